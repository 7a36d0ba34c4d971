/*
 * Opens the reply editor for one comment: on click it tags the clicked view with the comment's id,
 * then calls show_edit with that view, a prompt naming the commenter, and "0".
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.view.View;

import com.telvoto.baselibrary.model.ArticleCommentEntity;

class ReplyClickListener implements View.OnClickListener {
    final ArticleCommentAdapter adapter;
    final Object item;

    ReplyClickListener(ArticleCommentAdapter articleCommentAdapter, Object obj) {
        adapter = articleCommentAdapter;
        item = obj;
    }

    @Override
    public void onClick(View view) {
        view.setTag(((ArticleCommentEntity) item).getId());
        adapter.articleDetails.show_edit(view, "回复 " + ((ArticleCommentEntity) item).getUsername() + " :", "0");
    }
}
