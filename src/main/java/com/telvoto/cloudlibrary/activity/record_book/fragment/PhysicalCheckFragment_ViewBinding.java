/*
 * Connects a PhysicalCheckFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id inside the given root, casts it to the expected widget type and stores
 * it in a field of the fragment. It also hooks every clickable row to the fragment's single
 * onViewClicked handler through a debouncing listener. Views that receive a listener are kept in
 * private fields of this binder as well, because many of them are never stored on the fragment and
 * unbind needs them to detach the listeners. The binder serves one fragment from construction
 * until unbind, which clears the fragment's view fields and the listeners and then refuses a
 * second call.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

/**
 * Implements Unbinder so whoever owns the fragment can release every view reference and click
 * listener in one call once the fragment's views are no longer needed. One instance serves one
 * fragment and one view hierarchy, and it cannot be bound again after unbind.
 */
public class PhysicalCheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose onViewClicked receives taps. It is non-null
   * from construction until the first unbind, which sets it to null. That null is what makes a
   * second unbind throw instead of clearing state that is already cleared.
   */
  private PhysicalCheckFragment target;

  /**
   * Each View field below holds a view that got a click listener in the constructor, kept here so
   * unbind can call setOnClickListener(null) on it without asking the fragment. There are 55 of
   * them, one per listener set, and each is assigned exactly once, right after its lookup
   * succeeds.
   */
  private View rlVitalSignsTitle;

  private View rlGeneralSituationTitle;

  private View rlGeneralSituation;

  private View rlSkinBodyTitle;

  private View rlSkinMucousMembrane;

  private View rlLymphNode;

  private View rlHeadAndOrgans;

  private View rlHeadLu;

  private View rlEyes;

  private View rlNose;

  private View rlOral;

  private View rlNeckTitle;

  private View rlNeck;

  private View rlChestTitle;

  private View rlChestBreast;

  private View rlLungsTitle;

  private View rlLungsShizhen;

  private View rlLungsChuzhen;

  private View rlLungsKouzhen;

  private View rlLungsTingzhen;

  private View rlHeartTitle;

  private View rlHeartShizhen;

  private View rlHeartChuzhen;

  private View rlHeartTingzhen;

  private View rlBloodTitle;

  private View rlAbdomenTitle;

  private View rlSpinalLimbsTitle;

  private View rlAnusTitle;

  private View rlNervousSystemTitle;

  private View rlSubjectSituationTitle;

  private View rlFuzhuExamTitle;

  private View rlChubuDiagnosisTitle;

  /**
   * From here on the fields hold rows that are only wired for clicks. The constructor never writes
   * these rows to the fragment, so these fields are the only references anything holds for
   * removing their listeners.
   */
  private View rlBloodShizhen;

  private View rlBloodChuzhen;

  private View rlBloodTingzhen;

  private View rlFubuShizhen;

  private View rlFubuChuzhen;

  private View rlFubuGanzang;

  private View rlFubuDannang;

  private View rlFubuPizang;

  private View rlFubuShenzang;

  private View rlFubuShuniaoguang;

  private View rlFubuKouzhen;

  private View rlFubuTingzhen;

  private View rlExternalGenitalia;

  private View rlAnusRectum;

  private View rlNaoNerves;

  private View rlSensoryFunction;

  private View rlMotorFunction;

  private View rlNerveReflex;

  private View rlZhaunkeQingkuang;

  private View rlFuzhuJiancha;

  private View rlZhongyiZhengduan;

  private View rlXiyiZhengduan;

  private View rlJizhuShizhi;

  /**
   * Binds everything in one pass over source, which must be the root of the fragment's inflated
   * layout and must contain every id used below. Lookups run in order and each one can throw. If
   * an id is absent, the fields assigned before it stay set on the fragment, later ones stay null,
   * and no binder is returned that could unbind them.
   */
  public PhysicalCheckFragment_ViewBinding(final PhysicalCheckFragment target, View source) {
    // Stored so unbind can reach the fragment later. The listeners below capture the final
    // parameter, not this field, so clearing this field in unbind does not stop them; only
    // removing the listeners does.
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then both cast into the
    // fragment's field and remembered in this binder's field, so the fragment and the binder refer
    // to the same object.
    View view;
    // findRequiredView throws when the id is not found under source. The description string only
    // goes into that error message, naming the field and the handler that needed the view, which
    // tells a maintainer which binding a changed layout broke.
    view = Utils.findRequiredView(source, R.id.rl_vital_signs_title, "field 'mRlVitalSignsTitle' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and fails with a similar descriptive
    // message if the layout declares another widget type under this id. Changing the row's type in
    // the layout therefore means changing the fragment's field type to match.
    target.mRlVitalSignsTitle = Utils.castView(view, R.id.rl_vital_signs_title, "field 'mRlVitalSignsTitle'", RelativeLayout.class);
    rlVitalSignsTitle = view;
    // Every clickable row gets its own DebouncingOnClickListener that forwards the tapped view to
    // onViewClicked. A rapid repeat tap is dropped by the debouncing base class instead of
    // reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the same object this binder stored, so onViewClicked receives
        // nothing else and must tell the rows apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    // Content containers are fetched with findRequiredViewAsType, which does the lookup and the
    // cast in one call. They get no listener, so nothing is kept for them in this binder, and
    // unbind only nulls the fragment's field.
    target.mLlVitalSignsContent = Utils.findRequiredViewAsType(source, R.id.ll_vital_signs_content, "field 'mLlVitalSignsContent'", LinearLayout.class);
    // Section titles all follow the four steps above: find, cast into the fragment, remember here,
    // attach a listener. Nothing in this class links a title to its content container; that
    // pairing exists only in how the fragment uses the fields.
    view = Utils.findRequiredView(source, R.id.rl_general_situation_title, "field 'mRlGeneralSituationTitle' and method 'onViewClicked'");
    target.mRlGeneralSituationTitle = Utils.castView(view, R.id.rl_general_situation_title, "field 'mRlGeneralSituationTitle'", RelativeLayout.class);
    rlGeneralSituationTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A clickable row besides the title. Like every row here it reaches onViewClicked with itself
    // as the argument, so the handler has to distinguish it from the title by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.rl_general_situation, "field 'mRlGeneralSituation' and method 'onViewClicked'");
    target.mRlGeneralSituation = Utils.castView(view, R.id.rl_general_situation, "field 'mRlGeneralSituation'", RelativeLayout.class);
    rlGeneralSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlGeneralSituationContent = Utils.findRequiredViewAsType(source, R.id.ll_general_situation_content, "field 'mLlGeneralSituationContent'", LinearLayout.class);
    // Worked case for one row: the view under rl_skin_body_title is found, cast to RelativeLayout
    // into mRlSkinBodyTitle and saved in rlSkinBodyTitle. A later tap calls target.onViewClicked
    // with that same RelativeLayout, and unbind removes the listener through rlSkinBodyTitle and
    // nulls both references.
    view = Utils.findRequiredView(source, R.id.rl_skin_body_title, "field 'mRlSkinBodyTitle' and method 'onViewClicked'");
    target.mRlSkinBodyTitle = Utils.castView(view, R.id.rl_skin_body_title, "field 'mRlSkinBodyTitle'", RelativeLayout.class);
    rlSkinBodyTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows from here through rl_oral repeat the same pattern. Their container,
    // mLlSkinBodyContent, is bound only after all of them. The lookups read a finished hierarchy
    // and do not depend on each other, so their order matters only for which fields are already
    // set if a later one throws.
    view = Utils.findRequiredView(source, R.id.rl_skin_mucous_membrane, "field 'mRlSkinMucousMembrane' and method 'onViewClicked'");
    target.mRlSkinMucousMembrane = Utils.castView(view, R.id.rl_skin_mucous_membrane, "field 'mRlSkinMucousMembrane'", RelativeLayout.class);
    rlSkinMucousMembrane = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lymph_node, "field 'mRlLymphNode' and method 'onViewClicked'");
    target.mRlLymphNode = Utils.castView(view, R.id.rl_lymph_node, "field 'mRlLymphNode'", RelativeLayout.class);
    rlLymphNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each row has its own listener object and its own binder field, so adding or removing a row
    // means changing both the constructor and unbind. Otherwise a listener stays attached, or
    // unbind dereferences a field that was never set.
    view = Utils.findRequiredView(source, R.id.rl_head_and_organs, "field 'mRlHeadAndOrgans' and method 'onViewClicked'");
    target.mRlHeadAndOrgans = Utils.castView(view, R.id.rl_head_and_organs, "field 'mRlHeadAndOrgans'", RelativeLayout.class);
    rlHeadAndOrgans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_lu, "field 'mRlHeadLu' and method 'onViewClicked'");
    target.mRlHeadLu = Utils.castView(view, R.id.rl_head_lu, "field 'mRlHeadLu'", RelativeLayout.class);
    rlHeadLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_eyes, "field 'mRlEyes' and method 'onViewClicked'");
    target.mRlEyes = Utils.castView(view, R.id.rl_eyes, "field 'mRlEyes'", RelativeLayout.class);
    rlEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nose, "field 'mRlNose' and method 'onViewClicked'");
    target.mRlNose = Utils.castView(view, R.id.rl_nose, "field 'mRlNose'", RelativeLayout.class);
    rlNose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oral, "field 'mRlOral' and method 'onViewClicked'");
    target.mRlOral = Utils.castView(view, R.id.rl_oral, "field 'mRlOral'", RelativeLayout.class);
    rlOral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after its rows rather than before them; as with every container, a missing or mistyped
    // view here aborts the rest of the binding.
    target.mLlSkinBodyContent = Utils.findRequiredViewAsType(source, R.id.ll_skin_body_content, "field 'mLlSkinBodyContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_neck_title, "field 'mRlNeckTitle' and method 'onViewClicked'");
    target.mRlNeckTitle = Utils.castView(view, R.id.rl_neck_title, "field 'mRlNeckTitle'", RelativeLayout.class);
    rlNeckTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_neck is a clickable row distinct from rl_neck_title. Both reach the same handler, each
    // passing its own view.
    view = Utils.findRequiredView(source, R.id.rl_neck, "field 'mRlNeck' and method 'onViewClicked'");
    target.mRlNeck = Utils.castView(view, R.id.rl_neck, "field 'mRlNeck'", RelativeLayout.class);
    rlNeck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNeckContent = Utils.findRequiredViewAsType(source, R.id.ll_neck_content, "field 'mLlNeckContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_chest_title, "field 'mRlChestTitle' and method 'onViewClicked'");
    target.mRlChestTitle = Utils.castView(view, R.id.rl_chest_title, "field 'mRlChestTitle'", RelativeLayout.class);
    rlChestTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chest_breast, "field 'mRlChestBreast' and method 'onViewClicked'");
    target.mRlChestBreast = Utils.castView(view, R.id.rl_chest_breast, "field 'mRlChestBreast'", RelativeLayout.class);
    rlChestBreast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChestContent = Utils.findRequiredViewAsType(source, R.id.ll_chest_content, "field 'mLlChestContent'", LinearLayout.class);
    // The lung title is followed by four separate rows, each with its own listener and binder
    // field, and then by the lungs content container.
    view = Utils.findRequiredView(source, R.id.rl_lungs_title, "field 'mRlLungsTitle' and method 'onViewClicked'");
    target.mRlLungsTitle = Utils.castView(view, R.id.rl_lungs_title, "field 'mRlLungsTitle'", RelativeLayout.class);
    rlLungsTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lung rows are detached one by one in unbind, in the same order they are bound here.
    view = Utils.findRequiredView(source, R.id.rl_lungs_shizhen, "field 'mRlLungsShizhen' and method 'onViewClicked'");
    target.mRlLungsShizhen = Utils.castView(view, R.id.rl_lungs_shizhen, "field 'mRlLungsShizhen'", RelativeLayout.class);
    rlLungsShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lungs_chuzhen, "field 'mRlLungsChuzhen' and method 'onViewClicked'");
    target.mRlLungsChuzhen = Utils.castView(view, R.id.rl_lungs_chuzhen, "field 'mRlLungsChuzhen'", RelativeLayout.class);
    rlLungsChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lungs_kouzhen, "field 'mRlLungsKouzhen' and method 'onViewClicked'");
    target.mRlLungsKouzhen = Utils.castView(view, R.id.rl_lungs_kouzhen, "field 'mRlLungsKouzhen'", RelativeLayout.class);
    rlLungsKouzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lungs_tingzhen, "field 'mRlLungsTingzhen' and method 'onViewClicked'");
    target.mRlLungsTingzhen = Utils.castView(view, R.id.rl_lungs_tingzhen, "field 'mRlLungsTingzhen'", RelativeLayout.class);
    rlLungsTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLungsContent = Utils.findRequiredViewAsType(source, R.id.ll_lungs_content, "field 'mLlLungsContent'", LinearLayout.class);
    // Among the heart rows, shizhen, chuzhen and tingzhen get listeners, while the kouzhen row
    // between them is handled differently below.
    view = Utils.findRequiredView(source, R.id.rl_heart_title, "field 'mRlHeartTitle' and method 'onViewClicked'");
    target.mRlHeartTitle = Utils.castView(view, R.id.rl_heart_title, "field 'mRlHeartTitle'", RelativeLayout.class);
    rlHeartTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart_shizhen, "field 'mRlHeartShizhen' and method 'onViewClicked'");
    target.mRlHeartShizhen = Utils.castView(view, R.id.rl_heart_shizhen, "field 'mRlHeartShizhen'", RelativeLayout.class);
    rlHeartShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart_chuzhen, "field 'mRlHeartChuzhen' and method 'onViewClicked'");
    target.mRlHeartChuzhen = Utils.castView(view, R.id.rl_heart_chuzhen, "field 'mRlHeartChuzhen'", RelativeLayout.class);
    rlHeartChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_heart_kouzhen is bound only as a fragment field. No listener is set and nothing is kept
    // in this binder, so taps on it never reach onViewClicked through this class, and unbind only
    // nulls mRlHeartKouzhen.
    target.mRlHeartKouzhen = Utils.findRequiredViewAsType(source, R.id.rl_heart_kouzhen, "field 'mRlHeartKouzhen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_heart_tingzhen, "field 'mRlHeartTingzhen' and method 'onViewClicked'");
    target.mRlHeartTingzhen = Utils.castView(view, R.id.rl_heart_tingzhen, "field 'mRlHeartTingzhen'", RelativeLayout.class);
    rlHeartTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHeartContent = Utils.findRequiredViewAsType(source, R.id.ll_heart_content, "field 'mLlHeartContent'", LinearLayout.class);
    // From the blood title onward, each title is followed directly by its content container. The
    // rl_blood_*, rl_fubu_* and later rows are bound further down as click-only views.
    view = Utils.findRequiredView(source, R.id.rl_blood_title, "field 'mRlBloodTitle' and method 'onViewClicked'");
    target.mRlBloodTitle = Utils.castView(view, R.id.rl_blood_title, "field 'mRlBloodTitle'", RelativeLayout.class);
    rlBloodTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBloodContent = Utils.findRequiredViewAsType(source, R.id.ll_blood_content, "field 'mLlBloodContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_abdomen_title, "field 'mRlAbdomenTitle' and method 'onViewClicked'");
    target.mRlAbdomenTitle = Utils.castView(view, R.id.rl_abdomen_title, "field 'mRlAbdomenTitle'", RelativeLayout.class);
    rlAbdomenTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAbdomenContent = Utils.findRequiredViewAsType(source, R.id.ll_abdomen_content, "field 'mLlAbdomenContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_spinal_limbs_title, "field 'mRlSpinalLimbsTitle' and method 'onViewClicked'");
    target.mRlSpinalLimbsTitle = Utils.castView(view, R.id.rl_spinal_limbs_title, "field 'mRlSpinalLimbsTitle'", RelativeLayout.class);
    rlSpinalLimbsTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSpinalLimbsContent = Utils.findRequiredViewAsType(source, R.id.ll_spinal_limbs_content, "field 'mLlSpinalLimbsContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_anus_title, "field 'mRlAnusTitle' and method 'onViewClicked'");
    target.mRlAnusTitle = Utils.castView(view, R.id.rl_anus_title, "field 'mRlAnusTitle'", RelativeLayout.class);
    rlAnusTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAnusContent = Utils.findRequiredViewAsType(source, R.id.ll_anus_content, "field 'mLlAnusContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_nervous_system_title, "field 'mRlNervousSystemTitle' and method 'onViewClicked'");
    target.mRlNervousSystemTitle = Utils.castView(view, R.id.rl_nervous_system_title, "field 'mRlNervousSystemTitle'", RelativeLayout.class);
    rlNervousSystemTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNervousSystemContent = Utils.findRequiredViewAsType(source, R.id.ll_nervous_system_content, "field 'mLlNervousSystemContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_subject_situation_title, "field 'mRlSubjectSituationTitle' and method 'onViewClicked'");
    target.mRlSubjectSituationTitle = Utils.castView(view, R.id.rl_subject_situation_title, "field 'mRlSubjectSituationTitle'", RelativeLayout.class);
    rlSubjectSituationTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSubjectSituationContent = Utils.findRequiredViewAsType(source, R.id.ll_subject_situation_content, "field 'mLlSubjectSituationContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fuzhu_exam_title, "field 'mRlFuzhuExamTitle' and method 'onViewClicked'");
    target.mRlFuzhuExamTitle = Utils.castView(view, R.id.rl_fuzhu_exam_title, "field 'mRlFuzhuExamTitle'", RelativeLayout.class);
    rlFuzhuExamTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFuzhuExamContent = Utils.findRequiredViewAsType(source, R.id.ll_fuzhu_exam_content, "field 'mLlFuzhuExamContent'", LinearLayout.class);
    // Last title row to get a fragment field and a listener. After its container, only icons and
    // text fields follow, and then the click-only rows.
    view = Utils.findRequiredView(source, R.id.rl_chubu_diagnosis_title, "field 'mRlChubuDiagnosisTitle' and method 'onViewClicked'");
    target.mRlChubuDiagnosisTitle = Utils.castView(view, R.id.rl_chubu_diagnosis_title, "field 'mRlChubuDiagnosisTitle'", RelativeLayout.class);
    rlChubuDiagnosisTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last content container; like the others it must be a LinearLayout in the layout or binding
    // fails here.
    target.mLlChubuDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.ll_chubu_diagnosis_content, "field 'mLlChubuDiagnosisContent'", LinearLayout.class);
    // Fifteen ImageViews, named like the fifteen title rows, are fetched as plain fields. Nothing
    // here changes them, so whatever they display is set by the fragment.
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
    // EditText fields keep the names the fragment uses, as they stand. No listener is attached to
    // them here, so typing is not observed by this class; the fragment reads or writes their text
    // itself.
    target.et_t = Utils.findRequiredViewAsType(source, R.id.et_t, "field 'et_t'", EditText.class);
    target.et_p = Utils.findRequiredViewAsType(source, R.id.et_p, "field 'et_p'", EditText.class);
    target.et_r = Utils.findRequiredViewAsType(source, R.id.et_r, "field 'et_r'", EditText.class);
    target.et_bp = Utils.findRequiredViewAsType(source, R.id.et_bp, "field 'et_bp'", EditText.class);
    // mLlBaseMsg is a LinearLayout container with no listener, bound between the text fields; like
    // every lookup here it is required to exist in the layout.
    target.mLlBaseMsg = Utils.findRequiredViewAsType(source, R.id.ll_base_msg, "field 'mLlBaseMsg'", LinearLayout.class);
    // Twelve EditTexts in three groups of four (right, leijian and left, each numbered one to
    // four), followed by et_juli_zhongxian. All are required, so a layout without one of them
    // fails here rather than later, when the fragment touches the field.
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
    // From here the description names only the method, because these views have no fragment field.
    // The view is found, kept in this binder's field and given a listener. No cast is needed
    // because setOnClickListener exists on every View.
    view = Utils.findRequiredView(source, R.id.rl_blood_shizhen, "method 'onViewClicked'");
    rlBloodShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood_chuzhen, "method 'onViewClicked'");
    rlBloodChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood_tingzhen, "method 'onViewClicked'");
    rlBloodTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_fubu_* rows run through rl_fubu_tingzhen. Each one's listener can be reached only
    // through its binder field, so the field must stay in step with the unbind code that clears
    // it.
    view = Utils.findRequiredView(source, R.id.rl_fubu_shizhen, "method 'onViewClicked'");
    rlFubuShizhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_chuzhen, "method 'onViewClicked'");
    rlFubuChuzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_ganzang, "method 'onViewClicked'");
    rlFubuGanzang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_dannang, "method 'onViewClicked'");
    rlFubuDannang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_pizang, "method 'onViewClicked'");
    rlFubuPizang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_shenzang, "method 'onViewClicked'");
    rlFubuShenzang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_shuniaoguang, "method 'onViewClicked'");
    rlFubuShuniaoguang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_kouzhen, "method 'onViewClicked'");
    rlFubuKouzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fubu_tingzhen, "method 'onViewClicked'");
    rlFubuTingzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows follow the same click-only pattern. onViewClicked is the one entry point
    // for all 55 listeners, so a newly wired row has an effect only if that handler recognizes its
    // view.
    view = Utils.findRequiredView(source, R.id.rl_external_genitalia, "method 'onViewClicked'");
    rlExternalGenitalia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_anus_rectum, "method 'onViewClicked'");
    rlAnusRectum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nao_nerves, "method 'onViewClicked'");
    rlNaoNerves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sensory_function, "method 'onViewClicked'");
    rlSensoryFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_motor_function, "method 'onViewClicked'");
    rlMotorFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nerve_reflex, "method 'onViewClicked'");
    rlNerveReflex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhaunke_qingkuang, "method 'onViewClicked'");
    rlZhaunkeQingkuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuzhu_jiancha, "method 'onViewClicked'");
    rlFuzhuJiancha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhongyi_zhengduan, "method 'onViewClicked'");
    rlZhongyiZhengduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiyi_zhengduan, "method 'onViewClicked'");
    rlXiyiZhengduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener set. When the constructor returns, all 55 binder fields are non-null, which
    // unbind relies on when it calls setOnClickListener on each of them without a null check.
    view = Utils.findRequiredView(source, R.id.rl_jizhu_shizhi, "method 'onViewClicked'");
    rlJizhuShizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's views and this binder's listeners. Call it once, when the fragment's
   * view hierarchy is being torn down; afterwards every bound field on the fragment is null and
   * using them fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still write
    // to the fragment.
    PhysicalCheckFragment target = this.target;
    // A second call finds the field already null and throws, so a caller that might unbind twice
    // has to keep track of that itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, this binder no longer holds
    // the fragment and any further unbind call is rejected.
    this.target = null;

    // Every field the constructor wrote on the fragment is set to null, including mRlHeartKouzhen
    // and the containers, icons and text fields that never had a listener. After this the fragment
    // must not use these fields until a new binding fills them.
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
    // The text fields are nulled like the rest, so any values the fragment needs from et_t, et_p,
    // et_r, et_bp or the grid fields must be read before unbind runs.
    target.et_t = null;
    target.et_p = null;
    target.et_r = null;
    target.et_bp = null;
    target.mLlBaseMsg = null;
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

    // Each stored view has its listener removed before the reference is dropped. Removing the
    // listener cuts the link from the view to the anonymous listener, which captured the fragment
    // and would otherwise still call onViewClicked on a later tap.
    rlVitalSignsTitle.setOnClickListener(null);
    rlVitalSignsTitle = null;
    rlGeneralSituationTitle.setOnClickListener(null);
    rlGeneralSituationTitle = null;
    rlGeneralSituation.setOnClickListener(null);
    rlGeneralSituation = null;
    rlSkinBodyTitle.setOnClickListener(null);
    rlSkinBodyTitle = null;
    rlSkinMucousMembrane.setOnClickListener(null);
    rlSkinMucousMembrane = null;
    rlLymphNode.setOnClickListener(null);
    rlLymphNode = null;
    rlHeadAndOrgans.setOnClickListener(null);
    rlHeadAndOrgans = null;
    rlHeadLu.setOnClickListener(null);
    rlHeadLu = null;
    rlEyes.setOnClickListener(null);
    rlEyes = null;
    rlNose.setOnClickListener(null);
    rlNose = null;
    rlOral.setOnClickListener(null);
    rlOral = null;
    rlNeckTitle.setOnClickListener(null);
    rlNeckTitle = null;
    rlNeck.setOnClickListener(null);
    rlNeck = null;
    rlChestTitle.setOnClickListener(null);
    rlChestTitle = null;
    rlChestBreast.setOnClickListener(null);
    rlChestBreast = null;
    rlLungsTitle.setOnClickListener(null);
    rlLungsTitle = null;
    rlLungsShizhen.setOnClickListener(null);
    rlLungsShizhen = null;
    rlLungsChuzhen.setOnClickListener(null);
    rlLungsChuzhen = null;
    rlLungsKouzhen.setOnClickListener(null);
    rlLungsKouzhen = null;
    rlLungsTingzhen.setOnClickListener(null);
    rlLungsTingzhen = null;
    rlHeartTitle.setOnClickListener(null);
    rlHeartTitle = null;
    rlHeartShizhen.setOnClickListener(null);
    rlHeartShizhen = null;
    rlHeartChuzhen.setOnClickListener(null);
    rlHeartChuzhen = null;
    rlHeartTingzhen.setOnClickListener(null);
    rlHeartTingzhen = null;
    rlBloodTitle.setOnClickListener(null);
    rlBloodTitle = null;
    rlAbdomenTitle.setOnClickListener(null);
    rlAbdomenTitle = null;
    rlSpinalLimbsTitle.setOnClickListener(null);
    rlSpinalLimbsTitle = null;
    rlAnusTitle.setOnClickListener(null);
    rlAnusTitle = null;
    rlNervousSystemTitle.setOnClickListener(null);
    rlNervousSystemTitle = null;
    rlSubjectSituationTitle.setOnClickListener(null);
    rlSubjectSituationTitle = null;
    rlFuzhuExamTitle.setOnClickListener(null);
    rlFuzhuExamTitle = null;
    rlChubuDiagnosisTitle.setOnClickListener(null);
    rlChubuDiagnosisTitle = null;
    // The click-only rows are handled the same way. They were never on the fragment, so this is
    // the only place their listeners are removed.
    rlBloodShizhen.setOnClickListener(null);
    rlBloodShizhen = null;
    rlBloodChuzhen.setOnClickListener(null);
    rlBloodChuzhen = null;
    rlBloodTingzhen.setOnClickListener(null);
    rlBloodTingzhen = null;
    rlFubuShizhen.setOnClickListener(null);
    rlFubuShizhen = null;
    rlFubuChuzhen.setOnClickListener(null);
    rlFubuChuzhen = null;
    rlFubuGanzang.setOnClickListener(null);
    rlFubuGanzang = null;
    rlFubuDannang.setOnClickListener(null);
    rlFubuDannang = null;
    rlFubuPizang.setOnClickListener(null);
    rlFubuPizang = null;
    rlFubuShenzang.setOnClickListener(null);
    rlFubuShenzang = null;
    rlFubuShuniaoguang.setOnClickListener(null);
    rlFubuShuniaoguang = null;
    rlFubuKouzhen.setOnClickListener(null);
    rlFubuKouzhen = null;
    rlFubuTingzhen.setOnClickListener(null);
    rlFubuTingzhen = null;
    rlExternalGenitalia.setOnClickListener(null);
    rlExternalGenitalia = null;
    rlAnusRectum.setOnClickListener(null);
    rlAnusRectum = null;
    rlNaoNerves.setOnClickListener(null);
    rlNaoNerves = null;
    rlSensoryFunction.setOnClickListener(null);
    rlSensoryFunction = null;
    rlMotorFunction.setOnClickListener(null);
    rlMotorFunction = null;
    rlNerveReflex.setOnClickListener(null);
    rlNerveReflex = null;
    rlZhaunkeQingkuang.setOnClickListener(null);
    rlZhaunkeQingkuang = null;
    rlFuzhuJiancha.setOnClickListener(null);
    rlFuzhuJiancha = null;
    rlZhongyiZhengduan.setOnClickListener(null);
    rlZhongyiZhengduan = null;
    rlXiyiZhengduan.setOnClickListener(null);
    rlXiyiZhengduan = null;
    // After the last pair, the binder holds no views and no fragment, so the instance can be
    // dropped; binding the same fragment again needs a new instance.
    rlJizhuShizhi.setOnClickListener(null);
    rlJizhuShizhi = null;
  }
}
