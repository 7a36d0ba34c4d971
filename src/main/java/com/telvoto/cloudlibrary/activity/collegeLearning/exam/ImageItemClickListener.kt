/*
 * Sends each item click on an image list to onclick_img with the tapped view, the Image_adapter's
 * current data and the clicked position.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter

class ImageItemClickListener(private val imageAdapter: Image_adapter) : OnItemClickListener {
    /**
     * The adapter argument goes unused; the data comes from the Image_adapter given at
     * construction.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 同样处理点击事件
        onclick_img(view, imageAdapter.data, position)
    }

}
