/*
 * Lists the videos of one training and tells the host activity which one to play. initData posts a
 * teachers_training_video request with the user id and with the tid and aid from the activity's
 * intent. onSuccess turns each learn_content entry of the reply into a VideoList and appends it to
 * videoList, the list the adapter shows. Tapping a row sends a SwitchVideo broadcast carrying that
 * row's aid and completion flag. onSuccess notifies the adapter that initWidget creates.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseFragment;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.widget.SpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeachVideoListFragment extends BaseFragment {
    @BindView(R.id.sign_recyclerview)
    RecyclerView sign_recyclerview;

    private BaseQuickAdapter quickAdapter = null;
    /**
     * Shared by the adapter and the click listener. onSuccess only appends and nothing removes
     * entries, so a second load would add to the existing rows.
     */
    private List<VideoList> videoList = new ArrayList<>();
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_teach_video_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        LinearLayoutManager RecyclerviewlayoutManager = new LinearLayoutManager(getActivity());
        sign_recyclerview.setLayoutManager(RecyclerviewlayoutManager);
        sign_recyclerview.addItemDecoration(new SpacesItemDecoration(2));
        // Raw adapter type, so convert receives Object and casts each item back to VideoList.
        quickAdapter = new BaseQuickAdapter(R.layout.sign_video_list, videoList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                VideoList videoList = (VideoList) item;
                // The row number is one-based, so position 0 shows "1".
                helper.setText(R.id.tv_num, String.valueOf(helper.getPosition() + 1));
                helper.setText(R.id.tv_title, videoList.getTitle());
                // Status and duration share one line, shown as status followed by " | " and vtime.
                helper.setText(R.id.tv_status, videoList.getStatus() + " | " + videoList.getVtime());

                // Only show_hour "1" shows the hours box, filled with the hour value followed by
                // 学时; any other value hides it.
                if (videoList.getShow_hour().equals("1")) {
                    helper.setGone(R.id.yn_ll_stu_hours,false);
                    helper.setText(R.id.yn_stu_hours, videoList.getHour() + "学时");
                } else {
                    helper.setGone(R.id.yn_ll_stu_hours,true);
                }

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        sign_recyclerview.setAdapter(quickAdapter);

        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setAction("SwitchVideo");//切换视频的广播
                // position indexes videoList, the same list the adapter draws, so the broadcast
                // names the tapped row's video.
                intent.putExtra("aid", videoList.get(position).getAid());
                // The receiver reads the row's is_complete value under the key "is_show".
                intent.putExtra("is_show",videoList.get(position).getIs_complete());
                getActivity().sendBroadcast(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The request body is a JSON string; a failure while building it is caught by the outer
        // catch, and then nothing is sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "teachers_training_video");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("tid", getActivity().getIntent().getStringExtra("tid"));
            jsonObject.put("aid",getActivity().getIntent().getStringExtra("aid"));
            // The reply body reaches onSuccess as a string; the loading behaviour comes from
            // CommonStringLoadingCallback.
            OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String response) {
                    LogUtil.e("播放器数据", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Each learn_content entry must have all seven fields read below. A
                        // missing one throws: entries parsed before it stay in videoList, but
                        // notifyDataSetChanged is skipped, so they are not drawn until the adapter
                        // refreshes for another reason.
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("learn_content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            VideoList data = new VideoList();
                            data.setTitle(jsonObject1.getString("title"));
                            data.setIs_complete(jsonObject1.getString("is_complete"));
                            data.setVtime(jsonObject1.getString("vtime"));
                            data.setAid(jsonObject1.getString("aid"));
                            data.setHour(jsonObject1.getString("hour"));
                            data.setStatus(jsonObject1.getString("status"));
                            data.setShow_hour(jsonObject1.getString("show_hour"));
                            videoList.add(data);
                        }
                        quickAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds one video entry. onSuccess sets only title, is_complete, vtime, aid, hour, status and
     * show_hour; the other fields keep their initial values.
     */
    class VideoList implements Serializable {
        private String title;//课程名
        private String author;//作者
        private String vtime;//课程时长
        private String posttime = "";//课程创建时间
        private String keshiname;//分类
        private String videoclass;
        private String postnumber;//课时数
        private String picurl = "";//课程封面
        private String hour = "";//学时
        private String status = "";
        private String aid;
        private String show_hour = "";

        private String sign_number = "";
        private String test_number = "";
        private String set_test_number = "";//测试次数
        private String set_sign_number = "";//签到次数
        /**
         * Sent as the "is_show" extra when the row is tapped.
         */
        private String is_complete = "";

        public String getShow_hour() {
            return show_hour;
        }

        public void setShow_hour(String show_hour) {
            this.show_hour = show_hour;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getVtime() {
            return vtime;
        }

        public void setVtime(String vtime) {
            this.vtime = vtime;
        }

        public String getKeshiname() {
            return keshiname;
        }

        public void setKeshiname(String keshiname) {
            this.keshiname = keshiname;
        }

        public String getVideoclass() {
            return videoclass;
        }

        public void setVideoclass(String videoclass) {
            this.videoclass = videoclass;
        }

        public String getPostnumber() {
            return postnumber;
        }

        public void setPostnumber(String postnumber) {
            this.postnumber = postnumber;
        }

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getSign_number() {
            return sign_number;
        }

        public void setSign_number(String sign_number) {
            this.sign_number = sign_number;
        }

        public String getTest_number() {
            return test_number;
        }

        public void setTest_number(String test_number) {
            this.test_number = test_number;
        }

        public String getSet_test_number() {
            return set_test_number;
        }

        public void setSet_test_number(String set_test_number) {
            this.set_test_number = set_test_number;
        }

        public String getSet_sign_number() {
            return set_sign_number;
        }

        public void setSet_sign_number(String set_sign_number) {
            this.set_sign_number = set_sign_number;
        }

        public String getIs_complete() {
            return is_complete;
        }

        public void setIs_complete(String is_complete) {
            this.is_complete = is_complete;
        }
    }
}
