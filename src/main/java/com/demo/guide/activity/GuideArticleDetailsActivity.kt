/*
 * Shows the detail screen for one guideline publication. initBindData posts "getPublication" to
 * Urls.CCMTVAPPTP, parses the reply with fastjson into GuideArticleDetailResponse, and fills the
 * web preview, metadata, keywords, related guides, related videos and the fast-read list.
 * initCommtent pages the comment list on its own. The click handlers post like, favorite,
 * download, delete and comment requests to the same endpoint, keyed by id_2 and Utils.getUid(),
 * and redraw their views from the status in the JSON reply. publications keeps the loaded
 * publication for sharing, count updates and navigation, so those handlers depend on the detail
 * request having succeeded. Two TimerTasks share one Timer: one reports reading time every 30
 * seconds, the other counts seconds toward a points award, and onDestroy cancels both.
 */
package com.demo.guide.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.dialog.PermissionDialog
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.adapter.GuideArticleFlexAdapter
import com.demo.guide.adapter.GuideArticleRecommendAdapter
import com.demo.guide.adapter.GuideToolsAdapter
import com.demo.guide.adapter2.GuideArticleDetailsCommentAdapterV3
import com.demo.guide.databinding.ActivityGuideArticleDetailsBinding
import com.demo.guide.databinding.ItemGuideArticalVideoBinding
import com.demo.guide.dialog.GuideCommentDialog
import com.demo.guide.model.CommunityLogic
import com.demo.guide.model.GuideArticleDetailResponse
import com.demo.guide.model.GuideCOmmentResponseV3
import com.demo.guide.model.GuidePostSendCommentRequest
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsListResponse
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.medlineData.widget.FullWebActivity
import com.lzy.okgo.model.Response
import com.yanzhenjie.permission.AndPermission

import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject
import org.matomo.sdk.extra.TrackHelper

/**
 * Implements several listener interfaces so one instance can route every event on this screen:
 * plain view clicks, item clicks from the tools and recommend adapters, child clicks inside
 * comment rows, and the comment dialog's send callback (onViewClick).
 */
