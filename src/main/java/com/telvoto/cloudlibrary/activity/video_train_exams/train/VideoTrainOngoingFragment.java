/*
 * Shows a paged list of training entries for one tab, fetched from the server and reloaded on
 * resume, on pull-down, on load-more and on "skillTrain" broadcasts whose flag matches this tab.
 * Every path goes through init_Data, which posts the current page, the fixed limit of 10, the tab
 * type and the title filter, then appends the returned rows to listdata. The fields page, title,
 * listdata and pageNum are shared state: reload paths reset page to 1 and clear listdata before
 * calling init_Data, while load-more only advances page. Tapping a row opens
 * VideoTrainIntroduceActivity with that row's tid.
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

public class VideoTrainOngoingFragment extends BaseFragment {


    @BindView(R.id.mEmptyView)
    EmptyView rlNodata1;
    @BindView(R.id.recycler_on_going)
    RecyclerView recyclerOnGoing;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over listdata as its backing list, so every change to listdata must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private BaseQuickAdapter adapter;
    private List<Map<String, Object>> listdata = new ArrayList<>();
    private int page = 1;//页数
    /**
     * Keyword filter sent as "title" on every request; empty until a matching broadcast sets it,
     * and kept across later refreshes, resumes and load-more calls.
     */
    private String title = "";
    /** Request type and broadcast flag of this tab; the not-started tab uses "1" and "1". */
    protected String type = "2", flag = "0";
    /**
     * Total count string taken from the last successful response.
     */
    private String count = "";
    /**
     * Number of rows in the last page received; -1 until the first response, so load-more always
     * requests before any data has come back.
     */
    private int pageNum = -1;//每页显示的数据 

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_video_train_ongoing;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        initview();
    }

    private void initview() {
        // Registered on the host activity rather than the fragment; onDestroy unregisters the same
        // receiver, so the two calls must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("skillTrain");
        getActivity().registerReceiver(mBroadcastReceiver, filter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerOnGoing.setLayoutManager(manager);
        recyclerOnGoing.addItemDecoration(new MyRecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10,
                R.color.medical_live_room_item_name));

        // Each row is a Map from listdata; the title and time views are filled from its "title"
        // and "time" entries.
        adapter = new BaseQuickAdapter(R.layout.adapter_video_train, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                Map<String, Object> data = (Map<String, Object>) item;
                helper.setText(R.id.task_title1, data.get("title").toString());
                helper.setText(R.id.tv_task_time, "时间：" + data.get("time").toString());
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }
        };

        recyclerOnGoing.setAdapter(adapter);
        rlNodata1.bind(recyclerOnGoing);//绑定EmptyView，若是dataView数量为零则显示EmptyView，不为零则隐藏EmptyView
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when FastClickUtil.fastClick() returns true for
                // this tap.
                if (FastClickUtil.fastClick()) {
                    Intent intent = new Intent(getActivity(), VideoTrainIntroduceActivity.class);
                    // listdata is the adapter's own list, so the clicked position indexes the same
                    // row shown on screen.
                    intent.putExtra("tid", listdata.get(position).get("tid").toString());
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Clearing before init_Data matters because the response is appended, so the old
                // rows would otherwise stay above the new first page.
                page = 1; //下拉页数置为1
                if (listdata.size() > 0) {
                    listdata.clear();//下拉刷新清空list数组
                    adapter.notifyDataSetChanged();
                }
                init_Data();//重新加载网络数据
                // Called right after starting the request, so the refresh indicator stops before
                // the asynchronous response arrives.
                refresh.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // page advances before the check; with a full last page (pageNum 10) page 2 is
                // requested, while a last page of 4 rows gives the toast instead.
                page++;//上拉加载
                if (pageNum == -1 || pageNum >= 10) {
                    init_Data();//加载数据
                } else {
                    UIToast.showMessage("暂无更多数据");
                }
                refresh.finishLoadmore();
            }
        });
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only broadcasts whose "flag" extra equals this fragment's flag are handled, so tabs
            // listening to the same action react only to their own search; the local flag shadows
            // the field, hence the qualified this.flag.
            if (action.equals("skillTrain")) {
                String flag = intent.getStringExtra("flag");
                if (flag.equals(VideoTrainOngoingFragment.this.flag)) {
                    // The keyword becomes the title filter for this reload and every later
                    // request.
                    title = intent.getStringExtra("keyword");
                    page = 1; //页数置为1
                    if (listdata.size() > 0) {
                        listdata.clear();//清空list数组
                        adapter.notifyDataSetChanged();
                    }
                    init_Data();//加载数据
                }
            }
        }
    };

    /**
     * 初始化加载数据
     */
    public void init_Data() {
        try {
            JSONObject json = new JSONObject();//新建JSONObject对象，传入数据请求接口的数据
            // limit is sent as the string "10", the same page size the load-more check compares
            // pageNum against.
            json.put("act", "getTrainList");
            json.put("uid", Utils.getUid());
            json.put("page", page);
            json.put("limit", "10");
            json.put("type", type);
            json.put("title", title);
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("临床能力训练进行中", s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Success needs both the outer code "200" and the inner status "1"; each
                        // failure level shows its own message field.
                        if (jsonObject.getString("code").equals("200")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            if (jsonObject1.getString("status").equals("1")) {
                                count = jsonObject1.getString("count");
                                JSONArray data = jsonObject1.getJSONArray("data");
                                //如果返回的数据 == 每页显示的数据数目，则说明有下一页数据
                                pageNum = data.length();
                                // Each item becomes a map of tid, title and time strings, appended
                                // after the rows already loaded so pages accumulate.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject json = data.getJSONObject(i);
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("tid", json.getString("tid"));
                                    map.put("title", json.getString("title"));
                                    map.put("time", json.getString("time"));
                                    listdata.add(map);
                                }
                                adapter.notifyDataSetChanged();

                                // Visibility follows the whole accumulated list, not just this
                                // page, so an empty later page keeps earlier rows visible.
                                if (listdata.size() > 0) {
                                    recyclerOnGoing.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerOnGoing.setVisibility(View.GONE);
                                }
                                rlNodata1.triggerOkOrEmpty(listdata.size() > 0);//所有adapter数据改变完成后需要主动调用此方法
                            } else {
                                UIToast.showMessage(jsonObject1.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject.getString("message"));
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

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 with the current title, dropping any further pages
        // already loaded.
        page = 1; //页数置为1
        if (listdata.size() > 0) {
            listdata.clear();//清空list数组
            adapter.notifyDataSetChanged();
        }
        init_Data();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initview.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
