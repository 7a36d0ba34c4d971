/*
 * Divider for a RecyclerView: height (px) and colour resource, below items of a vertical list or
 * right of items of a horizontal one.
 */
package com.telvoto.baselibrary.widget.recyclerview;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class MyRecyclerViewDivider extends DividerItemDecoration {

    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColorRes) {
        super(orientation, ContextCompat.getColor(context, dividerColorRes), dividerHeight);
    }
}
