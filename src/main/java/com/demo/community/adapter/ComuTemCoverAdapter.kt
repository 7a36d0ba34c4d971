/*
 * Shows template cover images as rounded ShapeableImageViews built in code and outlines one of
 * them with a 1dp stroke. A cover is outlined when its type matches itemType, or else when its row
 * position equals checkPosition. The host sets these fields and must rebind rows to refresh the
 * stroke. TemItemDecoration adds spacing after each cover.
 */
package com.demo.community.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.community.R
import com.demo.community.model.response.TemResponse
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.telvoto.baselibrary.utils.DisplayUtil

/**
 * The layout id 0 is never inflated, because onCreateDefViewHolder builds the view itself.
 */
class ComuTemCoverAdapter : BaseQuickAdapter<TemResponse.Data.Data1.Video, BaseViewHolder>(0) {

    /**
     * Both fields start at -1, which matches no row position, so nothing is outlined until they
     * are set unless an item's type is -1.
     */
    var itemType: Int = -1
    var checkPosition: Int = -1

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = ShapeableImageView(parent.context).apply {
            shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(DisplayUtil.dip2px(this@ComuTemCoverAdapter.context, 4F).toFloat())
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tag = "tem"
            adjustViewBounds = true
        }
        return BaseViewHolder(view)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: TemResponse.Data.Data1.Video
    ) {
        val view = holder.itemView as ShapeableImageView
        Glide.with(context).load(item.pathurl).into(view)

        if (item.type != null && itemType == item.type) {
            view.strokeWidth = DisplayUtil.dip2px(context, 1F).toFloat()
            view.setStrokeColorResource(R.color.barcolor)
        } else {
            if (holder.layoutPosition == checkPosition) {
                view.strokeWidth = DisplayUtil.dip2px(context, 1f).toFloat()
                view.setStrokeColorResource(R.color.barcolor)
            } else {
                // Every branch sets the stroke width, so a recycled view never keeps a highlight
                // from its previous item.
                view.strokeWidth = 0F
                view.setStrokeColorResource(R.color.barcolor)
            }
        }
    }

    class TemItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the right edge is padded, with 9dp converted to pixels for the device density.
            outRect.right = DisplayUtil.dip2px(view.context, 9f)
        }

    }
}
