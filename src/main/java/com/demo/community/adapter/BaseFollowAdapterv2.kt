/*
 * Binds feed posts (Data_2 items) into a RecyclerView. Each row is a shared outer card (avatar,
 * name, post text, share/comment/like/collect counters) with one inner content view nested in it.
 * The inner view is chosen by the item's numeric type string. getDefItemViewType parses that type,
 * and onCreateDefViewHolder inflates the outer card plus the matching inner binding and wraps both
 * in a ContentViewHolder. The full convert fills the outer card and then calls
 * bindContentViewHolder, which dispatches on the inner binding's class. Like and collect changes
 * arrive as string payloads through the payload convert, which updates only counters and icons.
 * Video rows register with the shared aliVideoHelper, keyed by row position and videoTag, and all
 * clicks navigate through ARouter paths.
 */
package com.demo.community.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.ViewHolder
import com.demo.community.R
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowItemLiveViewBinding
import com.demo.community.databinding.FollowTranferDocinfoViewBinding
import com.demo.community.databinding.FollowTranferPaltinfoViewBinding
import com.demo.community.databinding.FollowTranferRvv2ViewBinding
import com.demo.community.databinding.FollowTranferRvvideoViewBinding
import com.demo.community.databinding.FollowTranferTxtimageViewBinding
import com.demo.community.databinding.FollowTranferYwgViewBinding
import com.demo.community.databinding.FollowTransferAlltypeViewBinding
import com.demo.community.databinding.FollowTransferTextViewBinding
import com.demo.community.databinding.ItemFollowAdapterBinding
import com.demo.community.databinding.ItemFollowArticalBinding
import com.demo.community.model.response.Follow_modelv2
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.loadImage

/**
 * Layout id 0 goes to BaseQuickAdapter because rows are built in onCreateDefViewHolder, not from
 * one layout. One aliVideoHelper instance serves every video row of this adapter. videoTag, empty
 * by default, is forwarded unchanged on every addVideoPlayer call.
 */
