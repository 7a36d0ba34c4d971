/*
 * Looks up views of a fragment's layout by resource id and stores them into fields of a
 * HospitalRecordsFragment, then clears those fields again. The constructor does every lookup at
 * once against a given root view, so that root must already contain every listed id. unbind undoes
 * the binding and may run only once per binding. The two methods mirror each other field for
 * field, so a view added to or removed from one must be handled in the other as well.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;

import org.angmarch.views.NiceSpinner;

public class HospitalRecordsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is held until unbind sets it to null, which also
   * marks this binding as spent.
   */
  private HospitalRecordsFragment target;

  /**
   * Binds every field in one pass, searching source for each id. Every lookup is a required one,
   * so if the layout lacks any of these ids, or has one on a view of another type, this
   * constructor throws and leaves the fragment only partly bound. The quoted text passed with each
   * lookup names the target field and only feeds the library's error message.
   */
  public HospitalRecordsFragment_ViewBinding(HospitalRecordsFragment target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. For example,
    // the view with id ll_top must be a LinearLayout or a subclass of it.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_top_add = Utils.findRequiredViewAsType(source, R.id.ll_top_add, "field 'll_top_add'", LinearLayout.class);
    // Field names need not match ids: this field takes R.id.scrollview. Renaming the id in the
    // layout therefore means changing the id here, not the field name.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.rl_Patient_information = Utils.findRequiredViewAsType(source, R.id.rl_Patient_information, "field 'rl_Patient_information'", RelativeLayout.class);
    target.iv_Patient_information = Utils.findRequiredViewAsType(source, R.id.iv_Patient_information, "field 'iv_Patient_information'", ImageView.class);
    target.ll_Patient_information_content = Utils.findRequiredViewAsType(source, R.id.ll_Patient_information_content, "field 'll_Patient_information_content'", LinearLayout.class);
    target.rl_case_information = Utils.findRequiredViewAsType(source, R.id.rl_case_information, "field 'rl_case_information'", RelativeLayout.class);
    target.iv_case_information = Utils.findRequiredViewAsType(source, R.id.iv_case_information, "field 'iv_case_information'", ImageView.class);
    target.ll_case_information_content = Utils.findRequiredViewAsType(source, R.id.ll_case_information_content, "field 'll_case_information_content'", LinearLayout.class);
    target.rl_history_information = Utils.findRequiredViewAsType(source, R.id.rl_history_information, "field 'rl_history_information'", RelativeLayout.class);
    target.iv_history_information = Utils.findRequiredViewAsType(source, R.id.iv_history_information, "field 'iv_history_information'", ImageView.class);
    target.ll_history_information_content = Utils.findRequiredViewAsType(source, R.id.ll_history_information_content, "field 'll_history_information_content'", LinearLayout.class);
    target.rl_looksmell_information = Utils.findRequiredViewAsType(source, R.id.rl_looksmell_information, "field 'rl_looksmell_information'", RelativeLayout.class);
    target.iv_looksmell_information = Utils.findRequiredViewAsType(source, R.id.iv_looksmell_information, "field 'iv_looksmell_information'", ImageView.class);
    target.ll_looksmell_information_content = Utils.findRequiredViewAsType(source, R.id.ll_looksmell_information_content, "field 'll_looksmell_information_content'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // The two RadioButtons and their RadioGroup are bound as separate fields. The group being
    // searched for one button does not matter here, because every lookup starts from source.
    target.mCheckMan = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'mCheckMan'", RadioButton.class);
    target.mCheckWoman = Utils.findRequiredViewAsType(source, R.id.check_woman, "field 'mCheckWoman'", RadioButton.class);
    target.mRadioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'mRadioGroupSex'", RadioGroup.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
    target.mCheckMarried = Utils.findRequiredViewAsType(source, R.id.check_married, "field 'mCheckMarried'", RadioButton.class);
    target.mCheckUnmarried = Utils.findRequiredViewAsType(source, R.id.check_unmarried, "field 'mCheckUnmarried'", RadioButton.class);
    target.mCheckDivorced = Utils.findRequiredViewAsType(source, R.id.check_divorced, "field 'mCheckDivorced'", RadioButton.class);
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    // This view must be a MyEditText, not just any EditText, because the lookup casts to that
    // narrower class.
    target.et_born_address = Utils.findRequiredViewAsType(source, R.id.et_born_address, "field 'et_born_address'", MyEditText.class);
    target.et_professional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'et_professional'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // Another field whose name differs from its id (spinner_minzu). The view must be a NiceSpinner
    // or the cast fails.
    target.spinner_national = Utils.findRequiredViewAsType(source, R.id.spinner_minzu, "field 'spinner_national'", NiceSpinner.class);
    target.tv_admission_time = Utils.findRequiredViewAsType(source, R.id.tv_admission_time, "field 'tv_admission_time'", TextView.class);
    target.tv_intoKeshi_time = Utils.findRequiredViewAsType(source, R.id.tv_intoKeshi_time, "field 'tv_intoKeshi_time'", TextView.class);
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    target.et_presenter = Utils.findRequiredViewAsType(source, R.id.et_presenter, "field 'et_presenter'", EditText.class);
    target.Spinner_Solar_terms = Utils.findRequiredViewAsType(source, R.id.Spinner_Solar_terms, "field 'Spinner_Solar_terms'", NiceSpinner.class);
    target.rl_chief_complaint = Utils.findRequiredViewAsType(source, R.id.rl_chief_complaint, "field 'rl_chief_complaint'", RelativeLayout.class);
    target.ll_choose_solarterms = Utils.findRequiredViewAsType(source, R.id.ll_choose_solarterms, "field 'll_choose_solarterms'", LinearLayout.class);
    target.tv_solarterms = Utils.findRequiredViewAsType(source, R.id.tv_solarterms, "field 'tv_solarterms'", TextView.class);
    // These RelativeLayout rows are only stored. No listener is attached anywhere in this class,
    // so any reaction to them has to be wired up by the fragment after binding.
    target.rl_xianbing_history = Utils.findRequiredViewAsType(source, R.id.rl_xianbing_history, "field 'rl_xianbing_history'", RelativeLayout.class);
    target.rl_jiwang_history = Utils.findRequiredViewAsType(source, R.id.rl_jiwang_history, "field 'rl_jiwang_history'", RelativeLayout.class);
    target.rl_guomin_history = Utils.findRequiredViewAsType(source, R.id.rl_guomin_history, "field 'rl_guomin_history'", RelativeLayout.class);
    target.rl_personal_history = Utils.findRequiredViewAsType(source, R.id.rl_personal_history, "field 'rl_personal_history'", RelativeLayout.class);
    target.rl_hunyu_history = Utils.findRequiredViewAsType(source, R.id.rl_hunyu_history, "field 'rl_hunyu_history'", RelativeLayout.class);
    target.rl_family_history = Utils.findRequiredViewAsType(source, R.id.rl_family_history, "field 'rl_family_history'", RelativeLayout.class);
    target.rl_wang_zhen = Utils.findRequiredViewAsType(source, R.id.rl_wang_zhen, "field 'rl_wang_zhen'", RelativeLayout.class);
    target.rl_wen_zhen = Utils.findRequiredViewAsType(source, R.id.rl_wen_zhen, "field 'rl_wen_zhen'", RelativeLayout.class);
    target.rl_qie_zhen = Utils.findRequiredViewAsType(source, R.id.rl_qie_zhen, "field 'rl_qie_zhen'", RelativeLayout.class);
    target.rl_she_mai_xiang = Utils.findRequiredViewAsType(source, R.id.rl_she_mai_xiang, "field 'rl_she_mai_xiang'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the fragment's fields can still be cleared after
    // this.target is nulled below.
    HospitalRecordsFragment target = this.target;
    // A second call finds target already null and throws. Callers must therefore call unbind
    // exactly once for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding spent, which is what the null
    // check above relies on for any later call.
    this.target = null;

    // Dropping each view reference lets the views be garbage collected once the fragment's view
    // hierarchy is gone, even if the fragment object itself stays alive. After this point, any use
    // of these fields inside the fragment sees null.
    target.ll_top = null;
    target.ll_top_add = null;
    target.mNestedScrollView = null;
    target.rl_Patient_information = null;
    target.iv_Patient_information = null;
    target.ll_Patient_information_content = null;
    target.rl_case_information = null;
    target.iv_case_information = null;
    target.ll_case_information_content = null;
    target.rl_history_information = null;
    target.iv_history_information = null;
    target.ll_history_information_content = null;
    target.rl_looksmell_information = null;
    target.iv_looksmell_information = null;
    target.ll_looksmell_information_content = null;
    target.et_name = null;
    target.mCheckMan = null;
    target.mCheckWoman = null;
    target.mRadioGroupSex = null;
    target.et_age = null;
    target.mCheckMarried = null;
    target.mCheckUnmarried = null;
    target.mCheckDivorced = null;
    target.mRadioGroupGender = null;
    target.et_born_address = null;
    target.et_professional = null;
    target.et_company = null;
    target.et_address = null;
    target.spinner_national = null;
    target.tv_admission_time = null;
    target.tv_intoKeshi_time = null;
    target.tv_record_time = null;
    target.et_presenter = null;
    target.Spinner_Solar_terms = null;
    target.rl_chief_complaint = null;
    target.ll_choose_solarterms = null;
    target.tv_solarterms = null;
    target.rl_xianbing_history = null;
    target.rl_jiwang_history = null;
    target.rl_guomin_history = null;
    target.rl_personal_history = null;
    target.rl_hunyu_history = null;
    target.rl_family_history = null;
    target.rl_wang_zhen = null;
    target.rl_wen_zhen = null;
    target.rl_qie_zhen = null;
    // This is the last field cleared, and the list matches the constructor's bindings one for one.
    // A field bound above but left out here would keep its view referenced from the fragment after
    // unbind.
    target.rl_she_mai_xiang = null;
  }
}
