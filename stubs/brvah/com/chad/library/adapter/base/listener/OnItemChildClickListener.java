// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): click callback for the child
// views registered with addChildClickViewIds.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@SuppressWarnings("rawtypes") BaseQuickAdapter adapter, View view, int position);
}
