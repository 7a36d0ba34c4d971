/*
 * Parses the full reply list for one comment and replaces that comment's replies both in the
 * activity's commentList and on screen. The model list is changed on the calling thread. The views
 * are changed through runnables passed to runOnUiThread: first a ClearChildrenRunnable, then one
 * AddChildViewRunnable per reply, in response order.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import com.telvoto.baselibrary.model.ArticleCommentEntity;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class ChildrenCallback extends CommonStringCallback {
    ChildrenCallback(ShowAllRepliesClickListener showAllRepliesClickListener) {
        listener = showAllRepliesClickListener;
    }
    final ShowAllRepliesClickListener listener;

    @Override
    protected void onSuccess(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            LogUtil.e("devlog", "所有子评论" + jSONObject);
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            // A null or missing slave_comments leaves both the model and the row unchanged.
            if (!jSONObject2.isNull("slave_comments")) {
                JSONArray jSONArray = jSONObject2.getJSONArray("slave_comments");
                // Clearing happens only when at least one reply came back, so an empty array also
                // keeps the old replies; removeAll given the list itself empties it.
                if (jSONArray.length() > 0) {
                    listener.adapter.articleDetails.commentList.get(listener.mposition).getChildren().removeAll(listener.adapter.articleDetails.commentList.get(listener.mposition).getChildren());
                    listener.adapter.articleDetails.runOnUiThread(new ClearChildrenRunnable(this));
                }
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                    // Every field is read with getString, so a reply missing any key throws. The
                    // catch below then ends the loop, and replies parsed before it stay both in
                    // the list and on screen.
                    ArticleCommentEntity.ChildrenBean childrenBean = new ArticleCommentEntity().new ChildrenBean();
                    childrenBean.setContent(jSONObject3.getString("content"));
                    childrenBean.setId(jSONObject3.getString("id"));
                    childrenBean.setPid(jSONObject3.getString("pid"));
                    childrenBean.setAid(jSONObject3.getString("aid"));
                    childrenBean.setAuthorid(jSONObject3.getString("authorid"));
                    childrenBean.setUid(jSONObject3.getString("uid"));
                    childrenBean.setUsername(jSONObject3.getString("username"));
                    childrenBean.setCreatetime(jSONObject3.getString("createtime"));
                    childrenBean.setP_uid(jSONObject3.getString("p_uid"));
                    childrenBean.setP_username(jSONObject3.getString("p_username"));
                    listener.adapter.articleDetails.runOnUiThread(new AddChildViewRunnable(this, childrenBean));
                    listener.adapter.articleDetails.commentList.get(listener.mposition).getChildren().add(childrenBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
