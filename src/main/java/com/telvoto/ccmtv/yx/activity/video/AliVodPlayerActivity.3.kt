/*
 * Builds the four lists shown next to the Aliyun video player: more recommended videos,
 * recommended experts, all experts and expert videos. Each init method gives its RecyclerView a
 * layout manager and a BaseQuickAdapter, then sends item clicks to handlers in the companion
 * object, which receive the activity itself. Clicking a video stores the chosen aid, stops the
 * player and calls reloadData. Clicking a recommended expert calls pullExpertInfo. Clicking an
 * expert opens a web page, a user home page or a notice dialog. The lateinit adapters must be
 * built by their init methods before any click handler reads them.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.model.MoreRecommondVideoModel
import com.telvoto.baselibrary.model.RelatedinfoModel
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.model.VideoExpertModel
import com.telvoto.baselibrary.model.ZjsModel
import com.telvoto.baselibrary.utils.covertToK
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * Only the more-recommended row binding reads this, to set the last row's bottom margin. It
     * may still be null when rows are bound.
     */
    private var mVideoCommetAdapter: BaseQuickAdapter<VideoCommetDataModel, BaseViewHolder>? = null //评论列表

    private var moreRecommendedVideoAdapter: BaseQuickAdapter<MoreRecommondVideoModel, BaseViewHolder>? = null //更多推荐
    /**
     * The click handlers use these adapters directly. Reading one before its init method has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var expertRecommendedAdapter: BaseQuickAdapter<ZjsModel, BaseViewHolder> //推荐专家
    private lateinit var expertAdapter: BaseQuickAdapter<VideoExpertModel, BaseViewHolder> // 全部专家
    private lateinit var expertVideosAdapter: BaseQuickAdapter<RelatedinfoModel, BaseViewHolder> // 专家视频

    /**
     * onMoreRecommendedVideoClick overwrites both aid and videoaId with the clicked video's id
     * just before it calls reloadData.
     */
    var aid: String = ""
    private var videoaId: String? = ""

    /**
     * 初始化 更多推荐
     */
    private fun initMoreRecommondVideoList() {
        findViewById<RecyclerView>(R.id.video_menu_relevant_list).layoutManager = LinearLayoutManager(mContext)
        // Each adapter starts with null data, so its list shows nothing until data is put into the
        // adapter.
        moreRecommendedVideoAdapter = object : BaseQuickAdapter<MoreRecommondVideoModel, BaseViewHolder>(R.layout.custom_item,null) {
            override fun convert(helper: BaseViewHolder, item: MoreRecommondVideoModel) {

                //最底部的item 设计效果--无评论时留出底部间距
                val llAll = helper.getView<LinearLayout>(com.demo.common.R.id.ll_all)
                // Only the last row can get extra bottom space. Example: with 5 items, position 4
                // gets 30 when the comment adapter exists and holds 0 items. If that adapter is
                // null, the safe-call chain gives null, null == 0 is false, and the margin stays
                // 0. Every other row is set back to 0, because recycled views keep their old
                // layout params.
                if (helper.position == data.size - 1) {
                    if (mVideoCommetAdapter?.data?.size == 0) {
                        (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 30
                    } else {
                        (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                    }
                } else {
                    (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                }
                helper.setText(R.id.departemnt_item_title, item.title)
                // The raw hits value is passed through covertToK before it is shown.
                helper.setText(R.id.department_on_demand, covertToK(item.hits))
                helper.setText(R.id.department_times, "发布时间：" + item.posttime)
                // The placeholder and the error image are both img_default. The thumbnail shows a
                // rounded default image while the real cover loads.
                Glide.with(mContext).load(item.picurl).apply(RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default))
                    .transform(GlideRoundTransform(mContext))
                    .thumbnail(GlideRoundTransform.loadTransform(mContext, R.mipmap.img_default)).into(helper.getView(R.id.departemnt_item_img))
                //标签类型logo设置
                val labelRes = VideoLabelEnum.findResByLabel(item.label)
                // findResByLabel returns a drawable id, and a value of 0 or less means no badge.
                // Hiding the view in that case keeps a recycled row from showing an old badge.
                if (labelRes > 0) {
                    helper.setVisible(R.id.item_iv_type, true)
                    helper.setImageResource(R.id.item_iv_type, labelRes)
                } else {
                    helper.setVisible(R.id.item_iv_type, false)
                }

                //付费和免费效果分类
                val item_iv_type = helper.getView<ImageView>(R.id.item_iv_type)
                val fl_all = helper.getView<FrameLayout>(com.demo.guide.R.id.fl_all)
                val tv_integral_logo = helper.getView<TextView>(R.id.tv_integral_logo)
                // integral is compared as a string. Only exactly "1" gives the bordered background
                // and shows the integral logo. Any other value, null included, gets the plain
                // background and the logo is hidden. Both branches set both views, so no state
                // carries over from a recycled row.
                if (item.integral == "1") {
                    fl_all.setBackgroundResource(R.drawable.home_vidoe_bg_line)
                    tv_integral_logo.visibility = View.VISIBLE
                } else {
                    fl_all.setBackgroundResource(R.drawable.home_vidoe_bg_none)
                    tv_integral_logo.visibility = View.GONE
                }

            }
        }
        findViewById<RecyclerView>(R.id.video_menu_relevant_list).adapter = moreRecommendedVideoAdapter
        // The handler receives the activity so it can reach the activity's private adapter and
        // fields.
        moreRecommendedVideoAdapter?.setOnItemClickListener { adapter, view, position ->
            //更多推荐的点击
            onMoreRecommendedVideoClick(this, adapter, view, position)
        }
    }


    /**
     * 专家推荐的初始化
     */
    private fun initRecommendExpertList() {
        // A single horizontal row of recommended experts.
        findViewById<RecyclerView>(R.id.mExpertsRecommendedRecyclerView).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        expertRecommendedAdapter = object : BaseQuickAdapter<ZjsModel, BaseViewHolder>(R.layout.adapter_video_experts,null) {
            override fun convert(helper: BaseViewHolder, item: ZjsModel) {
                helper.setText(R.id.experts_title, item.title)
                helper.setText(R.id.tv_job_position, item.smalltitle)
                helper.setText(R.id.experts_desc, item.content)
                Glide.with(mContext).load(item.picurl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.img_default2)
                            .error(R.mipmap.img_default2)
                    ).into(helper.getView(R.id.experts_img))

            }
        }
        findViewById<RecyclerView>(R.id.mExpertsRecommendedRecyclerView).adapter = expertRecommendedAdapter
        // A click passes the clicked recommended expert to pullExpertInfo.
        expertRecommendedAdapter.setOnItemClickListener { adapter, view, position -> onRecommendExpertClick(this@AliVodPlayerActivity, adapter, view, position) }
    }

    /**
     * 全部专家的适配器
     */
    private fun initExpertList() {
        // A two-column grid. It uses the same item layout as the recommended experts but fills the
        // text from description instead of content.
        findViewById<RecyclerView>(R.id.mExpertsRecyclerView).layoutManager = GridLayoutManager(mContext, 2)
        expertAdapter = object : BaseQuickAdapter<VideoExpertModel, BaseViewHolder>(R.layout.adapter_video_experts,null) {
            override fun convert(helper: BaseViewHolder, item: VideoExpertModel) {
                helper.setText(R.id.experts_title, item.title)
                helper.setText(R.id.tv_job_position, item.smalltitle)
                helper.setText(R.id.experts_desc, item.description)
                Glide.with(mContext).load(item.picurl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.img_default2)
                            .error(R.mipmap.img_default2)
                    )
                    .into(helper.getView(R.id.experts_img))
            }
        }
        findViewById<RecyclerView>(R.id.mExpertsRecyclerView).adapter = expertAdapter
        expertAdapter.setOnItemClickListener { adapter, view, position -> onExpertClick(this@AliVodPlayerActivity, adapter, view, position) }
    }

    /**
     * 专家视频的适配器
     */
    private fun initExpertVideoList() {
        // A horizontal row of video covers using the home_grid_item2 layout, with the same rounded
        // image loading as the recommended list.
        findViewById<RecyclerView>(R.id.mExpertVideoRecyclerView).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        expertVideosAdapter = object : BaseQuickAdapter<RelatedinfoModel, BaseViewHolder>(R.layout.home_grid_item2,null) {
            override fun convert(helper: BaseViewHolder, item: RelatedinfoModel) {
                helper.setText(R.id.video_title, item.title)
                Glide.with(mContext).load(item.picurl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.img_default)
                            .error(R.mipmap.img_default)
                    )
                    .transform(GlideRoundTransform(mContext))
                    .thumbnail(
                        GlideRoundTransform.loadTransform(
                            mContext,
                            R.mipmap.img_default
                        )
                    ).into(helper.getView(R.id.video_cover_chart))

                //标签类型logo设置
                val labelRes = VideoLabelEnum.findResByLabel(item.label)
                // Same badge rule as the recommended videos: a resource id of 0 or less hides the
                // badge.
                if (labelRes > 0) {
                    helper.setVisible(R.id.item_iv_type, true)
                    helper.setImageResource(R.id.item_iv_type, labelRes)
                } else {
                    helper.setVisible(R.id.item_iv_type, false)
                }

            }
        }
        findViewById<RecyclerView>(R.id.mExpertVideoRecyclerView).adapter = expertVideosAdapter
        expertVideosAdapter.setOnItemClickListener { adapter, view, position -> onExpertVideoClick(this@AliVodPlayerActivity, adapter, view, position) }
    }

    /**
     * Companion members have no instance, so every handler takes the activity as a parameter.
     * Because they are declared inside the class, they can still read its private adapters and
     * fields.
     */
    companion object {

        /**
         * 视频点击
         */
        private fun onMoreRecommendedVideoClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            val uid = Utils.getUid()
            // Login gate: with an empty uid and a clicked item whose label is exactly "1",
            // LoginActivity opens with an empty source and the method returns, so the current
            // video is left unchanged. With a uid present, or with any other label, the video
            // switch goes ahead.
            if (uid.isEmpty()&&activity?.moreRecommendedVideoAdapter!!.getItem(i).label == "1") {
                var intent = Intent(activity!!.mContext, LoginActivity::class.java)
                intent.putExtra("source", "")
                activity!!.startActivity(intent)
                return
            }
            // The item's aid is asserted non-null before it is stored in the non-null aid field.
            // videoaId, which is nullable, receives the same value.
            val aid = activity?.moreRecommendedVideoAdapter!!.getItem(i).aid
            activity.videoaId = aid
            activity.aid = aid!!


            // If the player is currently showing an ad video, the ad view is hidden first. Then
            // pause, onStop and hideAll run in that order, so the previous video is halted before
            // reloadData runs with the new aid.
            if (activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mAdView.hideAll()
            }
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onStop()
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).hideAll()
            activity.reloadData()
        }

        /**
         * 拉取专家信息
         */
        private fun onRecommendExpertClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // The clicked row's position selects the expert whose aid is passed to pullExpertInfo.
            activity.pullExpertInfo(activity.expertRecommendedAdapter.getItem(i).aid)
        }

        /**
         * The parameters match DialogInterface.OnClickListener, so this method can be passed as
         * Companion::dismissDialog. The button index is ignored.
         */
        private fun dismissDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        /**
         * 跳转专家
         */
        private fun onExpertClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Three-way choice. Example: type "2" with a non-empty url opens the
            // /ccmtv/webactivity route with that url. Type "2" with an empty or null url falls
            // through to the aid check. Type "1" with an empty aid shows the dialog. The type
            // check is a string equality against "2".
            if (null != activity.expertAdapter.data[i].type && "2" == activity.expertAdapter.data[i].type && null != activity.expertAdapter.data[i].url
                && activity.expertAdapter.data[i].url!!.isNotEmpty()
            ) {  // 对 “专家” 中关联url的处理
                val url = activity.expertAdapter.data[i].url
                ARouter.getInstance().build("/ccmtv/webactivity").withString("url", url).navigation()
            } else {
                if (activity.expertAdapter.data[i].aid.isNotEmpty()) {
                    // UserHomesActivity receives FROM_KEY set to FROM_EXPERT and ID_KEY set to the
                    // expert's aid.
                    BaseActivity.runActivity(activity.mContext, UserHomesActivity::class.java, Bundle().apply {
                        putString("FROM_KEY", "FROM_EXPERT")
                        putString("ID_KEY", activity.expertAdapter.data[i].aid)
                    })
                } else {
                    // The dialog has only a negative button, and that button just dismisses it.
                    AlertDialog.Builder(activity.mContext).setTitle("提示").setMessage("专家信息正在补充中")
                        .setNegativeButton("确定", Companion::dismissDialog).create().show()
                }
            }
        }

    }

}
