/*
 * Shows the details of one assigned task and lets the user start its case training. initArgs reads
 * the CaseModel under DELIVERY_KEY plus the status and id strings, and onNewIntent replaces only
 * the case model. Every onResume calls pullData, which posts getExamInfo for the case model's id,
 * fills the views and keeps the reply as model, taking its exam_id. startTrain then uses that
 * model and exam_id to post getCaseInfo and open CaseTrainActivity with the returned record id,
 * flags and image. When the status name matches the passed label, a title-bar action opens
 * ScoreActivity using the loaded model.
 */
package com.telvoto.mission.train;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar;
import com.telvoto.mission.R;
import com.telvoto.mission.model.CaseModel;
import com.telvoto.mission.model.TaskIntroductionModel;
import com.telvoto.mission.widget.RoundButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务详情页
 */
public class TaskIntroductionActivity extends BaseActivity {
    private TextView tv_title, tv_num, tv_start_time, tv_end_time, tv_times, tv_left_times, tv_grade, tv_user_info, tv_desc;

    private ImageView iv_portraitView;
    private RoundButton btn_start;
    private RoundButton btn_over;
    private LinearLayout ll_desc_cell;
    /**
     * Holds the last getExamInfo reply; it is null until the first pullData succeeds, and both the
     * grade action and startTrain read it.
     */
    private TaskIntroductionModel model;

    private String study_status_name = "";
    /**
     * Starts from the "exam_id" extra, is overwritten by model.exam_id after each successful
     * pullData, and is sent with getCaseInfo.
     */
    private String exam_id = "";
    private String study_id = "";
    private CaseModel mCaseModel;

