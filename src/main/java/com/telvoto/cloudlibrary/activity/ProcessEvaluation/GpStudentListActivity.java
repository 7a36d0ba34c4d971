/*
 * Shows a paged, pull-to-refresh list of students fetched from the GP API, lets the user tick any
 * of them, and sends the ticked ids back in one batch request. The intent extras read in initView
 * choose the request act and the fid, year, month and week filters sent with every page. Both
 * requests run on plain background threads and pass the raw response string to the main-thread
 * handler. The handler parses the response, updates the adapter and empty view, and finishes the
 * activity after a successful batch submit. The page field is shared by the refresh listeners and
 * the handler, which steps it back when a load fails.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.GpStudentModel;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GpStudentListActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Extra key whose value picks the request acts: FROM_CK picks the ck acts, and any other
     * value, FROM_RC included, picks the rc acts.
     */
    public static final String FROM_KEY ="FROM_KEY";
    public static final String FROM_CK ="FROM_CK";
    public static final String FROM_RC ="FROM_RC";

    /**
     * Extra keys for the filters that initView reads and every list and batch request sends.
     */
    public static final String YEAR_KEY ="YEAR_KEY";
    public static final String MONTH_KEY ="MONTH_KEY";
    public static final String WEEK_KEY ="WEEK_KEY";
    public static final String FID_KEY ="FID_KEY";

    @BindView(R.id.activity_title_name)
    TextView tv_title;
    @BindView(R.id.submit)
    TextView  tv_submit;
    @BindView(R.id.ll_content_cell)
    LinearLayout ll_content_cell;
    @BindView(R.id.empty)
    NodataEmptyLayout mEmptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the parsed students across pages. It is cleared when a page-1 response arrives and
     * handed to the adapter after each successful parse.
     */
    private List<GpStudentModel> mGpStudentModels = new ArrayList<>();
    private BaseQuickAdapter<GpStudentModel, BaseViewHolder> mAdapter ;
    /**
     * Page 1 is the first page. Refresh resets the counter and load-more increments it before the
     * request; limit is sent as the page size.
     */
    private int page =1;
    private int limit = 20;

    private String from,year,month,week,fid;

    @Override
    protected int getContentLayoutId() {
        return R.layout.acitvity_gp_student_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();

        hideTitleBar();
        ImmersionBar.with(GpStudentListActivity.this).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true).init();
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        from = getIntent().getStringExtra(FROM_KEY);
        year = getIntent().getStringExtra(YEAR_KEY);
        month = getIntent().getStringExtra(MONTH_KEY);
        week = getIntent().getStringExtra(WEEK_KEY);
        fid = getIntent().getStringExtra(FID_KEY);

        tv_title.setText("学员列表");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each row loads the photo into a circular image view, shows "realname(username)" and
        // picks the tick icon from is_checked.
        mAdapter = new BaseQuickAdapter<GpStudentModel, BaseViewHolder>(R.layout.item_gp_staff) {
            @Override
            protected void convert(BaseViewHolder helper, GpStudentModel item) {
                // Disk caching is set to AUTOMATIC and left to Glide.
                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                RequestOptions.circleCropTransform();

                Glide.with((Context) GpStudentListActivity.this.mContext)
                        .load(item.IDphoto)
                        .apply(options)
                        .into((CircleImageView) helper.getView(R.id._item_img));

                helper.setText(R.id._item_name, item.realname+"("+item.username + ")");
                if (item.is_checked){
                    helper.setImageResource(R.id._item_select,R.mipmap.training_11);
                }else {
                    helper.setImageResource(R.id._item_select,R.mipmap.training_12);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // A tap flips the tapped item's is_checked and redraws the whole list so its icon changes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.getData().get(position).is_checked = !mAdapter.getData().get(position).is_checked;
            mAdapter.notifyDataSetChanged();
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the ids of ticked items as a comma-separated string with a trailing
                // comma.
                StringBuffer selectGP = new StringBuffer();
                List<GpStudentModel> dataNews = mAdapter.getData();
                for (int i = 0; i < dataNews.size(); i++) {
                    GpStudentModel item = dataNews.get(i);
                    if (item.is_checked) {
                        selectGP.append(item.id);
                        selectGP.append(",");
                    }
                }
                // If nothing is ticked, the buffer stays empty, so a prompt is shown and no
                // request goes out.
                if (TextUtils.isEmpty(selectGP.toString())){
                    UIToast.showMessage("请选择将要恢复的学员");
                    return;
                }
                // Drops the trailing comma: ticked ids 3 and 7 give "3,7," and then "3,7".
                String id = selectGP.toString().substring(0,selectGP.toString().length()-1);
                submit(id);
            }
        });

        pullData();
    }


    private void pullData() {
        // The POST blocks, so it runs on a new thread; the response reaches the views only through
        // the handler.
        Runnable run = () -> {
            try {
                JSONObject json = new JSONObject();
                if (from.equals(FROM_CK)) {
                    json.put("act", "ckMoveUserList");
                }else {
                    json.put("act", "rcMoveUserList");
                }
                json.put("uid", Utils.getUid());
                json.put("fid", fid);
                json.put("year", year);
                json.put("month", month);
                json.put("week", week);
                json.put("page", page);
                json.put("limit", limit);
                String responseStr = HttpClientUtils.sendPostToGP(mContext, Urls.CCMTVAPP_GpApi, json.toString());
                Message message = new Message();
                message.what = 1;
                message.obj = responseStr;
                handler.sendMessage(message);
            } catch (Exception ex) {
                ex.printStackTrace();
                // The step-back is posted to the handler so page only changes on the main thread.
                // It is queued ahead of the 500 message, so it has run before that message is
                // handled.
                handler.post(() -> { if (page > 1) page--; });
                handler.sendEmptyMessage(500);
            }
        };
        new Thread(run).start();
    }

    /**
     * Sends the ids in one batch request, using the same ck/rc choice as pullData; the reply
     * arrives as message 2.
     */
    private void submit(String ids) {
        Runnable run = () -> {
            try {
                JSONObject json = new JSONObject();
                if (from.equals(FROM_CK)) {
                    json.put("act", "ckBatchBackUser");
                }else {
                    json.put("act", "rcBatchBackUser");
                }
                json.put("uid", Utils.getUid());
                json.put("fid", fid);
                json.put("ids", ids);
                String responseStr = HttpClientUtils.sendPostToGP(mContext, Urls.CCMTVAPP_GpApi, json.toString());
                Message message = new Message();
                message.what = 2;
                message.obj = responseStr;
                handler.sendMessage(message);
            } catch (Exception ex) {
                ex.printStackTrace();
                handler.sendEmptyMessage(500);
            }
        };
        new Thread(run).start();
    }

    /**
     * Built on the main thread with the no-argument constructor, so messages are handled on the
     * main looper. what 1 is a list page, 2 is a batch reply, and 500 is a failed request from
     * either thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    try {
                        // Both spinners are stopped, whichever gesture started the load.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();

                        // Clearing before parsing makes a refresh replace the list, while later
                        // pages append to it.
                        if (page == 1){
                            mGpStudentModels.clear();
                        }
                        JSONObject json = new JSONObject(msg.obj+"");
                        // A page counts as successful only if the top-level code is "200" and
                        // data.status is 1. Any other outcome shows the server's message and
                        // undoes the page increment.
                        if (json.getString("code").equals("200")) {
                            //成功
                            JSONObject serverData = json.getJSONObject("data");
                            if (serverData.getInt("status") == 1) {
                                JSONArray data = serverData.getJSONArray("data");

                                // An empty first page shows the empty view; an empty later page
                                // only shows a toast.
                                if (data.length() == 0) {
                                    if (page == 1) {
                                        showNoData(-1);
                                    }else {
                                        UIToast.showMessage("暂无更多数据");
                                    }
                                }
                                for (int i = 0 ; i < data.length() ; i++) {
                                    JSONObject item = data.getJSONObject(i) ;
                                    GpStudentModel gpStudentModel = null;

                                    gpStudentModel = new GpStudentModel();
                                    // A missing key becomes an empty string instead of failing the
                                    // whole page.
                                    gpStudentModel.id = item.has("id") ? item.getString("id") : "";
                                    gpStudentModel.realname = item.has("realname") ? item.getString("realname") : "";
                                    gpStudentModel.username = item.has("username") ? item.getString("username") : "";
                                    gpStudentModel.IDphoto = item.has("IDphoto") ? item.getString("IDphoto") : "";

                                    mGpStudentModels.add(gpStudentModel);
                                }

                                // Passes the whole accumulated list to the adapter, not just the
                                // new page.
                                mAdapter.replaceData(mGpStudentModels);
                                // The content cell shows when the adapter has any rows; otherwise
                                // the empty view replaces it.
                                setResultStatus((mAdapter.getData().size()>0), 1);
                            } else {
                                if (page > 1) page--;
                                UIToast.showMessage(serverData.getString("errorMessage"));
                                setResultStatus((mAdapter.getData().size()>0), 1);
                            }
                        } else {
                            if (page > 1) page--;
                            UIToast.showMessage(json.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (page > 1) page--;
                        // A parse failure hides the content and passes -1, the same code
                        // showNoData gets, to choose the empty-view icon.
                        setResultStatus(false, -1);
                    }
                    break;
                case 2:
                    try {
                        JSONObject json = new JSONObject(msg.obj+"");
                        if (json.getString("code").equals("200")) {
                            JSONObject serverData = json.getJSONObject("data");
                            if (serverData.getInt("status") == 1) {
                                // On success the server's errorMessage is still the text shown,
                                // and then the activity closes.
                                UIToast.showMessage(serverData.getString("errorMessage"));
                                finish();
                            }else {
                                UIToast.showMessage(serverData.getString("errorMessage"));
                            }
                        }else {
                            //错误
                            UIToast.showMessage(json.getString("message"));
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        UIToast.showMessage(R.string.post_hint1);
                    }

                    break;
                // Both requests share this case, so the spinners are stopped even when the failure
                // came from submit.
                case 500:
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadmore();
                    UIToast.showMessage(R.string.post_hint1);
                    break;
            }
        }
    };

    /**
     * result true shows the content. Otherwise, HttpClientUtils.isNetConnectError's answer for the
     * error code picks either the network-error icon or the empty icon before the empty view
     * replaces the content.
     */
    private void setResultStatus(boolean result, int error) {
        if (result) {
            mEmptyLayout.setVisibility(View.GONE);
            ll_content_cell.setVisibility(View.VISIBLE);
        } else {
            if (HttpClientUtils.isNetConnectError(mContext,error)){
                mEmptyLayout.setNetErrorIcon();
            } else {
                mEmptyLayout.setLastEmptyIcon();
            }
            ll_content_cell.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1; the handler clears the accumulated list when that page arrives.
        page = 1;
        pullData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed or unparseable load steps it back.
        page++;
        pullData();
    }

    /**
     * Unlike setResultStatus, it leaves the content cell's visibility alone and does nothing while
     * the empty layout is still null.
     */
    public void showNoData(int error) {
        if (mEmptyLayout != null) {
            if (HttpClientUtils.isNetConnectError(mContext,error)){
                mEmptyLayout.setNetErrorIcon();
            } else {
                mEmptyLayout.setLastEmptyIcon();
            }
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
