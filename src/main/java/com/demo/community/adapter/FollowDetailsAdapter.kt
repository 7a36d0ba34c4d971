/*
 * Binds each row of a follow-details feed: the poster's avatar, name colour and badge, text, time,
 * like count and delete button, then a body chosen by the flag value (text only, an image grid or
 * a video cover), then an optional nested list of comments. Child clicks on the ids registered in
 * init are routed by the base adapter to whichever listener the owner sets. Video rows hand a
 * cover image and containers to aliVideoHelper, keyed by row position and videoTag. Comment taps
 * either load all replies, delete a comment through one shared confirmation dialog, or pass the
 * comment and its row index to onViewObjectClick.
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
import com.demo.community.databinding.ItemFollowDetailsViewBinding
import com.demo.community.model.CommunityLogic
import com.demo.community.model.response.CommentSlaveResponse
import com.demo.community.model.response.FollowDetailsResponse
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.ImagePreview
import org.json.JSONObject

class FollowDetailsAdapter constructor(
    val aliVideoHelper: AliVideoHelper,
    val onViewObjectClick: OnViewObjectClick<FollowDetailsResponse.Data1.Data2.Data.Children>,
    val videoTag: String = "",
) :
    BaseViewBindingAdapter<FollowDetailsResponse.Data1.Data2.Data, ItemFollowDetailsViewBinding>() {
    /**
     * One CommunityLogic serves every row; each request callback captures its own row's item and
     * comment adapter, so results always update the row that started them.
     */
    private val communityLogic = CommunityLogic()

    init {
        // Only views with these ids in the row layout report to the adapter's child click
        // listener; other taps inside the row are not routed.
        addChildClickViewIds(
            R.id.item_follow_comment,
            R.id.item_follow_lick,
            R.id.follow_points,
            R.id.item_follow_delete,
            R.id.play_img,
            R.id.follow_img
        )
    }

    override fun convert(
        holder: VBViewHolder<ItemFollowDetailsViewBinding>,
        item: FollowDetailsResponse.Data1.Data2.Data
    ) {
        // convert relies on the holder having created its binding; a null binding would throw
        // here.
        val binding = holder.vb!!
        Glide.with(context).load(item.icon)
            .placeholder(R.mipmap.img_default2)//加载站位图
            .error(R.mipmap.img_default2)
            .into(binding.followImg)
        binding.followName.text = item.username
        // Every field sets both the shown and the hidden state, because recycled rows would
        // otherwise keep the previous post's title, delete button or badge.
        if (item.content != null && item.content!!.length > 0) {
            binding.followTitle.visibility = View.VISIBLE
            binding.followTitle.text = item.content
        } else binding.followTitle.visibility = View.GONE
        binding.itemFollowTime.text = item.createtime
        // favornum is compared as text, so only the exact string "0" shows the label instead of a
        // count.
        if (item.favornum == "0") binding.itemFollowLick.text = "点赞"
        else binding.itemFollowLick.text = item.favornum
        if (item.is_candel == 1) {
            binding.itemFollowDelete.visibility = View.VISIBLE
        } else binding.itemFollowDelete.visibility = View.GONE
        // Only the left drawable is set; passing 0 for the other three sides clears them.
        binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
            if (item.is_favor == 1) R.drawable.follow_lick else R.drawable.follow_not_lick,
            0, 0, 0
        )

        // dent 2 and 3 share one colour, and any other value, including null, falls back to the
        // default colour.
        when (item.dent) {
            1 -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._B57700))
            }
            2, 3 -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
            }
            else -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
        }

        when (item.auth) {
            1 -> {
                //加载认证-大V
                binding.followNameImg.setImageResource(R.drawable.follow_authent_dr)
            }
            2 -> {
                //加载认证-护士
                binding.followNameImg.setImageResource(R.drawable.follow_authent_hs)
            }
            3 -> {
                binding.followNameImg.setImageResource(R.drawable.follow_authent_ped)
            }
            else -> {
               // Resource 0 clears the badge so a recycled row does not keep the previous poster's
               // icon.
               binding.followNameImg.setImageResource(0);
            }
        }
        when (item.flag) {
            "1" -> {
                //文字
                binding.itemImgRv.visibility = View.GONE
                binding.itemFollowVideo.root.visibility = View.GONE
            }
            "2" -> {
                //图片
                binding.itemImgRv.visibility = View.VISIBLE
                binding.itemFollowVideo.root.visibility = View.GONE

                // Column count comes from the image count: 1 image gives 1 column, 4 give 2 (a 2
                // by 2 grid), and any other count gives 3; for example 5 images lay out as 3 plus
                // 2 in two rows. imgurls must be non-null for flag "2".
                val length =
                    if (item.imgurls!!.size == 1) 1 else if (item.imgurls!!.size == 4) 2 else 3

                binding.itemImgRv.layoutManager = GridLayoutManager(context, length)

                val followImageAdapter =
                    FollowImageAdapter(count = length, imageList = item.imgurls as MutableList<String>, tag = 2)
                // The RecyclerView is reused across binds, so the spacing decoration is added only
                // once; adding it on every bind would stack the spacing.
                if (binding.itemImgRv.itemDecorationCount == 0)
                    binding.itemImgRv.addItemDecoration(followImageAdapter.FollowImageItemDecoration())
                binding.itemImgRv.layoutParams.width =ViewGroup.LayoutParams.WRAP_CONTENT

                binding.itemImgRv.adapter = followImageAdapter
                // The preview opens at the tapped position over the same URL list the grid shows.
                followImageAdapter.setOnItemClickListener { adapter, view, position ->
                    //图片预览
                    ImagePreview.preview(
                        context,
                        position,
                        item.imgurls as ArrayList<String>
                    )
                }
            }
            "3" -> {
                //视频
                binding.itemFollowVideo.root.visibility = View.VISIBLE
                binding.itemImgRv.visibility = View.GONE
                // The duration label is reset on every bind so a recycled row never shows an old
                // video's time.
                binding.itemFollowVideo.platDuration.text = "00:00:00"
                // A fresh cover ImageView is built per bind and handed to the helper together with
                // the row position, tag, container and play button, which leaves player placement
                // to aliVideoHelper.
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(item.video_imgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)//加载站位图
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(imageView)
                aliVideoHelper.addVideoPlayer(
                    holder.layoutPosition,
                    imageView,
                    videoTag,
                    binding.itemFollowVideo.listItemContainer,
                    binding.itemFollowVideo.playImg
                )

            }
        }


        if (item.children.isNullOrEmpty()) {
            binding.itemCommentRv.visibility = View.GONE
        } else {
            binding.itemCommentRv.visibility = View.VISIBLE
            binding.itemCommentRv.layoutManager = LinearLayoutManager(context)
            // A null slaveCount counts as 0, so the delete guard below does not block.
            val commentAdapter = CommentAdapter(item.slaveCount ?: 0, item.children!!)
            binding.itemCommentRv.adapter = commentAdapter
            // A new listener is attached on each bind; it reads the tapped comment from this row's
            // comment adapter by position.
            commentAdapter.setOnItemChildClickListener { adapter, view, position ->
                val itemC = commentAdapter.getItem(position)
                when (view.id) {
                    R.id.item_comment_tv_open -> {
                        // Requests this comment's parent and child replies for the current post
                        // (item.id).
                        communityLogic.getRecommentParentAndSons(
                            Utils.getUid(),
                            itemC.eid.toString(),
                            item.id.toString(),
                            object : CommonStringLoadingCallback() {
                                override fun onSuccess(result: String?) {
                                    // The expand button is hidden and slaveCount cleared before
                                    // the response code is checked, so this happens on any success
                                    // callback; the list is replaced only when code is "200".
                                    view.visibility = View.GONE
                                    itemC.expend = false
                                    // Setting slaveCount to 0 means the delete guard no longer
                                    // blocks deletion once replies have been expanded.
                                    item.slaveCount = 0
                                    val result1 = JSON.parseObject(
                                        result,
                                        CommentSlaveResponse::class.java
                                    )
                                    if (result1.code == "200") {
                                        val data1 = result1.data?.data
                                        commentAdapter.setList(data1!!.slave_comments)
                                    }
                                }
                            }
                        )


                    }
                    R.id.item_comment_text -> {
                        if (itemC.is_candel == 1) {
                            //弹出提示框是否删除
                            if ((item.slaveCount ?: 0) > 2) return@setOnItemChildClickListener
                            // The dialog is created once and shared by all rows; setOnViewClick
                            // replaces the earlier listener, so confirming deletes only the
                            // comment tapped most recently.
                            if (commDialogOne == null)
                                commDialogOne = CommDialogOne(context)

                            commDialogOne!!.setData("确认删除这条评论", "确认")
                            commDialogOne!!.onViewClick = (
                                object : OnViewClick {
                                    override fun onViewClick(view: View, text: Any?) {
                                        communityLogic.delParentAndSons(
                                            "delParentAndSons",
                                            Utils.getUid(), itemC.eid.toString(),
                                            itemC.id.toString(),
                                            object : CommonStringLoadingCallback() {
                                                override fun onSuccess(result: String?) {
                                                    // On code "200" the comment leaves the local list
                                                    // and the dialog closes; an emptied list hides the
                                                    // whole comment area.
                                                    if (JSONObject(result).getString("code") == "200") {
                                                        commentAdapter.remove(itemC)
                                                        commDialogOne!!.dismiss()
                                                        if (commentAdapter.data.size == 0) binding.itemCommentRv.visibility =
                                                            View.GONE
                                                    }
                                                }
                                            }
                                        )
                                    }
                                }
                            )


                            commDialogOne!!.show()
                        } else {
                            // 被回复每条评论
                            if (itemC.lev != "3") {
                                // pos is the row index without header rows, so the listener can
                                // locate the post in the adapter's data.
                                itemC.pos = holder.layoutPosition - headerLayoutCount
                                onViewObjectClick.onViewObjectClick(view, itemC)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }

    var commDialogOne: CommDialogOne? = null
    /**
     * Writes the URL into the static PlayParameter.PLAY_PARAM_URL before using it, so the last
     * call's URL is what that shared field holds for any other reader.
     */
    fun playVideo(url: String?, mAliyunVodPlayerView: AliyunVodPlayerView) {
        //播放地址组装到urlSource中
        val urlSource = UrlSource()
        PlayParameter.PLAY_PARAM_URL = url
        urlSource.uri = PlayParameter.PLAY_PARAM_URL
        val playerConfig = mAliyunVodPlayerView.playerConfig
        // URLs starting with "artp" get a 100 ms maximum delay and all others 5000 ms; the config
        // is read, changed and written back before the source is set.
        playerConfig.mMaxDelayTime =
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) 100 else 5000 //毫秒
        mAliyunVodPlayerView.playerConfig = playerConfig
        mAliyunVodPlayerView.setLocalSource(urlSource)
    }

}
