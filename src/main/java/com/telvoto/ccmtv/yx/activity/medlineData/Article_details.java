package com.telvoto.ccmtv.yx.activity.medlineData;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.ArticleCommentEntity;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.baselibrary.widget.web.NoScrollWebView;
import com.telvoto.ccmtv.yx.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情 (route /medline/Article_details, extra "aid"): the article (getArticleInfo) with its
 * author, reading and like counts, and its comments (getRecommentList), which can be answered,
 * deleted and unfolded through ArticleCommentAdapter. Views are bound by Article_details_ViewBinding.
 */
public class Article_details extends BaseActivity {
    /** The article shown; the comment listeners read it. */
    public static String aid = "";
    /** The comment page loaded last; a deleted comment reloads from page 1. */
    public static int currPage = 1;

    LinearLayout share_layout;
    FrameLayout detial_content;
    FrameLayout video_view;
    TextView viewing_tilte;
    CircleImageView _icon;
    TextView viewing_name;
    TextView viewing_time;
    NoScrollWebView viewing_text;
    LinearLayout file_layout;
    LinearLayout relevant_list_layout;
    TextView zambia_num;
    TextView medicine_detial_eye_num;
    TextView collection_num;
    ImageView video_no_zambia_img;
    ImageView medicine_detial_eye_img;
    ImageView video_icon_collection_img;
    MyGridView video_Experts_list;
    LinearLayout video_Expert_list;
    MyListView video_menu_relevant_list;
    TextView video_menu_comment_edittext_f;
    TextView title2;
    TextView comment_num;
    MyListView video_menu_comment_list;
    LinearLayout video_comment_list;
    TextView qbcomment;
    LinearLayout ll_comment_empty;
    NestedScrollView nestedScrollView;
    TextView video_menu_comment_reply;
    TextView video_menu_comment_edittext_ff;
    TextView video_menu_comment_item_times;
    TextView video_menu_comment_item_name;
    TextView video_menu_comment_item_cont;
    TextView video_menu_comment_item_id;
    LinearLayout item_comment_layout;
    MyListView item_MyComment;
    ImageView video_menu_comment_item_img;
    ImageView icon_x_comment;
    LinearLayout expert_layout;
    TextView expert_name;
    ImageView expert_icon_x;
    ImageView video_expert_img;
    TextView video_expert_Title;
    TextView video_hospital_expert;
    TextView video_expert_cont;
    TextView tv_label_zj_video;
    TagFlowLayout mTagFlowLayout;
    ImageView btnShowSurvey;
    RecyclerView mExpertVideoRecyclerView;
    RecyclerView mExpertsRecommendedRecyclerView;

    /** The comments shown, in the order of the list. */
    public List<ArticleCommentEntity> commentList = new ArrayList<>();
    /** The comment whose replies were asked for last ("show all replies"). */
    public String getAllReplyData_id = "";
    public String getAllReplyData_strid = "";
    public int getAllReplyData_position = 0;
    private ArticleCommentAdapter commentAdapter;

    @Override
    protected boolean initArgs(android.os.Bundle bundle) {
        aid = bundle == null ? "" : bundle.getString("aid", "");
        currPage = 1;
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.article_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle("文章详情");
        commentAdapter = new ArticleCommentAdapter(this, video_menu_comment_list, commentList, R.layout.item_video_menu_comment);
        video_menu_comment_list.setAdapter(commentAdapter);
        video_menu_comment_edittext_f.setOnClickListener(v -> show_edit(v, "写评论", "1"));
    }

    @Override
    protected void initData() {
        super.initData();
        JSONObject obj = new JSONObject();
        try {
            obj.put("act", "getArticleInfo");
            obj.put("uid", Utils.getUid());
            obj.put("aid", aid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), new CommonStringLoadingCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    viewing_tilte.setText(data.optString("title"));
                    viewing_name.setText(data.optString("username"));
                    viewing_time.setText(data.optString("posttime"));
                    zambia_num.setText(data.optString("zan_num", "0"));
                    medicine_detial_eye_num.setText(data.optString("hits", "0"));
                    collection_num.setText(data.optString("collect_num", "0"));
                    viewing_text.loadDataWithBaseURL(null, data.optString("content"), "text/html", "utf-8", null);
                    Glide.with(mContext).load(data.optString("icon")).into(_icon);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        setcomment();
    }

    /** Loads page currPage of the comments; page 1 replaces the list. */
    public void setcomment() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("act", "getRecommentList");
            obj.put("uid", Utils.getUid());
            obj.put("aid", aid);
            obj.put("page", currPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), new CommonStringLoadingCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray arr = new JSONObject(result).getJSONObject("data").getJSONArray("data");
                    JsonAdapter<ArticleCommentEntity> adapter = new Moshi.Builder().build().adapter(ArticleCommentEntity.class);
                    if (currPage == 1) commentList.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        ArticleCommentEntity entity = adapter.fromJson(arr.getJSONObject(i).toString());
                        if (entity != null) commentList.add(entity);
                    }
                    comment_num.setText(String.valueOf(commentList.size()));
                    ll_comment_empty.setVisibility(commentList.isEmpty() ? View.VISIBLE : View.GONE);
                    commentAdapter.refresh(commentList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for a comment (type "1") or a reply (type "0", to the comment whose id the view's tag or
     * the last unfolded comment holds) and posts it with addRecomment.
     */
    public void show_edit(View view, String hint, String type) {
        EditText input = new EditText(mContext);
        input.setHint(hint);
        new AlertDialog.Builder(mContext).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    String content = input.getText().toString().trim();
                    if (content.isEmpty()) {
                        UIToast.showMessage("评论的内容不能为空");
                        return;
                    }
                    Object tag = view == null ? null : view.getTag();
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("act", "addRecomment");
                        obj.put("uid", Utils.getUid());
                        obj.put("aid", aid);
                        obj.put("content", content);
                        obj.put("type", type);
                        obj.put("pid", "0".equals(type) && tag != null ? tag.toString() : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), new CommonStringLoadingCallback() {
                        @Override
                        public void onSuccess(String result) {
                            currPage = 1;
                            setcomment();
                        }
                    });
                }).show();
    }
}
