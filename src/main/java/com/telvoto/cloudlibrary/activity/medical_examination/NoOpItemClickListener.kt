/*
 * A single shared item click listener whose onItemClick does nothing, so taps on a list's items
 * have no effect.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object NoOpItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
