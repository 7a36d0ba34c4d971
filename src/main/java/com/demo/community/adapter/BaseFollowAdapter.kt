/*
 * Binds a feed of posts (ResultData) to rows that share one outer layout and nest a type-specific
 * inner layout. onCreateDefViewHolder inflates the outer row and places the inner layout chosen by
 * getDefItemViewType inside followContent, pairing both in a ContentViewHolder. The two-argument
 * convert fills the avatar, title, date line and bottom counts, then hands the inner binding to
 * bindContentViewHolder, which styles forwarded posts as a grey card and binds images, video or a
 * question. The payload convert changes only the like and collect state. Video rows and question
 * rows share aliVideoHelper and videoTag, and question answers are checked against the server.
 */
package com.demo.community.adapter

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.ViewHolder
import com.demo.common.utils.RvUtils
import com.demo.common.widget.LinkMovementClickMethod
import com.demo.community.R
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowTranferRvViewBinding
import com.demo.community.databinding.FollowTransferTextViewBinding
import com.demo.community.databinding.ItemFollowAdapterBinding
import com.demo.community.databinding.ItemFollowLinerDateBinding
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.dialog.AnallyDialog
import com.demo.community.model.response.Follow_model.Data.ResultData
import com.demo.community.model.response.Follow_model.Data.ResultData.Keyword
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.ImagePreview
import org.json.JSONObject

