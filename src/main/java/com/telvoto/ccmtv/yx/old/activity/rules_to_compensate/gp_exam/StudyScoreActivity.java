/*
 * Shows the signed-in user's study credit records as a list grouped by year, and opens a month's
 * details when it is tapped. onCreate sets up the RecyclerView and its adapter, then starts a
 * background thread that posts a request with the user's uid. The raw response comes back to the
 * main thread through mHandler as message 1. The handler flattens the returned years and months
 * into listdata, with one header row per year followed by that year's month rows, then refreshes
 * the adapter or shows the empty layout. Tapping a month row passes its year_data string to
 * StudyScoreDetailsActivity as the "year_data" extra.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.popular.R;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean.StudyScoreMonthBean;
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean.StudyScoreYearBean;
import com.telvoto.ccmtv.yx.old.adapter.StudyScoreHomeAdapter;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudyScoreActivity extends BaseActivity {
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(com.telvoto.ccmtv.yx.R.id.title_name)
    TextView activityTitleName;
    @BindView(com.telvoto.ccmtv.yx.R.id.score_recyclerview)
    RecyclerView scoreRecyclerview;
    @BindView(R.id.layout_nodata)
    NodataEmptyLayout layoutNodata;
    private Context context;
    /**
     * Flat row list in display order: one header bean per year, then one bean wrapping a
     * StudyScoreMonthBean for each month. The click listener reads it by adapter position, so rows
     * must be added here in the same order the adapter shows them.
     */
    private List<StudyScoreYearBean> listdata = new ArrayList<>();
    private StudyScoreHomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telvoto.ccmtv.yx.R.layout.activity_study_score);
        ButterKnife.bind(this);
        context = this;
        // initview runs first so the adapter exists before the response is handled. The response
        // message is dispatched on this same main thread, so it can only run after onCreate
        // returns.
        initview();
        initdata();
    }


    private void initview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        scoreRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new StudyScoreHomeAdapter(com.telvoto.ccmtv.yx.R.layout.adapter_study_score, com.telvoto.ccmtv.yx.R.layout.adapter_bigcases_year, listdata) {
            @Override
            protected void convertHeader(BaseViewHolder helper, StudyScoreYearBean item) {
                super.convertHeader(helper, item);
                helper.setText(com.telvoto.ccmtv.yx.R.id.tv_year, item.getHeader());
            }

            @Override
            protected void convert(BaseViewHolder helper, StudyScoreYearBean item) {
                super.convert(helper, item);
                StudyScoreMonthBean studyScoreMonthBean = item.getStudyScoreMonthBean();
                // Integer.valueOf drops leading zeros, so a month of "03" shows as "3月". The month
                // must be a plain integer string, because nothing here catches a
                // NumberFormatException.
                helper.setText(com.telvoto.ccmtv.yx.R.id.tv_month, Integer.valueOf(studyScoreMonthBean.getMonth()) + "月");
                helper.setText(com.telvoto.ccmtv.yx.R.id.tv_total_score, studyScoreMonthBean.getTotal_credit());
                helper.setText(com.telvoto.ccmtv.yx.R.id.tv_is_qualified, studyScoreMonthBean.getIs_finsh());
            }
        };
        scoreRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only month rows open the details screen; taps on year header rows are ignored.
                if (!listdata.get(position).isIs_Header()) {
                    Intent intent = new Intent(context, StudyScoreDetailsActivity.class);
                    intent.putExtra("year_data", listdata.get(position).getStudyScoreMonthBean().getYear_data());
                    startActivity(intent);
                }
            }
        });
    }

    /*获取基本学分记录数据*/
    private Handler mHandler = new Handler() {
        // The Handler is created with the activity on the main thread, so this runs there and may
        // update views. Only message 1 is ever sent, and it carries the raw response string.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // Concatenating with "" turns a null result into the text "null", which is
                        // not a JSON object, so parsing throws and the catch only logs it. A
                        // missing key also ends in the catch, with no refresh.
                        String json = "" + msg.obj;
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.getString("status").equals("1")) {
                            JSONArray dataList = data.getJSONArray("dataList");
                            // An empty array hides the list and shows the no-data layout instead.
                            if (dataList.length() > 0) {
                                scoreRecyclerview.setVisibility(View.VISIBLE);
                                layoutNodata.setVisibility(View.GONE);
                                for (int i = 0; i < dataList.length(); i++) {
                                    JSONObject jsonObject1 = dataList.getJSONObject(i);
                                    // Each year adds its header row before its months. For
                                    // example, [{year 2020, list [01, 02]}, {year 2019, list
                                    // [12]}] yields five rows: 2020, 01, 02, 2019, 12, and a tap
                                    // on position 2 sends the year_data of month 02.
                                    StudyScoreYearBean studyScoreYearBean = new StudyScoreYearBean(true, jsonObject1.getString("year"));
                                    listdata.add(studyScoreYearBean);
                                    JSONArray list = jsonObject1.getJSONArray("list");
                                    for (int j = 0; j < list.length(); j++) {
                                        JSONObject jsonObject2 = list.getJSONObject(j);
                                        StudyScoreMonthBean studyScoreMonthBean = new StudyScoreMonthBean();
                                        studyScoreMonthBean.setMonth(jsonObject2.getString("month"));
                                        studyScoreMonthBean.setTotal_credit(jsonObject2.getString("total_credit"));
                                        studyScoreMonthBean.setIs_finsh(jsonObject2.getString("is_finsh"));
                                        studyScoreMonthBean.setYear_data(jsonObject2.getString("year_data"));
                                        StudyScoreYearBean studyScoreYearBean1 = new StudyScoreYearBean(studyScoreMonthBean);
                                        listdata.add(studyScoreYearBean1);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                scoreRecyclerview.setVisibility(View.GONE);
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Posts the credit-list request on a new thread, since Android does not allow network calls on
     * the main thread, and hands the result back as message 1. If building or sending the request
     * fails, the exception is only logged and no message is sent, so the screen keeps its initial
     * state.
     */
    public void initdata() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", URLConfig.getActivitiesCredit);
                    jsonObject.put("uid", SharedPreferencesTools.getUid(context));
                    String result = HttpClientUtils.sendPost(context, URLConfig.CCMTVAPP_GpApi, jsonObject.toString());
                    Message message = new Message();
                    message.what = 1;
                    message.obj = result;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    @OnClick({R.id.arrow_back})
    public void onViewClicked() {
        finish();
    }
}
