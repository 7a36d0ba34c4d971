/*
 * Renders item rows, view type 1, as selectable chips. A tap toggles an item and keeps at most one
 * item checked across the whole list. Checked rows get the blue background and text colour, and
 * the others get the plain background and black text.
 */
package com.telvoto.mission.section;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.mission.R;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Null items are skipped so the cast below never sees null.
        if (item == null)
            return;
        ItemNode entity = (ItemNode) item;
        helper.setText(R.id.tv, entity.getName());

        if (entity.getIs_check()) {
            helper.setBackgroundResource(R.id.tv, R.drawable.mission_anniu8);
            helper.setTextColorRes(R.id.tv, R.color.app_colorMainBlue);

        } else {
            helper.setBackgroundResource(R.id.tv, R.drawable.mission_anniu7);

            helper.setTextColorRes(R.id.tv, R.color.app_colorMainBlack);

        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

        ItemNode childNode = (ItemNode) data;
        // A tap flips this item's own checked state before the rest of the list is reset.
        childNode.setIs_check(!childNode.getIs_check());

        // Every row after the tapped one is reset. Later groups lose their chosen child and later
        // items are unchecked.
        for (int i = position + 1; i < getAdapter().getData().size(); i++) {
            if (getAdapter().getData().get(i) instanceof RootNode) {
                ((RootNode) getAdapter().getData().get(i)).setCheck_childNode(null);

            } else if (getAdapter().getData().get(i) instanceof ItemNode) {
                ((ItemNode) getAdapter().getData().get(i)).setIs_check(false);

            }

        }

        boolean has_find = false;
        // Scanning backward, the first RootNode reached is the tapped item's own group and records
        // it as chosen if it is now checked, else clears its choice; groups further up are cleared,
        // and earlier items are unchecked. Example:
        // rows [R0, A, R1, B, C], tap C at 4: step 3 unchecks B, step 2 sets R1's choice to C,
        // step 1 unchecks A, step 0 clears R0.
        for (int i = position - 1; i > -1; i--) {
            if (getAdapter().getData().get(i) instanceof RootNode) {
                if (!has_find) {
                    ((RootNode) getAdapter().getData().get(i)).setCheck_childNode(childNode.getIs_check() ? childNode : null);
                    has_find = true;
                } else {
                    ((RootNode) getAdapter().getData().get(i)).setCheck_childNode(null);
                }

            } else if (getAdapter().getData().get(i) instanceof ItemNode) {
                ((ItemNode) getAdapter().getData().get(i)).setIs_check(false);
            }
        }
        // A full refresh is used because rows anywhere in the list may have changed.
        getAdapter().notifyDataSetChanged();

    }
}