/*
 ContentViewHolder.root
    |-followContent (FrameLayout)
        |-messageContentViewHolder.root
* */
class BaseFollowAdapter(
    private val aliVideoHelper: AliVideoHelper,
    private val videoTag: String = ""
) :
    BaseQuickAdapter<ResultData, ViewHolder>(0) {
    /**
     * Registers these child view ids, so taps on share, like, collect, play, avatar and content
     * area reach the item-child click listener that the owner of this adapter sets. None of these
     * taps is handled inside the adapter.
     */
    init {
        addChildClickViewIds(
            R.id.item_follow_share, R.id.item_follow_lick, R.id.item_follow_collect,
            R.id.play_img, R.id.follow_img, R.id.follow_content
        )
    }

    /**
     * binding is the outer row binding and is exposed as vb. messageContentViewHolder is the inner
     * holder created for the same view type, or null when the type has no inner layout. The inner
     * views are inflated once per holder and then rebound on every reuse.
     */
    class ContentViewHolder(binding: ViewBinding, val messageContentViewHolder: ViewHolder?) :
        ViewHolder(binding.root, binding)

    /**
     * BaseQuickAdapter creates holders per view type, so a recycled holder always carries an inner
     * layout that matches its type. For example, view type 3 nests a CsVideoBinding, while an
     * unknown type such as 7 gets null and leaves followContent empty.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFollowAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        /**
         * The inner layout is inflated against followContent for its layout params but not
         * attached. Adding it is done on the next line.
         */
        val contentViewHolder = onCreateContentViewHolder(binding.followContent, viewType)
        /**
         * The childCount check keeps followContent to at most one inner view. Because the outer
         * row was inflated a moment ago, it is empty here.
         */
        if (contentViewHolder != null && binding.followContent.childCount == 0) {
            //addContentView
            binding.followContent.addView(contentViewHolder.itemView)
        }
        /**
         * Binding code tests `holder is ContentViewHolder` to reach the inner holder, so every
         * holder created here must be of this type.
         */
        return ContentViewHolder(binding, contentViewHolder)
    }

    /**
     * Partial rebind, reached through notifyItemChanged with a payload. Only payloads[0] is read:
     * "1"/"-1" change the like count by one and set the user's like flag, and "2"/"-2" do the same
     * for collection. The item itself is mutated, so a later full bind shows the same numbers.
     * Example: favor "4" with payload "1" becomes "5" and gets the filled like icon.
     */
    override fun convert(holder: ViewHolder, item: ResultData, payloads: List<Any>) {
        //局部刷新用法，点赞和收藏
        if (payloads.isNotEmpty()) {
            // Every holder from onCreateDefViewHolder carries the outer row binding as vb, so this
            // cast matches the outer layout.
            val binding = holder.vb as ItemFollowAdapterBinding
            //点赞
            if ("1" == payloads[0]) {
                // Counts are kept as decimal strings. Each one is parsed, adjusted and written
                // back as text, for example "9" plus one gives "10".
                item.bottomtab?.favor = (item.bottomtab?.favor!!.toInt() + 1).toString()
                item.userinfo?.is_favor = 1
                binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_lick,
                    0, 0, 0
                )
            } else if ("-1" == payloads[0]) {
                item.bottomtab?.favor = (item.bottomtab?.favor!!.toInt() - 1).toString()
                item.userinfo?.is_favor = 0
                binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_not_lick,
                    0, 0, 0
                )
            }
            //收藏
            if ("2" == payloads[0]) {
                item.bottomtab?.collection = (item.bottomtab?.collection!!.toInt() + 1).toString()
                item.userinfo?.is_collect = 1
                binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_collection,
                    0, 0, 0
                )
            } else if ("-2" == payloads[0]) {
                item.bottomtab?.collection = (item.bottomtab?.collection!!.toInt() - 1).toString()
                item.userinfo?.is_collect = 0
                binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.follow_not_collection,
                    0, 0, 0
                )
            }
            // A count of "0" shows the action label instead of a number. The full bind below uses
            // the same rule, so both paths render a row alike.
            if (item.bottomtab!!.favor == "0") {
                binding.itemFollowLick.text = "点赞"
            } else {
                binding.itemFollowLick.text = item.bottomtab?.favor
            }
            if (item.bottomtab!!.collection == "0") {
                binding.itemFollowCollect.text = "收藏"
            } else {
                binding.itemFollowCollect.text = item.bottomtab?.collection
            }
        }
    }

    /**
     * Full bind of one row. Each branch sets both of its states (visible and gone, a drawable and
     * 0). Holders are recycled, and a view left unset would keep the state of the previous row.
     */
    override fun convert(holder: ViewHolder, item: ResultData) {
        val binding = holder.vb as ItemFollowAdapterBinding

        //头像
        Glide.with(context).load(item.userinfo?.icon).placeholder(R.mipmap.img_default2)
            .error(R.mipmap.img_default2).into(binding.followImg)
        //名字
        binding.followName.text = item.userinfo?.username
        //hospamlName
        binding.followHosName.text = item.userinfo?.hospitalname
        //置顶
        val topFlag = item.is_top == "1"
        // is_top() returning "1" marks a pinned post, which shows both the pin background and the
        // text tag.
        if (topFlag) {
            binding.followTopImg.setBackgroundResource(R.drawable.post_top)
            binding.followTopTextTag.visibility = View.VISIBLE
        } else {
            // Resource id 0 clears the background, so a holder reused from a pinned row loses its
            // marker.
            binding.followTopImg.setBackgroundResource(0)
            binding.followTopTextTag.visibility = View.GONE
        }
        //content
        var content: String? = ""
        var kuaContent: List<Keyword>? = null
        val hasTransfer = (item.transferinfo?.is_transfer == 1)
        // A forwarded post shows its title and titlekeywords in the outer row, and its content is
        // shown by the inner card. A plain post shows content with keywords here. When the chosen
        // text is empty the title is hidden, and content stays "" with no keywords.
        if (hasTransfer) {
            if (item.essayinfo!!.title!!.isNotEmpty()) {
                binding.followTitle.visibility = View.VISIBLE
                content = item.essayinfo!!.title.toString()
                kuaContent = item.essayinfo!!.titlekeywords
            } else {
                binding.followTitle.visibility = View.GONE
            }
        } else {
            if (item.essayinfo!!.content!!.isNotEmpty()) {
                binding.followTitle.visibility = View.VISIBLE
                content = item.essayinfo!!.content.toString()
                kuaContent = item.essayinfo!!.keywords
            } else {
                binding.followTitle.visibility = View.GONE
            }
        }
        // The text and keywords actually shown are stored on the item as topTitle and topkeywords.
        // The title is then rendered from these fields.
        item.essayinfo!!.topTitle = content
        item.essayinfo!!.topkeywords = kuaContent
        // The HTML is rendered to styled text first. initText then places spans using offsets into
        // this rendered text, not into the raw markup.
        binding.followTitle.text = HtmlCompat.fromHtml(
            item.essayinfo!!.topTitle.toString(),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        initText(binding.followTitle, item.essayinfo!!.topkeywords)

        //初始化ContentViewHolder
        if (holder is ContentViewHolder) {
            // layoutPosition is passed down as the key that the video and question branches give
            // to aliVideoHelper.
            bindContentViewHolder(
                holder.messageContentViewHolder,
                holder,
                item,
                holder.layoutPosition
            )
        }

        //设置日期和参与人数等
        if (!hasTransfer) {
            // Only plain posts show the date line in the outer row. Forwarded posts show it inside
            // their inner card, through the initLinerDate calls in bindContentViewHolder.
            binding.followLinerDate.root.visibility = View.VISIBLE
            // Passing the outer binding selects the first branch of initLinerDate.
            initLinerDate(binding, item)
        } else {
            binding.followLinerDate.root.visibility = View.GONE
        }

        //设置底部
        if (item.bottomtab?.trantion == "0") {
            binding.itemFollowShare.text = "转发"
        } else {
            binding.itemFollowShare.text = item.bottomtab?.trantion
        }
        if (item.bottomtab!!.commention == "0") {
            binding.itemFollowComment.text = "评论"
        } else {
            binding.itemFollowComment.text = item.bottomtab?.commention
        }
        if (item.bottomtab!!.favor == "0") {
            binding.itemFollowLick.text = "点赞"
        } else {
            binding.itemFollowLick.text = item.bottomtab?.favor
        }
        if (item.bottomtab!!.collection == "0") {
            binding.itemFollowCollect.text = "收藏"
        } else {
            binding.itemFollowCollect.text = item.bottomtab?.collection
        }
        //点赞
        val userFavorFlag = (item.userinfo?.is_favor == 1)
        // A flag equal to 1 shows the filled icon. Null userinfo or any other value shows the
        // empty icon.
        binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
            if (userFavorFlag) R.drawable.follow_lick else R.drawable.follow_not_lick, 0, 0, 0
        )
        //收藏
        val userCollectFlag = (item.userinfo?.is_collect == 1)
        binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (userCollectFlag) R.drawable.follow_collection else R.drawable.follow_not_collection, 0,
            0, 0
        )
        //设置颜色
        when(item.userinfo?.dent){
            // dent picks the name color: 1 gives one color, 2 and 3 share another, and any other
            // value, null included, falls back to the default so that recycled rows reset.
            1 -> binding.followName.setTextColor(ContextCompat.getColor(context, R.color._B57700))
            2, 3 -> binding.followName.setTextColor(ContextCompat.getColor(context, R.color._E80115))
            else -> binding.followName.setTextColor(ContextCompat.getColor(context, R.color._333333))
        }
        // auth puts a badge at the end of the name. Any other value clears all four compound
        // drawables, so a reused holder drops an earlier badge.
        when (item.userinfo?.auth) {
            1 -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.follow_authent_dr,
                0
            ) //医生
            2 -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.follow_authent_hs,
                0
            ) //护士
            3 -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.follow_authent_ped,
                0
            ) //老师
            else -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Wraps the text the view already shows in a SpannableString and adds one ClickableSpan per
     * keyword over [start, start+length), then puts the result back. Example: start 3 and length 4
     * make characters 3 to 6 clickable. If a span throws (null start or length, or a range past
     * the text), the loop stops there, the movement method is not set, and the text still gets the
     * spans added so far.
     */
    private fun initText(textView: TextView, kuaContent: List<Keyword>?) {
        val SpannableString = SpannableString(textView.text)
        try {
            if (kuaContent != null) {
                for (keyword in kuaContent) {
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        // Each span captures its own keyword. The keyword's id and mark decide
                        // where goToUserHome navigates, and type 1 keywords stay inert.
                        override fun onClick(widget: View) {
                            //点击事件，type为1时不跳转
                            if (keyword.type != 1) {
                                goToUserHome(keyword.id.toString(), keyword.mark, context)
                            }
                        }

                        // Not calling super skips ClickableSpan's default link color and
                        // underline, so the keyword keeps the paint color of the TextView.
                        override fun updateDrawState(ds: TextPaint) {
                            //设置span是否有下划线
                            ds.isUnderlineText = false
                        }
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out
                    // of the span.
                    SpannableString.setSpan(
                        clickableSpan, keyword.start!!,
                        keyword.start!! + keyword.length!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            //开启点击事件
            textView.movementMethod = LinkMovementClickMethod.sInstance
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after an exception, so the view always ends up with the spannable copy of its
        // own text.
        textView.text = SpannableString
    }

    /**
     * Every supported layout includes a followLinerDate block. Binding that include's root with
     * ItemFollowLinerDateBinding gives typed access to the date line, whatever layout hosts it.
     * Any binding type not listed yields null, and the !! below then throws a
     * NullPointerException.
     */
    private fun initLinerDate(viewBinding: ViewBinding, item: ResultData) {
        val binding = when (viewBinding) {
            is ItemFollowAdapterBinding ->
                ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTransferTextViewBinding ->
                ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTranferRvViewBinding ->
                ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is CsVideoBinding ->
                ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is ItemFollowQuestionBinding ->
                ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            else -> {
                null
            }
        }!!

        // cell is shown as the time text as it comes.
        binding.followTime.text = item.essayinfo?.cell
        // When is_activity() is 0 the participation text is hidden. Otherwise activity_status 0, 1
        // or 2 picks the wording. Example: joiner 12, finish 3 and status 1 give "12人参与，3天后结束".
        // Any other status leaves whatever text the view already held.
        if (item.essayinfo?.is_activity == 0) {
            binding.followParticipateEnd.visibility = View.GONE
        } else {
            binding.followParticipateEnd.visibility = View.VISIBLE
            if (item.essayinfo!!.activity_status == 0) {
                binding.followParticipateEnd.text = String.format(
                    "%s人参与，未开始", item.essayinfo?.joiner
                )
            } else if (item.essayinfo!!.activity_status == 1) {
                binding.followParticipateEnd.text = String.format(
                    "%s人参与，%s天后结束", item.essayinfo?.joiner, item.essayinfo?.finish
                )
            } else if (item.essayinfo!!.activity_status == 2) {
                binding.followParticipateEnd.text = String.format(
                    "%s人参与，已结束", item.essayinfo?.joiner
                )
            }
        }
    }

    /**
     * The view type is the item's type string parsed as an Int, so it must be numeric. The parsed
     * value selects the inner layout in onCreateContentViewHolder.
     */
    override fun getDefItemViewType(position: Int): Int {
        getData()[position].let {
            return it.type!!.toInt()
        }
    }

    /**
     * 目前有:
     * 1:内容为长文章/网页转发的。
     * 2:网页图片转发。
     * 3:视频转发
     * 4:问卷
     * */
    private fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        // Each inner layout is inflated with attachToRoot false, because onCreateDefViewHolder
        // adds it to followContent itself. Types other than 1 to 4 return null, and those rows
        // show only the outer row.
        when (viewType) {
            1 -> {
                val binding = FollowTransferTextViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(binding.root, binding)
            }
            2 -> {
                val binding = FollowTranferRvViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(binding.root, binding)
            }
            3 -> {
                val binding = CsVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(binding.root, binding)
            }
            4 -> {
                val binding = ItemFollowQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(binding.root, binding)
            }
        }
        return null
    }

    /**
     * Dispatches on the class of the inner binding rather than on the view type, so it always
     * matches what onCreateContentViewHolder built. A null holder matches no branch and binds
     * nothing.
     */
    private fun bindContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder,
        item: ResultData,
        position: Int
    ) {
        when (holder?.vb) {
            is FollowTransferTextViewBinding -> {
                val binding = holder!!.vb as FollowTransferTextViewBinding
                //仿写长文章转发
                val hasTransfer = (item.transferinfo?.is_transfer == 1)
                // A forwarded text post shows the original content, with spans and its own date
                // line, inside the inner view. A plain post hides the whole inner view, since its
                // text is already in the outer title.
                if (hasTransfer) {
                    binding.root.visibility = View.VISIBLE
                    binding.followTextContent.text = HtmlCompat.fromHtml(
                        item.essayinfo?.content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    binding.followTextContent.visibility = View.VISIBLE
                    initText(binding.followTextContent, item.essayinfo!!.titlekeywords)
                    initLinerDate(binding, item)
                } else {
                    binding.root.visibility = View.GONE
                }
            }
            is FollowTranferRvViewBinding -> {
                val binding = holder!!.vb as FollowTranferRvViewBinding
                //仿写图片转发
                val hasTransfer = (item.transferinfo?.is_transfer == 1)
                var spanCount = 3
                // Forwarded image posts get a grey card with 10dp margins and bottom padding. The
                // existing layout params are changed in place, and the else branch resets each
                // value for recycled views.
                if (hasTransfer) {
                    //设置CardView
                    binding.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                    binding.root.setPadding(0, 0, 0, DisplayUtil.dip2px(context, 10f))
                    val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = DisplayUtil.dip2px(context, 10f)
                    layoutParams.leftMargin = DisplayUtil.dip2px(context, 10f)
                    layoutParams.rightMargin = DisplayUtil.dip2px(context, 10f)
                    binding.followTitle.visibility = View.VISIBLE
                    binding.followLinerDate.root.visibility = View.VISIBLE
                    initLinerDate(binding, item)
                    // transfertype above 1 shows the forwarded article's title and cover in place
                    // of the image grid. The cover frame appears only when the cover URL is
                    // non-empty and transfertype is 2 (plain cover) or 3 (cover with play icon).
                    // Any other case hides the frame.
                    if (item.transferinfo!!.transfertype!! > 1) {
                        binding.itemFollowRv.itemFollowRv.visibility = View.GONE
                        binding.followTitle.text = item.transferinfo!!.articletitle
                        //如果有图片或视频
                        if (item.transferinfo!!.articlecoverurl!!.isNotEmpty() &&
                            item.transferinfo!!.transfertype == 2
                        ) {
                            binding.transfertFrame.visibility = View.VISIBLE
                            binding.itemFollowPlayImg.visibility = View.GONE
                        } else if (item.transferinfo!!.articlecoverurl!!.isNotEmpty() &&
                            item.transferinfo!!.transfertype == 3
                        ) {
                            binding.transfertFrame.visibility = View.VISIBLE
                            binding.itemFollowPlayImg.visibility = View.VISIBLE
                        } else {
                            binding.transfertFrame.visibility = View.GONE
                        }
                        //设置封面图
                        Glide.with(context)
                            .load(item.transferinfo!!.articlecoverurl)
                            .error(R.mipmap.ic_default_video_placeholder)
                            .into(binding.itemFollowImg)
                    } else {
                        // transfertype 1 or lower keeps the grid and shows the content HTML with
                        // spans as the card title.
                        binding.transfertFrame.visibility = View.GONE
                        binding.itemFollowRv.itemFollowRv.visibility = View.VISIBLE
                        //设置标题
                        binding.followTitle.text = HtmlCompat.fromHtml(
                            item.essayinfo?.content.toString(),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        initText(binding.followTitle, item.essayinfo?.titlekeywords)
                    }
                } else {
                    //还原CardView
                    binding.root.setBackgroundResource(0)
                    binding.root.setPadding(0, 0, 0, 0)
                    val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = 0
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    binding.transfertFrame.visibility = View.GONE
                    binding.itemFollowRv.itemFollowRv.visibility = View.VISIBLE
                    binding.followTitle.visibility = View.GONE
                    binding.followLinerDate.root.visibility = View.GONE
                }

                //设置列表
                spanCount = if (item.imgurls!!.size == 1) {
                    1
                } else if (item.imgurls!!.size == 4) {
                    2
                } else {
                    3
                }
                // A new layout manager and a new image adapter are created on every bind, so the
                // grid always matches the current item.
                binding.itemFollowRv.itemFollowRv.setLayoutManager(
                    GridLayoutManager(context, spanCount)
                )
                // The forward flag is passed with -1 when transferinfo is null.
                val followImageAdapter = FollowImageAdapter(
                    spanCount, item.imgurls as MutableList<String>, 0,
                    item.transferinfo?.is_transfer ?: -1
                )
                // An item decoration stays on the RecyclerView across rebinds, and adding one per
                // bind would stack its offsets. Only the first decoration is kept, and it belongs
                // to the adapter instance that created it.
                if (binding.itemFollowRv.itemFollowRv.itemDecorationCount == 0) {
                    binding.itemFollowRv.itemFollowRv.addItemDecoration(
                        followImageAdapter.FollowImageItemDecoration()
                    )
                }
                // One and two column grids wrap their width, so a single image or a 2×2 block does
                // not stretch across the row.
                if (spanCount == 1 || spanCount == 2) {
                    binding.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    binding.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.itemFollowRv.itemFollowRv.adapter = followImageAdapter
                // A tap opens the preview at the tapped index over the item's full image list.
                followImageAdapter.setOnItemClickListener { adapter, view, position ->
                    (ImagePreview.preview(
                        context, position, item.imgurls as ArrayList<String>
                    ))
                }
            }
            is CsVideoBinding -> {
                val binding = holder!!.vb as CsVideoBinding
                //仿写视频转发
                val hasTransfer = (item.transferinfo?.is_transfer == 1)
                // Forwarded videos get a padded grey card, and the player container loses its side
                // margins and gains a top margin. The plain layout moves those 10dp margins back
                // onto the container and removes the card padding.
                if (hasTransfer) {
                    //设置CardView
                    binding.root.setPadding(
                        DisplayUtil.dip2px(context, 10f),
                        DisplayUtil.dip2px(context, 10f),
                        DisplayUtil.dip2px(context, 10f),
                        DisplayUtil.dip2px(context, 10f)
                    )
                    binding.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                    var layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = DisplayUtil.dip2px(context, 10f)
                    layoutParams.rightMargin = DisplayUtil.dip2px(context, 10f)
                    binding.followLinerDate.root.visibility = View.VISIBLE
                    binding.followTitle.visibility = View.VISIBLE
                    var layoutParams1 = binding.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams1.leftMargin = 0
                    layoutParams1.rightMargin = 0
                    layoutParams1.topMargin = DisplayUtil.dip2px(context, 10f)
                    //设置标题
                    binding.followTitle.text = HtmlCompat.fromHtml(
                        item.essayinfo!!.content.toString(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    initText(binding.followTitle, item.essayinfo!!.titlekeywords)
                    // The date line is filled only for forwarded videos. For plain videos it is
                    // hidden, and the outer row shows it.
                    initLinerDate(binding, item)
                } else {
                    //还原CardView
                    binding.root.setPadding(
                        DisplayUtil.dip2px(context, 0f),
                        DisplayUtil.dip2px(context, 0f),
                        DisplayUtil.dip2px(context, 0f),
                        DisplayUtil.dip2px(context, 0f)
                    )
                    binding.root.setBackgroundResource(0)
                    val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    val layoutParams1 = binding.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams1.leftMargin = DisplayUtil.dip2px(context, 10f)
                    layoutParams1.rightMargin = DisplayUtil.dip2px(context, 10f)
                    layoutParams1.topMargin = 0
                    binding.followLinerDate.root.visibility = View.GONE
                    binding.followTitle.visibility = View.GONE
                }

                binding.platDuration.text = item.mvinfo!!.duration
                //设置封面图和视频路径
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(item.mvinfo!!.video_imgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(imageView)
                aliVideoHelper.addVideoPlayer(
                    position, imageView, videoTag,
                    binding.listItemContainer,
                    binding.playImg, item.mvinfo!!.mvurl
                )
            }
            is ItemFollowQuestionBinding -> {
                // Question rows are bound by questionContent, which is public.
                questionContent(holder!!.vb as ItemFollowQuestionBinding, item, position)
            }
        }
    }

    /**
     * The forward and plain branches switch the row between a padded grey card and a plain row,
     * and swap the background of the question block to match. The question list and the option
     * list are rebuilt on every bind from item.question_info, which must not be null. Taps inside
     * the question list pass this row's position and videoTag, together with this adapter, to
     * aliVideoHelper.
     */
    fun questionContent(
        binding: ItemFollowQuestionBinding,
        item: ResultData, position: Int
    ) {

        //仿写问卷转发
        val hasTransfer = (item.transferinfo?.is_transfer == 1)
        if (hasTransfer) {
            //设置CardView
            binding.root.setBackgroundResource(R.color._F2F2FA)
            binding.root.setPadding(
                DisplayUtil.dip2px(context, 10f), DisplayUtil.dip2px(context, 10f),
                DisplayUtil.dip2px(context, 10f), DisplayUtil.dip2px(context, 10f)
            )
            var layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = DisplayUtil.dip2px(context, 10f)
            layoutParams.leftMargin = DisplayUtil.dip2px(context, 10f)
            layoutParams.rightMargin = DisplayUtil.dip2px(context, 10f)
            //设置QuestionLinear为白色背景
            binding.questionLinear.setBackgroundResource(R.drawable.shap_while_4)
            binding.transferQuestionTitle.visibility = View.VISIBLE
            binding.transferQuestionTitle.text = HtmlCompat.fromHtml(
                item.essayinfo!!.content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.followLinerDate.root.visibility = View.VISIBLE
            initText(binding.transferQuestionTitle, item.essayinfo!!.titlekeywords)
            initLinerDate(binding, item)
        } else {
            //还原CardView
            binding.root.setBackgroundResource(0)
            binding.root.setPadding(
                DisplayUtil.dip2px(context, 10f),
                0,
                DisplayUtil.dip2px(context, 10f),
                0
            )
            var layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            //设置QuestionLinear为底色
            binding.questionLinear.setBackgroundResource(R.drawable.shap_f2f2fa_4)
            binding.transferQuestionTitle.visibility = View.GONE
            binding.followLinerDate.root.visibility = View.GONE
        }

        //设置问卷标题
        binding.questionTitle.text = item.question_info?.pro_title
        //设置问卷列表
        binding.questionRvType.layoutManager = LinearLayoutManager(context)
        RvUtils.closeDefaultAnimator(binding.questionRvType)
        val questionContentAdapter =
            QuestionContentAdapter(
                position,
                aliVideoHelper,
                videoTag,
                4,
                item.question_info!!
            )
        // QuestionContentAdapter takes the question both in its constructor and as its single data
        // entry.
        questionContentAdapter.addData(item.question_info!!)
        binding.questionRvType.adapter = questionContentAdapter
        questionContentAdapter.setOnItemChildClickListener { _, _, _ ->
            aliVideoHelper.setPlayPositionAndTag(position, videoTag, this)
        }

        binding.proAnswer.text = String.format(
            "正确答案：%s", item.question_info!!.pro_answer
        )
        // is_answer() equal to 1 reveals the correct-answer frame. The same flag tells
        // QuestionInfoAdapter whether the options are shown as answered.
        if (item.question_info!!.is_answer == 1) {
            binding.questionFrameAnswer.visibility = View.VISIBLE
        } else {
            binding.questionFrameAnswer.visibility = View.GONE
        }
        //设置问卷解析列表
        binding.questionRvInfo.layoutManager = LinearLayoutManager(binding.root.context)
        RvUtils.closeDefaultAnimator(binding.questionRvInfo)
        val adapter2 = QuestionInfoAdapter(item.question_info!!.is_answer)
        binding.questionRvInfo.adapter = adapter2
        adapter2.setList(item.question_info!!.pro_info)
        adapter2.setOnItemClickListener(object : OnItemClickListener {
            // Here position is the index of the tapped option, which hides the row position of the
            // outer function. The tapped option is looked up in pro_info on the item.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //checkAnswerRes
                val proInfo = item.question_info!!.pro_info!![position]
                val jsonObject = JSONObject()
                jsonObject.put("act", "checkAnswerRes")
                jsonObject.put("uid", Utils.getUid())
                jsonObject.put("eid", item.id)
                jsonObject.put("qid", item.question_info!!.id)
                jsonObject.put("answer", proInfo.answer)
                // The request body is a JSON string naming the action, the user, the post id
                // (eid), the question id (qid) and the chosen answer.
                OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        val jsonObject = JSONObject(result)
                        // Only a "200" code string is acted on, and any other response leaves the
                        // row unchanged. The payload is read from data.data and parsed into a
                        // QuestionInfo with fastjson.
                        if (jsonObject.getString("code") == "200") {
                            val jsonObject2 = jsonObject.getJSONObject("data").getJSONObject("data")
                            var gson = JSON.parseObject(
                                jsonObject2.toString(), ResultData.QuestionInfo::class.java
                            )
                            // Copies the answered state, answer, analysis and options into the
                            // item itself, so a later rebind of this row shows the answered form
                            // without a new request.
                            item.question_info!!.is_answer = 1
                            item.question_info!!.pro_answer = gson.pro_answer
                            item.question_info!!.pro_analy = gson.pro_analy
                            item.question_info!!.pro_info = gson.pro_info
                            //刷新列表
                            adapter2.isAnswer = 1
                            adapter2.setList(gson.pro_info)
                            binding.questionFrameAnswer.visibility = View.VISIBLE
                        }
                    }
                })
            }
        })

        //设置问卷解析
        binding.proAnaly.setOnClickListener { //解析弹窗
            // The dialog receives pro_analy as text at tap time, so it shows an analysis filled in
            // by an earlier answer check.
            val anallyDialog = AnallyDialog(context, item.question_info!!.pro_analy.toString())
            anallyDialog.show()
        }
    }

    /**
     * mark 1 opens the user home page with FROM_USER and no id. mark 2 opens it with FROM_OTHER
     * and itemUid. Any other mark, null included, does nothing.
     */
    fun goToUserHome(itemUid: String, mark: Int?, mContext: Context) {
        if (mark == 1) {
            ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_USER").navigation(mContext)
        } else if (mark == 2) {
            ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER").withString("ID_KEY", itemUid)
                .navigation(mContext)
        }
    }

    /**
     * type为myEssay或communityCollect时第一项顶部不留缝隙，其他项顶部留缝隙
     */
    inner class FollowItemDecoration(val type: String = "") : RecyclerView.ItemDecoration() {
        /**
         * Each item gets a 5dp bottom gap and, except as noted, a 5dp top gap, so neighbouring
         * items sit 10dp apart. When type is "myEssay" or "communityCollect", the first item gets
         * no top gap and sits flush with the list top.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Uses the layout position, so the first-item rule follows the position of the view in
            // the current layout.
            val itemPosition = parent.getChildLayoutPosition(view)
            if ((type == "myEssay" || type == "communityCollect") && itemPosition == 0) {
                outRect.top = 0
            } else {
                outRect.top = DisplayUtil.dip2px(view.context, 5f)
            }
            outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
        }
    }
}
