/*
 * Shows the user's study summary: total online time, number of consecutive days and a line chart
 * of study time per day. Tapping the description area opens StudySummaryActivity with the details.
 * setValue posts a studySummary request through OkGoUtils, and the success callback forwards the
 * raw reply to the handler as message 1. The handler fills the text fields, values, dateX and
 * loginList, then sets the labels and draws the chart. For any other status it draws a flat
 * seven-point chart with ChartUtils.dayValue labels. onClick sends the fields from the last
 * successful reply, and these are null if no reply has succeeded yet.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.user_statistics.StudySummaryActivity;
import com.telvoto.ccmtv.yx.activity.user_statistics.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：学习小结
 */
public class StudySummaryFragment extends Fragment implements View.OnClickListener{

    private LinearLayout llStudyDescription;
    private TextView tvTotalTime,tvContinueDay;
    private LineChart mLineChart;
    private String total_online_time,video_num,continueDays,article_num,depict;
    /**
     * One chart point for each study_time entry, with the entry's index as x. A new list is built
     * for each successful reply.
     */
    List<Entry> values;
    private List<String> loginList =new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_summary, container,false);
        findId(view);
        setValue();
        return view;
    }

    public void findId(View view){
        llStudyDescription = (LinearLayout)view. findViewById(R.id.id_ll_study_description);
        tvTotalTime = (TextView)view. findViewById(R.id.id_tv_study_record_total_time);
        tvContinueDay =( TextView)view. findViewById(R.id.id_tv_study_record_continue_day);
        mLineChart = (LineChart)view. findViewById(R.id.linechart);

        llStudyDescription.setOnClickListener(this);
    }

    private void setValue(){
        JSONObject obj1 = new JSONObject();
        // A JSONException here is only logged, and the request is still sent with whatever keys
        // were added.
        try {
            obj1.put("act", "studySummary");
            obj1.put("uid", Utils.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only onSuccess is overridden, so nothing in this fragment reacts to a failed request.
        OkGoUtils.post(Urls.Medical_examination, obj1.toString(), new CommonStringLoadingCallback() {

            @Override
            protected void onSuccess(String response) {
                Message myMessage = new Message();
                myMessage.what = 1;
                myMessage.obj = response;
                handler.sendMessage(myMessage);
            }
        });
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject obj = new JSONObject(""+msg.obj);
                        // status is read as an int, so both 1 and "1" pass. A missing or
                        // non-numeric status throws and is only logged.
                        if(obj.getInt("status") == 1){
                            total_online_time =obj.getString("total_online_time");
                            video_num =obj.getString("video_num");
                            continueDays =obj.getString("continue");
                            article_num=obj.getString("article_num");
                            depict =obj.getString("depict");

                            values = new ArrayList<>();
                            JSONArray arrStudyTime = obj.getJSONArray("study_time");
                            for (int i = 0; i < arrStudyTime.length(); i++) {
                                // Each study_time item is read as a string and parsed as a float.
                                // Example: ["1.5","0"] gives the points (0,1.5) and (1,0). A
                                // non-numeric item throws before setText, so the screen is not
                                // updated.
                                values.add(
                                        new Entry(
                                               i,
                                                Float.valueOf(arrStudyTime.getString(i))));
                            }

                            JSONArray arr = obj.getJSONArray("date");
                            // One x-axis label for each date entry. The cast fails if an item is
                            // not a JSON string.
                            dateX = new String[arr.length()];
                            for (int i = 0; i < arr.length(); i++) {
                                dateX[i] = (String) arr.get(i);
                            }

                            JSONArray jsonArray = obj.getJSONArray("loginlist");
                            loginList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Login entries replace those from any earlier success.
                                loginList .add(jsonArray.getString(i));
                            }

                            setText();
                            initLineBar();
                        }else{
                            // The chart is still drawn on a failed status, as a line at zero over
                            // seven points.
                            ChartUtils.initChart(mLineChart,  getActivity());
                            ChartUtils.notifyDataSetChanged(mLineChart,  getData(), ChartUtils.dayValue);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;

                case 500:
                    UIToast.showMessage(R.string.post_hint1);
                    break;
            }
        }
    };

    /**
     * Labels for the chart's x axis, paired by index with the points in values.
     */
    private String [] dateX;
    private void setText(){
        tvTotalTime .setText(total_online_time +"小时");
        tvContinueDay .setText(continueDays +"天");
    }

    private void initLineBar(){
        // An empty study_time array leaves the chart as it was, including its visibility.
        if(values.size()>0){
            mLineChart .setVisibility(View.VISIBLE);
            ChartUtils.initChart(mLineChart, getActivity());
            ChartUtils.notifyDataSetChanged(mLineChart, values,dateX);
        }

    }


    /**
     * Seven points with x from 0 to 6 and y = 0, used as the placeholder series.
     */
    private List<Entry> getData() {
        List<Entry> values = new ArrayList<>();
        values.add(new Entry(0, 0));
        values.add(new Entry(1, 0));
        values.add(new Entry(2, 0));
        values.add(new Entry(3, 0));
        values.add(new Entry(4, 0));
        values.add(new Entry(5, 0));
        values.add(new Entry(6, 0));
        return values;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_ll_study_description:
                Intent intent = new Intent(getActivity(), StudySummaryActivity.class);
                // The raw ArrayList cast works because loginList is created as an ArrayList.
                intent.putStringArrayListExtra("loginList",(ArrayList)loginList);
                intent.putExtra("video_num",video_num);
                intent.putExtra("article_num",article_num);
                intent.putExtra("total_online_time",total_online_time);
                intent.putExtra("continueDays",continueDays);
                intent.putExtra("depict",depict);
                startActivity(intent);
                break;
        }
    }
}
