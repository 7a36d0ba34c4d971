/*
 * Callback that receives a clicked list item's view and its position.
 */
package com.telvoto.ccmtv.yx.activity.vip.adapter;

import android.view.View;

public interface OnRecyclerviewItemClickListener {
    void onItemClickListener(View view, int position);
}
