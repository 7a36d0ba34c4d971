/*
 * Shows the current user's finished training items (request type "3") in a paged list, fetching 10
 * rows per page from a JSON API and opening an introduction screen when a row is tapped. The list
 * rows live in listdata, which both the adapter and the network callback use. onResume,
 * pull-to-refresh and a "skillTrain" broadcast with flag "2" each set page to 1, clear the list
 * and call init_Data. Load-more increments page and appends the new rows. A search keyword arrives
 * only through that broadcast and is kept in title, which every request sends. The receiver is
 * registered in initview and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoTrainHaveFinishedFragment extends BaseFragment {


    /**
     * Bound by the companion binding class. triggerOkOrEmpty on this view switches it between the
     * list and its empty state.
     */
    @BindView(R.id.mEmptyView)
    EmptyView rlNodata1;
    @BindView(R.id.recycler_on_going)
    RecyclerView recyclerOnGoing;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter adapter;
    /**
     * The adapter gets this same list instance, so every add or clear here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<Map<String, Object>> listdata = new ArrayList<>();
    /**
     * 1-based page number sent as "page" on each request.
     */
    private int page = 1;
    /**
     * Search keyword sent as "title" on every request; only the broadcast receiver changes it, so
     * refresh and onResume keep the last keyword.
     */
    private String title = "";

    private String count = "";
    /**
     * Row count of the last page received, or -1 before any successful response. Load-more fetches
     * only when this is -1 or at least 10, the page size: if the last page returned 7 rows, the
     * next pull shows a toast instead of a request.
     */
    private int pageNum = -1;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_video_train_ongoing;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initview();
    }

    private void initview() {
        // Registered on the host activity, so the unregister call in onDestroy must use the same
        // activity and receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("skillTrain");
        getActivity().registerReceiver(mBroadcastReceiver, filter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        /**
         *这一步决定了RecyclerView的样式
         */
        recyclerOnGoing.setLayoutManager(linearLayoutManager);
        /**
         *自定义分割线
         */
        MyRecyclerViewDivider myRecyclerViewDivider = new MyRecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, R.color.medical_live_room_item_name);
        //添加分割线
        recyclerOnGoing.addItemDecoration(myRecyclerViewDivider);

        adapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.adapter_video_train, listdata) {
            

            
            @Override
            protected void convert(BaseViewHolder helper, Map<String, Object> item) {
                // Every map built in init_Data carries tid, title and time, so these lookups find
                // a value.
                helper.setText(R.id.task_title1, item.get("title").toString());
                helper.setText(R.id.tv_task_time, "时间：" + item.get("time").toString());
                // Hides the status button on every row in this finished list.
                helper.setGone(R.id.btn_stauts, true);
                
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
            }
    };
        recyclerOnGoing.setAdapter(adapter);

        // Ties the empty view to the list so triggerOkOrEmpty can show one or the other.
        rlNodata1.bind(recyclerOnGoing);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(FastClickUtil.fastClick()){
                    
                    Intent intent = new Intent(getActivity(), VideoTrainIntroduceActivity.class);
                    // The row's tid is passed to the introduction screen as the string extra
                    // "tid".
                    intent.putExtra("tid",listdata.get(position).get("tid").toString());
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 and empties the list first, so the response replaces the rows
                // instead of adding to them.
                page = 1;
                if (listdata.size() > 0) {
                    listdata.clear();
                    adapter.notifyDataSetChanged();
                }
                init_Data();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page = page + 1;
                // With -1 no page has loaded yet, and with 10 or more the last page was full, so
                // more rows may exist.
                if (pageNum == -1 || pageNum >= 10) {
                    init_Data();
                } else {
                    UIToast.showMessage("暂无更多数据");
                }
                refreshLayout.finishLoadmore();
            }
        });

    }

    /*
     *获取已结束技能训练内容
     */
    public void init_Data() {

        try {

            // The request body is this object sent as a JSON string. limit "10" is the page size
            // that the pageNum check in load-more compares against.
            JSONObject map = new JSONObject();
            map.put("act", "getTrainList");
            map.put("uid", Utils.getUid());
            map.put("page", page);
            map.put("limit", "10");
            map.put("type", "3");
            map.put("title", title);

            // The post is asynchronous; onSuccess later appends to listdata, so any clearing has
            // to happen before this call.
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, map.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String data) {
                    LogUtil.e("临床能力训练已结束", data);
                    try {

                        JSONObject JSON = new JSONObject(data);
                        // Rows are read only when the outer code is "200" and the inner status is
                        // "1". Otherwise the server's message is shown as a toast and the list
                        // stays as it was.
                        if (JSON.getString("code").equals("200")) {
                            JSONObject jsonData = JSON.getJSONObject("data");
                            if (jsonData.getString("status").equals("1")) {

                                count = jsonData.getString("count");

                                JSONArray taskArray = jsonData.getJSONArray("data");
                                // Stores this page's size for the load-more check. An empty array
                                // sets it to 0, which stops further paging.
                                pageNum = taskArray.length();

                                for (int i = 0; i < taskArray.length(); i++) {
                                    JSONObject taskJson = taskArray.getJSONObject(i);
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("tid", taskJson.getString("tid"));
                                    map.put("title", taskJson.getString("title"));
                                    map.put("time", taskJson.getString("time"));
                                    // Appends instead of replacing, so the pages build up; each
                                    // reset path clears the list before it calls init_Data.
                                    listdata.add(map);
                                }
                                adapter.notifyDataSetChanged();

                                // An empty result hides the list entirely.
                                if (listdata.size() > 0) {
                                    recyclerOnGoing.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerOnGoing.setVisibility(View.GONE);
                                }

                                rlNodata1.triggerOkOrEmpty(listdata.size() > 0 ? true : false);

                            } else {
                                UIToast.showMessage(jsonData.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(JSON.getString("message"));
                        }
                    } catch (Exception e) {
                        // Any JSON parse or key error ends up here, and the rows added before the
                        // error stay in the list.
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes it reloads from page 1 with the current title filter.
        page = 1;
        if (listdata.size() > 0) {
            listdata.clear();
            adapter.notifyDataSetChanged();
        }
        init_Data();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initview.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("skillTrain")) {
                // Flag "2" is the third tab's value in the home activity, so broadcasts meant for
                // the other two tabs are ignored here.
                if (intent.getStringExtra("flag").equals("2")) {
                    title = intent.getStringExtra("keyword");
                    page = 1;
                    if (listdata.size() > 0) {
                        listdata.clear();
                        adapter.notifyDataSetChanged();
                    }
                    init_Data();
                }
            }
        }
    };

}
