/*
 * Shows and edits an admission record bean inside a host activity: patient fields, four
 * collapsible sections, date pickers, a grid popup behind tv_solarterms, and rows that open a
 * separate text-input screen. The host must call renderBaseData with the RecordBookDetailBean
 * before the user touches anything, because every listener writes straight into mDetailBean.
 * renderNationData supplies the lists for the nation spinner and the popup grid, and it may arrive
 * before or after the view exists. Edits flow back into the same bean as the user types, checks,
 * picks a date or returns from the input screen through onActivityResult. getSubmitData separately
 * checks that name and age are filled and builds a small JSON string from the form.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import static android.app.Activity.RESULT_OK;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.CHIEF_COMPLAINT;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.FAMILY_HISTORY;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.GUOMIN_HISTORY;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.HUNYU_HISTORY;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.JIWANG_HISTORY;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.PERSONAL_HISTORY;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.QIE_ZHEN;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.SHE_MAI_XIANG;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.WANG_ZHEN;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.WEN_ZHEN;
import static com.telvoto.baselibrary.enums.RecordbookRequestEnum.XIANBING_HISTORY;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.telvoto.baselibrary.Date.DateUtil;
import com.telvoto.baselibrary.model.CommonBean;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.TextWatcherAdapter;
import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsActivity;
import com.telvoto.cloudlibrary.activity.record_book.RecordbookCommonInputActivity;
import com.telvoto.cloudlibrary.activity.record_book.adapter.MyBasePopupView;
import com.telvoto.cloudlibrary.activity.record_book.adapter.StudyTaskPdfAdapter;
import com.lxj.xpopup.XPopup;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no arguments of its own; all record content arrives later through renderBaseData and
 * renderNationData and is kept in the shared mDetailBean, which the host reads back after edits.
 */
