/*
 * Shows a searchable, paged list of learning packages under a carousel header, and opens a package
 * or web page when one is tapped. Each request is built in initdata and sent on a new thread, and
 * its raw response goes to the main-thread handler tagged with a request generation and page
 * number. The handler ignores responses from superseded first-page requests, builds the carousel
 * only from the first successful response, then replaces or extends the list and toggles the empty
 * layout. Refresh, load-more and search all change page and then call initdata, so page,
 * generation, keywrods and is_more are state shared across these paths.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.popular.R;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.ccmtv.yx.old.activity.entity.Home_Learning_info;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.baselibrary.widget.glide.GlideImageLoader;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.widget.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//学习包首页
public class Home_LearningPackageActivity extends BaseActivity {

    /**
     * Holds this activity; it is used for inflating, Glide, resources and the request fields read
     * on the worker thread.
     */
    private Context context;
    /**
     * Page to request next: 1 for refresh and search, incremented by load-more, and stepped back
     * by one when a load-more request fails.
     */
    private int page = 1;
    /**
     * Item count of the last successful response, or -1 before any; load-more treats a count from
     * 1 to 9 as the end of the list.
     */
    private int is_more = -1;
    /**
     * Raised each time a first-page request starts, so responses from older requests are dropped.
     */
    private int generation = 0;

    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(com.demo.common.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_nodata)
    NodataEmptyLayout layoutNodata;
    /**
     * Raw-typed adapter whose rows are Home_Learning_info items shown below the carousel header.
     */
    private BaseQuickAdapter adapter;
    private View headerview;
    private Banner mybanner;//广告栏
    /**
     * images and bannerList are filled together, so index i in each describes the same slide and a
     * click index picks the matching map.
     */
    private List<String> images = new ArrayList<>();
    private List<Map<String, Object>> bannerList = new ArrayList<>();//广告跳转的集合

    @BindView(com.telvoto.ccmtv.yx.R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Sent with every request under the key "keywrods"; it stays empty until a search is made.
     */
    private String keywrods = "";//搜索关键词
    /**
     * -1 until initBanner runs and sets it to 0, so carousel data in later responses is ignored
     * and slides are not added twice.
     */
    private int flag = -1;//轮播图是否已初始化

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telvoto.ccmtv.yx.R.layout.activity_home__learning_package);
        ButterKnife.bind(this);
        context = Home_LearningPackageActivity.this;
        initview();
        // initview runs first so the adapter and banner exist before any response can reach the
        // handler.
        initdata();
    }

    private void initview() {
        headerview = LayoutInflater.from(context).inflate(com.telvoto.ccmtv.yx.R.layout.study_package_binner, null);
        mybanner = headerview.findViewById(com.telvoto.ccmtv.yx.R.id.id_package_banner);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        // Pull-to-refresh goes back to page 1, which starts a new generation; the spinner is
        // closed at once, not when the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initdata();
                refreshlayout.finishRefresh();
            }
        });
        // page is raised before the check; e.g. a last response of 7 items gives the toast and
        // sends no request, while 10 or 0 items requests the next page.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                if (is_more > 0 && is_more < 10) {
                    toastShort("暂无更多数据");
                } else {
                    initdata();
                }
                refreshlayout.finishLoadmore();
            }
        });

        adapter = new BaseQuickAdapter<Home_Learning_info, BaseViewHolder>(com.telvoto.ccmtv.yx.R.layout.adapter_home_learning_package) {
            @Override
            public void convert(BaseViewHolder helper, final Home_Learning_info item) {
                helper.setText(com.telvoto.ccmtv.yx.R.id.tv_content, item.getTitle());

                // Charge "1" shows "￥" plus the money in the price color, and "2" shows the free
                // label in blue.
                String charge = item.getCharge();
                if (charge.equals("1")) {
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_price, "￥" + item.getMoney());
                    helper.setTextColor(com.telvoto.ccmtv.yx.R.id.tv_price, context.getResources().getColor(com.telvoto.ccmtv.yx.R.color.package_price));
                } else if (charge.equals("2")) {
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_price, "免费");
                    helper.setTextColor(com.telvoto.ccmtv.yx.R.id.tv_price, context.getResources().getColor(com.telvoto.ccmtv.yx.R.color.color3897f9));
                }

                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                // The placeholder image is shown until Glide loads picurl; DiskCacheStrategy.ALL
                // caches both the source and the resized image.
                options.placeholder(com.telvoto.ccmtv.yx.R.mipmap.pack_bg);

                Glide.with(context).load(item.getPicurl())
                        .apply(options)
                        .into((ImageView) helper.getView(com.telvoto.ccmtv.yx.R.id.iv_pack_img));

            }
        };
        recyclerView.setAdapter(adapter);
        // The header is the inflated carousel layout, so the banner scrolls as the first row above
        // the package items.
        adapter.addHeaderView(headerview);
        // A tapped item opens LearningPackageActivity with its id and title as "pack_id" and
        // "pack_title".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Home_Learning_info item = (Home_Learning_info) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("pack_id", item.getId());
            bundle.putString("pack_title", item.getTitle());
            startActivity(LearningPackageActivity.class, bundle);
        });
    }

    /**
     * Runs the request on a new thread and returns the raw response to handler with what = 1. On
     * an exception it steps a load-more page back and shows a network error toast.
     */
    private void initdata() {
        // The page and generation are captured now so the worker and handler compare against the
        // request's own values, not later changes.
        final int reqPage = page;
        // Only a first-page request starts a new generation: with generation 2, a refresh gets 3,
        // and a following load-more for page 2 also carries 3.
        final int reqGen = page == 1 ? ++generation : generation;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", URLConfig.getCloudList);
                    jsonObject.put("uid", SharedPreferencesTools.getUid(context));
                    jsonObject.put("page", String.valueOf(reqPage));
                    jsonObject.put("keywrods", keywrods);
                    // The response body is logged and passed on as an unparsed string; all parsing
                    // happens on the handler.
                    String result = HttpClientUtils.sendPostToGP(context, URLConfig.book_url, jsonObject.toString());
                    LogUtil.e("学习包首页数据：", result);
                    Message message = new Message();
                    message.what = 1;
                    // arg1 lets the handler drop responses from an older generation, and arg2
                    // tells it whether to clear the list first.
                    message.arg1 = reqGen;
                    message.arg2 = reqPage;
                    message.obj = result;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posted so page changes on the main thread with every other write; a failed
                    // page-3 load-more steps back to 2 unless a newer request has changed
                    // generation or page.
                    handler.post(() -> {
                        if (reqGen == generation && reqPage == page && reqPage > 1) {
                            page--;
                        }
                        UIToast.showMessage("网络异常，请稍后重试");
                    });
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Created with no Looper while the activity is constructed, so handleMessage runs on the main
     * thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A response whose generation was superseded by a later refresh or search is
                    // ignored, so it cannot overwrite the newer list.
                    if (msg.arg1 != generation) {
                        break;
                    }
                    try {
                        JSONObject obj = new JSONObject(msg.obj + "");
                        // Both code "200" and status "1" are needed to use the data; otherwise the
                        // server's errorMessage is shown.
                        if (obj.getString("code").equals("200")) {
                            if (obj.getString("status").equals("1")) {
                                // The carousel is read only from the first successful response.
                                if (flag == -1) {
                                    JSONArray jsonArray1 = obj.getJSONArray("carousel");
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject object1 = jsonArray1.getJSONObject(i);
                                        images.add(object1.getString("picurl"));

                                        Map<String, Object> map = new HashMap<>();
                                        map.put("id",object1.getString("id"));
                                        map.put("picurl",object1.getString("picurl"));
                                        map.put("title",object1.getString("title"));
                                        map.put("urlflg",object1.getString("urlflg"));
                                        map.put("activityurl",object1.getString("activityurl"));
                                        bannerList.add(map);
                                    }
                                    initBanner();
                                }

                                JSONArray jsonArray = obj.getJSONArray("data");
                                is_more = jsonArray.length();

                                // Page 1 replaces the list, and later pages append to it.
                                if (msg.arg2 == 1) {
                                    adapter.getData().clear();
                                }

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Moshi make = new Moshi.Builder().build();
                                    JsonAdapter<Home_Learning_info> jsonAdapter = make.adapter(Home_Learning_info.class);
                                    Home_Learning_info staticPage = jsonAdapter.fromJson(jsonObject.toString());
                                    adapter.addData(staticPage);
                                }

                                // Only data rows count, so a list holding just the carousel header
                                // shows the empty layout instead.
                                if(adapter.getData().size()>0){
                                    layoutNodata.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }else{
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }

                                adapter.notifyDataSetChanged();
                            } else {
                                UIToast.showMessage(obj.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(obj.getString("errorMessage"));
                        }
                        // The progress dialog is hidden on every parse outcome, including the
                        // exception path below.
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        MyProgressBarDialogTools.hide();
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.arrow_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.tv_search:
                // A search trims the keyword and restarts at page 1, which starts a new generation
                // so pending responses from the old query are dropped.
                keywrods = etKeyword.getText().toString().trim();
                page = 1;
                initdata();
                break;
        }
    }

    /**
     * Called once from the handler after images and bannerList are filled; slides change every
     * 5000 ms with the depth-page animation.
     */
    private void initBanner() {
        mybanner.setImageLoader(new GlideImageLoader());
        mybanner.setImages(images);
        mybanner.setBannerAnimation(Transformer.DepthPage);
        mybanner.isAutoPlay(true);
        mybanner.setDelayTime(5000);
        mybanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                Intent intent;
                // urlflg "0" opens the package in LearningPackageActivity with an empty title; any
                // other value opens ActivityWebActivity with the slide title and activityurl as
                // "aid".
                if (bannerList.get(i).get("urlflg").toString().equals("0")) {//站内广告
                    intent = new Intent(context, LearningPackageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("pack_id",bannerList.get(i).get("id").toString());
                    bundle.putString("pack_title","");
                    intent.putExtras(bundle);
                } else {//站外广告
                    intent = new Intent(context, ActivityWebActivity.class);
                    intent.putExtra("title", bannerList.get(i).get("title").toString());
                    intent.putExtra("aid", bannerList.get(i).get("activityurl").toString());
                    intent.putExtra("is_close", "0");
                    intent.putExtra("is_share", "0");
                    intent.putExtra("is_amin", "0");
                }
                // The intent is started only when fastClick() returns true.
                if (fastClick()) {
                    startActivity(intent);
                }
            }
        });
        mybanner.setIndicatorGravity(6);//设置指示器位置
        mybanner.start();
        // flag is set last, so later responses skip carousel parsing.
        flag = 0;
    }
}
