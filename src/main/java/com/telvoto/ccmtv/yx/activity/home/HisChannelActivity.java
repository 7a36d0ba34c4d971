/*
 * Shows a two-column, paged grid of members fetched from Urls.CCMTVAPPNEW, filtered by keyword,
 * letter label and department label. The filters live in title, letter, kid and page, which
 * initdata sends as they are. Each filter change resets page to 1, empties userLists and calls
 * initdata, which appends the returned members. A successful response while isload is true also
 * fills the two label rows. Load-more asks for the next page only while the previous page came
 * back full.
 */
package com.telvoto.ccmtv.yx.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.popular.R;
import com.donkingliang.labels.LabelsView;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.activity.account.LoginActivity;
import com.telvoto.ccmtv.yx.activity.home.bean.HisChannel;
import com.telvoto.ccmtv.yx.activity.workmate.MyFollowDetails;
import com.telvoto.ccmtv.yx.old.utils.FirstLetter;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HisChannelActivity extends BaseActivity{
    private Context context;
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(com.telvoto.ccmtv.yx.R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(com.telvoto.ccmtv.yx.R.id.et_keyword)
    EditText etKeyword;
    @BindView(com.telvoto.ccmtv.yx.R.id.labels)
    LabelsView labels;
    @BindView(com.telvoto.ccmtv.yx.R.id.labels_keshi)
    LabelsView labelsKeshi;
    @BindView(com.telvoto.ccmtv.yx.R.id.his_channel_list)
    RecyclerView hisChannelList;
    @BindView(com.telvoto.ccmtv.yx.R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(com.telvoto.ccmtv.yx.R.id.rl_nodata1)
    NodataEmptyLayout rlNodata1;
    @BindView(com.telvoto.ccmtv.yx.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.telvoto.ccmtv.yx.R.id.ll_is_hide)
    LinearLayout llIsHide;
    /**
     * Wraps userLists directly, so clearing or appending to that list and then calling
     * notifyDataSetChanged is how the grid is redrawn.
     */
    private BaseQuickAdapter quickAdapter;
    /**
     * 1-based page number sent to the server; filter changes reset it to 1 and load-more
     * increments it.
     */
    private int page =1 ;
    private String title = "";
    private String letter = "";
    private String kid = "";
    /**
     * letters and keShis are index-aligned with the labels and labelsKeshi rows, so the click
     * position from either row indexes straight into them.
     */
    private List<HisChannel.Letter> letters = new ArrayList<>();
    private List<HisChannel.KeShi> keShis = new ArrayList<>();
    private List<HisChannel.UserList> userLists = new ArrayList<>();
    /**
     * While this is true, a successful response builds the label lists and rows; every handler
     * below sets it false before reloading.
     */
    private boolean isload = true;
    /**
     * Number of members in the last response; load-more treats fewer than 20, the limit sent, as
     * the last page.
     */
    private int count = 0;

    @Override
    protected int getContentLayoutId() {
        return com.telvoto.ccmtv.yx.R.layout.activity_his_channel;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // context must be set before initView because the adapter's convert passes it to Glide,
        // and initView must run before initdata so the adapter exists when the response lands.
        context = this;
        initView();
        initdata();
    }

    private void initView() {
        activityTitleName.setText("TA的临床频道");
        hisChannelList.setLayoutManager(new GridLayoutManager(context,2));
        quickAdapter = new BaseQuickAdapter<HisChannel.UserList,BaseViewHolder>(com.telvoto.ccmtv.yx.R.layout.adapter_his_channel_list,userLists) {
            @Override
            protected void convert(BaseViewHolder helper, HisChannel.UserList item) {
                RequestOptions options = new RequestOptions().placeholder(com.telvoto.ccmtv.yx.R.mipmap.img_default2).error(com.telvoto.ccmtv.yx.R.mipmap.img_default2);
                // 使用Glide框架加载图片
                Glide.with(context)
                        .load(FirstLetter.getSpells(item.getIcon()))
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_information_icon));
                helper.setText(com.telvoto.cloudlibrary.R.id.tv_username,item.getUsername());
                helper.setText(com.telvoto.ccmtv.yx.R.id.tv_fang_num,"访问量："+item.getHomepage());
            }
        };
        hisChannelList.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes ahead only when FastClickUtil.fastClick() returns true.
                if (FastClickUtil.fastClick()) {
                    // An empty stored uid sends the user to LoginActivity instead of the member
                    // page.
                    if (Utils.getUid().equals("")) {
                        startActivity(new Intent(context, LoginActivity.class)
                                .putExtra("source", ""));
                    } else {
                        Intent intent = new Intent(context, MyFollowDetails.class);
                        // position indexes userLists directly because the adapter is built over
                        // that same list.
                        intent.putExtra("Hisuid", userLists.get(position).getUid());
                        intent.putExtra("Str_username", userLists.get(position).getUsername());
                        startActivity(intent);
                    }
                }
            }
        });
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                isload = false;
                // A letter pick keeps the current kid, so letter and department filters combine,
                // while any typed keyword is dropped from the query.
                letter = letters.get(position).getLetter_name();
                title="";
                page = 1;
                // userLists must be emptied before initdata because the response is appended, not
                // swapped in.
                if(userLists.size()>0){
                    userLists.clear();
                    quickAdapter.notifyDataSetChanged();
                }
                initdata();
            }
        });
        labelsKeshi.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                isload = false;
                // Mirrors the letter handler: the department id replaces kid, while letter is kept
                // and title is cleared.
                kid = keShis.get(position).getId();
                title="";
                page = 1;
                if(userLists.size()>0){
                    userLists.clear();
                    quickAdapter.notifyDataSetChanged();
                }
                initdata();
            }
        });
        // Pull-to-refresh is off; only load-more at the bottom fetches further pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isload = false;
                // Example: after a full page of 20 on page 1, a pull requests page 2; if that
                // returns 7, count becomes 7 and the next pull only shows the toast.
                page++;
                if(count<20){
                    UIToast.showMessage("暂无更多数据");
                }
                else {
                    initdata();
                }
                // finishLoadmore runs at once, not when the request returns, so the footer closes
                // before the new items arrive.
                refreshLayout.finishLoadmore();
            }
        });

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    isload = false;
                    // A keyword search empties kid and letter and selects the first label in each
                    // row, so the query runs on the keyword alone.
                    title = etKeyword.getText().toString().trim();
                    kid = "";
                    letter = "";
                    labels.setSelects(0);
                    labelsKeshi.setSelects(0);
                    page = 1;
                    if(userLists.size()>0){
                        userLists.clear();
                        quickAdapter.notifyDataSetChanged();
                    }
                    initdata();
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
                String s1 = s.toString();
                // Only clearing the box reloads: title becomes empty while letter and kid stay, so
                // the list falls back to the current label filters. Other edits wait for the
                // search key.
                if (s1.equals("")){
                    isload = false;
                    title = s1;
                    page = 1;
                    if(userLists.size()>0){
                        userLists.clear();
                        quickAdapter.notifyDataSetChanged();
                    }
                    initdata();
                }
            }
        });
    }

    public void initdata(){
        try {
            // The outer catch covers only building and sending the body; problems with the reply
            // are handled inside onSuccess.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "getmemberlistdetaile");
            jsonObject.put("title", title);
            jsonObject.put("letter", letter);
            jsonObject.put("kid", kid);
            jsonObject.put("page", page);
            // limit is sent as the string "20", and the load-more check compares count with that
            // same 20.
            jsonObject.put("limit", "20");
            OkGoUtils.post(Urls.CCMTVAPPNEW, jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String jsonStr) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(String.valueOf(jsonStr));
                        // Any status other than "1" shows errorMessage from the reply; a missing
                        // key or bad JSON lands in the catch, which logs it and hides the progress
                        // dialog.
                        if (jsonObject1.getString("status").equals("1")) {
                            JSONObject data = jsonObject1.getJSONObject("data");
                            JSONArray letterlist = data.getJSONArray("letterlist");
                            JSONArray departmentlist = data.getJSONArray("departmentlist");
                            // letterlist entries are read as plain strings, while departmentlist
                            // entries are objects with id and name.
                            if(isload) {
                                List<String> letter_name = new ArrayList<>();
                                for (int i = 0; i < letterlist.length(); i++) {
                                    HisChannel.Letter letter = new HisChannel.Letter();
                                    letter.setLetter_name(letterlist.get(i).toString());
                                    letter_name.add(letterlist.get(i).toString());
                                    letters.add(letter);
                                }
                                labels.setLabels(letter_name);

                                List<String> department_name = new ArrayList<>();
                                for (int i = 0; i < departmentlist.length(); i++) {
                                    JSONObject jsonObject2 = departmentlist.getJSONObject(i);
                                    HisChannel.KeShi keshi = new HisChannel.KeShi();
                                    keshi.setId(jsonObject2.getString("id"));
                                    keshi.setName(jsonObject2.getString("name"));
                                    department_name.add(keshi.getName());
                                    keShis.add(keshi);
                                }
                                labelsKeshi.setLabels(department_name);
                            }
                            JSONArray memberlist = data.getJSONArray("memberlist");
                            // count is taken from this response alone, not from the accumulated
                            // userLists.
                            count = memberlist.length();
                            for (int i =0;i<memberlist.length();i++){
                                JSONObject jsonObject3 = memberlist.getJSONObject(i);
                                HisChannel.UserList userList = new HisChannel.UserList();
                                userList.setUid(jsonObject3.getString("uid"));
                                userList.setUsername(jsonObject3.getString("username"));
                                userList.setFlag(jsonObject3.getString("flag"));
                                userList.setHomepage(jsonObject3.getString("homepage"));
                                userList.setIcon(jsonObject3.getString("icon"));
                                userLists.add(userList);
                            }
                            // An empty member list swaps in the no-data view.
                            if (userLists.size()==0){
                                hisChannelList.setVisibility(View.GONE);
                                rlNodata1.setVisibility(View.VISIBLE);
                            }
                            else {
                                hisChannelList.setVisibility(View.VISIBLE);
                                rlNodata1.setVisibility(View.GONE);
                            }
                            // The progress dialog is hidden on every path through onSuccess,
                            // including the error and exception branches.
                            quickAdapter.notifyDataSetChanged();
                            MyProgressBarDialogTools.hide();
                        } else {
                            UIToast.showMessage(jsonObject1.getString("errorMessage"));
                            MyProgressBarDialogTools.hide();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        MyProgressBarDialogTools.hide();

                    }
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Tracks whether the department row is limited to one line; each tap on ll_is_hide flips it
     * and swaps the arrow image to match.
     */
    private boolean is_single = true;
    @OnClick({R.id.arrow_back, com.telvoto.ccmtv.yx.R.id.ll_is_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case com.telvoto.ccmtv.yx.R.id.ll_is_hide:
                if (is_single){
                    labelsKeshi.setSingleLine(false);
                    ivIsHide.setBackground(context.getResources().getDrawable(com.telvoto.ccmtv.yx.R.mipmap.his_channel_up));
                    is_single = false;
                }
                else {
                    labelsKeshi.setSingleLine(true);
                    ivIsHide.setBackground(context.getResources().getDrawable(com.telvoto.ccmtv.yx.R.mipmap.his_channel_down));
                    is_single = true;
                }
                break;
        }
    }
}
