/*
 * Renders a ContentNode row as its name. On tap, it posts the node's id with the current uid to
 * Urls.TestHelpStar, then opens HelpTestActivity once the reply reaches onSuccess. It works inside
 * a node adapter that selects it by view type, and it needs the Context given to its constructor
 * to start that activity.
 */
package com.telvoto.ccmtv.yx.activity.helptest.provider;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.common.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestActivity;
import com.telvoto.ccmtv.yx.activity.helptest.node.ContentNode;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentNodeProvider extends BaseNodeProvider {

    /**
     * The view type is the layout id itself; the adapter must report this same value for
     * ContentNode items or this provider is never picked.
     */
    @Override
    public int getItemViewType() {
        return com.telvoto.ccmtv.yx.R.layout.item_auxiliary_node_content;
    }

    @Override
    public int getLayoutId() {
        return com.telvoto.ccmtv.yx.R.layout.item_auxiliary_node_content;
    }

    private Context mContext;
    public ContentNodeProvider(Context context){
        this.mContext =context;
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        ContentNode entity = (ContentNode) baseNode;
        baseViewHolder.setText(R.id.tv_title, entity.name);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The cast assumes only ContentNode items are routed here; any other node type throws
        // ClassCastException.
        ContentNode entity = (ContentNode) data;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("act","updateexamstarchoice");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("id", entity.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoUtils.post(Urls.TestHelpStar, jsonObject.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String jsonStr) {
                BaseActivity.runActivity(mContext, HelpTestActivity.class);
            }
        });
    }

}
