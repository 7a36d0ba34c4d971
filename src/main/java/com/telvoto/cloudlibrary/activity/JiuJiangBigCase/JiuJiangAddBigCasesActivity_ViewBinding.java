/*
 * Looks up the views of an add-case screen in the given root by resource id, stores each one in a
 * field of the activity, and sends clicks from eleven of those views to the activity's single
 * onViewClicked method. The constructor does every lookup and registers every listener in one
 * pass. The class keeps the target activity and each clicked view in its own fields so that unbind
 * can reverse the work. unbind nulls every field it set on the activity, then detaches and drops
 * each listener. After that the object is spent and a second unbind throws.
 */
package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;

import org.angmarch.views.NiceSpinner;

/**
 * Implements the library's Unbinder contract: the caller keeps the instance returned at bind time
 * and calls unbind when the activity's views are torn down, after which the activity's view fields
 * are null again.
 */
public class JiuJiangAddBigCasesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set in the constructor and cleared to null by unbind,
   * which also uses the null as its already-unbound flag.
   */
  private JiuJiangAddBigCasesActivity target;

  /**
   * This field and the ten click-view fields after it hold the same view objects that are also
   * stored on the activity, kept here so unbind can remove their listeners even after it has
   * nulled the activity's copies.
   */
  private View spinnerDateClickView;

  private View uploadFileClickView;

  private View previousStepClickView;

  private View nextStepClickView;

  private View cancleClickView;

  private View submitClickView;

  private View tvBaseBg1ClickView;

  private View tvCases1ClickView;

  private View tvManyDiagnosis1ClickView;

  private View tvOther1ClickView;

  private View tvPingYuClickView;

  /**
   * Convenience form that searches the activity's whole window decor view. The activity's content
   * view must already be set, or the required lookups below fail.
   */
  public JiuJiangAddBigCasesActivity_ViewBinding(JiuJiangAddBigCasesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order written, so a missing or mistyped id throws partway through and leaves
   * every field before it already assigned. target is final because each anonymous click listener
   * captures it.
   */
  public JiuJiangAddBigCasesActivity_ViewBinding(final JiuJiangAddBigCasesActivity target,
      View source) {
    this.target = target;

    // Reused scratch slot for each clickable view: it holds the untyped view long enough to cast
    // it into the activity field, remember it in the matching click-view field, and attach its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not found in source. The
    // quoted description names the field so the message points at it. A view of the wrong class
    // also fails, through the cast check.
    target.tvBaseBg = Utils.findRequiredViewAsType(source, R.id.tv_base_bg, "field 'tvBaseBg'", TextView.class);
    target.tvCases = Utils.findRequiredViewAsType(source, R.id.tv_cases, "field 'tvCases'", TextView.class);
    target.tvManyDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_many_diagnosis, "field 'tvManyDiagnosis'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.checkMan = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'checkMan'", RadioButton.class);
    target.checkWoman = Utils.findRequiredViewAsType(source, R.id.check_woman, "field 'checkWoman'", RadioButton.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.spinnerKeshi = Utils.findRequiredViewAsType(source, R.id.spinner_keshi, "field 'spinnerKeshi'", NiceSpinner.class);
    target.etChuangNum = Utils.findRequiredViewAsType(source, R.id.et_chuang_num, "field 'etChuangNum'", EditText.class);
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", EditText.class);
    // Clickable views are fetched untyped first, because the same object must both be cast into
    // the typed field and be kept as a plain View for the listener. The description mentions the
    // method too, since a missing view breaks both bindings.
    view = Utils.findRequiredView(source, R.id.spinner_date, "field 'spinnerDate' and method 'onViewClicked'");
    target.spinnerDate = Utils.castView(view, R.id.spinner_date, "field 'spinnerDate'", TextView.class);
    spinnerDateClickView = view;
    // DebouncingOnClickListener lets a click reach doClick only after the previous click has been
    // released on a later main-thread post, so a burst of taps in one frame yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to this same method with itself as the argument, so
        // onViewClicked must tell the views apart by clickedView's id. Adding a clickable view
        // here means adding a case there.
        target.onViewClicked(clickedView);
      }
    });
    target.etProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'etProfessional'", EditText.class);
    target.spinnerMinzu = Utils.findRequiredViewAsType(source, R.id.spinner_minzu, "field 'spinnerMinzu'", NiceSpinner.class);
    target.checkMarried = Utils.findRequiredViewAsType(source, R.id.check_married, "field 'checkMarried'", RadioButton.class);
    target.checkUnmarried = Utils.findRequiredViewAsType(source, R.id.check_unmarried, "field 'checkUnmarried'", RadioButton.class);
    target.checkDivorced = Utils.findRequiredViewAsType(source, R.id.check_divorced, "field 'checkDivorced'", RadioButton.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.llBaseMsg = Utils.findRequiredViewAsType(source, R.id.ll_base_msg, "field 'llBaseMsg'", LinearLayout.class);
    target.etPresenter = Utils.findRequiredViewAsType(source, R.id.et_presenter, "field 'etPresenter'", EditText.class);
    target.etReliable = Utils.findRequiredViewAsType(source, R.id.et_reliable, "field 'etReliable'", EditText.class);
    target.etMainTell = Utils.findRequiredViewAsType(source, R.id.et_main_tell, "field 'etMainTell'", MyEditText.class);
    target.etNowMedicalHistory = Utils.findRequiredViewAsType(source, R.id.et_now_medical_history, "field 'etNowMedicalHistory'", MyEditText.class);
    target.etPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.et_past_medical_history, "field 'etPastMedicalHistory'", MyEditText.class);
    target.etHunYuHistory = Utils.findRequiredViewAsType(source, R.id.et_hun_yu_history, "field 'etHunYuHistory'", MyEditText.class);
    target.etHeadCheck = Utils.findRequiredViewAsType(source, R.id.et_head_check, "field 'etHeadCheck'", MyEditText.class);
    target.etAssistCheck = Utils.findRequiredViewAsType(source, R.id.et_assist_check, "field 'etAssistCheck'", MyEditText.class);
    target.llCases = Utils.findRequiredViewAsType(source, R.id.ll_cases, "field 'llCases'", LinearLayout.class);
    target.etZhongDiagnosis1 = Utils.findRequiredViewAsType(source, R.id.et_zhong_diagnosis1, "field 'etZhongDiagnosis1'", MyEditText.class);
    target.etZhongDiagnosis2 = Utils.findRequiredViewAsType(source, R.id.et_zhong_diagnosis2, "field 'etZhongDiagnosis2'", MyEditText.class);
    target.etWestDiagnosis1 = Utils.findRequiredViewAsType(source, R.id.et_west_diagnosis1, "field 'etWestDiagnosis1'", MyEditText.class);
    target.etWestDiagnosis2 = Utils.findRequiredViewAsType(source, R.id.et_west_diagnosis2, "field 'etWestDiagnosis2'", MyEditText.class);
    target.etInHospitalOne = Utils.findRequiredViewAsType(source, R.id.et_in_hospital_one, "field 'etInHospitalOne'", MyEditText.class);
    target.etInHospitalTwo = Utils.findRequiredViewAsType(source, R.id.et_in_hospital_two, "field 'etInHospitalTwo'", MyEditText.class);
    target.etInHospitalThree = Utils.findRequiredViewAsType(source, R.id.et_in_hospital_three, "field 'etInHospitalThree'", MyEditText.class);
    target.etInHospitalFour = Utils.findRequiredViewAsType(source, R.id.et_in_hospital_four, "field 'etInHospitalFour'", MyEditText.class);
    target.llManyDiagnostic = Utils.findRequiredViewAsType(source, R.id.ll_many_diagnostic, "field 'llManyDiagnostic'", LinearLayout.class);
    target.etOthers = Utils.findRequiredViewAsType(source, R.id.et_others, "field 'etOthers'", MyEditText.class);
    // The upload view is bound between the other-section fields and follows the same lookup, cast,
    // remember and listen steps as the date view above.
    view = Utils.findRequiredView(source, R.id.tv_upload_file, "field 'tvUploadFile' and method 'onViewClicked'");
    target.tvUploadFile = Utils.castView(view, R.id.tv_upload_file, "field 'tvUploadFile'", TextView.class);
    uploadFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The previous and next step buttons both go through onViewClicked. Any stepping between the
    // sections is decided by the activity, not by this binding.
    view = Utils.findRequiredView(source, R.id.btn_previous_step, "field 'btnPreviousStep' and method 'onViewClicked'");
    target.btnPreviousStep = Utils.castView(view, R.id.btn_previous_step, "field 'btnPreviousStep'", Button.class);
    previousStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same four-step pattern as the previous-step button; nextStepClickView keeps the view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Two radio groups are bound from different ids, radioGroup_sex and radioGroup_gender. The
    // individual radio buttons were bound earlier as separate fields, and no listener is attached
    // to the groups here.
    target.radioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'radioGroupSex'", RadioGroup.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'radioGroupGender'", RadioGroup.class);
    target.llMake = Utils.findRequiredViewAsType(source, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    target.etPingYu = Utils.findRequiredViewAsType(source, R.id.et_ping_yu, "field 'etPingYu'", EditText.class);
    // Cancel and submit use the same shared click handler; cancleClickView keeps the cancel view
    // so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    cancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Submit is debounced like the other buttons, so two taps within one frame reach onViewClicked
    // only once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPingYu = Utils.findRequiredViewAsType(source, R.id.ll_ping_yu, "field 'llPingYu'", LinearLayout.class);
    target.llTopAdd = Utils.findRequiredViewAsType(source, R.id.ll_top_add, "field 'llTopAdd'", LinearLayout.class);
    // tvBaseBg1, tvCases1, tvManyDiagnosis1, tvOther1 and tvPingYu are clickable, while tvBaseBg,
    // tvCases, tvManyDiagnosis and tvOther bound at the start of the constructor get no listener.
    view = Utils.findRequiredView(source, R.id.tv_base_bg1, "field 'tvBaseBg1' and method 'onViewClicked'");
    target.tvBaseBg1 = Utils.castView(view, R.id.tv_base_bg1, "field 'tvBaseBg1'", TextView.class);
    tvBaseBg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // view1 through view5 are fetched with findRequiredView and no type, so any View class
    // satisfies them, but each id must still exist or the lookup throws.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tv_cases1, "field 'tvCases1' and method 'onViewClicked'");
    target.tvCases1 = Utils.castView(view, R.id.tv_cases1, "field 'tvCases1'", TextView.class);
    tvCases1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_many_diagnosis1, "field 'tvManyDiagnosis1' and method 'onViewClicked'");
    target.tvManyDiagnosis1 = Utils.castView(view, R.id.tv_many_diagnosis1, "field 'tvManyDiagnosis1'", TextView.class);
    tvManyDiagnosis1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.tv_other1, "field 'tvOther1' and method 'onViewClicked'");
    target.tvOther1 = Utils.castView(view, R.id.tv_other1, "field 'tvOther1'", TextView.class);
    tvOther1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llTopCheck = Utils.findRequiredViewAsType(source, R.id.ll_top_check, "field 'llTopCheck'", LinearLayout.class);
    // hand is typed as MyGridView; a view with that id of another class makes the cast throw.
    target.hand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'hand'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_ping_yu, "field 'tvPingYu' and method 'onViewClicked'");
    target.tvPingYu = Utils.castView(view, R.id.tv_ping_yu, "field 'tvPingYu'", TextView.class);
    tvPingYuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.llPingyuSubmit = Utils.findRequiredViewAsType(source, R.id.ll_pingyu_submit, "field 'llPingyuSubmit'", LinearLayout.class);
    target.etBornAddress = Utils.findRequiredViewAsType(source, R.id.et_born_address, "field 'etBornAddress'", MyEditText.class);
    target.tvSolarterms = Utils.findRequiredViewAsType(source, R.id.tv_solarterms, "field 'tvSolarterms'", TextView.class);
    target.llChooseSolarterms = Utils.findRequiredViewAsType(source, R.id.ll_choose_solarterms, "field 'llChooseSolarterms'", LinearLayout.class);
    // The last lookup; once it succeeds every activity field handled by unbind is non-null.
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
  }

  /**
   * Must run on the thread that owns the views, normally the main thread, since it calls
   * setOnClickListener on each clickable view.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines, while the local is still
    // needed to null the activity's fields.
    JiuJiangAddBigCasesActivity target = this.target;
    // A second call, or a call after the field was cleared, fails here instead of dereferencing
    // null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a retry hits the guard
    // instead of running again.
    this.target = null;

    // Every field assigned in the constructor is nulled, in the same order, so the activity holds
    // no view references after unbinding. A field added to the constructor needs a matching line
    // here.
    target.tvBaseBg = null;
    target.tvCases = null;
    target.tvManyDiagnosis = null;
    target.tvOther = null;
    target.etName = null;
    target.checkMan = null;
    target.checkWoman = null;
    target.etAge = null;
    target.spinnerKeshi = null;
    target.etChuangNum = null;
    target.etHospital = null;
    target.spinnerDate = null;
    target.etProfessional = null;
    target.spinnerMinzu = null;
    target.checkMarried = null;
    target.checkUnmarried = null;
    target.checkDivorced = null;
    target.etAddress = null;
    target.etCompany = null;
    target.llBaseMsg = null;
    target.etPresenter = null;
    target.etReliable = null;
    target.etMainTell = null;
    target.etNowMedicalHistory = null;
    target.etPastMedicalHistory = null;
    target.etHunYuHistory = null;
    target.etHeadCheck = null;
    target.etAssistCheck = null;
    target.llCases = null;
    target.etZhongDiagnosis1 = null;
    target.etZhongDiagnosis2 = null;
    target.etWestDiagnosis1 = null;
    target.etWestDiagnosis2 = null;
    target.etInHospitalOne = null;
    target.etInHospitalTwo = null;
    target.etInHospitalThree = null;
    target.etInHospitalFour = null;
    target.llManyDiagnostic = null;
    target.etOthers = null;
    target.tvUploadFile = null;
    target.llOther = null;
    target.btnPreviousStep = null;
    target.btnNextStep = null;
    target.radioGroupSex = null;
    target.radioGroupGender = null;
    target.llMake = null;
    target.etPingYu = null;
    target.btnCancle = null;
    target.btnSubmit = null;
    target.llPingYu = null;
    target.llTopAdd = null;
    target.tvBaseBg1 = null;
    target.view1 = null;
    target.tvCases1 = null;
    target.view2 = null;
    target.tvManyDiagnosis1 = null;
    target.view3 = null;
    target.tvOther1 = null;
    target.view4 = null;
    target.llTopCheck = null;
    target.hand = null;
    target.tvPingYu = null;
    target.view5 = null;
    target.llPingyuSubmit = null;
    target.etBornAddress = null;
    target.tvSolarterms = null;
    target.llChooseSolarterms = null;
    target.tv_tishi = null;

    // Each listener captured the activity, so removing it cuts the reference from the view back to
    // the activity. Each click-view field is then nulled, and all eleven must have been set, which
    // a completed constructor guarantees.
    spinnerDateClickView.setOnClickListener(null);
    spinnerDateClickView = null;
    uploadFileClickView.setOnClickListener(null);
    uploadFileClickView = null;
    previousStepClickView.setOnClickListener(null);
    previousStepClickView = null;
    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    tvBaseBg1ClickView.setOnClickListener(null);
    tvBaseBg1ClickView = null;
    tvCases1ClickView.setOnClickListener(null);
    tvCases1ClickView = null;
    tvManyDiagnosis1ClickView.setOnClickListener(null);
    tvManyDiagnosis1ClickView = null;
    tvOther1ClickView.setOnClickListener(null);
    tvOther1ClickView = null;
    // The last click view to be cleared; after this line the binding holds no references to views
    // or to the activity.
    tvPingYuClickView.setOnClickListener(null);
    tvPingYuClickView = null;
  }
}
