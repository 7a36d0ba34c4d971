/*
 * Handles a tap on a list item: it stores the tapped item as the activity's error_Section and asks
 * errorAdapter to redraw.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.model.Problem

private class ErrorItemClickListener(private val errorAdapter: BaseQuickAdapter<*, *>, private val activity: Colleage_Formal_examination2) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast throws if the tapped item is not a Problem.
        activity.error_Section = adapter.getItem(i) as Problem
        // Only errorAdapter is refreshed; the adapter passed to the callback is not redrawn unless
        // it is the same object.
        errorAdapter.notifyDataSetChanged()
    }
}
