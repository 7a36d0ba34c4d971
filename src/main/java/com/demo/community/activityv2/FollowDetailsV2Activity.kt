/*
 * Shows one community post in full and lets the signed-in user react to it. initBindData posts a
 * "dynamicDetail" request, keeps the parsed post in resultData, fills the header through
 * initTopComment and then picks a body layout from the post's type code. That layout is an image
 * list, a video grid, an embedded player, or a card for a forwarded post, event, article or live
 * room. Like, collect, follow, delete and comment requests go to the same endpoint with different
 * "act" values, and each response patches the visible counts. Comments load into
 * followDetailsAdapter, which is shown inside a bottom sheet; postSendCommentRequest, position and
 * dialogbinding carry state from the click that opens the comment editor to the send callback.
 */
package com.demo.community.activityv2

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.utils.NetWatchdog
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cicada.player.utils.Logger
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.dialog.CommDialogOne
import com.demo.common.dialog.PermissionDialog
import com.demo.common.manager.AudioServiceManager
import com.demo.common.utils.RvUtils
import com.demo.common.widget.OnViewClick
import com.demo.common.widget.OnViewObjectClick
import com.demo.community.R
import com.demo.community.activity.PersonalHomeActivity
import com.demo.community.adapter.FollowDetailsAdapterv2
import com.demo.community.databinding.ActivityFollowDetailsv2Binding
import com.demo.community.databinding.DialogComuPlBinding
import com.demo.community.databinding.ItemComuVideolistBinding
import com.demo.community.dialog.CommentV2Dialog
import com.demo.community.dialog.PostColumnDialog
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.request.PostSendCommentRequestV2
import com.demo.community.model.response.Children
import com.demo.community.model.response.FollowDetailV2Bean
import com.demo.community.model.response.FollowDetailsResponseV2
import com.demo.community.wiget.AliVideoHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.image.ImagePreview
import com.lzy.okgo.model.Response
import com.yanzhenjie.permission.AndPermission
import org.json.JSONObject

/**
 * Implements several click interfaces so that the header buttons, the comment list rows, the post
 * menu dialog and the comment editor all report back to this one activity, which then routes each
 * event by view id.
 */
