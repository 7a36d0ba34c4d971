/*
 * Shows a post's image URLs in a grid. Each cell is sized from the image count and a layout tag,
 * then loaded with Glide. convert first works out a square side: the screen width, minus a margin
 * that depends on the tag and on is_transfer and minus 10dp of gaps, split into three. It then
 * uses either that side or a fixed dp size, depending on count and tag. The inner decoration adds
 * 2.5dp on each side of every grid cell. It also adds a 5dp bottom gap, which it drops for the
 * trailing row in the cases it checks, and reads only the grid's span and item counts, not the
 * adapter's fields.
 */
package com.demo.community.adapter

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.community.R
import com.telvoto.baselibrary.utils.DisplayUtil

/**
 * 帖子图片适配器
 * param count 图片数量
 * param  tag  0 表示动态帖子的图片列表  1 表示表情包列表 2，新动态的图片列表
 * is_transfer 是否转发，默认-1 1表示转发的动态，0表示单条动态
 */
class FollowImageAdapter(val count: Int, val imageList: MutableList<String>,
                         val tag: Int = 0, val is_transfer: Int = -1) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_follow_imge, imageList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        //外层嵌套padding + 图片之间4个分割线间隔的宽度
        var width = 0
        // Worked example: a 1080px screen at density 3, tag 0, not a repost, gives (1080 - 150 -
        // 30) / 3 = 300px. Integer division drops any remainder, and a repost subtracts 20dp more,
        // so its cells come out smaller.
        if (tag == 0) {
            width = if (is_transfer == 1) {
                //动态转发的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 70f) - DisplayUtil.dip2px(context, 10f)) / 3
            } else {
                //单条动态的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 50f) - DisplayUtil.dip2px(context, 10f)) / 3
            }
        }else if (tag == 1){
            //表情包列表
            width = if (is_transfer == 1) {
                //动态转发的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 50f) - DisplayUtil.dip2px(context, 10f)) / 3
            } else {
                //单条动态的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 30f) - DisplayUtil.dip2px(context, 10f)) / 3
            }
        }else if (tag == 4){//新动态列表
            // Tag 4 subtracts the largest margins, so its computed cells are the smallest of all
            // the tags.
            width = if (is_transfer == 1) {
                //动态转发的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 100f) - DisplayUtil.dip2px(context, 10f)) / 3
            } else {
                //单条动态的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 80f) - DisplayUtil.dip2px(context, 10f)) / 3
            }
        }else if (tag == 5){//话题列表
            width = if (is_transfer == 1) {
                //动态转发的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 80f) - DisplayUtil.dip2px(context, 10f)) / 3
            } else {
                //单条动态的图片
                (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 60f) - DisplayUtil.dip2px(context, 10f)) / 3
            }
        }


        // The image view's existing params are changed in place. When no count/tag branch below
        // matches, they keep whatever size they already had.
        val layoutParams = holder.getView<AppCompatImageView>(R.id.item_img).layoutParams
        when (count) {
            // A single image gets a fixed 246dp square for tags 0 and 1 instead of the
            // third-of-screen side. Tag 2 always takes a fixed 84dp, so the width computed above
            // is never read for it.
            1 -> {
                if (tag == 0) {
                    layoutParams.width = DisplayUtil.dip2px(context, 246f)
                    layoutParams.height = DisplayUtil.dip2px(context, 246f)
                }else if (tag == 1){
                    layoutParams.width = DisplayUtil.dip2px(context, 246f)
                    layoutParams.height = DisplayUtil.dip2px(context, 246f)
                } else if (tag == 2) {
                    layoutParams.width = DisplayUtil.dip2px(context, 84f)
                    layoutParams.height = DisplayUtil.dip2px(context, 84f)
                }
            }
            2 -> {
                if (tag == 0) {
                    layoutParams.width = width
                    layoutParams.height = width
                }else if (tag == 1){
                    layoutParams.width = width
                    layoutParams.height = width
                } else if (tag == 2) {
                    layoutParams.width = DisplayUtil.dip2px(context, 84f)
                    layoutParams.height = DisplayUtil.dip2px(context, 84f)
                }
            }
            // With three images tag 4 also takes the computed side. For one or two images, tag 4
            // matches none of these branches.
            3 -> {
                if (tag == 0) {
                    layoutParams.width = width
                    layoutParams.height = width
                }else if (tag == 1){
                    layoutParams.width = width
                    layoutParams.height = width
                } else if (tag == 2) {
                    layoutParams.width = DisplayUtil.dip2px(context, 84f)
                    layoutParams.height = DisplayUtil.dip2px(context, 84f)
                }
                else if (tag == 4){
                    layoutParams.width = width
                    layoutParams.height = width
                }
            }
        }
        if (tag == 5) {
            layoutParams.width = width
            layoutParams.height = width
        }
        // The same default drawable is shown while loading and when the load fails, so a broken
        // URL still fills the cell.
        Glide.with(context).load(item)
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .into(holder.getView<ImageView>(R.id.item_img))
    }

    // 按列数和图片总数设置间距
    inner class FollowImageItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Super sets every offset to zero first. The code below overwrites left, right and
            // bottom, so top always stays 0.
            super.getItemOffsets(outRect, view, parent, state)

            if (parent.layoutManager is GridLayoutManager) {
                val gridlayoutmanager = parent.layoutManager as GridLayoutManager
                // Made 1-based so the checks below can compare it directly with item counts and
                // row boundaries.
                val currenPosition = parent.getChildLayoutPosition(view) + 1
                outRect.left = DisplayUtil.dip2px(view.context, 2.5f)
                outRect.right = DisplayUtil.dip2px(view.context, 2.5f)

                if (gridlayoutmanager.spanCount == 2) {
                    // Example: with 4 images in 2 columns, position 3 gives 3 / 2 = 1, which is ≤
                    // 2, and 3 > 2, so it gets no bottom gap. Positions 1 and 2 keep 5dp.
                    if (2 <= gridlayoutmanager.itemCount && gridlayoutmanager.itemCount < 5 && currenPosition / gridlayoutmanager.spanCount <= 2 && currenPosition > 2) {
                        outRect.bottom = 0
                    } else {
                        outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
                    }
                } else if (gridlayoutmanager.spanCount == 3) {
                    // Example: with 5 images in 3 columns, positions 4 and 5 fail this check but
                    // pass the next one (4 or 5 / 3 = 1 ≤ 2, and > 3), so that row gets no bottom
                    // gap. Positions 1–3 keep 5dp.
                    if (1 <= gridlayoutmanager.itemCount && gridlayoutmanager.itemCount < 4 && currenPosition / gridlayoutmanager.spanCount <= 1) {
                        outRect.bottom = 0
                    } else if (4 <= gridlayoutmanager.itemCount && gridlayoutmanager.itemCount < 7 && currenPosition / gridlayoutmanager.spanCount <= 2 && currenPosition > 3) {
                        outRect.bottom = 0
                    } else if (7 <= gridlayoutmanager.itemCount && gridlayoutmanager.itemCount < 10 && currenPosition / gridlayoutmanager.spanCount <= 3 && currenPosition > 6) {
                        outRect.bottom = 0
                    } else {
                        outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
                    }
                }
            }
        }
    }


}
