package com.telvoto.ccmtv.yx.activity.home.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.HomeListBean
import java.util.ArrayList

/** The home tab's shortcut grid: each shortcut's icon and title. Taps are set by HomeMainFragment. */
class PlatformAdapter(
    private val mainFragment: HomeMainFragment,
    list: ArrayList<HomeListBean.Platform>
) : BaseQuickAdapter<HomeListBean.Platform, BaseViewHolder>(R.layout.item_home_platform, list) {
    override fun convert(holder: BaseViewHolder, item: HomeListBean.Platform) {
        holder.setText(R.id.tv_title, item.title)
        Glide.with(mainFragment.requireContext()).load(item.icon).error(R.mipmap.img_default)
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
