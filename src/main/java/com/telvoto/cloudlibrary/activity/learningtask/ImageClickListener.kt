/*
 * Passes each tap to onclick_img with the tapped view, its position and imageAdapter's whole data
 * list, ignoring the adapter given to the callback.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter

class ImageClickListener(private val imageAdapter: Image_adapter) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onclick_img(view, imageAdapter.data, position)
    }
}
