// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): row click callback.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@SuppressWarnings("rawtypes") BaseQuickAdapter adapter, View view, int position);
}