public class HospitalRecordsFragment extends Fragment {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_age)
    EditText et_age;
    @BindView(R.id.Spinner_Solar_terms)
    NiceSpinner Spinner_Solar_terms;
    @BindView(R.id.et_born_address)
    MyEditText et_born_address;
    @BindView(R.id.et_professional)
    EditText et_professional;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_presenter)
    EditText et_presenter;

    /**
     * The field name says ll while the id says rl; both refer to the same bound LinearLayout.
     */
    @BindView(R.id.rl_top_add)
    LinearLayout ll_top_add;
    @BindView(R.id.rl_top)
    LinearLayout ll_top;
    //主述信息
    @BindView(R.id.rl_chief_complaint)
    RelativeLayout rl_chief_complaint;
    //病史信息
    @BindView(R.id.rl_xianbing_history)
    RelativeLayout rl_xianbing_history;
    @BindView(R.id.rl_jiwang_history)
    RelativeLayout rl_jiwang_history;
    @BindView(R.id.rl_guomin_history)
    RelativeLayout rl_guomin_history;
    @BindView(R.id.rl_personal_history)
    RelativeLayout rl_personal_history;
    @BindView(R.id.rl_hunyu_history)
    RelativeLayout rl_hunyu_history;
    @BindView(R.id.rl_family_history)
    RelativeLayout rl_family_history;
    //望闻问切
    @BindView(R.id.rl_wang_zhen)
    RelativeLayout rl_wang_zhen;
    @BindView(R.id.rl_wen_zhen)
    RelativeLayout rl_wen_zhen;
    @BindView(R.id.rl_qie_zhen)
    RelativeLayout rl_qie_zhen;
    @BindView(R.id.rl_she_mai_xiang)
    RelativeLayout rl_she_mai_xiang;
    //四个可折叠的大模块
    @BindView(R.id.iv_Patient_information)
    ImageView iv_Patient_information;
    @BindView(R.id.iv_case_information)
    ImageView iv_case_information;
    @BindView(R.id.iv_history_information)
    ImageView iv_history_information;
    @BindView(R.id.iv_looksmell_information)
    ImageView iv_looksmell_information;

    @BindView(R.id.rl_Patient_information)
    RelativeLayout rl_Patient_information;
    @BindView(R.id.rl_case_information)
    RelativeLayout rl_case_information;
    @BindView(R.id.rl_history_information)
    RelativeLayout rl_history_information;
    @BindView(R.id.rl_looksmell_information)
    RelativeLayout rl_looksmell_information;

    @BindView(R.id.ll_Patient_information_content)
    LinearLayout ll_Patient_information_content;
    @BindView(R.id.ll_case_information_content)
    LinearLayout ll_case_information_content;
    @BindView(R.id.ll_history_information_content)
    LinearLayout ll_history_information_content;
    @BindView(R.id.ll_looksmell_information_content)
    LinearLayout ll_looksmell_information_content;

    //时间选择框的类型
    private static final int ADMISSION_TIME_TYPE = 1;
    /**
     * Each time-type constant is passed as setTime's requestCode and selects which bingli_info
     * time field the picked date is written to.
     */
    private static final int INTO_KE_SHI_TIME_TYPE = 2;
    private static final int RECORD_TIME_TYPE = 3;

    /**
     * Each expand flag mirrors whether its section's content layout is visible; closeAll resets
     * all four together.
     */
    private boolean patient_expand = false;
    private boolean case_expand = false;
    private boolean history_expand = false;
    private boolean looksmell_expand = false;

    @BindView(R.id.tv_admission_time)
    TextView tv_admission_time;// 入院时间
    @BindView(R.id.tv_intoKeshi_time)
    TextView tv_intoKeshi_time; //进科时间
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R.id.mRadioGroupSex)
    RadioGroup mRadioGroupSex;
    @BindView(R.id.mRadioGroupGender)
    RadioGroup mRadioGroupGender;
    @BindView(R.id.mRadioButtonMan)
    RadioButton mCheckMan;
    @BindView(R.id.mRadioButtonWoman)
    RadioButton mCheckWoman;
    @BindView(R.id.mRadioButtonMarried)
    RadioButton mCheckMarried;
    @BindView(R.id.mRadioButtonUnmarried)
    RadioButton mCheckUnmarried;
    @BindView(R.id.mRadioButtonDivorced)
    RadioButton mCheckDivorced;
    @BindView(R.id.spinner_national)
    NiceSpinner spinner_national;//民族下拉选择
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;

    //选择节气
    @BindView(R.id.ll_choose_solarterms)
    LinearLayout ll_choose_solarterms;
    @BindView(R.id.tv_solarterms)
    TextView tv_solarterms;
    /**
     * Rebuilt each time the popup is created, so a selection lives only as long as that popup.
     */
    private StudyTaskPdfAdapter adapter_jie;

    /**
     * Sex code sent in getSubmitData and written to the bean: 0 when the man button is checked, 1
     * for any other checked button.
     */
    private int sex_select = 0;//默认男
    /**
     * Marriage code: 1 married, 0 unmarried, 2 for the remaining button. renderBaseData checks a
     * button, which fires the group listener and resets this value from the loaded record.
     */
    private int married_select = 1;//默认已婚

    private boolean dataGet = false;
    private RecordBookDetailBean mDetailBean;

    /**
     * Creates the fragment with no arguments; nothing is shown until the host calls
     * renderBaseData.
     */
    public static Fragment newInstance() {
        return new HospitalRecordsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置是否添加到父容器中
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_hospital_records, container, false);
        // Binding must come before initView and initListener, since both dereference the bound
        // views.
        ButterKnife.bind(this, root);
        initView();
        initListener();
        return root;
    }

    /**
     * Every watcher copies the full field text into huanzhe_info on each change, so mDetailBean
     * must already be set. renderBaseData assigns it before calling setText, and that setText
     * fires these same watchers with the loaded value.
     */
    private void initListener() {
        et_name.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.huanzhe_info.name = s.toString();
            }
        });

        et_age.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.huanzhe_info.age = s.toString();
            }
        });

        et_born_address.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.huanzhe_info.birth_place = s.toString();
            }
        });

        et_professional.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.huanzhe_info.profession = s.toString();
            }
        });

        et_company.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.huanzhe_info.work_place = s.toString();
            }
        });

        et_address.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.huanzhe_info.address = s.toString();
            }
        });
    }

    /**
     * Collapses all four sections and clears every expand flag; callers that are opening a section
     * set their own flag back to true afterwards.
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

    /**
     * Wires the section toggles, radio groups, nation spinner, date rows, the popup grid and the
     * text-input rows; every handler reads or writes mDetailBean when it fires, not when it is
     * wired.
     */
    private void initView() {

        spinner_national.setBackgroundResource(R.drawable.bg_spinner);//设置背景
        spinner_national.setGravity(Gravity.CENTER);//居中
        spinner_national.setPadding(0, 6, 0, 6);//上下填充
        // The nation list may still be empty here; in that case renderNationData attaches it once
        // the data arrives.
        if (!mzlist.isEmpty()) spinner_national.attachDataSource(mzlist);

        // 展开一个模块时先收起其他模块
        rl_Patient_information.setOnClickListener(v -> {
            // Toggle first, then close the rest. Example: with the patient section open, tapping
            // the case row flips case_expand to true, closeAll hides patient and case and clears
            // every flag, then case_expand is set back to true and the case content shows. Tapping
            // the case row again flips it to false and hides only that section.
            patient_expand = !patient_expand;
            if (patient_expand) {
                closeAll();
                // Restored because closeAll just cleared this flag along with the others.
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

        // Any checked id other than the man button counts as 1, so the woman button and any
        // unmatched id map the same way.
        mRadioGroupSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mCheckMan.getId()) {
                sex_select = 0;
            } else {
                sex_select = 1;
            }
            // Stored as a string such as "0" or "1", the same form renderBaseData compares
            // against.
            mDetailBean.huanzhe_info.sex = sex_select + "";
        });

        //婚姻
        mRadioGroupGender.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the married button to 1 and the unmarried button to 0; any other id, including
            // the divorced button, becomes 2, matching the "2" that renderBaseData treats as
            // divorced.
            if (checkedId == mCheckMarried.getId()) {
                married_select = 1;
            } else if (checkedId == mCheckUnmarried.getId()) {
                married_select = 0;
            } else {
                married_select = 2;
            }
            mDetailBean.huanzhe_info.is_married = married_select + "";
        });

        spinner_national.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list that was attached to the spinner, so mzlist must
                // still hold the same entries in the same order.
                mDetailBean.huanzhe_info.nation = mzlist.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //入院时间
        tv_admission_time.setOnClickListener(v -> setTime(ADMISSION_TIME_TYPE, tv_admission_time, mDetailBean.bingli_info.into_hos_time));

        //进科时间
        tv_intoKeshi_time.setOnClickListener(v -> setTime(INTO_KE_SHI_TIME_TYPE, tv_intoKeshi_time, mDetailBean.bingli_info.into_ks_time));

        //记录时间
        tv_record_time.setOnClickListener(v -> setTime(RECORD_TIME_TYPE, tv_record_time, mDetailBean.bingli_info.record_time));

        ll_choose_solarterms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup anchors to the host's title view, so this cast requires the fragment
                // to live inside AdmissionRecordbookDetailsActivity.
                XPopup.Builder builder = new XPopup.Builder(getContext()).atView(((AdmissionRecordbookDetailsActivity) getActivity()).getTitleView());

                MyBasePopupView popup = new MyBasePopupView(getContext()) {
                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        GridView detail_gridview = findViewById(R.id.my_gridview);
                        detail_gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

                        // The current label is compared with each list entry to preselect it; the
                        // "请选择" prompt selects nothing unless the list contains that text, and if
                        // several entries match, the last one wins.
                        String keep_type_details = tv_solarterms.getText().toString().trim();

                        adapter_jie = new StudyTaskPdfAdapter(getContext(), jqlist);
                        detail_gridview.setAdapter(adapter_jie);
                        for (int i = 0; i < jqlist.size(); i++) {
                            if (keep_type_details.equals(jqlist.get(i))) {
                                adapter_jie.setSelectPosition(i);
                            }
                        }
                        // A tap marks the cell, shows the chosen text, writes it to onset_throttle
                        // and closes the popup, so the next opening preselects from the updated
                        // label.
                        detail_gridview.setOnItemClickListener((parent, view, position, id) -> {
                            adapter_jie.setSelectPosition(position);
                            adapter_jie.notifyDataSetChanged();
                            tv_solarterms.setText(jqlist.get(position));
                            mDetailBean.bingli_info.onset_throttle = jqlist.get(position);
                            dismiss();
                        });
                    }
                };
                builder.asCustom(popup).show();
            }
        });

        et_presenter.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.bingli_info.presenter = s.toString();
            }
        });

        //主诉
        rl_chief_complaint.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "主诉");
            // The bean goes in as an extra, so RecordBookDetailBean must be Serializable or
            // Parcelable for this putExtra overload to apply.
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingli_info.chief_complaint);
            // The fragment's own startActivityForResult is used, so the result comes back to this
            // fragment's onActivityResult rather than only to the host.
            startActivityForResult(intent, CHIEF_COMPLAINT.requestCode);
        });

        //现病史
        rl_xianbing_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "现病史");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingshi_info.xianbing_history);
            startActivityForResult(intent, XIANBING_HISTORY.requestCode);
        });
        //既往史
        rl_jiwang_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "既往史");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingshi_info.jiwang_history);
            startActivityForResult(intent, JIWANG_HISTORY.requestCode);
        });
        //过敏史
        rl_guomin_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "过敏史");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingshi_info.guomin_history);
            startActivityForResult(intent, GUOMIN_HISTORY.requestCode);
        });
        //个人史
        rl_personal_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "个人史");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingshi_info.personal_history);
            startActivityForResult(intent, PERSONAL_HISTORY.requestCode);
        });
        //婚育史
        rl_hunyu_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "婚育史");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingshi_info.hunyu_history);
            startActivityForResult(intent, HUNYU_HISTORY.requestCode);
        });
        //家族史
        rl_family_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "家族史");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.bingshi_info.family_history);
            startActivityForResult(intent, FAMILY_HISTORY.requestCode);
        });
        //望诊
        rl_wang_zhen.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "望诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.wangwen_wenqie.wang_zhen);
            startActivityForResult(intent, WANG_ZHEN.requestCode);
        });
        //问诊
        rl_wen_zhen.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "问诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.wangwen_wenqie.wen_zhen);
            startActivityForResult(intent, WEN_ZHEN.requestCode);
        });
        //切诊
        rl_qie_zhen.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "切诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.wangwen_wenqie.qie_zhen);
            startActivityForResult(intent, QIE_ZHEN.requestCode);
        });
        //舌脉象
        rl_she_mai_xiang.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "舌脉象");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.wangwen_wenqie.she_mai_xiang);
            startActivityForResult(intent, SHE_MAI_XIANG.requestCode);
        });
    }

    //返回 提交的数据
    public String getSubmitData() {
        // Reads the edit texts directly instead of the bean, so the JSON reflects what is on
        // screen.
        String name = et_name.getText().toString();
        String age = et_age.getText().toString();
        // An empty string return, after a toast, tells the caller that validation failed; name is
        // checked before age, so only the first missing field is reported.
        if (TextUtils.isEmpty(name)) {
            UIToast.showMessage("请输入姓名");
            return "";
        }
        if (TextUtils.isEmpty(age)) {
            UIToast.showMessage("请输入年龄");
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            // sex and is_married go in as ints from the selection fields, while age stays the raw
            // text string.
            jsonObject.put("sex", sex_select);
            jsonObject.put("age", age);
            jsonObject.put("is_married", married_select);
            jsonObject.put("birth_place", et_born_address.getText().toString());

        } catch (JSONException e) {
            // The exception is only printed, and the object built so far is still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Loads a record into the form and adopts it as the bean every listener edits from then on. It
     * must be called after onCreateView has bound the views; otherwise the null views throw, and
     * the catch below only prints the message.
     */
    public void renderBaseData(RecordBookDetailBean detailBean) {
        // Assigned before any setText or setChecked, because those calls fire the watchers and
        // group listeners that write into mDetailBean.
        mDetailBean = detailBean;
        try {
            et_name.setText(mDetailBean.huanzhe_info.name);
            // Only "1" selects woman; an empty, null or other value falls back to man.
            if (!TextUtils.isEmpty(mDetailBean.huanzhe_info.sex) && mDetailBean.huanzhe_info.sex.equals("1")) {
                mCheckWoman.setChecked(true);
            } else {
                //默认选中男性
                mCheckMan.setChecked(true);
            }
            et_age.setText(mDetailBean.huanzhe_info.age);
            // Only "2" and "1" are recognised; anything else, including empty or null, checks
            // unmarried, even though married_select starts at 1.
            if (!TextUtils.isEmpty(mDetailBean.huanzhe_info.is_married) && mDetailBean.huanzhe_info.is_married.equals("2")) {
                //离婚
                mCheckDivorced.setChecked(true);
            } else if (!TextUtils.isEmpty(mDetailBean.huanzhe_info.is_married) && mDetailBean.huanzhe_info.is_married.equals("1")) {
                //已婚
                mCheckMarried.setChecked(true);
            } else {
                //默认未婚
                mCheckUnmarried.setChecked(true);
            }
            et_born_address.setText(mDetailBean.huanzhe_info.birth_place);
            if (!TextUtils.isEmpty(mDetailBean.huanzhe_info.nation)) {
                // Shows the stored nation as the spinner text without moving the selection index;
                // renderNationData repeats this after attaching a list.
                spinner_national.setText(mDetailBean.huanzhe_info.nation);
            }

            et_professional.setText(mDetailBean.huanzhe_info.profession);
            et_company.setText(mDetailBean.huanzhe_info.work_place);
            et_address.setText(mDetailBean.huanzhe_info.address);

            tv_admission_time.setText(mDetailBean.bingli_info.into_hos_time);
            tv_intoKeshi_time.setText(mDetailBean.bingli_info.into_ks_time);
            tv_record_time.setText(mDetailBean.bingli_info.record_time);

            et_presenter.setText(mDetailBean.bingli_info.presenter);

            // An empty onset_throttle shows the "请选择" prompt, which the popup's preselect then
            // matches against no entry unless the list holds that text.
            if (!TextUtils.isEmpty(mDetailBean.bingli_info.onset_throttle)) {
                tv_solarterms.setText(mDetailBean.bingli_info.onset_throttle);
            } else {
                tv_solarterms.setText("请选择");
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Filled by renderNationData; mzlist feeds the nation spinner and the spinner listener's index
     * lookup, and jqlist feeds the popup grid.
     */
    List<String> mzlist = new ArrayList<>();
    List<String> jqlist = new ArrayList<>();
    /**
     * A null bean leaves both lists and the spinner unchanged.
     */
    public void renderNationData(CommonBean bean){
        if(bean != null){
            mzlist.clear();
            // Flowable.fromIterable with no scheduler runs synchronously inside subscribe. mzlist
            // is therefore fully filled before attachDataSource is called below.
            Flowable.fromIterable(bean.mz_list)
                    .map(filterBean ->filterBean.nation_name)
                    .subscribe(nation_name -> mzlist.add(nation_name));
            // Replaced wholesale, so a popup opened afterwards shows only the latest entries.
            jqlist.clear();
            jqlist.addAll(bean.jieq);
            // The data may come before this page's view; initView attaches the list then.
            if (spinner_national == null) return;
            // After attaching the list, the spinner text shows the nation loaded earlier by
            // renderBaseData, or the "请选择" prompt when there is none.
            spinner_national.attachDataSource(mzlist);
            spinner_national.setText(mDetailBean != null && mDetailBean.huanzhe_info != null
                    && !TextUtils.isEmpty(mDetailBean.huanzhe_info.nation)
                    ? mDetailBean.huanzhe_info.nation : "请选择");
        }
    }

    /**
     * requestCode is one of the time-type constants, dataView must be a TextView, and date, when
     * not empty, is expected as dash-separated year, month and day numbers.
     */
    public void setTime(int requestCode, View dataView, String date) {

        TextView textView = (TextView) dataView;

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments in these range bounds are one
        // less than the calendar month they name.
        startDate.set(2013, 6, 6);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);

        // With no stored date, the picker opens on the current moment.
        Calendar selectedDate = Calendar.getInstance();

        if (!TextUtils.isEmpty(date)) {
            String[] dateArrays = date.split("-");
            int year = Integer.parseInt(dateArrays[0]);
            // Subtracts one to turn the text month into Calendar's zero-based month: a second part
            // of "03" becomes index 2, the third month.
            int month = Integer.parseInt(dateArrays[1]) - 1;
            int day = Integer.parseInt(dateArrays[2]);

            selectedDate.set(year, month, day);
        }
        // On confirm, the formatted date is shown in the tapped view and also written to the bean
        // field chosen by requestCode; an unknown code only updates the view.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), (date1, v) -> {
            String dateStr = DateUtil.formatDate(date1);
            textView.setText(dateStr);

            switch (requestCode) {
                case ADMISSION_TIME_TYPE:
                    mDetailBean.bingli_info.into_hos_time = dateStr;
                    break;
                case INTO_KE_SHI_TIME_TYPE:
                    mDetailBean.bingli_info.into_ks_time = dateStr;
                    break;
                case RECORD_TIME_TYPE:
                    mDetailBean.bingli_info.record_time = dateStr;
                    break;
                default:
                    break;
            }
        });

        // The stored date sets the initial wheel position, and the range limits what can be
        // picked.
        pickerBuilder.setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build().show();

    }

    /**
     * Results without RESULT_OK, such as a cancel, leave the bean untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each request code is tested in its own if, and the field it matches is overwritten
            // with the text returned under INPUT_CONTENT_KEY.
            if (requestCode == CHIEF_COMPLAINT.requestCode) {
                mDetailBean.bingli_info.chief_complaint = data.getStringExtra("INPUT_CONTENT_KEY");
            }

            if (requestCode == XIANBING_HISTORY.requestCode) {
                mDetailBean.bingshi_info.xianbing_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == JIWANG_HISTORY.requestCode) {
                mDetailBean.bingshi_info.jiwang_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == GUOMIN_HISTORY.requestCode) {
                mDetailBean.bingshi_info.guomin_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == PERSONAL_HISTORY.requestCode) {
                mDetailBean.bingshi_info.personal_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }

            if (requestCode == PERSONAL_HISTORY.requestCode) {
                mDetailBean.bingshi_info.personal_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == HUNYU_HISTORY.requestCode) {
                mDetailBean.bingshi_info.hunyu_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == FAMILY_HISTORY.requestCode) {
                mDetailBean.bingshi_info.family_history = data.getStringExtra("INPUT_CONTENT_KEY");
            }

            // The four examination fields live in wangwen_wenqie rather than bingshi_info,
            // matching where their rows read the current text.
            if (requestCode == WANG_ZHEN.requestCode) {
                mDetailBean.wangwen_wenqie.wang_zhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }

            if (requestCode == WEN_ZHEN.requestCode) {
                mDetailBean.wangwen_wenqie.wen_zhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }

            if (requestCode == QIE_ZHEN.requestCode) {
                mDetailBean.wangwen_wenqie.qie_zhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }

            // A null extra is stored as null, which the input screen receives as its content the
            // next time this row is opened.
            if (requestCode == SHE_MAI_XIANG.requestCode) {
                mDetailBean.wangwen_wenqie.she_mai_xiang = data.getStringExtra("INPUT_CONTENT_KEY");
            }
        }
    }
}
