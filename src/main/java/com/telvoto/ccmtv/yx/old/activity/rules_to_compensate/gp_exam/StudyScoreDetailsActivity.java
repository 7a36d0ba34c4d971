/*
 * Shows one month's study credit summary with a per-type breakdown, and opens a bottom sheet
 * listing the records behind a tapped type. onCreate sets up the list, then initdata requests the
 * month named by the "year_data" intent extra. That response returns as message 1 and fills the
 * date, total, state and breakdown rows. Tapping a breakdown row calls getDetails with that row's
 * type and year_data, and its response arrives as message 2. The what value is the only thing that
 * tells mHandler which of the two responses it has. Message 2 builds a fresh dialog through
 * ShowDialog and fills its adapter.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.popular.R;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.ccmtv.yx.old.activity.entity.Study_Details;
import com.telvoto.ccmtv.yx.old.activity.entity.Study_ItemInfo;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;
import com.telvoto.baselibrary.toast.UIToast;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudyScoreDetailsActivity extends BaseActivity {
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(com.telvoto.ccmtv.yx.R.id.title_name)
    TextView activityTitleName;
    @BindView(com.telvoto.ccmtv.yx.R.id.tv_date)
    TextView tvDate;
    @BindView(com.telvoto.ccmtv.yx.R.id.tv_text)
    TextView tvText;
    @BindView(com.telvoto.ccmtv.yx.R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(com.telvoto.ccmtv.yx.R.id.tv_state)
    TextView tvState;
    @BindView(com.telvoto.ccmtv.yx.R.id.my_recyclerview)
    RecyclerView myRecyclerview;
    private BaseQuickAdapter adapter;
    private Context context;
    /**
     * Each ShowDialog call replaces this field, detail_recyclerview and details_adapter, so all
     * three refer to the most recent dialog.
     */
    private Dialog dialog;
    private RecyclerView detail_recyclerview;
    private BaseQuickAdapter details_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telvoto.ccmtv.yx.R.layout.activity_study_score_details);
        ButterKnife.bind(this);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        myRecyclerview.setLayoutManager(linearLayoutManager);
        // Rows show each Study_ItemInfo's type name and credit. Items are added later, by the
        // message 1 handler.
        adapter = new BaseQuickAdapter<Study_ItemInfo, BaseViewHolder>(com.telvoto.ccmtv.yx.R.layout.adapter_study_score_details) {
            @Override
            public void convert(BaseViewHolder holder, Study_ItemInfo data) {
                holder.setText(com.telvoto.ccmtv.yx.R.id.tv_name, data.getType_name());
                holder.setText(com.telvoto.ccmtv.yx.R.id.tv_num, data.getCredit());
            }
        };
        myRecyclerview.setAdapter(adapter);
        // The item's type and year_data go straight to getDetails. Nothing is shown until that
        // response comes back as message 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Study_ItemInfo data = (Study_ItemInfo) adapter.getItem(position);
            getDetails(data.getType(), data.getYear_data());
        });
    }

    /*获取基本学分记录数据*/
    private Handler mHandler = new Handler() {
        // Runs on the main thread, where the Handler was created, so it may update views. Any JSON
        // or parse error ends in the catch, which only logs it and leaves the views as they were.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        String json = "" + msg.obj;
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.getString("status").equals("1")) {
                            JSONObject dataList = data.getJSONObject("dataList");
                            // The month is parsed to drop leading zeros, so year "2020" and month
                            // "03" give "2020年3月". A non-numeric month throws and is caught like
                            // any other parse error, leaving the remaining header fields unset.
                            tvDate.setText(dataList.getString("year") + "年" + Integer.valueOf(dataList.getString("month")) + "月");
                            tvTotalScore.setText(dataList.getString("total_credit"));
                            tvState.setText(dataList.getString("is_finsh"));
                            JSONArray list = dataList.getJSONArray("list");
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject jsonObject1 = list.getJSONObject(i);
                                // Each array element is turned back into text and parsed by Moshi
                                // into a Study_ItemInfo, with JSON fields matched to it by name. A
                                // new Moshi instance and adapter are built for every element.
                                Moshi moshi = new Moshi.Builder().build();
                                JsonAdapter<Study_ItemInfo> jsonAdapter = moshi.adapter(Study_ItemInfo.class);
                                Study_ItemInfo studyScoreMonthBean = jsonAdapter.fromJson(jsonObject1.toString());
                                adapter.addData(studyScoreMonthBean);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Response to getDetails: a dataList array holding the records for one credit
                // type.
                case 2:
                    try {
                        String json = "" + msg.obj;
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.getString("status").equals("1")) {
                            JSONArray jsonArray = data.getJSONArray("dataList");
                            if (jsonArray.length() > 0) {
                                // the dialog creates details_adapter, so it must exist before items are added
                                ShowDialog();
                                // Empties the adapter before it is filled with this response's
                                // records.
                                if (details_adapter.getData().size() > 0) {
                                    details_adapter.getData().clear();
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    Moshi moshi = new Moshi.Builder().build();
                                    JsonAdapter<Study_Details> jsonAdapter = moshi.adapter(Study_Details.class);
                                    Study_Details studyScoreMonthBean = jsonAdapter.fromJson(jsonObject1.toString());
                                    // addData appends the record and notifies the adapter, so rows
                                    // appear in the already-visible dialog as they are added.
                                    details_adapter.addData(studyScoreMonthBean);
                                }
                            } else {
                                // An empty array shows a no-data toast and opens no dialog.
                                UIToast.showMessage("暂无数据");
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
     * Runs the summary request on a new thread and returns the result as message 1. The extra is
     * trimmed before it is sent. If the extra is absent, getStringExtra returns null and trim
     * throws; the catch only logs this, so no request is made and the screen stays empty.
     */
    public void initdata() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", URLConfig.getActivitiesCreditDetail);
                    jsonObject.put("uid", SharedPreferencesTools.getUid(context));
                    jsonObject.put("year_data", getIntent().getStringExtra("year_data").trim());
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

    /**
     * Requests the records for one credit type within the given year_data value, which is passed
     * in as year, and returns them as message 2. Each tap starts a new thread and a new request,
     * and failures are only logged.
     */
    public void getDetails(String type, String year) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", URLConfig.getActivitiesCreditDetail_t);
                    jsonObject.put("uid", SharedPreferencesTools.getUid(context));
                    jsonObject.put("year_data", year);
                    jsonObject.put("type", type);
                    String result = HttpClientUtils.sendPost(context, URLConfig.CCMTVAPP_GpApi, jsonObject.toString());
                    Message message = new Message();
                    message.what = 2;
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

    /*弹出课程详情列表*/
    public void ShowDialog() {
        // Each call builds a new Dialog, view tree and details_adapter. The adapter starts empty,
        // and the message 2 handler fills it after the dialog is already showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, com.telvoto.ccmtv.yx.R.style.ActionSheetDialogStyle);
        // 得到加载view
        final View v = LayoutInflater.from(this).inflate(com.telvoto.ccmtv.yx.R.layout.dialog_study_details, null);
        LinearLayout linearLayout = v.findViewById(com.telvoto.ccmtv.yx.R.id.iv_cancle);
        detail_recyclerview = v.findViewById(com.telvoto.ccmtv.yx.R.id.detail_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        detail_recyclerview.setLayoutManager(linearLayoutManager);
        details_adapter = new BaseQuickAdapter<Study_Details, BaseViewHolder>(com.telvoto.ccmtv.yx.R.layout.adapter_study_details) {
            @Override
            public void convert(BaseViewHolder holder, Study_Details data) {
                holder.setText(com.demo.common.R.id.tv_title, data.getTeach_name());
                holder.setText(com.telvoto.cloudlibrary.R.id.tv_type, data.getTea_name());
                holder.setText(com.telvoto.ccmtv.yx.R.id.tv_date, data.getSign_time());
            }
        };
        detail_recyclerview.setAdapter(details_adapter);
        details_adapter.notifyDataSetChanged();
        // 点击取消按钮,关闭dialog
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // 将布局设置给Dialog
        dialog.setContentView(v);
        // 获取对话框的窗体
        Window dialogWindow = dialog.getWindow();
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 窗体置于底部，宽度铺满，高度固定
        dialogWindow.setGravity(Gravity.BOTTOM);
        // setLayout takes pixels, so the sheet spans the full width with a height of 1000 pixels
        // whatever the screen density.
        dialogWindow.setLayout(ViewGroup.LayoutParams.FILL_PARENT, 1000);
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();// 显示对话框
    }
}
