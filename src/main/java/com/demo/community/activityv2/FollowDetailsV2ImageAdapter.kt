/*
 * Binds a list of image strings to rows of the given layout, handing each string to loadImage on
 * the row's item_img view.
 */
package com.demo.community.activityv2

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.community.R
import com.telvoto.baselibrary.utils.loadImage

/**
 *社区-图片适配器
 */
class FollowDetailsV2ImageAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.item_img).loadImage(item)
    }
}