class GuideArticleDetailsActivity : BaseBindActivity<ActivityGuideArticleDetailsBinding>(),
    View.OnClickListener, OnItemClickListener, OnViewClick, OnItemChildClickListener {

    private lateinit var guideToolsAdapter: GuideToolsAdapter
    private lateinit var guideArticleRecommendAdapter: GuideArticleRecommendAdapter
    private lateinit var guideArticleDetailsCommentAdapter: GuideArticleDetailsCommentAdapterV3
    /**
     * Holds the last scrollY reported by the NestedScrollView listener set in init.
     * scrollByDistance subtracts it from an absolute child top to get a relative scroll offset.
     */
    private var nestedScrollViewTop: Int = 0

    private lateinit var guideArticleFlexAdapter: GuideArticleFlexAdapter

    //收藏
    private var favorited: Boolean? = false

    //分享的对象
    var publications: GuideArticleDetailResponse.Data.Data1.Publication? = null
    /**
     * Built lazily on its first access in init, where it is attached to rvArticalVideo. Each row
     * shows one video from the detail response: cover image, a tag badge, hit count, post time and
     * title.
     */
    private val fastAdapter: BaseViewBindingAdapter<GuideArticleDetailResponse.Data.Data1.Video, ItemGuideArticalVideoBinding> by lazy {
        object :
            BaseViewBindingAdapter<GuideArticleDetailResponse.Data.Data1.Video, ItemGuideArticalVideoBinding>() {
            override fun convert(
                holder: VBViewHolder<ItemGuideArticalVideoBinding>,
                item: GuideArticleDetailResponse.Data.Data1.Video
            ) {
                val vb = holder.vb
                Glide.with(mContext).load(item.picurl).into(vb.imgVideo)
                // A labelTag of exactly "0" hides the badge. Any other value, including an empty
                // string, shows it with labelTag as its text.
                if (item.labelTag == "0") {
                    vb.tvIntegralLogo.visibility = View.GONE
                } else {
                    vb.tvIntegralLogo.visibility = View.VISIBLE
                }
                vb.tvIntegralLogo.text = item.labelTag
                vb.tvSeeNum.text = item.hits
                vb.tvVideoTime.text = item.posttime
                vb.tvVideoIntroduce.text = item.title
            }
        }.apply {
            // Reads the tapped item back from adapter.data by position and casts it to Video to
            // get its aid for the video route.
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/activity/ccmtv_video")
                    .withString(
                        "aid",
                        (adapter.data[position] as GuideArticleDetailResponse.Data.Data1.Video).aid
                    )
                    .navigation(mContext)
            }
        }
    }
    @JvmField
    var id_2: Int = 0//详情ID
    /**
     * endTime2, startTime2 and the four coordinate fields below are shared state for the floating
     * talk layout's touch listener in initTalk. They carry press timing and raw pointer positions
     * from one MotionEvent to the next.
     */
    private var endTime2: Long = 0L
    private var endX1 = 0f
    private var endY1 = 0f
    private var startTime2: Long = 0L
    private var startX1 = 0f
    private var startY1 = 0f
    @JvmField
    var FROMTAG = ""//页面来源
    @JvmField
    var ynt_index = ""
    /**
     * One-based comment page. The load-more listener increments it, and a successful comment post
     * resets it to 1. The end-of-list check in initCommtent compares against the literal 10, not
     * against limit.
     */
    private var page = 1
    private var limit = 10
    /**
     * pid, type, flag and extra are read only by addComment, where they fill the postCommentV3
     * request. They are separate from the fields of the same names on postSendCommentRequest.
     */
    var pid: Int = 0//评论of父级id
    var type: Int = 0//0评论，1回复
    var flag = 1//是否为主评论，0否,1是
    var extra: Int = 0//回复的评论的id(楼层):回复评论/楼层评论
    /**
     * One shared request object. The comment click fills it with pid 0 and type "1"; a reply click
     * fills it with the parent comment id and type "0". showCommentEdit hands this same instance
     * to the dialog, and onViewClick sends it, so it always carries the setup from the last click.
     */
    private val postSendCommentRequest: GuidePostSendCommentRequest by lazy { GuidePostSendCommentRequest() }
    private lateinit var communityLogic: CommunityLogic
    /**
     * Created on the first showCommentEdit call and reused afterwards, so the dialog keeps its
     * state between openings until clearData is called.
     */
    private var commentDialog: GuideCommentDialog? = null
    /**
     * Filled in init with the app's external files directory plus a cache sub-path.
     */
    var path = ""
    /**
     * Holds the dialog shown when the read button is tapped without both storage permissions.
     */
    var permissionDialog: PermissionDialog? = null
    /**
     * One Timer runs both tasks on its background thread. A TimerTask can be scheduled only once
     * and a cancelled Timer accepts no new tasks, so each task below may be scheduled at most once
     * per activity instance.
     */
    var timer = Timer()
    /**
     * Value sent with each "gksc" reading event; it grows by 30 per tick: 0, 30, 60 and so on.
     */
    var count = 0f
    /**
     * Scheduled in initBindData for the YNT source with no delay and a 30-second period. It runs
     * on the Timer thread, not the UI thread.
     */
    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            yntReadDuration()

            // The event is sent before count grows, so the first tick reports 0 and the second
            // reports 30.
            yntArticleReadMatomo("nrtf-guide", "gksc", id_2.toString(), count)
            count += 30f
        }
    }
    /**
     * ywgtime is the required read time in seconds, taken as a string from read_time.
     * ywg_detail_id and nums also come from the detail response; nums is the point amount, and "0"
     * makes doGetPoints return without a request.
     */
    var ywgtime = "0"
    var ywg_detail_id = "0"
    var nums = "0"
    /**
     * Ticks once a second after initBindData schedules it. It adds 1 and then checks for exact
     * equality with ywgtime, so with read_time "15" the 15th tick calls doGetPoints("9"). The
     * counter keeps rising past that value, so the award request goes out only once.
     */
    var timerTaskYWG: TimerTask = object : TimerTask() {
        override fun run() {

            countywg += 1f
            if (countywg == ywgtime.toFloat()) {
                doGetPoints("9")

            }

        }
    }
    /**
     * Seconds counted by timerTaskYWG. It starts at 0, so the first tick makes it 1.
     */
    var countywg = 0f

    /**
     * Posted 200 ms after the comment popup is shown, so the dialog is on screen before
     * showKeyboard runs.
     */
    private val runnable: Runnable = Runnable { commentDialog?.showKeyboard() }
    /**
     * Reads the launch extras. Each field keeps its default when its extra is absent, except
     * FROMTAG, which falls back to the CCMTV source value.
     */
    override fun initBefore() {
        super.initBefore()
        if (intent.hasExtra("id")) {
            id_2 = intent.getIntExtra("id", 0)
        }
        if (intent.hasExtra("FROMTAG")) {
            // If the extra is present but is not a String, getStringExtra yields null and
            // toString() turns it into the text "null".
            FROMTAG = intent.getStringExtra("FROMTAG").toString()
        }
        else
        {
            FROMTAG = SourceEnum.SOURCE_CCMTV.value
        }
        if (intent.hasExtra("ynt_index")) {
            ynt_index = intent.getStringExtra("ynt_index").toString()

        }
    }

    override fun init() {
        binding.title.titleTv.text = "文章详情"
        // Builds a cache path under the app-specific external files directory.
        // getExternalFilesDir(null) is force-unwrapped here.
        path = getExternalFilesDir(null)!!.absolutePath + "/ccmtvCache/guide"
        binding.title.titleTvRight.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.upload_share,
            0,
            0,
            0
        )
        binding.title.titleTvRight.setOnClickListener(this)

        //WebView样式
        val settings = binding.guideArticleWeb.settings
        // JavaScript, wide viewport and overview mode let the page scale to the view. The height
        // is fixed at 45% of the screen, so a 2000 px tall screen gives 900 px. onActivityResult
        // restores the same height after full-screen mode.
        settings.apply {
            javaScriptEnabled = true//支持js
            useWideViewPort = true //将图片调整到适合webView的大小
            loadWithOverviewMode = true// 缩放至屏幕的大小
            binding.guideArticleWeb.layoutParams.height =
                (DisplayUtil.getScreenHeightPx(_mActivity) * 0.45).toInt()
        }
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//是否自适应屏幕
        binding.guideArticleWebFull.setOnClickListener(this)
        //点赞
        binding.guideArticleLike.setOnClickListener(this)
        //收藏
        binding.guideArticleCollect.setOnClickListener(this)
        //跳转原文详情页面
        binding.guideArticleOriginal.setOnClickListener(this)
        binding.guideArticleDown.setOnClickListener(this)
        binding.guideMsg.setOnClickListener(this)
        binding.guideCommentDialog.setOnClickListener(this)
        guideToolsAdapter = GuideToolsAdapter()
        binding.guideArticleRv.adapter = guideToolsAdapter
        guideArticleRecommendAdapter = GuideArticleRecommendAdapter()
        binding.guideArticleVideoRv.adapter = guideArticleRecommendAdapter

        //评论页面适配器
        guideArticleDetailsCommentAdapter = GuideArticleDetailsCommentAdapterV3()
        binding.guideArticleCommentRv.adapter = guideArticleDetailsCommentAdapter

        guideToolsAdapter.setOnItemClickListener(this)
        guideArticleRecommendAdapter.setOnItemClickListener(this)
        guideArticleDetailsCommentAdapter.setOnItemChildClickListener(this)

        binding.guideArticleFlexRv.layoutManager = FlexboxLayoutManager(_mActivity)

        guideArticleFlexAdapter = GuideArticleFlexAdapter()
        binding.guideArticleFlexRv.adapter = guideArticleFlexAdapter

        //评论加载更多
        binding.refresh.setOnLoadMoreListener {
            page++
            initCommtent()
        }

        // Only the vertical offset is kept; scrollByDistance needs it to compute a relative
        // scroll.
        binding.nested.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            //scrollY  nestedScrollView 滑动的距离
            nestedScrollViewTop = scrollY
        })

        //评论
        binding.tvGuideDetailComment.setOnClickListener(this)
        //收藏
        binding.tvGuideDetailCollect.setOnClickListener(this)
        //阅读指南
        binding.tvBtnRead.setOnClickListener(this)
        // Must exist before the first showCommentEdit, which passes it to the dialog, and before
        // onViewClick, which sends comments through it.
        communityLogic = CommunityLogic()
        binding.rvArticalVideo.layoutManager = LinearLayoutManager(this)
        binding.rvArticalVideo.adapter = fastAdapter
        binding.tvMore.setOnClickListener(this)

    }

    /**
     * Starts the source-specific tracking, then the detail request, then the first comment page.
     * The two requests are not chained, so their replies can arrive in either order; each one
     * touches its own set of views.
     */
    override fun initBindData() {
        // Only the YNT source records the read on the server, sends the "djym" and "gkym" events
        // with value 0, and starts the 30-second duration timer.
        if (SourceEnum.SOURCE_YNT.value == FROMTAG) {
            yntArticleRead()

            yntArticleReadMatomo(
                "nrtf-guide",
                "djym",
                id_2.toString(), 0f
            )

            yntArticleReadMatomo(
                "nrtf-guide",
                "gkym",
                id_2.toString(), 0f
            )

            timer.schedule(timerTask, 0, 1000 * 30L)
        }



        // A "djym" event is reported for every source, with FROMTAG passed as the first argument.
        pointMatomo(
            FROMTAG,
            "guide",
            "djym",
            id_2.toString(), 0f
        )

        val url = Urls.CCMTVAPPTP

        // Every request here goes to the same URL; the "act" field chooses the server operation,
        // and uid plus id identify the user and the publication.
        val json = JSONObject()
        json.apply {
            put("act", "getPublication")
            put("uid", Utils.getUid())
            put("id", id_2)
        }

        OkGoUtils.post(
            url, json.toString(),
            object :
                CommonStringLoadingCallback() {

                override fun onSuccess(result: String?) {
                    // The reply can arrive after the user has left the screen, so views are
                    // updated only while the activity is not destroyed.
                    if (_mActivity != null && !_mActivity.isDestroyed) {
                        val response = JSON.parseObject(
                            result,
                            GuideArticleDetailResponse::class.java
                        )
                        fastAdapter.setList(response.data?.data?.video)
                        // The fast-read section is visible only when the video list is non-null
                        // and has at least one item; null or empty hides it.
                        val videoBeanList =
                            response.data?.data?.video
                        if (videoBeanList!=null) {

                            if (videoBeanList.isNotEmpty()) {

                                binding.guideArticleFastread.visibility = View.VISIBLE
                            } else {

                                binding.guideArticleFastread.visibility = View.GONE
                            }
                        } else {

                            binding.guideArticleFastread.visibility = View.GONE
                        }



                        // 设置内容
                        publications = response.data?.data?.publication!!
                        // The share button shows only when share.is_share is true; null or false
                        // hides it.
                        binding.title.titleTvRight.visibility =
                            if (response.data?.data?.publication?.share?.is_share == true) View.VISIBLE else View.GONE
                        binding.guideArticleTitle.text = response.data?.data?.publication?.content?.title
                        binding.guideArticleEnglishTitle.text =
                            response.data?.data?.publication?.content?.title_en
                        // A null teams value shows a placeholder name. Otherwise the first and
                        // last characters of its string form are cut off, so a list printed as
                        // "[A, B]" is shown as "A, B".
                        if (response.data?.data?.publication?.content?.teams == null) {
                            binding.guideArticleEnglishName.text = "佚名"
                        } else {
                            binding.guideArticleEnglishName.text =
                                "${response.data?.data?.publication?.content?.teams}".substring(
                                    1,
                                    ("${response.data?.data?.publication?.content?.teams}").length - 1
                                )
                        }
                        // file_size is put into the button text as is, so a null size prints as
                        // "null".
                        binding.tvBtnRead.text =
                            "阅读指南(${response.data?.data?.publication?.content?.file_size})"
                        binding.guideArticleEnglishDate.text = "发布时间：%s".format(
                            response.data?.data?.publication?.content?.published_at
                        )
                        // file_display is loaded as the page URL and must be present, because it
                        // is force-unwrapped.
                        binding.guideArticleWeb.loadUrl (
                            response.data?.data?.publication?.content?.file_display!!
                        )

                        // The source line is visible only when content exists and from_origin is
                        // non-empty. Its text is set either way.
                        if (response.data?.data?.publication?.content != null && !response.data?.data?.publication?.content?.from_origin.isNullOrEmpty()) {
                            binding.guideArticleEnglishFrom.visibility = View.VISIBLE
                        } else {
                            binding.guideArticleEnglishFrom.visibility = View.GONE
                        }
                        binding.guideArticleEnglishFrom.text = "来源：%s".format(
                            "${response.data?.data?.publication?.content?.from_origin}"
                        )

                        // The brief is hidden only when content.content is non-null and empty. A
                        // null content.content falls to the else branch and shows both views with
                        // null text; "" hides them.
                        if (response.data?.data?.publication?.content?.content != null && response.data?.data?.publication?.content?.content!!
                                .isEmpty()
                        ) {
                            binding.guideArticleBrief.visibility = View.GONE
                            binding.guideArticleTvBrief.visibility = View.GONE

                        } else {
                            binding.guideArticleBrief.visibility = View.VISIBLE
                            binding.guideArticleTvBrief.visibility = View.VISIBLE
                            binding.guideArticleTvBrief.text =
                                response.data?.data?.publication?.content?.content
                        }
                        // The link to the original guideline shows only for type_int 4 or 5. Its
                        // click opens this same screen for related_guideline.id.
                        if (response.data?.data?.publication?.content != null) {
                            if (response.data?.data?.publication?.content?.type_int == 4) {
                                binding.guideArticleOriginal.visibility = View.VISIBLE
                            } else if (response.data?.data?.publication?.content?.type_int == 5) {
                                binding.guideArticleOriginal.visibility = View.VISIBLE
                            } else {
                                binding.guideArticleOriginal.visibility = View.GONE
                            }
                        } else {
                            binding.guideArticleOriginal.visibility = View.GONE
                        }

                        //点赞
                        if (response.data?.data?.publication?.content?.liked == true) {
                            binding.guideArticleLike.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.medicine_zan2,
                                0,
                                0,
                                0
                            )
                        } else {
                            binding.guideArticleLike.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.guide_detail_like,
                                0,
                                0,
                                0
                            )
                        }
                        // Drives the bottom-bar collect icon, text and colour below.
                        // commitLikeFavorite later redraws them from the server's toggle status.
                        favorited =
                            response.data?.data?.publication?.content?.favorited

                        //收藏
                        binding.tvGuideDetailCollect.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            if (response.data?.data?.publication?.content?.favorited == true) R.drawable.ic_guide_collec1 else R.drawable.ic_guide_collec1_false,
                            0,
                            0
                        )
                        //浏览量、点赞数
                        binding.guideArticleWatch.text =
                            "${response.data?.data?.publication?.content?.hits}"
                        binding.guideArticleLike.text =
                            "${response.data?.data?.publication?.content?.like_count}"

                        binding.tvGuideDetailCollect.text = if (favorited!!) "已收藏" else "收藏"
                        binding.tvGuideDetailCollect.setTextColor( if (favorited!!) ContextCompat.getColor(_mActivity, R.color.mainBlue) else ContextCompat.getColor(_mActivity, R.color.ps_color_66))

                        // When the keyword list is non-empty, a label string is inserted at index
                        // 0 of that same list object, which is then passed to the flex adapter, so
                        // the label becomes the first chip. For example, ["a", "b"] becomes
                        // [label, "a", "b"]; an empty list stays empty, so no lone label appears.
                        var keyword_array: MutableList<String>? = null
                        if (response.data?.data?.publication?.content?.keywords != null) {
                            keyword_array = response.data?.data?.publication?.content?.keywords
                            if (keyword_array!!.isNotEmpty()) {
                                keyword_array.add(0, "关键词:")
                            }
                        }
                        guideArticleFlexAdapter.setList(
                            response.data?.data?.publication?.content?.keywords
                        )

                        // Glide is bound to the ImageView's lifecycle, and a default image is
                        // shown if the avatar fails to load.
                        Glide.with(binding.guideArticleAuthorImg)
                            .load(response.data?.data?.publication?.author?.avatar)
                            .error(R.mipmap.img_default2)
                            .into(binding.guideArticleAuthorImg)

                        // 设置作者
                        binding.guideArticleAuthorName.text =
                            response.data?.data?.publication?.author?.name
                        binding.guideArticleAuthorDate.text =
                            response.data?.data?.publication?.content?.published_at

                        //相关指南
                        val sidebarBean = response.data?.data?.sidebar!!
                        // Each related guideline is wrapped in GuideToolsItemResponse. onItemClick
                        // later casts guideTools back to GuideItem, so this wrapper must keep
                        // holding that type.
                        val mBeans = java.util.ArrayList<GuideToolsItemResponse>()

                        if (sidebarBean.related_guidelines != null) {
                            for (guidelinesBean in sidebarBean.related_guidelines!!) {
                                mBeans.add(GuideToolsItemResponse(guidelinesBean))
                            }
                        }

                        guideToolsAdapter.setList(mBeans)

                        //相关视频
                        guideArticleRecommendAdapter.setList(sidebarBean.related_videos)

                        // 设置相关阅读
                        if (response.data?.data?.is_related_ywg==1) {
                            ywg_detail_id = response!!.data?.data?.ywg_detail_id!!



                            // A null points value also counts as not "0", so the row is shown in
                            // that case as well.
                            if ("0" != response!!.data?.data?.points)
                            {
                                binding.llYwgPoint.visibility = View.VISIBLE

                            }

                            binding.ivYwgQues.setOnClickListener {

                                ARouter.getInstance()
                                    .build("/app/IntegralMallActivity")
                                    .navigation(mContext)
                            }
                            // Only is_get_points == 0 arms the award. null or any other value
                            // draws the grey claimed state with the inactive icon.
                            if (response!!.data?.data?.is_get_points != null && response!!.data?.data?.is_get_points!! == 0) {

                                binding.tvYwgPoint.text = "+" + response!!.data?.data?.points + "积分"
                                ywgtime = response!!.data?.data?.read_time!!
                                nums = response!!.data?.data?.points!!
                                // No delay and a 1-second period. This branch runs once per
                                // successful detail load, and the task may be scheduled only once.
                                timer.schedule(timerTaskYWG, 0, 1000)
                            } else {
                                binding.tvYwgPoint.text = "已领取"
                                binding.tvYwgPoint.setTextColor(
                                    ContextCompat.getColor(
                                        this@GuideArticleDetailsActivity,
                                        R.color.gray_normal
                                    )
                                )
                                binding.tvYwgPoint.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_ywg_point_false,
                                    0,
                                    0,
                                    0
                                )

                            }
                        }

                        // A non-null ywg_detail enables the floating explanation entry built in
                        // initTalk.
                        val ywgDetail = response.data?.data?.ywg_detail
                        if (ywgDetail != null) {
                            initTalk(ywgDetail)
                        }
                    }
                }
            })
        // The first comment page loads in parallel with the detail request, without waiting for
        // it.
        initCommtent()
    }

    /**
     * 加载评论列表
     */
    private fun initCommtent() {

        val url = Urls.CCMTVAPPTP

        val json = JSONObject()
        json.apply {
            put("act", "getPublicationCommentsV3")
            put("uid", Utils.getUid())
            put("id", id_2)
            put("page", page)
            put("limit", limit)
        }

        OkGoUtils.post(
            url, json.toString(),
            object :
                CommonStringLoadingCallback() {

                override fun onSuccess(result: String?) {
                    if (_mActivity != null && !_mActivity.isDestroyed) {
                        try {
                            val response = JSON.parseObject(
                                result,
                                GuideCOmmentResponseV3::class.java
                            )
                            // The tab label shows just the word when count is "0" and appends the
                            // number otherwise, for example "评论12".
                            binding.tvGuideDetailComment.text =
                                if (response.data?.data?.count == "0") "评论" else "评论${response.data?.data?.count}"
                            if (response.data?.status == "1") {


                                // The badge background depends on how many characters count has:
                                // "12" (two characters) uses shap_ff43_15, "5" uses
                                // shap_ff43_over.
                                if ((response.data?.data?.count?.length ?: 0) > 1) {
                                    binding.commentNum.setBackgroundResource(R.drawable.shap_ff43_15)

                                } else {
                                    binding.commentNum.setBackgroundResource(R.drawable.shap_ff43_over)

                                }

                                // The header is hidden when count is "0"; its text is still set
                                // below.
                                if (response.data?.data?.count == "0") {
                                    binding.guideArticleTotalComment.visibility = View.GONE

                                } else {
                                    binding.guideArticleTotalComment.visibility = View.VISIBLE
                                }
                                binding.guideArticleTotalComment.text =
                                    "全部评论（%s）".format(response.data?.data?.count)
                                binding.commentNum.text = response.data?.data?.count

                                // The no-more-data check runs only for appended pages. With 3
                                // comments on page 1, load-more stays enabled until a later page
                                // returns fewer than 10 items.
                                if (page == 1) {
                                    guideArticleDetailsCommentAdapter.setList(response.data?.data?.data)
                                } else {

                                    guideArticleDetailsCommentAdapter.addData(
                                        response.data?.data?.data ?: arrayListOf()
                                    )
                                    if ((response.data?.data?.data?.size ?: 0) < 10) {
                                        binding.refresh.finishLoadMoreWithNoMoreData()
                                    } else {
                                        binding.refresh.finishLoadMore()
                                    }
                                }
                                binding.refresh.finishRefresh()
                            } else {
                                // Any status other than "1" ends paging, so load-more stays off
                                // until resetNoMoreData is called after a comment post.
                                binding.refresh.finishLoadMoreWithNoMoreData()
                                binding.refresh.finishRefresh()

                            }
                        } catch (ex: Exception) {
                            // Parse or binding exceptions are only logged, and finally stops both
                            // loading indicators on every path through the try.
                            LogUtil.e("数据异常", ex.toString())
                        }finally {
                        binding.refresh.finishLoadMore()
                        binding.refresh.finishRefresh()
                        }
                    }
                }

                // On network failure the indicators stop and a load-more page is stepped back so
                // the same page is requested again next time.
                override fun onError(response: Response<String>?) {
                    if (page > 1) page--
                    binding.refresh.finishLoadMore()
                    binding.refresh.finishRefresh()

                }

            })
    }


    /**
     * A single dispatcher: tvMore returns early, and the rest is one if/else chain matched by view
     * identity, so each click runs at most one branch.
     */
    override fun onClick(v: View) {
        if (v == binding.tvMore) {
            ARouter.getInstance().build("/app/GuideInterpretationActivity").navigation()
            return
        }
        //评论跳转
        if (v == binding.tvGuideDetailComment) {
            // Prepares a top-level comment, with pid 0 and type "1", on the shared request before
            // the dialog opens.
            postSendCommentRequest.apply {
                uid = Utils.getUid()
                publication_id = id_2.toString()
                pid = 0
                type = "1"
            }
            showCommentEdit()
        }
        // 收藏
        else if (v == binding.tvGuideDetailCollect) {
            // Type "1" toggles the favorite on the server; the reply decides the new state.
            commitLikeFavorite("1")
        } else
            if (v == binding.tvBtnRead) {
                // This path checks both storage permissions first and shows
                // the storage PermissionDialog (GuideArticleDetailsPermissionDialog) when either is missing. The download request is sent
                // only after AndPermissionHelper reports success.
                if (!AndPermission.hasPermissions(
                        this,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    permissionDialog = GuideArticleDetailsPermissionDialog(this)
                    permissionDialog?.show()
                } else {
                    //阅读指南的下载
                    AndPermissionHelper.getInstance()
                        .init(_mActivity)
                        .permission(Permission.Group.STORAGE)
                        .callback(object : PermissionWithOutFinishCallBack() {

                            override fun onSuccess() {

                                //阅读指南下载
                                val url = Urls.CCMTVAPPTP

                                val json = JSONObject()
                                json.apply {
                                    put("act", "downloadPublicaiton")
                                    put("uid", Utils.getUid())
                                    put("id", id_2)
                                }

                                OkGoUtils.post(
                                    url, json.toString(),
                                    GuideArticleDetailsReadCallback(this@GuideArticleDetailsActivity)
                                )
                            }
                        }).apply()

                }
            } else if (v == binding.guideArticleWebFull) {
                // Hands the live WebView to FullWebActivity. Request code 1001 leads
                // onActivityResult to put it back into guideArticleFrameWeb.
                FullWebActivity.webView = binding.guideArticleWeb
                val intent = Intent(mContext, FullWebActivity::class.java)
                intent.putExtra("title", publications?.content?.title)
                startActivityForResult(intent, 1001)


            } else
                if (v === binding.guideCommentDialog) {
                } else if (v === binding.guideArticleLike) {
                    //like
                    val url = Urls.CCMTVAPPTP

                    // Type "0" toggles the like. The reply's outer data.status 1 means the request
                    // succeeded, and the inner data.data.status gives the new state: 1 liked,
                    // anything else not liked.
                    val json = JSONObject()
                    json.apply {
                        put("act", "setPublicationLikeorFavorite")
                        put("uid", Utils.getUid())
                        put("id", id_2)
                        put("type", "0")
                    }

                    OkGoUtils.post(
                        url, json.toString(),
                        object :
                            CommonStringLoadingCallback() {
                            override fun onSuccess(result: String?) {
                                val resultData = JSONObject(result)
                                val data = resultData.getJSONObject("data")
                                if (data.getInt("status") == 1) {
                                    val status = data.getJSONObject("data").getInt("status")
                                    if (status == 1) {
                                        binding.guideArticleLike.setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.medicine_zan2,
                                            0,
                                            0,
                                            0
                                        )
                                    } else {
                                        binding.guideArticleLike.setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.guide_detail_like,
                                            0,
                                            0,
                                            0
                                        )
                                    }
                                    // The count is adjusted locally instead of being read from the
                                    // reply. With like_count 7, a status of 1 shows 8 and stores
                                    // 8, and the next toggle back shows 7.
                                    if (publications?.content?.like_count != null) {
                                    binding.guideArticleLike.text =
                                        if (status == 1) "${publications?.content?.like_count?.plus(
                                            1
                                        )}" else "${
                                            publications?.content?.like_count?.minus(
                                                1
                                            )
                                        }"
                                    publications?.content?.like_count  =
                                        binding.guideArticleLike.text.toString().toInt()
                                    }
                                }
                                // The server's errorMessage is shown as a toast whether or not the
                                // status was 1.
                                UIToast.showMessage(data.getString("errorMessage"))
                            }
                        })

                } else if (v === binding.guideArticleCollect) {
                    val url = Urls.CCMTVAPPTP

                    // Same protocol as the like branch with type "1"; the reply status chooses the
                    // collect icon, and favorite_count is adjusted by one locally.
                    val json = JSONObject()
                    json.apply {
                        put("act", "setPublicationLikeorFavorite")
                        put("uid", Utils.getUid())
                        put("id", id_2)
                        put("type", "1")
                    }

                    OkGoUtils.post(
                        url, json.toString(),
                        object :
                            CommonStringLoadingCallback() {
                            override fun onSuccess(result: String?) {
                                val resultData = JSONObject(result)
                                val data = resultData.getJSONObject("data")
                                if (data.getInt("status") == 1) {
                                    val status = data.getJSONObject("data").getInt("status")
                                    if (status == 1) {
                                        binding.guideArticleCollect.setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.collection_02,
                                            0,
                                            0,
                                            0
                                        )
                                    } else {
                                        binding.guideArticleCollect.setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.guide_collect,
                                            0,
                                            0,
                                            0
                                        )
                                    }

                                    if (publications?.content?.favorite_count != null) {
                                    binding.guideArticleCollect.text =
                                        if (status == 1) "${
                                            publications?.content?.favorite_count?.plus(
                                                1
                                            )
                                        }" else "${publications?.content?.favorite_count?.minus(1)}"
                                    publications?.content?.favorite_count  =
                                        binding.guideArticleCollect.text.toString().toInt()
                                    }

                                }
                                UIToast.showMessage(data.getString("errorMessage"))
                            }
                        })
                } else if (v === binding.guideArticleOriginal) {
                    // Opens another instance of this screen for the related guideline, with id 0
                    // when none is present.
                    ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                        .withInt("id",publications?.content?.related_guideline?.id ?: 0)
                        .navigation(_mActivity)
                } else if (v === binding.guideArticleDown) {
                    //阅读指南的下载
                    AndPermissionHelper.getInstance()
                        .init(_mActivity)
                        .permission(Permission.Group.STORAGE)
                        .callback(object : PermissionWithOutFinishCallBack() {

                            override fun onSuccess() {
                                //阅读指南下载
                                val url = Urls.CCMTVAPPTP

                                val json = JSONObject()
                                json.apply {
                                    put("act", "downloadPublicaiton")
                                    put("uid", Utils.getUid())
                                    put("id", id_2)
                                }

                                OkGoUtils.post(
                                    url, json.toString(),
                                    GuideArticleDetailsDownloadCallback(this@GuideArticleDetailsActivity)
                                )

                            }
                        }).apply()
                } else if (v === binding.title.titleTvRight) {
                    //分享
                    share(
                        "${publications?.share?.share_title}",
                        "${publications?.share?.share_image}",
                        "${publications?.share?.share_subtitle}",
                        "${publications?.share?.share_url}",
                        publications?.share?.is_shequ
                    )

                } else if (v === binding.guideMsg) {
                    // Scrolls so the comment header's top comes into view.
                    scrollByDistance(binding.guideArticleTotalComment.top)
                }
    }


    //弹出评论框
    fun showCommentEdit() {
        if (commentDialog==null) {

            val viewClick: OnViewClick = this
            commentDialog = GuideCommentDialog(this, viewClick, communityLogic)
        }
        commentDialog!!.postSendCommentRequest = postSendCommentRequest
        commentDialog!!.showAtLocation(binding.root, 0, 0, 0)
        binding.root.postDelayed(runnable, 200)
    }

    /**
     * Toggles the favorite through the same "setPublicationLikeorFavorite" operation and redraws
     * the bottom-bar collect icon, label and colour from the inner status in the reply (1 means
     * collected). The server's errorMessage is toasted on every reply.
     */
    private fun commitLikeFavorite(type: String) {
        val url = Urls.CCMTVAPPTP

        val json = JSONObject()
        json.apply {
            put("act", "setPublicationLikeorFavorite")
            put("uid", Utils.getUid())
            put("id", id_2)
            put("type", type)
        }

        OkGoUtils.post(
            url, json.toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    val resultData = JSONObject(result)
                    val data = resultData.getJSONObject("data")
                    if (data.getInt("status") == 1) {
                        val status = data.getJSONObject("data").getInt("status")
                        binding.tvGuideDetailCollect.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            if (status == 1) R.drawable.ic_guide_collec1 else R.drawable.ic_guide_collec1_false,
                            0,
                            0)
                        binding.tvGuideDetailCollect.text = if (status == 1) "已收藏" else "收藏"
                        binding.tvGuideDetailCollect.setTextColor( if (status == 1) ContextCompat.getColor(_mActivity,R.color.mainBlue) else ContextCompat.getColor(_mActivity,R.color.ps_color_66))

                        if (publications?.content?.favorite_count != null) {
                        binding.guideArticleCollect.text =
                            if (status == 1) "${
                                publications?.content?.favorite_count?.plus(
                                    1
                                )
                            }" else "${publications?.content?.favorite_count?.minus(1)}"
                        publications?.content?.favorite_count = binding.guideArticleCollect.text.toString().toInt()
                        }


                    }
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            })
    }

    /**
     * 滑动到指定位置
     */
    private fun scrollByDistance(distance: Int) {
        //计算的距离为从当前位置到你要滑动的之间的距离=distance-nestedScrollViewTop
        val d = distance - nestedScrollViewTop
        binding.nested.fling(d)//设置一个惯性
        binding.nested.smoothScrollBy(0, d)
    }

    /**
     * Code 1001 with result 1 puts the WebView back from full screen, unless it is already inside
     * guideArticleFrameWeb. The web view is re-added before the full-screen button so the button
     * stays on top, and the 45% height is restored. Code 1002 is forwarded to the comment dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1) {
            //返回关闭全屏时
            if (binding.guideArticleWeb.parent != null && binding.guideArticleWeb.parent == binding.guideArticleFrameWeb) {
                return
            }
            binding.guideArticleFrameWeb.addView(binding.guideArticleWeb)
            binding.guideArticleFrameWeb.addView(binding.guideArticleWebFull)
            binding.guideArticleWeb.layoutParams.height =
                (DisplayUtil.getScreenHeightPx(_mActivity) * 0.45).toInt()
        } else if (requestCode == 1002) {
            commentDialog?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapters are compared by identity to decide the route: a related guideline opens this
        // screen again, and a related video opens the video screen with its aid.
        if (adapter === guideToolsAdapter) {
            val guideToolsListResponse = adapter.getItem(position) as GuideToolsItemResponse
            val item =
                guideToolsListResponse.guideTools as GuideToolsListResponse.Data.Data1.Publication.GuideItem
            ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                .withInt("id", item.id ?: 0)
                .navigation(_mActivity)

        } else if (adapter === guideArticleRecommendAdapter) {
            ARouter.getInstance().build("/activity/ccmtv_video")
                .withString(
                    "aid",
                    guideArticleRecommendAdapter.getItem(position).aid
                )
                .navigation(_mActivity)
        }
    }

    /**
     * Handles buttons inside comment rows. Reply fills the shared request with the comment's id as
     * pid and type "0" before opening the dialog. Delete posts deletePublicationComment with the
     * comment id.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = guideArticleDetailsCommentAdapter.getItem(position)
        when (view.id) {
            R.id.guide_menu_comment_reply -> {
                postSendCommentRequest.apply {
                    uid = Utils.getUid()
                    publication_id = id_2.toString()
                    pid = item.id.toInt()
                    type = "0"
                }
                showCommentEdit()
            }
            R.id.guide_menu_comment_delete -> {

                //删除评论
                val url = Urls.CCMTVAPPTP

                val json = JSONObject()
                json.apply {
                    put("act", "deletePublicationComment")
                    put("uid", Utils.getUid())
                    put("comment_id", item.id)
                }

                OkGoUtils.post(
                    url, json.toString(),
                    object :
                        CommonStringLoadingCallback() {
                        override fun onSuccess(result: String?) {
                            val resultData = JSONObject(result)
                            val data = resultData.getJSONObject("data")
                            if (data.getInt("status") == 1) {

                                // On success the row is removed from the adapter locally; the
                                // count labels are not refreshed here.
                                guideArticleDetailsCommentAdapter.remove(item)
                                UIToast.showMessage("删除成功")
                            } else {
                                UIToast.showMessage(data.getString("errorMessage"))
                            }
                        }
                    })
            }
        }
    }

    /**
     * 发送评论
     */
    override fun onViewClick(view: View, any: Any?) {
        showLoading()
        communityLogic.addEssayRecomment(postSendCommentRequest, object :
            CommonStringCallback() {
            override fun onSuccess(result: String?) {
                org.json.JSONObject(result)
                hideLoading()
                page = 1
                binding.refresh.resetNoMoreData()
                commentDialog?.clearData()
                initCommtent()

            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                hideLoading()
            }

        })
    }

    /**
     * Sends a user without a uid to login and stops. Otherwise it posts postCommentV3 with the
     * screen-level flag, type, pid and extra fields. Status 1 reloads comments from page 1, and
     * errorMessage is toasted either way.
     */
    private fun addComment(text: String, comment_id: String) {


        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation(_mActivity)
            return
        }
        val url = Urls.CCMTVAPPTP

        val json = JSONObject()
        json.apply {
            put("act", "postCommentV3")
            put("uid", Utils.getUid())
            put("publication_id", id_2)
            put("flag", flag)
            put("type", type)
            put("pid", pid)
            put("extra", extra)
            put("content", text)
            put("comment_id", comment_id)
        }

        OkGoUtils.post(
            url, json.toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    val resultData = JSONObject(result)
                    val data = resultData.getJSONObject("data")
                    if (data.getInt("status") == 1) {
                        page = 1
                        binding.refresh.resetNoMoreData()
                        initCommtent()
                    }
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            })
    }

    /**
     * 分享
     */
    private fun share(
        title: String,
        picurl: String,
        content: String,
        linkurl: String,
        ishequ: Boolean?
    ) {
        // Runs on the UI thread so the share panel can be built even when this is called from
        // another thread.
        runOnUiThread(object : Runnable {
            override fun run() {
                val shareUI = ShareUI(this@GuideArticleDetailsActivity.mContext)
                shareUI.show()

                // The numeric third argument is the type code that the click handler below
                // switches on. Targets are listed in the order they are added, and code 8 is added
                // last, only when ishequ is true.
                val shareList = ArrayList<ShareItem>()
                val sinaItem = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
                val qqItem = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
                val qzoneItem = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
                val wechatFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
                val wechatCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
                val copyItem = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
                val pickerItem = ShareItem(R.drawable.friend_circle, "社区",8)
                shareList.add(wechatFriend)
                shareList.add(wechatCircle)
                shareList.add(qqItem)
                shareList.add(sinaItem)
                shareList.add(qzoneItem)
                shareList.add(copyItem)
                if (ishequ==true)
                {
                    shareList.add(pickerItem)
                }
                shareUI.setShareData(shareList)
                shareUI.setOnItemClickListener {
                    val shareHelper = ShareHelper()
                    // One listener reports success, failure and cancel as toasts for every
                    // platform share started below.
                    shareHelper.initConfig(object : PlatformActionListener {
                        override fun onComplete(
                            platform: Platform,
                            action: Int,
                            res: HashMap<String, Any>
                        ) {
                            UIToast.showMessage("分享成功")
                        }

                        override fun onError(platform: Platform, action: Int, t: Throwable) {
                            UIToast.showMessage("分享失败")
                        }

                        override fun onCancel(platform: Platform, action: Int) {
                            UIToast.showMessage("取消分享")
                        }
                    }, null)

                    // Codes 1 to 5 go to the matching ShareHelper method, 6 copies linkurl to the
                    // clipboard, and 8 opens the community forward screen. Any other code does
                    // nothing except close the panel.
                    when (it.type) {
                        1 -> {
                            shareHelper.shareQQ(title, content, picurl, linkurl)
                        }
                        2 -> {
                            shareHelper.shareQZone(title, content, picurl, linkurl)
                        }
                        3 -> {
                            shareHelper.share2WxFriend(title, content, picurl, linkurl)
                        }
                        4 -> {
                            shareHelper.share2WxCircle(title, content, picurl, linkurl)
                        }
                        5 -> {
                            shareHelper.share2Weibo(title, content, linkurl, picurl)
                        }
                        6 -> {
                            shareHelper.copy2Clipboard(this@GuideArticleDetailsActivity.mContext, linkurl)
                            UIToast.showMessage("复制成功")
                        }

                        8->
                        {
                            // ywg_detail_id is still "0" here unless the detail reply had
                            // is_related_ywg set to 1.
                            ARouter.getInstance()
                                .build("/community/PostForwardV2Activity")
                                .withString("ywg_detail_id",ywg_detail_id)
                                .withString("linkurl",linkurl)
                                .withString("forwoardtitle",title)
                                .withString("FromDetail","2")
                                .withString("forwoardimg",picurl)
                                .navigation(mContext)

                        }


                    }
                    // The panel is dismissed after any item tap, including codes that matched no
                    // branch.
                    shareUI.dismiss()
                }

            }
        })


    }
    /**
     * Sets the inherited enterUrl to this publication's web detail address, built from id_2,
     * before super.onPause runs.
     */
    override fun onPause() {
        enterUrl =
            "https://www.guide-portal.example/upload_files/new_upload_files/medical_guidelines/#/Index/DetailPage/${id_2}"

        super.onPause()
    }

    //页面停留时间
    override fun onStop() {
        super.onStop()
        pointMatomo(
            FROMTAG,
            "guide",
            "gksc",
            id_2.toString(),
            getStayTime()
        )
    }

    /**
     * Timer.cancel drops both scheduled tasks and ends the timer thread, so no more reads or point
     * checks fire after the activity is gone.
     */
    override fun onDestroy() {
        timer.cancel()
        timerTask.cancel()
        timerTaskYWG.cancel()

        super.onDestroy()
    }

    /**
     * Sends one Matomo event (category, action, name, value) through the application's tracker.
     * Exceptions are only logged, which matters when this runs on the Timer thread, where an
     * uncaught exception would end the Timer.
     */
    private fun yntArticleReadMatomo(category: String, action: String, name: String, value: Float) {

        try {
            val tracker = BaseApplication.getInstance().tracker
            TrackHelper.track().event(category, action).name(name).value(value)
                .with(tracker)
            LogUtil.e("接口yntArticleRead", "记录category$category" + "action:" + action + ":" + name + ":" + value)

        } catch (e: Exception) {
            LogUtil.e("接口yntArticleRead","记录事件错误$e")
        }


    }

    /**
     * Sends a user without a uid to login and stops. Otherwise it records the article read on the
     * server, and on success broadcasts action "refresh_ynt" with extra "yntid" so other screens
     * can refresh that article.
     */
    private fun yntArticleRead() {

        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation(_mActivity)
            return
        }
        val url = Urls.CCMTVAPPTP

        val json = JSONObject()
        json.run {
            put("act", "yntArticleRead")
            put("uid", Utils.getUid())
            put("article_id", id_2)
            put("article_type", "guide")
            put("article_source", "source_guide")

        }

        OkGoUtils.post(
            url, json.toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {

                    val intent = Intent()
                    intent.action = "refresh_ynt"//你定义的动作
                    intent.putExtra("yntid", id_2.toString())//添加消息
                    sendBroadcast(intent)

                }
            })


    }

    /**
     * 结束页面
     */
    override fun finish() {
        // For the YNT source the caller gets result code 88 with the original ynt_index back.
        // Other sources keep the default result.
        if (FROMTAG == SourceEnum.SOURCE_YNT.value)
            setResult(88, Intent().putExtra("ynt_index", ynt_index))

        super.finish()

    }


    /**
     * Called from the Timer thread every 30 seconds for the YNT source. An empty uid triggers
     * navigation to login; otherwise it posts yntReadDuration with the time field fixed to "10".
     */
    private fun yntReadDuration() {
        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation()
            return
        }
        val url = Urls.CCMTVAPPTP

        val json = JSONObject()
        json.run {
            put("act", "yntReadDuration")
            put("uid", Utils.getUid())
            put("time", "10")
            put("article_id", id_2)
            put("article_type", "guide")
            put("article_source", "source_guide")
        }

        OkGoUtils.post(
            url, json.toString(),
            GuideArticleDetailsReadDurationCallback()
        )
    }


    /**
     * Returns early for an empty uid (after opening login) or when nums is "0". Otherwise it posts
     * the award with ywg_detail_id and the type code passed in, and on any successful reply
     * switches the points row to the grey claimed state without reading the response.
     */
    private fun doGetPoints(type: String) {
        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation()
            return
        }
        if (nums == "0") {
            return
        }
        val url = Urls.CCMTVAPPTP

        val json = JSONObject()
        json.apply {
            put("act", "doGetPoints")
            put("uid", Utils.getUid())
            put("ywg_detail_id", ywg_detail_id)
            put("type", type)
            put("nums", nums)

        }
        OkGoUtils.post(
            url, json.toString(),
            object :
                CommonStringCallback() {

                override fun onSuccess(result: String?) {

                    val response = JSONObject(result)
                    binding.tvYwgPoint.text = "已领取"
                    binding.tvYwgPoint.setTextColor(
                        ContextCompat.getColor(
                            this@GuideArticleDetailsActivity,
                            R.color.gray_normal
                        )
                    )
                    binding.tvYwgPoint.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_ywg_point_false,
                        0,
                        0,
                        0
                    )

                }
            })
    }

    /**
     * 悬浮讲解入口
     */

    private fun initTalk(talkInfo: GuideArticleDetailResponse.Data.Data1.YwgDetail) {
        if (talkInfo.is_open_emsl == "1") {
            binding.floatTalkLayout.visibility = View.VISIBLE

            if (talkInfo.ai_role_avatar != null && talkInfo.ai_role_avatar!!.isNotEmpty()) {
                Glide.with(this).load(talkInfo.ai_role_avatar)
                    .error(R.mipmap.icon_float_talk).into(binding.floatTalk)
            }
            if (talkInfo.ai_role_name != null && talkInfo.ai_role_name!!.isNotEmpty()) {
                binding.floatText.text = talkInfo.ai_role_name
            }


            // Returning true consumes the event, and onTouch is checked against the press's end
            // time minus its start time. During DOWN and MOVE, endTime2 still holds the previous
            // gesture's time, so the result is false. At UP, a 60 ms tap returns false and the
            // click fires, while a 400 ms drag returns true and the click is suppressed.
            binding.floatTalkLayout.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startTime2 = System.currentTimeMillis()
                        // Reset the x, y coordinates
                        startX1 = motionEvent.rawX
                        startY1 = motionEvent.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Moves the view by the pointer's raw delta since the last event; rawX
                        // going from 300 to 320 adds 20 to x. The start point is then reset so the
                        // next MOVE adds only its own delta.
                        view.x = view.x + motionEvent.rawX - startX1
                        view.y = view.y + motionEvent.rawY - startY1
                        // Reset the x, y positions
                        startX1 = motionEvent.rawX
                        startY1 = motionEvent.rawY
                    }

                    MotionEvent.ACTION_UP -> {
                        endX1 = motionEvent.rawX
                        endY1 = motionEvent.rawY
                        endTime2 = System.currentTimeMillis()
                    }
                }

                (endTime2 - startTime2 > 100)
            })

            // The explanation page opens only in the expanded state and only when ai_role_emsl_url
            // is non-empty; otherwise the click does nothing.
            binding.floatTalkLayout.setOnClickListener {
                //模型讲解
                if (binding.floatPlay.visibility == View.VISIBLE) {
                    if (talkInfo.ai_role_emsl_url != null && talkInfo.ai_role_emsl_url!!.isNotEmpty()) {
                        //有值
                        ARouter.getInstance()
                            .build("/ccmtv/webactivity")
                            .withString("url", talkInfo.ai_role_emsl_url)
                            .navigation()
                    }
                }
            }

            binding.floatPlay.setOnClickListener {
                binding.floatPlay.visibility = View.GONE
                binding.floatLayout.visibility = View.GONE
                binding.floatArrow.visibility = View.VISIBLE
            }
            binding.floatArrow.setOnClickListener {
                binding.floatArrow.visibility = View.GONE
                binding.floatPlay.visibility = View.VISIBLE
                binding.floatLayout.visibility = View.VISIBLE
            }
        }
    }
}
