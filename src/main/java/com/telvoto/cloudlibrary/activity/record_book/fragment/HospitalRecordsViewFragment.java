/*
 * Shows one admission record read-only, split into four collapsible sections, inside a ViewPager
 * hosted by one of two record-book activities. Create it with newInstance, which stores the
 * isPingyue flag that initView and renderBaseData both read to decide whether the tv_pingyu tab
 * appears. onCreateView binds the views, sets up the accordion headers and disables every input,
 * then wires five tab labels that switch the host's pager. The host then calls renderBaseData with
 * a RecordBookDetailBean, which fills each field and falls back to the placeholder "无" where a
 * value is empty. setTime opens a date picker whose result goes both to a TextView and back into
 * the bean that was last rendered.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvoto.baselibrary.Date.DateUtil;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsLookActivity;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsReviewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * The Butter Knife fields below are only bound after onCreateView runs, so initView,
 * renderBaseData and setTime must not be called on a fragment whose view has not been created yet.
 */
public class HospitalRecordsViewFragment extends Fragment {

    @BindView(R2.id.ll_top_add)
    LinearLayout ll_top_add;
    @BindView(R2.id.ll_top)
    LinearLayout ll_top;
    @BindView(R2.id.rl_Patient_information)
    RelativeLayout rl_Patient_information;
    @BindView(R2.id.iv_Patient_information)
    ImageView iv_Patient_information;
    @BindView(R2.id.ll_Patient_information_content)
    LinearLayout ll_Patient_information_content;
    @BindView(R2.id.rl_case_information)
    RelativeLayout rl_case_information;
    @BindView(R2.id.iv_case_information)
    ImageView iv_case_information;
    @BindView(R2.id.ll_case_information_content)
    LinearLayout ll_case_information_content;
    @BindView(R2.id.rl_history_information)
    RelativeLayout rl_history_information;
    @BindView(R2.id.iv_history_information)
    ImageView iv_history_information;
    @BindView(R2.id.ll_history_information_content)
    LinearLayout ll_history_information_content;
    @BindView(R2.id.rl_looksmell_information)
    RelativeLayout rl_looksmell_information;
    @BindView(R2.id.iv_looksmell_information)
    ImageView iv_looksmell_information;
    @BindView(R2.id.ll_looksmell_information_content)
    LinearLayout ll_looksmell_information_content;
    @BindView(R2.id.rl_wang_zhen)
    RelativeLayout rl_wang_zhen;
    @BindView(R2.id.rl_wen_zhen)
    RelativeLayout rl_wen_zhen;
    @BindView(R2.id.rl_qie_zhen)
    RelativeLayout rl_qie_zhen;
    @BindView(R2.id.rl_she_mai_xiang)
    RelativeLayout rl_she_mai_xiang;

    @BindView(R2.id.tv_admission_time)
    TextView tv_admission_time;

    @BindView(R2.id.tv_intoKeshi_time)
    TextView tv_intoKeshi_time;

    @BindView(R2.id.ll_choose_solarterms)
    LinearLayout ll_choose_solarterms;

    @BindView(R2.id.tv_solarterms)
    TextView tv_solarterms;

    @BindView(R2.id.Spinner_Solar_terms)
    NiceSpinner Spinner_Solar_terms;

