/*
 * Shows template cover images as rounded, full-width thumbnails and draws a 1dp border on the
 * highlighted ones. The item views are built in code, and convert casts each one back to
 * ShapeableImageView.
 */
package com.telvoto.ccmtv.yx.activity.upload.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.TemResponse

class TemCoverAdapter : BaseQuickAdapter<TemResponse.Data.Data1.Video, BaseViewHolder>(0) {
    /**
     * Layout position of the chosen item. The default -1 matches no bound item.
     */
    var checkPosition = -1
    /**
     * When an item's type equals this value, that item is bordered whatever checkPosition is.
     */
    var itemType = -1
    override fun convert(holder: BaseViewHolder, item: TemResponse.Data.Data1.Video) {
        (holder.itemView as ShapeableImageView).let {
            Glide.with(context).load(item.pathurl).into(it)
            // The type match is checked first, so a matching item keeps its border even when
            // another position is checked.
            if (itemType == item.type) {
                it.setStrokeWidth(DisplayUtil.dip2px(context, 1f).toFloat())
                it.setStrokeColorResource(R.color.barcolor)
            } else {
                if (holder.layoutPosition == checkPosition) {
                    it.setStrokeWidth(DisplayUtil.dip2px(context, 1f).toFloat())
                    it.setStrokeColorResource(R.color.barcolor)
                } else {
                    // Views are recycled, so the width is reset to zero here; otherwise a reused
                    // view would keep an old border.
                    it.setStrokeWidth(0f)
                    it.setStrokeColorResource(R.color.barcolor)
                }
            }

        }
    }


    /**
     * The layout id given to the constructor is 0, so this override supplies every item view.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val imageView = ShapeableImageView(parent.context)
        val shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(
            DisplayUtil.dip2px(
                context,
                4f
            ).toFloat()
        )
        imageView.setShapeAppearanceModel(shapeAppearanceModel)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
        imageView.tag="tem"
        // Combined with WRAP_CONTENT height, this makes the height follow the image's aspect ratio
        // at full width.
        imageView.adjustViewBounds=true
        return BaseViewHolder(imageView)
    }

    class TemItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds 9dp of gap to the right of every item, including the last one.
            outRect.right = DisplayUtil.dip2px(view.context, 9f)
        }
    }
}
