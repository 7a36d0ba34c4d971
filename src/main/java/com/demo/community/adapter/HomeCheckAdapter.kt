/*
 * Binds a RecyclerView list of a user's posts that carry a review state. Each post is wrapped in a
 * shared card showing the author, a review badge and timestamps, and a content view chosen by the
 * post's numeric type is nested inside that card. onCreateDefViewHolder inflates the card and asks
 * onCreateContentViewHolder for the inner view, then packs both into a ContentViewHolder. convert
 * fills the card and hands the inner holder to bindContentViewHolder, which branches on the inner
 * binding's class. Content clicks open detail screens through ARouter and record the row in
 * checkIndex, and the audit button opens a CheckDialog built from the host fragment's state.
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
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.base.ViewHolder
import com.demo.common.utils.deepCopy
import com.demo.community.R
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowTranferPaltinfoViewBinding
import com.demo.community.databinding.FollowTranferRvViewBinding
import com.demo.community.databinding.FollowTranferRvv2ViewBinding
import com.demo.community.databinding.FollowTranferRvvideoViewBinding
import com.demo.community.databinding.FollowTranferTxtimageViewBinding
import com.demo.community.databinding.FollowTranferYwgViewBinding
import com.demo.community.databinding.FollowTransferAlltypeViewBinding
import com.demo.community.databinding.FollowTransferTextViewBinding
import com.demo.community.databinding.ItemComuVideolistBinding
import com.demo.community.databinding.ItemFollowArticalBinding
import com.demo.community.databinding.ItemFollowLinerDateBinding
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.databinding.ItemPersonalCheckBinding
import com.demo.community.dialog.CheckDialog
import com.demo.community.fragment.CheckFragment
import com.demo.community.model.response.PersonalDynamic
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.loadImage

/**
 * The base adapter gets layout id 0 because every holder is built in onCreateDefViewHolder, not
 * from a layout id. fragment supplies ACTION and selectedPosition when the audit button is
 * clicked, auid goes to CheckDialog, and aliVideoHelper with videoTag receive every video row
 * registered during binding.
 */
