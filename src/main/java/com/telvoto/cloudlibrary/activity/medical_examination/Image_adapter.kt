/*
 * Binds a list of Problem_img items to rows, loading each item's thumb into the row image and
 * showing img_default as the fallback.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.cloudlibrary.R
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.utils.loadImage

class Image_adapter(layoutResId: Int) : BaseQuickAdapter<Problem_img, BaseViewHolder>(layoutResId) {
    /**
     * The view with id tv_item is cast to ImageView, so the row layout must use an image view
     * under that id.
     */
    override fun convert(holder: BaseViewHolder, item: Problem_img) {
        (holder.getView<View>(R.id.tv_item) as ImageView).loadImage(item.thumb,R.mipmap.img_default)
    }
}
