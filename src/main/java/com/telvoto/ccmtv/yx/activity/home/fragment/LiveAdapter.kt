package com.telvoto.ccmtv.yx.activity.home.fragment

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.LiveInfo
import java.util.ArrayList

/**
 * The home tab's row of recent live rooms. The button under a room books it (reserve_status "2") or
 * enters it; its taps go to HomeMainFragment.onClick with the room and position as tags.
 */
class LiveAdapter(
    private val mainFragment: HomeMainFragment,
    list: ArrayList<LiveInfo>
) : BaseQuickAdapter<LiveInfo, BaseViewHolder>(R.layout.item_home_live, list) {
    override fun convert(holder: BaseViewHolder, item: LiveInfo) {
        holder.setText(R.id.tv_live_title, item.title)
            .setText(R.id.tv_live_time, item.live_time_month + " " + item.live_time_distance)
            .setText(R.id.tv_live_status, item.status_msg)
        Glide.with(mainFragment.requireContext()).load(item.picurl).error(R.mipmap.img_default)
            .into(holder.getView<ImageView>(R.id.iv_live_cover))
        val appointment = holder.getView<TextView>(R.id.home_live_appointment)
        appointment.setText(if (item.reserve_status == "2") R.string.live_book else R.string.live_enter)
        appointment.setTag(R.id.item, item)
        appointment.setTag(R.id.position, holder.layoutPosition)
        appointment.setOnClickListener(mainFragment)
    }
}
