/*
 * Renders group headers with a name and an up or down arrow. On tap, it keeps at most one group
 * open: it collapses every other expanded TitleNode by removing its children from the adapter
 * data, then expands or collapses the tapped header at its shifted position.
 */
package com.telvoto.ccmtv.yx.activity.helptest.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.common.R;
import com.telvoto.ccmtv.yx.activity.helptest.node.TitleNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TitleNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return com.telvoto.ccmtv.yx.R.layout.item_auxiliary_node_title;
    }

    @Override
    public int getLayoutId() {
        return com.telvoto.ccmtv.yx.R.layout.item_auxiliary_node_title;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        TitleNode entity = (TitleNode) baseNode;
        baseViewHolder.setText(R.id.tv_title, entity.name);
        baseViewHolder.setImageResource(com.telvoto.ccmtv.yx.R.id.iv_expand, entity.isExpanded() ? com.telvoto.ccmtv.yx.R.mipmap.ic_up_black : com.telvoto.ccmtv.yx.R.mipmap.ic_down_black);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
         // index and nodeCount hold the last group collapsed in the loop; -1 means none was open.
         List<BaseNode> list = getAdapter().getData();
         int index = -1;
         int nodeCount = -1;

         // Collapse every other expanded title so only one group stays open
         for (int i = 0; i < list.size(); i++) {
             if (list.get(i) instanceof TitleNode && i != position) {
                 TitleNode node = (TitleNode) list.get(i);
                 if(node.isExpanded()) {
                     node.setExpanded(false);
                     if (node.childNode.size() < 1) getAdapter().notifyItemChanged(i);
                     nodeCount = node.childNode.size();
                     // removeAll works on the adapter's own data list, so items after i shift up
                     // by nodeCount, and notifyItemRangeRemoved reports that shift.
                     getAdapter().getData().removeAll(node.childNode);
                     getAdapter().notifyItemChanged(i);
                     getAdapter().notifyItemRangeRemoved(i + 1, nodeCount);
                     index = i;
                 }
             }
         }

        int targetPos;
         // Only a collapsed group above the tap moves it. For example, if T0 is open with 3
         // children and position 4 is tapped, T0 collapses and the tapped header moves to 4 - 3 =
         // 1.
         if(index < position && index != -1 && nodeCount != -1) targetPos = position- nodeCount;
         else targetPos = position;
        getAdapter().expandOrCollapse(targetPos);
    }

}
