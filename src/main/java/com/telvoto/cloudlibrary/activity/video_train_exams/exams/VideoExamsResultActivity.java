/*
 * Shows the outcome of one exam attempt. On start it posts the user id and the pid and
 * user_exam_number extras from the launching intent, then fills the score, its color, the message
 * text and the visibility of the record, retake and before/after test buttons from the JSON reply.
 * The pid sent back by the server is kept in a field and passed on when the answer record screen
 * is opened. The network callback writes straight into the bound view fields, so binding in
 * initWidget must already have happened.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class VideoExamsResultActivity extends BaseActivity {

    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.exams_score)
    TextView examsScore;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.tv_answer_record)
    TextView tvAnswerRecord;
    @BindView(R.id.tv_exam_again)
    TextView tvExamAgain;
    @BindView(R.id.tv_text_score)
    TextView tvTextScore;

    @BindView(R.id.ll_bg_color)
    LinearLayout llBgColor;
    @BindView(R.id.bg_view)
    BaseShapeTextView bgView;
    @BindView(R.id.btn_exam_after)
    BaseShapeTextView btnExamAfter;
    /**
     * Set in initWidget and used later by the network callback and click handlers to build intents
     * and read color resources.
     */
    private Context context;
    /**
     * Stays at its initial value until a successful reply with status "1" replaces it, so the
     * answer record button only gets a server pid after that reply.
     */
    private String pid = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_exams_result;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // Must run before any bound field is touched; it also wires the three click targets to
        // onViewClicked.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        try {
            JSONObject object = new JSONObject();
            // The act value chooses the server action; the other keys identify the user and the
            // attempt.
            object.put("act","getSkillExamUserAnswerResult");
            object.put("uid", Utils.getUid());
            object.put("pid", getIntent().getStringExtra("pid"));
            object.put("user_exam_number", getIntent().getStringExtra("user_exam_number"));
            // The request body is the JSON text. onSuccess runs only when a reply string comes
            // back.
            OkGoUtils.post(Urls.CCMTVAPP_GpApi,object.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("临床能力考试结果",s);
                    try {
                        JSONObject object1 = new JSONObject(s);
                        // The UI is filled only when the top-level code is "200" and the nested
                        // status is "1". Each other case shows a message from a different level of
                        // the reply.
                        if (object1.getString("code").equals("200")) {
                            JSONObject jsonObject = object1.getJSONObject("data");
                            if (jsonObject.getString("status").equals("1")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                JSONObject jsonObject2 = jsonObject1.getJSONObject("user_score");
                                examsScore.setText(jsonObject2.getString("score"));
                                //颜色
                                String color = jsonObject2.getString("color");
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot parse. The catch below then ends the update, and every
                                // view after this point keeps its layout state.
                                examsScore.setTextColor(Color.parseColor(color));
                                tvTextScore.setTextColor(Color.parseColor(color));
                                // Digits only is treated as a number. "85" gives 35f text with the
                                // score label shown, while "85.5" or any text gives 20f with the
                                // label hidden. The circle gets the same color either way.
                                if (isNumeric(jsonObject2.getString("score"))){
                                    examsScore.setTextSize(35f);
                                    tvTextScore.setVisibility(View.VISIBLE);
                                    //背景圆颜色
                                    bgView.setDrawShapeColor(Color.parseColor(color));
                                }else {
                                    examsScore.setTextSize(20f);
                                    tvTextScore.setVisibility(View.GONE);
                                    bgView.setDrawShapeColor(Color.parseColor(color));
                                }
                                tvMiaoshu.setText(jsonObject1.getString("question_msg"));
                                pid = jsonObject1.getString("pid");
                                String showAnswerLog = jsonObject1.getString("show_answer_log");//答题记录按钮是否显示
                                String showStartExamBtn = jsonObject1.getString("show_start_exam_btn");//再次考试按钮是否显示
                                // Each button ends up visible only when its own flag is exactly
                                // "1", so this combined branch gives the same result as the two
                                // separate checks below.
                                if (showAnswerLog.equals("1") && showStartExamBtn.equals("1")) {
                                    //都显示
                                    tvAnswerRecord.setVisibility(View.VISIBLE);
                                    tvExamAgain.setVisibility(View.VISIBLE);
                                } else {
                                    if (showAnswerLog.equals("1")) {
                                        tvAnswerRecord.setVisibility(View.VISIBLE);
                                    } else {
                                        tvAnswerRecord.setVisibility(View.GONE);
                                    }
                                    if (showStartExamBtn.equals("1")) {
                                        tvExamAgain.setVisibility(View.VISIBLE);
                                    } else {
                                        tvExamAgain.setVisibility(View.GONE);
                                    }
                                }
                                // The after-test block is optional. When it is absent,
                                // btnExamAfter keeps its layout state and gets no click listener.
                                if (jsonObject1.has("after_test_btn")){
                                    JSONObject jsonObject3 = jsonObject1.getJSONObject("after_test_btn");
                                    String type = jsonObject3.getString("type");
                                    String is_show = jsonObject3.getString("is_show");
                                    String btn_text = jsonObject3.getString("btn_text");
                                    String btn_status = jsonObject3.getString("btn_status");
                                    // The text is set even when is_show hides the button.
                                    btnExamAfter.setText(btn_text);
                                    if (is_show.equals("1")){
                                        btnExamAfter.setVisibility(View.VISIBLE);
                                    }else {
                                        btnExamAfter.setVisibility(View.GONE);
                                    }
                                    // Only btn_status "1" enables the button with the color3897f9
                                    // shape and text. Any other value disables it and greys it
                                    // with black99.
                                    if (btn_status.equals("1")){
                                      btnExamAfter.setEnabled(true);
                                      btnExamAfter.setDrawShapeColor(context.getResources().getColor(R.color.color3897f9));
                                      btnExamAfter.setTextColor(context.getResources().getColor(R.color.color3897f9));
                                    }else {
                                        btnExamAfter.setEnabled(false);
                                        btnExamAfter.setDrawShapeColor(context.getResources().getColor(R.color.black99));
                                        btnExamAfter.setTextColor(context.getResources().getColor(R.color.black99));
                                    }
                                    //考后测或考前测
                                    btnExamAfter.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(context,BeforeOrAfterTestActivity.class);
                                            intent.putExtra("type",type);
                                            intent.putExtra("pid",getIntent().getStringExtra("pid"));
                                            startActivity(intent);
                                            // Finishing means Back from the next screen does not
                                            // return here.
                                            finish();
                                        }
                                    });
                                }
                            } else {
                                // A status other than "1" shows errorMessage, read from the data
                                // object.
                                UIToast.showMessage(jsonObject.getString("errorMessage"));
                            }
                        } else {
                            // A code other than "200" shows message, read from the top level.
                            UIToast.showMessage(object1.getString("message"));
                        }
                    } catch (Exception e) {
                        // A missing key, a wrong JSON type or a bad color all end up here. Views
                        // already filled keep their values.
                        e.printStackTrace();
                    }

                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only these three ids route here. btnExamAfter gets its own listener inside the reply
     * handler.
     */
    @OnClick({R.id.arrow_back, R.id.tv_answer_record, R.id.tv_exam_again})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_answer_record) {
            // Proceeds only when fastClick() returns true.
            if (fastClick()) {
                Intent intent = new Intent(context,AnswerQuestionsRecordActivity.class);
                // Pairs the server-supplied pid with the intent's user_exam_number.
                intent.putExtra("pid",pid);
                intent.putExtra("user_exam_number",getIntent().getStringExtra("user_exam_number"));
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.tv_exam_again) {
            //finish当前页面
            finish();
        }
    }
    //判断是否是数字
    public boolean isNumeric(String str){
        // Needs a whole-string match of zero or more ASCII digits. "90" gives true, "9.5", "-1" or
        // "A" give false, and an empty string gives true. A null str makes matcher throw
        // NullPointerException.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
}
