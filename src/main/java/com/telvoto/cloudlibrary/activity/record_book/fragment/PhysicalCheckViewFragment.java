/*
 * Shows one record-book entry's physical-examination findings. renderBaseData receives a
 * RecordBookDetailBean, fills the read-only vital-sign boxes, and then calls setViewData, which
 * copies each section's text into its label, showing "无" for empty text and "--" for empty
 * heart-percussion cells. The sections behave as an accordion: onViewClicked flips a per-section
 * flag, and opening a section first collapses every section through closeAll. Tapping a finding
 * row opens RecordbookCommonInputActivity with the bean and that row's current text.
 * onActivityResult writes the returned text back into the same bean field and redraws through
 * setViewData. Five tab labels move the host activity's view pager, and the isPingyue argument set
 * by newInstance controls whether the comment tab is shown.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvoto.baselibrary.enums.RecordbookRequestEnum;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsLookActivity;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsReviewActivity;
import com.telvoto.cloudlibrary.activity.record_book.RecordbookCommonInputActivity;

import java.util.List;

/**
 * mDetailBean is assigned in one place, renderBaseData. The calls run in this order: newInstance
 * stores the arguments, onCreateView binds the views and runs initView, renderBaseData supplies
 * the bean, and editor results come back through onActivityResult, which mutates that bean and
 * redraws.
 */
public class PhysicalCheckViewFragment extends Fragment {
    /**
     * Diagnosis labels. setViewData fills both from chubu_zhenduan: this one from xiyi_zhenduan
     * and the next one from zhongyi_zhenduan, each with "无" when empty.
     */
    @BindView(7273)
    TextView mTvXiyiZhengduan;
    @BindView(7280)
    TextView mTvZhongyiZhengduan;
    /**
     * The first of five tab labels (tv_ryjl, tv_tgjc, tv_blfx, tv_other, tv_pingyu). Their click
     * listeners in onCreateView set the host's view pager to pages 0 through 4, in that order.
     */
    @BindView(7030)
    TextView tv_ryjl;
    @BindView(7045)
    TextView tv_tgjc;
    @BindView(7153)
    TextView tv_blfx;
    @BindView(7170)
    TextView tv_other;
    /**
     * The fifth tab, for comments. initView can only make it visible. renderBaseData shows or
     * hides it, based on isPingyue and on the bean's pingyu.is_comment.
     */
    @BindView(7177)
    TextView tv_pingyu;
    @BindView(6131)
    LinearLayout mLlBaseMsg;
    /**
     * Every collapsible section follows this pattern: a title RelativeLayout whose id is handled
     * in onViewClicked, an ImageView arrow that switches between ic_circle_up and ic_circle_down,
     * and a content LinearLayout that switches between VISIBLE and GONE.
     */
    @BindView(6656)
    RelativeLayout mRlVitalSignsTitle;
    @BindView(6052)
    ImageView mIvVitalSigns;
    /**
     * The T, P, R and BP boxes. initView disables them so they only display what renderBaseData
     * writes into them, with "无" in place of an empty value.
     */
    @BindView(5445)
    EditText et_t;
    @BindView(5433)
    EditText et_p;
    @BindView(5441)
    EditText et_r;
    @BindView(5404)
    EditText et_bp;
    /**
     * The body toggled by the vital-signs title. It holds the four boxes above.
     */
    @BindView(6239)
    LinearLayout mLlVitalSignsContent;

    /**
     * In this section the title toggles the body, while mRlGeneralSituation is the separate row
     * whose click opens the editor for yiban_qingkuang.general_situation.
     */
    @BindView(6608)
    RelativeLayout mRlGeneralSituationTitle;
    @BindView(6009)
    ImageView mIvGeneralSituation;
    @BindView(6607)
    RelativeLayout mRlGeneralSituation;
    @BindView(7117)
    TextView mTvGeneralSituation;
    @BindView(6169)
    LinearLayout mLlGeneralSituationContent;

    /**
     * In the skin section, the mucous-membrane row and the lymph-node row both edit fields of
     * pifu_linba.
     */
    @BindView(6647)
    RelativeLayout mRlSkinBodyTitle;
    @BindView(6038)
    ImageView mIvSkinBody;
    @BindView(6648)
    RelativeLayout mRlSkinMucousMembrane;
    @BindView(7212)
    TextView mTvSkinMucousMembrane;
    @BindView(6630)
    RelativeLayout mRlLymphNode;
    @BindView(7152)
    TextView mTvLymphNode;
    @BindView(6218)
    LinearLayout mLlSkinBodyContent;

    /**
     * Fields declared with the neck section. The head, organs, eyes, nose and oral rows read
     * pifu_linba, while the neck row reads jingbu.
     */
    @BindView(6635)
    RelativeLayout mRlNeckTitle;
    @BindView(6024)
    ImageView mIvNeck;
    @BindView(6610)
    RelativeLayout mRlHeadAndOrgans;
    @BindView(7122)
    TextView mTvHeadAndOrgans;
    @BindView(6611)
    RelativeLayout mRlHeadLu;
    @BindView(7123)
    TextView mTvHeadLu;
    @BindView(6594)
    RelativeLayout mRlEyes;
    @BindView(7098)
    TextView mTvEyes;
    @BindView(6639)
    RelativeLayout mRlNose;
    @BindView(7166)
    TextView mTvNose;
    @BindView(6640)
    RelativeLayout mRlOral;
    @BindView(7168)
    TextView mTvOral;
    @BindView(6634)
    RelativeLayout mRlNeck;
    @BindView(7164)
    TextView mTvNeck;
    @BindView(6184)
    LinearLayout mLlNeckContent;

    /**
     * The chest section has a single row, backed by xiongbu.thorax_breast.
     */
    @BindView(6584)
    RelativeLayout mRlChestTitle;
    @BindView(5991)
    ImageView mIvChest;
    @BindView(6583)
    RelativeLayout mRlChestBreast;
    @BindView(7048)
    TextView mTvChestBreast;
    @BindView(6144)
    LinearLayout mLlChestContent;

