/*
 * Handles the server reply to a comment delete: resets the static currPage to 1, calls setcomment
 * on the activity, then toasts the response's errorMessage.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;

import org.json.JSONObject;

class DeleteCommentCallback extends CommonStringLoadingCallback {
    DeleteCommentCallback(ArticleCommentAdapter articleCommentAdapter) {
        adapter = articleCommentAdapter;
    }
    final ArticleCommentAdapter adapter;

    @Override
    protected void onSuccess(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The reset comes before setcomment, so currPage is already 1 when it runs. A body
            // that isn't JSON skips both steps.
            Article_details.currPage = 1;
            adapter.articleDetails.setcomment();
            UIToast.showMessage(jSONObject.getString("errorMessage"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