class HomeCheckAdapter(
    val fragment: CheckFragment,
    val aliVideoHelper: AliVideoHelper, val videoTag: String = "",
    val auid: String
) : BaseQuickAdapter<PersonalDynamic.Data.Data_2, ViewHolder>(0) {

    /**
     * Assigned only inside the audit button listener and replaced by a fresh dialog on every
     * click; as a lateinit, reading it before the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: CheckDialog

    /*** 点击条目的位置*/
    var checkIndex = 0

    init {
        // Registered in init so the ids are known before any holder exists; the base adapter
        // attaches its child-click dispatch to these ids, and the host receives the taps through
        // its item-child-click listener.
        addChildClickViewIds(
            R.id.item_follow_view,
            R.id.item_follow_share,
            R.id.item_follow_lick, R.id.item_follow_collect, R.id.play_img,
            R.id.follow_img, R.id.follow_content
        )
    }

    /**
     * Builds the two-level holder for one view type: the review card is inflated first, then the
     * type-specific content view is created against the card's followContent container and
     * attached to it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemPersonalCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val root = vb.followContent

        val contentViewHolder = onCreateContentViewHolder(root, viewType)

        // A freshly inflated card has an empty followContent, so the inner view is added exactly
        // once per holder; if the layout ever held a static child there, the inner view would not
        // be attached.
        if (root.childCount == 0) {
            root.addView(contentViewHolder.itemView)
        }

        // The holder keeps the card binding as its own vb and the inner holder separately, so
        // convert and bindContentViewHolder can reach both without view lookups.
        return ContentViewHolder(vb, contentViewHolder)
    }

    /**
     * Runs on every full bind of a recycled holder. It sets the avatar, review badge, names,
     * title, nested content, time blocks, author badge and name color, and finally the audit click
     * handler, in that order.
     */
    override fun convert(
        holder: ViewHolder,
        item: PersonalDynamic.Data.Data_2
    ) {
        // The cast holds because onCreateDefViewHolder always wraps an ItemPersonalCheckBinding.
        val vb = holder.vb as ItemPersonalCheckBinding

        // Glide shows the same default image while loading and when the load fails.
        Glide.with(context)
            .load(item.icon)
            .placeholder(R.mipmap.img_default2)
            .error(R.mipmap.img_default2)
            .into(vb.followImg)

        // check_state is a string code: "1" marks a pending review and is the only state that
        // shows the audit button, while "2" and "3" hide it with their own text and background.
        // Any other value leaves the badge and button as the previous item bound to this holder
        // left them.
        when (item.check_state) {
            "1" -> {
                vb.followTopImg.text =
                    context.getText(R.string.wait_check_text)
                vb.followTopImg.setBackgroundResource(R.drawable.shape_check_orange_bg)
                vb.auditButton.visibility = View.VISIBLE
            }
            "2" -> {
                vb.followTopImg.text =
                    context.getText(R.string.check_pass_text)
                vb.followTopImg.setBackgroundResource(R.drawable.shape_check_green_bg)
                vb.auditButton.visibility = View.GONE
            }
            "3" -> {
                vb.followTopImg.text =
                    context.getText(R.string.check_no_pass_text)
                vb.followTopImg.setBackgroundResource(R.drawable.shape_check_red_bg)
                vb.auditButton.visibility = View.GONE
            }
        }

        vb.followName.text = (item.newname)
        vb.followHosName.text = (item.cell + " " + item.tagtitle)

        // A null content renders as an empty title; compact mode separates block elements with
        // single line breaks.
        vb.followTitle.text =
            HtmlCompat.fromHtml(item.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

        // The same cell value is shown both in the host line above and in the line-date row.
        vb.followLinerDate.followTime.text = (item.cell)

        // The holder is always a ContentViewHolder here. layoutPosition is captured now and reused
        // later by the click handlers and by the video registration.
        if (holder is ContentViewHolder) {
            bindContentViewHolder(holder.messageContentViewHolder, holder, item, holder.layoutPosition)
        }

        // Collects up to two lines. With createTime "A" and show_time "B" the text is the create
        // label plus "A", a newline, then the publish label plus "B". With only show_time set, the
        // text starts with the newline.
        val builder = StringBuffer()

        if (!item.createTime.isNullOrEmpty()) {
            builder.append(context.getText(R.string.create_time_text).toString() + item.createTime)
        }

        if (!item.show_time.isNullOrEmpty()) {
            builder.append("\n" + context.getText(R.string.publish_time_text).toString() + item.show_time)
        }

        // When both times are empty the TextView is cleared.
        if (builder.isNotEmpty()) {
            vb.dynamicPublishTime.text = builder.toString()
        } else {
            vb.dynamicPublishTime.text = ""
        }

        // The review block holds the check time, and the review remark only when check_state is
        // "3". For example, a state of "2" with a remark shows just the check time.
        val builder1 = StringBuffer()
        if (!item.check_time.isNullOrEmpty()) {
            builder1.append(context.getText(R.string.check_time_text).toString() + item.check_time)
        }

        if (item.check_state=="3" && !item.check_remark.isNullOrEmpty()) {
            builder1.append("\n" + context.getText(R.string.check_opinion_text).toString() + item.check_remark)
        }

        // The divider and review text are shown only when the review block has text, and hidden
        // otherwise.
        if (builder1.isNotEmpty()) {
            vb.followMiddleLine.visibility = View.VISIBLE
            vb.dynamicCheckTime.text = builder1.toString()
            vb.dynamicCheckTime.visibility = View.VISIBLE
        } else {
            vb.followMiddleLine.visibility = View.GONE
            vb.dynamicCheckTime.visibility = View.GONE
        }

        // auth 1, 2 and 3 each pick an end-side badge drawable. Every other value clears all four
        // compound drawables, so a recycled row drops any badge from its previous item.
        when (item.auth) {
            1 -> vb.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_dr,
                0
            )
            2 -> vb.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_hs,
                0
            )
            3 -> {
                vb.followName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_ped,
                    0
                )
            }
            else -> vb.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // dent 1 and dent 2 or 3 get distinct name colors and everything else gets the default, so
        // a color is set on every bind.
        when (item.dent) {
            1 -> vb.followName.setTextColor(ContextCompat.getColor(context,R.color._B57700))
            2, 3 -> vb.followName.setTextColor(ContextCompat.getColor(context,R.color._E80115))
            else -> vb.followName.setTextColor(ContextCompat.getColor(context,R.color._333333))
        }

        //审核点击事件
        holder.getView<ImageView>(R.id.audit_button).setOnClickListener {
            // A new dialog is created per click with auid and the post id as a string; item is the
            // one captured when this row was last bound.
            dialog = CheckDialog(context
                    ,auid, item.dongtaiId.toString())
            // ACTION and selectedPosition are read from the fragment when the button is clicked,
            // not when the row was bound.
            dialog.initData(fragment.ACTION, fragment.selectedPosition)
            dialog.show()
        }
    }

    /**
     * Binds a line-date sub-binding onto the followLinerDate root of the listed binding types and
     * writes cell into it; for any other binding type the when yields null and the !! throws
     * NullPointerException.
     */
    private fun initLinerDate(vb: ViewBinding, item: PersonalDynamic.Data.Data_2) {
        val linerDateVb = when (vb) {
            is ItemPersonalCheckBinding -> {
                ItemFollowLinerDateBinding.bind(vb.followLinerDate.root)
            }
            is FollowTransferTextViewBinding -> {
                ItemFollowLinerDateBinding.bind(vb.followLinerDate.root)
            }
            is FollowTranferRvViewBinding -> {
                ItemFollowLinerDateBinding.bind(vb.followLinerDate.root)
            }
            is CsVideoBinding -> {
                ItemFollowLinerDateBinding.bind(vb.followLinerDate.root)
            }
            is ItemFollowQuestionBinding -> {
                ItemFollowLinerDateBinding.bind(vb.followLinerDate.root)
            }
            is FollowTransferAlltypeViewBinding -> {
                ItemFollowLinerDateBinding.bind(vb.followLinerDate.root)
            }
            else -> null
        }

        linerDateVb!!.followTime.text = item.cell
    }

    /**
     * The post's type string becomes the RecyclerView view type, so it picks both the inner layout
     * and the recycling pool. A null type throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].type!!.toInt()
    }

    /**
     * Maps view types 1 to 8 to their inner layouts, and every other number, including 0 and 9,
     * falls to the last layout. For example, type "6" yields the repost layout. Each layout is
     * inflated with attachToRoot false so the caller attaches it to the card.
     */
    private fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> {
                val vb = FollowTransferTextViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            2 -> {
                val vb =
                    FollowTranferRvv2ViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ViewHolder(vb.root, vb)
            }
            3 -> {
                val vb = CsVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            4 -> {
                val vb = FollowTranferRvvideoViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            5 -> {
                val vb = ItemFollowArticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            6 -> {
                val vb = FollowTransferAlltypeViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            7 -> {
                val vb = FollowTranferPaltinfoViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            8 -> {
                val vb = FollowTranferTxtimageViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
            else -> {
                val vb = FollowTranferYwgViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolder(vb.root, vb)
            }
        }
    }

    /**
     * Dispatches on the inner binding's class rather than on the type number. The inner holder
     * must be non-null, because holder?.vb!! throws otherwise. The root click set first opens the
     * post detail screen, and several branches later set the same listener again.
     */
    private fun bindContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder,
        item: PersonalDynamic.Data.Data_2, position: Int
    ) {
        val vb: ViewBinding = holder?.vb!!
        vb.root.setOnClickListener {
            ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                .withString("id", item.dongtaiId).withString("yz", item.yz)
                .withInt("cate", 1).withBoolean("iscreatetag", true)
                .navigation()
            // Recorded after the navigation call, so the host can read checkIndex on return to
            // learn which row was opened.
            checkIndex = position
        }

        when (vb) {
            is FollowTransferTextViewBinding -> {
                // Plain text posts hide the inner view completely, because the card already shows
                // the text as its title.
                vb.root.visibility = View.GONE
            }
            is FollowTranferRvv2ViewBinding -> {
                // Flattens the image grid into the card by clearing its background, padding and
                // margins. The FrameLayout cast requires followContent to be a FrameLayout,
                // because the params were generated by that parent at inflation.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)

                val param=vb.root.layoutParams as FrameLayout.LayoutParams
                param.topMargin=0
                param.leftMargin=0
                param.rightMargin=0

                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE

                // A null image list counts as zero images.
                val size = item.imgurls?.size ?: 0
                //大于三张
                if (size > 3) {
                    // Shows how many images lie beyond the three displayed; five images give "+2".
                    vb.itemTvcount.visibility = View.VISIBLE
                    vb.itemTvcount.text = ("+${size - 3}")
                } else {
                    vb.itemTvcount.visibility = View.GONE
                }

                vb.llImages.setOnClickListener {
                    ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId).withString("yz", item.yz)
                        .withInt("cate", 1).withBoolean("iscreatetag", true)
                        .navigation()
                    checkIndex = position
                }
                // All slots are reset before choosing, so a recycled row never keeps images from
                // its previous item. flImg3 becomes INVISIBLE rather than GONE, so it keeps its
                // space in the row.
                vb.itemImg1.visibility = View.GONE
                vb.itemImg2.visibility = View.GONE
                vb.itemImg3.visibility = View.GONE
                vb.flImg3.visibility = View.INVISIBLE

                // A null or empty list fills no slot. One or two images fill that many slots,
                // and any larger count loads the first three URLs.
                item.imgurls?.let {
                    when (size) {
                        0 -> {}
                        1 -> {
                            vb.itemImg1.visibility = View.VISIBLE
                            vb.itemImg1.loadImage(it[0])
                        }
                        2 -> {
                            vb.itemImg1.visibility = View.VISIBLE
                            vb.itemImg2.visibility = View.VISIBLE

                            vb.itemImg1.loadImage(it[0])
                            vb.itemImg2.loadImage(it[1])
                        }
                        else -> {
                            vb.flImg3.visibility = View.VISIBLE
                            vb.itemImg1.visibility = View.VISIBLE
                            vb.itemImg2.visibility = View.VISIBLE
                            vb.itemImg3.visibility = View.VISIBLE

                            vb.itemImg1.loadImage(it[0])
                            vb.itemImg2.loadImage(it[1])
                            vb.itemImg3.loadImage(it[2])
                        }
                    }
                }
            }
            is CsVideoBinding -> {
                // The single-video layout drops padding, background and horizontal margins from
                // its root. Its player container then gets 10dp side margins and no top margin,
                // giving a fixed inset inside the card.
                vb.root.setPadding(
                    DisplayUtil.dip2px(context, 0f),
                    DisplayUtil.dip2px(context, 0f),
                    DisplayUtil.dip2px(context, 0f), DisplayUtil.dip2px(context, 0f)
                )
                vb.root.setBackgroundResource(0)

                val cs_params=vb.root.layoutParams as FrameLayout.LayoutParams
                cs_params.leftMargin=0
                cs_params.rightMargin=0

                vb.root.setOnClickListener {
                    ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId).withString("yz", item.yz)
                        .withInt("cate", 1).withBoolean("iscreatetag", true)
                        .navigation()
                    checkIndex = position
                }

                val clp_params=vb.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                clp_params.leftMargin=DisplayUtil.dip2px(context, 10f)
                clp_params.rightMargin= DisplayUtil.dip2px(context, 10f)
                clp_params.topMargin= 0

                vb.followLinerDate.root.visibility = View.GONE
                vb.followTitle.visibility = View.GONE

                // The duration text comes from mvinfo, and a null mvinfo clears it.
                vb.platDuration.text = (item.mvinfo?.duration)

                // A fresh cover ImageView is built on every bind and loaded by Glide. It is handed
                // to aliVideoHelper together with the container and the play button, keyed by row
                // position and videoTag. The !! requires mvinfo to be present.
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                Glide.with(context)
                    .load(item.mvinfo!!.videoImgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(imageView)

                aliVideoHelper.addVideoPlayer(
                    position, imageView, videoTag,
                    vb.listItemContainer, vb.playImg, item.mvinfo!!.mvurl
                )
            }
            is FollowTranferRvvideoViewBinding -> {
                // The video list is a horizontal nested RecyclerView; a new layout manager and a
                // new adapter are created on every bind of the row.
                vb.itemFollowRv.itemFollowRv.visibility = View.VISIBLE

                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE
                vb.itemFollowRv.itemFollowRv.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                // Each video cell shows its cover, title and duration from one VideoInfo.
                val adapter = object :
                    BaseViewBindingAdapter<PersonalDynamic.Data.Data_2.VideoInfo, ItemComuVideolistBinding>() {
                    override fun convert(
                        holder: VBViewHolder<ItemComuVideolistBinding>,
                        item: PersonalDynamic.Data.Data_2.VideoInfo
                    ) {
                        val itemVb = holder.vb
                        itemVb.ivComuVideolist.loadImage(item.cover)
                        itemVb.tvComuVideolistName.text=item.title
                        itemVb.tvComuVideolistDuration.text=item.duration
                    }
                }

                // A tap on any video cell opens the video detail screen for the whole post's
                // dongtaiId; the lambda's position and adapter shadow the outer names and are not
                // used.
                adapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/community/FollowVideoDetailActivity")
                        .withString("dongtai_id", item.dongtaiId)
                        .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value)
                        .navigation()
                }
                // A list of one video wraps its width, and more than two videos show the more
                // indicator. For example, two videos keep the default width and hide the
                // indicator, while three show it. A null list skips both settings.
                item.videoinfo?.let {
                    if (it.size < 2) {
                        vb.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        vb.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    if (it.size > 2) {
                        vb.itemFollowRv.ivFovMore.visibility = View.VISIBLE
                    } else {
                        vb.itemFollowRv.ivFovMore.visibility = View.GONE
                    }
                }


                // The adapter is attached before setList, so the new items are delivered to a
                // RecyclerView that already has its adapter.
                vb.itemFollowRv.itemFollowRv.adapter = adapter
                adapter.setList(item.videoinfo)
            }
            is ItemFollowArticalBinding -> {
                // The article layout is flattened into the card; its title and body are hidden
                // here, and text is still written into them. The !! requires articleinfo to be
                // present.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)

                vb.followLinerDate.root.visibility = View.GONE
                vb.transferArticalTitle.visibility = View.GONE
                vb.transferArticalContain.visibility = View.GONE

                vb.transferArticalTitle.text = item.articleinfo!!.title
                vb.transferArticalContain.text = item.articleinfo!!.contents
            }
            is FollowTransferAlltypeViewBinding -> {
                // Reposts open the same post detail screen as the other content types and record
                // the clicked row.
                vb.root.setOnClickListener {
                    ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                        .withString("id", item.dongtaiId).withString("yz", item.yz)
                        .withInt("cate", 1).withBoolean("iscreatetag", true)
                        .navigation()
                    checkIndex = position
                }

                // With no transferinfo, the repost text and sub-blocks keep their state from the
                // previous bind of this holder.
                if (item.transferinfo != null) {
                    vb.followTextContent.visibility = View.VISIBLE
                    vb.followTextContent.text =
                        HtmlCompat.fromHtml(item.transferinfo?.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

                    // transfertype picks which sub-block is visible: "1" is text only, "2" an
                    // image grid, "3" one video, "4" a video list, and "5" the article block.
                    // Any other value shows the cover-and-title block.
                    vb.llYwgTrans.visibility = View.GONE
                    when (item.transferinfo!!.transfertype) {
                        "1" -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                        }
                        "2" -> {
                            vb.llTransImgtxt.root.visibility = View.VISIBLE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE
                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransImgtxt.followLinerDate.root.visibility = View.GONE

                            // The repost grid follows the same rules as the image layout above, so
                            // four images give "+1". A null or empty list fills no slot.
                            val imgNum: Int = item.transferinfo!!.imgurls?.size ?: 0
                            //大于三张
                            if (imgNum > 3) {
                                vb.llTransImgtxt.itemTvcount.visibility = View.VISIBLE
                                vb.llTransImgtxt.itemTvcount.text = "+${imgNum - 3}"
                            } else {
                                vb.llTransImgtxt.itemTvcount.visibility = View.GONE
                            }

                            vb.llTransImgtxt.itemImg1.visibility = View.GONE
                            vb.llTransImgtxt.itemImg2.visibility = View.GONE
                            vb.llTransImgtxt.itemImg3.visibility = View.GONE

                            vb.llTransImgtxt.flImg3.visibility = View.INVISIBLE

                            item.transferinfo!!.imgurls?.let {
                                when (imgNum) {
                                    0 -> {}
                                    1 -> {
                                        vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                        vb.llTransImgtxt.itemImg1.loadImage(it[0])
                                    }
                                    2 -> {
                                        vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                        vb.llTransImgtxt.itemImg2.visibility = View.VISIBLE

                                        vb.llTransImgtxt.itemImg1.loadImage(it[0])
                                        vb.llTransImgtxt.itemImg2.loadImage(it[1])

                                    }
                                    else -> {
                                        vb.llTransImgtxt.flImg3.visibility = View.VISIBLE
                                        vb.llTransImgtxt.itemImg1.visibility = View.VISIBLE
                                        vb.llTransImgtxt.itemImg2.visibility = View.VISIBLE
                                        vb.llTransImgtxt.itemImg3.visibility = View.VISIBLE

                                        vb.llTransImgtxt.itemImg1.loadImage(it[0])
                                        vb.llTransImgtxt.itemImg2.loadImage(it[1])
                                        vb.llTransImgtxt.itemImg3.loadImage(it[2])
                                    }
                                }
                            }
                        }
                        "3" -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.VISIBLE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE

                            // The video repost clears padding and gets a light rounded background.
                            // It then registers with aliVideoHelper under the same row position,
                            // with mvinfo required by the !! calls.
                            vb.root.setPadding(
                                DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f),
                                DisplayUtil.dip2px(context, 0f)
                            )
                            vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)

                            vb.followLinerDate.root.visibility = View.GONE
                            vb.llTransVideo.platDuration.text = (item.transferinfo!!.mvinfo?.duration)

                            val imageView = ImageView(context)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                            Glide.with(context)
                                .load(item.transferinfo!!.mvinfo!!.videoImgurl)
                                .placeholder(R.mipmap.ic_default_video_placeholder)
                                .error(R.mipmap.ic_default_video_placeholder)
                                .into(imageView)

                            aliVideoHelper.addVideoPlayer(
                                position, imageView, videoTag,
                                vb.llTransVideo.listItemContainer,
                                vb.llTransVideo.playImg, item.transferinfo!!.mvinfo!!.mvurl
                            )
                        }
                        "4" -> {
                            // The nested list for a repost of several videos, built the same way
                            // as the plain video list but also showing view and like counts per
                            // cell.
                            val rv=vb.llTransVideolist.itemFollowRv.itemFollowRv

                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.VISIBLE
                            vb.llTransArtical.root.visibility = View.GONE

                            vb.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                            vb.followLinerDate.root.visibility = View.GONE

                            val adapter = object :
                                BaseViewBindingAdapter<PersonalDynamic.Data.Data_2.VideoInfo, ItemComuVideolistBinding>() {
                                override fun convert(
                                    holder: VBViewHolder<ItemComuVideolistBinding>,
                                    item: PersonalDynamic.Data.Data_2.VideoInfo
                                ) {
                                    val itemVb = holder.vb
                                    itemVb.ivComuVideolist.loadImage(item.cover)
                                    itemVb.tvComuVideolistName.text= item.title?:""
                                    itemVb.tvComuVideolistDuration.text=item.duration

                                    itemVb.tvComuItemlook1.text=item.looknum.toString()
                                    itemVb.tvComuItemlook2.text=item.zannum.toString()
                                }
                            }

                            adapter.setOnItemClickListener { adapter, view, position ->
                                ARouter.getInstance()
                                    .build("/community/FollowVideoDetailActivity")
                                    .withString("dongtai_id", item.dongtaiId)
                                    .withString(
                                        "FROMTAG",
                                        SourceEnum.SOURCE_CONMUNITY.value
                                    ).navigation()
                            }
                        // The !! requires videoinfo to be non-null. One video wraps the list
                        // width, and more than two show the more indicator.
                        item.transferinfo!!.videoinfo!!.let {

                            if (it.size < 2) {
                                rv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                rv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            if (it.size > 2) {
                                vb.llTransVideolist.itemFollowRv.ivFovMore.visibility = View.VISIBLE
                            } else {
                                vb.llTransVideolist.itemFollowRv.ivFovMore.visibility = View.GONE
                            }
                        }


                            // A new horizontal layout manager and adapter are attached on every
                            // bind, and the list is then filled from the repost's videos.
                            rv.layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                            rv.adapter = adapter

                            adapter.setList(item.transferinfo!!.videoinfo)
                        }
                        "5" -> {
                            // Three blocks are hidden and the article block shows the reposted
                            // article's title and text.
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.VISIBLE
                            vb.llTransArtical.transferArticalTitle.text = item.transferinfo!!.articleinfo?.title
                            vb.llTransArtical.transferArticalContain.text = item.transferinfo!!.articleinfo?.contents
                        }
                        else -> {
                            vb.llTransImgtxt.root.visibility = View.GONE
                            vb.llTransVideo.root.visibility = View.GONE
                            vb.llTransVideolist.root.visibility = View.GONE
                            vb.llTransArtical.root.visibility = View.GONE

                            // The fallback block shows a cover and a title, each written only when
                            // present, so a missing one keeps the previous row's value.
                            vb.llYwgTrans.visibility = View.VISIBLE
                            item.transferinfo?.cover?.let {
                                vb.followActSplash.loadImage(it)
                            }
                            item.transferinfo?.title?.let {
                                vb.followYwgTitle.text = it
                            }
                        }

                    }
                }
            }
            is FollowTranferPaltinfoViewBinding -> {
                // The platform layout is flattened like the image grid, with the same FrameLayout
                // requirement on its params. Its title is hidden, and the picture and title are
                // still written when platinfo exists.
                vb.root.setBackgroundResource(0)
                vb.root.setPadding(0, 0, 0, 0)

                val param=vb.root.layoutParams as FrameLayout.LayoutParams
                param.topMargin=0
                param.leftMargin=0
                param.rightMargin=0

                vb.followTitle.visibility = View.GONE
                vb.followLinerDate.root.visibility = View.GONE

                if (item.platinfo != null) {
                    vb.followActSplash.loadImage(item.platinfo?.picurl)
                    vb.followTitle.text = (item.platinfo?.title)
                }
            }
            is FollowTranferTxtimageViewBinding -> {
                // The activity card shows the name, start time and end time on three lines.
                // Tapping it opens the web screen with the activity url.
                vb.followTitle.visibility = View.VISIBLE

                vb.followTitle.text =
                    "${item.actinfo?.name}\n${item.actinfo?.startTime}\n${item.actinfo?.endTime}"
                vb.followActSplash.loadImage(item.actinfo?.cover)

                vb.root.setOnClickListener {
                    ARouter.getInstance().build("/ccmtv/webactivity")
                        .withString("url", item.actinfo?.url).navigation()
                }
            }
            is FollowTranferYwgViewBinding -> {
                // Skipped entirely when ywgdata is null. Otherwise the title and cover are set,
                // and the click routes on ywgdata.type: "2" and "1" pass related_id as aid, "3"
                // opens only when related_id is a decimal integer string, and anything else opens the web
                // screen with the url.
                item.ywgdata?.let {
                    vb.followTitle.text = it.title
                    vb.followActSplash.loadImage(it.cover)

                    try {
                        vb.root.setOnClickListener {
                            when (item.ywgdata?.type) {
                                "2" -> ARouter.getInstance()
                                    .build(
                                        "/medline/Article_details"
                                    )
                                    .withString("aid", item.ywgdata?.related_id)
                                    .navigation(context)
                                "1" -> ARouter.getInstance()
                                    .build("/activity/ccmtv_video")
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
                        // The try surrounds only the listener registration, so this logs failures
                        // raised while setting the listener.
                        LogUtil.e("卡卡西社区", e.toString())
                    }
                }
            }
            else -> {
                // Mirrors the activity-card branch; the cast throws ClassCastException if vb is
                // any other binding class.
                vb as FollowTranferTxtimageViewBinding
                vb.followTitle.visibility = View.VISIBLE

                vb.followTitle.text =
                    "${item.actinfo?.name}\n${item.actinfo?.startTime}\n${item.actinfo?.endTime}"
                vb.followActSplash.loadImage(item.actinfo?.cover)

                vb.root.setOnClickListener {
                    ARouter.getInstance().build("/ccmtv/webactivity")
                        .withString("url", item.actinfo?.url).navigation()
                }
            }
        }
    }

    /**
     * Payload binds do nothing, so notifyItemChanged with a payload leaves a row unchanged; a
     * change must be notified without a payload for convert to run again.
     */
    override fun convert(
        holder: ViewHolder,
        item: PersonalDynamic.Data.Data_2,
        payloads: List<Any>
    ) {
    }

    /**
     * Lets the host overwrite checkIndex directly, alongside the click handlers that also write
     * it.
     */
    fun setPosition(index: Int) {
        checkIndex = index.deepCopy()
    }

    /**
     * Adds 5dp above and below each row, so neighbouring rows sit 10dp apart. For type "myEssay"
     * or "communityCollect" the first row gets no top gap, so the list starts flush.
     */
    inner class FollowItemDecoration(val type: String = "") : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // During removal animations this can be NO_POSITION (-1), which is not 0 and so still
            // gets the 5dp top gap.
            val index = parent.getChildLayoutPosition(view)
            //0表示我的上传（type=myEssay）或者收藏（type=communityCollect）的第一条
            if (type == "myEssay" || type == "communityCollect") {
                if (index == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = DisplayUtil.dip2px(view.context, 5f)
                }
            } else {
                outRect.top = DisplayUtil.dip2px(view.context, 5f)
            }
            outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
        }

    }

    /**
     * Exposes the card binding as the holder's vb through the base class, and carries the inner
     * content holder alongside it.
     */
    class ContentViewHolder(
        binding: ViewBinding,
        val messageContentViewHolder: ViewHolder?
    ) :
        com.demo.common.base.ViewHolder(binding.root, binding)

    /*** 跳转到用户主页*/
    fun goToUserHome(itemUid: String, mark: Int?, mContext: Context) {
        /**
         * mark 1 opens the current user's home with FROM_USER and ignores itemUid. mark 2 opens
         * another user's home and passes itemUid as ID_KEY. A null or any other mark does nothing.
         */
        when (mark) {
            1 -> ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_USER")
                .navigation(mContext)
            2 -> ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER")
                .withString("ID_KEY", itemUid)
                .navigation(mContext)
        }
    }
}