    /**
     * The lungs section has four rows, each backed by a feizang field. The editor titles for these
     * rows are the same ones the heart, vessel and abdomen rows use.
     */
    @BindView(6629)
    RelativeLayout mRlLungsTitle;
    @BindView(6022)
    ImageView mIvLungs;
    @BindView(6627)
    RelativeLayout mRlLungsShizhen;
    @BindView(7150)
    TextView mTvLungsShizhen;
    @BindView(6625)
    RelativeLayout mRlLungsChuzhen;
    @BindView(7148)
    TextView mTvLungsChuzhen;
    @BindView(6626)
    RelativeLayout mRlLungsKouzhen;
    @BindView(7149)
    TextView mTvLungsKouzhen;
    @BindView(6628)
    RelativeLayout mRlLungsTingzhen;
    @BindView(7151)
    TextView mTvLungsTingzhen;
    @BindView(6179)
    LinearLayout mLlLungsContent;


    /**
     * The heart section mixes editable text rows with the percussion boxes below, which are only
     * displayed.
     */
    @BindView(6616)
    RelativeLayout mRlHeartTitle;
    @BindView(6010)
    ImageView mIvHeart;
    @BindView(6614)
    RelativeLayout mRlHeartShizhen;
    @BindView(7127)
    TextView mTvHeartShizhen;
    @BindView(6612)
    RelativeLayout mRlHeartChuzhen;
    @BindView(7125)
    TextView mTvHeartChuzhen;
    @BindView(6613)
    RelativeLayout mRlHeartKouzhen;
    @BindView(7126)
    TextView mTvHeartKouzhen;
    /**
     * The heart-percussion distance box, filled from heart_kouzhen.one, with "--" when empty.
     */
    @BindView(5425)
    EditText et_juli_zhongxian;
    /**
     * The first of twelve boxes that form a four-row grid. Row n (one, two, three, four) reads
     * heart_kouzhen.four.get(n-1): its right value goes to the right box, leigu to the leijian box
     * and left to the left box. The grid is filled only when the list has exactly four entries.
     */
    @BindView(5431)
    EditText et_one_right;
    @BindView(5430)
    EditText et_one_leijian;
    @BindView(5429)
    EditText et_one_left;
    @BindView(5451)
    EditText et_two_right;
    @BindView(5450)
    EditText et_two_leijian;
    @BindView(5449)
    EditText et_two_left;
    @BindView(5448)
    EditText et_three_right;
    @BindView(5447)
    EditText et_three_leijian;
    @BindView(5446)
    EditText et_three_left;
    @BindView(5415)
    EditText et_four_right;
    @BindView(5414)
    EditText et_four_leijian;
    @BindView(5413)
    EditText et_four_left;
    @BindView(6615)
    RelativeLayout mRlHeartTingzhen;
    @BindView(7128)
    TextView mTvHeartTingzhen;
    @BindView(6171)
    LinearLayout mLlHeartContent;

    /**
     * The blood-vessel section has three rows backed by xueguan fields. No row in this section is
     * a percussion row.
     */
    @BindView(6580)
    RelativeLayout mRlBloodTitle;
    @BindView(5986)
    ImageView mIvBlood;
    @BindView(6578)
    RelativeLayout mRlBloodShizhen;
    @BindView(7035)
    TextView mTvBloodShizhen;
    @BindView(6577)
    RelativeLayout mRlBloodChuzhen;
    @BindView(7034)
    TextView mTvBloodChuzhen;
    @BindView(6579)
    RelativeLayout mRlBloodTingzhen;
    @BindView(7036)
    TextView mTvBloodTingzhen;
    @BindView(6133)
    LinearLayout mLlBloodContent;

    /**
     * The abdomen findings are bound as TextViews only. Their tappable rows are not fields;
     * onViewClicked matches them by their R.id.rl_fubu_* ids.
     */
    @BindView(6570)
    RelativeLayout mRlAbdomenTitle;
    @BindView(5974)
    ImageView mIvAbdomen;
    @BindView(7111)
    TextView mTvFubuShizhen;
    @BindView(7105)
    TextView mTvFubuChuzhen;
    @BindView(7107)
    TextView mTvFubuGanzang;
    @BindView(7106)
    TextView mTvFubuDannang;
    @BindView(7109)
    TextView mTvFubuPizang;
    @BindView(7110)
    TextView mTvFubuShenzang;
    @BindView(7112)
    TextView mTvFubuShuniaoguan;
    @BindView(7108)
    TextView mTvFubuKouzhen;
    @BindView(7113)
    TextView mTvFubuTingzhen;
    @BindView(6121)
    LinearLayout mLlAbdomenContent;

    /**
     * The spine and limbs section shows the single field jizhusizhi.jizhu_sizhi.
     */
    @BindView(6649)
    RelativeLayout mRlSpinalLimbsTitle;
    @BindView(6040)
    ImageView mIvSpinalLimbs;
    @BindView(7140)
    TextView mTvJizhuShizhi;
    @BindView(6219)
    LinearLayout mLlSpinalLimbsContent;

    /**
     * This section shows two fields of zhicang_shengzhi: external_genitalia and anus_rectum.
     */
    @BindView(6575)
    RelativeLayout mRlAnusTitle;
    @BindView(5979)
    ImageView mIvAnus;
    @BindView(7097)
    TextView mTvExternalGenitalia;
    @BindView(7024)
    TextView mTvAnusRectum;
    @BindView(6128)
    LinearLayout mLlAnusContent;

    /**
     * The nervous-system section has four labels, all read from shenjing_system.
     */
    @BindView(6637)
    RelativeLayout mRlNervousSystemTitle;
    @BindView(6025)
    ImageView mIvNervousSystem;
    @BindView(7163)
    TextView mTvNaoNerves;
    @BindView(7208)
    TextView mTvSensoryFunction;
    @BindView(7160)
    TextView mTvMotorFunction;
    @BindView(7165)
    TextView mTvNerveReflex;
    @BindView(6185)
    LinearLayout mLlNervousSystemContent;

    /**
     * This section shows zhuanke_qingkuang.specialist_situation in mTvZhaunkeQingkuang.
     */
    @BindView(6650)
    RelativeLayout mRlSubjectSituationTitle;
    @BindView(6042)
    ImageView mIvSubjectSituation;
    @BindView(7277)
    TextView mTvZhaunkeQingkuang;
    @BindView(6221)
    LinearLayout mLlSubjectSituationContent;


