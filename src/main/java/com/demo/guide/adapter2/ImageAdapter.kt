/*
 * Shows a grid of emoticon images, loading each item's icon URL with Glide and using the default
 * image both while loading and when the load fails. The cell size is fixed once, when each holder
 * is created, from the constructor values. When itemHeight is 0 the cell is a square of itemWidth;
 * otherwise it fills the width at itemHeight. The inner decoration gives every cell the same 2.5dp
 * gap on all four sides.
 */
package com.demo.guide.adapter2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ItemFollowImgeBinding
import com.demo.guide.model.EmoticonResponse
import com.telvoto.baselibrary.utils.DisplayUtil

//内部图片列表
class ImageAdapter(
    val itemWidth: Int,
    val itemHeight: Int = 0
) :
    BaseViewBindingAdapter<EmoticonResponse.Data.Data1, ItemFollowImgeBinding>() {
    inner class ImageItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = DisplayUtil.dip2px(view.context, 2.5f)
            outRect.bottom = DisplayUtil.dip2px(view.context, 2.5f)
            outRect.left = DisplayUtil.dip2px(view.context, 2.5f)
            outRect.right = DisplayUtil.dip2px(view.context, 2.5f)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<ItemFollowImgeBinding> {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val params = baseViewHolder.vb!!.itemImg.layoutParams
        // Example: itemWidth 200 and itemHeight 0 give a 200×200 cell, while itemHeight 120 gives
        // a MATCH_PARENT×120 cell.
        params.width = if (itemHeight == 0) itemWidth else ViewGroup.LayoutParams.MATCH_PARENT
        params.height = if (itemHeight == 0) itemWidth else itemHeight
        // The layout params object taken from the image view is also set on the item view, so both
        // use the same width and height.
        baseViewHolder.itemView.layoutParams = params
        return baseViewHolder
    }

    override fun convert(holder: VBViewHolder<ItemFollowImgeBinding>, item: EmoticonResponse.Data.Data1) {
        Glide.with(context).load(item.icon_url)
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .into(holder.vb.itemImg)
    }
}
