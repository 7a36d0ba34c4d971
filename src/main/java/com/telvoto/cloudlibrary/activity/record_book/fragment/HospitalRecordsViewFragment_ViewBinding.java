/*
 * Binds a HospitalRecordsViewFragment to the views of its inflated layout with Butter Knife's
 * required-view lookup, and later releases those references. The constructor finds each resource
 * id under the given source view, checks its class and stores it in the fragment field of the same
 * name. unbind drops the fragment reference and then nulls every field the constructor set. The
 * two methods must stay paired: a field added to the constructor should also be cleared in unbind,
 * and each binding can be unbound only once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;

import org.angmarch.views.NiceSpinner;

public class HospitalRecordsViewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared first in unbind, so a
   * non-null value also means the bindings are still live.
   */
  private HospitalRecordsViewFragment target;

  /**
   * All lookups happen at once, so source must already contain every listed id.
   * Utils.findRequiredViewAsType throws IllegalStateException when a view is missing or has a
   * different class, and the quoted field text is what names the field in that message. The
   * lookups are independent, so their order does not matter.
   */
  public HospitalRecordsViewFragment_ViewBinding(HospitalRecordsViewFragment target,
      View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_top_add = Utils.findRequiredViewAsType(source, R.id.ll_top_add, "field 'll_top_add'", LinearLayout.class);
    // Each section is bound as a triple of views sharing one suffix, for example
    // rl_case_information, iv_case_information and ll_case_information_content. The binding only
    // stores them; any expanding or collapsing is up to the fragment.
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
    // Each RadioButton and each RadioGroup is bound as its own field, so the fragment can read
    // either a single button or a whole group.
    target.mCheckMan = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'mCheckMan'", RadioButton.class);
    target.mCheckWoman = Utils.findRequiredViewAsType(source, R.id.check_woman, "field 'mCheckWoman'", RadioButton.class);
    target.mRadioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'mRadioGroupSex'", RadioGroup.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
    target.mCheckMarried = Utils.findRequiredViewAsType(source, R.id.check_married, "field 'mCheckMarried'", RadioButton.class);
    target.mCheckUnmarried = Utils.findRequiredViewAsType(source, R.id.check_unmarried, "field 'mCheckUnmarried'", RadioButton.class);
    target.mCheckDivorced = Utils.findRequiredViewAsType(source, R.id.check_divorced, "field 'mCheckDivorced'", RadioButton.class);
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    // This field is cast to the base library's MyEditText rather than to plain EditText. The
    // layout element with this id must be that class or a subclass, or binding throws.
    target.et_born_address = Utils.findRequiredViewAsType(source, R.id.et_born_address, "field 'et_born_address'", MyEditText.class);
    target.et_professional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'et_professional'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // The field name and the id differ here: spinner_national is found by R.id.spinner_minzu.
    // Layout changes must follow the id, not the field name.
    target.spinner_national = Utils.findRequiredViewAsType(source, R.id.spinner_minzu, "field 'spinner_national'", NiceSpinner.class);
    // The three time fields are bound as TextView, not EditText, like the history and section text
    // fields further down.
    target.tv_admission_time = Utils.findRequiredViewAsType(source, R.id.tv_admission_time, "field 'tv_admission_time'", TextView.class);
    target.tv_intoKeshi_time = Utils.findRequiredViewAsType(source, R.id.tv_intoKeshi_time, "field 'tv_intoKeshi_time'", TextView.class);
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    target.et_presenter = Utils.findRequiredViewAsType(source, R.id.et_presenter, "field 'et_presenter'", EditText.class);
    // The NiceSpinner and the separate ll_choose_solarterms and tv_solarterms views are bound
    // independently, and the binding creates no link between them.
    target.Spinner_Solar_terms = Utils.findRequiredViewAsType(source, R.id.Spinner_Solar_terms, "field 'Spinner_Solar_terms'", NiceSpinner.class);
    target.ll_choose_solarterms = Utils.findRequiredViewAsType(source, R.id.ll_choose_solarterms, "field 'll_choose_solarterms'", LinearLayout.class);
    target.tv_solarterms = Utils.findRequiredViewAsType(source, R.id.tv_solarterms, "field 'tv_solarterms'", TextView.class);
    // These four RelativeLayouts share their suffixes with four TextViews bound further down,
    // tv_wang_zhen through tv_she_mai_xiang.
    target.rl_wang_zhen = Utils.findRequiredViewAsType(source, R.id.rl_wang_zhen, "field 'rl_wang_zhen'", RelativeLayout.class);
    target.rl_wen_zhen = Utils.findRequiredViewAsType(source, R.id.rl_wen_zhen, "field 'rl_wen_zhen'", RelativeLayout.class);
    target.rl_qie_zhen = Utils.findRequiredViewAsType(source, R.id.rl_qie_zhen, "field 'rl_qie_zhen'", RelativeLayout.class);
    target.rl_she_mai_xiang = Utils.findRequiredViewAsType(source, R.id.rl_she_mai_xiang, "field 'rl_she_mai_xiang'", RelativeLayout.class);
    target.tv_zhushu = Utils.findRequiredViewAsType(source, R.id.tv_zhushu, "field 'tv_zhushu'", TextView.class);
    target.tv_xianbinshi = Utils.findRequiredViewAsType(source, R.id.tv_xianbinshi, "field 'tv_xianbinshi'", TextView.class);
    target.tv_jiwang_history = Utils.findRequiredViewAsType(source, R.id.tv_jiwang_history, "field 'tv_jiwang_history'", TextView.class);
    target.tv_guomin_history = Utils.findRequiredViewAsType(source, R.id.tv_guomin_history, "field 'tv_guomin_history'", TextView.class);
    target.tv_personal_history = Utils.findRequiredViewAsType(source, R.id.tv_personal_history, "field 'tv_personal_history'", TextView.class);
    target.tv_hunyu_history = Utils.findRequiredViewAsType(source, R.id.tv_hunyu_history, "field 'tv_hunyu_history'", TextView.class);
    target.tv_family_history = Utils.findRequiredViewAsType(source, R.id.tv_family_history, "field 'tv_family_history'", TextView.class);
    target.tv_wang_zhen = Utils.findRequiredViewAsType(source, R.id.tv_wang_zhen, "field 'tv_wang_zhen'", TextView.class);
    target.tv_wen_zhen = Utils.findRequiredViewAsType(source, R.id.tv_wen_zhen, "field 'tv_wen_zhen'", TextView.class);
    target.tv_qie_zhen = Utils.findRequiredViewAsType(source, R.id.tv_qie_zhen, "field 'tv_qie_zhen'", TextView.class);
    target.tv_she_mai_xiang = Utils.findRequiredViewAsType(source, R.id.tv_she_mai_xiang, "field 'tv_she_mai_xiang'", TextView.class);
    // Three fields are found by ids with different names: tv_ryjl by R.id.tv_base_bg, tv_tgjc by
    // R.id.tv_cases and tv_blfx by R.id.tv_many_diagnosis. Search by the id when editing the
    // layout.
    target.tv_ryjl = Utils.findRequiredViewAsType(source, R.id.tv_base_bg, "field 'tv_ryjl'", TextView.class);
    target.tv_tgjc = Utils.findRequiredViewAsType(source, R.id.tv_cases, "field 'tv_tgjc'", TextView.class);
    target.tv_blfx = Utils.findRequiredViewAsType(source, R.id.tv_many_diagnosis, "field 'tv_blfx'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    // Once the constructor returns without throwing, every field listed above is non-null.
    target.tv_pingyu = Utils.findRequiredViewAsType(source, R.id.tv_pingyu, "field 'tv_pingyu'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalRecordsViewFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment before the fields are cleared. The local copy is still
    // used for the rest of the method.
    this.target = null;

    // Nulling each view field lets the view tree be collected while the fragment object lives on.
    // Any later use of a field then fails with NullPointerException instead of touching a detached
    // view. This list mirrors the constructor field for field.
    target.ll_top = null;
    target.ll_top_add = null;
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
    target.ll_choose_solarterms = null;
    target.tv_solarterms = null;
    target.rl_wang_zhen = null;
    target.rl_wen_zhen = null;
    target.rl_qie_zhen = null;
    target.rl_she_mai_xiang = null;
    target.tv_zhushu = null;
    target.tv_xianbinshi = null;
    target.tv_jiwang_history = null;
    target.tv_guomin_history = null;
    target.tv_personal_history = null;
    target.tv_hunyu_history = null;
    target.tv_family_history = null;
    target.tv_wang_zhen = null;
    target.tv_wen_zhen = null;
    target.tv_qie_zhen = null;
    target.tv_she_mai_xiang = null;
    target.tv_ryjl = null;
    target.tv_tgjc = null;
    target.tv_blfx = null;
    target.tv_other = null;
    target.tv_pingyu = null;
  }
}
