/*
 * Shows one community essay with its comment thread: a header built from the essay detail
 * response, a paged comment list below it, and a bottom bar for forwarding, liking, collecting and
 * commenting. initBindData sends the detail request and the comment-list request together. The
 * detail response fills resultData and redraws the header through initTopComment, which builds the
 * body view for the essay's type through onContentView; the list response replaces or extends the
 * adapter depending on page. Every new comment and reply goes through one shared
 * PostSendCommentRequest, which each compose action reconfigures before CommentDialog sends it
 * back through onViewClick. Two AliVideoHelper instances split playback between the header and the
 * comment rows, and each play action resets the other, while onBackPressed returns resultData and
 * postType to the caller.
 */
package com.demo.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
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
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.dialog.CommDialogOne
import com.demo.common.utils.RvUtils
import com.demo.common.widget.LinkMovementClickMethod
import com.demo.common.widget.OnViewClick
import com.demo.common.widget.OnViewObjectClick
import com.demo.community.R
import com.demo.community.adapter.FollowDetailsAdapter
import com.demo.community.adapter.FollowImageAdapter
import com.demo.community.adapter.QuestionContentAdapter
import com.demo.community.adapter.QuestionInfoAdapter
import com.demo.community.databinding.ActivityFollowDetailsBinding
import com.demo.community.databinding.ActivityFollowDetailsTopViewBinding
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowTranferRvViewBinding
import com.demo.community.databinding.FollowTransferTextViewBinding
import com.demo.community.databinding.ItemFollowLinerDateBinding
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.dialog.AnallyDialog
import com.demo.community.dialog.CommentDialog
import com.demo.community.dialog.PostColumnDialog
import com.demo.community.model.CommunityLogic
import com.demo.community.model.request.PostSendCommentRequest
import com.demo.community.model.response.FollowDetailsResponse
import com.demo.community.model.response.FollowDetailsTopResponse
import com.demo.community.model.response.Follow_model
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.ImagePreview
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject
import java.io.Serializable

/**
 * Implements four listener interfaces so that all of these taps land in this activity: comment-row
 * children, header and bottom-bar views, CommentDialog and PostColumnDialog actions, and
 * second-level replies.
 */
class FollowDetailsActivity : BaseBindActivity<ActivityFollowDetailsBinding>(), OnItemChildClickListener, View.OnClickListener, OnViewClick, OnViewObjectClick<FollowDetailsResponse.Data1.Data2.Data.Children> {
    @JvmField
    var id_2: String = ""

    /**
     * When true, sending a comment of at least 20 characters also posts an operation record
     * through recordUserOperationLink.
     */
    @JvmField
    var iscreatetag = false
    private lateinit var communityLogic: CommunityLogic
    /**
     * Created by the first showCommentEdit and reused afterwards, so it keeps its input until
     * clearData runs after a successful send.
     */
    private var commentDialog: CommentDialog? = null
    lateinit var topViewBinding: ActivityFollowDetailsTopViewBinding
    /**
     * Latest essay detail, null until the first getCommunityDetail response with code 200. The
     * like, collect and follow callbacks edit it in place, and onBackPressed returns it to the
     * caller.
     */
    var resultData: Follow_model.Data.ResultData? = null
    lateinit var followDetailsAdapter: FollowDetailsAdapter
    /**
     * Comment category sent with every list request and copied into every comment request; nothing
     * in this class changes it.
     */
    private var cate = 1
    /**
     * One-based page of the comment list. Refresh and a successful post edit reset it to 1, and
     * load-more increments it before requesting.
     */
    private var page = 1
    /**
     * Single request object shared by every compose action. The bottom comment button, a comment's
     * reply button and a second-level reply each overwrite its fields, and comment_send submits
     * whatever was written last.
     */
    private val postSendCommentRequest = PostSendCommentRequest()

    /**
     * Tag used with topVideoHelper for the header video and question videos; FolowDetailsComment
     * is the tag used with aliVideoHelper for videos inside comment rows.
     */
    val topFollow = "topFollow"
    val FolowDetailsComment = "FolowDetailsComment"
    /**
     * Its play position is an adapter position, so it includes the header offset.
     */
    lateinit var aliVideoHelper: AliVideoHelper
    lateinit var topVideoHelper: AliVideoHelper

