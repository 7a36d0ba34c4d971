/*
 * Lists the user's watched video records, each with a cover image and a label badge, and opens the
 * video player when a row is tapped. onCreateView connects the ListView to an adapter over
 * studyRecordVideoBeanList. It then shows a progress dialog and starts a thread that posts a
 * dataRecord request of type video. The reply reaches the handler as message 1; the handler
 * rebuilds the list, switches between the list and the no-data layout, and hides the dialog on
 * every path it takes. The adapter, the click listener and the handler share one list object,
 * which is cleared and refilled but never replaced.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.enums.VideoLabelEnum;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.user_statistics.javabean.StudyRecordVideoBean;
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述：视频记录
 */
public class VideoRecordFragment extends Fragment {

    private ListView idLvStudyRecordList;
    private NodataEmptyLayout ltNodata1;
    /**
     * Index n matches ListView position n, and the click listener relies on this when it looks up
     * the aid.
     */
    private List<StudyRecordVideoBean> studyRecordVideoBeanList = new ArrayList<>();
    private BaseListAdapter baseListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_record, container,false);
        initview(view);
        getStudyRecordData();
        return view;
    }

    private void initview(View view) {
        ltNodata1 = (NodataEmptyLayout)view. findViewById(R.id.lt_nodata1);
        idLvStudyRecordList = (ListView)view. findViewById(R.id.id_lv_study_record_list);
        // The adapter holds this list object, so the handler's changes become visible after
        // notifyDataSetChanged.
        baseListAdapter = new BaseListAdapter(idLvStudyRecordList,studyRecordVideoBeanList, R.layout.item_study_record_list) {
            @Override
            public void refresh( Collection list) {
                super.refresh(list);
            }

            @Override
            public void convert(ListHolder Vholder, Object item, boolean isScrolling) {
                super.convert(Vholder, item, isScrolling);
                StudyRecordVideoBean studyRecordVideoBean = (StudyRecordVideoBean) item;
                Vholder.setText(R.id.id_tv_item_study_record_title,studyRecordVideoBean.getVideoTitle());
                Vholder.setText(R.id.id_tv_item_study_record_last_look_time,studyRecordVideoBean.getLast_look_time());
                // The placeholder and the error image are both img_default, so a row still shows a
                // cover when picUrl is empty or fails to load.
                RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
                mOptions.transform(new GlideRoundTransform(getActivity(),4));
                // Glide.with(getActivity()) ties each image load to the host activity's lifecycle.
                Glide.with(getActivity())
                        .load(studyRecordVideoBean.getPicUrl())
                        .apply(mOptions)
                        .into((ImageView) Vholder.getView(R.id.id_iv_item_study_record_pic));

                ImageView itemIvType = (ImageView) Vholder.getView(R.id.id_iv_item_study_record_pic);
                // findResByLabel maps the label to a drawable id, and a result of 0 or less hides
                // the badge. Rows whose reply had no label get "" as their label.
                int resId = VideoLabelEnum.findResByLabel(studyRecordVideoBean.getLabel());
                if (resId > 0) {
                    Vholder.setVisibility(R.id.item_iv_type, View.VISIBLE);
                    Vholder.setImage(R.id.item_iv_type, resId);
                } else {
                    Vholder.setVisibility(R.id.item_iv_type, View.GONE);
                }
            }
        };
        idLvStudyRecordList.setAdapter(baseListAdapter);
        idLvStudyRecordList .setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record's aid is passed to AliVodPlayerActivity under the key "aid".
                Intent intent = new Intent(getActivity(), AliVodPlayerActivity.class);
                intent.putExtra("aid",studyRecordVideoBeanList.get(position).getAid());
                startActivity(intent);
            }
        });



    }

    private void getStudyRecordData(){
        // The dialog is shown before the thread starts. It is hidden either by the handler or by
        // the catch block in the thread.
        MyProgressBarDialogTools.show(getActivity());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj1 = new JSONObject();
                    obj1 .put("act","dataRecord");
                    obj1.put("uid", Utils.getUid());
                    // The type "video" selects video records from the same dataRecord call that
                    // the article list makes with the type "article".
                    obj1.put("type","video");
                    String result = HttpClientUtils.sendPost(getActivity(), Urls.CCMTVAPPNEW,obj1.toString());
                    Message myMessage = new Message();
                    myMessage.what = 1;
                    myMessage.obj = result;
                    handler.sendMessage(myMessage);
                } catch (Exception e) {
                    // No message is sent on failure, so this is the only place the dialog is
                    // hidden for a failed request.
                    MyProgressBarDialogTools.hide();
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }


    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject responseObj = new JSONObject("" + msg.obj);
                        String status = responseObj .getString("status");
                        // status is compared as a string; getString turns a numeric 1 into "1"
                        // too.
                        if (status .equals("1")) {
                            if (responseObj .has("data")){
                                JSONArray parentObj = responseObj .getJSONArray("data");
                                studyRecordVideoBeanList.clear();
                                if(parentObj!=null&&parentObj .length()>0){
                                    for (int i = 0; i < parentObj.length(); i++) {
                                        JSONObject tabItem = parentObj.getJSONObject(i);
                                        StudyRecordVideoBean studyRecordVideoBean = new StudyRecordVideoBean();
                                        studyRecordVideoBean.setAid(tabItem.getString("aid"));
                                        studyRecordVideoBean.setVideoTitle(tabItem.getString("title"));
                                        studyRecordVideoBean.setLast_look_time(tabItem.getString("entertime"));
                                        studyRecordVideoBean.setPicUrl(tabItem.getString("picurl"));
                                        // label is optional in the reply. The other four keys are
                                        // required, and a missing one throws, ending the loop with
                                        // the rows read so far.
                                        studyRecordVideoBean.setLabel(tabItem.has("label")?tabItem.getString("label"):"");
                                        // The list is cleared before each reply is appended, so
                                        // loading the data again does not add duplicate rows.
                                        studyRecordVideoBeanList .add(studyRecordVideoBean);
                                    }
                                }
                                // Example: an empty data array clears the list and shows the
                                // no-data layout instead of the ListView.
                                if(parentObj.length()>0){
                                    ltNodata1.setVisibility(View.GONE);
                                    idLvStudyRecordList .setVisibility(View.VISIBLE);
                                }else {
                                    ltNodata1.setVisibility(View.VISIBLE);
                                    idLvStudyRecordList .setVisibility(View.GONE);
                                }
                                baseListAdapter .notifyDataSetChanged();
                            }
                        }
                        // Reached whatever the status and whether or not data is present, so the
                        // dialog is hidden after every reply that parses.
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        // A reply that fails to parse also hides the dialog, but the adapter is
                        // not refreshed here.
                        MyProgressBarDialogTools.hide();
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

}
