/*
 * A single shared click listener whose callback does nothing, so taps on items it is attached to
 * have no effect.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

private object NoOpItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    }
}
