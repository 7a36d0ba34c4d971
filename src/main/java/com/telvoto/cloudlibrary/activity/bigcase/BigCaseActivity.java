package com.telvoto.cloudlibrary.activity.bigcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Big cases (YunUtils "big_case"): the user's big cases of getCkBigCaseList, each with its month
 * and count; the no-data layout shows when there are none.
 */
public class BigCaseActivity extends BaseActivity {
    RecyclerView xRecyclerView;
    NodataEmptyLayout emptyView;
    TextView activityTitleName;
    SmartRefreshLayout refreshLayout;
    LinearLayout arrow_back;

    private final List<JSONObject> cases = new ArrayList<>();
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.adapter_big_case, cases) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
                    helper.setText(R.id._item_title, item.optString("title"));
                    helper.setText(R.id.item_time, item.optString("time"));
                    helper.setText(R.id.item_num, item.optString("count"));
                }
            };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_big_case;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        activityTitleName.setText(getIntent().getStringExtra("name"));
        arrow_back.setOnClickListener(v -> finish());
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> initData());
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject json = new JSONObject();
            json.put("act", "getCkBigCaseList");
            json.put("uid", Utils.getUid());
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONArray data = new JSONObject(s).getJSONObject("data").getJSONArray("data");
                        cases.clear();
                        for (int i = 0; i < data.length(); i++) {
                            cases.add(data.getJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(cases.isEmpty() ? View.VISIBLE : View.GONE);
                        refreshLayout.finishRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
