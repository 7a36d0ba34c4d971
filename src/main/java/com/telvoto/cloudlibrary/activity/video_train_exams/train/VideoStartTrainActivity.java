package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.cloudlibrary.R;

import java.util.List;

/**
 * One training video (its name, level, length, place and description come in the extras from
 * VideoTrainIntroduceActivity); "enter test" opens EnterTestActivity for the same tid and video_id.
 */
public class VideoStartTrainActivity extends BaseActivity {
    /** Whether the fill-in blanks of the training questions take taps. */
    public static boolean is_canClick = true;

    LinearLayout arrowBack;
    TextView activityTitleName;
    AliyunVodPlayerView aliVideoView;
    TextView tvEnterTest;
    TextView tvVideoName;
    TextView tvLevel;
    TextView tvVideoTime;
    TextView tvExamAddr;
    TextView tvVideoDescribe;
    FrameLayout flTitle;
    ImageView ivCheckHistory;
    View my_topview;

    private MultipleItemQuickAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_start_train;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        activityTitleName.setText(getIntent().getStringExtra("title"));
        tvVideoName.setText(getIntent().getStringExtra("video_name"));
        tvLevel.setText(getIntent().getStringExtra("level"));
        tvVideoTime.setText(getIntent().getStringExtra("video_time"));
        tvExamAddr.setText(getIntent().getStringExtra("addr"));
        tvVideoDescribe.setText(getIntent().getStringExtra("describe"));
    }

    /** Redraws the questions after a blank was filled in. */
    public void notifyData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_enter_test) {
            Intent intent = new Intent(this, EnterTestActivity.class);
            intent.putExtra("tid", getIntent().getStringExtra("tid"));
            intent.putExtra("video_id", getIntent().getStringExtra("video_id"));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        aliVideoView.onDestroy();
        super.onDestroy();
    }

    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<TrainQuestion, BaseViewHolder> {
        public MultipleItemQuickAdapter(List<TrainQuestion> data) {
            super(data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TrainQuestion item) {
        }
    }
}