    @BindView(R2.id.spinner_national)
    NiceSpinner spinner_national;
    @BindView(R2.id.et_age)
    EditText et_age;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_address)
    EditText et_address;
    @BindView(R2.id.et_company)
    EditText et_company;

    @BindView(R2.id.et_professional)
    EditText et_professional;
    @BindView(R2.id.et_presenter)
    EditText et_presenter;

    @BindView(R2.id.et_born_address)
    MyEditText et_born_address;
    @BindView(R2.id.check_divorced)
    RadioButton mCheckDivorced;
    @BindView(R2.id.check_man)
    RadioButton mCheckMan;
    @BindView(R2.id.radiogroup_sex)
    RadioGroup mRadioGroupSex;
    @BindView(R2.id.check_married)
    RadioButton mCheckMarried;
    @BindView(R2.id.check_unmarried)
    RadioButton mCheckUnmarried;
    @BindView(R2.id.radiogroup_gender)
    RadioGroup mRadioGroupGender;
    @BindView(R2.id.check_woman)
    RadioButton mCheckWoman;
    @BindView(R2.id.tv_guomin_history)
    TextView tv_guomin_history;
    @BindView(R2.id.tv_wang_zhen)
    TextView tv_wang_zhen;
    @BindView(R2.id.tv_wen_zhen)
    TextView tv_wen_zhen;
    @BindView(R2.id.tv_qie_zhen)
    TextView tv_qie_zhen;
    @BindView(R2.id.tv_she_mai_xiang)
    TextView tv_she_mai_xiang;
    @BindView(R2.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R2.id.tv_ryjl)
    TextView tv_ryjl;
    @BindView(R2.id.tv_tgjc)
    TextView tv_tgjc;
    @BindView(R2.id.tv_blfx)
    TextView tv_blfx;
    @BindView(R2.id.tv_other)
    TextView tv_other;
    @BindView(R2.id.tv_zhushu)
    TextView tv_zhushu;
    @BindView(R2.id.tv_xianbinshi)
    TextView tv_xianbinshi;
    @BindView(R2.id.tv_jiwang_history)
    TextView tv_jiwang_history;
    @BindView(R2.id.tv_personal_history)
    TextView tv_personal_history;
    @BindView(R2.id.tv_hunyu_history)
    TextView tv_hunyu_history;
    @BindView(R2.id.tv_family_history)
    TextView tv_family_history;
    @BindView(R2.id.tv_pingyu)
    TextView tv_pingyu;
    /**
     * Expanded state of the four accordion sections; all start false, and because an expanding
     * click runs closeAll first, at most one of them is true after any header click.
     */
    private boolean patient_expand = false;
    private boolean case_expand = false;
    private boolean history_expand = false;
    private boolean looksmell_expand = false;

    /**
     * Bean last passed to renderBaseData; the picker callback in setTime writes chosen dates back
     * into its bingli_info, so rendering must happen before any date is picked.
     */
    private RecordBookDetailBean mDetailBean;

    List<String> mzlist = new ArrayList<>();
    List<String> jqlist = new ArrayList<>();

    /**
     * The flag is kept in the arguments Bundle rather than a field so it survives the fragment
     * being recreated; initView reads it with getArguments() without a null check, so building the
     * fragment any other way leaves no arguments to read.
     */
    public static Fragment newInstance(boolean isPingyue) {
        HospitalRecordsViewFragment fragment = new HospitalRecordsViewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPingyue", isPingyue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_hospital_records_view, container, false);
        // Binding has to come before initView and the listener setup because both dereference the
        // annotated view fields, which stay null until this call fills them.
        ButterKnife.bind(this, rootView);
        initView();
        // Each tab label moves the host's ViewPager to a fixed page: tv_ryjl to 0, tv_tgjc to 1,
        // tv_blfx to 2, tv_other to 3 and tv_pingyu to 4. Only the two listed activity types are
        // handled; under any other host a click does nothing.
        tv_ryjl.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                AdmissionRecordbookDetailsLookActivity activity = (AdmissionRecordbookDetailsLookActivity) getActivity();
                activity.getViewPager().setCurrentItem(0);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                AdmissionRecordbookDetailsReviewActivity activity = (AdmissionRecordbookDetailsReviewActivity) getActivity();
                activity.getViewPager().setCurrentItem(0);
            }
        });
        tv_tgjc.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                AdmissionRecordbookDetailsLookActivity activity = (AdmissionRecordbookDetailsLookActivity) getActivity();
                activity.getViewPager().setCurrentItem(1);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                AdmissionRecordbookDetailsReviewActivity activity = (AdmissionRecordbookDetailsReviewActivity) getActivity();
                activity.getViewPager().setCurrentItem(1);
            }
        });
        tv_blfx.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                AdmissionRecordbookDetailsLookActivity activity = (AdmissionRecordbookDetailsLookActivity) getActivity();
                activity.getViewPager().setCurrentItem(2);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                AdmissionRecordbookDetailsReviewActivity activity = (AdmissionRecordbookDetailsReviewActivity) getActivity();
                activity.getViewPager().setCurrentItem(2);
            }
        });
        tv_other.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                AdmissionRecordbookDetailsLookActivity activity = (AdmissionRecordbookDetailsLookActivity) getActivity();
                activity.getViewPager().setCurrentItem(3);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                AdmissionRecordbookDetailsReviewActivity activity = (AdmissionRecordbookDetailsReviewActivity) getActivity();
                activity.getViewPager().setCurrentItem(3);
            }
        });
        tv_pingyu.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                AdmissionRecordbookDetailsLookActivity activity = (AdmissionRecordbookDetailsLookActivity) getActivity();
                activity.getViewPager().setCurrentItem(4);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                AdmissionRecordbookDetailsReviewActivity activity = (AdmissionRecordbookDetailsReviewActivity) getActivity();
                activity.getViewPager().setCurrentItem(4);
            }
        });
        return rootView;
    }


    /**
     * Collapses every section, both resetting the four flags and restoring the down arrow with the
     * content hidden, so the flags and the visible state stay in step. Callers that open a section
     * must set their own flag again afterwards.
     */
    private void closeAll() {
        patient_expand = false;
        case_expand = false;
        history_expand = false;
        looksmell_expand = false;

        iv_Patient_information.setImageResource(R.mipmap.ic_circle_down);
        ll_Patient_information_content.setVisibility(View.GONE);

        iv_case_information.setImageResource(R.mipmap.ic_circle_down);
        ll_case_information_content.setVisibility(View.GONE);

        iv_history_information.setImageResource(R.mipmap.ic_circle_down);
        ll_history_information_content.setVisibility(View.GONE);

        iv_looksmell_information.setImageResource(R.mipmap.ic_circle_down);
        ll_looksmell_information_content.setVisibility(View.GONE);
    }


    private void initView() {
        // Shows the tv_pingyu tab when the flag is set; when it is not, the visibility from the
        // layout stands until renderBaseData decides from the data.
        boolean isPingyue = getArguments().getBoolean("isPingyue");
        if (isPingyue) {
            tv_pingyu.setVisibility(View.VISIBLE);
        }
        spinner_national.setBackgroundResource(R.drawable.bg_spinner);
        spinner_national.setGravity(Gravity.CENTER);
        // View.setPadding takes raw pixels, so this vertical padding does not scale with screen
        // density.
        spinner_national.setPadding(0, 6, 0, 6);

        // Expanding one section collapses all the others
        rl_Patient_information.setOnClickListener(v -> {
            // Flip first, then act on the new value. Opening: closeAll clears every flag including
            // this one, so it is set back to true before the arrow and content are updated.
            // Closing: only this section hides and the others are left as they are, which is fine
            // since none of them can be open. For example, with the case section open, tapping the
            // patient header closes case and opens patient; tapping patient again leaves all four
            // closed.
            patient_expand = !patient_expand;
            if (patient_expand) {
                closeAll();
                patient_expand = true;
            }
            iv_Patient_information.setImageResource(patient_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            ll_Patient_information_content.setVisibility(patient_expand ? View.VISIBLE : View.GONE);
        });
        rl_case_information.setOnClickListener(v -> {
            case_expand = !case_expand;
            if (case_expand) {
                closeAll();
                case_expand = true;
            }
            iv_case_information.setImageResource(case_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            ll_case_information_content.setVisibility(case_expand ? View.VISIBLE : View.GONE);
        });

        rl_history_information.setOnClickListener(v -> {
            history_expand = !history_expand;
            if (history_expand) {
                closeAll();
                history_expand = true;
            }
            iv_history_information.setImageResource(history_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            ll_history_information_content.setVisibility(history_expand ? View.VISIBLE : View.GONE);
        });
        rl_looksmell_information.setOnClickListener(v -> {
            looksmell_expand = !looksmell_expand;
            if (looksmell_expand) {
                closeAll();
                looksmell_expand = true;
            }
            iv_looksmell_information.setImageResource(looksmell_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            ll_looksmell_information_content.setVisibility(looksmell_expand ? View.VISIBLE : View.GONE);
        });

        // Turns the whole personal-information form into display only; the fields are still filled
        // by renderBaseData but cannot be edited.
        mRadioGroupSex.setEnabled(false);
        mRadioGroupGender.setEnabled(false);
        spinner_national.setEnabled(false);
        et_age.setEnabled(false);
        et_born_address.setEnabled(false);
        et_company.setEnabled(false);
        et_address.setEnabled(false);
        et_name.setEnabled(false);
        et_presenter.setEnabled(false);
        et_professional.setEnabled(false);
        // The radio buttons are disabled one by one because calling setEnabled on a RadioGroup
        // does not pass the state down to its child buttons.
        mCheckMan.setEnabled(false);
        mCheckWoman.setEnabled(false);
        mCheckDivorced.setEnabled(false);
        mCheckUnmarried.setEnabled(false);
        mCheckMarried.setEnabled(false);
    }

    /**
     * Fills all four sections from the bean in a fixed order: patient info, case info, history,
     * then the section with the four RelativeLayout rows. Nested objects huanzhe_info,
     * bingli_info, bingshi_info and wangwen_wenqie are dereferenced without null checks.
     */
    public void renderBaseData(RecordBookDetailBean mDetailBean) {
        this.mDetailBean = mDetailBean;
        try {
            // With isPingyue set the tab is always shown; otherwise it appears only when the bean
            // has a pingyu object whose is_comment is non-empty, so a null pingyu and an empty
            // is_comment both hide it.
            boolean isPingyue = getArguments().getBoolean("isPingyue");
            if (isPingyue) {
                tv_pingyu.setVisibility(View.VISIBLE);
            } else {
                if (this.mDetailBean.pingyu == null || TextUtils.isEmpty(this.mDetailBean.pingyu.is_comment)) {
                    tv_pingyu.setVisibility(View.GONE);
                } else {
                    tv_pingyu.setVisibility(View.VISIBLE);
                }
            }

            et_name.setText(this.mDetailBean.huanzhe_info.name);
            // Sex code "0" checks the man button; any other value, and an empty or null one,
            // checks the woman button, so one of the two is always checked.
            if (!TextUtils.isEmpty(this.mDetailBean.huanzhe_info.sex)) {
                if (this.mDetailBean.huanzhe_info.sex.equals("0")) {
                    mCheckMan.setChecked(true);
                } else {
                    mCheckWoman.setChecked(true);
                }
            } else {
                mCheckWoman.setChecked(true);
            }
            et_age.setText(this.mDetailBean.huanzhe_info.age);
            // Marital code "2" means divorced and "1" married; anything else, including empty or
            // null, falls through to unmarried, so exactly one of the three is checked.
            if (!TextUtils.isEmpty(this.mDetailBean.huanzhe_info.is_married)) {
                if (this.mDetailBean.huanzhe_info.is_married.equals("2")) {
                    mCheckDivorced.setChecked(true);
                } else if (this.mDetailBean.huanzhe_info.is_married.equals("1")) {
                    mCheckMarried.setChecked(true);
                } else {
                    mCheckUnmarried.setChecked(true);
                }

            } else {
                mCheckUnmarried.setChecked(true);
            }

            // Empty or null text fields get the placeholder "无" so the read-only form never shows
            // a blank box; the same pattern is repeated for the rest of the text fields below.
            et_born_address.setText(TextUtils.isEmpty(this.mDetailBean.huanzhe_info.birth_place) ? "无" : this.mDetailBean.huanzhe_info.birth_place);
            // Nation is the exception to the placeholder rule: an empty value leaves the spinner's
            // existing text untouched instead of writing "无".
            if (!TextUtils.isEmpty(this.mDetailBean.huanzhe_info.nation)) {
                spinner_national.setText(this.mDetailBean.huanzhe_info.nation);
            }
            et_professional.setText(TextUtils.isEmpty(this.mDetailBean.huanzhe_info.profession) ? "无" : this.mDetailBean.huanzhe_info.profession);
            et_company.setText(TextUtils.isEmpty(this.mDetailBean.huanzhe_info.work_place) ? "无" : this.mDetailBean.huanzhe_info.work_place);
            et_address.setText(TextUtils.isEmpty(this.mDetailBean.huanzhe_info.address) ? "无" : this.mDetailBean.huanzhe_info.address);

            // The three date fields shown here are the same ones setTime can later overwrite in
            // the bean for time types 1, 2 and 3.
            tv_admission_time.setText(TextUtils.isEmpty(this.mDetailBean.bingli_info.into_hos_time) ? "无" : this.mDetailBean.bingli_info.into_hos_time);
            tv_intoKeshi_time.setText(TextUtils.isEmpty(this.mDetailBean.bingli_info.into_ks_time) ? "无" : this.mDetailBean.bingli_info.into_ks_time);
            tv_record_time.setText(TextUtils.isEmpty(this.mDetailBean.bingli_info.record_time) ? "无" : this.mDetailBean.bingli_info.record_time);

            et_presenter.setText(TextUtils.isEmpty(this.mDetailBean.bingli_info.presenter) ? "无" : this.mDetailBean.bingli_info.presenter);
            // Solar-term text goes to tv_solarterms, not to the Spinner_Solar_terms spinner, with
            // the same "无" fallback.
            if (!TextUtils.isEmpty(this.mDetailBean.bingli_info.onset_throttle)) {
                tv_solarterms.setText(this.mDetailBean.bingli_info.onset_throttle);
            } else {
                tv_solarterms.setText("无");
            }

            tv_zhushu.setText(TextUtils.isEmpty(this.mDetailBean.bingli_info.chief_complaint) ? "无" : this.mDetailBean.bingli_info.chief_complaint);

            tv_xianbinshi.setText(TextUtils.isEmpty(this.mDetailBean.bingshi_info.xianbing_history) ? "无" : this.mDetailBean.bingshi_info.xianbing_history);
            tv_jiwang_history.setText(TextUtils.isEmpty(this.mDetailBean.bingshi_info.jiwang_history) ? "无" : this.mDetailBean.bingshi_info.jiwang_history);
            tv_guomin_history.setText(TextUtils.isEmpty(this.mDetailBean.bingshi_info.guomin_history) ? "无" : this.mDetailBean.bingshi_info.guomin_history);
            tv_personal_history.setText(TextUtils.isEmpty(this.mDetailBean.bingshi_info.personal_history) ? "无" : this.mDetailBean.bingshi_info.personal_history);
            tv_hunyu_history.setText(TextUtils.isEmpty(this.mDetailBean.bingshi_info.hunyu_history) ? "无" : this.mDetailBean.bingshi_info.hunyu_history);
            tv_family_history.setText(TextUtils.isEmpty(this.mDetailBean.bingshi_info.family_history) ? "无" : this.mDetailBean.bingshi_info.family_history);
            tv_wang_zhen.setText(TextUtils.isEmpty(this.mDetailBean.wangwen_wenqie.wang_zhen) ? "无" : this.mDetailBean.wangwen_wenqie.wang_zhen);
            tv_wen_zhen.setText(TextUtils.isEmpty(this.mDetailBean.wangwen_wenqie.wen_zhen) ? "无" : this.mDetailBean.wangwen_wenqie.wen_zhen);
            tv_qie_zhen.setText(TextUtils.isEmpty(this.mDetailBean.wangwen_wenqie.qie_zhen) ? "无" : this.mDetailBean.wangwen_wenqie.qie_zhen);
            tv_she_mai_xiang.setText(TextUtils.isEmpty(this.mDetailBean.wangwen_wenqie.she_mai_xiang) ? "无" : this.mDetailBean.wangwen_wenqie.she_mai_xiang);

        } catch (Exception e) {
            // Any exception, such as a null nested info object, stops rendering at that point;
            // fields already set keep their new values and later ones keep whatever they showed
            // before, and the message is printed to standard output.
            System.out.println(e.getMessage());
        }
    }

    /**
     * timeType chooses which bean field receives the picked date: 1 into_hos_time, 2 into_ks_time,
     * 3 record_time; any other value only updates the TextView. The view must be a TextView
     * because it is cast directly.
     */
    public void setTime(int timeType, View view, String startTime) {
        TextView textView = (TextView) view;
        // Picker bounds are fixed; Calendar months are zero-based, so the month arguments here are
        // one lower than the calendar month they mean.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 6, 6);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);

        Calendar selectedDate = Calendar.getInstance();
        // startTime is expected as three dash-separated integers in year-month-day order; the
        // middle field has one subtracted for Calendar, so a middle value of 3 becomes month index
        // 2. With an empty or null startTime the picker opens at today. A string with fewer than
        // three parts or non-numeric parts throws before the picker is built.
        if (!TextUtils.isEmpty(startTime)) {
            String[] s = startTime.split("-");
            int year = Integer.parseInt(s[0]);
            int month = Integer.parseInt(s[1]) - 1;
            int day = Integer.parseInt(s[2]);
            selectedDate.set(year, month, day);
        }
        // The callback formats the chosen date with DateUtil.formatDate and writes the same string
        // to the TextView and the bean, so what is shown and what is stored agree.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {
            String newText = DateUtil.formatDate(date);
            textView.setText(newText);
            // Field assignment needs mDetailBean to be non-null, so the picker should only be
            // offered after renderBaseData has run.
            switch (timeType) {
                case 1:
                    mDetailBean.bingli_info.into_hos_time = newText;
                    break;
                case 2:
                    mDetailBean.bingli_info.into_ks_time = newText;
                    break;
                case 3:
                    mDetailBean.bingli_info.record_time = newText;
                    break;
                default:
                    break;
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).build();
        pvTime.show();
    }
}
