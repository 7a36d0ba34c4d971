package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * A skill training (extra "tid", from the training lists or the "skillsTraining" push): its
 * introduction and its videos; a tapped video opens VideoStartTrainActivity.
 */
public class VideoTrainIntroduceActivity extends BaseActivity {
    private final List<JSONObject> videos = new ArrayList<>();
    private String title = "";

    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.adapter_video_train, videos) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
                    helper.setText(R.id.task_title1, item.optString("video_name"));
                    helper.setText(R.id.tv_task_time, item.optString("video_time"));
                }
            };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_train_introduce;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        RecyclerView list = findViewById(R.id.rl_video_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            JSONObject video = videos.get(position);
            Intent intent = new Intent(this, VideoStartTrainActivity.class);
            intent.putExtra("tid", getIntent().getStringExtra("tid"));
            intent.putExtra("title", title);
            intent.putExtra("video_id", video.optString("video_id"));
            intent.putExtra("video_name", video.optString("video_name"));
            intent.putExtra("video_time", video.optString("video_time"));
            intent.putExtra("level", video.optString("level"));
            intent.putExtra("addr", video.optString("addr"));
            intent.putExtra("describe", video.optString("describe"));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject json = new JSONObject();
            json.put("act", "getTrainDetail");
            json.put("uid", Utils.getUid());
            json.put("tid", getIntent().getStringExtra("tid"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        if (!data.getString("status").equals("1")) {
                            UIToast.showMessage(data.getString("errorMessage"));
                            return;
                        }
                        title = data.getString("title");
                        getTitleBar().setTitle(title);
                        ((TextView) findViewById(R.id.tv_introduce)).setText(data.getString("introduce"));
                        JSONArray list = data.getJSONArray("video_list");
                        videos.clear();
                        for (int i = 0; i < list.length(); i++) {
                            videos.add(list.getJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
