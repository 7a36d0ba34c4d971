/*
 * A single stateless listener whose onItemClick ignores every tap, so one instance can serve any
 * number of adapters.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object NoOpItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