class BaseFollowAdapterv2(
    val aliVideoHelper: AliVideoHelper,
    val videoTag: String = ""
) : BaseQuickAdapter<Follow_modelv2.Data.Data_2, ViewHolder>(0) {

    var TAG = "卡卡西社区"

    /**
     * These ids are registered with BaseQuickAdapter as clickable child views. Their clicks reach
     * whatever item-child click listener the hosting screen sets, so share, like, collect and
     * avatar handling is not done in this class.
     */
    init {
        //设置需要点击的子控件的id
        addChildClickViewIds(
            R.id.item_follow_share,
            R.id.item_follow_lick,
            R.id.item_follow_collect,
            R.id.play_img,
            R.id.follow_img,
            R.id.follow_content,
        )
    }

    /**
     * viewType is the integer returned by getDefItemViewType. The inner view is inflated against
     * followContent, so its layout params match that container, and it is added only while
     * followContent has no children. This keeps the container to a single inner view. The returned
     * holder always pairs the outer ItemFollowAdapterBinding with the inner holder, which the
     * casts in both convert methods rely on.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LogUtil.e("卡卡西社区viewType", "$viewType")
        val binding = ItemFollowAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        var followContain = binding.followContent
        val viewHolder = onCreateContentViewHolder(followContain, viewType)
        if (followContain.childCount==0){//防止重复添加
            followContain.addView(viewHolder.itemView)
        }
        return ContentViewHolder(binding, viewHolder)
    }

    /**
     * vb is the outer card binding. messageContentViewHolder keeps the inner holder so
     * bindContentViewHolder can reach the type-specific binding. It is nullable, and a null inner
     * holder makes bindContentViewHolder return without binding anything.
     */
    class ContentViewHolder(binding: ViewBinding, viewHolder: ViewHolder?) : ViewHolder(binding.root, binding){
        val messageContentViewHolder = viewHolder
    }

    /**
     * Handles partial refreshes from notifyItemChanged(position, payload), and only payloads[0] is
     * read. "1"/"-1" move favornum by one and set isFavor to 1/0. "2"/"-2" do the same for
     * collectnum and isCollect. The new counts are written back into the item, so a later full
     * rebind shows the same numbers. Empty payloads do nothing here; full binds go through the
     * two-argument convert.
     */
    override fun convert(holder: ViewHolder, item: Follow_modelv2.Data.Data_2,payloads:  List<Any>) {
        if (payloads.isNotEmpty()) {//防刷新接口数据
            val data1: ItemFollowAdapterBinding = holder.vb as ItemFollowAdapterBinding
            if ("1" == payloads[0]) {//点赞成功
                // favornum is parsed with toString().toInt(), so it must hold integer text. It is
                // stored back as a String, while collectnum below keeps an Int. Example: favornum
                // "4" with payload "1" becomes "5", and isFavor becomes 1.
                item.favornum = (item.favornum.toString().toInt() + 1).toString()
                item.isFavor = 1
                data1.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_lick,
                    0,
                    0,
                    0
                )
            } else if ("-1" == payloads[0]) {//取消点赞
                item.favornum = (item.favornum.toString().toInt() - 1).toString()
                item.isFavor = 0
                data1.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_not_lick,
                    0,
                    0,
                    0
                )
            }
            // Only one payload value is compared, so at most one of the four like/collect branches
            // runs per call, even though this is a separate if.
            if ("2" == payloads[0]) {//收藏成功
                item.collectnum = item.collectnum.toString().toInt() + 1
                item.isCollect = 1
                data1.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_collection,
                    0,
                    0,
                    0
                )
            } else if ("-2" == payloads[0]) {//取消收藏
                item.collectnum = item.collectnum.toString().toInt() - 1
                item.isCollect = 0
                data1.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_not_collection,
                    0,
                    0,
                    0
                )
            }
            // Both labels are refreshed whatever the payload was. A count of zero shows the
            // placeholder word instead of the number. Example: a "-1" payload on favornum "1"
            // gives "0", so the like label falls back to its word.
            if (item.favornum.toString() == "0") {//点赞的处理
                data1.itemFollowLick.setText("点赞")
            } else {
                data1.itemFollowLick.setText(item.favornum.toString())
            }
            if (item.collectnum.toString() == "0") {//收藏的处理
                data1.itemFollowCollect.setText("收藏")
            } else {
                data1.itemFollowCollect.setText(item.collectnum.toString())
            }
        }
    }


    /**
     * Full bind. The outer card fields are set first, then the inner content through
     * bindContentViewHolder, then the badge, like/collect icons and name colour. Every field is
     * set on both sides of each condition because holders are recycled across items.
     */
    override fun convert(holder: ViewHolder, item: Follow_modelv2.Data.Data_2) {
        // The cast holds for every holder this adapter creates, since onCreateDefViewHolder always
        // wraps an ItemFollowAdapterBinding.
        val data: ItemFollowAdapterBinding = holder.vb as ItemFollowAdapterBinding

        //设置头像
        Glide.with(context).load(item.icon).placeholder(R.mipmap.img_default2)
            .error(R.mipmap.img_default2).into(data.followImg)

        //用户昵称
        data.followName.text = item.newname?:""

        //医院信息等
        data.followHosName.text = "${item.cell} ${item.tagtitle} ${item.hospitalname}"

        //是否置顶
        if (item.isTop == "1") {
            // isTop is compared as the string "1". Any other value, including null, clears the
            // background with resource 0 and hides the tag, so a recycled row drops a previous
            // item's pin marker.
            data.followTopImg.setBackgroundResource(R.drawable.post_top)
            data.followTopTextTag.visibility = View.VISIBLE
        } else {
            data.followTopImg.setBackgroundResource(0)
            data.followTopTextTag.visibility = View.GONE
        }
        //内容文本
        data.followTitle.text = HtmlCompat.fromHtml(item.content?:"", HtmlCompat.FROM_HTML_MODE_COMPACT)

        //处理内容超过四行则显示展开按钮
        data.followTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            // The text's layout is null until it has been measured, in which case the toggle stays
            // hidden. A positive ellipsis count on the last laid-out line means the text was cut
            // at maxLines. Example: a post that wraps to six lines under the four-line limit
            // reports ellipsized characters, so the toggle is shown.
            val layout = data.followTitle.layout
            if (layout != null) {
                data.followTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val count = layout.getEllipsisCount(layout.lineCount - 1)
                if (count > 0 || item.isexpand) {
                    //有省略
                    data.tvComuMore.visibility = View.VISIBLE
                } else {
                    data.tvComuMore.visibility = View.GONE
                }
            } else {
                data.tvComuMore.visibility = View.GONE
            }
            }
        })
        //展开收起文本显示
        if (item.isexpand) {
            // The expanded flag lives on the item, so it survives scrolling and recycling. 100
            // lines is the cap used when expanded; collapsed rows show 4 lines with the expand
            // label and down arrow.
            data.followTitle.maxLines = 100
            data.tvComuMore.text = "收起"
            data.tvComuMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_com_up, 0, 0, 0)
        } else {
            data.followTitle.maxLines = 4
            data.tvComuMore.text = "展开"
            data.tvComuMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_com_down, 0, 0, 0)
        }
        // The flag is flipped on the list entry at the holder's current layoutPosition, not on the
        // item captured at bind time. The row is then rebound without a payload, so this convert
        // runs again and reapplies maxLines and the label.
        data.tvComuMore.setOnClickListener {
            this.data[holder.layoutPosition].isexpand = !this.data[holder.layoutPosition].isexpand
            notifyItemChanged(holder.layoutPosition)
        }
        //时间处理
        data.followLinerDate.followTime.text = item.cell
        //分享处理
        if (item.transfernum.toString() == "0") {
            // Counters are compared through toString(), so this works whether the field holds a
            // number or text. "0" shows the word label instead of the digit; the same rule covers
            // comments, likes and collections below.
            data.itemFollowShare.text = "分享"
        } else {
            data.itemFollowShare.text = item.transfernum.toString()
        }
        //评论处理
        if (item.commentnum.toString() == "0") {
            data.itemFollowComment.text = "评论"
        } else {
            data.itemFollowComment.text = item.commentnum.toString()
        }
        //点赞处理
        if (item.favornum.toString() == "0") {
            data.itemFollowLick.text = "点赞"
        } else {
            data.itemFollowLick.text = item.favornum.toString()
        }
        //收藏处理
        if (item.collectnum.toString() == "0") {
            data.itemFollowCollect.text = "收藏"
        } else {
            data.itemFollowCollect.text = item.collectnum.toString()
        }

        // This is true for every holder built by onCreateDefViewHolder. layoutPosition is passed
        // as the position that video branches use as their key in aliVideoHelper.
        if (holder is ContentViewHolder) {
            bindContentViewHolder(holder.messageContentViewHolder,holder,item,holder.layoutPosition)
        }

        //用户认证
        when (item.auth) {
            // auth 1, 2 and 3 each put a different badge at the end of the name. Any other value,
            // including null, clears the drawables so a recycled row loses an old badge.
            1 -> data.followName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.follow_authent_dr, 0
            )
            2 -> data.followName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.follow_authent_hs, 0
            )
            3 -> data.followName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.follow_authent_ped, 0
            )
            else -> data.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        //是否点过赞
        data.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
            if (null != item.isFavor && 1 == item.isFavor) R.drawable.follow_lick
            else R.drawable.follow_not_lick, 0, 0, 0
        )

        //是否点过收藏
        data.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (null != item.isCollect && 1 == item.isCollect) R.drawable.follow_collection
            else R.drawable.follow_not_collection, 0, 0, 0
        )

        //判断是否有达人标签
        when (item.dent) {
            // dent 1 uses one highlight colour, and 2 and 3 share another. Everything else resets
            // the name to the default text colour, which recycled rows need.
            1 -> data.followName.setTextColor(ContextCompat.getColor(context, R.color._B57700))
            2 -> data.followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
            3 -> data.followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
            else -> data.followName.setTextColor(ContextCompat.getColor(context, R.color._333333))
        }
    }

    /**
     * The item's type text becomes the view type, and a null type maps to 0, which lands in the
     * else branch of onCreateContentViewHolder. Non-numeric text makes toInt throw
     * NumberFormatException. Example: type "11" gives 11, which selects the live layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return (data[position].type ?: "0").toInt()
    }


    /**
     * Maps each view type to one inner binding, inflated against the container without attaching.
     * 0, 9 and any unlisted number fall to the else layout. The same numbers reappear as strings
     * in bindContentViewHolder, for example the "11" check that opens a live room.
     */
    private fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        return when (viewType) {
            1 -> {
                val data: FollowTransferTextViewBinding = FollowTransferTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            2 -> {
                val data: FollowTranferRvv2ViewBinding = FollowTranferRvv2ViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(data.root,data)
            }
            3 -> {
                val data: CsVideoBinding = CsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            4 -> { //横向列表展示视频
                val data: FollowTranferRvvideoViewBinding = FollowTranferRvvideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            5 -> { //文章
                val data: ItemFollowArticalBinding = ItemFollowArticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            6 -> { //转发
                val data: FollowTransferAlltypeViewBinding= FollowTransferAlltypeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            7 -> {
                val data: FollowTranferPaltinfoViewBinding= FollowTranferPaltinfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            8 -> {
                val data: FollowTranferTxtimageViewBinding= FollowTranferTxtimageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            10 -> {
                val data: FollowTranferDocinfoViewBinding = FollowTranferDocinfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            11 -> { //直播
                val data: FollowItemLiveViewBinding = FollowItemLiveViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
            else -> {
                val data: FollowTranferYwgViewBinding = FollowTranferYwgViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(data.root,data)
            }
        }
    }

    /**
     * Returns early when there is no inner holder. The first root listener opens the live room for
     * type "11" items with live_info, and the post detail page (id, yz, cate 1, iscreatetag true)
     * for everything else. A view keeps only its last click listener, so the video, repost,
     * activity, document and link branches below replace this one with their own.
     */
    private fun bindContentViewHolder(contentHolder:ViewHolder?,content:ViewHolder,item: Follow_modelv2.Data.Data_2,position: Int){
        val vb = contentHolder?.vb ?: return
        vb.root.setOnClickListener {
            if (item.type != null && item.type == "11" && item.live_info != null) {
                onLive(item.live_info!!)
            } else {
                ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                    .withString("id", item.dongtaiId).withString("yz", item.yz)
                    .withInt("cate", 1).withBoolean("iscreatetag", true)
                    .navigation()
            }
        }
        when (vb) {
            is FollowTransferTextViewBinding->{
                // Plain text posts have no inner content; their text already shows in the outer
                // card's followTitle, so the inner container is hidden.
                vb.root.visibility = View.GONE
            }
            is FollowTranferRvv2ViewBinding->{
                // The root's params are cast to FrameLayout.LayoutParams, which assumes
                // followContent is a FrameLayout. Padding, background and side/top margins are
                // cleared so the grid lines up with the outer card. The inner title and date are
                // hidden because the outer card shows them.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)
                val paramsImage: FrameLayout.LayoutParams = vb.root.layoutParams as FrameLayout.LayoutParams
                paramsImage.topMargin = 0
                paramsImage.leftMargin = 0
                paramsImage.rightMargin = 0
                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE
                // imgSize is 0 for a null or empty list, otherwise the list size. More than three
                // images shows a "+N" badge on the third slot. Example: 5 urls give "+2", and 3
                // urls hide the badge.
                val imgSize = if (!item.imgurls.isNullOrEmpty()) item.imgurls?.size else 0
                if (imgSize!! > 3) {
                    //加载数量TextView
                    vb.itemTvcount.visibility = View.VISIBLE
                    vb.itemTvcount.text = "+${imgSize - 3}"
                } else {
                    vb.itemTvcount.visibility = View.GONE
                }
                // Tapping the image strip opens the same detail page as tapping the row.
                vb.llImages.setOnClickListener {
                    ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId).withString("yz", item.yz)
                        .withInt("cate", 1).withBoolean("iscreatetag", true)
                        .navigation()
                }
                // All slots are reset before the count-specific branch, since a recycled holder
                // may still show an earlier item's images. flImg3 becomes INVISIBLE rather than
                // GONE, so it keeps its space in the row.
                vb.itemImg1.visibility = View.GONE
                vb.itemImg2.visibility = View.GONE
                vb.itemImg3.visibility = View.GONE
                vb.flImg3.visibility = View.INVISIBLE
                // One url fills the first slot and two fill the first two. The else branch shows
                // the third frame and loads the first three urls into all three slots.
                when (imgSize) {
                    0 -> {}
                    1 -> { //图片显示
                        vb.itemImg1.visibility = View.VISIBLE
                        vb.itemImg1.loadImage(item.imgurls!![0])
                    }
                    2 -> { //图片显示
                        vb.itemImg1.visibility = View.VISIBLE
                        vb.itemImg2.visibility = View.VISIBLE
                        vb.itemImg1.loadImage(item.imgurls!![0])
                        vb.itemImg2.loadImage(item.imgurls!![1])
                    }
                    else -> {
                        vb.flImg3.visibility = View.VISIBLE
                        vb.itemImg1.visibility = View.VISIBLE
                        vb.itemImg2.visibility = View.VISIBLE
                        vb.itemImg3.visibility = View.VISIBLE
                        vb.itemImg1.loadImage(item.imgurls!![0])
                        vb.itemImg2.loadImage(item.imgurls!![1])
                        vb.itemImg3.loadImage(item.imgurls!![2])
                    }
                }
            }
            is CsVideoBinding->{
                // dip2px of 0 is 0, so this removes all padding, and the background is cleared to
                // blend into the outer card.
                vb.root.setPadding(DisplayUtil.dip2px(context, 0f), DisplayUtil.dip2px(context, 0f),
                    DisplayUtil.dip2px(context, 0f), DisplayUtil.dip2px(context, 0f))
                vb.root.setBackgroundResource(0)

                val lp = vb.root.layoutParams as FrameLayout.LayoutParams //外层布局父布局不是ConstraintLayout
                lp.leftMargin = 0
                lp.rightMargin = 0
                // This replaces the generic root listener with a direct detail-page route, so
                // type-3 rows never take the live-room path.
                vb.root.setOnClickListener {
                    ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId).withString("yz", item.yz)
                        .withInt("cate", 1).withBoolean("iscreatetag", true)
                        .navigation()
                }

                /** 列表容器，用于适配视频播放位置（可以滚动显示的框）  */
                val lpb = vb.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                // The player container gets a 10dp inset on each side and no top margin. Its
                // params are ConstraintLayout params, unlike the root's FrameLayout params above.
                lpb.leftMargin = DisplayUtil.dip2px(context,10f)
                lpb.rightMargin = DisplayUtil.dip2px(context,10f)
                lpb.topMargin = 0
                vb.followLinerDate.root.visibility = View.GONE
                vb.followTitle.visibility = View.GONE

                // A null mvinfo leaves the duration empty here. The mvinfo!! calls that follow
                // require mvinfo to be present on every type-3 item.
                vb.platDuration.text = item.mvinfo?.duration
                // A fresh thumbnail ImageView is built on each bind, filled by Glide with a
                // placeholder on load or failure, and handed to aliVideoHelper. The helper
                // receives it with the container, the play button and the mvurl, keyed by row
                // position and videoTag.
                val ivThumb = ImageView(context)
                ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(item.mvinfo!!.videoImgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(ivThumb)
                val container = vb.listItemContainer
                val playTogger = vb.playImg
                aliVideoHelper.addVideoPlayer(
                    position,
                    ivThumb,
                    videoTag,
                    container,
                    playTogger,
                    item.mvinfo!!.mvurl
                )
            }
            is FollowTranferRvvideoViewBinding->{
                // The inner list scrolls horizontally, and a new FollowVideoListAdapter is created on
                // each bind. Tapping any video opens the video detail for the whole post's
                // dongtaiId; the lambda's own position argument is not used.
                vb.itemFollowRv.itemFollowRv.visibility = View.VISIBLE
                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE
                //动态--视频横向列表
                vb.itemFollowRv.itemFollowRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val mRvAdapter =  FollowVideoListAdapter()
                mRvAdapter.setOnItemClickListener { adapter, view, position ->
                    //视频A跳转详情
                    ARouter.getInstance().build("/community/FollowVideoDetailActivity")
                        .withString("dongtai_id", item.dongtaiId)
                        .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value).navigation()
                }
                // Fewer than two videos shrink the list to wrap its content. More than two show
                // the more-indicator. Example: 3 videos show it, and exactly 2 keep full width
                // with the indicator hidden.
                if (item.videoinfo!=null && item.videoinfo!!.size <2){
                    vb.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    vb.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (item.videoinfo!=null && item.videoinfo!!.size >2){
                    vb.itemFollowRv.ivFovMore.visibility = View.VISIBLE
                }else{
                    vb.itemFollowRv.ivFovMore.visibility = View.GONE
                }
                // The adapter is attached first and then given the post's videoinfo list.
                vb.itemFollowRv.itemFollowRv.adapter = mRvAdapter
                mRvAdapter.setList(item.videoinfo)
            }
            is ItemFollowArticalBinding->{
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)
                vb.followLinerDate.root.visibility = View.GONE
                vb.transferArticalTitle.visibility = View.GONE
                vb.transferArticalContain.visibility = View.GONE
                // articleinfo!! requires every type-5 item to carry articleinfo, or binding
                // throws.
                vb.transferArticalTitle.text = item.articleinfo!!.title
                vb.transferArticalContain.text = item.articleinfo!!.contents
            }
            is FollowTransferAlltypeViewBinding->{
                // A repost whose nested live_info has a url opens the live room. Otherwise the tap
                // opens the detail page of this post, not of the reposted one; a live_info without
                // a url takes the detail page too.
                vb.root.setOnClickListener {
                    val liveInfo = item.transferinfo?.live_info
                    if (liveInfo != null && !liveInfo.url.isNullOrEmpty()) {
                        onLive(liveInfo)
                    } else {
                        ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                            .withString("id", item.dongtaiId).withString("yz", item.yz)
                            .withInt("cate", 1).withBoolean("iscreatetag", true)
                            .navigation()
                    }
                }
                // When transferinfo is null, none of the repost views below are touched.
                if(item.transferinfo!=null){
                    // The nested post text is rendered as compact HTML and shown only when its
                    // string form is non-empty.
                    if (item.transferinfo?.content?.toString()?.isNotEmpty() == true) {
                        vb.followTextContent.visibility = View.VISIBLE
                        vb.followTextContent.text = HtmlCompat.fromHtml(
                            item.transferinfo?.content.toString(),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        vb.followTextContent.visibility = View.GONE
                    }
                    // 标志位为1为动态不存在
                    vb.tvDtDel.visibility =
                        if (item.transferinfo?.dt_delete == 1) View.VISIBLE else View.GONE
                    // Both visibilities come from the same dt_delete flag, so exactly one of the
                    // deletion notice and the main repost body is visible.
                    vb.llMaincon.visibility =
                        if (item.transferinfo?.dt_delete == 1) View.GONE else View.VISIBLE
                    // transfertype is compared as a string and picks which nested section shows.
                    // Each branch sets the sibling sections it hides. "1" (text) hides every
                    // nested media section, leaving only the text and header.
                    when (item.transferinfo!!.transfertype) {
                        "1"->{//文字
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                        }
                        "2"->{//图片
                            // Image reposts use the nested image grid with the same rules as type
                            // 2. Example: 4 urls show "+1" and fill three slots from the first
                            // three urls.
                            vb.llTransImgtxt.root.visibility = View.VISIBLE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransImgtxt.followLinerDate.root.visibility=View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                            val imgSize = if (!item.transferinfo!!.imgurls.isNullOrEmpty()) item.transferinfo!!.imgurls?.size else 0
                            if (imgSize!! > 3) {
                                //加载数量TextView
                                vb.llTransImgtxt.itemTvcount.visibility = View.VISIBLE
                                vb.llTransImgtxt.itemTvcount.text = "+${imgSize - 3}"
                            } else {
                                vb.llTransImgtxt.itemTvcount.visibility = View.GONE
                            }
                            // All slots are reset first, for the same recycling reason as the
                            // direct image grid.
                            vb.llTransImgtxt.itemImg1.visibility = View.GONE
                            vb.llTransImgtxt.itemImg2.visibility = View.GONE
                            vb.llTransImgtxt.itemImg3.visibility = View.GONE
                            vb.llTransImgtxt.flImg3.visibility = View.INVISIBLE
                            when (imgSize) {
                                0 -> {}
                                1 -> { //图片显示
                                    vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.loadImage(
                                        item.transferinfo!!.imgurls!![0]
                                    )
                                }
                                2 -> { //图片显示
                                    vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg2.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.loadImage(
                                        item.transferinfo!!.imgurls!![0]
                                    )
                                    vb.llTransImgtxt.itemImg2.loadImage(
                                        item.transferinfo!!.imgurls!![1]
                                    )
                                }
                                else -> {
                                    vb.llTransImgtxt.flImg3.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg2.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg3.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.loadImage(
                                        item.transferinfo!!.imgurls!![0]
                                    )
                                    vb.llTransImgtxt.itemImg2.loadImage(
                                        item.transferinfo!!.imgurls!![1]
                                    )
                                    vb.llTransImgtxt.itemImg3.loadImage(
                                        item.transferinfo!!.imgurls!![2]
                                    )
                                }
                            }

                        }
                        "3"->{//视频
                            // Video reposts show only the nested video section, drop padding and
                            // use the rounded grey background. The player is registered under the
                            // row position, the same key a type-3 row would use.
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.VISIBLE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE

                            vb.root.setPadding(DisplayUtil.dip2px(context, 0f), DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f), DisplayUtil.dip2px(context, 0f))
                            vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)

                            vb.followLinerDate.root.visibility = View.GONE

                            vb.llTransVideo.platDuration.text = item.transferinfo!!.mvinfo?.duration
                            val ivThumb = ImageView(context)
                            ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(context).load(
                                item.transferinfo!!.mvinfo!!.videoImgurl
                            )
                                .placeholder(R.mipmap.ic_default_video_placeholder)
                                .error(R.mipmap.ic_default_video_placeholder)
                                .into(ivThumb)
                            val container = vb.llTransVideo.listItemContainer
                            val playTogger = vb.llTransVideo.playImg
                            aliVideoHelper.addVideoPlayer(
                                position,
                                ivThumb,
                                videoTag,
                                container,
                                playTogger,
                                item.transferinfo!!.mvinfo!!.mvurl
                            )
                        }
                        "4"->{//横向列表
                            // videoinfo!! requires a video list on every transfertype "4" repost.
                            // Width and indicator follow the same thresholds as the direct list:
                            // fewer than 2 wraps, more than 2 shows the indicator.
                            val itemFollowRv: RecyclerView = vb.llTransVideolist.itemFollowRv.itemFollowRv

                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.VISIBLE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)

                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE

                            // Reposted lists use FollowTransferVideoListAdapter, while direct type-4 posts
                            // use FollowVideoListAdapter. Taps still open this post's dongtaiId.
                            val mRvAdapter =  FollowTransferVideoListAdapter()
                            mRvAdapter.setOnItemClickListener { adapter, view, position ->
                                //视频A跳转详情
                                ARouter.getInstance().build("/community/FollowVideoDetailActivity")
                                    .withString("dongtai_id", item.dongtaiId)
                                    .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value).navigation()
                            }
                            if (item.transferinfo!!.videoinfo!!.size <2){
                                itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            if (item.transferinfo!!.videoinfo!!.size >2){
                                vb.llTransVideolist.itemFollowRv.ivFovMore.visibility = View.VISIBLE
                            }else{
                                vb.llTransVideolist.itemFollowRv.ivFovMore.visibility = View.GONE
                            }
                            //动态--视频横向列表
                            itemFollowRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            itemFollowRv.adapter = mRvAdapter
                            mRvAdapter.setList(item.transferinfo!!.videoinfo)

                        }
                        "5"->{//文章
                            // Article reposts hide the media sections and show the article
                            // section with the reposted article's title and text.
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.VISIBLE
                            vb.llTransArtical.transferArticalTitle.text = item.transferinfo!!.articleinfo?.title
                            vb.llTransArtical.transferArticalContain.text = item.transferinfo!!.articleinfo?.contents

                        }
                        "10"->{//文档
                            // Document reposts reuse the image section to show one cover image. A
                            // missing cover loads an empty string.
                            vb.llTransImgtxt.root.visibility = View.VISIBLE
                            vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                            vb.llTransImgtxt.itemImg1.loadImage(item.transferinfo!!.docinfo?.cover?:"")
                            vb.llTransImgtxt.itemImg2.visibility = View.GONE
                            vb.llTransImgtxt.itemImg3.visibility = View.GONE
                            vb.llTransImgtxt.flImg3.visibility = View.INVISIBLE
                            vb.llTransImgtxt.itemTvcount.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE

                        }
                        "11"->{//直播
                            // Live reposts show the nested live card. The animated logo and live
                            // background appear only when live_status_msg exactly equals the
                            // in-progress status text; any other status gets the static
                            // background.
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransImgtxt.itemImg1.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.VISIBLE //直播类型
                            vb.llTransLive.followSplash.loadImage(item.transferinfo!!.live_info?.cover?:"")
                            vb.llTransLive.followContent.text = item.transferinfo!!.live_info?.title
                            val liveGif: ImageView = vb.llTransLive.followLiveLogo
                            if (item.transferinfo!!.live_info?.live_status_msg == "直播中") {
                                Glide.with(context).asGif().load(R.mipmap.living_logo)
                                    .into(liveGif)
                                liveGif.visibility = View.VISIBLE
                                vb.llTransLive.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_live_bg)
                            } else {
                                liveGif.visibility = View.GONE
                                vb.llTransLive.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_normal_bg)
                            }
                            vb.llTransLive.followLiveStatus.text = item.transferinfo!!.live_info?.live_status_msg
                            // An empty time clears the text.
                            if (item.transferinfo!!.live_info?.time != null && item.transferinfo!!.live_info?.time!!.isNotEmpty()) {
                                vb.llTransLive.followTime.text = item.transferinfo!!.live_info?.time //直播时间
                            } else {
                                vb.llTransLive.followTime.text = ""
                            }
                        }
                        else->{//链接
                            // Any other transfertype, including null, is shown as a link card.
                            // Cover and title are written only when non-empty.
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.VISIBLE
                            vb.llTransLive.root.visibility = View.GONE
                            if(item.transferinfo?.cover.isNullOrEmpty().not()){
                                vb.followActSplash.loadImage(item.transferinfo?.cover)
                            }
                            if(item.transferinfo?.title.isNullOrEmpty().not()){
                                vb.followYwgTitle.text = item.transferinfo?.title
                            }
                        }
                    }
                }
            }
            is FollowTranferPaltinfoViewBinding->{
                // Platform cards take the rounded grey background with the date hidden. Image and
                // title are filled only when platinfo exists, and the row's generic detail-page
                // click stays in place.
                vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                vb.followLinerDate.root.visibility = View.GONE
                if(item.platinfo!=null){
                    vb.followActSplash.loadImage(item.platinfo?.picurl)
                    vb.followTitle.text = item.platinfo?.title
                }
            }
            is FollowTranferTxtimageViewBinding->{
                // Three lines are built from name, start and end time. A string template prints
                // "null" for missing fields. Tapping opens the web page at actinfo's url instead
                // of the detail page.
                vb.followTitle.visibility = View.VISIBLE
                vb.followTitle.text =
                    "${item.actinfo?.name}\n${item.actinfo?.startTime}\n${item.actinfo?.endTime}"
                vb.followActSplash.loadImage(item.actinfo?.cover)
                vb.root.setOnClickListener {
                    ARouter.getInstance().build("/ccmtv/webactivity")
                        .withString("url", item.actinfo?.url)
                        .navigation() //跳到网页，传网址
                }
            }
            is FollowTranferDocinfoViewBinding->{
                // articleType "article" opens the article page with the string id, and "guide"
                // opens the guide page with articleId converted to Int, so it must be numeric
                // text. Any other or missing type opens docinfo's url in the web page.
                vb.followTitle.visibility = View.GONE
                vb.followTitle.text = item.docinfo?.title.toString()
                vb.followActSplash.loadImage(item.docinfo?.cover)
                vb.root.setOnClickListener {
                    val type =  item.docinfo?.articleType?:""
                    if (type == "article") {
                        ARouter.getInstance().build("/medline/Article_details")
                            .withString("aid", item.docinfo?.articleId)
                            .navigation(context)
                    } else if (type == "guide") {
                        ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                            .withInt("id", item.docinfo?.articleId!!.toInt()) //int型
                            .navigation(context)
                    } else {
                        ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", item.docinfo?.url)
                            .navigation()
                    }
                }
            }
            is FollowTranferYwgViewBinding->{
                // The link card is bound only when ywgdata exists. The try block covers only
                // setting the listener; the code inside the click lambda runs later, outside it.
                if (item.ywgdata!=null){
                    vb.followTitle.text = item.ywgdata?.title
                    vb.followActSplash.loadImage(item.ywgdata?.cover)
                    try {
                        vb.root.setOnClickListener {
                            // ywgdata type "1" opens a video, "2" an article and "3" a guide, the
                            // guide only for a numeric related_id. Any other value, including null,
                            // opens the url in the web page with is_YWG true.
                            when (item.ywgdata?.type) {
                                "1" -> { //跳转视频
                                    ARouter.getInstance().build("/activity/ccmtv_video").withString(
                                        "aid", item.ywgdata?.related_id
                                    )
                                        .navigation(context)
                                }
                                "2" -> { //跳转图文
                                    ARouter.getInstance().build("/medline/Article_details")
                                        .withString("aid", item.ywgdata?.related_id)
                                        .navigation(context)
                                }
                                "3" -> { //跳转指南文章
                                    item.ywgdata?.related_id?.toIntOrNull()?.let { id ->
                                        ARouter.getInstance()
                                            .build("/guide/GuideArticleDetailsActivity")
                                            .withInt("id", id)
                                            .navigation(context)
                                    }
                                }
                                else -> { //跳转网页，传网址
                                    ARouter.getInstance().build("/ccmtv/webactivity")
                                        .withString("url", item.ywgdata?.url)
                                        .withBoolean("is_YWG", true)
                                        .navigation()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.e("卡卡西社区", e.toString())
                    }
                }

            }
            is FollowItemLiveViewBinding->{
                //直播具体内容
                if (item.live_info!=null){
                    // Same live-status rule as live reposts: the in-progress text shows the
                    // animated logo and live background, anything else the normal one. An empty
                    // time clears the text.
                    vb.followSplash.loadImage(item.live_info?.cover)
                    //直播状态
                    val liveGif: ImageView = vb.followLiveLogo
                    if (item.live_info?.live_status_msg == "直播中") {
                        Glide.with(context).asGif().load(R.mipmap.living_logo).into(liveGif)
                        liveGif.visibility = View.VISIBLE
                        vb.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_live_bg)
                    } else {
                        liveGif.visibility = View.GONE
                        vb.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_normal_bg)
                    }
                    //直播状态
                    vb.followLiveStatus.text  = item.live_info?.live_status_msg
                    //直播内容
                    vb.followContent.text = item.live_info?.title
                    //直播时间
                    if (item.live_info?.time != null && item.live_info?.time!!.isNotEmpty()) {
                        vb.followTime.text = item.live_info?.time
                    } else {
                        vb.followTime.text = ""
                    }
                }
            }

        }

    }

    /**
     * Opens the live room as a shareable web page with a fixed title. The share image prefers
     * cover and falls back to onerror_img; toString turns a null into the text "null". The live
     * url is sent both as the page url and as the share url.
     */
    private fun onLive(liveInfo: Follow_modelv2.Data.Data_2.LiveInfo) {
        val imgUrl = if (liveInfo.cover!= null) liveInfo.cover.toString() else liveInfo.onerror_img.toString()
        val shareDesc = liveInfo.title.toString()
        val shareUrl = liveInfo.url.toString()
        ARouter.getInstance().build("/ccmtv/webactivity")
            .withString("url", liveInfo.url).withString("title", "医学直播间")
            .withBoolean("is_title", true)
            .withBoolean("needLoadingDia", true)
            .withBoolean("is_close", true)
            .withBoolean("is_share", true).withString("course", "1") //直播间
            .withString("shareimgUrl", imgUrl)
            .withString("sharedesc", shareDesc)
            .withString("showurl", shareUrl)
            .navigation()
    }

    /**
     * mark 1 opens the current user's own home without an id. Mark 2 opens another user's home
     * with itemUid as ID_KEY. Any other mark, including null, does nothing.
     */
    fun goToUserHome(itemUid: String,mark: Int?,mContext: Context) {
        when (mark) {
            1 -> ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_USER").navigation(mContext)
            2 -> ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER").withString("ID_KEY", itemUid)
                .navigation(mContext)
        }
    }
    /**
     * Spaces feed rows 5dp above and below. Only lists created with type "myEssay" or
     * "communityCollect" give their first row no top gap. Example: position 0 in a "myEssay" list
     * gets top 0 and bottom 5dp, while with the default empty type every row gets 5dp on both
     * sides.
     */
    inner class FollowItemDecoration(val type: String = "") :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call clears outRect, and both top and bottom are then set explicitly for
            // every child.
            super.getItemOffsets(outRect, view, parent, state)
            // getChildLayoutPosition returns RecyclerView.NO_POSITION (-1) for a view that has no
            // layout position; since -1 is not 0, such a view gets the normal 5dp top gap.
            val position = parent.getChildLayoutPosition(view)
            // 我的文章与社区收藏列表的第一项不留顶部间距
            if ((type != "myEssay" && type != "communityCollect") || position != 0) {
                outRect.top = DisplayUtil.dip2px(view.context, 5f)
            } else {
                outRect.top = 0
            }
            outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
        }
    }
}
