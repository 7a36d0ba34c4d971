package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Answering a skill assessment (extra "pid"; STS keys from VideoExamsListDetailsActivity): the
 * exam's videos one after another with their name, level, length, place and description; submit
 * hands the paper in and opens VideoExamsResultActivity with the returned user_exam_number.
 */
public class VideoStartExamsActivity extends BaseActivity {
    LinearLayout arrowBack;
    TextView activityTitleName;
    TextView tvTitle;
    TextView tvOrder;
    TextView tvTotalVideoNum;
    TextView examsTimeDown;
    LinearLayout examsSummit;
    FrameLayout flTop;
    RelativeLayout rlExamsName;
    LinearLayout answerCardLayout;
    View view1;
    View my_topview;
    RelativeLayout rlTest;
    AliyunVodPlayerView aliVideoView;
    TextView tvVideoName;
    LinearLayout llVideoName;
    TextView tvTopicNum;
    TextView tvVideoTime;
    TextView tvExamAddr;
    TextView tvLevel;
    TextView tvVideoDescribe;
    ScrollView myScrollView;
    LinearLayout llNum;
    ImageView ivCheckHistory;

    private JSONArray videos = new JSONArray();
    private int current = 0;
    private MultipleItemQuickAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_start_exams;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject json = new JSONObject();
            json.put("act", "getSkillExamVideoList");
            json.put("uid", Utils.getUid());
            json.put("pid", getIntent().getStringExtra("pid"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        activityTitleName.setText(data.getString("title"));
                        tvTitle.setText(data.getString("title"));
                        videos = data.getJSONArray("video_list");
                        tvTotalVideoNum.setText("/" + videos.length());
                        showVideo(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVideo(int index) throws Exception {
        if (index >= videos.length()) {
            return;
        }
        current = index;
        JSONObject video = videos.getJSONObject(index);
        tvOrder.setText(String.valueOf(index + 1));
        tvVideoName.setText(video.getString("video_name"));
        tvTopicNum.setText(video.getString("topic_num"));
        tvVideoTime.setText(video.getString("video_time"));
        tvExamAddr.setText(video.getString("addr"));
        tvLevel.setText(video.getString("level"));
        tvVideoDescribe.setText(video.getString("describe"));
    }

    /** Redraws the questions after a blank was filled in. */
    public void notifyData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        try {
            JSONObject json = new JSONObject();
            json.put("act", "paperSkillExamPostData");
            json.put("uid", Utils.getUid());
            json.put("pid", getIntent().getStringExtra("pid"));
            json.put("select_reason", getIntent().getStringExtra("select_reason"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        UIToast.showMessage(data.getString("errorMessage"));
                        Intent intent = new Intent(VideoStartExamsActivity.this, VideoExamsResultActivity.class);
                        intent.putExtra("pid", getIntent().getStringExtra("pid"));
                        intent.putExtra("user_exam_number", data.getString("user_exam_number"));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.exams_summit) {
            if (current + 1 < videos.length()) {
                try {
                    showVideo(current + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                submit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        aliVideoView.onDestroy();
        super.onDestroy();
    }

    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<QuestionBean, BaseViewHolder> {
        public MultipleItemQuickAdapter(List<QuestionBean> data) {
            super(data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QuestionBean item) {
        }
    }
}