    /**
     * Public key under which callers pass the CaseModel, read both in initArgs and in onNewIntent.
     */
    public static final String DELIVERY_KEY = "DELIVERY_KEY";
    private final String DELIVERY_ID_KEY = "DELIVERY_ID_KEY";
    private final String DELIVERY_CASEID_KEY = "DELIVERY_CASEID_KEY";
    private final String DELIVERY_LEARN_RECORD_KEY = "DELIVERY_LEARN_RECORD_KEY";
    private final String DELIVERY_FINAL_ZD_KEY = "DELIVERY_FINAL_ZD_KEY";
    private final String DELIVERY_WENZHEN_LIST_KEY = "DELIVERY_WENZHEN_LIST_KEY";
    private final String DELIVERY_PORTVIEW_KEY = "DELIVERY_PORTVIEW_KEY";
    /**
     * Only this launch path sets DELIVERY_FROM_TASK, always to true; Case_introductionActivity
     * omits it.
     */
    private final String DELIVERY_FROM_TASK = "DELIVERY_FROM_TASK";
    private final String DELIVERY_IS_SHOW =  "DELIVERY_IS_SHOW";



    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_task_introduction;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The cast means this extra must be a CaseModel or null; any other Serializable throws
        // ClassCastException.
        mCaseModel = (CaseModel) bundle.getSerializable(DELIVERY_KEY);
        study_status_name = bundle.getString("study_status_name");
        study_id = bundle.getString("study_id");
        exam_id = bundle.getString("exam_id");
        return super.initArgs(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the case model is replaced; the status, study and exam id strings keep their
        // earlier values, and the onResume that follows reloads data for the new id.
        Bundle data = intent.getExtras();
        if (data != null) {
            mCaseModel = (CaseModel) data.getSerializable(DELIVERY_KEY);
        }
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle(R.string.label_task_introduction_title);
        getTitleBar().setActionTextColor(Color.parseColor("#3781ff"));
        // Views are looked up here, before initWidget, which attaches the click listener to
        // btn_start.
        tv_title = findViewById(R.id.tv_title);
        tv_num = findViewById(R.id.tv_num);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_times = findViewById(R.id.tv_times);
        tv_left_times = findViewById(R.id.tv_left_times);
        tv_grade = findViewById(R.id.tv_grade);
        iv_portraitView = findViewById(R.id.iv_portraitView);
        tv_user_info = findViewById(R.id.tv_user_info);
        btn_start = findViewById(R.id.btn_start);
        btn_over = findViewById(R.id.btn_over);
        ll_desc_cell = findViewById(R.id.ll_desc_cell);

        // The grade action is added only for this exact status text; whether the title bar's right
        // side stays visible is decided later by setRightVisible in pullData.
        if ("已通过".equals(study_status_name)) {
            getTitleBar().addAction(new CommonTitleBar.TextAction(getString(R.string.label_task_introduction_grade)) {
                @Override
                public void performAction(View view) {
                    Bundle bundle = new Bundle();
                    // model is read at tap time; nothing happens until pullData has loaded it.
                    if (model == null) {
                        return;
                    }
                    bundle.putString("exam_id", model.exam_id);
                    bundle.putString("study_id", study_id);
                    bundle.putString("system", model.system);
                    bundle.putString("EXAM_TYPE_KEY", model.exam_type);
                    BaseActivity.runActivity(mContext, ScoreActivity.class, bundle);
                }
            });
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        btn_start.setOnClickListener(view -> {
            startTrain();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task is reloaded each time the page returns to the foreground, including after a
        // training screen is closed.
        pullData();
    }

    private void pullData() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("act", "getExamInfo");
            jsonBody.put("ccmtv_uid", Utils.getUid());
            jsonBody.put("uid", Utils.getYunUid());
            jsonBody.put("hosid", Utils.getHosid());
            // mCaseModel must have been set by the extras; its id is sent as the exam id for this
            // request.
            jsonBody.put("exam_id", mCaseModel.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request uses newUrl with the plain callback, while startTrain uses baseUrl with the
        // loading callback.
        OkGoUtils.post(Urls.newUrl, jsonBody.toString(), new CommonStringCallback() {
            @Override
            protected void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    model = TaskIntroductionModel.convert(jsonObject.getJSONObject("data"));
                    tv_title.setText(model.name);
                    tv_num.setText(model.caseid);
                    tv_start_time.setText(model.start_time);
                    tv_end_time.setText(model.end_time);
                    // Attempts are shown as used and total, for example have_num 2 and exam_num 5
                    // give "2次(共5次)".
                    tv_times.setText(model.have_num + "次(共" + model.exam_num + "次)");
                    tv_left_times.setText(model.have_num + "次");
                    // tv_left_times gets its text but is always hidden.
                    tv_left_times.setVisibility(View.GONE);
                    tv_grade.setText(model.pass_line + "分");
                    exam_id = model.exam_id;
                    tv_user_info.setText(model.descrip);

                    Glide.with((Context) mContext)
                            .load(model.img)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.home_test1)
                                    .error(R.mipmap.home_test1))
                            .into(iv_portraitView);

                    // Only exam_type "1" shows btn_start, the button with the click listener; an
                    // empty or any other value shows btn_over instead, and exam_title labels
                    // whichever button is shown.
                    if (!TextUtils.isEmpty(model.exam_type) && model.exam_type.equals("1")) {
                        btn_over.setVisibility(View.GONE);
                        btn_start.setVisibility(View.VISIBLE);
                        btn_start.setTitleText(model.exam_title);
                    } else {
                        btn_over.setVisibility(View.VISIBLE);
                        btn_start.setVisibility(View.GONE);
                        btn_over.setTitleText(model.exam_title);
                    }
                    // The title bar's right side is visible only when model.study_id is 0.
                    getTitleBar().setRightVisible(model.study_id == 0);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取病例信息（含learn_records_id），进入病例训练
     */
    private void startTrain() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("act", "getCaseInfo");
            // Unlike the other requests, only uid (from Utils.getUid) is sent here, with no
            // ccmtv_uid or hosid.
            jsonBody.put("uid", Utils.getUid());
            // Both this exam_id and model.caseid come from the last successful pullData.
            jsonBody.put("exam_id", exam_id);
            jsonBody.put("case_bank_id", model.caseid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoUtils.post(Urls.baseUrl, jsonBody.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String learn_record_id = jsonObject.getJSONObject("data").getString("learn_records_id");
                    String is_zd = jsonObject.getJSONObject("data").has("is_zd") ? jsonObject.getJSONObject("data").getString("is_zd") : "2";
                    // img is required like learn_records_id: a missing key throws, and the launch
                    // is abandoned in the catch below.
                    String img = jsonObject.getJSONObject("data").getString("img");
                    String is_show = jsonObject.getJSONObject("data").has("is_show") ? jsonObject.getJSONObject("data").getString("is_show") : "2";

                    JSONArray wenzhen_list = jsonObject.getJSONObject("data").has("wenzhen_list") ? jsonObject.getJSONObject("data").getJSONArray("wenzhen_list") : new JSONArray();

                    Bundle bundle = new Bundle();
                    // The extras carry the exam and case ids under plain keys as well as the
                    // DELIVERY_ keys, with model.id as the id key.
                    bundle.putString("exam_id", exam_id);
                    bundle.putString("case_id", model.caseid);
                    bundle.putString(DELIVERY_ID_KEY, model.id);
                    bundle.putString(DELIVERY_CASEID_KEY, model.caseid);
                    bundle.putString(DELIVERY_LEARN_RECORD_KEY, learn_record_id);
                    bundle.putString(DELIVERY_FINAL_ZD_KEY, is_zd);
                    bundle.putString(DELIVERY_WENZHEN_LIST_KEY, wenzhen_list.toString());
                    // The portrait here comes from the getCaseInfo reply, not from the task model.
                    bundle.putString(DELIVERY_PORTVIEW_KEY, img);
                    bundle.putBoolean(DELIVERY_FROM_TASK, true);
                    bundle.putString(DELIVERY_IS_SHOW, is_show);

                    runActivity(mContext, CaseTrainActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    //切换日夜间模式
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the night bits of uiMode are compared; a value that is neither yes nor no matches
        // no case and changes nothing.
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                // 深色
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                countDown();
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // 浅色
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                countDown();
                break;
        }
    }

    /**
     * 5s倒计时
     */
    private void countDown() {
        // Starts a 5000 ms timer with 1000 ms ticks; its tick and finish callbacks do nothing.
        new CountDownTimer(5 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }
}