    /**
     * This section shows fuzhu_jiancha.fuzhu_check.
     */
    @BindView(6605)
    RelativeLayout mRlFuzhuExamTitle;
    @BindView(6007)
    ImageView mIvFuzhuExam;
    @BindView(7114)
    TextView mTvFuzhuJiancha;
    @BindView(6167)
    LinearLayout mLlFuzhuExamContent;

    /**
     * The diagnosis section. Its body holds the two diagnosis labels declared at the top of the
     * class.
     */
    @BindView(6586)
    RelativeLayout mRlChubuDiagnosisTitle;
    @BindView(5992)
    ImageView mIvChubuDiagnosis;
    @BindView(6148)
    LinearLayout mLlChubuDiagnosisContent;

    /**
     * The bean shared by display and editing. Only renderBaseData assigns it; setViewData and
     * onViewClicked read it, and onActivityResult mutates it in place. The field holds the
     * caller's reference, so those edits are visible to any other holder of the same object.
     */
    private RecordBookDetailBean mDetailBean;

    /**
     * One expanded flag per section, fifteen in all, each starting false. closeAll clears every
     * flag, and a title click in onViewClicked sets at most its own flag back to true.
     */
    private boolean vital_signs_expand = false;
    private boolean general_situation_expand = false;
    private boolean skin_body_expand = false;
    private boolean neck_expand = false;
    private boolean chest_expand = false;
    private boolean lungs_expand = false;
    private boolean heart_expand = false;
    private boolean blood_expand = false;
    private boolean abdomen_expand = false;
    private boolean spinal_limbs_expand = false;
    private boolean anus_expand = false;
    private boolean nervous_system_expand = false;
    private boolean subject_situation_expand = false;
    private boolean fuzhu_exam_expand = false;
    private boolean chubu_diagnosis_expand = false;
    /**
     * Factory that stores isPingyue in the arguments Bundle. initView and renderBaseData both read
     * getArguments().getBoolean("isPingyue"), so an instance needs these arguments before its view
     * is created.
     */
    public static Fragment newInstance(boolean isPingyue) {
        PhysicalCheckViewFragment fragment = new PhysicalCheckViewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPingyue", isPingyue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's result is discarded. The view returned is the one inflated on the next
        // line.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_physical_check_view, container, false);
        // Binding must happen before initView, because initView and the listeners below use the
        // bound fields. ButterKnife resolves the ids in the @BindView annotations against this
        // root.
        ButterKnife.bind(this, rootView);
        initView();
        // Each tab label checks whether the host is one of the two record-book detail activities
        // and, if so, sets that activity's pager page. With any other host the click does nothing.
        tv_ryjl.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(0);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(0);
            }
        });
        // Same host checks as above, targeting page 1.
        tv_tgjc.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(1);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(1);
            }
        });
        // Same host checks, targeting page 2.
        tv_blfx.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(2);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(2);
            }
        });
        // Same host checks, targeting page 3.
        tv_other.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(3);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(3);
            }
        });
        // The comment tab targets page 4. Its visibility is set elsewhere, but the listener is
        // attached either way.
        tv_pingyu.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(4);
            }
            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(4);
            }
        });
        return rootView;
    }
    /**
     * Runs on every view creation and may run before any bean has arrived. It can make the comment
     * tab visible but never hides it; hiding is left to renderBaseData.
     */
    private void initView(){
        if(getArguments().getBoolean("isPingyue")){
            tv_pingyu.setVisibility(View.VISIBLE);
        }
        // Disabling the vital-sign boxes blocks user edits, while setText from renderBaseData
        // still changes what they show.
        et_t.setEnabled(false);
        et_p.setEnabled(false);
        et_r.setEnabled(false);
        et_bp.setEnabled(false);
        // If mDetailBean is still null at this point, the first dereference in setViewData throws,
        // its catch prints the message, and the labels keep their layout text until renderBaseData
        // calls setViewData again. If the view is recreated while the field still holds a bean,
        // this call refills the labels at once.
        setViewData();
    }
    /**
     * Copies every text finding from mDetailBean into its label, using "无" wherever
     * TextUtils.isEmpty reports null or length zero. The whole body sits in one try, so a null
     * sub-object such as fubu stops the copy at its first use: labels set before that line are
     * updated, and later ones, including the heart grid, are not.
     */
    private void setViewData(){
        try {
            // Example: a general_situation of null or "" shows 无, while "normal" is shown exactly
            // as given. Every label below follows the same rule.
            mTvGeneralSituation.setText(TextUtils.isEmpty(mDetailBean.yiban_qingkuang.general_situation)?"无":mDetailBean.yiban_qingkuang.general_situation);
            mTvSkinMucousMembrane.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.skin_nianmo)?"无":mDetailBean.pifu_linba.skin_nianmo);
            mTvLymphNode.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.linbajie)?"无":mDetailBean.pifu_linba.linbajie);
            mTvHeadAndOrgans.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.head_organs)?"无":mDetailBean.pifu_linba.head_organs);
            mTvHeadLu.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.head)?"无":mDetailBean.pifu_linba.head);
            mTvEyes.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.eye)?"无":mDetailBean.pifu_linba.eye);
            mTvNose.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.nose)?"无":mDetailBean.pifu_linba.nose);
            mTvOral.setText(TextUtils.isEmpty(mDetailBean.pifu_linba.kouqiang)?"无":mDetailBean.pifu_linba.kouqiang);
            // The neck is read from jingbu, not from pifu_linba like the head rows above.
            mTvNeck.setText(TextUtils.isEmpty(mDetailBean.jingbu.neck)?"无":mDetailBean.jingbu.neck);
            mTvChestBreast.setText(TextUtils.isEmpty(mDetailBean.xiongbu.thorax_breast)?"无":mDetailBean.xiongbu.thorax_breast);
            // The lungs rows map one to one: each feizang field goes to the matching mTvLungs
            // label.
            mTvLungsShizhen.setText(TextUtils.isEmpty(mDetailBean.feizang.lungs_shizhen)?"无":mDetailBean.feizang.lungs_shizhen);
            mTvLungsChuzhen.setText(TextUtils.isEmpty(mDetailBean.feizang.lungs_chuzhen)?"无":mDetailBean.feizang.lungs_chuzhen);
            mTvLungsKouzhen.setText(TextUtils.isEmpty(mDetailBean.feizang.lungs_kouzhen)?"无":mDetailBean.feizang.lungs_kouzhen);
            mTvLungsTingzhen.setText(TextUtils.isEmpty(mDetailBean.feizang.lungs_tingzhen)?"无":mDetailBean.feizang.lungs_tingzhen);
            // Only three heart text labels are set here. Heart percussion is shown through the
            // distance box and the grid at the end of this method.
            mTvHeartShizhen.setText(TextUtils.isEmpty(mDetailBean.xinzang.heart_shizhen)?"无":mDetailBean.xinzang.heart_shizhen);
            mTvHeartChuzhen.setText(TextUtils.isEmpty(mDetailBean.xinzang.heart_chuzhen)?"无":mDetailBean.xinzang.heart_chuzhen);
            mTvHeartTingzhen.setText(TextUtils.isEmpty(mDetailBean.xinzang.heart_tingzhen)?"无":mDetailBean.xinzang.heart_tingzhen);
            mTvBloodShizhen.setText(TextUtils.isEmpty(mDetailBean.xueguan.blood_shizhen)?"无":mDetailBean.xueguan.blood_shizhen);
            mTvBloodChuzhen.setText(TextUtils.isEmpty(mDetailBean.xueguan.blood_chuzhen)?"无":mDetailBean.xueguan.blood_chuzhen);
            mTvBloodTingzhen.setText(TextUtils.isEmpty(mDetailBean.xueguan.blood_tingzhen)?"无":mDetailBean.xueguan.blood_tingzhen);
            // The abdomen labels read fubu. The shenzang label takes its text from the field
            // fubu_senzang.
            mTvFubuShizhen.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_shizhen)?"无":mDetailBean.fubu.fubu_shizhen);
            mTvFubuChuzhen.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_chuzhen)?"无":mDetailBean.fubu.fubu_chuzhen);
            mTvFubuGanzang.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_ganzang)?"无":mDetailBean.fubu.fubu_ganzang);
            mTvFubuDannang.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_dannang)?"无":mDetailBean.fubu.fubu_dannang);
            mTvFubuPizang.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_pizang)?"无":mDetailBean.fubu.fubu_pizang);
            mTvFubuShenzang.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_senzang)?"无":mDetailBean.fubu.fubu_senzang);
            mTvFubuShuniaoguan.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_shuniaoguan)?"无":mDetailBean.fubu.fubu_shuniaoguan);
            mTvFubuKouzhen.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_kouzhen)?"无":mDetailBean.fubu.fubu_kouzhen);
            mTvFubuTingzhen.setText(TextUtils.isEmpty(mDetailBean.fubu.fubu_tingzhen)?"无":mDetailBean.fubu.fubu_tingzhen);
            // From here to the diagnosis lines, each label maps to exactly one field of its
            // section object.
            mTvJizhuShizhi.setText(TextUtils.isEmpty(mDetailBean.jizhusizhi.jizhu_sizhi)?"无":mDetailBean.jizhusizhi.jizhu_sizhi);
            mTvExternalGenitalia.setText(TextUtils.isEmpty(mDetailBean.zhicang_shengzhi.external_genitalia)?"无":mDetailBean.zhicang_shengzhi.external_genitalia);
            mTvAnusRectum.setText(TextUtils.isEmpty(mDetailBean.zhicang_shengzhi.anus_rectum)?"无":mDetailBean.zhicang_shengzhi.anus_rectum);
            mTvNaoNerves.setText(TextUtils.isEmpty(mDetailBean.shenjing_system.nao_nerves)?"无":mDetailBean.shenjing_system.nao_nerves);
            mTvSensoryFunction.setText(TextUtils.isEmpty(mDetailBean.shenjing_system.sensory_function)?"无":mDetailBean.shenjing_system.sensory_function);
            mTvMotorFunction.setText(TextUtils.isEmpty(mDetailBean.shenjing_system.motor_function)?"无":mDetailBean.shenjing_system.motor_function);
            mTvNerveReflex.setText(TextUtils.isEmpty(mDetailBean.shenjing_system.nerve_reflex)?"无":mDetailBean.shenjing_system.nerve_reflex);
            mTvZhaunkeQingkuang.setText(TextUtils.isEmpty(mDetailBean.zhuanke_qingkuang.specialist_situation)?"无":mDetailBean.zhuanke_qingkuang.specialist_situation);
            mTvFuzhuJiancha.setText(TextUtils.isEmpty(mDetailBean.fuzhu_jiancha.fuzhu_check)?"无":mDetailBean.fuzhu_jiancha.fuzhu_check);
            // Both diagnosis labels read chubu_zhenduan.
            mTvZhongyiZhengduan.setText(TextUtils.isEmpty(mDetailBean.chubu_zhenduan.zhongyi_zhenduan)?"无":mDetailBean.chubu_zhenduan.zhongyi_zhenduan);
            mTvXiyiZhengduan.setText(TextUtils.isEmpty(mDetailBean.chubu_zhenduan.xiyi_zhenduan)?"无":mDetailBean.chubu_zhenduan.xiyi_zhenduan);
            // Read before the distance box is filled. If heart_kouzhen is null this line throws,
            // so neither the distance box nor the grid is touched.
            List<RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean> four = mDetailBean.xinzang.heart_kouzhen.four;

            // The heart-percussion cells use "--" for empty values instead of "无".
            et_juli_zhongxian.setText(TextUtils.isEmpty(mDetailBean.xinzang.heart_kouzhen.one)?"--":mDetailBean.xinzang.heart_kouzhen.one);
            // The size check is exact. A list of 3 or 5 entries, like an empty list, leaves all
            // twelve grid boxes with their previous text, so rows are never filled partly. With
            // exactly 4 entries, entry 0 fills row one and entry 3 fills row four. A null list
            // throws on size() and lands in the catch.
            if(four.size()==4){
                // Within each entry, right goes to the right box, leigu to the leijian box and
                // left to the left box. The same mapping repeats for the next three rows.
                et_one_right.setText(TextUtils.isEmpty(four.get(0).right)?"--":four.get(0).right);
                et_one_leijian.setText(TextUtils.isEmpty(four.get(0).leigu)?"--":four.get(0).leigu);
                et_one_left.setText(TextUtils.isEmpty(four.get(0).left)?"--":four.get(0).left);
                et_two_right.setText(TextUtils.isEmpty(four.get(1).right)?"--":four.get(1).right);
                et_two_leijian.setText(TextUtils.isEmpty(four.get(1).leigu)?"--":four.get(1).leigu);
                et_two_left.setText(TextUtils.isEmpty(four.get(1).left)?"--":four.get(1).left);
                et_three_right.setText(TextUtils.isEmpty(four.get(2).right)?"--":four.get(2).right);
                et_three_leijian.setText(TextUtils.isEmpty(four.get(2).leigu)?"--":four.get(2).leigu);
                et_three_left.setText(TextUtils.isEmpty(four.get(2).left)?"--":four.get(2).left);
                et_four_right.setText(TextUtils.isEmpty(four.get(3).right)?"--":four.get(3).right);
                et_four_leijian.setText(TextUtils.isEmpty(four.get(3).leigu)?"--":four.get(3).leigu);
                et_four_left.setText(TextUtils.isEmpty(four.get(3).left)?"--":four.get(3).left);
            }
        }
        catch (Exception e){
            // A failure only prints the exception message to standard output. Nothing is shown to
            // the user, and the exception is not rethrown.
            System.out.println(e.getMessage());
        }

    }

    /**
     * Collapses every section: it clears all fifteen flags, sets every arrow to ic_circle_down and
     * sets every body to GONE. A caller that wants one section open must set that section's flag
     * and views after this call.
     */
    private void closeAll() {
        vital_signs_expand = false;
        general_situation_expand = false;
        skin_body_expand = false;
        neck_expand = false;
        chest_expand = false;
        lungs_expand = false;
        heart_expand = false;
        blood_expand = false;
        abdomen_expand = false;
        spinal_limbs_expand = false;
        anus_expand = false;
        nervous_system_expand = false;
        subject_situation_expand = false;
        fuzhu_exam_expand = false;
        chubu_diagnosis_expand = false;
        mIvVitalSigns.setImageResource(R.mipmap.ic_circle_down);
        mLlVitalSignsContent.setVisibility(View.GONE);
        mIvGeneralSituation.setImageResource(R.mipmap.ic_circle_down);
        mLlGeneralSituationContent.setVisibility(View.GONE);
        mIvSkinBody.setImageResource(R.mipmap.ic_circle_down);
        mLlSkinBodyContent.setVisibility(View.GONE);
        mIvNeck.setImageResource(R.mipmap.ic_circle_down);
        mLlNeckContent.setVisibility(View.GONE);
        mIvChest.setImageResource(R.mipmap.ic_circle_down);
        mLlChestContent.setVisibility(View.GONE);
        mIvLungs.setImageResource(R.mipmap.ic_circle_down);
        mLlLungsContent.setVisibility(View.GONE);
        mIvHeart.setImageResource(R.mipmap.ic_circle_down);
        mLlHeartContent.setVisibility(View.GONE);
        mIvBlood.setImageResource(R.mipmap.ic_circle_down);
        mLlBloodContent.setVisibility(View.GONE);
        mIvAbdomen.setImageResource(R.mipmap.ic_circle_down);
        mLlAbdomenContent.setVisibility(View.GONE);
        mIvSpinalLimbs.setImageResource(R.mipmap.ic_circle_down);
        mLlSpinalLimbsContent.setVisibility(View.GONE);
        mIvAnus.setImageResource(R.mipmap.ic_circle_down);
        mLlAnusContent.setVisibility(View.GONE);
        mIvNervousSystem.setImageResource(R.mipmap.ic_circle_down);
        mLlNervousSystemContent.setVisibility(View.GONE);
        mIvSubjectSituation.setImageResource(R.mipmap.ic_circle_down);
        mLlSubjectSituationContent.setVisibility(View.GONE);
        mIvFuzhuExam.setImageResource(R.mipmap.ic_circle_down);
        mLlFuzhuExamContent.setVisibility(View.GONE);
        mIvChubuDiagnosis.setImageResource(R.mipmap.ic_circle_down);
        mLlChubuDiagnosisContent.setVisibility(View.GONE);
    }
    /**
     * A single ButterKnife handler for every id in this list. The branches compare the clicked
     * view's id with R.id constants: title ids toggle sections, and row ids open the text editor.
     * An id that matches no branch falls through without effect.
     */
    @OnClick({6656, 6608, 6647, 6635, 6584, 6629, 6616, 6580, 6570, 6649, 6575, 6637, 6650, 6605, 6586
            ,6607,6648,6630,6610,6611,6594,6639,6640,6634,6583,
            6627,6625,6626,6628,6614,6612,6615,
            6578,6577,6579,6602,6596,6598,6597,6600,6601,6603,
            6599,6604,6593,6574,6633,6645,6632,6636,6664,
    6606,6667,6662,6622})
    public void onViewClicked(View view) {
        // The id is read once and compared in a single else-if chain, so exactly one branch runs
        // for an id that matches.
        int id = view.getId();
        // The accordion toggle, identical in all fifteen title branches. Starting closed: the flag
        // goes from false to true, closeAll hides everything and resets all flags to false, the
        // flag is set back to true, and then the arrow points up and the body becomes VISIBLE.
        // Starting open: the flag goes from true to false, closeAll is skipped, the arrow points
        // down and the body becomes GONE.
        if (id == R.id.rl_vital_signs_title) {
            vital_signs_expand = !vital_signs_expand;
            if (vital_signs_expand){
                // closeAll also clears this section's own flag, which is why the flag is set again
                // on the next line.
                closeAll();
                vital_signs_expand = true;
            }
            // The arrow and the body are driven by the final flag value, so the open path and the
            // close path share one update.
            mIvVitalSigns.setImageResource(vital_signs_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlVitalSignsContent.setVisibility(vital_signs_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_general_situation_title) {
            general_situation_expand = !general_situation_expand;
            if (general_situation_expand){
                closeAll();
                general_situation_expand = true;
            }
            mIvGeneralSituation.setImageResource(general_situation_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlGeneralSituationContent.setVisibility(general_situation_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_skin_body_title) {
            skin_body_expand = !skin_body_expand;
            if (skin_body_expand){
                closeAll();
                skin_body_expand = true;
            }
            mIvSkinBody.setImageResource(skin_body_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlSkinBodyContent.setVisibility(skin_body_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_neck_title) {
            neck_expand = !neck_expand;
            if (neck_expand){
                closeAll();
                neck_expand = true;
            }
            mIvNeck.setImageResource(neck_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlNeckContent.setVisibility(neck_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_chest_title) {
            chest_expand = !chest_expand;
            if (chest_expand){
                closeAll();
                chest_expand = true;
            }
            mIvChest.setImageResource(chest_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlChestContent.setVisibility(chest_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_lungs_title) {
            lungs_expand = !lungs_expand;
            if (lungs_expand){
                closeAll();
                lungs_expand = true;
            }
            mIvLungs.setImageResource(lungs_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlLungsContent.setVisibility(lungs_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_heart_title) {
            heart_expand = !heart_expand;
            if (heart_expand){
                closeAll();
                heart_expand = true;
            }
            mIvHeart.setImageResource(heart_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlHeartContent.setVisibility(heart_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_blood_title) {
            blood_expand = !blood_expand;
            if (blood_expand){
                closeAll();
                blood_expand = true;
            }
            mIvBlood.setImageResource(blood_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlBloodContent.setVisibility(blood_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_abdomen_title) {
            abdomen_expand = !abdomen_expand;
            if (abdomen_expand){
                closeAll();
                abdomen_expand = true;
            }
            mIvAbdomen.setImageResource(abdomen_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlAbdomenContent.setVisibility(abdomen_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_spinal_limbs_title) {
            spinal_limbs_expand = !spinal_limbs_expand;
            if (spinal_limbs_expand){
                closeAll();
                spinal_limbs_expand = true;
            }
            mIvSpinalLimbs.setImageResource(spinal_limbs_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlSpinalLimbsContent.setVisibility(spinal_limbs_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_anus_title) {
            anus_expand = !anus_expand;
            if (anus_expand){
                closeAll();
                anus_expand = true;
            }
            mIvAnus.setImageResource(anus_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlAnusContent.setVisibility(anus_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_nervous_system_title) {
            nervous_system_expand = !nervous_system_expand;
            if (nervous_system_expand){
                closeAll();
                nervous_system_expand = true;
            }
            mIvNervousSystem.setImageResource(nervous_system_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlNervousSystemContent.setVisibility(nervous_system_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_subject_situation_title) {
            subject_situation_expand = !subject_situation_expand;
            if (subject_situation_expand){
                closeAll();
                subject_situation_expand = true;
            }
            mIvSubjectSituation.setImageResource(subject_situation_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlSubjectSituationContent.setVisibility(subject_situation_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_fuzhu_exam_title) {
            fuzhu_exam_expand = !fuzhu_exam_expand;
            if (fuzhu_exam_expand){
                closeAll();
                fuzhu_exam_expand = true;
            }
            mIvFuzhuExam.setImageResource(fuzhu_exam_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlFuzhuExamContent.setVisibility(fuzhu_exam_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_chubu_diagnosis_title) {
            chubu_diagnosis_expand = !chubu_diagnosis_expand;
            if (chubu_diagnosis_expand){
                closeAll();
                chubu_diagnosis_expand = true;
            }
            mIvChubuDiagnosis.setImageResource(chubu_diagnosis_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlChubuDiagnosisContent.setVisibility(chubu_diagnosis_expand ? View.VISIBLE : View.GONE);
        } else if (id == R.id.rl_general_situation) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","一般情况");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            // CONTENT_KEY carries the raw field, which may be null or empty, not the "无"
            // placeholder shown in the label.
            intent.putExtra("CONTENT_KEY",mDetailBean.yiban_qingkuang.general_situation);
            // Calling startActivityForResult on the fragment routes the result back to this
            // fragment's onActivityResult.
            startActivityForResult(intent, RecordbookRequestEnum.GENERAL_SITUATION.requestCode);
        } else if (id == R.id.rl_skin_mucous_membrane) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","皮肤黏膜");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.skin_nianmo);
            startActivityForResult(intent, RecordbookRequestEnum.SKIN_NIANMO.requestCode);
        } else if (id == R.id.rl_lymph_node) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","淋巴结");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.linbajie);
            startActivityForResult(intent, RecordbookRequestEnum.LINBAJIE.requestCode);
        } else if (id == R.id.rl_head_and_organs) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","头部及器官");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.head_organs);
            startActivityForResult(intent, RecordbookRequestEnum.HEAD_ORGANS.requestCode);
        } else if (id == R.id.rl_head_lu) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","头颅");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.head);
            startActivityForResult(intent, RecordbookRequestEnum.HEAD.requestCode);
        } else if (id == R.id.rl_eyes) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","眼");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.eye);
            startActivityForResult(intent, RecordbookRequestEnum.EYES.requestCode);
        } else if (id == R.id.rl_nose) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","鼻");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.nose);
            startActivityForResult(intent, RecordbookRequestEnum.NOSE.requestCode);
        } else if (id == R.id.rl_oral) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","口腔");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.pifu_linba.kouqiang);
            startActivityForResult(intent, RecordbookRequestEnum.KOUQIANG.requestCode);
        } else if (id == R.id.rl_neck) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","颈部");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.jingbu.neck);
            startActivityForResult(intent, RecordbookRequestEnum.NECK.requestCode);
        } else if (id == R.id.rl_chest_breast) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","胸廓及乳房");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xiongbu.thorax_breast);
            startActivityForResult(intent, RecordbookRequestEnum.THORAX_BREAST.requestCode);
        } else if (id == R.id.rl_lungs_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","视诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.feizang.lungs_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_SHIZHEN.requestCode);
        } else if (id == R.id.rl_lungs_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","触诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.feizang.lungs_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_CHUZHEN.requestCode);
        } else if (id == R.id.rl_lungs_kouzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","叩诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.feizang.lungs_kouzhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_KOUZHEN.requestCode);
        } else if (id == R.id.rl_lungs_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","听诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.feizang.lungs_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_TINGZHEN.requestCode);
        } else if (id == R.id.rl_heart_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","视诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xinzang.heart_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.HEART_SHIZHEN.requestCode);
        } else if (id == R.id.rl_heart_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","触诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xinzang.heart_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.HEART_CHUZHEN.requestCode);
        } else if (id == R.id.rl_heart_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","听诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xinzang.heart_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.HEART_TINGZHEN.requestCode);
        } else if (id == R.id.rl_blood_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","视诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xueguan.blood_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.BLOOD_SHIZHEN.requestCode);
        } else if (id == R.id.rl_blood_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","触诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xueguan.blood_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.BLOOD_CHUZHEN.requestCode);
        } else if (id == R.id.rl_blood_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","听诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.xueguan.blood_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.BLOOD_TINGZHEN.requestCode);
        } else if (id == R.id.rl_fubu_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","视诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_SHIZHEN.requestCode);
        } else if (id == R.id.rl_fubu_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","触诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_CHUZHEN.requestCode);
        } else if (id == R.id.rl_fubu_ganzang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","肝脏");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_ganzang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_GANZANG.requestCode);
        } else if (id == R.id.rl_fubu_dannang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","胆囊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_dannang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_DANNANG.requestCode);
        } else if (id == R.id.rl_fubu_pizang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","脾脏");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_pizang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_PIZANG.requestCode);
        } else if (id == R.id.rl_fubu_shenzang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","肾脏");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_senzang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_SHENZANG.requestCode);
        } else if (id == R.id.rl_fubu_shuniaoguang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","输尿管");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_shuniaoguan);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_SHUNIAOGUAN.requestCode);
        } else if (id == R.id.rl_fubu_kouzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","叩诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_kouzhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_KOUZHEN.requestCode);
        } else if (id == R.id.rl_fubu_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","听诊");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fubu.fubu_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_TINGZHEN.requestCode);
        } else if (id == R.id.rl_jizhu_shizhi) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","脊柱及四肢");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.jizhusizhi.jizhu_sizhi);
            startActivityForResult(intent, RecordbookRequestEnum.JIZHU_SIZHI.requestCode);
        } else if (id == R.id.rl_external_genitalia) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","外生殖器");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.zhicang_shengzhi.external_genitalia);
            startActivityForResult(intent, RecordbookRequestEnum.EXTERNAL_GENITALIA.requestCode);
        } else if (id == R.id.rl_anus_rectum) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","肛门及直肠");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.zhicang_shengzhi.anus_rectum);
            startActivityForResult(intent, RecordbookRequestEnum.ANUS_RECTUM.requestCode);
        } else if (id == R.id.rl_nao_nerves) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","脑神经");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.shenjing_system.nao_nerves);
            startActivityForResult(intent, RecordbookRequestEnum.NAO_NERVES.requestCode);
        } else if (id == R.id.rl_sensory_function) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","感觉功能");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.shenjing_system.sensory_function);
            startActivityForResult(intent, RecordbookRequestEnum.SENSORY_FUNCTION.requestCode);
        } else if (id == R.id.rl_motor_function) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","运动功能");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.shenjing_system.motor_function);
            startActivityForResult(intent, RecordbookRequestEnum.MOTOR_FUNCTION.requestCode);
        } else if (id == R.id.rl_nerve_reflex) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","神经反射");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.shenjing_system.nerve_reflex);
            startActivityForResult(intent, RecordbookRequestEnum.NERVE_REFLEX.requestCode);
        } else if (id == R.id.rl_zhaunke_qingkuang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","专科情况");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.zhuanke_qingkuang.specialist_situation);
            startActivityForResult(intent, RecordbookRequestEnum.SPECIALIST_SITUATION.requestCode);
        } else if (id == R.id.rl_fuzhu_jiancha) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","辅助检查");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.fuzhu_jiancha.fuzhu_check);
            startActivityForResult(intent, RecordbookRequestEnum.FUZHU_CHECK.requestCode);
        } else if (id == R.id.rl_zhongyi_zhengduan) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","中医诊断");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.chubu_zhenduan.zhongyi_zhenduan);
            startActivityForResult(intent, RecordbookRequestEnum.ZHONGYI_ZHENDUAN.requestCode);
        } else if (id == R.id.rl_xiyi_zhengduan) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY","西医诊断");
            intent.putExtra("DETAIL_BEAN_KEY",mDetailBean);
            intent.putExtra("CONTENT_KEY",mDetailBean.chubu_zhenduan.xiyi_zhenduan);
            startActivityForResult(intent, RecordbookRequestEnum.XIYI_ZHENDUAN.requestCode);
        }
    }

    /**
     * Entry point for data. It stores the bean, decides whether the comment tab is visible, fills
     * the vital-sign boxes and then calls setViewData for everything else. It uses bound views, so
     * it should run after onCreateView. A call made earlier hits a null view, is caught below and
     * leaves only mDetailBean set; a later initView then fills the text labels but not the vital
     * signs.
     */
    public void renderBaseData(RecordBookDetailBean mDetailBean) {
        // Assigned before the try, so the reference is kept even if the view updates below throw.
        this.mDetailBean = mDetailBean;
        try {
            // How the comment tab's visibility is chosen: isPingyue true shows the tab whatever
            // the data holds. With isPingyue false, a null pingyu or an empty is_comment hides it,
            // and a non-empty is_comment shows it. The null check comes first, so is_comment is
            // never read on a null pingyu.
            if(getArguments().getBoolean("isPingyue")){
                tv_pingyu.setVisibility(View.VISIBLE);
            }else {
                if(this.mDetailBean.pingyu == null || TextUtils.isEmpty(this.mDetailBean.pingyu.is_comment)){
                    tv_pingyu.setVisibility(View.GONE);
                }else {
                    tv_pingyu.setVisibility(View.VISIBLE);
                }
            }
            // The vital signs use "无" for empty values, like the text labels. A null
            // shengming_tizheng throws here and also skips setViewData, since both steps share
            // this try.
            et_t.setText(TextUtils.isEmpty(this.mDetailBean.shengming_tizheng.T)?"无":this.mDetailBean.shengming_tizheng.T);
            et_p.setText(TextUtils.isEmpty(this.mDetailBean.shengming_tizheng.P)?"无":this.mDetailBean.shengming_tizheng.P);
            et_r.setText(TextUtils.isEmpty(this.mDetailBean.shengming_tizheng.R)?"无":this.mDetailBean.shengming_tizheng.R);
            et_bp.setText(TextUtils.isEmpty(this.mDetailBean.shengming_tizheng.BP)?"无":this.mDetailBean.shengming_tizheng.BP);
            // setViewData has its own try, so its failures are printed inside it and never reach
            // the catch below.
            setViewData();
        }
        catch (Exception e){
            System.out.println(e.getMessage());
        }
    }

    /**
     * Applies text returned by the editor. On RESULT_OK, the request code selects one bean field,
     * that field is overwritten with the INPUT_CONTENT_KEY extra, and setViewData then redraws
     * every label. Any other result code changes nothing and skips the redraw.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code that matches none of the checks below still reaches setViewData, which
        // redraws without changing the bean.
        if (resultCode == Activity.RESULT_OK){
            // These are independent ifs, not else-if, so every comparison runs. Example: a
            // GENERAL_SITUATION result carrying "normal" sets yiban_qingkuang.general_situation,
            // and the redraw shows "normal" in mTvGeneralSituation; an empty result shows 无.
            if (requestCode==RecordbookRequestEnum.GENERAL_SITUATION.requestCode) {
                // When the extra is missing, getStringExtra returns null, and setViewData then
                // renders the field as 无.
                mDetailBean.yiban_qingkuang.general_situation=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.SKIN_NIANMO.requestCode) {
                mDetailBean.pifu_linba.skin_nianmo=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.LINBAJIE.requestCode) {
                mDetailBean.pifu_linba.linbajie=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.HEAD_ORGANS.requestCode) {
                mDetailBean.pifu_linba.head_organs=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.HEAD.requestCode) {
                mDetailBean.pifu_linba.head=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.EYES.requestCode) {
                mDetailBean.pifu_linba.eye=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.NOSE.requestCode) {
                mDetailBean.pifu_linba.nose=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.KOUQIANG.requestCode) {
                mDetailBean.pifu_linba.kouqiang=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            // The neck result goes to jingbu, the same object setViewData reads for the neck
            // label.
            if (requestCode==RecordbookRequestEnum.NECK.requestCode) {
                mDetailBean.jingbu.neck=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.THORAX_BREAST.requestCode) {
                mDetailBean.xiongbu.thorax_breast=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.LUNGS_SHIZHEN.requestCode) {
                mDetailBean.feizang.lungs_shizhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.LUNGS_CHUZHEN.requestCode) {
                mDetailBean.feizang.lungs_chuzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.LUNGS_KOUZHEN.requestCode) {
                mDetailBean.feizang.lungs_kouzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.LUNGS_TINGZHEN.requestCode) {
                mDetailBean.feizang.lungs_tingzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.HEART_SHIZHEN.requestCode) {
                mDetailBean.xinzang.heart_shizhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.HEART_CHUZHEN.requestCode) {
                mDetailBean.xinzang.heart_chuzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.HEART_TINGZHEN.requestCode) {
                mDetailBean.xinzang.heart_tingzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.BLOOD_SHIZHEN.requestCode) {
                mDetailBean.xueguan.blood_shizhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.BLOOD_CHUZHEN.requestCode) {
                mDetailBean.xueguan.blood_chuzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.BLOOD_TINGZHEN.requestCode) {
                mDetailBean.xueguan.blood_tingzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_SHIZHEN.requestCode) {
                mDetailBean.fubu.fubu_shizhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_CHUZHEN.requestCode) {
                mDetailBean.fubu.fubu_chuzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_GANZANG.requestCode) {
                mDetailBean.fubu.fubu_ganzang=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_DANNANG.requestCode) {
                mDetailBean.fubu.fubu_dannang=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_PIZANG.requestCode) {
                mDetailBean.fubu.fubu_pizang=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            // The shenzang result is stored in fubu_senzang, the same field the label and the
            // editor branch use.
            if (requestCode==RecordbookRequestEnum.FUBU_SHENZANG.requestCode) {
                mDetailBean.fubu.fubu_senzang=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_SHUNIAOGUAN.requestCode) {
                mDetailBean.fubu.fubu_shuniaoguan=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_KOUZHEN.requestCode) {
                mDetailBean.fubu.fubu_kouzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUBU_TINGZHEN.requestCode) {
                mDetailBean.fubu.fubu_tingzhen=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.JIZHU_SIZHI.requestCode) {
                mDetailBean.jizhusizhi.jizhu_sizhi=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.EXTERNAL_GENITALIA.requestCode) {
                mDetailBean.zhicang_shengzhi.external_genitalia=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.ANUS_RECTUM.requestCode) {
                mDetailBean.zhicang_shengzhi.anus_rectum=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.NAO_NERVES.requestCode) {
                mDetailBean.shenjing_system.nao_nerves=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.SENSORY_FUNCTION.requestCode) {
                mDetailBean.shenjing_system.sensory_function=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.MOTOR_FUNCTION.requestCode) {
                mDetailBean.shenjing_system.motor_function=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.NERVE_REFLEX.requestCode) {
                mDetailBean.shenjing_system.nerve_reflex=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.SPECIALIST_SITUATION.requestCode) {
                mDetailBean.zhuanke_qingkuang.specialist_situation=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.FUZHU_CHECK.requestCode) {
                mDetailBean.fuzhu_jiancha.fuzhu_check=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            // Both diagnosis results write into chubu_zhenduan, one field per request code.
            if (requestCode==RecordbookRequestEnum.ZHONGYI_ZHENDUAN.requestCode) {
                mDetailBean.chubu_zhenduan.zhongyi_zhenduan=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode==RecordbookRequestEnum.XIYI_ZHENDUAN.requestCode) {
                mDetailBean.chubu_zhenduan.xiyi_zhenduan=data.getStringExtra("INPUT_CONTENT_KEY");
            }
            // The redraw reads the whole bean, so every label and the heart grid are refreshed,
            // not only the edited one. The vital-sign boxes are written only by renderBaseData, so
            // they stay as they are.
            setViewData();
        }

    }
}
