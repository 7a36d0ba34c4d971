/*
 * Binds a row of watch-history cards, each sized to the screen width less 35dp, divided by 2.5. A
 * card's margins depend on whether it is first, last or in between in the fragment's watchLogs.
 * The thumbnail height follows from the card width. Glide loads picurl into the thumbnail with
 * rounded corners.
 */
package com.telvoto.ccmtv.yx.activity.home.fragment

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.WatchLog

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

class WatchLogAdapter(
    private val mainFragment: HomeMainFragment,
    list: ArrayList<WatchLog>
) :
    BaseQuickAdapter<WatchLog, BaseViewHolder>(R.layout.new_home_watch_log_item, list) {
    override fun convert(helper: BaseViewHolder, item: WatchLog) {
        val allLl = helper.getView<LinearLayout>(R.id.ll_all)
        val llParams = allLl.layoutParams as RecyclerView.LayoutParams
        // Rounded half-up to whole pixels: with screeWidth 1080 and 35dp as 105px, 975 / 2.5 =
        // 390.0, which gives 390.
        llParams.width =
            BigDecimal.valueOf((mainFragment.screeWidth - mainFragment.dp2px(35f)) / 2.5)
                .setScale(0, RoundingMode.HALF_UP).toInt()
        val rightMargin10 = Utils.dp2px(mainFragment.requireContext(), 10f)
        val leftMargin15 = Utils.dp2px(mainFragment.requireContext(), 15f)
        // The first card gets a 15dp left and a 10dp right margin, the last card gets no left
        // margin and a 15dp right margin, and the others get only a 10dp right margin. A
        // single-card list takes the first branch.
        if (helper.position == 0) {
            llParams.leftMargin = leftMargin15
            llParams.rightMargin = rightMargin10
        } else if (helper.position == mainFragment.watchLogs.size - 1) {
            llParams.leftMargin = 0
            llParams.rightMargin = leftMargin15
        } else {
            llParams.leftMargin = 0
            llParams.rightMargin = rightMargin10
        }
        // Assigning layoutParams again makes the view apply the changed width and margins.
        allLl.layoutParams = llParams
        val watchLogIv = helper.getView<ImageView>(R.id.iv_watch_log)
        val iVLlParams = watchLogIv.layoutParams
        // divide keeps the dividend's scale of 0, so the height rounds half-up to whole pixels:
        // 390 / 1.8 = 216.67, which gives 217.
        iVLlParams.height =
            BigDecimal(llParams.width).divide(BigDecimal(1.8), RoundingMode.HALF_UP).toInt()
        // The image is cached on disk in both source and transformed forms, and its corners are
        // rounded with radius 4; a failed load shows img_default.
        val options1 = RequestOptions().also {
            it.diskCacheStrategy(DiskCacheStrategy.ALL)
            it.transform(GlideRoundTransform(this@WatchLogAdapter.mainFragment.activity, 4))
        }
        Glide.with(mainFragment.activity!!)
            .load(item.picurl)
            .error(R.mipmap.img_default)
            .apply(options1)
            .into(watchLogIv)
        helper.setText(R.id.tv_title, item.title)
    }
}
