/*
 * Sizes and loads the images of a post's picture grid. convert picks one square edge length per
 * cell from the screen width, the page tag and the transfer flag, writes it into the item
 * ImageView's layout params, then loads the URL with Glide. count is the number of images in the
 * post, and together with tag it chooses between a fixed large cell, a fixed small cell or the
 * computed third-of-width cell. FollowImageItemDecoration, once added to the hosting RecyclerView,
 * spaces the cells of a two- or three-span GridLayoutManager and drops the bottom gap from the
 * last row.
 */
package com.demo.guide.adapter2

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.guide.R
import com.telvoto.baselibrary.utils.DisplayUtil

/**
 *图片展示页面
 *
 * 只支持从1-9以3、2的网格布局
 */
class GuideFollowImageAdapter(
    //传入图片的作用域，例如 首页    传过来的数字是0,第三页传过来的是1  无图传过来的是2
    // 老师喊你项目组跟进 传过来的是3  搜索传过来的是4,热门搜索传过来的是5
    val count: Int, val imageList: MutableList<String>, val tag: Int = 0, val is_transfer: Int = -1
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_follow_imge, imageList) {


    override fun convert(helper: BaseViewHolder, item: String) {
        // width stays 0 when tag is none of 0, 1, 4 or 5. Every branch below subtracts a total
        // horizontal margin and one extra dip2px(10) from the screen width, then splits the rest
        // into three columns.
        var width = 0
        if (tag == 0) {//动态首页展示
            // In the same tag, a transferred post (is_transfer 1) always reserves 20 more units of
            // margin than a non-transferred one, so its cells come out narrower.
            if (is_transfer == 1) {//已转组
                // Example: with a screen 1080 px wide, and dip2px giving 210 for 70 and 30 for 10,
                // width = (1080 - 210 - 30) / 3 = 280. The integer division drops any remainder.
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 70f

                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            } else {//未转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 50f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            }

        } else if (tag == 1) {//动态第三页:老师喊你
            if (is_transfer == 1) {//已转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 50f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            } else {//未转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 30f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            }
        } else if (tag == 4) {//搜索
            if (is_transfer == 1) {//已转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 100f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            } else {//未转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 80f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            }
        } else if (tag == 5) {//热门搜索
            if (is_transfer == 1) {//已转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 80f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            } else {//未转组
                width =
                    (DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(
                        context, 60f
                    ) - DisplayUtil.dip2px(
                        context, 10f
                    )) / 3
            }
        }

        // The params object is changed in place rather than replaced. For count above 3, or for a
        // count and tag pair with no branch, it keeps the size it already had.
        val layoutParams = helper.getView<AppCompatImageView>(R.id.item_img).layoutParams
        // A single image is shown larger than a grid cell, as a fixed 246 square for tags 0 and 1.
        // Tag 2 uses a fixed 84 square for any count from one to three.
        if (count == 1) {
            if (tag == 0) {
                layoutParams.width = DisplayUtil.dip2px(context, 246f)
                layoutParams.height = DisplayUtil.dip2px(context, 246f)

            } else if (tag == 1) {
                layoutParams.width = DisplayUtil.dip2px(context, 246f)
                layoutParams.height = DisplayUtil.dip2px(context, 246f)
            } else if (tag == 2) {
                layoutParams.width = DisplayUtil.dip2px(context, 84f)
                layoutParams.height = DisplayUtil.dip2px(context, 84f)
            }
        } else if (count == 2) {
            if (tag == 0) {
                layoutParams.width = width
                layoutParams.height = width
            } else if (tag == 1) {
                layoutParams.width = width
                layoutParams.height = width
            } else if (tag == 2) {
                layoutParams.width = DisplayUtil.dip2px(context, 84f)
                layoutParams.height = DisplayUtil.dip2px(context, 84f)

            }
        } else if (count == 3) {
            // With three images, tag 4 joins tags 0 and 1 in using the computed third-of-width
            // edge.
            if (tag == 0) {
                layoutParams.width = width
                layoutParams.height = width
            } else if (tag == 1) {
                layoutParams.width = width
                layoutParams.height = width
            } else if (tag == 2) {
                layoutParams.width = DisplayUtil.dip2px(context, 84f)
                layoutParams.height = DisplayUtil.dip2px(context, 84f)

            } else if (tag == 4) {
                layoutParams.width = width
                layoutParams.height = width
            }
        }

        // The same default image serves as the placeholder while loading and as the fallback when
        // item, the image address, fails to load.
        Glide.with(context)
            .load(item)
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .into(helper.getView(R.id.item_img) as ImageView)


    }

    /**
     * Each cell gets 2.5 on the left and right, so neighbouring cells sit 5 apart, and 5 below
     * unless the cell is judged to be in the last row. Other layout managers and other span counts
     * receive only the superclass offsets.
     */
    inner class FollowImageItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getLayoutManager() is androidx.recyclerview.widget.GridLayoutManager) {
                val gridManager = parent.getLayoutManager() as GridLayoutManager

                //获得recyclerView item view 的position
                var frameposition = parent.getChildLayoutPosition(view)
                //从1开始计数的位置
                var count = frameposition + 1
                //设置左右间距
                outRect.left = DisplayUtil.dip2px(view.context, 2.5f)
                outRect.right = DisplayUtil.dip2px(view.context, 2.5f)
                //最后一行不设底部间距，其余格子设底部间距
                if (gridManager.spanCount == 2) {
                    // count / spanCount uses integer division. Example with itemCount 4: positions
                    // 2 and 3 give count 3 and 4, both above 2, with 3/2 = 1 and 4/2 = 2, so they
                    // get no bottom gap while positions 0 and 1 keep 5. With itemCount 2, no count
                    // exceeds 2, so both cells keep the gap.
                    if (gridManager.itemCount in 2..4 && count / gridManager.spanCount <= 2 && count > 2) {
                        outRect.bottom = 0
                    } else {
                        outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
                    }
                } else if (gridManager.spanCount == 3) {
                    // For one to three items every count is at most 3, so count / 3 is at most 1
                    // and the single row has no bottom gap.
                    if (gridManager.itemCount in 1..3 && count / gridManager.spanCount <= 1) {
                        outRect.bottom = 0
                    } else if (gridManager.itemCount in 4..6 && count / gridManager.spanCount <= 2 && count > 3) {
                        // Example for itemCount 5: position 4 gives count 5, which is above 3 with
                        // 5/3 = 1, so it drops the gap, while positions 0 to 2 have count of at
                        // most 3 and keep 5. The 7..9 branch works the same way with counts above
                        // 6.
                        outRect.bottom = 0
                    } else if (gridManager.itemCount in 7..9 && count / gridManager.spanCount <= 3 && count > 6) {
                        outRect.bottom = 0
                    } else {
                        outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
                    }
                }


            }

        }
    }
}
