/*
 * Connects a PhysicalCheckViewFragment to the views of an inflated layout, and later disconnects
 * it. The constructor looks up each listed resource id under a root view and casts the result to
 * the declared widget class. It stores each result in a fragment field. For clickable rows it also
 * attaches a debounced listener that forwards the tapped view to the fragment's single
 * onViewClicked method. Views that carry a listener are also kept in this object's own fields,
 * because unbind() must remove those listeners after it has nulled the fragment's fields. The
 * constructor must finish before the fragment reads any bound field, and unbind() may run only
 * once.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

/**
 * Implements Unbinder, whose unbind() reverses what the constructor set up. All lookups happen
 * eagerly in the constructor, so a layout missing any listed id fails when the binding is created
 * rather than when the fragment first reads the field.
 */
public class PhysicalCheckViewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and set to null by unbind(), which uses
   * that null to detect a second call.
   */
  private PhysicalCheckViewFragment target;

  /**
   * Each View field below keeps one view that received a click listener, so unbind() can call
   * setOnClickListener(null) on it. Views bound without a listener are not kept here, only in the
   * fragment's fields.
   */
  private View viewVitalSignsTitle;

  private View viewGeneralSituationTitle;

  private View viewGeneralSituation;

  private View viewSkinBodyTitle;

  private View viewSkinMucousMembrane;

  private View viewLymphNode;

  private View viewHeadAndOrgans;

  private View viewHeadLu;

  private View viewEyes;

  private View viewNose;

  private View viewOral;

  private View viewNeckTitle;

  private View viewNeck;

  private View viewChestTitle;

  private View viewChestBreast;

  private View viewLungsTitle;

  private View viewLungsShizhen;

  private View viewLungsChuzhen;

  private View viewLungsKouzhen;

  private View viewLungsTingzhen;

  private View viewHeartTitle;

  private View viewHeartShizhen;

  private View viewHeartChuzhen;

  private View viewHeartTingzhen;

  private View viewBloodTitle;

  private View viewAbdomenTitle;

  private View viewSpinalLimbsTitle;

  private View viewAnusTitle;

  private View viewNervousSystemTitle;

  private View viewSubjectSituationTitle;

  private View viewFuzhuExamTitle;

  private View viewChubuDiagnosisTitle;

  private View viewBloodShizhen;

  private View viewBloodChuzhen;

  private View viewBloodTingzhen;

  /**
   * For the rows from here down to viewJizhuShizhi, this class is the only holder. The constructor
   * assigns the fragment no field for them, so the fragment sees them only as the argument passed
   * to onViewClicked.
   */
  private View viewFubuShizhen;

  private View viewFubuChuzhen;

  private View viewFubuGanzang;

  private View viewFubuDannang;

  private View viewFubuPizang;

  private View viewFubuShenzang;

  private View viewFubuShuniaoguang;

  private View viewFubuKouzhen;

  private View viewFubuTingzhen;

  private View viewExternalGenitalia;

  private View viewAnusRectum;

  private View viewNaoNerves;

  private View viewSensoryFunction;

  private View viewMotorFunction;

  private View viewNerveReflex;

  private View viewZhaunkeQingkuang;

  private View viewFuzhuJiancha;

  private View viewZhongyiZhengduan;

  private View viewXiyiZhengduan;

  private View viewJizhuShizhi;

  /**
   * Binds everything in one pass over the tree under source. Each lookup is required: Utils throws
   * IllegalStateException when an id is absent or its view has another class, with the description
   * string in the message. Fields assigned before the failing line stay set on the fragment, and
   * no binding object is returned, so unbind() can never run for that attempt. No step reads a
   * value set by another step, so statement order does not change the result.
   */
  public PhysicalCheckViewFragment_ViewBinding(final PhysicalCheckViewFragment target,
      View source) {
    // Stored so unbind() can reach the fragment later. The anonymous listeners below capture the
    // final parameter, not this field, so they keep calling the fragment until unbind() detaches
    // them from their views.
    this.target = target;

    // A reused local that holds the latest untyped lookup, so the same View instance can be cast
    // into the fragment field, kept for unbind() and given a listener.
    View view;
    // The description names both a field and onViewClicked because this view feeds both. It
    // appears only in the exception message raised when rl_vital_signs_title is missing.
    view = Utils.findRequiredView(source, R.id.rl_vital_signs_title, "field 'mRlVitalSignsTitle' and method 'onViewClicked'");
    // castView checks the view already found against RelativeLayout instead of searching again. A
    // layout that uses another view class for this id fails here, with the field name in the
    // message.
    target.mRlVitalSignsTitle = Utils.castView(view, R.id.rl_vital_signs_title, "field 'mRlVitalSignsTitle'", RelativeLayout.class);
    viewVitalSignsTitle = view;
    // The library's debounced listener calls doClick only while a flag shared by all such
    // listeners is set. It then clears the flag until a runnable posted to the view resets it. So
    // a burst of taps across any of these rows within one frame reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself. Every row in this class calls the same fragment method,
        // so the fragment must tell rows apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Content containers are only read by the fragment, never clicked. A single typed lookup is
    // enough, and nothing is kept here for unbind().
    target.mLlVitalSignsContent = Utils.findRequiredViewAsType(source, R.id.ll_vital_signs_content, "field 'mLlVitalSignsContent'", LinearLayout.class);
    // Each clickable view repeats the four steps above: find, cast into the fragment field, keep
    // in a local field, and attach a listener. Renaming a row means changing its field here and
    // both of its lines in unbind().
    view = Utils.findRequiredView(source, R.id.rl_general_situation_title, "field 'mRlGeneralSituationTitle' and method 'onViewClicked'");
    target.mRlGeneralSituationTitle = Utils.castView(view, R.id.rl_general_situation_title, "field 'mRlGeneralSituationTitle'", RelativeLayout.class);
    viewGeneralSituationTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A row inside a section is bound exactly like the section's heading. A tap on either one
    // reaches the same onViewClicked call, with a different view as the argument.
    view = Utils.findRequiredView(source, R.id.rl_general_situation, "field 'mRlGeneralSituation' and method 'onViewClicked'");
    target.mRlGeneralSituation = Utils.castView(view, R.id.rl_general_situation, "field 'mRlGeneralSituation'", RelativeLayout.class);
    viewGeneralSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the rows above it. Lookup order has no effect, because each findRequiredView
    // call searches the whole tree under source for its own id.
    target.mLlGeneralSituationContent = Utils.findRequiredViewAsType(source, R.id.ll_general_situation_content, "field 'mLlGeneralSituationContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_skin_body_title, "field 'mRlSkinBodyTitle' and method 'onViewClicked'");
    target.mRlSkinBodyTitle = Utils.castView(view, R.id.rl_skin_body_title, "field 'mRlSkinBodyTitle'", RelativeLayout.class);
    viewSkinBodyTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If two of these ids pointed at the same view, the second setOnClickListener would replace
    // the first listener. Both listeners call the same method, so the fragment would still get the
    // tap.
    view = Utils.findRequiredView(source, R.id.rl_skin_mucous_membrane, "field 'mRlSkinMucousMembrane' and method 'onViewClicked'");
    target.mRlSkinMucousMembrane = Utils.castView(view, R.id.rl_skin_mucous_membrane, "field 'mRlSkinMucousMembrane'", RelativeLayout.class);
    viewSkinMucousMembrane = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lymph_node, "field 'mRlLymphNode' and method 'onViewClicked'");
    target.mRlLymphNode = Utils.castView(view, R.id.rl_lymph_node, "field 'mRlLymphNode'", RelativeLayout.class);
    viewLymphNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_and_organs, "field 'mRlHeadAndOrgans' and method 'onViewClicked'");
    target.mRlHeadAndOrgans = Utils.castView(view, R.id.rl_head_and_organs, "field 'mRlHeadAndOrgans'", RelativeLayout.class);
    viewHeadAndOrgans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_lu, "field 'mRlHeadLu' and method 'onViewClicked'");
    target.mRlHeadLu = Utils.castView(view, R.id.rl_head_lu, "field 'mRlHeadLu'", RelativeLayout.class);
    viewHeadLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_eyes, "field 'mRlEyes' and method 'onViewClicked'");
    target.mRlEyes = Utils.castView(view, R.id.rl_eyes, "field 'mRlEyes'", RelativeLayout.class);
    viewEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nose, "field 'mRlNose' and method 'onViewClicked'");
    target.mRlNose = Utils.castView(view, R.id.rl_nose, "field 'mRlNose'", RelativeLayout.class);
    viewNose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oral, "field 'mRlOral' and method 'onViewClicked'");
    target.mRlOral = Utils.castView(view, R.id.rl_oral, "field 'mRlOral'", RelativeLayout.class);
    viewOral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skin-body container is looked up after its heading and the seven rows bound above. Like
    // the other containers, it gets a field but no listener.
    target.mLlSkinBodyContent = Utils.findRequiredViewAsType(source, R.id.ll_skin_body_content, "field 'mLlSkinBodyContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_neck_title, "field 'mRlNeckTitle' and method 'onViewClicked'");
    target.mRlNeckTitle = Utils.castView(view, R.id.rl_neck_title, "field 'mRlNeckTitle'", RelativeLayout.class);
    viewNeckTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_neck, "field 'mRlNeck' and method 'onViewClicked'");
    target.mRlNeck = Utils.castView(view, R.id.rl_neck, "field 'mRlNeck'", RelativeLayout.class);
    viewNeck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNeckContent = Utils.findRequiredViewAsType(source, R.id.ll_neck_content, "field 'mLlNeckContent'", LinearLayout.class);
    // The chest heading and its single row follow the same pattern. Each keeps its own View field,
    // so unbind() can detach exactly the listener added here.
    view = Utils.findRequiredView(source, R.id.rl_chest_title, "field 'mRlChestTitle' and method 'onViewClicked'");
    target.mRlChestTitle = Utils.castView(view, R.id.rl_chest_title, "field 'mRlChestTitle'", RelativeLayout.class);
    viewChestTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chest_breast, "field 'mRlChestBreast' and method 'onViewClicked'");
    target.mRlChestBreast = Utils.castView(view, R.id.rl_chest_breast, "field 'mRlChestBreast'", RelativeLayout.class);
    viewChestBreast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChestContent = Utils.findRequiredViewAsType(source, R.id.ll_chest_content, "field 'mLlChestContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_lungs_title, "field 'mRlLungsTitle' and method 'onViewClicked'");
    target.mRlLungsTitle = Utils.castView(view, R.id.rl_lungs_title, "field 'mRlLungsTitle'", RelativeLayout.class);
    viewLungsTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lungs rows each get their own listener. Because debouncing is shared, a tap here
    // also briefly blocks taps on rows of every other section.
    view = Utils.findRequiredView(source, R.id.rl_lungs_shizhen, "field 'mRlLungsShizhen' and method 'onViewClicked'");
    target.mRlLungsShizhen = Utils.castView(view, R.id.rl_lungs_shizhen, "field 'mRlLungsShizhen'", RelativeLayout.class);
    viewLungsShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lungs_chuzhen, "field 'mRlLungsChuzhen' and method 'onViewClicked'");
    target.mRlLungsChuzhen = Utils.castView(view, R.id.rl_lungs_chuzhen, "field 'mRlLungsChuzhen'", RelativeLayout.class);
    viewLungsChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lungs_kouzhen, "field 'mRlLungsKouzhen' and method 'onViewClicked'");
    target.mRlLungsKouzhen = Utils.castView(view, R.id.rl_lungs_kouzhen, "field 'mRlLungsKouzhen'", RelativeLayout.class);
    viewLungsKouzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lungs_tingzhen, "field 'mRlLungsTingzhen' and method 'onViewClicked'");
    target.mRlLungsTingzhen = Utils.castView(view, R.id.rl_lungs_tingzhen, "field 'mRlLungsTingzhen'", RelativeLayout.class);
    viewLungsTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLungsContent = Utils.findRequiredViewAsType(source, R.id.ll_lungs_content, "field 'mLlLungsContent'", LinearLayout.class);
    // The heart heading and rows use the same binding steps, except for the one row noted below.
    view = Utils.findRequiredView(source, R.id.rl_heart_title, "field 'mRlHeartTitle' and method 'onViewClicked'");
    target.mRlHeartTitle = Utils.castView(view, R.id.rl_heart_title, "field 'mRlHeartTitle'", RelativeLayout.class);
    viewHeartTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart_shizhen, "field 'mRlHeartShizhen' and method 'onViewClicked'");
    target.mRlHeartShizhen = Utils.castView(view, R.id.rl_heart_shizhen, "field 'mRlHeartShizhen'", RelativeLayout.class);
    viewHeartShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart_chuzhen, "field 'mRlHeartChuzhen' and method 'onViewClicked'");
    target.mRlHeartChuzhen = Utils.castView(view, R.id.rl_heart_chuzhen, "field 'mRlHeartChuzhen'", RelativeLayout.class);
    viewHeartChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other heart rows, rl_heart_kouzhen is bound with findRequiredViewAsType and gets
    // no listener. A tap on it never reaches onViewClicked, and it has no View field in this
    // class.
    target.mRlHeartKouzhen = Utils.findRequiredViewAsType(source, R.id.rl_heart_kouzhen, "field 'mRlHeartKouzhen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_heart_tingzhen, "field 'mRlHeartTingzhen' and method 'onViewClicked'");
    target.mRlHeartTingzhen = Utils.castView(view, R.id.rl_heart_tingzhen, "field 'mRlHeartTingzhen'", RelativeLayout.class);
    viewHeartTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHeartContent = Utils.findRequiredViewAsType(source, R.id.ll_heart_content, "field 'mLlHeartContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_blood_title, "field 'mRlBloodTitle' and method 'onViewClicked'");
    target.mRlBloodTitle = Utils.castView(view, R.id.rl_blood_title, "field 'mRlBloodTitle'", RelativeLayout.class);
    viewBloodTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The blood section's heading and container are bound here, but its three rows are bound much
    // later, after the heart TextViews. The fragment sees no difference, because every field is
    // set before the constructor returns.
    target.mLlBloodContent = Utils.findRequiredViewAsType(source, R.id.ll_blood_content, "field 'mLlBloodContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_abdomen_title, "field 'mRlAbdomenTitle' and method 'onViewClicked'");
    target.mRlAbdomenTitle = Utils.castView(view, R.id.rl_abdomen_title, "field 'mRlAbdomenTitle'", RelativeLayout.class);
    viewAbdomenTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAbdomenContent = Utils.findRequiredViewAsType(source, R.id.ll_abdomen_content, "field 'mLlAbdomenContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_spinal_limbs_title, "field 'mRlSpinalLimbsTitle' and method 'onViewClicked'");
    target.mRlSpinalLimbsTitle = Utils.castView(view, R.id.rl_spinal_limbs_title, "field 'mRlSpinalLimbsTitle'", RelativeLayout.class);
    viewSpinalLimbsTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSpinalLimbsContent = Utils.findRequiredViewAsType(source, R.id.ll_spinal_limbs_content, "field 'mLlSpinalLimbsContent'", LinearLayout.class);
    // Headings from here to the diagnosis section bind only a heading and a container each. Any
    // rows under them appear later, in the listener-only block.
    view = Utils.findRequiredView(source, R.id.rl_anus_title, "field 'mRlAnusTitle' and method 'onViewClicked'");
    target.mRlAnusTitle = Utils.castView(view, R.id.rl_anus_title, "field 'mRlAnusTitle'", RelativeLayout.class);
    viewAnusTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAnusContent = Utils.findRequiredViewAsType(source, R.id.ll_anus_content, "field 'mLlAnusContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_nervous_system_title, "field 'mRlNervousSystemTitle' and method 'onViewClicked'");
    target.mRlNervousSystemTitle = Utils.castView(view, R.id.rl_nervous_system_title, "field 'mRlNervousSystemTitle'", RelativeLayout.class);
    viewNervousSystemTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNervousSystemContent = Utils.findRequiredViewAsType(source, R.id.ll_nervous_system_content, "field 'mLlNervousSystemContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_subject_situation_title, "field 'mRlSubjectSituationTitle' and method 'onViewClicked'");
    target.mRlSubjectSituationTitle = Utils.castView(view, R.id.rl_subject_situation_title, "field 'mRlSubjectSituationTitle'", RelativeLayout.class);
    viewSubjectSituationTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSubjectSituationContent = Utils.findRequiredViewAsType(source, R.id.ll_subject_situation_content, "field 'mLlSubjectSituationContent'", LinearLayout.class);
    // As with every required lookup, a missing rl_fuzhu_exam_title stops the constructor here. The
    // heading and container fields for the earlier sections are then already set on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_fuzhu_exam_title, "field 'mRlFuzhuExamTitle' and method 'onViewClicked'");
    target.mRlFuzhuExamTitle = Utils.castView(view, R.id.rl_fuzhu_exam_title, "field 'mRlFuzhuExamTitle'", RelativeLayout.class);
    viewFuzhuExamTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFuzhuExamContent = Utils.findRequiredViewAsType(source, R.id.ll_fuzhu_exam_content, "field 'mLlFuzhuExamContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_chubu_diagnosis_title, "field 'mRlChubuDiagnosisTitle' and method 'onViewClicked'");
    target.mRlChubuDiagnosisTitle = Utils.castView(view, R.id.rl_chubu_diagnosis_title, "field 'mRlChubuDiagnosisTitle'", RelativeLayout.class);
    viewChubuDiagnosisTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChubuDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.ll_chubu_diagnosis_content, "field 'mLlChubuDiagnosisContent'", LinearLayout.class);
    // Fifteen ImageViews are bound, one for each section prefix used by the headings above. They
    // are typed fields with no listener, so they take no part in unbind()'s listener cleanup.
    target.mIvVitalSigns = Utils.findRequiredViewAsType(source, R.id.iv_vital_signs, "field 'mIvVitalSigns'", ImageView.class);
    target.mIvGeneralSituation = Utils.findRequiredViewAsType(source, R.id.iv_general_situation, "field 'mIvGeneralSituation'", ImageView.class);
    target.mIvSkinBody = Utils.findRequiredViewAsType(source, R.id.iv_skin_body, "field 'mIvSkinBody'", ImageView.class);
    target.mIvNeck = Utils.findRequiredViewAsType(source, R.id.iv_neck, "field 'mIvNeck'", ImageView.class);
    target.mIvChest = Utils.findRequiredViewAsType(source, R.id.iv_chest, "field 'mIvChest'", ImageView.class);
    target.mIvLungs = Utils.findRequiredViewAsType(source, R.id.iv_lungs, "field 'mIvLungs'", ImageView.class);
    target.mIvHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'mIvHeart'", ImageView.class);
    target.mIvBlood = Utils.findRequiredViewAsType(source, R.id.iv_blood, "field 'mIvBlood'", ImageView.class);
    target.mIvAbdomen = Utils.findRequiredViewAsType(source, R.id.iv_abdomen, "field 'mIvAbdomen'", ImageView.class);
    target.mIvSpinalLimbs = Utils.findRequiredViewAsType(source, R.id.iv_spinal_limbs, "field 'mIvSpinalLimbs'", ImageView.class);
    target.mIvAnus = Utils.findRequiredViewAsType(source, R.id.iv_anus, "field 'mIvAnus'", ImageView.class);
    target.mIvNervousSystem = Utils.findRequiredViewAsType(source, R.id.iv_nervous_system, "field 'mIvNervousSystem'", ImageView.class);
    target.mIvSubjectSituation = Utils.findRequiredViewAsType(source, R.id.iv_subject_situation, "field 'mIvSubjectSituation'", ImageView.class);
    target.mIvFuzhuExam = Utils.findRequiredViewAsType(source, R.id.iv_fuzhu_exam, "field 'mIvFuzhuExam'", ImageView.class);
    target.mIvChubuDiagnosis = Utils.findRequiredViewAsType(source, R.id.iv_chubu_diagnosis, "field 'mIvChubuDiagnosis'", ImageView.class);
    // The EditText fields et_t, et_p, et_r and et_bp are bound by type only. Typing into them
    // fires nothing in this class.
    target.et_t = Utils.findRequiredViewAsType(source, R.id.et_t, "field 'et_t'", EditText.class);
    target.et_p = Utils.findRequiredViewAsType(source, R.id.et_p, "field 'et_p'", EditText.class);
    target.et_r = Utils.findRequiredViewAsType(source, R.id.et_r, "field 'et_r'", EditText.class);
    target.et_bp = Utils.findRequiredViewAsType(source, R.id.et_bp, "field 'et_bp'", EditText.class);
    // A LinearLayout bound by type only. It is not tied to any heading or listener here.
    target.mLlBaseMsg = Utils.findRequiredViewAsType(source, R.id.ll_base_msg, "field 'mLlBaseMsg'", LinearLayout.class);
    // The TextViews from here on share names with the clickable rows above, for example mRlEyes
    // and mTvEyes. This class only binds them; what text each shows is left to the fragment.
    target.mTvGeneralSituation = Utils.findRequiredViewAsType(source, R.id.tv_general_situation, "field 'mTvGeneralSituation'", TextView.class);
    target.mTvSkinMucousMembrane = Utils.findRequiredViewAsType(source, R.id.tv_skin_mucous_membrane, "field 'mTvSkinMucousMembrane'", TextView.class);
    target.mTvLymphNode = Utils.findRequiredViewAsType(source, R.id.tv_lymph_node, "field 'mTvLymphNode'", TextView.class);
    target.mTvHeadAndOrgans = Utils.findRequiredViewAsType(source, R.id.tv_head_and_organs, "field 'mTvHeadAndOrgans'", TextView.class);
    target.mTvHeadLu = Utils.findRequiredViewAsType(source, R.id.tv_head_lu, "field 'mTvHeadLu'", TextView.class);
    target.mTvEyes = Utils.findRequiredViewAsType(source, R.id.tv_eyes, "field 'mTvEyes'", TextView.class);
    target.mTvNose = Utils.findRequiredViewAsType(source, R.id.tv_nose, "field 'mTvNose'", TextView.class);
    target.mTvOral = Utils.findRequiredViewAsType(source, R.id.tv_oral, "field 'mTvOral'", TextView.class);
    target.mTvNeck = Utils.findRequiredViewAsType(source, R.id.tv_neck, "field 'mTvNeck'", TextView.class);
    target.mTvChestBreast = Utils.findRequiredViewAsType(source, R.id.tv_chest_breast, "field 'mTvChestBreast'", TextView.class);
    target.mTvLungsShizhen = Utils.findRequiredViewAsType(source, R.id.tv_lungs_shizhen, "field 'mTvLungsShizhen'", TextView.class);
    target.mTvLungsChuzhen = Utils.findRequiredViewAsType(source, R.id.tv_lungs_chuzhen, "field 'mTvLungsChuzhen'", TextView.class);
    target.mTvLungsKouzhen = Utils.findRequiredViewAsType(source, R.id.tv_lungs_kouzhen, "field 'mTvLungsKouzhen'", TextView.class);
    target.mTvLungsTingzhen = Utils.findRequiredViewAsType(source, R.id.tv_lungs_tingzhen, "field 'mTvLungsTingzhen'", TextView.class);
    target.mTvHeartShizhen = Utils.findRequiredViewAsType(source, R.id.tv_heart_shizhen, "field 'mTvHeartShizhen'", TextView.class);
    target.mTvHeartChuzhen = Utils.findRequiredViewAsType(source, R.id.tv_heart_chuzhen, "field 'mTvHeartChuzhen'", TextView.class);
    target.mTvHeartKouzhen = Utils.findRequiredViewAsType(source, R.id.tv_heart_kouzhen, "field 'mTvHeartKouzhen'", TextView.class);
    target.mTvHeartTingzhen = Utils.findRequiredViewAsType(source, R.id.tv_heart_tingzhen, "field 'mTvHeartTingzhen'", TextView.class);
    // The three blood rows get both a fragment field and a listener, the same as the rows bound
    // earlier. This separates them from the listener-only rows near the end.
    view = Utils.findRequiredView(source, R.id.rl_blood_shizhen, "field 'mRlBloodShizhen' and method 'onViewClicked'");
    target.mRlBloodShizhen = Utils.castView(view, R.id.rl_blood_shizhen, "field 'mRlBloodShizhen'", RelativeLayout.class);
    viewBloodShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood_chuzhen, "field 'mRlBloodChuzhen' and method 'onViewClicked'");
    target.mRlBloodChuzhen = Utils.castView(view, R.id.rl_blood_chuzhen, "field 'mRlBloodChuzhen'", RelativeLayout.class);
    viewBloodChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood_tingzhen, "field 'mRlBloodTingzhen' and method 'onViewClicked'");
    target.mRlBloodTingzhen = Utils.castView(view, R.id.rl_blood_tingzhen, "field 'mRlBloodTingzhen'", RelativeLayout.class);
    viewBloodTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TextViews for the blood rows and the remaining sections are bound here by type. None of
    // them carries a listener.
    target.mTvBloodShizhen = Utils.findRequiredViewAsType(source, R.id.tv_blood_shizhen, "field 'mTvBloodShizhen'", TextView.class);
    target.mTvBloodChuzhen = Utils.findRequiredViewAsType(source, R.id.tv_blood_chuzhen, "field 'mTvBloodChuzhen'", TextView.class);
    target.mTvBloodTingzhen = Utils.findRequiredViewAsType(source, R.id.tv_blood_tingzhen, "field 'mTvBloodTingzhen'", TextView.class);
    target.mTvFubuShizhen = Utils.findRequiredViewAsType(source, R.id.tv_fubu_shizhen, "field 'mTvFubuShizhen'", TextView.class);
    target.mTvFubuChuzhen = Utils.findRequiredViewAsType(source, R.id.tv_fubu_chuzhen, "field 'mTvFubuChuzhen'", TextView.class);
    target.mTvFubuGanzang = Utils.findRequiredViewAsType(source, R.id.tv_fubu_ganzang, "field 'mTvFubuGanzang'", TextView.class);
    target.mTvFubuDannang = Utils.findRequiredViewAsType(source, R.id.tv_fubu_dannang, "field 'mTvFubuDannang'", TextView.class);
    target.mTvFubuPizang = Utils.findRequiredViewAsType(source, R.id.tv_fubu_pizang, "field 'mTvFubuPizang'", TextView.class);
    target.mTvFubuShenzang = Utils.findRequiredViewAsType(source, R.id.tv_fubu_shenzang, "field 'mTvFubuShenzang'", TextView.class);
    // The field mTvFubuShuniaoguan is bound from tv_fubu_shuniaoguan, while the row id used later
    // is rl_fubu_shuniaoguang. Each spelling must match its own id in the layout.
    target.mTvFubuShuniaoguan = Utils.findRequiredViewAsType(source, R.id.tv_fubu_shuniaoguan, "field 'mTvFubuShuniaoguan'", TextView.class);
    target.mTvFubuKouzhen = Utils.findRequiredViewAsType(source, R.id.tv_fubu_kouzhen, "field 'mTvFubuKouzhen'", TextView.class);
    target.mTvFubuTingzhen = Utils.findRequiredViewAsType(source, R.id.tv_fubu_tingzhen, "field 'mTvFubuTingzhen'", TextView.class);
    target.mTvJizhuShizhi = Utils.findRequiredViewAsType(source, R.id.tv_jizhu_shizhi, "field 'mTvJizhuShizhi'", TextView.class);
    target.mTvExternalGenitalia = Utils.findRequiredViewAsType(source, R.id.tv_external_genitalia, "field 'mTvExternalGenitalia'", TextView.class);
    target.mTvAnusRectum = Utils.findRequiredViewAsType(source, R.id.tv_anus_rectum, "field 'mTvAnusRectum'", TextView.class);
    target.mTvNaoNerves = Utils.findRequiredViewAsType(source, R.id.tv_nao_nerves, "field 'mTvNaoNerves'", TextView.class);
    target.mTvSensoryFunction = Utils.findRequiredViewAsType(source, R.id.tv_sensory_function, "field 'mTvSensoryFunction'", TextView.class);
    target.mTvMotorFunction = Utils.findRequiredViewAsType(source, R.id.tv_motor_function, "field 'mTvMotorFunction'", TextView.class);
    target.mTvNerveReflex = Utils.findRequiredViewAsType(source, R.id.tv_nerve_reflex, "field 'mTvNerveReflex'", TextView.class);
    target.mTvZhaunkeQingkuang = Utils.findRequiredViewAsType(source, R.id.tv_zhaunke_qingkuang, "field 'mTvZhaunkeQingkuang'", TextView.class);
    target.mTvFuzhuJiancha = Utils.findRequiredViewAsType(source, R.id.tv_fuzhu_jiancha, "field 'mTvFuzhuJiancha'", TextView.class);
    target.mTvZhongyiZhengduan = Utils.findRequiredViewAsType(source, R.id.tv_zhongyi_zhengduan, "field 'mTvZhongyiZhengduan'", TextView.class);
    target.mTvXiyiZhengduan = Utils.findRequiredViewAsType(source, R.id.tv_xiyi_zhengduan, "field 'mTvXiyiZhengduan'", TextView.class);
    // For these three, the field name and the id differ: tv_ryjl receives tv_base_bg, tv_tgjc
    // receives tv_cases and tv_blfx receives tv_many_diagnosis. A search by field name alone will
    // not find their ids.
    target.tv_ryjl = Utils.findRequiredViewAsType(source, R.id.tv_base_bg, "field 'tv_ryjl'", TextView.class);
    target.tv_tgjc = Utils.findRequiredViewAsType(source, R.id.tv_cases, "field 'tv_tgjc'", TextView.class);
    target.tv_blfx = Utils.findRequiredViewAsType(source, R.id.tv_many_diagnosis, "field 'tv_blfx'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_pingyu = Utils.findRequiredViewAsType(source, R.id.tv_pingyu, "field 'tv_pingyu'", TextView.class);
    // Twelve EditTexts in three groups of four (right, leijian and left), followed by
    // et_juli_zhongxian. All are bound by type only, with no listener.
    target.et_one_right = Utils.findRequiredViewAsType(source, R.id.et_one_right, "field 'et_one_right'", EditText.class);
    target.et_two_right = Utils.findRequiredViewAsType(source, R.id.et_two_right, "field 'et_two_right'", EditText.class);
    target.et_three_right = Utils.findRequiredViewAsType(source, R.id.et_three_right, "field 'et_three_right'", EditText.class);
    target.et_four_right = Utils.findRequiredViewAsType(source, R.id.et_four_right, "field 'et_four_right'", EditText.class);
    target.et_one_leijian = Utils.findRequiredViewAsType(source, R.id.et_one_leijian, "field 'et_one_leijian'", EditText.class);
    target.et_two_leijian = Utils.findRequiredViewAsType(source, R.id.et_two_leijian, "field 'et_two_leijian'", EditText.class);
    target.et_three_leijian = Utils.findRequiredViewAsType(source, R.id.et_three_leijian, "field 'et_three_leijian'", EditText.class);
    target.et_four_leijian = Utils.findRequiredViewAsType(source, R.id.et_four_leijian, "field 'et_four_leijian'", EditText.class);
    target.et_one_left = Utils.findRequiredViewAsType(source, R.id.et_one_left, "field 'et_one_left'", EditText.class);
    target.et_two_left = Utils.findRequiredViewAsType(source, R.id.et_two_left, "field 'et_two_left'", EditText.class);
    target.et_three_left = Utils.findRequiredViewAsType(source, R.id.et_three_left, "field 'et_three_left'", EditText.class);
    target.et_four_left = Utils.findRequiredViewAsType(source, R.id.et_four_left, "field 'et_four_left'", EditText.class);
    target.et_juli_zhongxian = Utils.findRequiredViewAsType(source, R.id.et_juli_zhongxian, "field 'et_juli_zhongxian'", EditText.class);
    // From here on, rows are found only to take a listener. The description mentions just the
    // method, no fragment field is set, and the View is kept only so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.rl_fubu_shizhen, "method 'onViewClicked'");
    viewFubuShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Since there is no cast, findRequiredView accepts any View class for these ids. Only a
    // missing id makes the constructor fail.
    view = Utils.findRequiredView(source, R.id.rl_fubu_chuzhen, "method 'onViewClicked'");
    viewFubuChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_ganzang, "method 'onViewClicked'");
    viewFubuGanzang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_dannang, "method 'onViewClicked'");
    viewFubuDannang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_pizang, "method 'onViewClicked'");
    viewFubuPizang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_shenzang, "method 'onViewClicked'");
    viewFubuShenzang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_shuniaoguang, "method 'onViewClicked'");
    viewFubuShuniaoguang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_kouzhen, "method 'onViewClicked'");
    viewFubuKouzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_tingzhen, "method 'onViewClicked'");
    viewFubuTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the ones after it belong to the later sections. Their TextViews were bound
    // above, but the rows themselves have no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_external_genitalia, "method 'onViewClicked'");
    viewExternalGenitalia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_anus_rectum, "method 'onViewClicked'");
    viewAnusRectum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nervous-system rows bind four listeners. The fragment's onViewClicked has to recognise
    // each of these views without any field to compare against.
    view = Utils.findRequiredView(source, R.id.rl_nao_nerves, "method 'onViewClicked'");
    viewNaoNerves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sensory_function, "method 'onViewClicked'");
    viewSensoryFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_motor_function, "method 'onViewClicked'");
    viewMotorFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nerve_reflex, "method 'onViewClicked'");
    viewNerveReflex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhaunke_qingkuang, "method 'onViewClicked'");
    viewZhaunkeQingkuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuzhu_jiancha, "method 'onViewClicked'");
    viewFuzhuJiancha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id must match the layout exactly as written. A missing id throws here, after all the
    // listeners above are already attached to live views.
    view = Utils.findRequiredView(source, R.id.rl_zhongyi_zhengduan, "method 'onViewClicked'");
    viewZhongyiZhengduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiyi_zhengduan, "method 'onViewClicked'");
    viewXiyiZhengduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup. The constructor returns only if every earlier lookup succeeded, so a
    // returned binding always comes with all its stored views non-null, which unbind() depends on.
    view = Utils.findRequiredView(source, R.id.rl_jizhu_shizhi, "method 'onViewClicked'");
    viewJizhuShizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It clears each fragment field the constructor set, then removes each
   * listener it added and drops its own references, so the fragment stops pointing at views of a
   * hierarchy it no longer uses. Call it at most once per binding.
   */
  @Override
  public void unbind() {
    // Copies target to a local, so the field can be cleared at once while the fragment stays
    // reachable for the nulling below.
    PhysicalCheckViewFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of doing nothing,
    // so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call hits the check above.
    this.target = null;

    // Nulling removes the fragment's references and leaves the views themselves unchanged.
    // Fragment code that reads these fields after unbind() sees null. This list must mirror the
    // constructor's field assignments, or a view stays referenced.
    target.mRlVitalSignsTitle = null;
    target.mLlVitalSignsContent = null;
    target.mRlGeneralSituationTitle = null;
    target.mRlGeneralSituation = null;
    target.mLlGeneralSituationContent = null;
    target.mRlSkinBodyTitle = null;
    target.mRlSkinMucousMembrane = null;
    target.mRlLymphNode = null;
    target.mRlHeadAndOrgans = null;
    target.mRlHeadLu = null;
    target.mRlEyes = null;
    target.mRlNose = null;
    target.mRlOral = null;
    target.mLlSkinBodyContent = null;
    target.mRlNeckTitle = null;
    target.mRlNeck = null;
    target.mLlNeckContent = null;
    target.mRlChestTitle = null;
    target.mRlChestBreast = null;
    target.mLlChestContent = null;
    target.mRlLungsTitle = null;
    target.mRlLungsShizhen = null;
    target.mRlLungsChuzhen = null;
    target.mRlLungsKouzhen = null;
    target.mRlLungsTingzhen = null;
    target.mLlLungsContent = null;
    target.mRlHeartTitle = null;
    target.mRlHeartShizhen = null;
    target.mRlHeartChuzhen = null;
    // mRlHeartKouzhen is nulled like the other fields even though it never got a listener. That is
    // why it has no entry in the listener section below.
    target.mRlHeartKouzhen = null;
    target.mRlHeartTingzhen = null;
    target.mLlHeartContent = null;
    target.mRlBloodTitle = null;
    target.mLlBloodContent = null;
    target.mRlAbdomenTitle = null;
    target.mLlAbdomenContent = null;
    target.mRlSpinalLimbsTitle = null;
    target.mLlSpinalLimbsContent = null;
    target.mRlAnusTitle = null;
    target.mLlAnusContent = null;
    target.mRlNervousSystemTitle = null;
    target.mLlNervousSystemContent = null;
    target.mRlSubjectSituationTitle = null;
    target.mLlSubjectSituationContent = null;
    target.mRlFuzhuExamTitle = null;
    target.mLlFuzhuExamContent = null;
    target.mRlChubuDiagnosisTitle = null;
    target.mLlChubuDiagnosisContent = null;
    target.mIvVitalSigns = null;
    target.mIvGeneralSituation = null;
    target.mIvSkinBody = null;
    target.mIvNeck = null;
    target.mIvChest = null;
    target.mIvLungs = null;
    target.mIvHeart = null;
    target.mIvBlood = null;
    target.mIvAbdomen = null;
    target.mIvSpinalLimbs = null;
    target.mIvAnus = null;
    target.mIvNervousSystem = null;
    target.mIvSubjectSituation = null;
    target.mIvFuzhuExam = null;
    target.mIvChubuDiagnosis = null;
    target.et_t = null;
    target.et_p = null;
    target.et_r = null;
    target.et_bp = null;
    target.mLlBaseMsg = null;
    target.mTvGeneralSituation = null;
    target.mTvSkinMucousMembrane = null;
    target.mTvLymphNode = null;
    target.mTvHeadAndOrgans = null;
    target.mTvHeadLu = null;
    target.mTvEyes = null;
    target.mTvNose = null;
    target.mTvOral = null;
    target.mTvNeck = null;
    target.mTvChestBreast = null;
    target.mTvLungsShizhen = null;
    target.mTvLungsChuzhen = null;
    target.mTvLungsKouzhen = null;
    target.mTvLungsTingzhen = null;
    target.mTvHeartShizhen = null;
    target.mTvHeartChuzhen = null;
    target.mTvHeartKouzhen = null;
    target.mTvHeartTingzhen = null;
    target.mRlBloodShizhen = null;
    target.mRlBloodChuzhen = null;
    target.mRlBloodTingzhen = null;
    target.mTvBloodShizhen = null;
    target.mTvBloodChuzhen = null;
    target.mTvBloodTingzhen = null;
    target.mTvFubuShizhen = null;
    target.mTvFubuChuzhen = null;
    target.mTvFubuGanzang = null;
    target.mTvFubuDannang = null;
    target.mTvFubuPizang = null;
    target.mTvFubuShenzang = null;
    target.mTvFubuShuniaoguan = null;
    target.mTvFubuKouzhen = null;
    target.mTvFubuTingzhen = null;
    target.mTvJizhuShizhi = null;
    target.mTvExternalGenitalia = null;
    target.mTvAnusRectum = null;
    target.mTvNaoNerves = null;
    target.mTvSensoryFunction = null;
    target.mTvMotorFunction = null;
    target.mTvNerveReflex = null;
    target.mTvZhaunkeQingkuang = null;
    target.mTvFuzhuJiancha = null;
    target.mTvZhongyiZhengduan = null;
    target.mTvXiyiZhengduan = null;
    // Cleared by field name, whatever differently named ids they were bound from.
    target.tv_ryjl = null;
    target.tv_tgjc = null;
    target.tv_blfx = null;
    target.tv_other = null;
    target.tv_pingyu = null;
    target.et_one_right = null;
    target.et_two_right = null;
    target.et_three_right = null;
    target.et_four_right = null;
    target.et_one_leijian = null;
    target.et_two_leijian = null;
    target.et_three_leijian = null;
    target.et_four_leijian = null;
    target.et_one_left = null;
    target.et_two_left = null;
    target.et_three_left = null;
    target.et_four_left = null;
    target.et_juli_zhongxian = null;

    // Listener removal uses the stored views, because the fragment fields are already null and the
    // listener-only rows never had one. Detaching stops the anonymous listeners, which capture the
    // fragment, from being reachable through these views. Each view is detached first and then
    // dropped.
    viewVitalSignsTitle.setOnClickListener(null);
    viewVitalSignsTitle = null;
    viewGeneralSituationTitle.setOnClickListener(null);
    viewGeneralSituationTitle = null;
    viewGeneralSituation.setOnClickListener(null);
    viewGeneralSituation = null;
    viewSkinBodyTitle.setOnClickListener(null);
    viewSkinBodyTitle = null;
    viewSkinMucousMembrane.setOnClickListener(null);
    viewSkinMucousMembrane = null;
    viewLymphNode.setOnClickListener(null);
    viewLymphNode = null;
    viewHeadAndOrgans.setOnClickListener(null);
    viewHeadAndOrgans = null;
    viewHeadLu.setOnClickListener(null);
    viewHeadLu = null;
    viewEyes.setOnClickListener(null);
    viewEyes = null;
    viewNose.setOnClickListener(null);
    viewNose = null;
    viewOral.setOnClickListener(null);
    viewOral = null;
    viewNeckTitle.setOnClickListener(null);
    viewNeckTitle = null;
    viewNeck.setOnClickListener(null);
    viewNeck = null;
    viewChestTitle.setOnClickListener(null);
    viewChestTitle = null;
    viewChestBreast.setOnClickListener(null);
    viewChestBreast = null;
    viewLungsTitle.setOnClickListener(null);
    viewLungsTitle = null;
    viewLungsShizhen.setOnClickListener(null);
    viewLungsShizhen = null;
    viewLungsChuzhen.setOnClickListener(null);
    viewLungsChuzhen = null;
    viewLungsKouzhen.setOnClickListener(null);
    viewLungsKouzhen = null;
    viewLungsTingzhen.setOnClickListener(null);
    viewLungsTingzhen = null;
    viewHeartTitle.setOnClickListener(null);
    viewHeartTitle = null;
    viewHeartShizhen.setOnClickListener(null);
    viewHeartShizhen = null;
    viewHeartChuzhen.setOnClickListener(null);
    viewHeartChuzhen = null;
    viewHeartTingzhen.setOnClickListener(null);
    viewHeartTingzhen = null;
    viewBloodTitle.setOnClickListener(null);
    viewBloodTitle = null;
    viewAbdomenTitle.setOnClickListener(null);
    viewAbdomenTitle = null;
    viewSpinalLimbsTitle.setOnClickListener(null);
    viewSpinalLimbsTitle = null;
    viewAnusTitle.setOnClickListener(null);
    viewAnusTitle = null;
    viewNervousSystemTitle.setOnClickListener(null);
    viewNervousSystemTitle = null;
    viewSubjectSituationTitle.setOnClickListener(null);
    viewSubjectSituationTitle = null;
    viewFuzhuExamTitle.setOnClickListener(null);
    viewFuzhuExamTitle = null;
    viewChubuDiagnosisTitle.setOnClickListener(null);
    viewChubuDiagnosisTitle = null;
    viewBloodShizhen.setOnClickListener(null);
    viewBloodShizhen = null;
    viewBloodChuzhen.setOnClickListener(null);
    viewBloodChuzhen = null;
    viewBloodTingzhen.setOnClickListener(null);
    viewBloodTingzhen = null;
    // The listener-only rows are detached the same way. Without these lines, their listeners would
    // keep a reference to the fragment for as long as the views live.
    viewFubuShizhen.setOnClickListener(null);
    viewFubuShizhen = null;
    viewFubuChuzhen.setOnClickListener(null);
    viewFubuChuzhen = null;
    viewFubuGanzang.setOnClickListener(null);
    viewFubuGanzang = null;
    viewFubuDannang.setOnClickListener(null);
    viewFubuDannang = null;
    viewFubuPizang.setOnClickListener(null);
    viewFubuPizang = null;
    viewFubuShenzang.setOnClickListener(null);
    viewFubuShenzang = null;
    viewFubuShuniaoguang.setOnClickListener(null);
    viewFubuShuniaoguang = null;
    viewFubuKouzhen.setOnClickListener(null);
    viewFubuKouzhen = null;
    viewFubuTingzhen.setOnClickListener(null);
    viewFubuTingzhen = null;
    viewExternalGenitalia.setOnClickListener(null);
    viewExternalGenitalia = null;
    viewAnusRectum.setOnClickListener(null);
    viewAnusRectum = null;
    viewNaoNerves.setOnClickListener(null);
    viewNaoNerves = null;
    viewSensoryFunction.setOnClickListener(null);
    viewSensoryFunction = null;
    viewMotorFunction.setOnClickListener(null);
    viewMotorFunction = null;
    viewNerveReflex.setOnClickListener(null);
    viewNerveReflex = null;
    viewZhaunkeQingkuang.setOnClickListener(null);
    viewZhaunkeQingkuang = null;
    viewFuzhuJiancha.setOnClickListener(null);
    viewFuzhuJiancha = null;
    viewZhongyiZhengduan.setOnClickListener(null);
    viewZhongyiZhengduan = null;
    viewXiyiZhengduan.setOnClickListener(null);
    viewXiyiZhengduan = null;
    // The last view is released. After this the binding holds no references, and binding again
    // needs a new constructor call.
    viewJizhuShizhi.setOnClickListener(null);
    viewJizhuShizhi = null;
  }
}
