/*
 * Renders a feed of PersonalDynamic items in a RecyclerView. Each row is an outer card (avatar,
 * name, header line, counters, like and collect buttons) that hosts one inner content view, chosen
 * by the item's numeric type. onCreateDefViewHolder inflates the card and an inner layout and
 * nests both in a ContentViewHolder. convert fills the card and passes the inner holder to
 * bindContentViewHolder, which switches on the inner binding's class; the payload overload of
 * convert patches only the like and collect counters. Taps route through ARouter paths, detail
 * opens record the row in checkIndex, and video covers are registered with the shared
 * aliVideoHelper under videoTag and the row position.
 */
package com.demo.community.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.demo.common.utils.deepCopy
import com.demo.community.R
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowTranferDocinfoViewBinding
import com.demo.community.databinding.FollowTranferLiveViewBinding
import com.demo.community.databinding.FollowTranferPaltinfoViewBinding
import com.demo.community.databinding.FollowTranferRvViewBinding
import com.demo.community.databinding.FollowTranferRvv2ViewBinding
import com.demo.community.databinding.FollowTranferRvvideoViewBinding
import com.demo.community.databinding.FollowTranferTxtimageViewBinding
import com.demo.community.databinding.FollowTranferYwgViewBinding
import com.demo.community.databinding.FollowTransferAlltypeViewBinding
import com.demo.community.databinding.FollowTransferTextViewBinding
import com.demo.community.databinding.ItemDynamicAdapterBinding
import com.demo.community.databinding.ItemFollowArticalBinding
import com.demo.community.databinding.ItemFollowLinerDateBinding
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.model.response.PersonalDynamic
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.loadImage

/**
 * The layout id passed to BaseQuickAdapter is 0 because onCreateDefViewHolder builds every holder
 * itself from view bindings. aliVideoHelper is supplied by the caller and shared by all rows.
 * videoTag defaults to empty and is only forwarded to addVideoPlayer.
 */
