/*
 * Binds each top-level article comment to a list row: name, time, content, avatar, a delete button
 * for the current user's own comments, and at most two inline replies. Per-row listeners carry the
 * rest. ReplyClickListener opens the reply editor. A delete lambda posts a request answered by
 * DeleteCommentCallback. ShowAllRepliesClickListener fetches every reply, and ChildrenCallback
 * writes those replies into both the activity's commentList and this row's reply container. Rows
 * are reused, so convert resets texts, visibilities, tags, listeners and reply views on each bind.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.ArticleCommentEntity;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.workmate.MyFollowDetails;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter2;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleCommentAdapter extends BaseListAdapter2 {

    /**
     * articleDetails supplies the Context for Glide and for the new TextViews, plus the
     * commentList and show_edit used by the listeners.
     */
    ArticleCommentAdapter(Article_details article_details, AbsListView absListView, Collection collection, int i) {
        super(absListView, collection, i);
        articleDetails = article_details;
    }
    final Article_details articleDetails;

    @Override
    public void refresh(Collection collection) {
        super.refresh(collection);
    }

    @Override
    public void convert(final ListHolder listHolder, Object obj, boolean isScrolling, final int position) {
        // The three-argument super call is made; the position is used only by the listeners
        // built here.
        super.convert(listHolder, obj, isScrolling);
        ArticleCommentEntity articleCommentEntity = (ArticleCommentEntity) obj;
        listHolder.setText(R.id.video_menu_comment_item_name, articleCommentEntity.getUsername());
        listHolder.setText(R.id.video_menu_comment_item_id, articleCommentEntity.getId());
        listHolder.setText(R.id.video_menu_comment_item_cid, articleCommentEntity.getId());
        listHolder.setText(R.id.video_menu_comment_item_times, articleCommentEntity.getCreatetime());
        // The delete button's tag holds the comment id, and the delete lambda reads it back from
        // the view at click time.
        listHolder.setTag(R.id.video_menu_comment_delete, articleCommentEntity.getId());
        listHolder.setText(R.id.video_menu_comment_item_cont, articleCommentEntity.getContent());
        final TextView textView = (TextView) listHolder.getView(R.id.comment_itme4);
        final LinearLayout linearLayout = (LinearLayout) listHolder.getView(R.id.video_comment_item_list);
        String icon = articleCommentEntity.getIcon();
        RequestOptions Options = new RequestOptions().placeholder(R.mipmap.img_default2).error(R.mipmap.img_default2);//头像占位图
        // Every row loads its avatar into its own avatar view inside the row.
        Glide.with(this.articleDetails.mContext).load(icon).apply(Options).into((ImageView) listHolder.getView(R.id.video_menu_comment_item_img));
        /*
         * 评论用户头像点击
         */
        listHolder.getView(R.id.video_menu_comment_item_img).setOnClickListener(
                (view)->{
                    Intent intent = new Intent(view.getContext(), MyFollowDetails.class);
                    // The uid comes from the avatar's tag, which is set to the commenter's uid
                    // just after this listener is attached. The tag is read only when the click
                    // happens, so that order is enough.
                    intent.putExtra("Hisuid", view.getTag().toString());// uid
                    intent.putExtra("Str_username", ((TextView) listHolder.getView(R.id.video_menu_comment_item_name)).getText());
                    view.getContext().startActivity(intent);
                });

        listHolder.setTag(R.id.video_menu_comment_item_img, articleCommentEntity.getUid());
        String uid = Utils.getUid();
        // The delete button is shown only for the current user's own comments.
        if (articleCommentEntity.getUid().equals(uid)) {
            listHolder.setVisibility(R.id.video_menu_comment_delete, View.VISIBLE);
        } else {
            listHolder.setVisibility(R.id.video_menu_comment_delete, View.GONE);
        }
        TextView textView2 = (TextView) listHolder.getView(R.id.video_menu_comment_reply);
        // ReplyClickListener keeps the bound item, so the reply prompt names this row's commenter.
        textView2.setOnClickListener(new ReplyClickListener(this, obj));
        listHolder.setTag(R.id.video_menu_comment_reply, articleCommentEntity.getId());//控件的存取

        //删除评论
        listHolder.getView(R.id.video_menu_comment_delete).setOnClickListener(
                (view)->{
                    // The body names the action, the current user, the comment id and the static
                    // article id. If a put throws, the trace is printed and the partly filled body
                    // is still posted.
                    JSONObject jSONObject1 = new JSONObject();
                    try {
                        jSONObject1.put("act", "delFatherAndChilds");
                        jSONObject1.put("uid", Utils.getUid());
                        jSONObject1.put("id", listHolder.getView(R.id.video_menu_comment_delete).getTag());
                        jSONObject1.put("aid", Article_details.aid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkGoUtils.post(Urls.CCMTVAPP, jSONObject1.toString(), new DeleteCommentCallback(this));
                });

        // Removes reply views left from whichever item this recycled row showed before, so replies
        // don't pile up.
        listHolder.delViews(R.id.video_comment_item_list);
        // With five replies, indexes 0 and 1 become rows and 2 to 4 are skipped; the rest are
        // reached through the show-all button.
        for (int i2 = 0; i2 < articleCommentEntity.getChildren().size(); i2++) {

            if (i2 < 2) {//显示两条子回复
                ArticleCommentEntity.ChildrenBean childrenBean = articleCommentEntity.getChildren().get(i2);

                TextView textView4 = new TextView(articleDetails.mContext);
                textView4.setTextColor(Color.parseColor("#333333"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 10);
                textView4.setLayoutParams(layoutParams);
                // Same empty-parent fallback as AddChildViewRunnable, so inline rows and rows
                // added after show-all read alike.
                String p_username = childrenBean.getP_username();
                if (TextUtils.isEmpty(p_username)) {
                    p_username = childrenBean.getUsername();
                }
                textView4.setText(Html.fromHtml("<font color=\"#999999\">" + childrenBean.getUsername() + "</font><font color=\"#333333\">回复</font><font color=\"#999999\">" + p_username + "</font>:" + childrenBean.getContent()));
                listHolder.addview(textView4,R.id.video_comment_item_list);
            }
        }

        listHolder.setText(R.id.comment_itme4, "查看全部");
        if (articleCommentEntity.getChildren().size() < 1) {
            listHolder.setVisibility(R.id.video_comment_item_layout, View.GONE);
        } else {
            listHolder.setVisibility(R.id.video_comment_item_layout, View.VISIBLE);
        }
        // ShowAllRepliesClickListener calls getTag().toString() on this view, so the empty-string
        // tag keeps that call from meeting a null tag.
        listHolder.setTag(R.id.comment_itme4, "");

        //是否显示查看全部按钮
        if (articleCommentEntity.getChildren().size() > 2) {
            listHolder.setVisibility(R.id.comment_itme4, View.VISIBLE);
        } else {
            listHolder.setVisibility(R.id.comment_itme4, View.GONE);
        }

        //查看全部按钮点击
        textView.setOnClickListener(new ShowAllRepliesClickListener(this, obj, textView, position, position, linearLayout, listHolder));
    }
}