    /**
     * Rebuilt every time the header's points button is tapped, and dismissed before the screen is
     * left from onViewClick.
     */
    private var postColumnDialog: PostColumnDialog? = null
    /**
     * Adapter data index of the comment being replied to. It is set before the comment dialog
     * opens, so the reply result can replace that row's children; -1 until the first reply.
     */
    private var position = -1
    private var postType = 0 //1修改//2删除
    var commDialogOne: CommDialogOne? = null
    /**
     * The order matters here. The header binding is added as the adapter's header before the
     * adapter is attached, so the header occupies adapter position 0 and every comment row is
     * offset by headerLayoutCount. Both refresh and load-more call initBindData, which reloads the
     * header as well as the requested comment page.
     */
    override fun init() {
        communityLogic = CommunityLogic()
        topVideoHelper = AliVideoHelper(_mActivity)
        aliVideoHelper = AliVideoHelper(_mActivity)
        // The comment adapter receives aliVideoHelper and its tag, so comment videos never use the
        // header player.
        followDetailsAdapter = FollowDetailsAdapter(aliVideoHelper, this, FolowDetailsComment)
        topViewBinding = ActivityFollowDetailsTopViewBinding.inflate(layoutInflater)
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        binding.followDetailsRv.layoutManager = linearLayoutManager
        followDetailsAdapter.addHeaderView(topViewBinding.root)
        binding.followDetailsRv.adapter = followDetailsAdapter
        RvUtils.closeDefaultAnimator(binding.followDetailsRv)
        followDetailsAdapter.setOnItemChildClickListener(this@FollowDetailsActivity)
        binding.followDetailsShare.setOnClickListener(this)
        binding.followDetailsLick.setOnClickListener(this)
        binding.followDetailsCollect.setOnClickListener(this)
        binding.followDetailsComment.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the list callback sees the new page and
                // appends instead of replacing.
                page++
                initBindData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the list callback call setList, which replaces every comment loaded
                // so far.
                page = 1
                initBindData()
            }
        })
        binding.followDetailsRv.addOnScrollListener(
            FollowDetailsScrollListener(
                linearLayoutManager,
                this
            )
        )
        // Header taps go through onClick, which first sends logged-out users to the login screen.
        topViewBinding.discusFollow.setOnClickListener(this)
        topViewBinding.followImg.setOnClickListener(this)
        topViewBinding.followContent.setOnClickListener(this)
    }

    /**
     * Redraws the whole header and the bottom bar from one detail response. It dereferences
     * userinfo, essayinfo and bottomtab with !!, so a response missing any of them throws. A
     * forwarded essay shows its title and titlekeywords as the header text because the forwarded
     * body is drawn in the content view; an ordinary essay shows its content and keywords instead.
     */
    private fun initTopComment(resultData: Follow_model.Data.ResultData) {
        var titles: String? = null
        var keywords: List<Follow_model.Data.ResultData.Keyword?>? = null
        Glide.with(_mActivity)
            .load(resultData.userinfo!!.icon)
            .placeholder(R.mipmap.img_default2)
            .error(R.mipmap.img_default2)
            .into(topViewBinding.followImg)
        topViewBinding.followName.text = resultData.userinfo!!.username
        topViewBinding.followHosName.text = resultData.userinfo!!.hospitalname
        // Official accounts lose the points menu and the follow button gets a 15dp right margin;
        // other accounts keep the menu, a zero margin and a click listener on the menu.
        val is_official = resultData.is_official
        if (is_official != null && is_official == 1) {
            topViewBinding.topFollowPoints.visibility = View.GONE
            val layoutParams: ConstraintLayout.LayoutParams =
                topViewBinding.discusFollow.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightMargin = DisplayUtil.dip2px(_mActivity, 15f)
        } else {
            topViewBinding.topFollowPoints.visibility = View.VISIBLE
            val layoutParams: ConstraintLayout.LayoutParams =
                topViewBinding.discusFollow.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightMargin = 0
            topViewBinding.topFollowPoints.setOnClickListener(this)
        }
        // is_transfer() == 1 marks a forwarded essay; a null transferinfo counts as not forwarded.
        val isTransfer =
            resultData.transferinfo != null && resultData.transferinfo!!.is_transfer == 1
        if (isTransfer) {
            // The title must be non-null. An empty title hides the header text and leaves keywords
            // null, so initText adds no spans.
            if (resultData.essayinfo!!.title!!.isNotEmpty()) {
                topViewBinding.followTitle.visibility = View.VISIBLE
                titles = resultData.essayinfo!!.title.toString()
                keywords = resultData.essayinfo!!.titlekeywords
            } else {
                topViewBinding.followTitle.visibility = View.GONE
                titles = ""
            }
        } else {
            if (resultData.essayinfo!!.content!!.isNotEmpty()) {
                topViewBinding.followTitle.visibility = View.VISIBLE
                titles = resultData.essayinfo!!.content.toString()
                keywords = resultData.essayinfo!!.keywords
            } else {
                topViewBinding.followTitle.visibility = View.GONE
                titles = ""
            }
        }
        // The chosen text and keywords are stored back on essayinfo as topTitle and topkeywords
        // before rendering, so resultData carries them when it is passed to other screens.
        resultData.essayinfo?.topTitle = titles.toString()
        resultData.essayinfo?.topkeywords = keywords as List<Follow_model.Data.ResultData.Keyword>?
        // The text is parsed as HTML first, and initText then wraps the rendered text, so keyword
        // offsets count characters of the rendered text, not of the raw markup.
        topViewBinding.followTitle.text =
            HtmlCompat.fromHtml(resultData.essayinfo!!.topTitle.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        initText(topViewBinding.followTitle, resultData.essayinfo!!.topkeywords)
        val isTransfer1 =
            resultData.transferinfo != null && resultData.transferinfo!!.is_transfer == 1
        // Only ordinary essays show the date row in the header; forwarded ones show it inside the
        // content view built by onContentView.
        if (!isTransfer1) {
            topViewBinding.followLinerDate.root.visibility = View.VISIBLE
            initLinerDate(topViewBinding, resultData)
        } else {
            topViewBinding.followLinerDate.root.visibility = View.GONE
        }
        // The follow button is hidden when the logged-in uid equals the author's uid.
        if (Utils.getUid() == resultData.userinfo!!.uid) {
            topViewBinding.discusFollow.visibility = View.GONE
        } else {
            topViewBinding.discusFollow.visibility = View.VISIBLE
        }
        if (resultData.userinfo!!.is_care == 1) {
            topViewBinding.discusFollow.text = "已关注"
        } else {
            topViewBinding.discusFollow.text = "+ 关注"
        }
        // Name color by dent: 1 uses _B57700, 2 and 3 use _E80115, and any other value, including
        // null, falls back to _333333.
        when (resultData.userinfo?.dent) {
            1 -> topViewBinding.followName.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color._B57700
                )
            )
            2,3 -> topViewBinding.followName.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color._E80115
                )
            )
            else -> topViewBinding.followName.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color._333333
                )
            )
        }
         // auth 1, 2 and 3 each put a different badge to the right of the name; any other value
         // clears all compound drawables.
         when (resultData.userinfo?.auth) {
            1-> topViewBinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                 0, 0, R.drawable.follow_authent_dr, 0
             )
             2-> topViewBinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                 0, 0, R.drawable.follow_authent_hs, 0
             )
             3-> topViewBinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                 0, 0, R.drawable.follow_authent_ped, 0
             )
            else -> topViewBinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                 0, 0, 0, 0
             )
        }
        // onContentView returns null for types other than 1 to 4, and then the previous content
        // view stays. Otherwise the old child is removed before the new one is added, so a reload
        // never stacks two bodies.
        val linearLayout = topViewBinding.followContent
        val view = onContentView(topViewBinding.followContent, resultData.type)
        if (view != null) {
            linearLayout.removeAllViews()
            if (linearLayout.childCount == 0) {
                linearLayout.addView(view)
            }
        }

        // Each bottom counter is a string. "0" shows the button's label text and any other value
        // is shown as the count, e.g. a favor of 12 displays 12.
        if (resultData.bottomtab?.trantion == "0") {
            binding.followDetailsShare.text = "转发"
        } else {
            binding.followDetailsShare.text = resultData.bottomtab?.trantion
        }
        if (resultData.bottomtab!!.commention == "0") {
            binding.followDetailsComment.text = "评论"
        } else {
            binding.followDetailsComment.text = resultData.bottomtab?.commention
        }
        if (resultData.bottomtab!!.favor == "0") {
            binding.followDetailsLick.text = "点赞"
        } else {
            binding.followDetailsLick.text = resultData.bottomtab?.favor
        }
        if (resultData.bottomtab!!.collection == "0") {
            binding.followDetailsCollect.text = "收藏"
        } else {
            binding.followDetailsCollect.text = resultData.bottomtab?.collection
        }

        //是否已点赞
        val is_favor = resultData.userinfo != null && resultData.userinfo!!.is_favor == 1
        // The icon follows the viewer's state from userinfo; a missing userinfo counts as not
        // liked, and the collect icon below uses the same rule.
        binding.followDetailsLick.setCompoundDrawablesWithIntrinsicBounds(
            if (is_favor) R.drawable.follow_lick else R.drawable.follow_not_lick,
            0,
            0,
            0
        )
        //是否已收藏
        val is_collect = resultData.userinfo != null && resultData.userinfo!!.is_collect == 1
        binding.followDetailsCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (is_collect) R.drawable.follow_collection else R.drawable.follow_not_collection,
            0,
            0,
            0
        )
    }

    /**
     * Turns keyword ranges into clickable spans on whatever text the view already holds, so
     * callers must set the text first. Each keyword covers start to start + length with exclusive
     * bounds, e.g. start 3 and length 4 spans characters 3 to 6. A null keyword, a null start or
     * length, or a range past the text end throws inside the try. The exception is printed, the
     * remaining keywords are skipped, the spans set so far are kept, and the text is still written
     * back. LinkMovementClickMethod is installed only when every span succeeds.
     */
    private fun initText(textView: TextView, keywords: List<Follow_model.Data.ResultData.Keyword?>?) {
        //扩展
        textView.maxLines = Int.MAX_VALUE

        val string = SpannableString(textView.text)
        try {
            keywords?.forEach {
                string.setSpan(
                    FollowDetailsKeywordSpan(it, this@FollowDetailsActivity),
                    it?.start!!,
                    it?.start!! + it.length!!,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.movementMethod =
                LinkMovementClickMethod.Companion.sInstance//为TextView设置移动方式，使TextView中的内容可移动

        } catch (e: Exception) {
            e.printStackTrace()
        }
        textView.text = string
    }

    /**
     * Fills the date-and-participation row nested in any of the five content bindings, rebinding
     * that row's root as ItemFollowLinerDateBinding. Any other binding type gives null, and the !!
     * below then throws. The time shown is essayinfo.cell. For activity essays, the participation
     * text follows activity_status: 0 not started; 1 shows the joiner count and the finish days,
     * e.g. joiner 8 and finish 3 read as 8 people taking part, ending in 3 days; 2 ended.
     */
    private fun initLinerDate(
        viewBinding: ViewBinding,
        item: Follow_model.Data.ResultData
    ) {
        val binding: ItemFollowLinerDateBinding? = when (viewBinding) {
            is ActivityFollowDetailsTopViewBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTransferTextViewBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is FollowTranferRvViewBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is CsVideoBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            is ItemFollowQuestionBinding -> ItemFollowLinerDateBinding.bind(viewBinding.followLinerDate.root)
            else -> null
        }
        //修改时间
        binding!!.followTime.text = item.essayinfo?.cell
        // When is_activity() is 0 the participation text is hidden; status values other than 0, 1
        // and 2 leave it visible with its text unchanged.
        if (item.essayinfo?.is_activity == 0) {
            binding.followParticipateEnd.visibility = View.GONE
        } else {
            binding.followParticipateEnd.visibility = View.VISIBLE
            if (item.essayinfo!!.activity_status == 0) {
                binding.followParticipateEnd.text =
                    String.format("%s人参与，未开始", item.essayinfo?.joiner)
            } else if (item.essayinfo!!.activity_status == 1) {
                binding.followParticipateEnd.text = String.format(
                    "%s人参与，%s天后结束", item.essayinfo?.joiner,
                    item.essayinfo?.finish
                )
            } else if (item.essayinfo!!.activity_status == 2) {
                binding.followParticipateEnd.text =
                    String.format("%s人参与，已结束", item.essayinfo?.joiner)
            }
        }
    }

    /**
     * Builds a fresh body view for the header from the essay type: 1 text, 2 image grid, 3 video,
     * 4 question, and null for anything else. It reads resultData rather than a parameter, so it
     * must run after resultData is assigned. Each view is inflated against parent without
     * attaching, so parent creates its layout params, which can be cast and adjusted before
     * initTopComment adds the view. A forwarded essay is drawn as an inset card with the forwarded
     * text and its own date row; an ordinary essay hides those parts because the header already
     * shows them.
     */
    private fun onContentView(parent: ViewGroup, type: String?): View? {
        when (type) {
            //文本
            "1" -> {
                val binding = FollowTransferTextViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val isTransfer =
                    resultData?.transferinfo != null && resultData?.transferinfo!!.is_transfer == 1
                if (isTransfer) {
                    binding.root.visibility = View.VISIBLE
                    //转发内容
                    binding.followTextContent.text =
                        HtmlCompat.fromHtml(resultData?.essayinfo?.content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding.followTextContent.visibility = View.VISIBLE
                    initText(binding.followTextContent, resultData!!.essayinfo!!.titlekeywords)
                    initLinerDate(binding, resultData!!)
                } else {
                    // A plain text essay has no separate body because its content is already the
                    // header title, so the view is returned hidden.
                    binding.root.visibility = View.GONE
                }
                return binding.root
            }
            //图片
            "2" -> {
                val binding = FollowTranferRvViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val isTransfer =
                    resultData?.transferinfo != null && resultData?.transferinfo!!.is_transfer == 1
                // A forwarded post gets a gray rounded card with 10dp top, left and right margins
                // and 10dp bottom padding.
                if (isTransfer) {
                    binding.root.background = ContextCompat.getDrawable(_mActivity, R.drawable.shap_f2f2fa_4)
                    binding.root.setPadding(0, 0, 0, DisplayUtil.dip2px(_mActivity, 10f))
                    val params: FrameLayout.LayoutParams =
                        binding.root.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    params.leftMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    params.rightMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    binding.followTitle.visibility = View.VISIBLE
                    binding.followLinerDate.root.visibility = View.VISIBLE
                    initLinerDate(binding, resultData!!)
                    // transfertype above 1 hides the image grid and shows articletitle. A
                    // non-empty cover is shown without a play icon for type 2 and with one for
                    // type 3. Type 4 or an empty cover hides the cover frame, but Glide still
                    // loads into it. articlecoverurl must be non-null.
                    if (resultData!!.transferinfo!!.transfertype!!>1) {
                        binding.itemFollowRv.itemFollowRv.visibility=View.GONE
                        binding.followTitle.text = resultData!!.transferinfo!!.articletitle
                        if (resultData!!.transferinfo!!.articlecoverurl!!.isNotEmpty()&&resultData!!.transferinfo!!.transfertype==2) {
                            binding.transfertFrame.visibility = View.VISIBLE
                            binding.itemFollowPlayImg.visibility = View.GONE
                        }else if (resultData!!.transferinfo!!.articlecoverurl!!.isNotEmpty()&&resultData!!.transferinfo!!.transfertype==3){
                            binding.transfertFrame.visibility = View.VISIBLE
                            binding.itemFollowPlayImg.visibility = View.VISIBLE
                        }else{
                            binding.transfertFrame.visibility = View.GONE
                        }
                        Glide.with(_mActivity)
                            .load(resultData!!.transferinfo!!.articlecoverurl)
                            .error(R.mipmap.ic_default_video_placeholder)
                            .into(binding.itemFollowImg)
                    }else{
                        // transfertype 0 or 1 keeps the grid visible, with the forwarded essay's
                        // content and titlekeywords as the title.
                        binding.transfertFrame.visibility = View.GONE
                        binding.itemFollowRv.itemFollowRv.visibility=View.VISIBLE
                        //转发内容
                        binding.followTitle.text =
                            HtmlCompat.fromHtml(resultData?.essayinfo?.content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                        initText(binding.followTitle, resultData?.essayinfo?.titlekeywords)
                    }
                } else {
                    // An ordinary image essay drops the card styling and shows only the grid,
                    // because its text is in the header title.
                    binding.root.background = null
                    binding.root.setPadding(0,0,0,0)
                    val params = binding.root.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = 0
                    params.leftMargin = 0
                    params.rightMargin = 0
                    binding.transfertFrame.visibility = View.GONE
                    binding.itemFollowRv.itemFollowRv.visibility=View.VISIBLE
                    binding.followTitle.visibility = View.GONE
                    binding.followLinerDate.root.visibility = View.GONE
                }
                // Column count from the image count: exactly 1 image gives one column, exactly 4
                // give a 2-by-2 grid, and any other count, e.g. 2 or 9, gives three columns.
                // imgurls must be non-null here.
                val size = resultData?.imgurls!!.size
                val folw_type = when (size) {
                    1 -> 1
                    4 -> 2
                    else -> 3
                }

                binding.itemFollowRv.itemFollowRv.layoutManager =
                    GridLayoutManager(_mActivity, folw_type)

                // The adapter gets the column count, the url list, a constant 1 and the forward
                // flag, which is -1 when there is no transferinfo; the cast requires the parsed
                // list to be mutable.
                val followImageAdapter =
                    FollowImageAdapter(
                        folw_type,
                        resultData!!.imgurls as MutableList<String>,
                        1,
                        resultData!!.transferinfo?.is_transfer ?: -1
                    )
                // The guard keeps a single spacing decoration on the grid.
                if (binding.itemFollowRv.itemFollowRv.itemDecorationCount == 0) {
                    binding.itemFollowRv.itemFollowRv.addItemDecoration(followImageAdapter.FollowImageItemDecoration())
                }
                // One- and two-column grids shrink to their content width; the three-column grid
                // keeps its layout width.
                if (folw_type == 1 || folw_type == 2) binding.itemFollowRv.itemFollowRv.layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                binding.itemFollowRv.itemFollowRv.adapter = followImageAdapter
                // Tapping an image opens the preview at that index over the full list; the cast
                // requires imgurls to be an ArrayList.
                followImageAdapter.setOnItemClickListener { adapter, view, position ->
                    //preview
                    ImagePreview.preview(
                        _mActivity,
                        position,
                        resultData!!.imgurls!! as ArrayList<String>
                    )
                }
                return binding.root
            }
            //视频
            "3" -> {
                val itemFollowVideoBinding = CsVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val isTransfer =
                    resultData!!.transferinfo != null && resultData!!.transferinfo!!.is_transfer == 1

                // A forwarded video gets 10dp padding and 10dp side margins on the whole card, and
                // the player container sits flush inside it with a 10dp top gap under the
                // forwarded title. An ordinary video does the opposite: no card, no title or date
                // row, and the container itself is inset 10dp on each side.
                if (isTransfer) {
                    itemFollowVideoBinding.root.setPadding(
                        DisplayUtil.dip2px(
                            _mActivity, 10f
                        ), DisplayUtil.dip2px(_mActivity, 10f), DisplayUtil.dip2px(
                            _mActivity, 10f
                        ), DisplayUtil.dip2px(_mActivity, 10f)
                    )
                    itemFollowVideoBinding.root.background = ContextCompat.getDrawable(
                        _mActivity, R.drawable.shap_f2f2fa_4
                    )
                    val r: FrameLayout.LayoutParams =
                        itemFollowVideoBinding.root.layoutParams as FrameLayout.LayoutParams
                    r.leftMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    r.rightMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    itemFollowVideoBinding.followLinerDate.root.visibility = View.VISIBLE
                    itemFollowVideoBinding.followTitle.visibility = View.VISIBLE

                    val layoutParams = itemFollowVideoBinding.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.topMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    itemFollowVideoBinding.followTitle.text = HtmlCompat.fromHtml(
                        resultData!!.essayinfo!!.content.toString(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    initText(itemFollowVideoBinding.followTitle, resultData!!.essayinfo!!.titlekeywords)
                    initLinerDate(itemFollowVideoBinding, resultData!!)

                } else {
                    itemFollowVideoBinding.root.setPadding(0, 0, 0, 0)
                    itemFollowVideoBinding.root.background = null
                    val binding = itemFollowVideoBinding.root.layoutParams as FrameLayout.LayoutParams
                    binding.leftMargin = 0
                    binding.rightMargin = 0
                    val layoutParams = itemFollowVideoBinding.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    layoutParams.rightMargin = DisplayUtil.dip2px(_mActivity, 10f)
                    layoutParams.topMargin = 0
                    itemFollowVideoBinding.followLinerDate.root.visibility = View.GONE
                    itemFollowVideoBinding.followTitle.visibility = View.GONE
                }
                itemFollowVideoBinding.platDuration.text = resultData?.mvinfo?.duration
                // The cover is a new ImageView handed to the header player as its placeholder,
                // cropped to fill the container; mvinfo must be non-null here.
                val imageView = ImageView(_mActivity)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(_mActivity)
                    .load(resultData?.mvinfo!!.video_imgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(imageView)
                // Registers the header player at position 0 under the topFollow tag, so the cover
                // and play button show before anything plays.
                topVideoHelper.addVideoPlayer(
                    0,
                    imageView,
                    topFollow,
                    itemFollowVideoBinding.listItemContainer,
                    itemFollowVideoBinding.playImg
                )
                itemFollowVideoBinding.playImg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Because of the header, comment videos always sit at adapter positions of
                        // at least 1, so a play position above 0 means a comment video is active;
                        // it is reset to -1 before the header video starts. The header player is
                        // then marked and re-added at position 0 with the same cover and
                        // container, and only then does playVideo start the essay's mvurl.
                        if (aliVideoHelper.getPlayPosition() > 0) {
                            aliVideoHelper.setPlayPositionAndTag(
                                -1,
                                FolowDetailsComment,
                                followDetailsAdapter
                            )
                        }
                        topVideoHelper.setPlayPositionAndTag(
                            0,
                            topFollow
                        )
                        topVideoHelper.addVideoPlayer(
                            0,
                            imageView,
                            topFollow,
                            itemFollowVideoBinding.listItemContainer,
                            itemFollowVideoBinding.playImg
                        )
                        topVideoHelper.playVideo(resultData!!.mvinfo!!.mvurl)
                    }
                })
                return itemFollowVideoBinding.root
            }
            //题目
            "4" -> {
                // Question essays go to questionContent with position 0, the same position used
                // for the header video player.
                val binding = ItemFollowQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                questionContent(binding, resultData!!, 0)
                return binding.root
            }
            else -> {}
        }
        return null
    }

    /**
     * Draws a question essay into an ItemFollowQuestionBinding. A forwarded post becomes a gray
     * padded card with a white inner block, the forwarded text and a date row; an ordinary post
     * keeps only side padding and a gray inner block. Question media goes through
     * QuestionContentAdapter, which shares topVideoHelper and the topFollow tag with the header,
     * and answer options go through QuestionInfoAdapter. The content adapter is built from
     * resultData's question_info but filled from item's, so both must describe the same essay, as
     * they do when onContentView calls this.
     */
    fun questionContent(
        binding: ItemFollowQuestionBinding,
        item: Follow_model.Data.ResultData,
        position: Int
    ) {
        val isTransfer =
            item.transferinfo != null && item.transferinfo!!.is_transfer == 1
        if (isTransfer) {
            binding.root.background = ContextCompat.getDrawable(_mActivity, R.color._F2F2FA)
            binding.root.setPadding(
                DisplayUtil.dip2px(_mActivity, 10f),
                DisplayUtil.dip2px(_mActivity, 10f),
                DisplayUtil.dip2px(_mActivity, 10f),
                DisplayUtil.dip2px(_mActivity, 10f)
            )
            val params: FrameLayout.LayoutParams =
                binding.root.layoutParams as FrameLayout.LayoutParams
            params.topMargin = DisplayUtil.dip2px(_mActivity, 10f)
            params.leftMargin = DisplayUtil.dip2px(_mActivity, 10f)
            params.rightMargin = DisplayUtil.dip2px(_mActivity, 10f)
            binding.questionLinear.background = ContextCompat.getDrawable(
                _mActivity,
                R.drawable.shap_while_4
            )
            binding.transferQuestionTitle.visibility = View.VISIBLE
            binding.transferQuestionTitle.text = HtmlCompat.fromHtml(
                item.essayinfo!!.content.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.followLinerDate.root.visibility = View.VISIBLE
            initText(binding.transferQuestionTitle, item.essayinfo!!.titlekeywords)
            initLinerDate(binding, item)
        } else {
            binding.root.background = null
            binding.root.setPadding(DisplayUtil.dip2px(_mActivity, 10f), 0, DisplayUtil.dip2px(_mActivity, 10f), 0)
            val params: FrameLayout.LayoutParams =
                binding.root.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 0
            params.leftMargin = 0
            params.rightMargin = 0
            binding.questionLinear.background = ContextCompat.getDrawable(
                _mActivity,
                R.drawable.shap_f2f2fa_4
            )
            binding.transferQuestionTitle.visibility = View.GONE
            binding.followLinerDate.root.visibility = View.GONE
        }
        binding.questionTitle.text = item.question_info?.pro_title
        binding.questionRvType.layoutManager = LinearLayoutManager(_mActivity)
        val questionContentAdapter = QuestionContentAdapter(
            position,
            topVideoHelper,
            topFollow,
            5,
            resultData?.question_info!!
        )
        // Only the single question_info object is added, so the list holds one row at index 0, and
        // that is the row the click handler refreshes.
        questionContentAdapter.addData(item.question_info!!)
        binding.questionRvType.adapter = questionContentAdapter
        questionContentAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                Log.d("TAG", "questionContent: ${aliVideoHelper.getPlayPosition()}")
                // This is the same hand-off as the header play button. It stops an active comment
                // video, points the header player at position 0, redraws row 0, then plays the
                // clicked entry's mvurl.
                if (aliVideoHelper.getPlayPosition() > 0) {
                    aliVideoHelper.setPlayPositionAndTag(
                        -1,
                        FolowDetailsComment,
                        followDetailsAdapter
                    )
                }
                topVideoHelper.setPlayPositionAndTag(
                    0,
                    topFollow
                )
                questionContentAdapter.notifyItemChanged(0)
                topVideoHelper.playVideo(questionContentAdapter.getItem(position).mvurl)
            }
        })
        // The correct-answer text is always set, but its frame shows only when is_answer() is 1;
        // the same flag is passed to QuestionInfoAdapter.
        binding.proAnswer.text = String.format("正确答案：%s", item.question_info!!.pro_answer)
        if (item.question_info!!.is_answer ==1) {
            binding.questionFrameAnswer.visibility = View.VISIBLE
        } else {
            binding.questionFrameAnswer.visibility = View.GONE
        }
        binding.questionRvInfo.layoutManager = LinearLayoutManager(binding.root.context)
        val questionInfoAdapter =
            QuestionInfoAdapter(item.question_info!!.is_answer)
        binding.questionRvInfo.adapter = questionInfoAdapter
        questionInfoAdapter.setList(item.question_info!!.pro_info)
        // Option taps are handled by FollowDetailsQuestionClickListener, which receives the essay, this
        // adapter and the binding.
        questionInfoAdapter.setOnItemClickListener(
            FollowDetailsQuestionClickListener(
                item,
                questionInfoAdapter,
                binding
            )
        )
        // pro_analy is converted with toString, so a null value reaches the dialog as the text
        // null.
        binding.proAnaly.setOnClickListener {
            val mAnallyDialog =
                AnallyDialog(_mActivity, item.question_info!!.pro_analy.toString())
            mAnallyDialog.show()
        }
    }

    /**
     * Sends two independent requests to the same endpoint without either waiting for the other, so
     * the header and the list can update in either order. The detail request uses the loading
     * callback and changes the header only when code is 200; any other code leaves the previous
     * header. The list request carries page and cate. viewEssay runs on every call, including
     * every refresh and load-more.
     */
    override fun initBindData() {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "getCommunityDetail")
                put("uid", Utils.getUid())
                put("eid", id_2)
            }.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val followDetailsTopResponse =
                        JSON.parseObject(s, FollowDetailsTopResponse::class.java)
                    if (followDetailsTopResponse.code == "200") {
                        resultData =
                            followDetailsTopResponse.data!!.data
                        initTopComment(resultData!!)
                    }
                }
            }
        )
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "getEssayCommentList")
                put("uid", Utils.getUid())
                put("eid", id_2)
                put("page", page)
                put("cate", cate)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(s: String) {
                    val followDetailsResponse =
                        JSON.parseObject(s, FollowDetailsResponse::class.java)
                    // A non-empty result replaces the list on page 1 and is appended on later
                    // pages; an empty result leaves the adapter as it is. Example: a refresh loads
                    // 10 comments with setList, load-more on page 2 appends the next batch, and an
                    // empty page 3 adds nothing.
                    if (followDetailsResponse.data!!.data!!.data?.size ?: 0 > 0) {
                        if (page == 1) {
                            followDetailsAdapter.setList(followDetailsResponse.data?.data?.data)
                        } else {
                            followDetailsAdapter.addData(followDetailsResponse.data?.data?.data!!)
                        }
                    }
                    // The total comes from the response, and 0 is shown when it is missing.
                    topViewBinding.topCommentCount.text =
                        String.format("评论(%s)", followDetailsResponse.data?.data?.count ?: 0)

                    // The refresh is always finished. Load-more ends normally after a non-empty
                    // page and switches to the no-more-data state after an empty one.
                    binding.refreshLayout.finishRefresh()
                    if (!followDetailsResponse.data?.data?.data.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (page > 1) page--
                }
            }
        )
        viewEssay()

    }

    //评论
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the adapter's data index before the login check. Logged-out users
        // are sent to login for every child view except play_img, so comment videos still play
        // without an account.
        val item = followDetailsAdapter.getItem(position)
        if (Utils.getUid().isEmpty() && view.id != R.id.play_img) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
        } else {
            when (view.id) {
                //点赞
                R.id.item_follow_lick -> {
                    // The flag toggles from the row's current state: a liked comment sends
                    // cancelfavor, otherwise addfavor. FollowDetailsFavorCallback receives the row and
                    // the tapped view to update them after the response.
                    OkGoUtils.post(
                        Urls.CCMTVAPPTP,
                        JSONObject().apply {
                            put("act", "doEssayComment")
                            put("uid", item.uid)
                            put("eid", item.eid)
                            put("cid", item.id)
                            put(
                                "flg",
                                if (item.is_favor == 1) "cancelfavor" else "addfavor"
                            )
                        }.toString(),
                        FollowDetailsFavorCallback(item, view)
                    )
                }

                //评论
                R.id.item_follow_comment -> {
                    // Configures the shared request as a reply to this comment, with pid from the
                    // comment id, which must parse as an Int. position is stored so the send
                    // result can replace this row's children.
                    postSendCommentRequest.uid = Utils.getUid()
                    postSendCommentRequest.username = Utils.getNickName()
                    postSendCommentRequest.eid = resultData?.id.toString()
                    postSendCommentRequest.type = "0" //回复评论
                    postSendCommentRequest.pid = item.id!!.toInt() //评论ID
                    postSendCommentRequest.cate = cate
                    this.position = position
                    showCommentEdit()
                }
                //删除评论
                R.id.item_follow_delete -> {
                    // Only deletable comments react. The confirm dialog is created once, but its
                    // click handler is replaced on every tap, so confirming deletes the comment
                    // tapped last.
                    if (item.is_candel == 1) {
                        if (commDialogOne == null) commDialogOne = CommDialogOne(_mActivity)
                        commDialogOne!!.setData("确认删除这条评论", "确认")
                        commDialogOne!!.onViewClick = object : OnViewClick {
                            override fun onViewClick(view: View, text: Any?) {
                            communityLogic.delParentAndSons(
                                "delParentAndSons",
                                Utils.getUid(),
                                item.eid.toString(),
                                item.id.toString(),
                                FollowDetailsCommentCallback(this@FollowDetailsActivity, item)
                            )
                        } }
                        commDialogOne!!.show()
                    }
                }
                //个人主页
                R.id.follow_img -> {
                    goToUserHome(item.uid.toString(), item.is_mark, _mActivity)
                }
                // The points button on a comment row has no action here.
                R.id.follow_points -> {

                }
                // Stops the header player if it is active. It is reset with the essay's video
                // cover, otherwise the question's video cover, otherwise an empty string.
                R.id.play_img -> {
                    if (topVideoHelper.getPlayPosition() > -1) {
                        val cover =
                            if (resultData?.mvinfo != null) resultData!!.mvinfo!!.video_imgurl.toString() else if (resultData?.question_info != null) resultData!!.question_info!!.pro_video_img.toString() else ""
                        topVideoHelper.resetVideoPlayer(cover)
                    }
                    // The previous comment video's row is refreshed at its stored play position,
                    // which already includes the header offset. The new position adds
                    // headerLayoutCount to the data index, e.g. data index 2 under one header
                    // plays at adapter position 3.
                    followDetailsAdapter.notifyItemChanged(aliVideoHelper.getPlayPosition())
                    aliVideoHelper.setPlayPositionAndTag(
                        position + followDetailsAdapter.headerLayoutCount,
                        FolowDetailsComment
                    )
                    followDetailsAdapter.notifyItemChanged(position + followDetailsAdapter.headerLayoutCount)
                    aliVideoHelper.playVideo(item.mvurl)
                }
            }
        }
    }

    /**
     * Receives actions from CommentDialog and PostColumnDialog. comment_send submits
     * postSendCommentRequest as it was last configured: type 1 is a new top-level comment, and any
     * other type is a reply to the row at position.
     */
    override fun onViewClick(view: View, text: Any?) {
        when (view?.id) {
            R.id.comment_send -> {
                showLoading()
                communityLogic.addEssayRecomment(postSendCommentRequest, object : CommonStringCallback() {
                    override fun onSuccess(s: String) {
                        val jsonObject = JSONObject(s)
                        hideLoading()
                        // For a new comment, data.data holds the updated count and the new comment
                        // list. The count goes to the header label, the bottom button and
                        // bottomtab, so the caller also gets it through onBackPressed. The comment
                        // player is reset before the insert at index 0, which shifts every
                        // existing comment row down.
                        if (postSendCommentRequest.type == "1") {
                            if (jsonObject.getString("code") == "200") {
                                val data = JSON.parseObject(
                                    jsonObject.getJSONObject("data").getJSONObject("data")
                                        .toString(),
                                    FollowDetailsResponse.Data1.Data2::class.java
                                )
                                topViewBinding.topCommentCount.text =
                                    String.format("评论(%s)", data.count)
                                binding.followDetailsComment.text = data.count
                                aliVideoHelper.resetVideoPlayer()
                                followDetailsAdapter.addData(0, data.data!!)
                                commentDialog?.clearData()
                                resultData?.bottomtab?.commention = data.count
                            }
                        } else {
                            // For a reply, an errorMessage in data is shown as a toast. Then the
                            // row at position gets the returned children and slaveCount and is
                            // replaced in place with setData.
                            if (jsonObject.getString("code") == "200") {
                                if (jsonObject.has("data"))
                                    UIToast.showMessage(
                                        jsonObject.getJSONObject("data").getString("errorMessage")
                                    )
                                val data = JSON.parseObject(
                                    jsonObject.getJSONObject("data").getJSONObject("data").toString(),
                                    FollowDetailsResponse.Data1.Data2.Data::class.java
                                )
                                val item = followDetailsAdapter.getItem(position)
                                item.children = data.data
                                item.slaveCount = data.slaveCount
                                followDetailsAdapter.setData(position, item)
                                commentDialog?.clearData()
                            }
                        }
                        //上报
                        if (iscreatetag) {
                            // The report is sent after any successful send, whatever its code,
                            // when iscreatetag is set and the submitted text has at least 20
                            // characters; e.g. a 19-character reply posts nothing.
                            if (text != null && text.toString().length >= 20) {
                                recordUserOperationLink(
                                    op_type = "3",
                                    op_mark = "go_publish_essay ,submit_essay"
                                )
                            }
                        }
                    }

                    // On failure only the loading indicator is hidden; clearData is not called, so
                    // the dialog keeps its text.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        hideLoading()
                    }
                })
            }
            // Edit opens PostActivity with the current detail under request 1002; onActivityResult
            // reloads from page 1 when it returns RESULT_OK.
            R.id.column_edit -> {
                postType = 1
                ARouter.getInstance().build("/community/PostActivity")
                    .withString("id", resultData?.id)
                    .withSerializable("resultData", resultData as Serializable?)
                    .navigation(_mActivity, 1002)
                postColumnDialog?.dismiss()
            }
            // No delete request is sent here; postType 2 reaches the caller through the result set
            // in onBackPressed.
            R.id.column_delete -> {
                postType = 2
                postColumnDialog?.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * Every header and bottom-bar tap first needs a logged-in user; otherwise the login screen
     * opens and nothing else happens. After a success, the like and collect branches flip
     * resultData and the bar locally instead of reloading the detail.
     */
    override fun onClick(v: View?) {
        if (Utils.getUid().isEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
        } else {
            when (v) {
                // Forwarding passes the whole detail to PostForwardActivity under request 1003.
                binding.followDetailsShare -> {
                    ARouter.getInstance().build("/community/PostForwardActivity")
                        .withSerializable("resultData", resultData as Serializable?)
                        .navigation(_mActivity, 1003)
                }
                binding.followDetailsLick -> {
                    // The request mark comes from the state before the tap, and the success
                    // callback flips that same state.
                    val mark = if (resultData?.userinfo != null && resultData!!.userinfo!!.is_favor == 1)
                        "cancelfavor" else "addfavor"
                    communityLogic.likeCollect(
                        Utils.getUid(),
                        resultData?.id.toString(),
                        mark,
                        object : CommonStringCallback() {
                            override fun onSuccess(s: String) {
                                // favor must be a numeric string. Example: favor 5 with is_favor 1
                                // becomes 4 with is_favor 0 and shows 4 with the not-liked icon; a
                                // liked favor of 1 becomes 0 and the label text comes back.
                                var favorCount = Integer.parseInt(resultData?.bottomtab?.favor!!)
                                if (resultData!!.userinfo != null && resultData!!.userinfo!!.is_favor == 1) {
                                    resultData!!.userinfo?.is_favor = 0
                                    --favorCount
                                } else {
                                    resultData!!.userinfo?.is_favor = 1
                                    ++favorCount
                                }
                                resultData?.bottomtab!!.favor = favorCount.toString()
                                if (resultData?.bottomtab!!.favor == "0") {
                                    binding.followDetailsLick.text = "点赞"
                                } else {
                                    binding.followDetailsLick.text = resultData?.bottomtab?.favor
                                }
                                binding.followDetailsLick.setCompoundDrawablesWithIntrinsicBounds(
                                    if (resultData?.userinfo != null && resultData!!.userinfo!!.is_favor == 1) R.drawable.follow_lick else R.drawable.follow_not_lick,
                                    0,
                                    0,
                                    0
                                )
                                // The toast text is read from data.errorMessage of the response.
                                UIToast.showMessage(
                                    JSONObject(s).getJSONObject("data").getString("errorMessage")
                                )
                            }
                        })
                }
                binding.followDetailsCollect -> {
                    val mark = if (resultData?.userinfo != null && resultData!!.userinfo!!.is_collect == 1)
                        "cancelcollect" else "collect"
                    communityLogic.likeCollect(
                        Utils.getUid(),
                        resultData?.id.toString(),
                        mark,
                        object : CommonStringCallback() {
                            override fun onSuccess(s: String) {
                                // The same toggle for collections; favorCount holds the collection
                                // count here, e.g. 0 and not collected becomes 1 and collected.
                                var favorCount = Integer.parseInt(resultData?.bottomtab?.collection!!)
                                if (resultData!!.userinfo != null && resultData!!.userinfo!!.is_collect == 1) {
                                    resultData!!.userinfo?.is_collect = 0
                                    --favorCount
                                } else {
                                    resultData!!.userinfo?.is_collect = 1
                                    ++favorCount
                                }
                                resultData?.bottomtab!!.collection = favorCount.toString()

                                if (resultData?.bottomtab!!.collection == "0") {
                                    binding.followDetailsCollect.text = "收藏"
                                } else {
                                    binding.followDetailsCollect.text =
                                        resultData?.bottomtab?.collection
                                }
                                binding.followDetailsCollect.setCompoundDrawablesWithIntrinsicBounds(
                                    if (resultData?.userinfo != null && resultData!!.userinfo!!.is_collect == 1) R.drawable.follow_collection else R.drawable.follow_not_collection,
                                    0,
                                    0,
                                    0
                                )
                                UIToast.showMessage(
                                    JSONObject(s).getJSONObject("data").getString("errorMessage")
                                )
                            }
                        })
                }
                binding.followDetailsComment -> {
                    // A new top-level comment is type 1 with pid 0, so onViewClick inserts the
                    // result at the top of the list.
                    postSendCommentRequest.uid = Utils.getUid()
                    postSendCommentRequest.username = Utils.getNickName()
                    postSendCommentRequest.eid = resultData?.id.toString()
                    postSendCommentRequest.pid = 0
                    postSendCommentRequest.type = "1" //写评论
                    postSendCommentRequest.cate = cate
                    showCommentEdit()
                }
                topViewBinding.discusFollow -> {
                    // status 1 means the request succeeded, and data then reports the new state: 1
                    // is following, anything else is not following. Both outcomes show
                    // errorMessage from the top level of the response.
                    communityLogic.attention(Utils.getUid(), resultData?.uid.toString(), object : CommonStringLoadingCallback() {
                        override fun onSuccess(s: String) {
                            val jsonObject = JSONObject(s)
                            if (jsonObject.getInt("status") == 1) {
                                if ("1" == jsonObject.getString("data")) {
                                    resultData?.userinfo!!.is_care = 1
                                    topViewBinding.discusFollow.text = "已关注"
                                } else {
                                    resultData?.userinfo!!.is_care = 0
                                    topViewBinding.discusFollow.text = "+ 关注"
                                }
                                UIToast.showMessage(jsonObject.getString("errorMessage"))
                            } else {
                                UIToast.showMessage(jsonObject.getString("errorMessage"))
                            }
                        }
                    })
                }
                topViewBinding.followImg -> {
                    goToUserHome(resultData?.uid.toString(), resultData?.userinfo?.is_mark, _mActivity)
                }
                topViewBinding.topFollowPoints -> {
                    // A new dialog is created on every tap with this activity as the listener, so
                    // column_edit and column_delete come back to onViewClick.
                    postColumnDialog = PostColumnDialog(_mActivity, this)
                    postColumnDialog?.setData(
                        resultData?.id.toString(),
                        resultData?.userinfo?.is_mark ?: 0
                    )
                    postColumnDialog!!.show()
                }
                topViewBinding.followContent -> {
                    // Only forwarded external items navigate. transfertype 2 opens the article and
                    // 3 the activity page, both by tranferpid, and 4 opens articlepathurl in the
                    // web page; 0, 1 and other values do nothing.
                    if ((resultData?.transferinfo?.transfertype ?: 0) > 0) {
                        val transfer_type = resultData?.transferinfo?.transfertype
                        if (transfer_type == 2) {
                            //文章
                            ARouter.getInstance().build("/medline/Article_details")
                                .withString("aid", resultData!!.transferinfo!!.tranferpid)
                                .navigation(_mActivity)
                        } else if (transfer_type == 3) {
                            //活动
                            ARouter.getInstance().build("/activity/ccmtv_video")
                                .withString("aid", resultData!!.transferinfo!!.tranferpid)
                                .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value)
                                .navigation(_mActivity)
                        }else if (transfer_type == 4){
                            //网页
                            ARouter.getInstance().build("/ccmtv/webactivity")
                                .withString("url", resultData?.transferinfo!!.articlepathurl)
                                .navigation(_mActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled: 1001 is passed on to the comment dialog, and 1002, the
     * post editor, reloads the header and the first comment page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    commentDialog?.onActivityResult(requestCode, resultCode, data)
                }
                1002 -> { //修改帖子
                    page = 1
                    initBindData()
                }
            }
        }
    }

    /**
     * Reports a view of the essay by id; initBindData calls it on every load.
     */
    private fun viewEssay() {
        communityLogic.viewEssay(id_2)
    }

    /**
     * Both players are reset whenever the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        Log.d("TAG", "onPause: 1111111111")
        topVideoHelper.resetVideoPlayer()
        aliVideoHelper.resetVideoPlayer()
    }

    /**
     * Back first leaves full screen on the header player, then on the comment player, and each of
     * these consumes the press. Otherwise the result always carries RESULT_OK with the current
     * detail and postType, which is 0 unless edit or delete was chosen.
     */
    override fun onBackPressed() {
        if (topVideoHelper.onBackFullScreen()) return
        if (aliVideoHelper.onBackFullScreen()) return
        val intent = Intent()
        intent.putExtra("resultData", resultData as Serializable?)
        intent.putExtra("postType", postType)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Players are released only here; onPause only resets them.
     */
    override fun onDestroy() {
        super.onDestroy()
        topVideoHelper.releaseAllVideos()
        aliVideoHelper.releaseAllVideos()
    }

    /**
     * mark 1 opens the viewer's own home without an id, and mark 2 opens itemUid's home; null or
     * any other value does nothing.
     */
    fun goToUserHome(
        itemUid: String,
        mark: Int?,
        mContext: Context
    ) {
        if (mark == 1) {//mark: 1是自己 2是其他人
            ARouter.getInstance()
                .build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_USER")
                .navigation(mContext)
        } else if (mark == 2) {
            ARouter.getInstance()
                .build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER")
                .withString("ID_KEY", itemUid)
                .navigation(mContext)
        }
    }

    //二级评论
    override fun onViewObjectClick(
        view: View,
        t: FollowDetailsResponse.Data1.Data2.Data.Children
    ) {
        // A reply to a second-level comment. pid is the child's id, which must parse as an Int,
        // and position takes t.pos, so the send result replaces the parent row holding this child.
        if (Utils.getUid().isEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
        } else {
            postSendCommentRequest.uid = Utils.getUid()
            postSendCommentRequest.username = Utils.getNickName()
            postSendCommentRequest.eid = resultData?.id.toString()
            postSendCommentRequest.type = "0" //回复评论
            postSendCommentRequest.pid = t.id!!.toInt() //评论ID
            postSendCommentRequest.cate = cate
            position = t.pos
            showCommentEdit()
        }
    }

    /**
     * A single instance, posted by showCommentEdit 200 ms after the popup is shown.
     */
    private val runnable = Runnable {
        commentDialog?.showKeyboard()
    }

    /**
     * Opens the comment popup over the root with whatever postSendCommentRequest currently holds,
     * so callers must configure the request first. The dialog is created once with this activity
     * as its send listener.
     */
    fun showCommentEdit() {
        if (commentDialog == null) {
            commentDialog = CommentDialog(this@FollowDetailsActivity, this, communityLogic)
        }
        commentDialog!!.setData(postSendCommentRequest)
        commentDialog!!.showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        binding.root.postDelayed(runnable, 200)
    }

    /**
     * Posts recordUserOperationLink with the user id and the given op_type and op_mark. In this
     * class only the comment-send path calls it, when iscreatetag is set, and FollowDetailsCallback
     * receives the response.
     */
    fun recordUserOperationLink(op_type: String, op_mark: String) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "recordUserOperationLink")
                put("uid", Utils.getUid())
                put("op_type", op_type)
                put("op_mark", op_mark)
            }.toString(),
            FollowDetailsCallback()
        )
    }
}