class FollowDetailsV2Activity : BaseBindActivity<ActivityFollowDetailsv2Binding>(),
    OnItemChildClickListener,
    View.OnClickListener,
    OnViewClick,
    OnViewObjectClick<Children>,
    FollowDetailsAdapterv2.Onv2LevelViewClick {
    /**
     * Image list for pure-image posts and forwarded image posts; each row loads one URL string.
     */
    var ImageAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_follow_imge) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.item_follow_img).loadImage(item)
        }
    }.apply {
        // Tapping a row opens ImagePreview at that index over the whole list, which relies on the
        // adapter's data being an ArrayList, as the cast requires.
        this.setOnItemClickListener { adapter, view, position ->
            ImagePreview.preview(_mActivity, position, adapter.data as ArrayList<String>)
        }
    }

    /**
     * Created in init with aliVideoHelper and the comment tag, then reused by every comment bottom
     * sheet; getCommonList replaces its whole list, while the comment_send callback inserts rows
     * or patches a single row.
     */
    lateinit var followDetailsAdapter: FollowDetailsAdapterv2
    /**
     * Grid cells for posts that carry several videos, showing cover, title, duration and like
     * count.
     */
    val videoListAdapter = object : BaseViewBindingAdapter<FollowDetailV2Bean.Data.Data_2.Videoinfo, ItemComuVideolistBinding>() {
        override fun convert(holder: VBViewHolder<ItemComuVideolistBinding>, item: FollowDetailV2Bean.Data.Data_2.Videoinfo) {
            val vb = holder.vb
            vb.ivComuVideolist.loadImage(item.cover)
            vb.tvComuVideolistName.text = item.title
            vb.tvComuVideolistDuration.text = item.duration
            vb.tvComuItemlook2.text= "${item.zannum}"
            // The like icon is picked by the text form of is_zan(), so both a number 1 and a
            // string "1" count as liked.
            if("${item.is_zan}"=="1")
                setLeftIconView(R.drawable.ic_comu_plzan,vb.tvComuItemlook2)
            else
                setLeftIconView(R.drawable.ic_comu_plzan_false,vb.tvComuItemlook2)

        }

    }.apply {
        // Every cell opens the same video-detail route with this post's id_2, not an id taken from
        // the tapped cell, so position is not read.
        this.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/community/FollowVideoDetailActivity")
                .withString("dongtai_id", id_2)
                .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value).navigation()
        }

    }
    /**
     * Created in init; used to record views and, through CommentV2Dialog and comment_send, to post
     * comments.
     */
    private lateinit var communityLogic: CommunityLogicv2
    /**
     * Both helpers are reset in onPause and released in onDestroy; aliVideoHelper is also handed
     * to the comment adapter and reset before a new top-level comment is inserted.
     */
    private lateinit var aliVideoHelper: AliVideoHelper
    private lateinit var topVideoHelper: AliVideoHelper
    private lateinit var commDialogOne: CommDialogOne
    private var cate = 1
    /**
     * Set back to 1 before each detail reload.
     */
    private var page = 1
    /**
     * Built lazily by showCommentEdit and then reused, so the same editor instance serves every
     * comment and reply until the activity ends; clearData is called on it after a successful
     * send.
     */
    private var commentDialog: CommentV2Dialog? = null
    /**
     * Single request object shared by all comment entry points. The sheet's comment button sets
     * type "1" with pid 0; replies from a row or a child comment set type "0" with pid set to the
     * parent comment id. comment_send reads type to decide how to apply the response, so it must
     * be set before the editor opens.
     */
    private val postSendCommentRequest = PostSendCommentRequestV2()
    private val topFollow = "topFollow"
    private val FolowDetailsComment = "FolowDetailsComment"
    private lateinit var shareUI: ShareUI
    private var act = ""
    var permissionDialog: PermissionDialog? = null
    private val FollowTag = "BaseFolow"
    @JvmField
    var iscreatetag = false
    @JvmField
    var id_2 = ""
    @JvmField
    var yz = "";
    /**
     * Set only after a successful dynamicDetail response. Share, follow, menu, profile and
     * comment-sheet handlers read it, so they rely on that load having finished; saveAttent
     * updates its care flag in place.
     */
    private lateinit var resultData: FollowDetailV2Bean.Data.Data_2

    /**
     * Puts the drawable above the text; used for the share, like and collect buttons in the bottom
     * bar.
     */
    fun setTopIconView(ResId: Int, view: AppCompatTextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, ResId, 0, 0)
    }

    /**
     * Puts the drawable to the left of the text; used for the like count in video grid cells.
     */
    fun setLeftIconView(ResId: Int, view: AppCompatTextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(ResId, 0, 0, 0)
    }

    /**
     * Creates the helpers and adapters this class keeps as lateinit, wires the bottom bar and
     * header clicks to onClick, and makes pull-to-refresh reload through initBindData with
     * load-more turned off. It has to run before any load or click, since those touch
     * communityLogic, the video helpers and followDetailsAdapter.
     */
    override fun init() {
        communityLogic = CommunityLogicv2()
        topVideoHelper = AliVideoHelper(_mActivity)
        aliVideoHelper = AliVideoHelper(_mActivity)
        binding.title.titleTv.text = "详情"
        RvUtils.closeDefaultAnimator(binding.followDetailsRv)
        // These three listeners are replaced by lambdas in initTopComment once the post loads, so
        // after that share, like and collect taps no longer pass through onClick.
        binding.llCommentmodel.followDetailsShare.setOnClickListener(this)
        binding.llCommentmodel.followDetailsLick.setOnClickListener(this)
        binding.llCommentmodel.followDetailsCollect.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            initBindData()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.discusFollow.setOnClickListener(this)
        binding.followImg.setOnClickListener(this)
        binding.followContent.setOnClickListener(this)
        binding.llCommentmodel.cdComment.setOnClickListener(this)
        // The activity is passed as both view-click callbacks and FolowDetailsComment tags the
        // adapter; child-view clicks on a row come back to onItemChildClick.
        followDetailsAdapter = FollowDetailsAdapterv2(aliVideoHelper, this, this, FolowDetailsComment)
        followDetailsAdapter.setOnItemChildClickListener(this)
    }


    //    顶部view
    private fun initTopComment(resultData: FollowDetailV2Bean.Data.Data_2) {
        // Fills the header and bottom bar from the loaded post. Each counter shows its label when
        // the count is 0 and the number otherwise, for example commentnum 0 gives "评论" and 12
        // gives "评论(12)"; the like and collect icons follow the favor and collect flags.
        Glide.with(_mActivity).load(resultData.icon).placeholder(R.mipmap.img_default2)
            .error(R.mipmap.img_default2).into(binding.followImg)
        binding.followName.text = resultData.newname
        binding.followHosName.text = resultData.cell + "  " + resultData.hospitalname
        // The follow button is hidden on the viewer's own post and its text reflects the care flag
        // (1 means already followed).
        if (resultData.uid == Utils.getUid()) {
            binding.discusFollow.setVisibility(View.GONE)
        } else {
            binding.discusFollow.setVisibility(View.VISIBLE)
        }
        if (resultData.isCare === 1) {
            binding.discusFollow.setText("已关注")
        } else {
            binding.discusFollow.setText("+ 关注")
        }
        // content is HTML; compact mode renders it into styled text for the title.
        binding.followTitle.text = HtmlCompat.fromHtml(resultData.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        if (resultData.transfernum == 0) {
            binding.llCommentmodel.followDetailsShare.text = "转发"
        } else {
            binding.llCommentmodel.followDetailsShare.text = resultData.transfernum.toString() + ""
        }
        if (resultData.commentnum == 0) {
            binding.llCommentmodel.followDetailsComment.text = "评论"
        } else {
            binding.llCommentmodel.followDetailsComment.text = "评论(" + resultData.commentnum + ")"
        }
        if (resultData.favornum == 0) {
            binding.llCommentmodel.followDetailsLick.text = "点赞"
        } else {
            binding.llCommentmodel.followDetailsLick.text = resultData.favornum.toString() + ""
        }
        if (resultData.collectnum == 0) {
            binding.llCommentmodel.followDetailsCollect.text = "收藏"
        } else {
            binding.llCommentmodel.followDetailsCollect.text = resultData.collectnum.toString() + ""
        }

        if (resultData.isFavor === 0) {
            setTopIconView(R.drawable.follow_not_lick, binding.llCommentmodel.followDetailsLick)
        } else {
            setTopIconView(R.drawable.follow_lick, binding.llCommentmodel.followDetailsLick)
        }
        if (resultData.isCollect === 0) {
            setTopIconView(R.drawable.follow_not_collection, binding.llCommentmodel.followDetailsCollect)
        } else {
            setTopIconView(R.drawable.follow_collection, binding.llCommentmodel.followDetailsCollect)
        }
        setTopIconView(R.drawable.follow_share, binding.llCommentmodel.followDetailsShare)
        // Replaces the listener set in init: share now opens the share sheet built by newshare
        // instead of the forward screen.
        binding.llCommentmodel.followDetailsShare.setOnClickListener {
            var title: String
            // The share title is the plain text of the content. An empty raw content falls back to
            // the author name, and text longer than 40 characters is cut to its first 39, so a
            // 50-character body becomes 39 characters while exactly 40 is kept.
            title = HtmlCompat.fromHtml(resultData.content,HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            if (resultData.content.isEmpty())
                title = resultData.newname
            else if (title.length > 40) title =(title).substring(0, 39)
            newshare(
                title,
                resultData.newname + "发布了一条内容，邀请您来看",
                resultData.icon,
                resultData.shareurl
            )
        }
        // Like and collect send the post id from the response; their results update only the
        // buttons, not resultData.
        binding.llCommentmodel.followDetailsLick.setOnClickListener {
            doZan(resultData.dongtaiId)
        }
        binding.llCommentmodel.followDetailsCollect.setOnClickListener {
            doCollect(resultData.dongtaiId)
        }

                // The menu button is always shown and the follow button's right margin is set to
                // 0; the menu click goes to onClick, which opens PostColumnDialog.
                binding.topFollowPoints.setVisibility(View.VISIBLE)
                (binding.discusFollow.getLayoutParams() as ConstraintLayout.LayoutParams).rightMargin = 0
                binding.topFollowPoints.setOnClickListener(this)

        // dent selects the name colour: 1 gets one colour, 2 and 3 share another, and anything
        // else falls back to the default dark grey.
        when (resultData.dent) {
            1 -> binding.followName.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color._B57700
                )
            )

            2, 3 -> binding.followName.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color._E80115
                )
            )

            else -> binding.followName.setTextColor(ContextCompat.getColor(_mActivity, R.color._333333))
        }
        // auth picks the badge drawn to the right of the name; other values clear it.
        // PopComentDialog repeats the same mapping for the sheet header.
        when (resultData.auth) {
            1 -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_dr,
                0
            )

            2 -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_hs,
                0
            )

            3 -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_ped,
                0
            )

            else -> binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Loads the post and builds the whole page from it. Also runs on pull-to-refresh and after
     * returning from the edit screen with request code 1002. Any parse failure, or a null reached
     * through !! inside onSuccess, is caught and passed to TryCatchNet, and the refresh spinner is
     * stopped either way.
     */
    override fun initBindData() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "dynamicDetail")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", id_2)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    // The response is parsed with fastjson; only code "200" updates the page,
                    // other codes leave it as it was apart from stopping the refresh.
                    val response = JSON.parseObject(result, FollowDetailV2Bean::class.java)
                    if (response.code == "200") {
                        resultData = response.data.data
                        initTopComment(resultData)
                        // Clears the grey card background before choosing a layout; only types 6
                        // and 7 set it again, so a reload does not keep a background from a
                        // previous type.
                        binding.llZhuanfanbg.setBackgroundResource(0)
                        // type selects the body: 1 text only, 2 images, 3 one video, 4 a video
                        // grid, 6 a forwarded post, 7 and 8 event cards, 9 a linked video or
                        // article, 10 a medical article and 11 a live room. Unknown types show
                        // only the header.
                        when (resultData.type) {
                            //纯文字
                            "1" -> {}
                            //纯图片
                            "2" -> {
                                // Images are stacked one per row in the shared RecyclerView, with
                                // a vertical divider.
                                binding.followDetailsRv.layoutManager =
                                    LinearLayoutManager(_mActivity)
                                if (binding.followDetailsRv.itemDecorationCount == 0)
                                binding.followDetailsRv.addItemDecoration(
                                    DividerItemDecoration(
                                        _mActivity,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )
                                binding.followDetailsRv.adapter = ImageAdapter
                                ImageAdapter.setList(resultData.imgurls)
                            }

                            "3" -> {
                                // The bare !! check makes a missing mvinfo throw here, which the
                                // catch turns into a TryCatchNet call, so the player is never set
                                // up with partial data.
                                resultData.mvinfo!!
                                initAliyunPlayerView(
                                    resultData.mvinfo!!.videoImgurl,
                                    resultData.mvinfo!!.mvurl
                                )

                            }

                            "4" -> {
                                // Three columns per row; each cell opens the same video detail
                                // screen.
                                binding.followDetailsRv.layoutManager =
                                    GridLayoutManager(_mActivity, 3)
                                binding.followDetailsRv.adapter = videoListAdapter
                                videoListAdapter.setList(resultData.videoinfo)


                            }
                             "6" -> {
                                // A forwarded post whose original was deleted hides the card and
                                // shows the deleted notice instead; the steps below still fill the
                                // hidden card.
                                if (resultData.transferinfo?.dt_delete == 1) {
                                    binding.llZhuanfanbg.visibility = View.GONE
                                     binding.tvDtDel.visibility = View.VISIBLE
                                } else {
                                    binding.llZhuanfanbg.visibility = View.VISIBLE
                                     binding.tvDtDel.visibility = View.GONE
                                }

                                    binding.llZhuanfanbg.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                                // transferinfo must be present for type 6, or the !! throws into
                                // the catch. The title view is only switched to visible when
                                // content is non-empty; a null content is treated as empty.
                                var content = resultData.transferinfo!!.content
                                if ((content ?: "").length > 0) {
                                    binding.followTranstitle.visibility = View.VISIBLE
                                }
                                binding.followTranstitle.text = HtmlCompat.fromHtml(
                                    content ?: "",
                                    HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                                    // transfertype picks how the original post is shown, with the
                                    // same codes as the top-level type; anything not listed falls
                                    // into a generic card with cover, title and link.
                                    when (resultData.transferinfo!!.transfertype) {
                                            //纯图片
                                            "2" -> {

                                                binding.followDetailsRv.layoutManager =
                                                    LinearLayoutManager(_mActivity)
                                                binding.followDetailsRv.adapter = ImageAdapter
                                                ImageAdapter.setList(resultData.transferinfo!!.imgurls)
                                            }

                                            "3" -> {
                                                // Same check as for type 3, applied to the original
                                                // post's video.
                                                resultData.transferinfo!!.mvinfo!!
                                                initAliyunPlayerView(
                                                    resultData.transferinfo!!.mvinfo!!.videoImgurl,
                                                    resultData.transferinfo!!.mvinfo!!.mvurl
                                                )
                                            }

                                            "4" -> {
                                                binding.followDetailsRv.layoutManager =
                                                    GridLayoutManager(_mActivity, 3)
                                                binding.followDetailsRv.adapter = videoListAdapter
                                                videoListAdapter.setList(resultData.transferinfo!!.videoinfo)
                                            }
                                            "10" -> {
                                                // The article card is filled only when doc_info
                                                // exists; its click picks a route from articleType.
                                                resultData.transferinfo?.doc_info?.let {
                                                    binding.llTransDocinfo.apply {
                                                        root.visibility = View.VISIBLE
                                                        followTitle.text = resultData.transferinfo!!.doc_info!!.title;
                                                        followActSplash.loadImage(resultData.transferinfo!!.doc_info!!.cover);

                                                    }
                                                    binding.llTransDocinfo.followActSplash.setOnClickListener {
                                                        resultData.transferinfo!!.doc_info!!.let {
                                                            // article opens the article screen with the id as a
                                                            // string; guide needs articleId to be numeric
                                                            // because it is sent as an Int; any other value
                                                            // opens the web screen at url.
                                                            when (it.articleType) {
                                                                "article" -> ARouter.getInstance()
                                                                    .build("/medline/Article_details")
                                                                    .withString("aid", it.articleId)
                                                                    .withString(
                                                                        "FROMTAG",
                                                                        SourceEnum.SOURCE_CONMUNITY.value
                                                                    )
                                                                    .navigation(this@FollowDetailsV2Activity)

                                                                "guide" -> ARouter.getInstance()
                                                                    .build("/guide/GuideArticleDetailsActivity")
                                                                    .withInt("id", it.articleId!!.toInt())
                                                                    .withString(
                                                                        "FROMTAG",
                                                                        SourceEnum.SOURCE_CONMUNITY.value
                                                                    )
                                                                    .navigation(this@FollowDetailsV2Activity)

                                                                else -> ARouter.getInstance()
                                                                    .build("/ccmtv/webactivity")
                                                                    .withString("url", it.url)
                                                                    .withBoolean("is_YWG", true)
                                                                    .navigation()
                                                            }

                                                        }
                                                    }
                                                }
                                                Unit
                                            }
                                            "11" -> {
                                                // liveInfo is the same object as it; the click hands
                                                // it to onLive, which adds share extras that the
                                                // top-level live card does not send.
                                                resultData.transferinfo?.live_info?.let {
                                                    val liveInfo = resultData.transferinfo?.live_info
                                                    binding.llTransLive.apply {
                                                        root.visibility = View.VISIBLE
                                                        followSplash.loadImage(it.cover ?: "")
                                                        followContent.text =it.title
                                                        // Only the exact status text "直播中" (live now) shows
                                                        // the animated GIF and the live background; any
                                                        // other status hides the GIF.
                                                        if (liveInfo?.live_status_msg == "直播中") {
                                                            Glide.with(this@FollowDetailsV2Activity)
                                                                .asGif()
                                                                .load(R.mipmap.living_logo)
                                                                .into(followLiveLogo)
                                                            followLiveLogo.visibility = View.VISIBLE
                                                            followLiveLayout.setBackgroundResource(R.drawable.shape_follow_live_bg)
                                                        } else {
                                                            followLiveLogo.visibility = View.GONE
                                                            followLiveLayout.setBackgroundResource(R.drawable.shape_follow_normal_bg)
                                                        }
                                                        followLiveStatus.text =
                                                            it.live_status_msg
                                                        // A null or empty time keeps whatever the layout
                                                        // already shows.
                                                        if (it.time != null && it.time!!.isNotEmpty()) {
                                                            followTime.text = it.time
                                                        }
                                                        root.setOnClickListener {
                                                            if (liveInfo != null) onLive(liveInfo)
                                                        }
                                                    }
                                                }
                                            }
                                            else -> {
                                                // Fallback for other forwarded types: cover and
                                                // title are set only when present, and the card
                                                // becomes clickable only when url exists.
                                                binding.llYwgTrans.setVisibility(View.VISIBLE)

                                                resultData.transferinfo!!.cover?.let {
                                                    binding.followActSplash.loadImage(it)
                                                }
                                                resultData.transferinfo!!.title?.let {
                                                    binding.followYwgTitle.text = it
                                                }
                                                resultData.transferinfo?.url?.let {
                                                    binding.llYwgTrans.setOnClickListener {
                                                        ARouter.getInstance()
                                                            .build("/ccmtv/webactivity")
                                                            .withString("url", resultData.transferinfo?.url)
                                                            .withBoolean("is_YWG", true)
                                                            .navigation()

                                                    }
                                                }

                                            }
                                        }

                                }
                            //办活动
                            "7" -> {
                                // Event post: platinfo is required, as the bare !! throws into the
                                // catch when it is missing. The card title is the plain text of
                                // the HTML title, and tapping the picture opens the event video
                                // screen by aid.
                                binding.llZhuanfanbg.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                                resultData.platinfo!!
                                if ((resultData.platinfo!!.title ?: "").length > 0) {
                                    binding.followTranstitle.visibility = View.VISIBLE
                                }
                                binding.followTranstitle.text = HtmlCompat.fromHtml(resultData.platinfo!!.title ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                                binding.ivAct.loadImage(resultData.platinfo!!.picurl)
                                binding.ivAct.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ccmtv_video")
                                        .withString("aid", resultData.platinfo!!.aid)
                                        .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value)
                                        .navigation(_mActivity)
                                }
                            }

                            //参加活动
                            "8" -> {
                                // Joined-event post: shows actinfo's cover and opens its url in
                                // the web screen; a missing actinfo throws into the catch.
                                binding.ivAct.loadImage(resultData.actinfo!!.cover)
                                binding.ivAct.setOnClickListener {
                                    ARouter.getInstance().build("/ccmtv/webactivity")
                                        .withString("url", resultData.actinfo?.url)
                                        .navigation()
                                }
                            }
                            //白话版
                            "9" -> {
                                // Nothing extra is shown when ywgdata is null.
                                if (resultData.ywgdata != null) {
                                    binding.llYwgTrans.setVisibility(View.VISIBLE)
                                    binding.followYwgTitle.text = resultData.ywgdata!!.title

                                    binding.followActSplash.loadImage(resultData.ywgdata!!.cover)


                                    binding.llYwgTrans.setOnClickListener {
                                        // ywgdata.type chooses the target: 1 the event video
                                        // screen, 2 the article screen, 3 the guide screen
                                        // (only when related_id is numeric), anything else the web
                                        // screen at url.
                                        when (resultData.ywgdata?.type) {
                                            "1" -> ARouter.getInstance()
                                                .build("/activity/ccmtv_video")
                                                .withString("aid", resultData.ywgdata?.related_id)
                                                .withString(
                                                    "FROMTAG",
                                                    SourceEnum.SOURCE_CONMUNITY.value
                                                )
                                                .navigation(this@FollowDetailsV2Activity)

                                            "2" -> ARouter.getInstance()
                                                .build("/medline/Article_details")
                                                .withString("aid", resultData.ywgdata?.related_id)
                                                .withString(
                                                    "FROMTAG",
                                                    SourceEnum.SOURCE_CONMUNITY.value
                                                )
                                                .navigation(this@FollowDetailsV2Activity)

                                            "3" -> resultData.ywgdata?.related_id?.toIntOrNull()?.let { id ->
                                                ARouter.getInstance()
                                                    .build("/guide/GuideArticleDetailsActivity")
                                                    .withInt("id", id)
                                                    .withString(
                                                        "FROMTAG",
                                                        SourceEnum.SOURCE_CONMUNITY.value
                                                    )
                                                    .navigation(this@FollowDetailsV2Activity)
                                            }

                                            else -> ARouter.getInstance()
                                                .build("/ccmtv/webactivity")
                                                .withString("url", resultData.ywgdata?.url)
                                                .withBoolean("is_YWG", true)
                                                .navigation()
                                        }
                                    }
                                }
                            }

                            //医学文章
                            "10" -> {
                                // Same article card as the forwarded type 10, built from docinfo
                                // instead of transferinfo.doc_info.
                                if (resultData.docinfo != null) {
                                    binding.llTransDocinfo.apply {
                                        root.visibility = View.VISIBLE
                                        followTitle.text = resultData.docinfo!!.title
                                        followActSplash.loadImage(resultData.docinfo!!.cover)

                                    }

                                    binding.llTransDocinfo.followActSplash.setOnClickListener {
                                        resultData.docinfo.let {
                                            when (it?.articleType) {
                                                "article" -> ARouter.getInstance()
                                                    .build("/medline/Article_details")
                                                    .withString("aid", resultData.docinfo?.articleId)
                                                    .withString(
                                                        "FROMTAG",
                                                        SourceEnum.SOURCE_CONMUNITY.value
                                                    )
                                                    .navigation(this@FollowDetailsV2Activity)

                                                "guide" -> ARouter.getInstance()
                                                    .build("/guide/GuideArticleDetailsActivity")
                                                    .withInt("id", resultData.docinfo?.articleId!!.toInt())
                                                    .withString(
                                                        "FROMTAG",
                                                        SourceEnum.SOURCE_CONMUNITY.value
                                                    )
                                                    .navigation(this@FollowDetailsV2Activity)

                                                else -> ARouter.getInstance()
                                                    .build("/ccmtv/webactivity")
                                                    .withString("url", resultData.docinfo?.url)
                                                    .withBoolean("is_YWG", true)
                                                    .navigation()
                                            }

                                        }
                                    }
                                }
                            }

                            //医学直播间
                            "11" -> {
                                // The live card is shown only when live_info exists; unlike the
                                // forwarded live card, its click opens the page directly and sends
                                // no share extras.
                                if (resultData.live_info != null) {
                                    binding.followLive.root.visibility = View.VISIBLE
                                    binding.followLive.followSplash.loadImage(resultData.live_info?.cover)
                                    // 直播中Gif动画
                                    if (resultData.live_info?.live_status_msg == "直播中") {
                                        Glide.with(this@FollowDetailsV2Activity)
                                            .asGif()
                                            .load(R.mipmap.living_logo)
                                            .into(binding.followLive.followLiveLogo)
                                        binding.followLive.followLiveLogo.visibility = View.VISIBLE
                                        binding.followLive.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_live_bg)
                                    } else {
                                        binding.followLive.followLiveLogo.visibility = View.GONE
                                        binding.followLive.followLiveLayout.setBackgroundResource(R.drawable.shape_follow_normal_bg)
                                    }

                                    binding.followLive.followLiveStatus.text = resultData.live_info?.live_status_msg
                                    binding.followLive.followContent.text = resultData.live_info?.title
                                    // Time is written only when it is present and non-empty.
                                    if (resultData.live_info?.time != null && !resultData.live_info?.time?.isEmpty()!!) {
                                        binding.followLive.followTime.text = resultData.live_info?.time
                                    }


                                    binding.followLive.root.setOnClickListener {
                                        ARouter.getInstance()
                                            .build("/ccmtv/webactivity")
                                            .withString("url", resultData.live_info?.url)
                                            .withString("title", "医学直播间")
                                            .withBoolean("is_title", true)
                                            .withBoolean("needLoadingDia", true)
                                            .withBoolean("is_close", true)
                                            .withBoolean("is_share", true)
                                            .withString("course", "1")
                                            .navigation()
                                    }
                                }

                            }
                        }
                    }

                } catch (e: Exception) {
                    TryCatchNet(e.toString())

                } finally {
                    // Runs on success and failure alike so the pull-to-refresh spinner always
                    // stops; load-more is disabled in init.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                binding.refreshLayout.finishRefresh()
            }
        })

        // Records the view right after sending the detail request, without waiting for it, so each
        // reload or refresh calls viewEssay again.
        viewEssay()

    }

    /**
     * Fetches the full comment list of id_2 and replaces followDetailsAdapter's rows with it. With
     * isreflash false, the default used by the comment button, it then opens a new bottom sheet
     * with the count; with true, used after liking or deleting a comment, it only refreshes the
     * rows of the sheet already showing.
     */
    fun getCommonList(isreflash: Boolean = false) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "getDynamicCommentList")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", id_2)
        OkGoUtils.post(
            url,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    try {
                        val json = JSONObject(result)
                        if (json.getString("code") == "200") {
                            // The list sits under data.data; parse errors and non-200 codes leave
                            // the current rows unchanged.
                            val data1 = JSON.parseObject<FollowDetailsResponseV2.Data1.Data2>(
                                json.getJSONObject("data")
                                    .getJSONObject("data")
                                    .toString(),
                                FollowDetailsResponseV2.Data1.Data2::class.java
                            )
                            followDetailsAdapter.setList(data1.data)
                            if (!isreflash) {
                                PopComentDialog(data1.count.toString())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        TryCatchNet(e.toString())
                    }
                }
            }
        )
    }

    /**
     * Handles taps on parts of a comment row; item and adapter.data[position] both refer to the
     * row at position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = followDetailsAdapter.getItem(position)
        when (view.id) {
            R.id.item_follow_delete -> {
                val data = adapter.data[position] as FollowDetailsResponseV2.Data1.Data2.Data
                // 判断是否开启删除
                val integer = data.is_candel
                // Delete is offered only when the server marks the comment as deletable with 1;
                // null or any other value ignores the tap.
                if (integer != null && integer == 1) {
                    // 系统提示框
                    val builder = AlertDialog.Builder(_mActivity)
                    builder.setTitle("确定删除当前评论")
                    builder.setPositiveButton("删除", object : DialogInterface.OnClickListener {
                        override fun onClick(
                            dialog: DialogInterface?,
                            which: Int
                        ) {
                            // Sends the post id and comment id; on success delComments reloads the
                            // list in place.
                            delComments(item.dongtai_id!!, item.id!!)
                        }

                    })
                    builder.setNegativeButton(
                        "取消",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                    )
                    builder.show()
                }

            }

            // Likes the comment; doComZan then reloads the list rather than patching the row.
            R.id.item_follow_lick -> {
                doComZan(item.dongtai_id!!, item.id!!)

            }

            // Reply to a comment: requires a signed-in user, fills the shared request as a reply
            // (type "0") to this comment and stores position so the send callback can update this
            // row. dialogbinding is already set because this row lives in the sheet
            // PopComentDialog created.
            R.id.item_follow_comment -> {
                if (Utils.getUid().isEmpty()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
                    return
                }
                postSendCommentRequest.uid = Utils.getUid()
                postSendCommentRequest.dongtai_id = id_2
                postSendCommentRequest.type = "0"
                // The comment id must be numeric, since pid is an Int.
                postSendCommentRequest.pid = item.id!!.toInt()
                this.position = position
                showCommentEdit(dialogbinding.root)
            }

        }


    }


    /**
     * Receives clicks from PostColumnDialog and CommentV2Dialog, told apart by view id.
     */
    override fun onViewClick(
        view: View,
        t: Any?
    ) {
        when (view?.id) {
            R.id.column_edit -> {
                // Opens the edit screen with the current post for result 1002; onActivityResult
                // reloads the page when it returns RESULT_OK.
                postType = 1
                ARouter.getInstance().build("/community/PostV2Activity")
                    .withString("id", resultData.dongtaiId)
                    .withSerializable("resultData", resultData)
                    .navigation(_mActivity, 1002)
                postColumnDialog?.dismiss()
            }

            // Closes the menu and finishes with RESULT_OK, handing the outcome back to the screen
            // that started this one.
            R.id.column_delete -> {
                postType = 2
                postColumnDialog?.dismiss()
                setResult(RESULT_OK)
                finish()
            }

            // Sends the text held in postSendCommentRequest through communityLogic and applies the
            // result by the request's type, so the type set when the editor opened decides which
            // branch runs.
            R.id.comment_send -> {
                showLoading()
                communityLogic.addEssayRecomment(
                    postSendCommentRequest,
                    object : CommonStringCallback() {
                        override fun onSuccess(result: String?) {
                            val json = JSONObject(result)
                            hideLoading()
                            var count = ""

                            // Top-level comment: the response carries the updated list and count.
                            // The count goes to the bottom bar and the sheet header, any playing
                            // video in the comment list is reset, the returned rows are inserted
                            // at the top and the editor is cleared.
                            if (postSendCommentRequest.type == "1") {
                                if (json.getString("code") == "200") {
                                    val data1 = JSON.parseObject<FollowDetailsResponseV2.Data1.Data2>(
                                        json.getJSONObject("data")
                                            .getJSONObject("data")
                                            .toString(),
                                        FollowDetailsResponseV2.Data1.Data2::class.java
                                    )
                                    binding.llCommentmodel.followDetailsComment.text = "评论(%s)".format(
                                        data1.count
                                    )
                                    dialogbinding.tvComuNum.text = "评论(" + data1.count + ")"
                                    aliVideoHelper.resetVideoPlayer()
                                    followDetailsAdapter.addData(0, data1.data!!);
                                    commentDialog?.clearData()
                                    // Kept as text so it can be attached to the broadcast below.
                                    count = data1.count.toString()
                                }

                            } else {
                                // Reply: an errorMessage under data is shown as a toast first. The
                                // returned parent comment supplies the new children and reply
                                // count, which are copied onto the row at position and redrawn
                                // with setData.
                                if (json.getString("code") == "200") {
                                    if (json.has("data")) {
                                        val dataObject = json.getJSONObject("data")
                                        val result = dataObject.getString("errorMessage")
                                        UIToast.showMessage(result)
                                    }
                                    val data1 = JSON.parseObject<FollowDetailsResponseV2.Data1.Data2.Data>(
                                        json.getJSONObject("data").getJSONObject("data").toString(),
                                        FollowDetailsResponseV2.Data1.Data2.Data::class.java
                                    )
                                    // position was stored by onItemChildClick or onViewObjectClick
                                    // and must still point at the parent row when the response
                                    // arrives.
                                    val item = followDetailsAdapter.getItem(position)
                                    item.children = data1.data
                                    item.slaveCount = data1.slaveCount
                                    followDetailsAdapter.setData(position, item)
                                    commentDialog?.clearData()
                                }
                            }
                            // A "position_home" broadcast is sent after every response that
                            // reaches onSuccess, including non-200 codes; comment_count is
                            // attached only when a top-level comment succeeded, e.g. a new count
                            // of 5 sends "5".
                            val intent = Intent()
                            intent.setAction("position_home")
                            if (count != "") {
                                intent.putExtra("comment_count", count)
                            }
                            _mActivity.sendBroadcast(intent)
                        }

                        // Only hides the loading indicator; clearData is not called, so the editor
                        // is left as it was.
                        override fun onError(response: Response<String?>?) {
                            super.onError(response)
                            hideLoading()
                        }

                    })
            }
        }
    }

    /**
     * Every click routed here first requires a signed-in user and otherwise opens the login
     * screen.
     */
    override fun onClick(v: View?) {
        if (Utils.getUid().isEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        // Reached only until initTopComment replaces this button's listener; opens the forward
        // screen with request code 1003, whose result is ignored.
        if (v == binding.llCommentmodel.followDetailsShare) {
            ARouter.getInstance().build("/community/PostForwardActivity")
                .withSerializable("resultData", resultData)
                .navigation(_mActivity, 1003)
        } else if (v == binding.discusFollow) {
            // Following is blocked when yz is "0"; otherwise saveAttent toggles the follow state
            // and updates the button.
            if(yz!="0")
            { saveAttent(resultData.uid)

            }
            else
            {
                UIToast.showMessage(R.string.personal_home_account_forbidden)
            }


        } else if (v == binding.topFollowPoints) {
            // A new menu dialog each time; mode 3 is used on the viewer's own post and 2
            // otherwise, and its clicks arrive in onViewClick.
            postColumnDialog = PostColumnDialog(_mActivity, this)
            if (resultData.uid == Utils.getUid())
                postColumnDialog!!.setData(resultData.dongtaiId, 3)
            else
                postColumnDialog!!.setData(resultData.dongtaiId, 2)
            postColumnDialog!!.show()
        } else if (v == binding.followImg) {
            if(yz!="0") {
                val bundle = Bundle()
                bundle.putString("auid", resultData.uid)
                runActivity(_mActivity, PersonalHomeActivity::class.java, bundle)
            }
            else {
                UIToast.showMessage(R.string.personal_home_account_forbidden)
            }
        } else if (v == binding.llCommentmodel.cdComment) {
            // Ignores rapid repeat taps. Without storage permission it only shows
            // PermissionDialog; the list is loaded and the sheet opened only on a tap made while
            // the permission check passes.
            if (!fastClick()) return
            if (!AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
                val dialog = FollowDetailsV2PermissionDialog(this)
                permissionDialog = dialog
                dialog.show()

            }else{
                getCommonList()
            }

        }
    }

    /**
     * Set each time PopComentDialog builds a sheet; reply handlers and the send callback use the
     * most recent one, so row replies work only after a sheet has been opened.
     */
    lateinit var dialogbinding: DialogComuPlBinding
    /**
     * Builds a fresh bottom sheet for the comments with the author header, the count passed in, a
     * follow button and a comment button, and attaches the shared followDetailsAdapter to it. It
     * reads resultData, so the post must be loaded first.
     */
    fun PopComentDialog(count: String) {
        val dialog = BottomSheetDialog(this, R.style.MyBottomSheetDialogBgStyle)
        dialogbinding = DialogComuPlBinding.inflate(layoutInflater)
        dialogbinding.ivDialogClose.setOnClickListener {
            dialog.dismiss()
        }
        // Following from the sheet calls saveAttent and closes the sheet; saveAttent updates the
        // page's follow button, not the sheet's.
        dialogbinding.discusFollow.setOnClickListener {
            saveAttent(resultData.uid)
            dialog.dismiss()
        }
        dialog.setContentView(dialogbinding.root)

        // 获取behavior对象
        dialog.behavior.setPeekHeight(Utils.dp2px(_mActivity, 3000f), true)
        // A peek height of 3000 dp together with the expanded state makes the sheet open at full
        // height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogbinding.followImg.let {
            Glide.with(_mActivity).load(resultData.icon).placeholder(R.mipmap.img_default2)
                .error(R.mipmap.img_default2).into(it)
        }
        dialogbinding.tvComuNum.text = "评论(" + count + ")"
        dialogbinding.followName.setText(resultData.newname ?: "");
        when (resultData.auth) {
            1 -> dialogbinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_dr,
                0
            )

            2 -> dialogbinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_hs,
                0
            )

            3 -> dialogbinding.followName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.follow_authent_ped,
                0
            )

            else -> dialogbinding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        dialogbinding.followHosName.text = resultData.hospitalname
        // The sheet's comment button prepares a top-level comment: type "1" and pid 0, which
        // comment_send handles by inserting the new rows at the top.
        dialogbinding.cdComment.setOnClickListener {
            postSendCommentRequest.uid = Utils.getUid()
            postSendCommentRequest.dongtai_id = id_2
            postSendCommentRequest.type = "1"
            postSendCommentRequest.pid = 0

            showCommentEdit(dialogbinding.root)
        }
        if (resultData.uid == Utils.getUid()) {
            dialogbinding.discusFollow.setVisibility(View.GONE)
        } else {
            dialogbinding.discusFollow.setVisibility(View.VISIBLE)
        }
        if (resultData.isCare === 1)
            dialogbinding.discusFollow.setText("已关注")
        else
            dialogbinding.discusFollow.setText("+ 关注")

        // The same adapter instance moves to each new sheet, so rows loaded earlier stay until
        // getCommonList replaces them.
        dialogbinding.rvComentPl.layoutManager = LinearLayoutManager(_mActivity)
        dialogbinding.rvComentPl.adapter = followDetailsAdapter
        // Shown whenever the list has no rows, e.g. a post with no comments yet.
        followDetailsAdapter.setEmptyView(R.layout.empty_nodata)

        dialog.show()
    }


    /**
     * Menu dialog opened from the header; kept so onViewClick can dismiss it.
     */
    private var postColumnDialog: PostColumnDialog? = null
    /**
     * Set to 1 on edit and 2 on delete in onViewClick.
     */
    private var postType = 0
    /**
     * Only RESULT_OK is handled: 1002 (back from editing) reloads the post, 1003 (back from
     * forwarding) does nothing, and 1001 is passed to the comment editor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1003 -> {}
                1002 ->//编辑贴子后返回
                {
                    page = 1
                    initBindData()

                }

                1001 -> commentDialog?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }

    }

    /**
     * Required by Onv2LevelViewClick; both callbacks take no action here.
     */
    override fun oncomentViewClick(
        tag: String?,
        pid: String?,
        position: Int
    ) {

    }

    override fun onlikeViewClick(
        tag: String?,
        pid: String?,
        position: Int
    ) {

    }


    /**
     * Reports a view of id_2 through communityLogic; called once per initBindData.
     */
    private fun viewEssay() {
        communityLogic.viewEssay(id_2)
    }

    /**
     * Resets both video helpers whenever the screen is paused, so videos in the header and the
     * comment list stop when another screen comes up.
     */
    override fun onPause() {
        super.onPause()
        Log.d("TAG", "onPause: 1111111111")

        topVideoHelper.resetVideoPlayer()
        aliVideoHelper.resetVideoPlayer()
        binding.mAliyunVodPlayerView.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mAliyunVodPlayerView.onResume()
    }

    /**
     * Releases all players held by both helpers once the activity is destroyed; they must not be
     * used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        topVideoHelper.releaseAllVideos()
        aliVideoHelper.releaseAllVideos()
        binding.mAliyunVodPlayerView.onDestroy()
    }

    /**
     * mark 1 opens the user home as the viewer's own, 2 opens another user's home with itemUid;
     * any other mark, including null, does nothing.
     */
    fun goToUserHome(itemUid: String, mark: Int?, mContext: Context) {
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

    /**
     * Called when a child comment is tapped. Like a row reply, it needs a signed-in user, sets a
     * type "0" reply to the child's id and stores the child's pos so the send callback patches
     * that row. The toast at the start shows the method name on every tap.
     */
    override fun onViewObjectClick(
        view: View,
        t: Children
    ) {
        UIToast.showMessage("onViewObjectClick")
        if (Utils.getUid().isEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        postSendCommentRequest.uid = Utils.getUid()
        postSendCommentRequest.dongtai_id = "${resultData.dongtaiId}"
        postSendCommentRequest.type = "0"
        // The child id must be numeric, since pid is an Int.
        postSendCommentRequest.pid = t.id!!.toInt()
        position = t.pos
        showCommentEdit(view)
    }


    /**
     * Row index for the pending reply; -1 until a reply is started from a row or child comment.
     */
    private var position = -1 ;
    private var link = ""

    /**
     * Opens the comment editor over view with the current request. The dialog is created on first
     * use and reused after that; view must not be null because the keyboard request is posted
     * through it.
     */
    fun showCommentEdit(view: View?) {
        if (commentDialog == null) commentDialog = CommentV2Dialog(this, this, communityLogic)
        commentDialog!!.setData(postSendCommentRequest)
        commentDialog!!.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        // The keyboard is asked for 200 ms later, after the popup has been shown.
        view!!.postDelayed(runnable, 200)
    }

    /**
     * One shared runnable, so every editor opening posts the same keyboard task.
     */
    private val runnable = Runnable {
        commentDialog?.showKeyboard()

    }


    /**
     * Posts a recordUserOperationLink request with the given op_type and op_mark; the response is
     * ignored.
     */
    fun recordUserOperationLink(op_type: String, op_mark: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "recordUserOperationLink")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("op_type", op_type)
        jsonObject.put("op_mark", op_mark)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
            }
        })
    }

    //    关注
    fun saveAttent(auid: String) {
        // Toggles following of auid. The server's data.type decides the result: "attent" means now
        // followed, anything else means not; the page button text and resultData's care flag are
        // updated to match, so sheets opened later show the new state.
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "saveAttent")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("auid", auid)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val json = JSONObject(result)
                    UIToast.showMessage(
                        json.getJSONObject("data").get("msg").toString()
                    )

                    if (("attent" == json.getJSONObject("data").get("type").toString())) {
                        binding.discusFollow.text = "已关注"
                        resultData.isCare = 1
                    } else {
                        binding.discusFollow.text = "+关注"
                        resultData.isCare = 0
                    }
                } catch (e: java.lang.Exception) {
                    TryCatchNet(e.toString())
                }

            }
        })
    }

    /**
     * Toggles the like on the post. data.data is the new like count: "0" shows the plain label,
     * while e.g. "3" shows 3. The icon comes from the message: text containing "取消" (cancel) means
     * the like was removed.
     */
    fun doZan(dongtai_id: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "doZan")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", dongtai_id)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val json = JSONObject(result)
                    UIToast.showMessage(
                        json.getJSONObject("data").get("msg").toString()
                    )
                    if (json.getJSONObject("data").get("data").toString() == "0") {
                        binding.llCommentmodel.followDetailsLick.setText("点赞")
                    } else {
                        binding.llCommentmodel.followDetailsLick.setText(
                            json.getJSONObject("data").get("data").toString()
                        )
                    }
                    if (!json.getJSONObject("data").get("msg").toString().contains("取消")) {
                        setTopIconView(R.drawable.follow_lick, binding.llCommentmodel.followDetailsLick)
                    }
                    else
                    {
                        setTopIconView(R.drawable.follow_not_lick, binding.llCommentmodel.followDetailsLick)
                    }

                } catch (e: java.lang.Exception) {
                    TryCatchNet(e.toString())
                }
            }
        })
    }

    /**
     * Same flow as doZan for collecting: data.data is the new count with "0" shown as the label,
     * and a message containing "取消" selects the not-collected icon.
     */
    fun doCollect(dongtai_id: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "doCollect")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", dongtai_id)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val json = JSONObject(result)
                    UIToast.showMessage(
                        json.getJSONObject("data").get("msg").toString()
                    )
                    if (json.getJSONObject("data").get("data").toString() == "0") {
                        binding.llCommentmodel.followDetailsCollect.setText("收藏")
                    } else {
                        binding.llCommentmodel.followDetailsCollect.setText(
                            json.getJSONObject("data").get("data").toString()
                        )
                    }
                    if (!json.getJSONObject("data").get("msg").toString().contains("取消")) {
                        setTopIconView(R.drawable.follow_collection, binding.llCommentmodel.followDetailsCollect)
                    } else {
                        setTopIconView(R.drawable.follow_not_collection, binding.llCommentmodel.followDetailsCollect)
                    }

                } catch (e: java.lang.Exception) {
                    TryCatchNet(e.toString())
                }
            }
        })
    }


    /**
     * Likes or unlikes one comment, shows the server message and reloads the comment list in place
     * instead of patching the row.
     */
    fun doComZan(dongtai_id: String, cid: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "doComZan")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", dongtai_id)
        jsonObject.put("cid", cid)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val json = JSONObject(result)
                    UIToast.showMessage(
                        json.getJSONObject("data").get("msg").toString()
                    )
                    getCommonList(true)

                } catch (e: java.lang.Exception) {
                    TryCatchNet(e.toString())
                }
            }
        })
    }

    /**
     * Deletes a post by id and shows the server message; the page is left unchanged.
     */
    fun delDynamic(dongtai_id: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "delDynamic")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", dongtai_id)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val json = JSONObject(result)
                    UIToast.showMessage(
                        json.getJSONObject("data").get("msg").toString()
                    )
                } catch (e: java.lang.Exception) {
                    TryCatchNet(e.toString())
                }
            }
        })
    }
    /**
     * Deletes one comment and reloads the list without opening a new sheet. The toast text comes
     * from data.errorMessage, not data.msg as in the other calls.
     */
    fun delComments(dongtai_id: String, cid: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "delComments")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", dongtai_id)
        jsonObject.put("cid", cid)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val json = JSONObject(result)
                    UIToast.showMessage(
                        json.getJSONObject("data").get("errorMessage").toString()
                    )
                    getCommonList(true)
                } catch (e: java.lang.Exception) {
                    TryCatchNet(e.toString())
                }
            }
        })
    }
    //视频播放
    private fun initAliyunPlayerView(courimg: String, videourl: String) {
        // Replaces the list area with the video player and prepares it for URL playback. The order
        // matters: the size is fixed first, setPlayParams stores the URL in the shared
        // PlayParameter fields and loads the source, and the later setAutoPlay(false) overrides
        // the autoplay choice made in setPlaySource, so playback waits for the play icon.
        val cacheUrl: String
        binding.followDetailsRv.setVisibility(View.GONE)
        binding.mAliyunVodPlayerView.setVisibility(View.VISIBLE)
        binding.mAliyunVodPlayerView.showNetChange(false)
        // Sizes the player for the current orientation before the source is set.
        updatePlayerViewMode()
        //设置是否保持屏幕常亮
        binding.mAliyunVodPlayerView.setKeepScreenOn(true)
        binding.mAliyunVodPlayerView.setCoverUri(courimg)
        //设置播放参数
        setPlayParams(true, videourl, "")
        //设置类型为视频
        binding.mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
        //开启拖动完成后跟手
        binding.mAliyunVodPlayerView.setIsDragSeekBar(true)
        binding.mAliyunVodPlayerView.setSeekIsFollowGestures(true)
        //设置是否开启缓存
        val externalFilesDir = getExternalFilesDir(null)
        // The cache folder is under the app's external files dir, or the external storage root
        // when that dir is null; caching is passed false.
        cacheUrl = (externalFilesDir?.absolutePath?:Environment.getExternalStorageDirectory().absolutePath) + "/test_save_cache"
        binding.mAliyunVodPlayerView.setPlayingCache(false, cacheUrl, 60 * 60, 300)

        binding.mAliyunVodPlayerView.setTheme(Theme.Orange)
        binding.mAliyunVodPlayerView.setAutoPlay(false)
        binding.mAliyunVodPlayerView.showPlayIcon(true)
        binding.mAliyunVodPlayerView.setOnPlayIconClickListener(object :
            AliyunVodPlayerView.OnPlayIconClickListener {
            override fun share(v: View) {
                shareVideo()
            }

            override fun click(v: View) {
                // On a mobile network the play tap only shows the network prompt; onContinuePlay
                // then starts playback and onStopPlay closes the whole screen.
                if (NetWatchdog.is4GConnected(mContext)) {
                    binding.mAliyunVodPlayerView.showNetChange(true)
                    return
                }
                binding.mAliyunVodPlayerView.startWatch()
                playVideo()
            }
        })

        binding.mAliyunVodPlayerView.setOnNetChangeClickListener(object :AliyunVodPlayerView.OnNetChangeClickListener {
           override fun onContinuePlay() {
                binding.mAliyunVodPlayerView.showPlayIcon(false)
                playVideo()
                binding.mAliyunVodPlayerView.showNetChange(false)
            }
            override fun onStopPlay() {
                finish()
            }
        })

        // Both share paths call shareVideo, which for a signed-in user only shows a toast and
        // otherwise does nothing.
        binding.mAliyunVodPlayerView.setOnShareClickListener({ shareVideo() })

        binding.mAliyunVodPlayerView.enableNativeLog()
    }


    private fun shareVideo() {
        if (Utils.getUid().isEmpty()) {
            return
        }
        UIToast.showMessage("分享")
    }

    //播放视频
    private fun playVideo() {
        // Any audio playing through AudioServiceManager is closed first, so only the video is
        // heard; a null bind is skipped.
        val musicBind = AudioServiceManager.getBind()
        musicBind?.close()
        binding.mAliyunVodPlayerView.startWatch()
        binding.mAliyunVodPlayerView.start()

    }

    //初始化服务播放参数
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        // Writes to PlayParameter's static fields, which are shared across the process, then
        // setPlaySource reads them back. This class only uses the URL path.
        if (isURL) {
            //从本地读取播放播放参数
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            //播放地址
            PlayParameter.PLAY_PARAM_URL = url
        } else {
            //从点播读取播放参数
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            //视频Vid
            PlayParameter.PLAY_PARAM_VID = vid
        }

        //设置播放参数
        setPlaySource()
    }

    /**
     * 将播放参数设置到播放器
     */
    private fun setPlaySource() {
        // For a URL source the live max delay is 5000 ms, or 100 ms for URLs starting with "artp",
        // and SEI callbacks are turned on. Autoplay is off when the play view is showing and on
        // otherwise.
        if ("localSource" == PlayParameter.PLAY_PARAM_TYPE) {
            val source = UrlSource()
            source.uri = PlayParameter.PLAY_PARAM_URL
            var maxDelayTime = 5000 //直播最大延迟时间
            if(PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = 100
            }
            if(binding.mAliyunVodPlayerView!=null) {
                val playerConfig = binding.mAliyunVodPlayerView.getPlayerConfig()
                playerConfig.mMaxDelayTime = maxDelayTime //直播最大延迟时间
                playerConfig.mEnableSEI = true //开启SEI信息回调
                binding.mAliyunVodPlayerView.setPlayerConfig(playerConfig)
                binding.mAliyunVodPlayerView.setLocalSource(source)
                if (binding.mAliyunVodPlayerView.mPlayView.isShow) {
                    binding.mAliyunVodPlayerView.setAutoPlay(false)
                } else {
                    binding.mAliyunVodPlayerView.setAutoPlay(true)
                }
            }

        } else if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {
            // The vidsts path takes the video id, region and STS credentials all from
            // PlayParameter.
            val vidSts = VidSts()
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID)
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION)
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID)
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE)
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN)
            if(binding.mAliyunVodPlayerView!=null)
                binding.mAliyunVodPlayerView.setVidSts(vidSts)
            if (binding.mAliyunVodPlayerView.mPlayView.isShow) {
                binding.mAliyunVodPlayerView.setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                binding.mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }

        }
    }
    /**
     * Portrait leaves fullscreen and sizes the player to 16:9 of the screen width. Landscape hides
     * share, shows the more menu unless an ad is playing, goes fullscreen except on devices listed
     * in isStrangePhone, and fills the parent.
     */
    private fun updatePlayerViewMode() {
        if(binding.mAliyunVodPlayerView!=null) {
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.mAliyunVodPlayerView.showShareBtn(false)

                binding.mAliyunVodPlayerView.showBackBtn(false)

                //取消全屏显示
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)

                //重新设置播放器宽高
                val layoutParams =
                    binding.mAliyunVodPlayerView.getLayoutParams() as LinearLayout.LayoutParams
                // For example, a 1080 px wide screen gives 1080 * 9 / 16 = 607.5, stored as 607.
                // Portrait expects LinearLayout.LayoutParams on the player and the landscape
                // branch expects FrameLayout.LayoutParams; a different parent makes the cast
                // throw.
                layoutParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.mAliyunVodPlayerView.showShareBtn(false)
                if (!binding.mAliyunVodPlayerView.currentIsAdVideo()) {
                    binding.mAliyunVodPlayerView.setIsShowMore(true)
                }
                //设置全屏显示
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    binding.mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                val params = binding.mAliyunVodPlayerView.getLayoutParams() as FrameLayout.LayoutParams
                params.height = FrameLayout.LayoutParams.MATCH_PARENT
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
            }
        }
    }
    /**
     * True for a fixed list of device names, two of which also require a matching manufacturer; on
     * these the landscape mode leaves the window flags unchanged. Each read logs the device name.
     */
    protected val isStrangePhone: Boolean
        protected get() {
            val strangePhone = ("mx5".equals(Build.DEVICE, ignoreCase = true)
                    || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                    || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                    || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                    || "hermes".equals(Build.DEVICE, ignoreCase = true)
                    || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            )
                    || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            ))
            Logger.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone)
            return strangePhone
        }

    /**
     * Shows the share sheet and maps the tapped item's type to an action: 3 and 4 call
     * share2WxFriend and share2WxCircle, 1 shareQQ, 2 shareQZone, 5 share2Weibo, 6 copies the link
     * and 8 forwards inside the community. The order items are added decides the display order,
     * not the type numbers.
     */
    fun newshare(title: String, content: String, picUrl: String, detailUrl: String) {
        // A new ShareUI is created on every call and kept in shareUI.
        shareUI = ShareUI(_mActivity)
        shareUI.show()
        val shareItems: MutableList<ShareItem> = ArrayList()
        val qqshare = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val qzoneshare = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val weixinshare = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val quanshare = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val weiboshare = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val copyShare = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
        val communityShare = ShareItem(R.drawable.friend_circle, "社区", 8)

        shareItems.add(weixinshare)
        shareItems.add(quanshare)
        shareItems.add(qqshare)
        shareItems.add(weiboshare)
        shareItems.add(qzoneshare)
        shareItems.add(copyShare)
        shareItems.add(communityShare)

        shareUI.setShareData(shareItems)
        shareUI.setOnItemClickListener { item ->
            val share = ShareHelper()
            // The callbacks are left empty, so share outcomes are not reported to the user.
            val listener: PlatformActionListener = object : PlatformActionListener {
                override fun onCancel(platform: Platform, i: Int) {}
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {}
                override fun onError(platform: Platform, i: Int, throwable: Throwable) {}
            }
            share.initConfig(listener, null)
            when (item.type) {
                3 -> share.share2WxFriend(
                    title,
                    content,
                    picUrl,
                    detailUrl
                )

                4 -> share.share2WxCircle(
                    title,
                    content,
                    picUrl,
                    detailUrl
                )

                1 -> share.shareQQ(title, content, picUrl, detailUrl)
                2 -> share.shareQZone(title, content, picUrl, detailUrl)
                5 -> share.share2Weibo(title, content + detailUrl, picUrl)
                // Copying puts detailUrl on the clipboard and confirms with a toast.
                6 -> {
                    share.copy2Clipboard(_mActivity, detailUrl)
                    UIToast.showMessage("已经复制到剪切板")
                }

                // Opens the community forward screen with the current post and FromDetail "1".
                8 -> {
                    ARouter.getInstance()
                        .build("/community/PostForwardV2Activity")
                        .withSerializable("resultData", resultData)
                        .withString("FromDetail", "1")
                        .navigation()

                }
            }
            // The sheet closes after any choice, including types not listed above.
            shareUI.dismiss()
        }
    }

    /**
     * Opens the live room page with the same flags as the top-level live card plus share extras.
     * The share image is the cover, or onerror_img when cover is null; the string templates turn a
     * null url or title into the text "null".
     */
    private fun onLive(live_info: FollowDetailV2Bean.Data.Data_2.LiveInfo) {
        val showurl = "${live_info.url}"
        val sharedesc = "${live_info.title}"
        val shareimgUrl = if (live_info?.cover != null) "${live_info.cover}" else "${live_info.onerror_img}"
        ARouter.getInstance().build("/ccmtv/webactivity")
            .withString("url", live_info?.url)
            .withString("title", "医学直播间")
            .withBoolean("is_title", true)
            .withBoolean("needLoadingDia", true)
            .withBoolean("is_close", true)
            .withBoolean("is_share", true).withString("course", "1")
            .withString("shareimgUrl", shareimgUrl)
            .withString("sharedesc", sharedesc)
            .withString("showurl", showurl)
            .navigation()
    }
}