class HomeDynamicAdapter(
    val aliVideoHelper: AliVideoHelper,
    val videoTag: String = ""
) :
    BaseQuickAdapter<PersonalDynamic.Data.Data_2, ViewHolder>(0) {
    init {
        // These ids take part in BaseQuickAdapter's child-click dispatch, so a child click
        // listener set on this adapter by its owner receives taps on them with the row position.
        // Apart from the root views handled in bindContentViewHolder, the adapter sets no
        // listeners of its own on these ids.
        addChildClickViewIds(
            R.id.item_follow_view,
            R.id.item_follow_share,
            R.id.item_follow_lick,
            R.id.item_follow_collect,
            R.id.play_img,
            R.id.follow_img,R.id.follow_content
        )
    }

    /**
     * Adapter position of the row whose detail screen was opened last. The detail-route click
     * handlers in bindContentViewHolder write it, and so does setPosition. It starts at 0, so it
     * names the first row until one of those runs.
     */
    var checkIndex = 0

    /**
     * Every row is built the same way: the outer ItemDynamicAdapterBinding card, plus an inner
     * holder for viewType whose itemView goes into followContent. Example: viewType 3 gives a
     * CsVideoBinding holder that sits inside the card, and both are returned as one
     * ContentViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LogUtil.e("卡卡西社区viewType", viewType.toString())
        val binding =
            ItemDynamicAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val container = binding.followContent
        val holder = onCreateContentViewHolder(container, viewType)
        // The inner view is added only when the freshly inflated container has no children, so
        // followContent holds at most that one child.
        if (holder != null && container.childCount == 0){
            container.addView(holder.itemView)
        }
        // The ContentViewHolder type is what lets convert find the inner holder; a plain
        // ViewHolder would get the outer card filled and no inner content bound.
        return ContentViewHolder(binding, holder)
    }

    /**
     * Partial rebind. Only payloads[0] is read, so any later payloads in the same batch are
     * ignored. The strings "1" and "-1" adjust the like count, and "2" and "-2" adjust the collect
     * count; other values change no counts but still refresh both labels. With an empty payload
     * list nothing here runs.
     */
    override fun convert(holder: ViewHolder, item: PersonalDynamic.Data.Data_2, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // The cast assumes every holder was built on the outer ItemDynamicAdapterBinding,
            // which onCreateDefViewHolder guarantees.
            var binding = holder.vb as ItemDynamicAdapterBinding
            when (payloads[0]) {
                "1" -> {
                    // favornum is parsed from its string form, adjusted and stored back as a
                    // String: "12" with payload "1" becomes "13". A value that is not an integer
                    // makes toInt throw. isFavor is updated as well, so a later full convert shows
                    // the same icon.
                    item.favornum = (item.favornum.toString().toInt() + 1).toString()
                    item.isFavor = 1
                    binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_lick,
                        0,
                        0,
                        0
                    )
                }

                "-1" -> {
                    // This mirrors "1": "13" with payload "-1" becomes "12", and isFavor 0 makes a
                    // later full bind show the unliked icon.
                    item.favornum = (item.favornum.toString().toInt() - 1).toString()
                    item.isFavor = 0
                    binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_not_lick,
                        0,
                        0,
                        0
                    )
                }

                "2" -> {
                    // collectnum receives the Int result directly; its string form is parsed
                    // first, so 4 with payload "2" becomes 5.
                    item.collectnum = item.collectnum.toString().toInt() + 1
                    item.isCollect = 1
                    binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_collection,
                        0,
                        0,
                        0
                    )
                }

                "-2" -> {
                    item.collectnum = item.collectnum.toString().toInt() - 1
                    item.isCollect = 0
                    binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_not_collection,
                        0,
                        0,
                        0
                    )
                }
            }
            // This uses the same label rule as the full convert: a zero count shows the action
            // word and any other count shows the number. The test compares the string form with
            // "0".
            if (item.favornum.toString() == "0") {
                binding.itemFollowLick.setText("点赞")
            } else {
                binding.itemFollowLick.setText(item.favornum.toString())

            }

            if (item.collectnum.toString() == "0") {
                binding.itemFollowCollect.setText("收藏")
            } else {
                binding.itemFollowCollect.setText(item.collectnum.toString())
            }
        }

    }

    /**
     * Full bind. It fills the avatar, name, header line, pin marker, HTML content, date and the
     * four counters, then binds the inner content. After that it sets the author badge, the like
     * and collect icons and the name colour. Each branch sets its views in both the on and off
     * states, so a recycled card takes nothing from the item it showed before.
     */
    override fun convert(holder: ViewHolder, item: PersonalDynamic.Data.Data_2) {
        val binding = holder.vb as ItemDynamicAdapterBinding
        // The Glide request is tied to the adapter's context, and img_default2 is shown both while
        // loading and if the load fails.
        Glide.with(context).load(item.icon)
            .placeholder(R.mipmap.img_default2)
            .error(R.mipmap.img_default2)
            .into(binding.followImg)

        binding.followName.setText(item.newname)
        // The three fields are joined with single spaces. Kotlin string concatenation writes any
        // null field as the text "null".
        binding.followHosName.setText(item.cell + " " + item.tagtitle + " " + item.hospitalname)
        // isTop is compared as a string, so only "1" shows the pin image and tag. Background
        // resource 0 removes the image when a pinned card is recycled for an unpinned item.
        if (item.isTop == "1") {
            binding.followTopImg.setBackgroundResource(R.drawable.post_top)
            binding.followTopTextTag.visibility = View.VISIBLE
        } else {
            binding.followTopImg.setBackgroundResource(0)
            binding.followTopTextTag.visibility = View.GONE
        }

        // The content is parsed as HTML in compact mode. A null content becomes an empty string,
        // so the title is cleared rather than left over.
        binding.followTitle.setText(
            HtmlCompat.fromHtml(
                item.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )

        // The time in the outer date strip is set from cell, the same field that starts the header
        // line above.
        binding.followLinerDate.followTime.setText(item.cell)
        // Each counter shows its word label at zero and the number otherwise; payload rebinds
        // repeat the rule for like and collect. Example: transfernum 0 shows 分享, and 7 shows "7".
        if (item.transfernum.toString() == "0") {
            binding.itemFollowShare.setText("分享")
        } else {
            binding.itemFollowShare.setText(item.transfernum.toString())
        }

        if (item.commentnum.toString() == "0") {
            binding.itemFollowComment.setText("评论")
        } else {
            binding.itemFollowComment.setText(item.commentnum.toString())

        }

        if (item.favornum.toString() == "0") {
            binding.itemFollowLick.setText("点赞")
        } else {
            binding.itemFollowLick.setText(item.favornum.toString())
        }

        if (item.collectnum.toString() == "0") {
            binding.itemFollowCollect.setText("收藏")
        } else {
            binding.itemFollowCollect.setText(item.collectnum.toString())
        }

        // layoutPosition is read now and captured by the click lambdas and the video registration.
        // If rows are inserted above this one, those handlers keep the old position until the row
        // is bound again.
        if (holder is ContentViewHolder) {
            bindContentViewHolder(
                holder.messageContentViewHolder,
                holder,
                item,
                holder.layoutPosition
            )
        }

        // auth picks the end drawable beside the name. Any value other than 1, 2 or 3, including
        // null, clears the drawable.
        when (item.auth) {
            1 -> {
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_dr,
                    0
                )
            }

            2 -> {
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_hs,
                    0
                )
            }

            3 -> {
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_ped,
                    0
                )
            }

            else -> {
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        // Only an isFavor whose toInt is 1 shows the liked icon; null and every other value show
        // the unliked one. The collect icon below follows the same rule with isCollect.
        binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
            if (item.isFavor != null && item.isFavor!!.toInt() == 1) {
                R.drawable.follow_lick
            } else {
                R.drawable.follow_not_lick
            },
            0,
            0,
            0
        )

        binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (item.isCollect != null && item.isCollect!!.toInt() == 1) {
                R.drawable.follow_collection
            } else {
                R.drawable.follow_not_collection
            },
            0,
            0,
            0
        )

        // dent sets the name colour. 2 and 3 share one colour, and every other value falls back to
        // _333333, which also resets recycled rows.
        when (item.dent) {
            1 -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._B57700))
            }

            2 -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
            }

            3 -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
            }

            else -> {
                binding.followName.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
        }
    }

    /**
     * Re-binds the date strip of one of six known binding classes and writes item.cell as its
     * time. For any other binding the when yields null, and the !! then throws.
     */
    private fun initLinerDate(
        viewBinding: ViewBinding,
        item: PersonalDynamic.Data.Data_2
    ) {
        val binding: ItemFollowLinerDateBinding? = when (viewBinding) {
            is ItemDynamicAdapterBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTransferTextViewBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTranferRvViewBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is CsVideoBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is ItemFollowQuestionBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTransferAlltypeViewBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            else -> null
        }
        binding!!.followTime.setText(item.cell)
    }

    /**
     * The view type is the item's type string parsed as an Int, so a null type throws through !!
     * and a non-numeric type throws from toInt. Example: type "11" gives view type 11, which
     * creates FollowTranferLiveViewBinding.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].type!!.toInt()
    }

    /**
     * Maps a view type to an inner layout. 9, 0, negatives and every other unlisted value fall
     * through to FollowTranferYwgViewBinding. Each holder keeps its binding, so binding later
     * dispatches on the binding class, not on the view type.
     */
    private fun onCreateContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        when (viewType) {
            1 -> {
                val binding = FollowTransferTextViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            2 -> {
                val binding = FollowTranferRvv2ViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            3 -> {
                val binding = CsVideoBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            4 -> {
                val binding = FollowTranferRvvideoViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            5 -> {
                val binding = ItemFollowArticalBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            6 -> {
                val binding = FollowTransferAlltypeViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            7 -> {
                val binding = FollowTranferPaltinfoViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            8 -> {
                val binding = FollowTranferTxtimageViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            10 -> {
                val binding = FollowTranferDocinfoViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }

            11 -> {
                val binding = FollowTranferLiveViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }


            else -> {
                val binding = FollowTranferYwgViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding.root, binding)
            }
        }
    }

    /**
     * Binds the inner content according to the concrete class of its binding. A default root click
     * listener is installed first; several branches below replace it with their own. position is
     * the value captured at bind time, and the detail-route handlers store it in checkIndex.
     */
    private fun bindContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder,
        item: PersonalDynamic.Data.Data_2,
        position: Int
    ) {
        // onCreateContentViewHolder always returns a holder built with its binding, so for
        // ContentViewHolder rows both !! succeed.
        val vb = holder!!.vb!!

        vb.root.setOnClickListener {
            // A type of "11" is not enough on its own; without live_info the tap opens the detail
            // screen instead.
            if (item.type != null && item.type == "11" && item.live_info != null) {
                onLive(item.live_info!!)
            } else {
                ARouter.getInstance()
                    .build("/community/FollowDetailsV2Activity")
                    .withString("id", item.dongtaiId)
                    .withString("yz", item.yz)
                    .withInt("cate", 1)
                    .withBoolean("iscreatetag", true)
                    .navigation()
                // checkIndex changes only when the detail route is taken, never when a live page
                // opens.
                checkIndex = position
            }
        }

        when (vb) {
            is FollowTransferTextViewBinding -> {
                // For text-only items the inner view is hidden, and the outer card's own text
                // stands alone.
                vb.root.visibility = View.GONE
            }

            is FollowTranferRvv2ViewBinding -> {
                // The inner card's background, padding and margins are reset to zero, and its
                // title and date strip are hidden; the outer card already shows the title and
                // time.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)
                val params = vb.root.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE

                // At most three thumbnails are shown, and the overflow is shown as a count.
                // Example: 5 urls show three images and "+2"; 3 urls show three images and no
                // count.
                val size = item.imgurls?.size ?: 0
                if (size > 3) {
                    vb.itemTvcount.visibility = View.VISIBLE
                    vb.itemTvcount.text = "+${size - 3}"
                } else {
                    vb.itemTvcount.visibility = View.GONE
                }

                // Tapping the image strip opens the same detail route as the root and records the
                // position in the same way.
                vb.llImages.setOnClickListener {
                    ARouter.getInstance()
                        .build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId)
                        .withString("yz", item.yz)
                        .withInt("cate", 1)
                        .withBoolean("iscreatetag", true)
                        .navigation()
                    checkIndex = position

                }

                // Every slot is reset before the size switch, so a recycled row never keeps images
                // from an earlier item. flImg3 uses INVISIBLE, which keeps its space, while the
                // image views use GONE.
                vb.itemImg1.visibility = View.GONE
                vb.itemImg2.visibility = View.GONE
                vb.itemImg3.visibility = View.GONE
                vb.flImg3.visibility = View.INVISIBLE
                // Sizes 0, 1 and 2 show that many images. Every larger size takes the
                // three-image branch, which reads imgurls at indexes 0, 1 and 2.
                when (size) {
                    2 -> {
                        vb.itemImg1.visibility = View.VISIBLE
                        vb.itemImg2.visibility = View.VISIBLE
                        val imgUrlList = item.imgurls!!
                        vb.itemImg1.loadImage(imgUrlList[0])
                        vb.itemImg2.loadImage(imgUrlList[1])
                    }

                    1 -> {
                        vb.itemImg1.visibility = View.VISIBLE
                        val imgUrlList = item.imgurls!!
                        vb.itemImg1.loadImage(imgUrlList[0])
                    }

                    0 -> {}

                    else -> {
                        vb.flImg3.visibility = View.VISIBLE
                        vb.itemImg1.visibility = View.VISIBLE
                        vb.itemImg2.visibility = View.VISIBLE
                        vb.itemImg3.visibility = View.VISIBLE
                        val imgUrlList = item.imgurls!!
                        vb.itemImg1.loadImage(imgUrlList[0])
                        vb.itemImg2.loadImage(imgUrlList[1])
                        vb.itemImg3.loadImage(imgUrlList[2])
                    }
                }
            }

            is CsVideoBinding -> {
                vb.root.setPadding(
                    DisplayUtil.dip2px(context, 0f),
                    DisplayUtil.dip2px(context, 0f),
                    DisplayUtil.dip2px(context, 0f),
                    DisplayUtil.dip2px(context, 0f)
                )
                vb.root.setBackgroundResource(0)
                // The cast assumes the inner root sits directly in the outer FrameLayout
                // container, as onCreateDefViewHolder arranges. Only the side margins are cleared
                // here.
                val params = vb.root.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = 0
                params.rightMargin = 0

                // This replaces the default listener, so a video row always opens the detail
                // route, even if it carries live data.
                vb.root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId)
                        .withString("yz", item.yz)
                        .withInt("cate", 1)
                        .withBoolean("iscreatetag", true)
                        .navigation()
                    checkIndex = position
                }

                // The player container keeps a 10dp inset on each side and has no top margin,
                // while the card around it loses its own margins.
                val videoPaddingParams = vb.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                videoPaddingParams.leftMargin = DisplayUtil.dip2px(context, 10f)
                videoPaddingParams.rightMargin = DisplayUtil.dip2px(context, 10f)
                videoPaddingParams.topMargin = 0

                vb.followLinerDate.root.visibility = View.GONE
                vb.followTitle.visibility = View.GONE
                // A missing mvinfo leaves the duration empty here, but the !! reads below still
                // require mvinfo to be present.
                vb.platDuration.text = item.mvinfo?.duration
                // A new ImageView is created on every bind and handed to aliVideoHelper as the
                // cover. Glide fills it with ic_default_video_placeholder both while loading and
                // on failure.
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context)
                    .load(item.mvinfo!!.videoImgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(imageView)

                // The registration carries the adapter position, videoTag, the container, the play
                // button and the video url. The position is the value captured in convert.
                aliVideoHelper.addVideoPlayer(
                    position,
                    imageView,
                    videoTag,
                    vb.listItemContainer,
                    vb.playImg,
                    item.mvinfo!!.mvurl
                )
            }

            is FollowTranferRvvideoViewBinding -> {
                // A horizontal video list. A new LinearLayoutManager and a new FollowImageAdapter
                // are created on every bind.
                vb.itemFollowRv.itemFollowRv.visibility = View.VISIBLE
                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE
                vb.itemFollowRv.itemFollowRv.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                val adapter = HomeDynamicVideoListAdapter()
                // Any thumbnail opens the video detail for the whole dynamic; the clicked position
                // is not used, and checkIndex is not updated on this route.
                adapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance()
                        .build("/community/FollowVideoDetailActivity")
                        .withString("dongtai_id", item.dongtaiId)
                        .withString("FROMTAG",SourceEnum.SOURCE_CONMUNITY.value)
                        .navigation()
                }
                // Fewer than two videos make the list wrap its content, and more than two show
                // ivFovMore. Example: 1 video wraps, 2 keep the layout width without the icon, 3
                // show the icon. A null videoinfo skips both checks.
                if (item.videoinfo != null) {
                    if (item.videoinfo!!.size < 2)
                        vb.itemFollowRv.itemFollowRv.layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                    else
                        vb.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                    if (item.videoinfo!!.size > 2) {
                        vb.itemFollowRv.ivFovMore.visibility = View.VISIBLE
                    } else {
                        vb.itemFollowRv.ivFovMore.visibility = View.GONE
                    }
                }
                vb.itemFollowRv.itemFollowRv.adapter = adapter
                adapter.setList(item.videoinfo)
            }

            is ItemFollowArticalBinding -> {

                // This branch requires a non-null articleinfo because of the !! reads. Its
                // background and padding are reset, and the title, body and date strip are set to
                // GONE.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)
                vb.followLinerDate.root.visibility = View.GONE
                vb.transferArticalTitle.visibility = View.GONE
                vb.transferArticalContain.visibility = View.GONE
                vb.transferArticalTitle.setText(item.articleinfo!!.title)
                vb.transferArticalContain.setText(item.articleinfo!!.contents)
            }

            is FollowTransferAlltypeViewBinding -> {

                // Rows of this layout use their own root listener. A forwarded live_info with a
                // non-empty url opens the live page, and otherwise the detail route runs and
                // records the position. A live_info with a null url takes the detail route.
                vb.root.setOnClickListener {
                    val liveInfo = item.transferinfo?.live_info
                    if (liveInfo != null && !liveInfo.url.isNullOrEmpty()) {
                        onLive(liveInfo)
                    } else {
                        ARouter.getInstance()
                            .build("/community/FollowDetailsV2Activity")
                            .withString("id", item.dongtaiId)
                            .withString("yz", item.yz)
                            .withInt("cate", 1)
                            .withBoolean("iscreatetag", true)
                            .navigation()
                        checkIndex = position
                    }
                }
                // Everything in this branch depends on transferinfo. With a null transferinfo,
                // only the listener above is set.
                if (item.transferinfo != null) {
                    vb.followTextContent.visibility = View.VISIBLE
                    vb.followTextContent.setText(
                        HtmlCompat.fromHtml(
                            item.transferinfo?.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                    // A dt_delete of 1 shows the tvDtDel notice in place of llMaincon. Both lines
                    // use the same test, so exactly one of the two views is visible.
                    vb.tvDtDel.visibility = if (item.transferinfo?.dt_delete != null && item.transferinfo?.dt_delete?.toInt() == 1) View.VISIBLE else View.GONE
                    vb.llMaincon.visibility = if (item.transferinfo?.dt_delete != null && item.transferinfo?.dt_delete?.toInt() == 1) View.GONE else View.VISIBLE
                    // transfertype picks which sub-layout inside this view is shown. Most branches
                    // set the sibling sub-layouts to GONE explicitly, so each branch decides its
                    // own full visibility set.
                    when (item.transferinfo!!.transfertype) {
                        "1" -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                        }

                        "2" -> {
                            vb.llTransImgtxt.root.visibility = View.VISIBLE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransImgtxt.followLinerDate.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                            // This uses the same three-thumbnail rule as the
                            // FollowTranferRvv2ViewBinding branch, applied to the forwarded
                            // imgurls inside llTransImgtxt. Example: 4 urls show three images and
                            // "+1".
                            val size = item.transferinfo!!.imgurls?.size ?: 0
                            if (size > 3) {
                                vb.llTransImgtxt.itemTvcount.visibility = View.VISIBLE
                                vb.llTransImgtxt.itemTvcount.text = "+${size - 3}"
                            } else {
                                vb.llTransImgtxt.itemTvcount.visibility = View.GONE
                            }

                            vb.llTransImgtxt.itemImg1.visibility = View.GONE
                            vb.llTransImgtxt.itemImg2.visibility = View.GONE
                            vb.llTransImgtxt.itemImg3.visibility = View.GONE
                            vb.llTransImgtxt.flImg3.visibility = View.INVISIBLE
                            when (size) {
                                2 -> {
                                    vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg2.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.loadImage(item.transferinfo!!.imgurls!![0])
                                    vb.llTransImgtxt.itemImg2.loadImage(item.transferinfo!!.imgurls!![1])
                                }

                                1 -> {
                                    vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.loadImage(item.transferinfo!!.imgurls!![0])
                                }

                                0 -> {}

                                else -> {
                                    vb.llTransImgtxt.flImg3.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg2.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg3.visibility = View.VISIBLE
                                    vb.llTransImgtxt.itemImg1.loadImage(item.transferinfo!!.imgurls!![0])
                                    vb.llTransImgtxt.itemImg2.loadImage(item.transferinfo!!.imgurls!![1])
                                    vb.llTransImgtxt.itemImg3.loadImage(item.transferinfo!!.imgurls!![2])
                                }
                            }
                        }

                        "3" -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.VISIBLE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            // The forwarded video gets zero padding and the shap_f2f2fa_4
                            // background. The cover and player registration follow the direct
                            // video branch and use this row's position.
                            vb.root.setPadding(
                                DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f)
                            )
                            vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)

                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransVideo.platDuration.text =
                                item.transferinfo!!.mvinfo?.duration
                            vb.llTransLive.root.visibility = View.GONE
                            val imageView = ImageView(context)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(context)
                                .load(item.transferinfo!!.mvinfo!!.videoImgurl)
                                .placeholder(R.mipmap.ic_default_video_placeholder)
                                .error(R.mipmap.ic_default_video_placeholder)
                                .into(imageView)

                            aliVideoHelper.addVideoPlayer(
                                position,
                                imageView,
                                videoTag,
                                vb.llTransVideo.listItemContainer,
                                vb.llTransVideo.playImg,
                                item.transferinfo!!.mvinfo!!.mvurl
                            )
                        }

                        "4" -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.VISIBLE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE

                            // The list is set up like the direct video list, but with
                            // HomeDynamicTransferVideoListAdapter and the forwarded videoinfo, which must
                            // be non-null.
                            vb.llTransVideolist.itemFollowRv.itemFollowRv.layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL, false
                                )
                            val adapter = HomeDynamicTransferVideoListAdapter()
                            // The tap still opens the outer item's dongtaiId, not an id taken from
                            // transferinfo.
                            adapter.setOnItemClickListener { adapter, view, position ->
                                ARouter.getInstance()
                                    .build("/community/FollowVideoDetailActivity")
                                    .withString("dongtai_id", item.dongtaiId)
                                    .withString("FROMTAG",SourceEnum.SOURCE_CONMUNITY.value)
                                    .navigation()
                            }
                            // Example: one forwarded video wraps the list width, and three or more
                            // show ivFovMore.
                            if (item.transferinfo!!.videoinfo!!.size < 2) {
                                vb.llTransVideolist.itemFollowRv.itemFollowRv.layoutParams.width =
                                    RecyclerView.LayoutParams.WRAP_CONTENT
                            } else {
                                vb.llTransVideolist.itemFollowRv.itemFollowRv.layoutParams.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }

                            if (item.transferinfo!!.videoinfo!!.size > 2) {
                                vb.llTransVideolist.itemFollowRv.ivFovMore.visibility =
                                    View.VISIBLE
                            } else {
                                vb.llTransVideolist.itemFollowRv.ivFovMore.visibility =
                                    View.GONE
                            }
                            vb.llTransVideolist.itemFollowRv.itemFollowRv.adapter = adapter
                            adapter.setList(item.transferinfo!!.videoinfo)
                        }

                        "5" -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.VISIBLE
                            vb.llTransArtical.transferArticalTitle.text = item.transferinfo!!.articleinfo?.title
                            vb.llTransArtical.transferArticalContain.text = item.transferinfo!!.articleinfo?.contents
                        }

                        "10" -> {
                            // The image-text sub-layout is reused to show the doc cover in its
                            // first slot only. A missing docinfo or cover is passed on as an empty
                            // string.
                            vb.llTransImgtxt.root.visibility = View.VISIBLE
                            vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                            vb.llTransImgtxt.itemImg2.visibility = View.GONE
                            vb.llTransImgtxt.itemImg3.visibility = View.GONE
                            vb.llTransImgtxt.flImg3.visibility = View.INVISIBLE
                            vb.llTransImgtxt.itemTvcount.visibility = View.GONE
                            vb.llTransImgtxt.itemImg1.loadImage(
                                item.transferinfo!!.docinfo?.cover ?: ""
                            )
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                        }

                        "11" -> {
                            // Live is the only sub-layout shown, and the first image slot is
                            // hidden as well.
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransImgtxt.itemImg1.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llTransLive.root.visibility = View.VISIBLE

                            vb.llTransLive.followSplash.loadImage(
                                item.transferinfo!!.live_info?.cover ?: ""
                            )

                            vb.llTransLive.followContent.setText(item.transferinfo!!.live_info?.title)

                            val live_status = vb.llTransLive.followLiveLogo
                            val liveStatus = item.transferinfo?.live_info?.live_status_msg
                            // The status text is compared with the literal 直播中. Only an exact
                            // match shows the animated logo and the live background; any other
                            // message, including null, hides the logo.
                            if (liveStatus == "直播中") {
                                Glide.with(context).asGif().load(R.mipmap.living_logo)
                                    .into(live_status)
                                live_status.visibility = View.VISIBLE
                                vb.llTransLive.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_live_bg)

                            } else {
                                live_status.visibility = View.GONE
                                vb.llTransLive.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_normal_bg)

                            }

                            // The raw status message is shown as text whatever its value; a null
                            // message is passed straight to the TextView.
                            vb.llTransLive.followLiveStatus.text = liveStatus
                            // The time is written when it is present and non-empty, and cleared
                            // otherwise.
                            if (item.transferinfo!!.live_info?.time != null && !item.transferinfo!!.live_info?.time.isNullOrEmpty())
                                vb.llTransLive.followTime.setText(item.transferinfo!!.live_info?.time)
                            else
                                vb.llTransLive.followTime.setText("")
                        }

                        else -> {
                            // Any other transfer type is shown with the ywg-style cover and title
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.llYwgTrans.visibility = View.VISIBLE
                            vb.llTransLive.root.visibility = View.GONE
                            // Cover and title are each written only when present.
                            if (item.transferinfo?.cover != null) {
                                vb.followActSplash.loadImage(item.transferinfo?.cover)
                            }
                            if (item.transferinfo?.title != null) {
                                vb.followYwgTitle.setText(item.transferinfo?.title)
                            }
                        }
                    }
                }
            }

            is FollowTranferLiveViewBinding -> {

                // Direct live rows fill the cover, status, title and time from item.live_info.
                // Taps use the default root listener, which opens the live page when the type
                // string is exactly "11" and live_info is present.
                if (item.live_info != null) {
                    vb.followSplash.loadImage(item.live_info?.cover)
                    val live_status = vb.followLiveLogo
                    val liveStatus = item.live_info?.live_status_msg
                    if (liveStatus == "直播中") {
                        Glide.with(context).asGif().load(R.mipmap.living_logo).into(live_status)
                        live_status.visibility = View.VISIBLE
                        vb.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_live_bg)

                    } else {
                        live_status.visibility = View.GONE
                        vb.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_normal_bg)

                    }
                    vb.followLiveStatus.text = liveStatus
                    vb.followContent.setText(item.live_info?.title)
                    if (item.live_info?.time != null && !item.live_info?.time.isNullOrEmpty()) {
                        vb.followTime.setText(item.live_info?.time)
                    } else {
                        vb.followTime.setText("")
                    }
                }
            }

            is FollowTranferYwgViewBinding -> {
                if (item.ywgdata != null) {
                    vb.followTitle.setText(item.ywgdata?.title)
                    vb.followActSplash.loadImage(item.ywgdata?.cover)
                    // The try covers only setting the listener. The lambda body runs later, when
                    // the view is tapped, outside this try.
                    try {
                        vb.root.setOnClickListener {
                            // ywgdata.type picks the destination. "1" and "2" pass related_id as
                            // the string aid, "3" opens the guide page only when related_id parses
                            // as an Int, and any other value opens the web page with url and is_YWG set.
                            when (item.ywgdata?.type) {
                                "1" ->
                                    ARouter.getInstance()
                                        .build("/activity/ccmtv_video")
                                        .withString("aid", item.ywgdata?.related_id)
                                        .navigation(context)

                                "2" ->
                                    ARouter.getInstance()
                                        .build("/medline/Article_details")
                                        .withString("aid", item.ywgdata?.related_id)
                                        .navigation(context)

                                "3" -> item.ywgdata?.related_id?.toIntOrNull()?.let { id ->
                                    ARouter.getInstance()
                                        .build("/guide/GuideArticleDetailsActivity")
                                        .withInt("id", id)
                                        .navigation(context)
                                }

                                else -> ARouter.getInstance()
                                    .build("/ccmtv/webactivity")
                                    .withString("url", item.ywgdata?.url)
                                    .withBoolean("is_YWG", true)
                                    .navigation()
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.e("卡卡西社区", e.toString())
                    }
                }
            }

            is FollowTranferPaltinfoViewBinding -> {
                // Background, padding and margins are reset to zero as in the image branch, and
                // the inner title and date strip are hidden.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)
                val params = vb.root.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0

                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE
                // The picture and title are written only when platinfo is present.
                if (item.platinfo != null) {
                    vb.followActSplash.loadImage(item.platinfo?.picurl)
                    vb.followTitle.text = item.platinfo?.title
                }
            }

            is FollowTranferTxtimageViewBinding -> {
                vb.followTitle.visibility = View.VISIBLE
                // The title has three lines: name, start time and end time, taken from actinfo.
                vb.followTitle.text =
                    "${item.actinfo?.name}\n${item.actinfo?.startTime}\n${item.actinfo?.endTime}"
                vb.followActSplash.loadImage(item.actinfo?.cover)
                // The tap opens actinfo's url in the web page; checkIndex is not updated on this
                // route.
                vb.root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/ccmtv/webactivity")
                        .withString("url", item.actinfo?.url)
                        .navigation()

                }
            }

            is FollowTranferDocinfoViewBinding -> {
                vb.followTitle.visibility = View.GONE
                // The title text is set from docinfo while the view stays GONE; toString is
                // applied after the safe call, so a missing title becomes the text "null".
                vb.followTitle.text = item.docinfo?.title.toString()
                vb.followActSplash.loadImage(item.docinfo?.cover)
                vb.root.setOnClickListener {
                    // articleType picks the route. "article" passes articleId as the string aid,
                    // and "guide" parses it as an Int. Any other value, including a missing
                    // docinfo, opens docinfo's url in the web page.
                    val articleType = item.docinfo?.articleType ?: ""
                    when {
                        articleType == "article" ->
                            ARouter.getInstance()
                                .build("/medline/Article_details")
                                .withString("aid", item.docinfo?.articleId)
                                .navigation(context)

                        articleType == "guide" ->
                            ARouter.getInstance()
                                .build("/guide/GuideArticleDetailsActivity")
                                .withInt("id", item.docinfo!!.articleId!!.toInt())
                                .navigation(context)

                        else -> ARouter.getInstance()
                            .build("/ccmtv/webactivity")
                            .withString("url", item.docinfo?.url)
                            .navigation()
                    }

                }
            }

            else -> {
                // This binds in the same way as the FollowTranferTxtimageViewBinding branch above.
                vb as FollowTranferTxtimageViewBinding
                vb.followTitle.visibility = View.VISIBLE
                vb.followTitle.text =
                    "${item.actinfo?.name}\n${item.actinfo?.startTime}\n${item.actinfo?.endTime}"
                vb.followActSplash.loadImage(item.actinfo?.cover)
                vb.root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/ccmtv/webactivity")
                        .withString("url", item.actinfo?.url)
                        .navigation()
                }
            }
        }
    }

    /**
     * Lets code outside the adapter set checkIndex to a given position, passed through deepCopy.
     */
    fun setPosition(index: Int) {
        checkIndex = index.deepCopy()
    }


    /**
     * Opens a live session in the web page with its title bar, loading dialog, close button and
     * sharing turned on. The share image uses cover when it is non-null and falls back to
     * onerror_img. The title and url become the share description and the shown url.
     */
    private fun onLive(item: PersonalDynamic.Data.Data_2.LiveInfo) {
        val shareImgUrl = if (item.cover != null) item.cover.toString() else item.onerror_img.toString()
        val title = item.title.toString()
        val shareUrl = item.url.toString()
        ARouter.getInstance()
            .build("/ccmtv/webactivity")
            .withString("url", item.url)
            .withString("title", "医学直播间")
            .withBoolean("is_title", true)
            .withBoolean("needLoadingDia", true)
            .withBoolean("is_close", true)
            .withBoolean("is_share", true)
            .withString("course", "1")
            .withString("shareimgUrl", shareImgUrl)
            .withString("sharedesc", title)
            .withString("showurl", shareUrl)
            .navigation()
    }


    //跳转用户个人主页
    fun goToUserHome(itemUid: String, mark: Int?, mContext: Context) {
        // mark 1 opens the user home with FROM_USER and no id, and mark 2 passes itemUid with
        // FROM_OTHER. A null or any other mark does nothing.
        if (mark != null && mark == 1) {
            ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_USER")
                .navigation(mContext)

        } else if (mark != null && mark == 2) {
            ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER")
                .withString("ID_KEY", itemUid)
                .navigation(mContext)
        }

    }

    /**
     * Outer holder that also carries the inner content holder created in onCreateDefViewHolder, so
     * one ViewHolder gives convert access to both bindings.
     */
    class ContentViewHolder(binding: ViewBinding, val messageContentViewHolder: ViewHolder?) :
        ViewHolder(binding.root, binding)


    /**
     * Row spacing: 5dp above and below each item, except that in lists of type "myEssay" or
     * "communityCollect" the first row gets no top offset. Example: in a myEssay list, position 0
     * gets top 0 and bottom 5dp, and position 1 gets 5dp on both.
     */
    inner class FollowItemDecoration(val type: String = "") : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // The base implementation zeroes outRect. Top and bottom are then overwritten, and
            // left and right stay at zero.
            super.getItemOffsets(outRect, view, parent, state)
            // For a view that has no layout position, getChildLayoutPosition returns NO_POSITION,
            // which is not 0 and so takes the 5dp top branch.
            val layoutPosition = parent.getChildLayoutPosition(view)

            if ((type == "myEssay" || type == "communityCollect") && layoutPosition == 0) {
                outRect.top = 0
            } else {
                outRect.top = DisplayUtil.dip2px(view.context, 5f)
            }
            outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
        }
    }

}
