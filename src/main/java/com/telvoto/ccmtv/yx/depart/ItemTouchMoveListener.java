/*
 * Callback for drag-moving a RecyclerView item between positions (target position first) and
 * removing one by position.
 */
package com.telvoto.ccmtv.yx.depart;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchMoveListener {
    /**
     * 移动item位置
     */

    boolean onItemMove(RecyclerView rv, int toPosition,int fromPosition);
    boolean onItemRemove(int pos);

}
