/*
 * Binds each post row in a feed: the author's avatar, name, text and time, the like count and like
 * state, the delete button, a name colour chosen by dent and a badge chosen by auth. A body is
 * then chosen by flag: text only, an image grid, or a video cover handed to AliVideoHelper. Below
 * the body sits a nested list of second-level comments whose taps are handled here. A tap either
 * deletes the comment through CommunityLogicv2 after a shared confirm dialog, passes a reply
 * target to onViewObjectClick, or fetches the folded comments and appends them. playVideo stands
 * apart: it writes the global PlayParameter URL, adjusts the player config and then loads the
 * source.
 */
package com.demo.community.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.aliyun.player.source.UrlSource
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.bumptech.glide.Glide
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.dialog.CommDialogOne
import com.demo.common.widget.OnViewClick
import com.demo.common.widget.OnViewObjectClick
import com.demo.community.R
import com.demo.community.databinding.ItemFollowDetailsv2ViewBinding
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.response.Children
import com.demo.community.model.response.CommentSlaveResponsev2
import com.demo.community.model.response.FollowDetailsResponseV2
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.ImagePreview
import org.json.JSONObject

/**
 * 帖子Adapter
 */
class FollowDetailsAdapterv2(
    val aliVideoHelper: AliVideoHelper,
    val onv2LevelViewClick: FollowDetailsAdapterv2.Onv2LevelViewClick,
    val onViewObjectClick: OnViewObjectClick<Children>,
    val videoTag: String = ""
) :
    BaseViewBindingAdapter<FollowDetailsResponseV2.Data1.Data2.Data, ItemFollowDetailsv2ViewBinding>() {
    /**
     * Holds no row state, so one instance serves every row for the delete and fetch requests.
     */
    private val communityLogic: CommunityLogicv2 //逻辑层接口实现
    /**
     * Built on the first delete tap and reused afterwards; every use overwrites its text and click
     * listener, so confirming always acts on the comment tapped last.
     */
    private var commDialogOne: CommDialogOne? = null

    init {
        // Registering these ids makes the base adapter report taps on them to an item-child-click
        // listener. That listener is set outside this class; the nested comment list handles its
        // own taps below.
        addChildClickViewIds(
            R.id.item_follow_comment,
            R.id.item_follow_lick,
            R.id.follow_points,
            R.id.item_follow_delete,
            R.id.play_img,
            R.id.follow_img
        )
        communityLogic = CommunityLogicv2()
    }

    override fun convert(
        holder: VBViewHolder<ItemFollowDetailsv2ViewBinding>,
        item: FollowDetailsResponseV2.Data1.Data2.Data
    ) {
        // Non-null assertion: rows are bound only through a holder that already carries its view
        // binding.
        with(holder.vb!!) {
            //设置头像
            Glide.with(context).load(item.icon)
                .placeholder(R.mipmap.img_default2)
                .error(R.mipmap.img_default2)
                .into(followImg)
            followName.text = item.username //昵称
            // A null or empty content hides the title, so an empty post leaves no blank line.
            if (item.content != null && item.content!!.isNotEmpty()) {  //内容是否为空
                followTitle.visibility = View.VISIBLE
                followTitle.text = item.content
            } else {
                followTitle.visibility = View.GONE
            }
            itemFollowTime.text = item.createtime
            //点赞
            if (item.favornum == "0") {
                // favornum arrives as a string, so "0" shows the label instead of a number.
                itemFollowLick.text = "点赞"
            } else {
                itemFollowLick.text = item.favornum
            }
            //删除
            if (item.is_candel == 1) {
                itemFollowDelete.visibility = View.VISIBLE
            } else {
                itemFollowDelete.visibility = View.GONE
            }
            //是否点赞
            itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                if (item.is_favor == 1) {
                    // is_favor of 1 picks the filled icon, drawn at the start of the text; the
                    // other three positions are cleared with 0.
                    R.drawable.follow_lick
                } else {
                    R.drawable.follow_not_lick
                },
                0,
                0,
                0
            )
            //昵称颜色
            when (item.dent) {
                // Every branch sets a colour because rows are recycled, and a colour left from
                // another post must be overwritten; dent 1, dent 2 or 3, and anything else each
                // get one colour.
                1 -> {
                    followName.setTextColor(ContextCompat.getColor(context, R.color._B57700))
                }

                2, 3 -> {
                    followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
                }

                else -> {
                    followName.setTextColor(ContextCompat.getColor(context, R.color._333333))
                }
            }
            //认证
            when (item.auth) {
                1 -> {
                    followNameImg.setImageResource(R.drawable.follow_authent_dr)
                }

                2 -> {
                    followNameImg.setImageResource(R.drawable.follow_authent_hs)
                }

                3 -> {
                    followNameImg.setImageResource(R.drawable.follow_authent_ped)
                }

                else -> {
                    // Resource 0 clears the badge, so a recycled row does not keep the previous
                    // author's badge.
                    followNameImg.setImageResource(0)
                }
            }
            //咨询类型（1:文本,2:图片,3:视频）
            when (item.flag) {
                "1" -> {  //文本
                    itemImgRv.visibility = View.GONE
                    itemFollowVideo.root.visibility = View.GONE
                }

                "2" -> {  //图片
                    itemImgRv.visibility = View.VISIBLE
                    itemFollowVideo.root.visibility = View.GONE
                    //图片
                    val itemCount = if (item.imgurls!!.size == 1) {
                        // Column count by image count: 1 image gives 1 column, 4 give 2 (a 2x2
                        // grid), and any other count gives 3, so 5 images lay out as 3 then 2.
                        // imgurls must be non-null when flag is "2", or the !! throws.
                        1
                    } else if (item.imgurls!!.size == 4) {
                        2
                    } else {
                        3
                    }
                    itemImgRv.setLayoutManager(
                        GridLayoutManager(
                            context,
                            itemCount //列数
                        )
                    )
                    // A new image adapter is built on each bind; it takes the column count and the
                    // image list.
                    val imageAdapter = FollowImageAdapter(
                        itemCount,
                        item.imgurls!! as MutableList<String>,
                        2
                    )
                    // Decorations stay on a recycled RecyclerView, so adding one on every bind
                    // would stack spacing; only the first bind of this view adds it.
                    if (itemImgRv.itemDecorationCount == 0) {
                        //添加分割线
                        itemImgRv.addItemDecoration(
                            imageAdapter.FollowImageItemDecoration()
                        )
                    }
                    // Wrap width lets the grid shrink to its columns instead of filling the row.
                    itemImgRv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemImgRv.adapter = imageAdapter
                    //图片点击事件
                    imageAdapter.setOnItemClickListener { _, _, position ->
                        ImagePreview.preview(
                            context, position,
                            item.imgurls as ArrayList<String>
                        )
                    }
                }

                "3" -> { //视频
                    // The duration text is reset so a recycled row does not show another video's
                    // time.
                    itemFollowVideo.root.visibility = View.VISIBLE
                    itemImgRv.visibility = View.GONE
                    itemFollowVideo.platDuration.text = "00:00:00"
                    // A fresh cover ImageView is made on every bind and loaded with video_imgurl.
                    // The helper receives it together with the row position, videoTag, the
                    // container and the play button.
                    val mAliImageView = ImageView(context)
                    mAliImageView.scaleType = ImageView.ScaleType.CENTER_CROP //居中裁剪
                    Glide.with(context).load(item.video_imgurl)
                        .placeholder(R.mipmap.ic_default_video_placeholder)
                        .error(R.mipmap.ic_default_video_placeholder)
                        .into(mAliImageView)
                    aliVideoHelper.addVideoPlayer(
                        holder.layoutPosition, mAliImageView, videoTag,
                        itemFollowVideo.listItemContainer,
                        itemFollowVideo.playImg
                    )
                }
            }
            //二级评论
            if (item.children != null) {
                // A null list and an empty list both hide the comment area.
                if (item.children!!.isEmpty()) {
                    itemCommentRv.visibility = View.GONE
                } else {
                    itemCommentRv.visibility = View.VISIBLE
                    itemCommentRv.layoutManager = LinearLayoutManager(context)
                    // slaveCount defaults to 0 when absent and is passed with the children to the
                    // comment adapter.
                    val adapterv = CommentAdapterv2(
                        item.slaveCount ?: 0,
                        item.children!!
                    )
                    itemCommentRv.adapter = adapterv
                    adapterv.setOnItemChildClickListener { _, clickView, commentPosition ->
                        val commentItem = adapterv.getItem(commentPosition)
                        when (clickView.id) {
                            // Tapping a comment's text means delete when is_candel is 1, and reply
                            // otherwise.
                            R.id.item_comment_text -> { //是否可以删除
                                if (commentItem.is_candel == 1) {  //删除二级评论
                                    // With slaveCount above 2 the delete tap does nothing; at 2 or
                                    // below, the confirm dialog opens.
                                    if ((item.slaveCount ?: 0) > 2) {
                                        return@setOnItemChildClickListener
                                    } else { //删除对话框
                                        if (null == commDialogOne)
                                            commDialogOne =
                                                CommDialogOne(context)
                                        //确认删除评论?
                                        commDialogOne!!.setData("确认删除这条评论", "确认")
                                        commDialogOne!!.onViewClick = (object : OnViewClick {
                                            override fun onViewClick(view: View, text: Any?) {
                                                // The request sends the action name, the current
                                                // uid, the post id taken from the comment, and the
                                                // comment id.
                                                communityLogic.delParentAndSons( //删除二级评论
                                                    "delComments", Utils.getUid(),
                                                    commentItem.dongtai_id, commentItem.id,
                                                    object : CommonStringLoadingCallback() {
                                                        override fun onSuccess(result: String) {
                                                            val json = JSONObject(result)
                                                            // Only code "200" removes the comment and closes the
                                                            // dialog; any other code leaves both unchanged.
                                                            if (json.getString("code") == "200") {
                                                                //删除二级评论
                                                                adapterv.remove(commentItem)
                                                                commDialogOne!!.dismiss()
                                                                // When the last comment is removed, the whole list
                                                                // is hidden instead of leaving an empty area.
                                                                if (adapterv.data.size ==
                                                                    0
                                                                ) {
                                                                    itemCommentRv.visibility =
                                                                        View.GONE
                                                                }
                                                            }
                                                        }
                                                    })
                                            }
                                        })
                                        commDialogOne!!.show()
                                    }
                                } else { //回复评论
                                    // Level-3 comments accept no reply. toString lets the check
                                    // work whether lev holds a number or a string.
                                    if (commentItem.lev.toString() == "3") {
                                        return@setOnItemChildClickListener
                                    }
                                    // Subtracting the header count turns the adapter position into
                                    // the post's index in data; with one header, row 3 gives 2.
                                    // The receiver uses this to find the post.
                                    commentItem.pos =
                                        holder.layoutPosition - headerLayoutCount
                                    onViewObjectClick.onViewObjectClick(clickView, commentItem)
                                }
                            }

                            // The "open" view expands folded comments by requesting them for this
                            // post and user.
                            R.id.item_comment_tv_open -> { //打开折叠评论
                                communityLogic.getRecommentParentAndSons( //查询评论折叠列表
                                    Utils.getUid(), item.id.toString(), commentItem.dongtai_id,
                                    object : CommonStringLoadingCallback() {
                                        override fun onSuccess(result: String) {
                                            try {
                                                // The open view is hidden only after the comments
                                                // are added, so a failed fetch can be tapped again.
                                                // After slaveCount becomes 0, later delete taps pass
                                                // the above-2 check.
                                                val v2 = JSON.parseObject(
                                                    result,
                                                    CommentSlaveResponsev2::class.java
                                                )
                                                if (v2.code == "200") {
                                                    // Fetched comments are appended after those already
                                                    // shown.
                                                    adapterv.addData(v2.data.data)
                                                    clickView.visibility = View.GONE
                                                    commentItem.expend = false
                                                    item.slaveCount = 0
                                                }
                                            } catch (e: Exception) {
                                                // A parse or read failure is only logged; the list
                                                // keeps what it had.
                                                LogUtil.e("卡卡西数据", e.toString())
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            } else {
                itemCommentRv.visibility = View.GONE
            }
        }
    }

    /**
     * Plays a URL on the given player view; url goes into a static field, so any other reader of
     * PlayParameter sees it too.
     */
    fun playVideo(url: String?, mAliyunVodPlayerView: AliyunVodPlayerView) {
        val urlSource = UrlSource()
        PlayParameter.PLAY_PARAM_URL = url
        urlSource.uri = PlayParameter.PLAY_PARAM_URL
        // The config is read, changed and written back: artp sources get a 100 maximum delay and
        // all others 5000.
        val playerConfig = mAliyunVodPlayerView.playerConfig
        //artp片源使用较小的最大延迟，其他片源使用较大的最大延迟
        playerConfig.mMaxDelayTime = if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) 100 else 5000
        mAliyunVodPlayerView.playerConfig = playerConfig
        // The source is set only after the config is assigned back to the view.
        mAliyunVodPlayerView.setLocalSource(urlSource)
    }

    /**
     * Callbacks for like and comment taps, each carrying the post id, a parent id and a row
     * position; the adapter holds an implementation as onv2LevelViewClick.
     */
    interface Onv2LevelViewClick {
        fun onlikeViewClick(dongtaiid: String?, pid: String?, position: Int)
        fun oncomentViewClick(dongtaiid: String?, pid: String?, position: Int)
    }
}
