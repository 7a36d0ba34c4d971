/*
 * Passes a tap on an image item to onclick_img, together with the tapped view, the image list and
 * the tapped position.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter

private class ImageClickListener(private val imageAdapter: Image_adapter) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The list comes from imageAdapter, given at construction, not from the callback's adapter
        // argument.
        onclick_img(view, imageAdapter.data, i)
    }
}
