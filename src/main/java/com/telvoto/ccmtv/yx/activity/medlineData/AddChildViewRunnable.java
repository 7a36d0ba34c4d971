/*
 * Builds one reply row on the UI thread after a comment's full reply list has been fetched.
 * ChildrenCallback creates one of these per parsed reply and passes it to runOnUiThread. run()
 * then appends a styled TextView to that comment's reply container through the ListHolder captured
 * by ShowAllRepliesClickListener.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.model.ArticleCommentEntity;
import com.telvoto.ccmtv.yx.R;

class AddChildViewRunnable implements Runnable {
    AddChildViewRunnable(ChildrenCallback childrenCallback, ArticleCommentEntity.ChildrenBean childrenBean) {
        callback = childrenCallback;
        this.childrenBean = childrenBean;
    }
    final ChildrenCallback callback;
    final ArticleCommentEntity.ChildrenBean childrenBean;

    @Override
    public void run() {
        TextView textView = new TextView(callback.listener.adapter.articleDetails.mContext);
        // The 10px bottom margin spaces the rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 10);
        textView.setLayoutParams(layoutParams);
        String p_username2 = childrenBean.getP_username();
        // When the reply has no parent username, the replier's own name fills that slot, so the
        // line reads name 回复 name instead of leaving a blank.
        if (TextUtils.isEmpty(p_username2)) {
            p_username2 = childrenBean.getUsername();
        }
        textView.setText(Html.fromHtml("<font color=\"#999999\">" + childrenBean.getUsername() + "</font><font color=\"#333333\">回复</font><font color=\"#999999\">" + p_username2 + "</font>:" + childrenBean.getContent()));
        // mHelper is the holder of the row whose show-all button was pressed, so the new line
        // lands in that comment's container.
        callback.listener.mHelper.addview(textView, R.id.video_comment_item_list);
        // The "show all" button is hidden once the full list is loaded.
        callback.listener.mHelper.setVisibility(R.id.comment_itme4, View.GONE);
    }
}
