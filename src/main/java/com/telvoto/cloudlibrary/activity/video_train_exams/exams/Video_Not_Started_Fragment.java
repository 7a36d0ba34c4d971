/*
 * Shows a paged, pull-to-refresh list of exams requested from the server with type "1", and opens
 * a detail screen for a tapped row. The adapter, the network callback and every reload path share
 * listdata. Refresh, onResume and the search broadcast each set page to 1, clear listdata, notify
 * the adapter and then call init_Data, which only appends the rows it gets back. The broadcast
 * receiver is registered in initview and unregistered in onDestroy, so those two calls must stay
 * paired.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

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
 * 临床能力-未开始的fragment
 */
public class Video_Not_Started_Fragment extends BaseFragment {

    /**
     * Filled in by the generated Video_Not_Started_Fragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.recycler_not_started)
    RecyclerView recyclerNotStarted;
    @BindView(R.id.mEmptyView)
    EmptyView rlNodata1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how rows reach the screen; reassigning the field would detach it
     * from the adapter.
     */
    private List<Map<String, Object>> listdata = new ArrayList<>();
    /**
     * 1-based page number sent as "page". Reload paths reset it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Keyword sent as "title" in every request. It stays empty until a broadcast sets it, and it
     * is kept across later refreshes and resumes.
     */
    private String title = "";
    private String count = "";
    /**
     * Row count of the last successful response. It is -1 until the first one arrives, and
     * load-more uses it to decide whether another page exists.
     */
    private int pageNum = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_video_not_started;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initview();
    }

    private void initview() {

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("skillExam");
        // Registered against the host activity, so the matching unregisterReceiver in onDestroy
        // must also use getActivity().
        getActivity().registerReceiver(mBroadcastReceiver, mIntentFilter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerNotStarted.setLayoutManager(manager);
        recyclerNotStarted.addItemDecoration(new MyRecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1, R.color.medical_live_room_item_name));
        adapter = new BaseQuickAdapter(R.layout.adapter_video_exams_item, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {

                Map map = (Map) o;

                // The score area is hidden on every row of this list; only the name and time are
                // filled in.
                helper.setGone(R.id.fraction_layout,true);

                // init_Data puts title and time into every map it builds, so these toString calls
                // always find a value for rows loaded from the server.
                helper.setText(R.id.my_exams_name,map.get("title").toString());
                helper.setText(R.id.my_exams_time,map.get("time").toString());

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

        };
        recyclerNotStarted.setAdapter(adapter);

        rlNodata1.bind(recyclerNotStarted);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // The detail screen opens only when FastClickUtil.fastClick() returns true.
                if (FastClickUtil.fastClick()) {

                    Intent intent = new Intent(getActivity(), VideoExamsListDetailsActivity.class);
                    // i indexes listdata directly because listdata is the adapter's own list, so
                    // positions match.
                    intent.putExtra("pid", listdata.get(i).get("pid").toString());
                    startActivity(intent);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing first is required because init_Data appends; without it page 1 would be
                // added after the old rows.
                if (listdata.size() > 0)
                    listdata.clear();
                adapter.notifyDataSetChanged();
                init_Data();
                // The request is asynchronous, so the refresh indicator is finished right away,
                // before the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: the first response has 10 rows, so pageNum is 10 and page 2 is
                // requested. If page 2 returns 4 rows, the next load-more shows the no-more-data
                // toast and sends no request.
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
     * Builds the request from the current page and title, posts it, and on success appends the
     * parsed rows to listdata and updates the list and empty view. The fixed limit of "10" is the
     * same 10 that onLoadmore compares pageNum against.
     */
    public void init_Data() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "getSkillExamList");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("page", page);
            jsonObject.put("limit", "10");
            // This type value selects this fragment's list; the ongoing fragment sends "2" to the
            // same action.
            jsonObject.put("type", "1");
            jsonObject.put("title", title);

            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String response) {
                    LogUtil.e("临床能力列表", response);

                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        // Android's JSONObject.getString also converts a numeric code to a string,
                        // so both 200 and "200" pass this check.
                        if (jsonObject1.getString("code").equals("200")) {
                            JSONObject wmObject = jsonObject1.getJSONObject("data");
                            if (wmObject.getString("status").equals("1")) {
                                count = wmObject.getString("count");
                                JSONArray jsonArray = wmObject.getJSONArray("data");
                                // Stored before the loop so that load-more can see how full the
                                // latest page was, even when it is empty.
                                pageNum = jsonArray.length();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    Map map = new HashMap();
                                    map.put("pid", object.getString("pid"));
                                    map.put("title", object.getString("title"));
                                    map.put("status_name", object.getString("status_name"));
                                    map.put("time", object.getString("time"));
                                    listdata.add(map);
                                }
                                adapter.notifyDataSetChanged();
                                // Visibility depends on the total accumulated rows, not on this
                                // page alone, so an empty later page keeps the list visible.
                                if (listdata.size() > 0){
                                    recyclerNotStarted.setVisibility(View.VISIBLE);
                                }else {
                                    recyclerNotStarted.setVisibility(View.GONE);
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
     * Reloads from page 1 every time the fragment resumes, including when returning from the
     * detail screen, with the current title filter kept.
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

    /**
     * Both exam-list fragments listen for "skillExam". The flag extra picks the target: "1"
     * reloads this list.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("skillExam")) {
                if (intent.getStringExtra("flag").equals("1")) {
                    // If the broadcast has no keyword, title becomes null, and JSONObject.put with
                    // a null value drops "title" from the next request.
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
     * Returns true only when every character is an ASCII digit. Because [0-9]* also matches zero
     * characters, "" returns true; "123" gives true and "12a" gives false.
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

        // Undoes the registration made in initview.
        getActivity().unregisterReceiver(mBroadcastReceiver);

    }
}
