/*
 * Lists the cases recorded for one year and month, ten per request, using the year, month and type
 * passed in by the home screen. initdata posts the current page, and mHandler parses the reply: it
 * replaces the rows when page is 1, appends them otherwise and stores the total in count for the
 * load-more check. The first load, pull-to-refresh and a child result with code 3 all start at
 * page 1, while load-more moves page forward. Row taps and the add button open
 * JiuJiangAddBigCasesActivity for a result.
 */
package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.CasesInfo;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;
import com.telvoto.cloudlibrary.widget.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 九江病例出科记录本列表
 */
public class JiuJiangBigCasesListActivity extends BaseActivity {

    @BindView(R2.id.id_iv_activity_title_8)
    ImageView idIvActivityTitle8;
    @BindView(R2.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R2.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R2.id.tv_add_case)
    TextView tvAddCase;
    @BindView(R2.id.cases_list_recyclerview)
    RecyclerView casesListRecyclerview;
    @BindView(R2.id.layout_nodata)
    NodataEmptyLayout layoutNodata;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context context;
    private BaseQuickAdapter adapter;
    /**
     * One-based page number shared by both refresh listeners, onActivityResult and mHandler;
     * mHandler clears the list only when it is 1.
     */
    private int page = 1;
    private String year;
    private String month;
    private String type;
    /**
     * Total taken from icount in the last non-empty reply. It stays 0 until such a reply arrives,
     * so load-more is refused before then: page 2 gives 10 >= 0.
     */
    private float count;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jiu_jiang_big_cases_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        hideTitleBar();
        // context is set first because initview uses it for the layout manager and the intents.
        context =this;
        initview();
        initdata();
    }

    private void initview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        casesListRecyclerview.setLayoutManager(linearLayoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(20);
        casesListRecyclerview.addItemDecoration(spacesItemDecoration);

        // type must be present because it is compared with equals below; when type is not "2",
        // year and month must parse as integers for the current-month check.
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        type = getIntent().getStringExtra("type");

        //设置刷新上拉下拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initdata();
                // The indicator closes as soon as the request is sent; the rows change later, when
                // mHandler handles the reply.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                // Pages hold 10 rows, and page n is requested only while (n - 1) * 10 < count. For
                // example, a count of 25 allows pages up to 3.
                if ((page - 1) * 10f >= count) {
                    UIToast.showMessage("暂无更多数据");
                } else {

                    initdata();
                }

                refreshlayout.finishLoadmore();
            }
        });

        if (type.equals("2")) {     // 教师端不能添加
            tvAddCase.setVisibility(View.GONE);
        } else {
            if (getYear() == Integer.valueOf(year) && getMonth() == Integer.valueOf(month)) {       // 本月份才能添加
                tvAddCase.setVisibility(View.VISIBLE);
            } else {
                tvAddCase.setVisibility(View.GONE);
            }
        }

        // type "1" picks adapter_bigcase_list and the name binding below, and any other value
        // picks adapter_teacher_big_cases and the review label.
        adapter = new BaseQuickAdapter<CasesInfo, BaseViewHolder>(type.equals("1") ? R.layout.adapter_bigcase_list : R.layout.adapter_teacher_big_cases) {
            @Override
            public void convert(BaseViewHolder helper, CasesInfo item) {
                helper.setText(R.id.tv_realname, item.getPatname());        // 病患名
                helper.setText(R.id.tv_submit_date, "提交日期："+item.getCreattime());        // 创建时间
                if (type.equals("1")) {
                    helper.setText(R.id.tv_keshi, item.getName());
                } else {
                    // For is_evl values other than "0" and "1", tv_look_over keeps whatever a
                    // recycled holder last showed.
                    String isEval = item.is_evl();

                    if (isEval.equals("0")) {   // 0待评阅，1已评阅

                        helper.setText(R.id.tv_look_over, "评阅");
                        helper.setTextColor(R.id.tv_look_over, getResources().getColor(R.color.color3897f9));
                    } else if (isEval.equals("1")) {
                        helper.setText(R.id.tv_look_over, "查看");
                        helper.setTextColor(R.id.tv_look_over, getResources().getColor(R.color.black99));
                    }

                }
            }
        };
        casesListRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // An existing row opens with isAdd "2", the case id, its owner's uid and its review state;
        // request code 1 is the code onActivityResult checks.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CasesInfo casesInfo = (CasesInfo) adapter.getItem(position);
            Intent intent = new Intent(context, JiuJiangAddBigCasesActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("isAdd", "2");
            intent.putExtra("cid", casesInfo.getId());
            intent.putExtra("uid", casesInfo.getUid());
            intent.putExtra("is_evl", casesInfo.is_evl());
            startActivityForResult(intent, 1);

        });
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 makes it comparable with the month extra; in March
     * it returns 3.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }

    /**
     * The load-more check assumes 10 rows per page, so it must match the limit sent here.
     */
    public void initdata(){
        JSONObject data=new JSONObject();
        try {
            data.put("act","getCaseListByDateOfJiu");
            data.put("uid", Utils.getUid());
            data.put("syea",year);
            data.put("smon",month);
            data.put("type_o",type);
            data.put("page",page);
            data.put("limit","10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoUtils.post(Urls.CCMTVAPP_GpApi, data.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String s) {
                Message message=new Message();
                message.what=1;
                message.obj=s;
                mHandler.sendMessage(message);
            }
        });
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what==1){
                try {
                    JSONObject jsonObject=new JSONObject(msg.obj+"");
                    if (jsonObject.getString("code").equals("200")){
                        JSONObject respond=jsonObject.getJSONObject("data");
                        if (respond.getString("status").equals("1")){
                            JSONArray data = respond.getJSONArray("data"); 
                            if (data.length()>0) {
                                // count is updated only from a non-empty reply, and icount must be
                                // a numeric string or parsing stops here.
                                count = Float.valueOf(respond.getString("icount"));

                                layoutNodata.setVisibility(View.GONE);
                                casesListRecyclerview.setVisibility(View.VISIBLE);
                                // Page 1 replaces the rows, so a refresh or a reload after the
                                // child screen does not duplicate them; later pages append.
                                if (page == 1) {
                                    adapter.getData().clear();
                                }

                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject object = data.getJSONObject(i);
                                    Moshi moshi = new Moshi.Builder().build();
                                    JsonAdapter<CasesInfo> jsonAdapter = moshi.adapter(CasesInfo.class);
                                    // Each row is written back to text and parsed by Moshi into
                                    // CasesInfo; addData then updates the list.
                                    CasesInfo casesInfo =  jsonAdapter.fromJson(object.toString());

                                    adapter.addData(casesInfo);
                                }
                            } else {
                                // Any empty reply, even one for a later page, hides the list
                                // behind the empty layout.
                                layoutNodata.setVisibility(View.VISIBLE);
                                casesListRecyclerview.setVisibility(View.GONE);
                            }
                        } else {
                            UIToast.showMessage(respond.getString("errorMessage"));
                        }
                    }else {
                        UIToast.showMessage(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    };

    @OnClick({R2.id.arrow_back, R2.id.tv_add_case})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_add_case) {
            Intent intent = new Intent(context, JiuJiangAddBigCasesActivity.class);
            // Add mode sends isAdd "1" and no case id, with the same request code 1 as row taps.
            intent.putExtra("isAdd", "1");
            intent.putExtra("type", type);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from page 1 only for request code 1, result code 3 and a flag extra equal to
        // "success"; the returned intent must carry flag.
        if (requestCode == 1 && resultCode == 3) {
            if (data.getStringExtra("flag").equals("success")) {
                page = 1;
                initdata();
            }
        }
    }
}
