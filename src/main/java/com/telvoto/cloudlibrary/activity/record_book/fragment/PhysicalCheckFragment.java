/*
 * Shows one tab of a record-book detail screen as a form with fifteen collapsible sections, a few
 * text boxes edited in place, and item rows that open a separate text-input screen. The host
 * passes a RecordBookDetailBean to renderBaseData. That method fills the boxes and attaches
 * watchers that copy every edit back into the same bean, so the bean holds the form's current
 * state. A tap on a section title goes through onViewClicked and closeAll and leaves at most one
 * section open. A tap on an item row starts RecordbookCommonInputActivity with the field's current
 * text and a request code, and onActivityResult writes the returned text into the matching bean
 * field. onCreateView must run before renderBaseData, and renderBaseData must run before any item
 * row is tapped.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvoto.baselibrary.enums.RecordbookRequestEnum;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.utils.TextWatcherAdapter;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;
import com.telvoto.cloudlibrary.activity.record_book.RecordbookCommonInputActivity;

import java.util.List;

/**
 * 体格检查
 */
public class PhysicalCheckFragment extends Fragment {

    /**
     * Vital-sign boxes. renderBaseData loads them from the T, P, R and BP fields of
     * shengming_tizheng, and watchers from both initView and renderBaseData write edits back to
     * those same fields.
     */
    @BindView(R2.id.et_t)
    EditText et_t;
    @BindView(R2.id.et_p)
    EditText et_p;
    @BindView(R2.id.et_r)
    EditText et_r;
    @BindView(R2.id.et_bp)
    EditText et_bp;
    /**
     * Twelve boxes that form a four-row, three-column table backed by heart_kouzhen.four. Rows one
     * to four map to list indices 0 to 3. In each row the right, leijian and left boxes map to the
     * right, leigu and left fields of that row object.
     */
    @BindView(R2.id.et_one_right)
    EditText et_one_right;
    @BindView(R2.id.et_one_leijian)
    EditText et_one_leijian;
    @BindView(R2.id.et_one_left)
    EditText et_one_left;
    @BindView(R2.id.et_two_right)
    EditText et_two_right;
    @BindView(R2.id.et_two_leijian)
    EditText et_two_leijian;
    @BindView(R2.id.et_two_left)
    EditText et_two_left;
    @BindView(R2.id.et_three_right)
    EditText et_three_right;
    @BindView(R2.id.et_three_leijian)
    EditText et_three_leijian;
    @BindView(R2.id.et_three_left)
    EditText et_three_left;
    @BindView(R2.id.et_four_right)
    EditText et_four_right;
    @BindView(R2.id.et_four_leijian)
    EditText et_four_leijian;
    @BindView(R2.id.et_four_left)
    EditText et_four_left;
    /**
     * A single box backed by heart_kouzhen.one rather than by any row of the four list.
     */
    @BindView(R2.id.et_juli_zhongxian)
    EditText et_juli_zhongxian;
    @BindView(R2.id.ll_base_msg)
    LinearLayout mLlBaseMsg;
    /**
     * Each iv_ arrow and ll_ content pair below belongs to one collapsible section. closeAll and
     * onViewClicked always change the icon and the visibility together: the down icon goes with
     * GONE and the up icon goes with VISIBLE.
     */
    @BindView(R2.id.iv_vital_signs)
    ImageView mIvVitalSigns;
    @BindView(R2.id.ll_vital_signs_content)
    LinearLayout mLlVitalSignsContent;
    @BindView(R2.id.iv_general_situation)
    ImageView mIvGeneralSituation;
    @BindView(R2.id.ll_general_situation_content)
    LinearLayout mLlGeneralSituationContent;
    @BindView(R2.id.iv_skin_body)
    ImageView mIvSkinBody;
    @BindView(R2.id.ll_skin_body_content)
    LinearLayout mLlSkinBodyContent;
    @BindView(R2.id.iv_neck)
    ImageView mIvNeck;
    @BindView(R2.id.ll_neck_content)
    LinearLayout mLlNeckContent;
    @BindView(R2.id.iv_chest)
    ImageView mIvChest;
    @BindView(R2.id.ll_chest_content)
    LinearLayout mLlChestContent;
    @BindView(R2.id.ll_lungs_content)
    LinearLayout mLlLungsContent;
    @BindView(R2.id.iv_lungs)
    ImageView mIvLungs;
    @BindView(R2.id.iv_heart)
    ImageView mIvHeart;
    @BindView(R2.id.ll_heart_content)
    LinearLayout mLlHeartContent;
    @BindView(R2.id.iv_blood)
    ImageView mIvBlood;
    @BindView(R2.id.ll_blood_content)
    LinearLayout mLlBloodContent;
    @BindView(R2.id.iv_abdomen)
    ImageView mIvAbdomen;
    @BindView(R2.id.ll_abdomen_content)
    LinearLayout mLlAbdomenContent;
    @BindView(R2.id.iv_spinal_limbs)
    ImageView mIvSpinalLimbs;
    @BindView(R2.id.ll_spinal_limbs_content)
    LinearLayout mLlSpinalLimbsContent;
    @BindView(R2.id.iv_anus)
    ImageView mIvAnus;
    @BindView(R2.id.ll_anus_content)
    LinearLayout mLlAnusContent;
    @BindView(R2.id.iv_nervous_system)
    ImageView mIvNervousSystem;
    @BindView(R2.id.ll_nervous_system_content)
    LinearLayout mLlNervousSystemContent;
    @BindView(R2.id.iv_subject_situation)
    ImageView mIvSubjectSituation;
    @BindView(R2.id.ll_subject_situation_content)
    LinearLayout mLlSubjectSituationContent;
    @BindView(R2.id.iv_fuzhu_exam)
    ImageView mIvFuzhuExam;
    @BindView(R2.id.ll_fuzhu_exam_content)
    LinearLayout mLlFuzhuExamContent;
    @BindView(R2.id.iv_chubu_diagnosis)
    ImageView mIvChubuDiagnosis;
    @BindView(R2.id.ll_chubu_diagnosis_content)
    LinearLayout mLlChubuDiagnosisContent;
    @BindView(R2.id.rl_vital_signs_title)
    RelativeLayout mRlVitalSignsTitle;
    @BindView(R2.id.rl_general_situation_title)
    RelativeLayout mRlGeneralSituationTitle;
    @BindView(R2.id.rl_skin_body_title)
    RelativeLayout mRlSkinBodyTitle;
    @BindView(R2.id.rl_neck_title)
    RelativeLayout mRlNeckTitle;
    @BindView(R2.id.rl_chest_title)
    RelativeLayout mRlChestTitle;
    @BindView(R2.id.rl_lungs_title)
    RelativeLayout mRlLungsTitle;
    @BindView(R2.id.rl_heart_title)
    RelativeLayout mRlHeartTitle;
    @BindView(R2.id.rl_blood_title)
    RelativeLayout mRlBloodTitle;
    @BindView(R2.id.rl_abdomen_title)
    RelativeLayout mRlAbdomenTitle;
    @BindView(R2.id.rl_spinal_limbs_title)
    RelativeLayout mRlSpinalLimbsTitle;
    @BindView(R2.id.rl_anus_title)
    RelativeLayout mRlAnusTitle;
    @BindView(R2.id.rl_nervous_system_title)
    RelativeLayout mRlNervousSystemTitle;
    @BindView(R2.id.rl_subject_situation_title)
    RelativeLayout mRlSubjectSituationTitle;
    @BindView(R2.id.rl_fuzhu_exam_title)
    RelativeLayout mRlFuzhuExamTitle;
    @BindView(R2.id.rl_chubu_diagnosis_title)
    RelativeLayout mRlChubuDiagnosisTitle;
    @BindView(R2.id.rl_general_situation)
    RelativeLayout mRlGeneralSituation;
    @BindView(R2.id.rl_skin_mucous_membrane)
    RelativeLayout mRlSkinMucousMembrane;
    @BindView(R2.id.rl_lymph_node)
    RelativeLayout mRlLymphNode;
    @BindView(R2.id.rl_head_and_organs)
    RelativeLayout mRlHeadAndOrgans;
    @BindView(R2.id.rl_head_lu)
    RelativeLayout mRlHeadLu;
    @BindView(R2.id.rl_eyes)
    RelativeLayout mRlEyes;
    @BindView(R2.id.rl_nose)
    RelativeLayout mRlNose;
    @BindView(R2.id.rl_oral)
    RelativeLayout mRlOral;
    @BindView(R2.id.rl_neck)
    RelativeLayout mRlNeck;
    @BindView(R2.id.rl_chest_breast)
    RelativeLayout mRlChestBreast;
    @BindView(R2.id.rl_lungs_shizhen)
    RelativeLayout mRlLungsShizhen;
    @BindView(R2.id.rl_lungs_chuzhen)
    RelativeLayout mRlLungsChuzhen;
    @BindView(R2.id.rl_lungs_kouzhen)
    RelativeLayout mRlLungsKouzhen;
    @BindView(R2.id.rl_lungs_tingzhen)
    RelativeLayout mRlLungsTingzhen;
    @BindView(R2.id.rl_heart_shizhen)
    RelativeLayout mRlHeartShizhen;
    @BindView(R2.id.rl_heart_chuzhen)
    RelativeLayout mRlHeartChuzhen;
    @BindView(R2.id.rl_heart_kouzhen)
    RelativeLayout mRlHeartKouzhen;
    @BindView(R2.id.rl_heart_tingzhen)
    RelativeLayout mRlHeartTingzhen;

