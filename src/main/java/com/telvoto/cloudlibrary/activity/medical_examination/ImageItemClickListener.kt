/*
 * Hands the tapped view, the full data list and the position to onclick_img, taking the list from
 * the Image_adapter given at construction rather than the callback's adapter.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.utils.onclick_img

class ImageItemClickListener(private val imageAdapter: Image_adapter) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onclick_img(view, imageAdapter.getData(), position)
    }
}
