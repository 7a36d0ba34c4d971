package com.telvoto.ccmtv.yx.activity.home.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.VideoInfo
import com.telvoto.ccmtv.yx.activity.home.util.ItemHolder

/**
 * The two-column grid of four videos in a home recommend row; each card is half the screen less
 * the margins wide and is filled through HomeMainFragment.dealVideoInfo.
 */
class ChildVideoAdapter(private val mainFragment: HomeMainFragment, private val screenWidth: Int) :
    BaseQuickAdapter<VideoInfo, ItemHolder>(R.layout.new_home_child_video_item) {
    override fun convert(holder: ItemHolder, item: VideoInfo) {
        val cover = holder.getView<ImageView>(R.id.img_video_cover)
        cover.layoutParams.height = ((screenWidth - mainFragment.dp2px(40f)) / 2 / 1.8).toInt()
        mainFragment.dealVideoInfo(
            item, cover,
            holder.getView<TextView>(R.id.tv_video_introduce),
            holder.getView<TextView>(R.id.tv_see_num),
            holder.getView<TextView>(R.id.tv_video_time),
            holder.getView<ImageView>(R.id.iv_video_type),
            holder.getView<LinearLayout>(R.id.ll_all),
            holder.getView<TextView>(R.id.tv_integral_logo)
        )
    }
}
