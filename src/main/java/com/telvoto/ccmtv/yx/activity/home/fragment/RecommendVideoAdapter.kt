/*
 * Binds each row of the home recommendation feed, choosing the layout by adapter position. Even
 * rows fill a nested two-column grid with the four videos in groups, and odd rows show the single
 * item through the fragment's dealVideoInfo. Both paths add aids to the fragment's shared aidList,
 * and clicks pass an aid's index in that list to reportEvent. Every bound row also registers a
 * player with the fragment's aliVideoHelper. Binding the third-from-last row asks the fragment for
 * the next page.
 */
package com.telvoto.ccmtv.yx.activity.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.RecommendVideo
import com.telvoto.ccmtv.yx.activity.home.bean.VideoInfo
import com.telvoto.ccmtv.yx.activity.home.util.MyHolder
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity

import java.util.ArrayList

class RecommendVideoAdapter(
    private val mainFragment: HomeMainFragment,
    list: ArrayList<RecommendVideo>
) :
    BaseQuickAdapter<RecommendVideo, MyHolder>(R.layout.new_home_recommend_video_item, list) {

    override fun convert(helper: MyHolder, recommendVideo: RecommendVideo) {
        // Screen width sizes both the nested grid's adapter and the single-video height below.
        val screenWidth = Utils.getScreenWidth(mainFragment.requireActivity())
        //四张子视频
        val rvChildVideo = helper.getView<RecyclerView>(R.id.rv_video_list_four)
        rvChildVideo.isNestedScrollingEnabled = false// 禁止嵌套滑动
        rvChildVideo.layoutManager =
            GridLayoutManager(mainFragment.requireContext(), 2, RecyclerView.VERTICAL, false)
        // A fresh ChildVideoAdapter is made on every bind, so the grid starts empty and holds only
        // this row's groups, added through addData below.
        val childVideoAdapter = ChildVideoAdapter(mainFragment, screenWidth)
        rvChildVideo.adapter = childVideoAdapter

        // thumbIv is not attached to this row's layout; dealVideoInfo fills it on odd rows, and
        // addVideoPlayer receives it as the thumbnail view.
        var thumbIv = ImageView(context)
        thumbIv.scaleType = ImageView.ScaleType.CENTER_CROP
        //无数据 使用默认数据
        val bean = recommendVideo.item
        // A row without item resets the home default data with an empty string, reloads the
        // fragment's home data and skips all binding and player registration for this row.
        if (bean == null) {
            Utils.setHomeDefaultDataNew("")
            mainFragment.getHomeData()
            return
        }
        //单个视频处理
        val rlItemOne = helper.getView<LinearLayout>(R.id.ll_all)
        val rlHeight = helper.getView<RelativeLayout>(R.id.rl_height)
        val layoutParams = rlHeight.layoutParams
        // Width minus 30dp, divided by 1.82 and truncated: if screenWidth is 1080 and 30dp is
        // 90px, then 990 / 1.82 = 543.96, which gives a height of 543.
        layoutParams.height = ((screenWidth - Utils.dp2px(mainFragment.requireContext(),30f)) / 1.82).toInt() //设置高度根据屏幕宽度设定
        rlItemOne.setOnClickListener {
            val bundle =  Bundle()
            bundle.putString("aid", bean.aid)
            // Only odd rows pass a resume point, read from recordTimeList at the same adapter
            // position; even rows open the player with the aid alone.
            if (helper.position % 2 != 0) {
                bundle.putLong(
                    "currentPosition",
                    java.lang.Long.valueOf(mainFragment.recordTimeList[helper.position])
                )
            }
            // The index reported is the aid's position in aidList, and it is -1 if no bind has
            // added that aid.
            mainFragment.reportEvent(
                mainFragment.aidList.indexOf(
                    bean.aid
                ), bean.aid!!
            )
            BaseFragment.runActivity(
                mainFragment.activity, AliVodPlayerActivity::class.java,bundle
            )
        }
        //4张视频 或者1张视频
        if (helper.position % 2 == 0) {
            //四张视频的样式
            helper.setGone(R.id.fl_all, true)
            helper.setGone(R.id.rv_video_list_four, false)
            // A grid tap opens the tapped child's aid with no resume position and reports that
            // child's index in aidList.
            childVideoAdapter.setOnItemClickListener { adapter, view, position ->
                val childBean =
                    adapter.data[position] as VideoInfo
                val bundle =  Bundle()
                bundle.putString("aid", childBean.aid)
                BaseFragment.runActivity(
                    mainFragment.activity, AliVodPlayerActivity::class.java,bundle
                )
                mainFragment.reportEvent(
                    mainFragment.aidList.indexOf(childBean.aid),
                    childBean.aid!!
                )
            }
            val dataArrayList = recommendVideo.groups
            // Null entries are skipped, and each aid is appended to aidList only when absent, so
            // rebinding a row adds no duplicates.
            for (vv in dataArrayList!!) {
                if (vv != null) {
                    //设置数据
                    childVideoAdapter.addData(vv)
                    if (mainFragment.aidList.indexOf(vv.aid) == -1) {
                        mainFragment.aidList.add(vv.aid!!)
                    }
                }
            }
        } else {
            //一张视频的样式
            helper.setGone(R.id.fl_all, false)
            helper.setGone(R.id.rv_video_list_four, true)
            mainFragment.dealVideoInfo(
                bean, thumbIv, helper.getView<TextView>(R.id.tv_video_introduce),
                helper.getView<TextView>(R.id.tv_see_num),
                helper.getView<TextView>(R.id.tv_video_time),
                helper.getView<ImageView>(R.id.iv_video_type),
                helper.getView<LinearLayout>(R.id.ll_all),
                helper.getView<TextView>(R.id.tv_integral_logo)
            )
            if (mainFragment.aidList.indexOf(bean.aid) == -1) {
                mainFragment.aidList.add(bean.aid!!)
            }
        }

        // The bottom tips view is shown for every bound row and is then handed to addVideoPlayer
        // along with free_duration.
        helper.setGone(R.id.rl_bottom_tips, false)
        // free_duration stays 0 when the item's value is null or empty; otherwise the value is
        // parsed as an Int.
        var free_duration = 0
        if (!TextUtils.isEmpty(recommendVideo.item!!.free_duration)) {
            free_duration = recommendVideo.item!!.free_duration!!.toInt()
        }
        // The player is keyed by adapter position, hosted in list_item_container and triggered by
        // play_img, and it plays this row's item.alivid.
        mainFragment.aliVideoHelper!!.addVideoPlayer(
            helper.position,
            thumbIv,
            "home",
            helper.getView<ViewGroup>(R.id.list_item_container),
            helper.getView<View>(R.id.play_img),
            mainFragment.aliInfo,
            recommendVideo.item!!.alivid,
            helper.getView<View>(R.id.rl_bottom_tips),
            free_duration
        )

        //倒数第三個item位置開始請求下一頁
        if (helper.position == mainFragment.recommendList.size -3) {
            // Paging starts while binding the position three from the end: with 20 rows loaded,
            // binding position 17 calls getMore.
            mainFragment.getMore()
        }
    }

}
