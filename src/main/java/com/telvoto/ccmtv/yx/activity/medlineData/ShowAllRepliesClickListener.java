/*
 * Fetches every reply of one comment when its show-all button is pressed. onClick records the
 * comment id, the button's tag and the row position in fields of the activity. It then posts a
 * getFatherAndChilds request, whose ChildrenCallback reads mposition, listLayout and mHelper from
 * this listener to rebuild the row's replies.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.ArticleCommentEntity;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;

import org.json.JSONException;
import org.json.JSONObject;

class ShowAllRepliesClickListener implements View.OnClickListener {
    final ArticleCommentAdapter adapter;
    final Object mitem;
    /**
     * mposition indexes the activity's commentList in ChildrenCallback, while position is only
     * copied into getAllReplyData_position; the adapter passes the same value for both.
     */
    final int mposition;
    final TextView textView;
    final int position;
    final LinearLayout listLayout;
    final ListHolder mHelper;

    ShowAllRepliesClickListener(ArticleCommentAdapter articleCommentAdapter, Object obj, TextView textView, int i, int i2, LinearLayout linearLayout, ListHolder listHolder) {
        adapter = articleCommentAdapter;
        mitem = obj;
        this.textView = textView;
        this.position = i;
        mposition = i2;
        this.listLayout = linearLayout;
        mHelper = listHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.articleDetails.getAllReplyData_id = ((ArticleCommentEntity) mitem).getId();
        // The button's tag is the empty string the adapter sets at bind time.
        adapter.articleDetails.getAllReplyData_strid = textView.getTag().toString();
        adapter.articleDetails.getAllReplyData_position = position;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("act", "getFatherAndChilds");
            jSONObject.put("uid", Utils.getUid());
            jSONObject.put("id", ((ArticleCommentEntity) mitem).getId());
            jSONObject.put("aid", Article_details.aid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoUtils.post(Urls.CCMTVAPP, jSONObject.toString(), new ChildrenCallback(this));
    }
}
