/*
 * Shows the details of one exam, identified by the "pid" intent extra, and links to its start,
 * pre-test, post-test and answer-record screens. Each onResume posts a "getSkillExamExplain"
 * request and fills the labels, the WebView and the before/after buttons from the reply. It also
 * shows a one-time tips popup when the reply carries tips text. The start button first fetches
 * video credentials and then opens VideoStartExamsActivity, passing the select_reason saved by the
 * last detail load. The history link loads the answer list into listdata, and the dialog() popup
 * displays it. All three requests go to the same endpoint, with an "act" field choosing the
 * action.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoExamsListDetailsActivity extends BaseActivity {
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.video_exams_title)
    TextView videoExamsTitle;
    @BindView(R.id.examination_number)
    TextView examinationNumber;
    @BindView(R.id.examination_instructions_time)
    TextView examinationInstructionsTime;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.length_of_examination)
    TextView lengthOfExamination;
    @BindView(R.id.total_score_of_examination)
    TextView totalScoreOfExamination;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.number_of_examinations2)
    TextView numberOfExaminations2;
    @BindView(R.id.examination_instructions_buttpm)
    TextView examinationInstructionsButtpm;
    @BindView(R.id.examination_instructions)
    TextView examinationInstructions;
    @BindView(R.id.web_question_instruction)
    WebView webQuestionInstruction;
    @BindView(R.id.examination_history)
    TextView examinationHistory;
    @BindView(R.id.btn_exam_before)
    BaseShapeTextView btnExamBefore;
    @BindView(R.id.btn_exam_after)
    BaseShapeTextView btnExamAfter;
    private Context context;
    /**
     * Answer-record rows for the history popup, one map per record with keys pid,
     * user_exam_number, start_time and score; getAnswerList refills it and the popup adapter reads
     * it directly.
     */
    private List<Map<String, Object>> listdata = new ArrayList<>();
    /**
     * Rebuilt each time the history popup is created, always over the same listdata instance.
     */
    private BaseQuickAdapter recyclerViewAdapter;
    private BaseCenterPopupView popupView;
    /**
     * Filled from the credentials reply just before VideoStartExamsActivity is launched; three of
     * the four are forwarded as extras.
     */
    private String SecurityToken,AccessKeyId,AccessKeySecret,Expiration;
    /**
     * Display height in pixels, set by initview; both popups cap their height at 60% of it, so it
     * must be set before any popup opens.
     */
    private int screenHeight;
    /**
     * Starts true and is cleared when the tips popup builds its content, so later onResume reloads
     * do not show the tips again for this activity instance.
     */
    private boolean is_show = true;
    /**
     * Empty until a detail load succeeds; forwarded to VideoStartExamsActivity as the
     * "select_reason" extra.
     */
    private String select_reason = "";
    /**
     * The tips popup, created anew on each subscribe_dialog call.
     */
    private BaseCenterPopupView centerPopupView = null;
    /**
     * Prepares the WebView zoom and records the screen height used by the popups.
     */
    private void initview(){
        webQuestionInstruction.setInitialScale(260);
        //获取屏幕高度
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenHeight = metric.heightPixels;
    }

    /**
     * Reloads the details on every return to the foreground, so coming back from an exam or
     * pre/post-test screen refreshes counts and button states.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init_Data();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_exams_list_details;
    }

    /**
     * Sets context before initview, because the popups and click handlers build intents and
     * layouts from it.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();//隐藏系统自带title
        context = this;
        initview();
    }



    /**
     * Routes the three views bound with click listeners; the two network actions run only when
     * fastClick() returns true.
     */
    @OnClick({R.id.arrow_back, R.id.examination_instructions_buttpm,R.id.examination_history})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            //返回
            finish();
        } else if (id == R.id.examination_instructions_buttpm) {
            if(fastClick()){
                getAliVideoStsCredentials();
            }
        } else if (id == R.id.examination_history) {
            //答题记录
            if(fastClick()){
                getAnswerList();
            }
        }
    }
    /**
     * Posts uid and pid and fills the page from the reply, which is valid only when the top-level
     * code is "200" and data.status is "1"; the fields then sit one level deeper in data.data.
     */
    public void init_Data(){
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act","getSkillExamExplain");
            jsonObject.put("uid", Utils.getUid());
            // getStringExtra returns null when the extra is missing, and org.json's put with a
            // null value leaves the key out of the request.
            jsonObject.put("pid", getIntent().getStringExtra("pid"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("临床能力详情",s);
                    try{
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.getString("code");
                        //200表示请求数据：成功,获取失败表示访问失败
                        if(code.equals("200")){
                            JSONObject data = jsonObject.getJSONObject("data");
                            String errorMessage = data.getString("status");
                            //1为正常数据
                            if(errorMessage.equals("1")){
                                // Each getString below throws JSONException if its key is missing;
                                // the outer catch then stops the update, leaving the views set so
                                // far changed and the rest as before.
                                JSONObject object = data.getJSONObject("data");
                                videoExamsTitle.setText(object.getString("title"));//标题
                                examinationNumber.setText(object.getString("pid"));//编号
                                examinationInstructionsTime.setText(object.getString("time"));//考试时间（可考试小时）
                                lengthOfExamination.setText(object.getString("exam_time"));//考重种单位时间
                                totalScoreOfExamination.setText(object.getString("total_score"));//总分
                                //考试次数
                                numberOfExaminations2.setText(object.getString("user_number")+object.getString("total_number"));
                                String show_start_exam_btn = object.getString("show_start_exam_btn");//控制开始考试显示隐藏
                                String show_answer_log = object.getString("show_answer_log");//控制答题记录显示隐藏
                                //控制开始考试显示隐藏
                                if(show_start_exam_btn.equals("1")){
                                    examinationInstructionsButtpm.setVisibility(View.VISIBLE);
                                }else {
                                    examinationInstructionsButtpm.setVisibility(View.GONE);
                                }
                                //控制答题记录显示隐藏
                                if(show_answer_log.equals("1")){
                                    examinationHistory.setVisibility(View.VISIBLE);
                                }else {
                                    examinationHistory.setVisibility(View.GONE);
                                }
                                select_reason = object.getString("select_reason");
                                JSONObject before_test = object.getJSONObject("before_test_btn");
                                JSONObject after_test = object.getJSONObject("after_test_btn");
                                // Applies the pre-test and post-test button settings before the
                                // tips and intro fields are read.
                                about_test(before_test,after_test);
                                //弹出窗
                                if(is_show == true && !object.getString("show_tips_content").equals("")){
                                    subscribe_dialog(object.getString("show_tips_content"));
                                }
                                String exam_explain = object.getString("exam_explain");
                                // An empty intro falls back to a fixed placeholder text.
                                if(!exam_explain.equals("")){
                                    examinationInstructions.setText(exam_explain);//考试简介
                                }else {
                                    examinationInstructions.setText("暂无简介");//考试简介
                                }
                                // loadData with a UTF-8 HTML MIME type and no base URL. Relative links
                                // or images in the HTML have nothing to resolve against.
                                webQuestionInstruction.loadData(object.getString("question_introduce"), "text/html; charset=UTF-8", "UTF-8");//考题简介
                            }else {
                                //错误信息
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        }else {
                            //错误信息
                            UIToast.showMessage(jsonObject.getString("message"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //答题记录列表
    private void getAnswerList(){
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "getSkillExamUserAnswerLogList");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("pid", getIntent().getStringExtra("pid"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("答题记录列表",s);
                    try{
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.getString("code");
                        //200表示请求数据：成功,获取失败表示访问失败
                        if(code.equals("200")){
                            JSONObject object = jsonObject.getJSONObject("data");
                            String errorMessage = object.getString("status");
                            //1为正常数据
                            if(errorMessage.equals("1")){
                                // Clearing first keeps a second tap from appending the same
                                // records again.
                                if(listdata.size()>0){
                                    listdata.clear();
                                }
                                JSONArray jsonArray = object.getJSONArray("data");
                                // Here data.data is an array; an empty array still opens the popup
                                // with no rows.
                                for(int i = 0 ; i < jsonArray.length() ; i++){
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("pid", object1.getString("pid"));//考试id
                                    data.put("user_exam_number", object1.getString("user_exam_number"));//作答次数
                                    data.put("start_time", object1.getString("start_time"));//开始时间
                                    data.put("score", object1.getString("score"));//得分
                                    listdata.add(data);
                                }
                                dialog();
                            }else {
                                //错误信息
                                UIToast.showMessage(object.getString("errorMessage"));
                            }
                        }else {
                            //错误信息
                            UIToast.showMessage(jsonObject.getString("message"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //获取阿里视频VOD凭证
    private void getAliVideoStsCredentials(){
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act","getAliVideoStsCredentials");
            jsonObject.put("uid", Utils.getUid());
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try{
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.getString("code");
                        //200表示请求数据：成功,获取失败表示访问失败
                        if(code.equals("200")){
                            JSONObject data = jsonObject.getJSONObject("data");
                            String errorMessage = data.getString("status");
                            //1为正常数据
                            if(errorMessage.equals("1")){
                                JSONObject object = data.getJSONObject("data");
                                SecurityToken = object.getString("SecurityToken");
                                AccessKeyId = object.getString("AccessKeyId");
                                AccessKeySecret = object.getString("AccessKeySecret");
                                Expiration = object.getString("Expiration");
                                // 跳转到开始答题页面
                                Intent intent=new Intent(context, VideoStartExamsActivity.class);
                                intent.putExtra("pid", getIntent().getStringExtra("pid"));
                                intent.putExtra("SecurityToken",SecurityToken);
                                intent.putExtra("AccessKeyId",AccessKeyId);
                                intent.putExtra("AccessKeySecret",AccessKeySecret);
                                intent.putExtra("select_reason",select_reason);
                                startActivity(intent);
                            }else {
                                //错误信息
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        }else {
                            //错误信息
                            UIToast.showMessage(jsonObject.getString("message"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the answer-history popup over listdata; XPopup calls initPopupContent when
     * it lays out the content.
     */
    private void dialog() {
        popupView = new BaseCenterPopupView(context, R.layout.base_item_adapter_dialog) {
            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView cancle = findViewById(R.id.tv_cancle);
                RecyclerView recyclerview  = findViewById(R.id.rl_recycler_view);
                recyclerview .setLayoutManager(new LinearLayoutManager(context));
                // The adapter holds listdata itself, so rows show whatever the list contains at
                // bind time.
                recyclerViewAdapter = new BaseQuickAdapter(R.layout.adapter_video_exams_answer_history,listdata) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, Object o) {
                        Map<String, Object> map = (Map<String, Object>) o;
                        // Every map built in getAnswerList holds these keys, so the toString calls
                        // have a value to work on.
                        baseViewHolder.setText(R.id.tv_order, map.get("user_exam_number").toString());
                        baseViewHolder.setText(R.id.tv_time, map.get("start_time").toString());
                        baseViewHolder.setText(R.id.tv_score, map.get("score").toString());
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                    }
                };
                recyclerview .setAdapter(recyclerViewAdapter);
                recyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //跳转到详情页
                        dismiss();
                        Intent intent = new Intent(context,AnswerQuestionsRecordActivity.class);
                        intent.putExtra("pid", getIntent().getStringExtra("pid"));
                        // The position indexes listdata directly, which matches because the
                        // adapter was built over that same list.
                        intent.putExtra("user_exam_number",listdata.get(position).get("user_exam_number").toString());
                        startActivity(intent);
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };
        // The height cap is 60% of the screen, e.g. a 2000-pixel screen gives 2000 × 0.6 = 1200
        // pixels.
        new XPopup.Builder(context).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .maxHeight(new Double(screenHeight * 0.6).intValue())
                .hasShadowBg(true)
                .asCustom(popupView)
                .show();
    }
    /**
     * Configures the pre-test and post-test buttons from their JSON objects: text, visibility from
     * is_show, and enabled state with colour from btn_status.
     */
    private void about_test(JSONObject before,JSONObject after){
        try{
            //考前
            String type_before = before.getString("type");
            // All four keys of both objects are read before any button changes, so a missing key
            // leaves both buttons untouched.
            String is_show_before = before.getString("is_show");
            String btn_text_before = before.getString("btn_text");
            String btn_status_before = before.getString("btn_status");
            //考后
            String type_after = after.getString("type");
            String is_show_after = after.getString("is_show");
            String btn_text_after = after.getString("btn_text");
            String btn_status_after = after.getString("btn_status");
            btnExamBefore.setText(btn_text_before);
            if(is_show_before.equals("1")){
                btnExamBefore.setVisibility(View.VISIBLE);
            }else {
                btnExamBefore.setVisibility(View.GONE);
            }
            // A status of "1" enables the button and tints its outline and text with one colour;
            // any other value disables it and uses the grey colour for both.
            if(btn_status_before.equals("1")){
                btnExamBefore.setEnabled(true);
                btnExamBefore.setDrawShapeColor(context.getResources().getColor(R.color.color3897f9));
                btnExamBefore.setTextColor(context.getResources().getColor(R.color.color3897f9));
            }else {
                btnExamBefore.setEnabled(false);
                btnExamBefore.setDrawShapeColor(context.getResources().getColor(R.color.black99));
                btnExamBefore.setTextColor(context.getResources().getColor(R.color.black99));
            }
            btnExamAfter.setText(btn_text_after);
            if(is_show_after.equals("1")){
                btnExamAfter.setVisibility(View.VISIBLE);
            }else {
                btnExamAfter.setVisibility(View.GONE);
            }
            if(btn_status_after.equals("1")){
                btnExamAfter.setEnabled(true);
                btnExamAfter.setDrawShapeColor(context.getResources().getColor(R.color.color3897f9));
                btnExamAfter.setTextColor(context.getResources().getColor(R.color.color3897f9));
            }else {
                btnExamAfter.setEnabled(false);
                btnExamAfter.setDrawShapeColor(context.getResources().getColor(R.color.black99));
                btnExamAfter.setTextColor(context.getResources().getColor(R.color.black99));
            }
            // Each load sets new listeners, so a click uses the type values from the most recent
            // reply; both buttons open the same screen and differ only in the type extra.
            btnExamBefore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //考前调卷
                    Intent intent = new Intent(context,BeforeOrAfterTestActivity.class);
                    intent.putExtra("type",type_before);
                    intent.putExtra("pid",getIntent().getStringExtra("pid"));
                    startActivity(intent);
                }
            });
            btnExamAfter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //考后调卷
                    Intent intent = new Intent(context,BeforeOrAfterTestActivity.class);
                    intent.putExtra("type",type_after);
                    intent.putExtra("pid",getIntent().getStringExtra("pid"));
                    startActivity(intent);
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 课程订阅弹窗提示
     */
    private void subscribe_dialog(String tips) {
        centerPopupView = new BaseCenterPopupView(context, R.layout.dialog_video_exam_details) {
            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView tv_introduce = findViewById(R.id.tv_introduce);
                TextView cancle = findViewById(R.id.tv_cancle);
                is_show = false;
                // The tips are interpreted as HTML, so tags in the server text are rendered as
                // formatting rather than shown literally.
                tv_introduce.setText(Html.fromHtml(tips));
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };

        new XPopup.Builder(context).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .maxHeight(new Double(screenHeight * 0.6).intValue())
                .asCustom(centerPopupView).show();
    }
}