    /**
     * One open flag per section, parallel to the arrow and content views above. They start false,
     * are flipped only by onViewClicked and are cleared only by closeAll. Nothing ties them to the
     * views automatically, so every code path that changes one must also update its icon and
     * visibility.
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
    //病历详情bean
    private RecordBookDetailBean mDetailBean;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so
     * nothing can be passed in here; the bean arrives later through renderBaseData.
     */
    public PhysicalCheckFragment() {
    }

    /**
     * Builds the fragment without an arguments Bundle. The declared return type is the base
     * Fragment, so a caller that needs renderBaseData must keep the instance as
     * PhysicalCheckFragment or cast it back.
     */
    public static Fragment newInstance() {
        PhysicalCheckFragment fragment = new PhysicalCheckFragment();
        return fragment;
    }

    /**
     * Inflates the layout, binds the views and click handlers, and registers the vital-sign
     * watchers. renderBaseData and closeAll both depend on this having run, because they call
     * methods on the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base implementation is called, but its return value is ignored; the view inflated
        // below is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. A view attached here would already have a parent when the manager
        // tries to add it.
        View view = inflater.inflate(R.layout.fragment_physical_check, container, false);
        // Before this call every @BindView field is null, so binding must precede initView. The
        // call also connects the @OnClick ids to onViewClicked.
        ButterKnife.bind(this, view);
        // initView handles only the four vital-sign boxes. The table boxes get their watchers
        // later in renderBaseData, once a list exists to write into.
        initView();
        return view;
    }

    /**
     * Registers watchers on the four vital-sign boxes as soon as the view exists. Each watcher
     * reads mDetailBean when the text changes, not when it is registered, so it writes into
     * whichever bean renderBaseData has stored by that time.
     */
    private void initView() {
        try {
            et_t.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.T = s.toString();
                }
            });
            et_p.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.P = s.toString();
                }
            });
            et_r.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.R = s.toString();
                }
            });
            et_bp.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.BP = s.toString();
                }
            });
        } catch (Exception e) {
            // A failure here is only printed to standard output. Watchers registered before the
            // failing call stay attached.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Collapses every section: all fifteen flags become false, and every arrow/content pair gets
     * the down icon and GONE. onViewClicked calls this only when a section is about to open and
     * then sets that section's flag back to true, which is how at most one section stays open.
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
     * One handler serves both title rows and item rows. The annotation uses R2 ids because
     * ButterKnife needs compile-time constants in a library module, while the comparisons below
     * use R ids at runtime; both name the same views.
     */
    @OnClick({R2.id.rl_vital_signs_title, R2.id.rl_general_situation_title, R2.id.rl_skin_body_title, R2.id.rl_neck_title, R2.id.rl_chest_title, R2.id.rl_lungs_title, R2.id.rl_heart_title, R2.id.rl_blood_title, R2.id.rl_abdomen_title, R2.id.rl_spinal_limbs_title, R2.id.rl_anus_title, R2.id.rl_nervous_system_title, R2.id.rl_subject_situation_title, R2.id.rl_fuzhu_exam_title, R2.id.rl_chubu_diagnosis_title, R2.id.rl_general_situation, R2.id.rl_skin_mucous_membrane, R2.id.rl_lymph_node, R2.id.rl_head_and_organs, R2.id.rl_head_lu, R2.id.rl_eyes, R2.id.rl_nose, R2.id.rl_oral, R2.id.rl_neck, R2.id.rl_chest_breast, R2.id.rl_lungs_shizhen, R2.id.rl_lungs_chuzhen, R2.id.rl_lungs_kouzhen, R2.id.rl_lungs_tingzhen, R2.id.rl_heart_shizhen, R2.id.rl_heart_chuzhen, R2.id.rl_heart_tingzhen, R2.id.rl_blood_shizhen, R2.id.rl_blood_chuzhen, R2.id.rl_blood_tingzhen, R2.id.rl_fubu_shizhen, R2.id.rl_fubu_chuzhen, R2.id.rl_fubu_ganzang, R2.id.rl_fubu_dannang, R2.id.rl_fubu_pizang, R2.id.rl_fubu_shenzang, R2.id.rl_fubu_shuniaoguang, R2.id.rl_fubu_kouzhen, R2.id.rl_fubu_tingzhen, R2.id.rl_jizhu_shizhi, R2.id.rl_external_genitalia, R2.id.rl_anus_rectum, R2.id.rl_nao_nerves, R2.id.rl_sensory_function, R2.id.rl_motor_function, R2.id.rl_nerve_reflex, R2.id.rl_zhaunke_qingkuang, R2.id.rl_fuzhu_jiancha, R2.id.rl_zhongyi_zhengduan, R2.id.rl_xiyi_zhengduan})
    public void onViewClicked(View view) {
        // Every title branch follows one pattern: flip the flag, and if the section is now
        // opening, collapse everything and reopen only this one. Example: with Vital signs open,
        // tapping General situation sets its flag to true. closeAll then hides Vital signs and
        // clears every flag, the flag is set back to true, and General situation is shown. Tapping
        // General situation again makes its flag false, skips closeAll, and hides only that
        // section.
        if (view.getId() == R.id.rl_vital_signs_title) {
            vital_signs_expand = !vital_signs_expand;
            if (vital_signs_expand) {
                closeAll();
                // closeAll has just cleared this flag along with the others, so it must be
                // restored before the icon and visibility are set from it. Without this line the
                // section would close instead of opening.
                vital_signs_expand = true;
            }
            // Icon and visibility follow the final flag value in both cases: up and VISIBLE when
            // opening, down and GONE when closing.
            mIvVitalSigns.setImageResource(vital_signs_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlVitalSignsContent.setVisibility(vital_signs_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_general_situation_title) {
            general_situation_expand = !general_situation_expand;
            if (general_situation_expand) {
                closeAll();
                general_situation_expand = true;
            }
            mIvGeneralSituation.setImageResource(general_situation_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlGeneralSituationContent.setVisibility(general_situation_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_skin_body_title) {
            skin_body_expand = !skin_body_expand;
            if (skin_body_expand) {
                closeAll();
                skin_body_expand = true;
            }
            mIvSkinBody.setImageResource(skin_body_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlSkinBodyContent.setVisibility(skin_body_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_neck_title) {
            neck_expand = !neck_expand;
            if (neck_expand) {
                closeAll();
                neck_expand = true;
            }
            mIvNeck.setImageResource(neck_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlNeckContent.setVisibility(neck_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_chest_title) {
            chest_expand = !chest_expand;
            if (chest_expand) {
                closeAll();
                chest_expand = true;
            }
            mIvChest.setImageResource(chest_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlChestContent.setVisibility(chest_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_lungs_title) {
            lungs_expand = !lungs_expand;
            if (lungs_expand) {
                closeAll();
                lungs_expand = true;
            }
            mIvLungs.setImageResource(lungs_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlLungsContent.setVisibility(lungs_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_heart_title) {
            heart_expand = !heart_expand;
            if (heart_expand) {
                closeAll();
                heart_expand = true;
            }
            mIvHeart.setImageResource(heart_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlHeartContent.setVisibility(heart_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_blood_title) {
            blood_expand = !blood_expand;
            if (blood_expand) {
                closeAll();
                blood_expand = true;
            }
            mIvBlood.setImageResource(blood_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlBloodContent.setVisibility(blood_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_abdomen_title) {
            abdomen_expand = !abdomen_expand;
            if (abdomen_expand) {
                closeAll();
                abdomen_expand = true;
            }
            mIvAbdomen.setImageResource(abdomen_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlAbdomenContent.setVisibility(abdomen_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_spinal_limbs_title) {
            spinal_limbs_expand = !spinal_limbs_expand;
            if (spinal_limbs_expand) {
                closeAll();
                spinal_limbs_expand = true;
            }
            mIvSpinalLimbs.setImageResource(spinal_limbs_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlSpinalLimbsContent.setVisibility(spinal_limbs_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_anus_title) {
            anus_expand = !anus_expand;
            if (anus_expand) {
                closeAll();
                anus_expand = true;
            }
            mIvAnus.setImageResource(anus_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlAnusContent.setVisibility(anus_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_nervous_system_title) {
            nervous_system_expand = !nervous_system_expand;
            if (nervous_system_expand) {
                closeAll();
                nervous_system_expand = true;
            }
            mIvNervousSystem.setImageResource(nervous_system_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlNervousSystemContent.setVisibility(nervous_system_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_subject_situation_title) {
            subject_situation_expand = !subject_situation_expand;
            if (subject_situation_expand) {
                closeAll();
                subject_situation_expand = true;
            }
            mIvSubjectSituation.setImageResource(subject_situation_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlSubjectSituationContent.setVisibility(subject_situation_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_fuzhu_exam_title) {
            fuzhu_exam_expand = !fuzhu_exam_expand;
            if (fuzhu_exam_expand) {
                closeAll();
                fuzhu_exam_expand = true;
            }
            mIvFuzhuExam.setImageResource(fuzhu_exam_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlFuzhuExamContent.setVisibility(fuzhu_exam_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_chubu_diagnosis_title) {
            chubu_diagnosis_expand = !chubu_diagnosis_expand;
            if (chubu_diagnosis_expand) {
                closeAll();
                chubu_diagnosis_expand = true;
            }
            mIvChubuDiagnosis.setImageResource(chubu_diagnosis_expand ? R.mipmap.ic_circle_up : R.mipmap.ic_circle_down);
            mLlChubuDiagnosisContent.setVisibility(chubu_diagnosis_expand ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.rl_general_situation) {
            // Every item branch follows one pattern: it opens RecordbookCommonInputActivity with a
            // title, the whole bean, the current text of one bean field, and a request code from
            // RecordbookRequestEnum. Each branch dereferences mDetailBean and one of its
            // sub-objects directly. So renderBaseData must have stored a bean whose sub-objects
            // are non-null before any item row is tapped.
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            // Several branches send the same title; for example, the feizang, xinzang, xueguan and
            // fubu branches all use 视诊. So onActivityResult tells their results apart by request
            // code alone.
            intent.putExtra("TITLE_KEY", "一般情况");
            // The whole record travels with the one field being edited, but onActivityResult reads
            // back only the returned text, not this bean extra.
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            // CONTENT_KEY carries the field's current value so the input screen can start from it.
            // A null field is sent as a null extra.
            intent.putExtra("CONTENT_KEY", mDetailBean.yiban_qingkuang.general_situation);
            // Launching through the fragment rather than its activity routes the result to this
            // fragment's onActivityResult, together with the same request code.
            startActivityForResult(intent, RecordbookRequestEnum.GENERAL_SITUATION.requestCode);
        } else if (view.getId() == R.id.rl_skin_mucous_membrane) {
            // Same launch pattern as the branch above. skin_nianmo, linbajie, head_organs, head,
            // eye, nose and kouqiang are all read from pifu_linba.
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "皮肤黏膜");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.skin_nianmo);
            startActivityForResult(intent, RecordbookRequestEnum.SKIN_NIANMO.requestCode);
        } else if (view.getId() == R.id.rl_lymph_node) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "淋巴结");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.linbajie);
            startActivityForResult(intent, RecordbookRequestEnum.LINBAJIE.requestCode);
        } else if (view.getId() == R.id.rl_head_and_organs) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "头部及器官");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.head_organs);
            startActivityForResult(intent, RecordbookRequestEnum.HEAD_ORGANS.requestCode);
        } else if (view.getId() == R.id.rl_head_lu) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "头颅");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.head);
            startActivityForResult(intent, RecordbookRequestEnum.HEAD.requestCode);
        } else if (view.getId() == R.id.rl_eyes) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "眼");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.eye);
            startActivityForResult(intent, RecordbookRequestEnum.EYES.requestCode);
        } else if (view.getId() == R.id.rl_nose) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "鼻");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.nose);
            startActivityForResult(intent, RecordbookRequestEnum.NOSE.requestCode);
        } else if (view.getId() == R.id.rl_oral) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "口腔");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.pifu_linba.kouqiang);
            startActivityForResult(intent, RecordbookRequestEnum.KOUQIANG.requestCode);
        } else if (view.getId() == R.id.rl_neck) {
            // The neck and thorax rows read from the jingbu and xiongbu sub-objects, each with a
            // single field edited here.
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "颈部");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.jingbu.neck);
            startActivityForResult(intent, RecordbookRequestEnum.NECK.requestCode);
        } else if (view.getId() == R.id.rl_chest_breast) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "胸廓及乳房");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xiongbu.thorax_breast);
            startActivityForResult(intent, RecordbookRequestEnum.THORAX_BREAST.requestCode);
        } else if (view.getId() == R.id.rl_lungs_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "视诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.feizang.lungs_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_SHIZHEN.requestCode);
        } else if (view.getId() == R.id.rl_lungs_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "触诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.feizang.lungs_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_CHUZHEN.requestCode);
        } else if (view.getId() == R.id.rl_lungs_kouzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "叩诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.feizang.lungs_kouzhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_KOUZHEN.requestCode);
        } else if (view.getId() == R.id.rl_lungs_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "听诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.feizang.lungs_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.LUNGS_TINGZHEN.requestCode);
        } else if (view.getId() == R.id.rl_heart_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "视诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xinzang.heart_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.HEART_SHIZHEN.requestCode);
        } else if (view.getId() == R.id.rl_heart_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "触诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xinzang.heart_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.HEART_CHUZHEN.requestCode);
        } else if (view.getId() == R.id.rl_heart_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "听诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xinzang.heart_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.HEART_TINGZHEN.requestCode);
        } else if (view.getId() == R.id.rl_blood_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "视诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xueguan.blood_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.BLOOD_SHIZHEN.requestCode);
        } else if (view.getId() == R.id.rl_blood_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "触诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xueguan.blood_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.BLOOD_CHUZHEN.requestCode);
        } else if (view.getId() == R.id.rl_blood_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "听诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.xueguan.blood_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.BLOOD_TINGZHEN.requestCode);
        } else if (view.getId() == R.id.rl_fubu_shizhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "视诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_shizhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_SHIZHEN.requestCode);
        } else if (view.getId() == R.id.rl_fubu_chuzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "触诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_chuzhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_CHUZHEN.requestCode);
        } else if (view.getId() == R.id.rl_fubu_ganzang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "肝脏");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_ganzang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_GANZANG.requestCode);
        } else if (view.getId() == R.id.rl_fubu_dannang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "胆囊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_dannang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_DANNANG.requestCode);
        } else if (view.getId() == R.id.rl_fubu_pizang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "脾脏");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_pizang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_PIZANG.requestCode);
        } else if (view.getId() == R.id.rl_fubu_shenzang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "肾脏");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            // This branch and the FUBU_SHENZANG branch in onActivityResult both use fubu_senzang,
            // so renaming that field must cover both places.
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_senzang);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_SHENZANG.requestCode);
        } else if (view.getId() == R.id.rl_fubu_shuniaoguang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "输尿管");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_shuniaoguan);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_SHUNIAOGUAN.requestCode);
        } else if (view.getId() == R.id.rl_fubu_kouzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "叩诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_kouzhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_KOUZHEN.requestCode);
        } else if (view.getId() == R.id.rl_fubu_tingzhen) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "听诊");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fubu.fubu_tingzhen);
            startActivityForResult(intent, RecordbookRequestEnum.FUBU_TINGZHEN.requestCode);
        } else if (view.getId() == R.id.rl_jizhu_shizhi) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "脊柱及四肢");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.jizhusizhi.jizhu_sizhi);
            startActivityForResult(intent, RecordbookRequestEnum.JIZHU_SIZHI.requestCode);
        } else if (view.getId() == R.id.rl_external_genitalia) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "外生殖器");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.zhicang_shengzhi.external_genitalia);
            startActivityForResult(intent, RecordbookRequestEnum.EXTERNAL_GENITALIA.requestCode);
        } else if (view.getId() == R.id.rl_anus_rectum) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "肛门及直肠");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.zhicang_shengzhi.anus_rectum);
            startActivityForResult(intent, RecordbookRequestEnum.ANUS_RECTUM.requestCode);
        } else if (view.getId() == R.id.rl_nao_nerves) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "脑神经");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.shenjing_system.nao_nerves);
            startActivityForResult(intent, RecordbookRequestEnum.NAO_NERVES.requestCode);
        } else if (view.getId() == R.id.rl_sensory_function) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "感觉功能");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.shenjing_system.sensory_function);
            startActivityForResult(intent, RecordbookRequestEnum.SENSORY_FUNCTION.requestCode);
        } else if (view.getId() == R.id.rl_motor_function) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "运动功能");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.shenjing_system.motor_function);
            startActivityForResult(intent, RecordbookRequestEnum.MOTOR_FUNCTION.requestCode);
        } else if (view.getId() == R.id.rl_nerve_reflex) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "神经反射");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.shenjing_system.nerve_reflex);
            startActivityForResult(intent, RecordbookRequestEnum.NERVE_REFLEX.requestCode);
        } else if (view.getId() == R.id.rl_zhaunke_qingkuang) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "专科情况");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.zhuanke_qingkuang.specialist_situation);
            startActivityForResult(intent, RecordbookRequestEnum.SPECIALIST_SITUATION.requestCode);
        } else if (view.getId() == R.id.rl_fuzhu_jiancha) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "辅助检查");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.fuzhu_jiancha.fuzhu_check);
            startActivityForResult(intent, RecordbookRequestEnum.FUZHU_CHECK.requestCode);
        } else if (view.getId() == R.id.rl_zhongyi_zhengduan) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "中医诊断");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.chubu_zhenduan.zhongyi_zhenduan);
            startActivityForResult(intent, RecordbookRequestEnum.ZHONGYI_ZHENDUAN.requestCode);
        } else if (view.getId() == R.id.rl_xiyi_zhengduan) {
            Intent intent = new Intent(getContext(), RecordbookCommonInputActivity.class);
            intent.putExtra("TITLE_KEY", "西医诊断");
            intent.putExtra("DETAIL_BEAN_KEY", mDetailBean);
            intent.putExtra("CONTENT_KEY", mDetailBean.chubu_zhenduan.xiyi_zhenduan);
            startActivityForResult(intent, RecordbookRequestEnum.XIYI_ZHENDUAN.requestCode);
        }

    }

    /**
     * Stores the bean, shows its vital signs and the heart_kouzhen table, and attaches watchers
     * that copy later edits back into the bean. It must be called after onCreateView. If called
     * earlier, the first setText throws, the catch prints the message, and only the bean reference
     * is kept. Each call adds another set of watchers; all of them read mDetailBean when they
     * fire, so they all write into the latest bean.
     */
    public void renderBaseData(RecordBookDetailBean bean) {
        // The bean is stored before any setText because initView's watchers fire on each setText
        // below. Stored first, they write into this bean rather than reading an older or null one.
        this.mDetailBean = bean;
        try {
            // Using both bean and mDetailBean here is equivalent, because both refer to the same
            // object after the assignment above. A null shengming_tizheng makes this line throw,
            // and the catch then skips every later step, including the table.
            et_t.setText(bean.shengming_tizheng.T);
            et_p.setText(mDetailBean.shengming_tizheng.P);
            et_r.setText(mDetailBean.shengming_tizheng.R);
            et_bp.setText(mDetailBean.shengming_tizheng.BP);
            // These watchers are registered after the setText calls, so loading the values does
            // not trigger them. They write the same fields as the watchers from initView.
            et_t.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.T = s.toString();
                }
            });
            et_p.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.P = s.toString();
                }
            });
            et_r.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.R = s.toString();
                }
            });
            et_bp.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.shengming_tizheng.BP = s.toString();
                }
            });
            // This is the bean's own list, so rows added below become part of heart_kouzhen in the
            // bean. A null list throws at size(), and the catch skips the rest of the table and
            // all of its watchers.
            List<RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean> four = mDetailBean.xinzang.heart_kouzhen.four;
            // An empty list gets four blank rows so that the get(0) to get(3) reads below and the
            // edit listeners always find a row. A list with one to three rows is padded with blank
            // rows up to four.
            if (four.size() == 0) {
                // one separate row per intercostal space
                four.add(new RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean());
                four.add(new RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean());
                four.add(new RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean());
                four.add(new RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean());
            }
            // Example: a list with two rows runs this loop twice and appends rows at indices 2 and
            // 3. A list with five rows is left as it is, and its fifth row is never shown or
            // edited here.
            while (four.size() < 4) {
                four.add(new RecordBookDetailBean.XinzangBean.HeartKouzhenBean.FourBean());
            }
            // From here on, indices 0 to 3 are valid, which both the setText calls and the
            // watchers below depend on.
            et_one_right.setText(four.get(0).right);
            et_one_leijian.setText(four.get(0).leigu);
            et_one_left.setText(four.get(0).left);
            et_two_right.setText(four.get(1).right);
            et_two_leijian.setText(four.get(1).leigu);
            et_two_left.setText(four.get(1).left);
            et_three_right.setText(four.get(2).right);
            et_three_leijian.setText(four.get(2).leigu);
            et_three_left.setText(four.get(2).left);
            et_four_right.setText(four.get(3).right);
            et_four_leijian.setText(four.get(3).leigu);
            et_four_left.setText(four.get(3).left);
            // This box reads heart_kouzhen.one, a field separate from the four-row list.
            et_juli_zhongxian.setText(mDetailBean.xinzang.heart_kouzhen.one);
            // Each watcher looks up its row through mDetailBean when it fires, not through the
            // local list. So it follows the bean stored by the most recent renderBaseData call,
            // and that call has padded the bean's list to four rows.
            et_one_right.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(0).right = s.toString();
                }
            });
            // The leijian box reads and writes the row's leigu field; rows two to four use the
            // same pairing.
            et_one_leijian.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(0).leigu = s.toString();
                }
            });
            et_one_left.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(0).left = s.toString();
                }
            });
            et_two_right.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(1).right = s.toString();
                }
            });
            et_two_leijian.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(1).leigu = s.toString();
                }
            });
            et_two_left.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(1).left = s.toString();
                }
            });
            et_three_right.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(2).right = s.toString();
                }
            });
            et_three_leijian.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(2).leigu = s.toString();
                }
            });
            et_three_left.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(2).left = s.toString();
                }
            });
            et_four_right.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(3).right = s.toString();
                }
            });
            et_four_leijian.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(3).leigu = s.toString();
                }
            });
            et_four_left.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.four.get(3).left = s.toString();
                }
            });
            // Writes heart_kouzhen.one directly; no list index is involved, so this watcher does
            // not depend on the padding above.
            et_juli_zhongxian.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDetailBean.xinzang.heart_kouzhen.one = s.toString();
                }
            });
        } catch (Exception e) {
            // An exception in the loading steps is only printed to standard output. Steps after
            // the failing one are skipped, so some boxes may stay empty or have no watcher even
            // though mDetailBean is already set.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Receives the text typed in RecordbookCommonInputActivity and stores it in the bean field
     * chosen by the request code. Only the bean changes; nothing here updates a view from the new
     * value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled input, leaves the bean unchanged.
        // For RESULT_OK, data is read without a null check, so the input screen must return an
        // Intent.
        if (resultCode == Activity.RESULT_OK) {
            // Each check is a plain if rather than else-if, so every branch is tested, and any
            // enum constant whose requestCode equals the returned code gets the text.
            // getStringExtra returns null when INPUT_CONTENT_KEY is absent, and that null is
            // stored in the field.
            if (requestCode == RecordbookRequestEnum.GENERAL_SITUATION.requestCode) {
                mDetailBean.yiban_qingkuang.general_situation = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.SKIN_NIANMO.requestCode) {
                mDetailBean.pifu_linba.skin_nianmo = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.LINBAJIE.requestCode) {
                mDetailBean.pifu_linba.linbajie = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.HEAD_ORGANS.requestCode) {
                mDetailBean.pifu_linba.head_organs = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.HEAD.requestCode) {
                mDetailBean.pifu_linba.head = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.EYES.requestCode) {
                mDetailBean.pifu_linba.eye = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.NOSE.requestCode) {
                mDetailBean.pifu_linba.nose = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.KOUQIANG.requestCode) {
                mDetailBean.pifu_linba.kouqiang = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.NECK.requestCode) {
                mDetailBean.jingbu.neck = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.THORAX_BREAST.requestCode) {
                mDetailBean.xiongbu.thorax_breast = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            // The lung, heart and vessel codes write back into the same feizang, xinzang and
            // xueguan fields that onViewClicked sent as CONTENT_KEY.
            if (requestCode == RecordbookRequestEnum.LUNGS_SHIZHEN.requestCode) {
                mDetailBean.feizang.lungs_shizhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.LUNGS_CHUZHEN.requestCode) {
                mDetailBean.feizang.lungs_chuzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.LUNGS_KOUZHEN.requestCode) {
                mDetailBean.feizang.lungs_kouzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.LUNGS_TINGZHEN.requestCode) {
                mDetailBean.feizang.lungs_tingzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.HEART_SHIZHEN.requestCode) {
                mDetailBean.xinzang.heart_shizhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.HEART_CHUZHEN.requestCode) {
                mDetailBean.xinzang.heart_chuzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.HEART_TINGZHEN.requestCode) {
                mDetailBean.xinzang.heart_tingzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.BLOOD_SHIZHEN.requestCode) {
                mDetailBean.xueguan.blood_shizhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.BLOOD_CHUZHEN.requestCode) {
                mDetailBean.xueguan.blood_chuzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.BLOOD_TINGZHEN.requestCode) {
                mDetailBean.xueguan.blood_tingzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_SHIZHEN.requestCode) {
                mDetailBean.fubu.fubu_shizhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_CHUZHEN.requestCode) {
                mDetailBean.fubu.fubu_chuzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_GANZANG.requestCode) {
                mDetailBean.fubu.fubu_ganzang = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_DANNANG.requestCode) {
                mDetailBean.fubu.fubu_dannang = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_PIZANG.requestCode) {
                mDetailBean.fubu.fubu_pizang = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_SHENZANG.requestCode) {
                mDetailBean.fubu.fubu_senzang = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_SHUNIAOGUAN.requestCode) {
                mDetailBean.fubu.fubu_shuniaoguan = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_KOUZHEN.requestCode) {
                mDetailBean.fubu.fubu_kouzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUBU_TINGZHEN.requestCode) {
                mDetailBean.fubu.fubu_tingzhen = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.JIZHU_SIZHI.requestCode) {
                mDetailBean.jizhusizhi.jizhu_sizhi = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.EXTERNAL_GENITALIA.requestCode) {
                mDetailBean.zhicang_shengzhi.external_genitalia = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.ANUS_RECTUM.requestCode) {
                mDetailBean.zhicang_shengzhi.anus_rectum = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.NAO_NERVES.requestCode) {
                mDetailBean.shenjing_system.nao_nerves = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.SENSORY_FUNCTION.requestCode) {
                mDetailBean.shenjing_system.sensory_function = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.MOTOR_FUNCTION.requestCode) {
                mDetailBean.shenjing_system.motor_function = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.NERVE_REFLEX.requestCode) {
                mDetailBean.shenjing_system.nerve_reflex = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.SPECIALIST_SITUATION.requestCode) {
                mDetailBean.zhuanke_qingkuang.specialist_situation = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.FUZHU_CHECK.requestCode) {
                mDetailBean.fuzhu_jiancha.fuzhu_check = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            if (requestCode == RecordbookRequestEnum.ZHONGYI_ZHENDUAN.requestCode) {
                mDetailBean.chubu_zhenduan.zhongyi_zhenduan = data.getStringExtra("INPUT_CONTENT_KEY");
            }
            // Last mapping. A request code that matches none of the branches, for example from
            // another launch by this fragment, changes nothing.
            if (requestCode == RecordbookRequestEnum.XIYI_ZHENDUAN.requestCode) {
                mDetailBean.chubu_zhenduan.xiyi_zhenduan = data.getStringExtra("INPUT_CONTENT_KEY");
            }
        }
    }
}
