/*
 * Shows emoticon icons loaded from URLs. Each cell is sized once when its holder is created,
 * rather than on every bind. An itemHeight of 0 means a square of itemWidth; any other value makes
 * the cell fill the parent's width at that height. The inner decoration pads every cell evenly.
 */
package com.demo.community.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.R
import com.demo.community.databinding.ItemFollowImgeBinding
import com.demo.community.model.response.EmoticonResponse
import com.telvoto.baselibrary.utils.DisplayUtil

/**
 * 表情包adapter
 * param itemWidth 图片宽度
 * param itemHeight 图片高度  不传表示宽高一样的
 *
 */
class ImageAdapter(val itemWidth: Int, val itemHeight: Int = 0) : BaseViewBindingAdapter<EmoticonResponse.Data.Data1, ItemFollowImgeBinding>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<ItemFollowImgeBinding> {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        val layoutParams = viewHolder.vb.itemImg.layoutParams
        // -1 is MATCH_PARENT, so when a height is given the cell spans its column and itemWidth is
        // not used.
        layoutParams.width = if (itemHeight == 0) itemWidth else -1
        layoutParams.height = if (itemHeight == 0) itemWidth else itemHeight
        // The root view gets the same params object, so the root and the image share one size.
        viewHolder.itemView.layoutParams = layoutParams
        return viewHolder
    }


    override fun convert(
        holder: VBViewHolder<ItemFollowImgeBinding>,
        item: EmoticonResponse.Data.Data1
    ) {
        Glide.with(context).load(item.icon_url)
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .into(holder.vb.itemImg)

    }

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
            // 2.5dp on every side gives 5dp between neighbouring cells and 2.5dp at the outer
            // edges.
            outRect.left = DisplayUtil.dip2px(view.context, 2.5f)
            outRect.right = DisplayUtil.dip2px(view.context, 2.5f)
        }
    }


}
