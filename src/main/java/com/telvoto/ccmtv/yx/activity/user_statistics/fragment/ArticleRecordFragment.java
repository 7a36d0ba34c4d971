/*
 * Lists the signed-in user's article reading records and opens an article's details when a row is
 * tapped. onCreateView first connects the ListView to an adapter over studyRecordVideoBeanList. It
 * then starts a background thread that posts a dataRecord request of type article. The raw reply
 * reaches the handler as message 1; the handler parses it, refills the same list and switches
 * between the list and the no-data layout. The adapter, the click listener and the handler all
 * share that one list object, which is only cleared and refilled, never replaced.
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
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.medlineData.Article_details;
import com.telvoto.ccmtv.yx.activity.user_statistics.javabean.StudyRecordVideoBean;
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
 * 功能描述：文章记录
 */
public class ArticleRecordFragment extends Fragment {

    private NodataEmptyLayout ltNodata1;
    private ListView idLvStudyRecordList;
    /**
     * The click listener reads the bean at the ListView position directly. This depends on the
     * ListView having no header views, which would shift the positions.
     */
    private List<StudyRecordVideoBean> studyRecordVideoBeanList = new ArrayList<>();
    private BaseListAdapter baseListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_record, container,false);
        initview(view);
        getStudyRecordData();
        return view;
    }

    private void initview(View view) {
        ltNodata1 = (NodataEmptyLayout)view. findViewById(R.id.lt_nodata1);
        idLvStudyRecordList =(ListView) view.findViewById(R.id.id_lv_study_record_list);
        // The adapter receives the list object itself, so the handler's clear and add calls
        // followed by notifyDataSetChanged update the rows without a new adapter.
        baseListAdapter = new BaseListAdapter(idLvStudyRecordList, studyRecordVideoBeanList, R.layout.item_study_record_list2) {
            @Override
            public void refresh(Collection list) {
                super.refresh(list);
            }

            @Override
            public void convert(ListHolder Vholder, Object item, boolean isScrolling) {
                super.convert(Vholder, item, isScrolling);
                // Every item is a StudyRecordVideoBean, because the handler is the only code that
                // adds to the list.
                StudyRecordVideoBean studyRecordVideoBean = (StudyRecordVideoBean) item;
                Vholder.setText(R.id.id_tv_item_study_record_title,studyRecordVideoBean.getVideoTitle());
                Vholder.setText(R.id.id_tv_item_study_record_last_look_time,studyRecordVideoBean.getLast_look_time());
            }
        };
        idLvStudyRecordList.setAdapter(baseListAdapter);
        idLvStudyRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),Article_details.class);
                // The record's aid is passed to Article_details under the key "aid".
                intent.putExtra("aid",studyRecordVideoBeanList.get(position).getAid());
                startActivity(intent);
            }
        });

    }

    /**
     * sendPost returns the reply as a String only after the request completes, so the call runs on
     * its own thread. The result is handed to the handler instead of touching views here.
     */
    private void getStudyRecordData(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj1 = new JSONObject();
                    obj1 .put("act","dataRecord");
                    obj1.put("uid", Utils.getUid());
                    obj1.put("type","article");
                    // getActivity() is read on the worker thread. The request body is the JSON
                    // object converted to a string.
                    String result = HttpClientUtils.sendPost(getActivity(), Urls.CCMTVAPPNEW,obj1.toString());
                    Message myMessage = new Message();
                    myMessage.what = 1;
                    myMessage.obj = result;
                    // The handler acts only on what 1. obj carries the raw reply text.
                    handler.sendMessage(myMessage);
                } catch (Exception e) {
                    // If building or sending the request fails, no message is sent, so the list
                    // and views keep their current state.
                    MyProgressBarDialogTools.hide();
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }


    /**
     * This Handler uses the looper of the thread that creates the fragment. The views are updated
     * there, not on the worker thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // Prefixing "" turns a null obj into the text "null". That text does not
                        // parse as an object and ends in the catch block.
                        JSONObject responseObj = new JSONObject("" + msg.obj);
                        String status = responseObj .getString("status");
                        // status is compared as a string, and getString turns a numeric 1 into "1"
                        // too. Any other status, or a reply with no data key, leaves the list and
                        // views unchanged.
                        if (status .equals("1")) {
                            if (responseObj .has("data")){
                                JSONArray parentObj = responseObj .getJSONArray("data");
                                studyRecordVideoBeanList.clear();
                                if(parentObj!=null&&parentObj .length()>0){
                                    for (int i = 0; i < parentObj.length(); i++) {
                                        JSONObject tabItem = parentObj.getJSONObject(i);
                                        StudyRecordVideoBean studyRecordVideoBean = new StudyRecordVideoBean();
                                        // getString throws if any of the four keys is missing.
                                        // That stops the loop part way through; the rows added so
                                        // far stay in the list, and the catch shows them.
                                        studyRecordVideoBean.setAid(tabItem.getString("aid"));
                                        studyRecordVideoBean.setVideoTitle(tabItem.getString("title"));
                                        studyRecordVideoBean.setLast_look_time(tabItem.getString("entertime"));
                                        studyRecordVideoBean.setPicUrl(tabItem.getString("picurl"));
                                        // The list is cleared before each load, so loading the
                                        // data again does not add the rows a second time.
                                        studyRecordVideoBeanList .add(studyRecordVideoBean);
                                    }
                                }
                                // Example: an empty data array clears the list, shows the no-data
                                // layout and hides the ListView.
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
                    } catch (Exception e) {
                        // Keeps the ListView in step with a list that may have been cleared or
                        // only partly refilled before the failure.
                        baseListAdapter .notifyDataSetChanged();
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };


}
