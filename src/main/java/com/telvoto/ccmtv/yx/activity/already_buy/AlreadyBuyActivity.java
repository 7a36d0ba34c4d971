/*
 * Shows the user's purchased items as a paged list that can be filtered by keyword, validity and
 * type, and opens a player or a web page when an item is tapped. Every load goes through buy_list.
 * It posts the current page, tag, flg and search to Urls.CCMTVAPPTP and appends the parsed rows to
 * listdata, which it then hands to the adapter. A new query must first set page to 1 and clear
 * listdata, as the search box, the filter popup and onResume all do. The popup writes flg and tag
 * directly, and load-more reads is_more, the row count of the last successful reply, to decide
 * whether to ask for another page.
 */
package com.telvoto.ccmtv.yx.activity.already_buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.popular.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.enums.VideoLabelEnum;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform;
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity;
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity;
import com.telvoto.cloudlibrary.widget.SpacesItemDecoration;
import com.demo.popular.view.BaseShadowPopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlreadyBuyActivity extends BaseActivity {

    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(2131296551)
    TextView activityTitleName;
    @BindView(com.telvoto.ccmtv.yx.R.id.ll_screening)
    LinearLayout llScreening;
    @BindView(com.telvoto.ccmtv.yx.R.id.et_keyword)
    EditText etKeyword;
    @BindView(com.demo.common.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(2131298599)
    NodataEmptyLayout layoutNodata;
    @BindView(2131299624)
    SmartRefreshLayout refreshLayout;
    @BindView(com.telvoto.ccmtv.yx.R.id.ll_at_view)
    LinearLayout llAtView;

    private Context context;
    /**
     * Rows from every page of the current query, in arrival order. The adapter is given this list,
     * and item-click positions index into it.
     */
    private List<AlreadyBuy> listdata = new ArrayList<>();
    private BaseQuickAdapter adapter;

    /**
     * 1-based page number sent to the server; load-more increments it before deciding whether to
     * request.
     */
    private int page = 1;
    /**
     * Type filter as a 1-based index into typeList, so 1 means no restriction; the popup sets it
     * to position + 1.
     */
    private int tag = 1;
    /**
     * Validity filter as a 1-based index into statusList, set by the popup the same way as tag.
     */
    private int flg = 1;
    /**
     * Row count of the last successful reply. It stays -1 until the first reply, so the first
     * load-more always sends a request.
     */
    private int is_more = -1;
    /**
     * Title keyword sent as "title"; an empty string means no keyword.
     */
    private String search = "";
    /**
     * Counts page-1 queries, so that replies belonging to an earlier query are ignored.
     */
    private int queryGen = 0;

    /**
     * Labels for the two popup rows; tapping position i sets flg or tag to i + 1.
     */
    private String[] statusList = new String[]{"不限", "有效", "已失效"};
    private String[] typeList = new String[]{"不限", "单个视频", "云课堂学习包"};
    private BaseShadowPopupView shadowPopupView;
    /**
     * Both popup adapters are recreated each time the popup opens and are null until it first
     * opens, which is why reset checks them.
     */
    private AlreadyBuyAdapter buyAdapter1;
    private AlreadyBuyAdapter buyAdapter2;

    @Override
    protected int getContentLayoutId() {
        return com.telvoto.ccmtv.yx.R.layout.activity_already_buy;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        context = this;
        hideTitleBar();
        initview();
        init_data();
    }

    private void initview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        activityTitleName.setText("已购");
        // Pull-to-refresh is off. Apart from search, filters and resume, only load-more at the
        // bottom of the list sends requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                // A reply with fewer than 8 rows counts as the last page. For example, a reply of
                // 5 rows sets is_more to 5, so the next load-more shows a toast instead of
                // requesting; a reply of 8 or more rows lets it request the next page.
                if (is_more>=0 && is_more<8){
                    UIToast.showMessage("暂无更多数据");
                }else {
                    buy_list();
                }
                // Finished at once rather than when the reply arrives, so the footer never waits
                // on the network.
                refreshLayout.finishLoadmore();
            }
        });

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a query; returning false leaves other
                // actions to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a keyword of only spaces becomes "" and reloads the unfiltered
                    // list.
                    search = etKeyword.getText().toString().trim();
                    page = 1;
                    if (listdata.size() > 0) {
                        listdata.clear();
                    }
                    buy_list();
                    return true;
                }
                return false;
            }
        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // search only changes here when the box is emptied; the search action sets it
                // otherwise. An emptied box triggers a reload, which restores the unfiltered list.
                if (s.length() == 0) {
                    search = "";
                    page = 1;
                    if (listdata.size() > 0) {
                        listdata.clear();
                    }
                    buy_list();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reset runs first, so this request is page 1 and starts a new query generation. A reply
        // still pending from before the pause is then dropped.
        reset();
        buy_list();
    }

    /**
     * Restores paging, filters and keyword to their defaults and empties listdata. It does not
     * notify the adapter and does not clear the text in etKeyword.
     */
    private void reset() {
        page = 1;
        tag = 1;
        flg = 1;
        search = "";
        if (buyAdapter1 != null) {
            buyAdapter1.setSelected(0);
        }
        if (buyAdapter2 != null) {
            buyAdapter2.setSelected(0);
        }
        if (listdata.size() > 0) {
            listdata.clear();
        }
    }

    /**
     * Requests one page with the current filters and appends its rows to listdata. Only a page-1
     * request starts a new generation; later pages reuse it. For example, a load-more sent under
     * generation 3 is ignored if the user searches again first (generation 4).
     */
    private void buy_list() {
        if (page == 1) {
            queryGen++;
        }
        // Captured per request, so the callback compares against the value that was current when
        // this request was sent.
        final int gen = queryGen;
        try {
            JSONObject object = new JSONObject();
            object.put("act", "GetPurchased");
            object.put("uid", Utils.getUid());
            object.put("page", page);
            object.put("tag", tag);
            object.put("flg", flg);
            object.put("title", search);
            OkGoUtils.post(Urls.CCMTVAPPTP, object.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String response) {
                    if (gen != queryGen) {
                        return;
                    }
                    LogUtil.e("已购列表：", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Rows are appended only when code is "200" and data.status is "1". Any
                        // other reply shows the server's message and leaves listdata as it was.
                        if (jsonObject.getString("code").equals("200")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            if (jsonObject1.getString("status").equals("1")) {
                                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                                // Updated only on this branch, so failed replies keep the previous
                                // count for the load-more check.
                                is_more = jsonArray.length();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each row is turned back into JSON text and parsed into an
                                    // AlreadyBuy by Moshi.
                                    Moshi build = new Moshi.Builder().build();
                                    JsonAdapter<AlreadyBuy> adapter = build.adapter(AlreadyBuy.class);
                                    AlreadyBuy alreadyBuy = adapter.fromJson(jsonArray.getJSONObject(i).toString());
                                    listdata.add(alreadyBuy);
                                }
                                // The whole accumulated list is passed on every page, not just the
                                // new rows.
                                adapter.setList(listdata);
                                // The empty view appears only when no page of the current query
                                // has produced any rows.
                                if (listdata.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    layoutNodata.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    layoutNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Re-shows listdata unchanged. After a new query cleared it, the
                                // adapter receives an empty list.
                                adapter.setList(listdata);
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

    /**
     * Builds the row adapter, which picks a layout from vipflg, and the click handler, which picks
     * a target screen from the same field.
     */
    public void init_data() {
        adapter = new BaseQuickAdapter<AlreadyBuy, BaseViewHolder>(com.telvoto.ccmtv.yx.R.layout.adapter_already_buy) {
            @Override
            protected void convert(BaseViewHolder helper, AlreadyBuy item) {
                // Images are cached on disk, show the default picture while loading and on error,
                // and get rounded corners of radius 4.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                        placeholder(com.telvoto.ccmtv.yx.R.mipmap.img_default).error(com.telvoto.ccmtv.yx.R.mipmap.img_default).transform(new GlideRoundTransform(context, 4));
                String vipflg = item.getVipflg();
                // vipflg "15" and "23" share the video layout, and "22" uses the package layout.
                // Any other value leaves the row's views as a recycled row had them.
                if (vipflg.equals("15")) { //单个云课堂视频
                    helper.setGone(R.id.ll_video, false);
                    helper.setGone(com.telvoto.ccmtv.yx.R.id.ll_learn_packpage, true);
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_fabu_time, "发布时间：" + item.getPosttime());
                    // intChange2Str turns the hit count into the play-count text; a count of 0 or
                    // less gives an empty label.
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_play_num, intChange2Str(Integer.valueOf(item.getHits())));
                    String flg = item.getFlg();
                    // flg "1" hides the badge, "2" shows an expired badge and "3" shows a removed
                    // badge. Other values leave the badge untouched.
                    if (flg.equals("1")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_flag,true);
                    }else if (flg.equals("2")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_flag,false);
                        helper.setText(com.telvoto.ccmtv.yx.R.id.tv_flag,"已失效");
                    }else if (flg.equals("3")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_flag,false);
                        helper.setText(com.telvoto.ccmtv.yx.R.id.tv_flag,"已下架");
                    }
                    Glide.with(context).load(item.getPicurl()).apply(options).into((ImageView) helper.getView(com.telvoto.ccmtv.yx.R.id.iv_video_img));
                    // The type icon is shown only when the enum finds a resource id above 0 for
                    // the label.
                    int resId = VideoLabelEnum.findResByLabel(item.getLabel());
                    if (resId>0){
                        helper.setVisible(com.telvoto.ccmtv.yx.R.id.item_iv_type,true);
                        helper.setImageResource(com.telvoto.ccmtv.yx.R.id.item_iv_type,resId);
                    }else {
                        helper.setVisible(com.telvoto.ccmtv.yx.R.id.item_iv_type,false);
                    }
                } else if (vipflg.equals("22")) { //云课堂学习包
                    helper.setGone(R.id.ll_video, true);
                    helper.setGone(com.telvoto.ccmtv.yx.R.id.ll_learn_packpage, false);
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_content, item.getTitle());
                    String flg = item.getFlg();
                    if (flg.equals("1")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_package_flag,true);
                    }else if (flg.equals("2")){
                        helper.setText(com.telvoto.ccmtv.yx.R.id.tv_package_flag,"已失效");
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_package_flag,false);
                    }else if (flg.equals("3")){
                        helper.setText(com.telvoto.ccmtv.yx.R.id.tv_package_flag,"已下架");
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_package_flag,false);
                    }
                    Glide.with(context).load(item.getPicurl()).apply(options).into((ImageView) helper.getView(com.telvoto.ccmtv.yx.R.id.iv_pack_img));
                }else if (vipflg.equals("23")){ //单个云资源视频
                    helper.setGone(R.id.ll_video, false);
                    helper.setGone(com.telvoto.ccmtv.yx.R.id.ll_learn_packpage, true);
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_fabu_time, "发布时间：" + item.getPosttime());
                    helper.setText(com.telvoto.ccmtv.yx.R.id.tv_play_num, intChange2Str(Integer.valueOf(item.getHits())));
                    String flg = item.getFlg();
                    if (flg.equals("1")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_flag,true);
                    }else if (flg.equals("2")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_flag,false);
                        helper.setText(com.telvoto.ccmtv.yx.R.id.tv_flag,"已失效");
                    }else if (flg.equals("3")){
                        helper.setGone(com.telvoto.ccmtv.yx.R.id.tv_flag,false);
                        helper.setText(com.telvoto.ccmtv.yx.R.id.tv_flag,"已下架");
                    }
                    Glide.with(context).load(item.getPicurl()).apply(options).into((ImageView) helper.getView(com.telvoto.ccmtv.yx.R.id.iv_video_img));
                    int resId = VideoLabelEnum.findResByLabel(item.getLabel());
                    if (resId>0){
                        helper.setVisible(com.telvoto.ccmtv.yx.R.id.item_iv_type,true);
                        helper.setImageResource(com.telvoto.ccmtv.yx.R.id.item_iv_type,resId);
                    }else {
                        helper.setVisible(com.telvoto.ccmtv.yx.R.id.item_iv_type,false);
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                // Positions index listdata, which must match what was last passed to the adapter.
                String vipflg = listdata.get(position).getVipflg();
                if (vipflg.equals("15") || vipflg.equals("23")) {
                    // flg "3" means the item was removed; a toast replaces navigation and intent
                    // stays null.
                    if (!listdata.get(position).getFlg().toString().equals("3")) {
                        intent = new Intent(context, AliVodPlayerActivity.class);
                        intent.putExtra("aid", listdata.get(position).getAid());
                    }else {
                        UIToast.showMessage("该视频已下架");
                    }
                } else if (vipflg.equals("22")) {
                    if (!listdata.get(position).getFlg().toString().equals("3")) {
                        intent = new Intent(context, ActivityWebActivity.class);
                        Bundle bundle = new Bundle();
                        // For example, cid 12 and uid 34 give Interface_URL +
                        // "/topic/12.html?uid=34".
                        bundle.putString("url", Urls.Interface_URL + "/topic/" + listdata.get(position).getCid() + ".html?" + "uid=" + Utils.getUid());
                        intent.putExtras(bundle);
                    }else {
                        UIToast.showMessage("该学习包已下架");
                    }
                }
                // intent is null for a removed item or an unknown vipflg, so nothing opens.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Formats a play count. For example, 0 gives "", 999 gives "999次播放", and 1250 becomes 1.250,
     * which rounds half up to 1.3 and gives "1.3千次播放". 1000 gives "1.0千次播放" because doubleValue
     * keeps one decimal.
     */
    private String intChange2Str(int count) {
        String viewStr = "";
        if (count <= 0) {
            return viewStr;
        } else if (count < 1000) {
            viewStr = count + "次播放";
        } else {
            // valueOf with scale 3 divides by 1000 exactly, with no floating-point step.
            BigDecimal bd1 = BigDecimal.valueOf(count, 3);
            viewStr = bd1.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "千次播放";
        }
        return viewStr;
    }

    /**
     * Back closes the screen, and the screening bar opens the filter popup.
     */
    @OnClick({R.id.arrow_back, com.telvoto.ccmtv.yx.R.id.ll_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case com.telvoto.ccmtv.yx.R.id.ll_screening:
                dialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new filter popup on each open and shows it positioned against llAtView. Tapping an
     * option writes flg or tag at once, even if the popup is later closed without confirming. Only
     * the confirm button sends a new request.
     */
    private void dialog() {
        shadowPopupView = new BaseShadowPopupView(context, com.telvoto.ccmtv.yx.R.layout.popup_already_buy_screening) {
            @Override
            protected void onCreate() {
                super.onCreate();
                RecyclerView recyclerView1 = (RecyclerView) findViewById(com.telvoto.ccmtv.yx.R.id.recycler_is_effective);
                RecyclerView recyclerView2 = (RecyclerView) findViewById(com.telvoto.ccmtv.yx.R.id.recycler_type);
                TextView tv_reset = (TextView) findViewById(com.telvoto.ccmtv.yx.R.id.tv_reset);
                TextView tv_confirm = (TextView) findViewById(com.telvoto.ccmtv.yx.R.id.tv_confirm);

                recyclerView1.addItemDecoration(new SpacesItemDecoration(15));
                recyclerView2.addItemDecoration(new SpacesItemDecoration(15));
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView1.setLayoutManager(linearLayoutManager1);
                recyclerView2.setLayoutManager(linearLayoutManager2);

                buyAdapter1 = new AlreadyBuyAdapter(context, statusList);
                buyAdapter2 = new AlreadyBuyAdapter(context, typeList);
                recyclerView1.setAdapter(buyAdapter1);
                recyclerView2.setAdapter(buyAdapter2);

                // Restores the highlight from the current filters; for example, flg 2 highlights
                // position 1.
                buyAdapter1.setSelected(flg - 1);
                buyAdapter2.setSelected(tag - 1);

                buyAdapter1.setOnItemClickListener(new AlreadyBuyAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        buyAdapter1.setSelected(position);
                        flg = position + 1;
                    }
                });

                buyAdapter2.setOnItemClickListener(new AlreadyBuyAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        buyAdapter2.setSelected(position);
                        tag = position + 1;
                    }
                });

                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the choices without reloading; the list changes only after
                        // confirm.
                        tag = 1;
                        flg = 1;
                        buyAdapter1.setSelected(0);
                        buyAdapter2.setSelected(0);
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then starts a fresh page-1 query with the chosen
                        // filters.
                        dismiss();
                        if (listdata.size() > 0) {
                            listdata.clear();
                        }
                        page = 1;
                        buy_list();
                    }
                });
            }
        };
        new XPopup.Builder(context).atView(llAtView).asCustom(shadowPopupView).show();
    }
}
