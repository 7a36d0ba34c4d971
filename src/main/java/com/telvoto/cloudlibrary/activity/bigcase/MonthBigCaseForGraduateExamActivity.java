/*
 * Shows a paged list of big case month entries for one details id and time range, fetched from the
 * GP API. initBefore binds the views, reads the intent extras, sets up the list and requests page
 * 1; each load-more pull advances currPage and requests the next page. getBigCaseMonthList posts
 * JSON on a worker thread and hands the raw response, or a failure code, to handler. handler
 * parses the entries into listData and switches between the list and the empty view. currPage,
 * pages and listData are shared by the load-more listener and handler.
 */
package com.telvoto.cloudlibrary.activity.bigcase;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.bigcase.adapter.BigCaseMonthAdapter;
import com.telvoto.cloudlibrary.activity.bigcase.entity.BigCaseMonthEntrry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthBigCaseForGraduateExamActivity extends BaseActivity{

    @BindView(R.id.entry_month_nodata)
    NodataEmptyLayout emptyView;//空缺页

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.listView)
    RecyclerView xRecyclerView;

    @BindView(R.id.tv_realname)
    TextView tvRealname;



    private BigCaseMonthAdapter bigCaseMonthAdapter;

    /**
     * Holds every entry loaded so far across pages. It is cleared only when page 1 is parsed, and
     * the whole list is passed to the adapter after each non-empty page.
     */
    private List<BigCaseMonthEntrry> listData = new ArrayList<>();
    /**
     * One-based page number sent as "page". It changes only in the load-more listener, which
     * increments it before deciding whether to request.
     */
    public int currPage = 1;    //当前页码


    /**
     * Page size sent as "limit"; a response with fewer entries than this marks the last page.
     */
    private static final int PAGE_LIMIT = 20;
    public static final String START_TIME_KEY = "START_TIME_KEY";
    public static final String END_TIME_KEY = "END_TIME_KEY";
    public static final String DETAILS_ID_KEY = "DETAILS_ID_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";


    private Context context;



    private String user_id;

    private String fid;

    private String title;

    /**
     * Highest page that may be requested, recomputed from each successful response. It starts at
     * 0, so a pull made before the first response arrives moves currPage to 2 and only shows the
     * toast.
     */
    public int pages;








    @Override
    protected int getContentLayoutId() {
        return R.layout.month_big_case_for_exam_activity;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        hideTitleBar();
        context = this;

        // Must run before any bound field is touched, or tvRealname below is still null.
        ButterKnife.bind(this);

        //设置文字循环滚动
        tvRealname.setSelected(true);

        // These keys are the literal values of the *_KEY constants. The fields must be set before
        // getBigCaseMonthList runs, because the worker thread reads them.
        details_id = getIntent().getStringExtra("DETAILS_ID_KEY");
        start_time = getIntent().getStringExtra("START_TIME_KEY");
        end_time = getIntent().getStringExtra("END_TIME_KEY");
        title = getIntent().getStringExtra("TITLE_KEY");
        user_id = getIntent().getStringExtra("user_id");
        tvRealname.setText("大病历");
        initViews();
        getBigCaseMonthList();
    }

    @Override
    protected void onPause() {
        // enterUrl is not declared in this class, so it is inherited.
        enterUrl = "http://cloud.example/admin.php/wx/Bigcase/index.html";
        super.onPause();
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        //禁用下拉刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number moves forward before the check, so after the last page it stays
                // above pages on every later pull; pages is set from each response and stays one
                // past the current page only while full pages come back.
                currPage++;
                if (currPage > pages) {
                    UIToast.showMessage("暂无更多数据");
                } else {
                    getBigCaseMonthList();
                }
                // The indicator is finished at once on both branches; the request itself runs
                // asynchronously and reports back through handler.
                refreshlayout.finishLoadmore();
            }
        });
        bigCaseMonthAdapter = new BigCaseMonthAdapter(this, "");
        xRecyclerView.setAdapter(bigCaseMonthAdapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }

    /**
     * Filled from the intent in initBefore and read on the worker thread as details_id, start_time
     * and end_time.
     */
    private String start_time, end_time,details_id;

    //我的大病历
    private void getBigCaseMonthList() {
        // Every path through handler hides this dialog: success, a non-200 code, a bad status, a
        // parse exception and what 500.
        MyProgressBarDialogTools.show(context);
        Runnable startFetchEntry = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "getCkBigCaseList");
                    jsonObject.put("uid", Utils.getUid());          //学习者用户ID
                    jsonObject.put("details_id", details_id);
                    jsonObject.put("start_time",start_time);
                    jsonObject.put("end_time", end_time);
                    jsonObject.put("page", currPage);
                    jsonObject.put("limit", PAGE_LIMIT);
                    // Blocking post on the worker thread. Any exception here, including one thrown
                    // while building the JSON, sends what 500 instead.
                    String jsonStr = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                    Message msg = new Message();
                    msg.obj = jsonStr;
                    msg.what = 1;
                    // The raw response string reaches the main thread through handler with what 1.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(500);
                }
            }
        };
        new Thread(startFetchEntry).start();
    }

    /**
     * Created as a field initializer, so it is built on the thread that constructs the activity
     * and uses that thread's looper. That is why the view updates below can run on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject returnObject = new JSONObject(msg.obj + "");
                        int msgCode = returnObject.getInt("code");
                        if (msgCode == 200) {
                            JSONObject results = returnObject.getJSONObject("data");
                            // Two-level check: the outer code must be 200 and the inner status
                            // must be 1. A failure at either level toasts the server's message and
                            // leaves the list as it was.
                            if (results.getInt("status") == 1) {
                                JSONArray resultArray = results.getJSONArray("data");
                                //如果是第一页，先清空
                                if (currPage == 1) {
                                    listData.clear();
                                }
                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject entry = resultArray.getJSONObject(i);
                                    BigCaseMonthEntrry item = new BigCaseMonthEntrry();
                                    item.setId(entry.getString("id"));
                                    item.setTitle(entry.getString("title"));
                                    item.setImg(entry.getString("img"));
                                    item.setTime(entry.getString("time"));
                                    item.setCount(entry.getString("count"));
                                    item.setHttp_url(entry.getString("http_url"));
                                    item.setIs_edit(0);
                                    listData.add(item);
                                }
                                // With a limit of 20, a full page 2 gives pages 3, so another pull
                                // fetches page 3. If page 2 returns 7 entries, pages becomes 2;
                                // the next pull makes currPage 3, which exceeds pages, so no
                                // request is sent.
                                pages = resultArray.length() < PAGE_LIMIT ? currPage : currPage + 1;
                                //如果是第一页返回数据为空，提示无数据
                                if (currPage == 1 && resultArray.length() == 0) {
                                    listData.clear();
                                    //显示空缺页
                                    xRecyclerView.setVisibility(View.GONE);
                                    emptyView.setVisibility(View.VISIBLE);
                                } else if (resultArray.length() > 0) {
                                    xRecyclerView.setVisibility(View.VISIBLE);
                                    emptyView.setVisibility(View.GONE);
                                    //刷新列表
                                    bigCaseMonthAdapter.refresh(listData);
                                }
                                // Runs even when the page added nothing.
                                bigCaseMonthAdapter.notifyDataSetChanged();
                            } else {
                                UIToast.showMessage(results.getString("statusMsg") );
                            }
                        } else {
                            UIToast.showMessage(returnObject.getString("message"));
                        }
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyProgressBarDialogTools.hide();
                        // Reached on a parse error, such as a key missing from any entry. It hides
                        // the list behind the empty view even if earlier pages were showing, and
                        // entries added before the failing one stay in listData.
                        setResultStatus(-1);
                    }
                    break;
                case 500:
                    UIToast.showMessage(R.string.post_hint1);
                    MyProgressBarDialogTools.hide();
                    // 700 here and -1 above are passed to HttpClientUtils.isNetConnectError, which
                    // chooses between the net-error icon and the plain empty icon.
                    setResultStatus(700);
                    break;
            }
        }
    };



    /**
     * 显示网络错误结果界面
     */
    private void setResultStatus(int resCode) {
        // Whichever icon is chosen, the list is hidden and the empty view is shown.
        if (HttpClientUtils.isNetConnectError(context, resCode)) {
            emptyView.setNetErrorIcon();
        } else {
            emptyView.setLastEmptyIcon();
        }
        //显示空缺页
        xRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Public and taking a View, the signature an android:onClick attribute expects; it delegates
     * to the normal back handling.
     */
    public void back(View view) {
        onBackPressed();
    }
}
