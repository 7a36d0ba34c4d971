/*
 * Shows a paged, pull-to-refresh list of exams requested with type "2". Each row shows a status
 * shown as HTML, an optional second status line and the exam's pid. The reload flow mirrors the
 * not-started list: refresh, onResume and a "skillExam" broadcast with flag "0" reset page to 1,
 * clear listdata, notify the adapter and call init_Data. init_Data then appends the response rows.
 * The receiver is registered in initview and must be unregistered in onDestroy.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseFragment;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.baselibrary.widget.recyclerview.MyRecyclerViewDivider;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 临床能力-进行中的fragment
 */
public class Video_Ongoing_Fragment extends BaseFragment {

    /**
     * Assigned by Video_Ongoing_Fragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.recycler_on_going)
    RecyclerView recyclerOnGoing;
    @BindView(R.id.mEmptyView)
    EmptyView rlNodata1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter adapter;
    /**
     * Shared with the adapter by reference; init_Data appends to it, so reload paths clear it
     * first.
     */
    private List<Map<String, Object>> listdata = new ArrayList<>();
    private int page = 1;
    /**
     * Search keyword sent as "title". It is set only by a flag "0" broadcast and persists across
     * refreshes.
     */
    private String title = "";
    private String count = "";
    /**
     * Row count of the latest successful page; -1 before any response. A value under 10 makes
     * load-more stop requesting.
     */
    private int pageNum = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_video_ongoing;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initview();
    }

    private void initview() {

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("skillExam");
        // Paired with unregisterReceiver on the same activity in onDestroy.
        getActivity().registerReceiver(mBroadcastReceiver, mIntentFilter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerOnGoing.setLayoutManager(manager);
        recyclerOnGoing.addItemDecoration(new MyRecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1, R.color.medical_live_room_item_name));
        adapter = new BaseQuickAdapter(R.layout.adapter_video_exams_item, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {

                Map map = (Map) o;
                // status_name and status_name_text are rendered through Html.fromHtml, so markup
                // in them is shown as styled text.
                helper.setText(R.id.fraction, Html.fromHtml(map.get("status_name").toString()));
                helper.setText(R.id.fraction_text, Html.fromHtml(map.get("status_name_text").toString()));
                // The row shows the pid after the label "编号：".
                helper.setText(R.id.examination_number, "编号：" + map.get("pid").toString());
                helper.setText(R.id.my_exams_name, map.get("title").toString());
                helper.setText(R.id.my_exams_time, map.get("time").toString());

                TextView tvScore = helper.getView(R.id.fraction);
                // Example: a row with status_name_text "x" gets a 36 sp score and a visible second
                // line. A row with "" gets 25 sp and the second line hidden. Both branches set
                // size and visibility, because recycled views keep their previous settings.
                if (!map.get("status_name_text").toString().equals("")) {
                    tvScore.setTextSize(36);
                    helper.setGone(R.id.fraction_text, false);
                } else {
                    tvScore.setTextSize(25);
                    helper.setGone(R.id.fraction_text, true);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

        };
        recyclerOnGoing.setAdapter(adapter);

        rlNodata1.bind(recyclerOnGoing);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                if (FastClickUtil.fastClick()) {

                    Intent intent = new Intent(getActivity(), VideoExamsListDetailsActivity.class);
                    // i matches the listdata index because the adapter displays listdata itself.
                    intent.putExtra("pid", listdata.get(i).get("pid").toString());
                    startActivity(intent);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears before fetching because init_Data only appends.
                if (listdata.size() > 0)
                    listdata.clear();
                adapter.notifyDataSetChanged();
                init_Data();
                // Finishes the indicator immediately; rows arrive later in the async callback.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is incremented before the check. Example: if the last page returned 10 rows
                // the next page is requested, and if it returned 6 only the toast is shown.
                page++;
                if (pageNum != -1 && pageNum < 10) {
                    UIToast.showMessage("暂无更多数据");
                } else {
                    init_Data();
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Posts the list request for the current page and title and appends the parsed rows on
     * success. The "10" limit must stay equal to the 10 used in onLoadmore.
     */
    public void init_Data() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "getSkillExamList");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("page", page);
            jsonObject.put("limit", "10");
            // Type "2" selects this list; the not-started fragment sends "1".
            jsonObject.put("type", "2");
            jsonObject.put("title", title);

            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String response) {
                    LogUtil.e("临床能力列表", response);

                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        if (jsonObject1.getString("code").equals("200")) {
                            JSONObject wmObject = jsonObject1.getJSONObject("data");
                            // A top-level code of "200" with a nested status other than "1" shows
                            // the server's errorMessage instead.
                            if (wmObject.getString("status").equals("1")) {
                                count = wmObject.getString("count");
                                JSONArray jsonArray = wmObject.getJSONArray("data");
                                // Recorded before parsing rows so load-more sees the page size
                                // even if it is 0.
                                pageNum = jsonArray.length();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    Map map = new HashMap();
                                    map.put("pid", object.getString("pid"));
                                    map.put("title", object.getString("title"));
                                    map.put("status_name", object.getString("status_name"));
                                    map.put("time", object.getString("time"));
                                    // status_name_text is required here: getString throws when it
                                    // is absent, which stops the loop and leaves earlier rows
                                    // added but not notified.
                                    map.put("status_name_text", object.getString("status_name_text"));
                                    listdata.add(map);
                                }
                                adapter.notifyDataSetChanged();
                                // Based on all accumulated rows, so an empty later page keeps the
                                // list shown.
                                if (listdata.size() > 0){
                                    recyclerOnGoing.setVisibility(View.VISIBLE);
                                }else {
                                    recyclerOnGoing.setVisibility(View.GONE);
                                }
                                rlNodata1.triggerOkOrEmpty(listdata.size() > 0);
                            } else {
                                UIToast.showMessage(wmObject.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject1.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each resume refetches page 1 with the current filter, so changes made on the detail screen
     * show up after returning.
     */
    @Override
    public void onResume() {
        super.onResume();

        page = 1;
        if (listdata.size() > 0)
            listdata.clear();
        adapter.notifyDataSetChanged();

        init_Data();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("skillExam")) {
                // Only flag "0" reloads this list; the not-started list reacts to "1" for the same
                // action.
                if (intent.getStringExtra("flag").equals("0")) {
                    // A missing keyword extra makes title null, and JSONObject.put then leaves
                    // "title" out of the request.
                    title = intent.getStringExtra("keyword");
                    page = 1;
                    if (listdata.size() > 0)
                        listdata.clear();
                    adapter.notifyDataSetChanged();

                    init_Data();
                }
            }
        }
    };

    /**
     * Matches a string made only of ASCII digits; the empty string also returns true because
     * [0-9]* allows zero characters.
     */
    public boolean isNumeric(String str) {

        Pattern pattern = Pattern.compile("[0-9]*");

        if (!pattern.matcher(str).matches()) {

            return false;

        }

        return true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registerReceiver call made in initview.
        getActivity().unregisterReceiver(mBroadcastReceiver);

    }
}
