/*
 * Shows one guideline publication identified by id_2. init wires the views, adapters, comment
 * popup and scroll tracking. initBindData then posts a getPublication request whose reply fills
 * the header, a WebView, keyword chips, related guidelines and videos, and it also starts the
 * first comment page. Every server call goes through OkGoUtils.post to Urls.CCMTVAPPTP with a JSON
 * body whose act field picks the operation, and each reply nests its result under a data object.
 * The page field is shared by initCommtent, the load-more listener and addComment, which resets it
 * to 1. The publications field is set only by the detail reply and is read later by the like,
 * favorite, share, full-screen and original-link clicks.
 */
package com.demo.guide.activity

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import androidx.core.widget.NestedScrollView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.adapter.GuideArticleDetailsCommentAdapter
import com.demo.guide.adapter.GuideArticleFlexAdapter
import com.demo.guide.adapter.GuideArticleRecommendAdapter
import com.demo.guide.adapter.GuideToolsAdapter
import com.demo.guide.databinding.ActivityGuideArticleDetailsBinding
import com.demo.guide.dialog.GuideCommentDialog
import com.demo.guide.dialog.GuideCommentPopup
import com.demo.guide.model.CommunityLogic
import com.demo.guide.model.GuideArticleDetailResponse
import com.demo.guide.model.GuideCommentResponse
import com.demo.guide.model.GuidePostSendCommentRequest
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsListResponse
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.medlineData.widget.FullWebActivity
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import java.util.ArrayList
import org.json.JSONObject

/**
 * Acts as the listener for plain views, list items, comment child views and the comment popup.
 * onClick picks a branch by comparing v to binding views by identity, so a view missing from its
 * when block does nothing.
 */
class GuideArticleDetailsActivitytemp : BaseBindActivity<ActivityGuideArticleDetailsBinding>(),
    View.OnClickListener, OnItemClickListener, OnViewClick, OnItemChildClickListener {
    /**
     * Nullable dialog whose soft keyboard the runnable opens; the safe call skips the call while
     * it is null.
     */
    private var commentDialog: GuideCommentDialog? = null
    private var communityLogic: CommunityLogic? = null
    private lateinit var guideToolsAdapter: GuideToolsAdapter
    private lateinit var guideArticleRecommendAdapter: GuideArticleRecommendAdapter
    private lateinit var guideArticleDetailsCommentAdapter: GuideArticleDetailsCommentAdapter
    private lateinit var guideArticleFlexAdapter: GuideArticleFlexAdapter
    /**
     * Last vertical scroll offset of binding.nested in pixels, kept by the scroll listener so that
     * scrollByDistance can turn a child's top into a distance relative to the current position.
     */
    private var nestedScrollViewTop = 0
    /**
     * Set only when the detail reply parses. The like, favorite, share and navigation handlers
     * read it through safe calls, so before that reply they get null values, text such as "null",
     * or id 0.
     */
    private var publications: GuideArticleDetailResponse.Data.Data1.Publication? = null

    /**
     * Comment page number, starting at 1. Page 1 replaces the comment list and later pages append
     * to it. limit is sent as the page size, while the end-of-list check in initCommtent compares
     * against the literal 10.
     */
    private var page = 1
    private var limit = 10
    @JvmField
    var id_2 = 0
    /**
     * Copied from content.favorited in the last detail reply; it is null when that field is
     * absent.
     */
    var favorited: Boolean? = false

    /**
     * Built in init with this activity as its OnViewClick, so a submit in the popup comes back
     * through onViewClick. Touching it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guideCommentPopup: GuideCommentPopup

    private var postSendCommentRequest = GuidePostSendCommentRequest()

    /**
     * When run, asks commentDialog to show its soft keyboard; the safe call does nothing while
     * commentDialog is null.
     */
    private val runnable = Runnable {
        commentDialog?.showKeyboard()
    }

    /**
     * Sets up the title, the WebView settings, every click listener, the four list adapters, the
     * comment popup, load-more paging and scroll tracking. It makes no network calls; all data is
     * loaded by initBindData.
     */
    override fun init() {
        binding.title.titleTv.text = "文章详情"
        binding.title.titleTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_share, 0, 0, 0)
        binding.title.titleTvRight.setOnClickListener(this)
        // JavaScript is enabled, and the wide viewport with overview mode makes pages laid out for
        // wide screens zoom out to fit the WebView's width.
        val setting: WebSettings = binding.guideArticleWeb.settings
        //支持JS
        setting.javaScriptEnabled = true
        //自适应屏幕
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        //设置WebView的高度
        binding.guideArticleWeb.layoutParams.height = (0.45 * DisplayUtil.getScreenHeightPx(_mActivity)).toInt()
        //适应内容大小
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.guideArticleWebFull.setOnClickListener(this)
        binding.guideArticleLike.setOnClickListener(this)
        binding.guideArticleCollect.setOnClickListener(this)
        binding.guideArticleOriginal.setOnClickListener(this)
        binding.guideArticleDown.setOnClickListener(this)
        binding.guideMsg.setOnClickListener(this)
        binding.guideCommentDialog.setOnClickListener(this)

        // The tools list shows related guidelines wrapped as GuideToolsItemResponse; onItemClick
        // unwraps them again.
        guideToolsAdapter = GuideToolsAdapter()
        binding.guideArticleRv.adapter = guideToolsAdapter
        //视频推荐
        guideArticleRecommendAdapter = GuideArticleRecommendAdapter()
        binding.guideArticleVideoRv.adapter = guideArticleRecommendAdapter
        //精彩评论
        guideArticleDetailsCommentAdapter = GuideArticleDetailsCommentAdapter()
        binding.guideArticleCommentRv.adapter = guideArticleDetailsCommentAdapter

        // Tools and recommendations share one onItemClick, which tells them apart by comparing the
        // adapter reference. Comments react only to their child views (reply and delete) through
        // onItemChildClick.
        guideToolsAdapter.setOnItemClickListener(this)
        guideArticleRecommendAdapter.setOnItemClickListener(this)
        guideArticleDetailsCommentAdapter.setOnItemChildClickListener(this)


        // The flexbox layout wraps keyword chips onto as many rows as they need instead of one
        // scrolling line.
        binding.guideArticleFlexRv.setLayoutManager(FlexboxLayoutManager(_mActivity))
        guideArticleFlexAdapter = GuideArticleFlexAdapter()
        binding.guideArticleFlexRv.adapter = guideArticleFlexAdapter

        //键盘弹出发表评论xpopup
        guideCommentPopup = GuideCommentPopup(_mActivity, this@GuideArticleDetailsActivitytemp)
        // Configures guideCommentPopup to show with no dim background, dismiss itself and open the
        // soft keyboard. The returned popup view is not stored; later code calls show and hide on
        // guideCommentPopup directly.
        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .autoDismiss(true)
            .isLightStatusBar(true)
            .autoOpenSoftInput(true)
            .asCustom(guideCommentPopup)

        //加载更多评论
        binding.refresh.setOnLoadMoreListener {
            // Advances page before the request. Because page is above 1 from here on, initCommtent
            // appends the reply to the list instead of replacing it.
            page++
            initCommtent()
        }
        // Only the vertical offset matters here. Child top values are measured from the start of
        // the scroll content, so scrollByDistance subtracts this offset to get the distance still
        // to travel.
        binding.nested.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            nestedScrollViewTop = scrollY
        })

        binding.tvGuideDetailComment.setOnClickListener(this)
        binding.tvGuideDetailCollect.setOnClickListener(this)
        binding.tvBtnRead.setOnClickListener(this)
        communityLogic = CommunityLogic()
    }

    /**
     * Posts the detail request and then calls initCommtent right away without waiting for the
     * detail reply. The two callbacks can arrive in either order, and each one touches only its
     * own views.
     */
    override fun initBindData() {
        //数据
        val `object` = JSONObject()
        `object`.put("act", "getPublication")
        `object`.put("uid", Utils.getUid())
        // With the default id_2 of 0, the server is asked for publication 0.
        `object`.put("id", id_2)

        OkGoUtils.post(
            Urls.CCMTVAPPTP, `object`.toString(),
            object :
                CommonStringLoadingCallback() {
                override fun onSuccess(data: String?) {
                    // Skips all view work when the activity is gone or destroyed, since the reply
                    // may arrive after the screen has closed.
                    if (_mActivity == null || _mActivity.isDestroyed) {
                        return
                    }
                    val articleDetailResponse =
                        JSON.parseObject(data, GuideArticleDetailResponse::class.java)
                    // If data, the inner data or publication is missing, a toast is shown and no
                    // view is set.
                    val publication =
                        articleDetailResponse.data?.data?.publication ?: run {
                            UIToast.showMessage("加载失败")
                            return
                        }
                    this@GuideArticleDetailsActivitytemp.publications = publication

                    //标题栏分享按钮
                    binding.title.titleTvRight.visibility =
                        if (publication.share?.is_share == true) View.VISIBLE else View.GONE

                    binding.guideArticleTitle.text = publication.content?.title
                    binding.guideArticleEnglishTitle.text = publication.content?.title_en
                    // toString on a null teams value produces the literal text "null".
                    binding.guideArticleEnglishName.text = publication.content?.teams.toString()
                    binding.guideArticleEnglishDate.text =
                        String.format("发布时间：%s", publication.content?.published_at)

                    //WEB
                    binding.guideArticleWeb.loadUrl(publication.content?.file_display!!)
                    //FROM
                    binding.guideArticleEnglishFrom.text =
                        String.format("来源：%s", publication.content?.from_origin.toString())
                    //内容摘要
                    if (publication.content?.content?.length == 0) {
                        binding.guideArticleBrief.visibility = View.GONE
                        binding.guideArticleTvBrief.visibility = View.GONE
                    } else {
                        binding.guideArticleBrief.visibility = View.VISIBLE
                        binding.guideArticleTvBrief.visibility = View.VISIBLE
                        binding.guideArticleTvBrief.text = publication.content?.content
                    }

                    // Types 4 and 5 both show the original-link button, which opens
                    // related_guideline. Any other type, or a missing one, hides it.
                    if (publication.content?.type_int == 4) {
                        binding.guideArticleOriginal.visibility = View.VISIBLE
                    } else if (publication.content?.type_int == 5) {
                        binding.guideArticleOriginal.visibility = View.VISIBLE
                    } else {
                        binding.guideArticleOriginal.visibility = View.GONE
                    }

                    // The like icon shows the filled drawable only when liked is exactly true;
                    // false and null both give the outline icon.
                    binding.guideArticleLike.setCompoundDrawablesWithIntrinsicBounds(
                        if (publication.content?.liked == true)
                            R.drawable.medicine_zan2
                        else
                            R.drawable.guide_detail_like, 0, 0, 0
                    )
                    // Holds the favorite state from this reply, including null.
                    favorited = publication.content?.favorited


                    binding.guideArticleCollect.setCompoundDrawablesWithIntrinsicBounds(
                        if (publication.content?.favorited == true) R.drawable.collection_02 else R.drawable.guide_collect,
                        0,
                        0,
                        0
                    )
                    // Counts are shown through toString, so a null count is displayed as the text
                    // "null".
                    binding.guideArticleWatch.text = publication.content?.hits.toString()
                    binding.guideArticleLike.text =
                        publication.content?.like_count.toString()
                    binding.guideArticleCollect.text = publication.content?.favorite_count.toString()

                    // Inserts a label as item 0 so the flex list shows it as the first chip. For
                    // example, ["a","b"] becomes ["关键词:","a","b"]. An empty list stays empty and
                    // gets no label. The list is changed in place inside the parsed response.
                    if(publication.content?.keywords!=null) {
                        publication.content?.keywords?.let { if (it.isNotEmpty()) it.add(0, "关键词:") }
                    }
                    guideArticleFlexAdapter.setList(publication.content?.keywords)

                    Glide.with(binding.guideArticleAuthorImg).load(publication.author?.avatar)
                        .error(R.mipmap.img_default2).into(binding.guideArticleAuthorImg)
                    binding.guideArticleAuthorName.text = publication.author?.name
                    binding.guideArticleAuthorDate.text = publication.content?.published_at

                    // The sidebar is required as well; !! throws if it is missing, after the
                    // header views have already been filled.
                    val sidebar = articleDetailResponse.data?.data?.sidebar!!

                    //工具
                    val articleToolsList: MutableList<GuideToolsItemResponse> = ArrayList()

                    // A null related_guidelines list leaves articleToolsList empty, so the tools
                    // adapter is set to an empty list.
                    sidebar.related_guidelines?.forEach {
                        articleToolsList.add(GuideToolsItemResponse(it))
                    }
                    guideToolsAdapter.setList(articleToolsList)

                    //视频推荐
                    guideArticleRecommendAdapter.setList(sidebar.related_videos)

                }

            })
        //评论
        initCommtent()
    }

    /**
     * Fetches comment page `page`. Every reply with status "1" refreshes the badge and the total
     * label. Page 1 replaces the list, and later pages append and decide whether more pages
     * remain. Replies with any other status, and failed requests, step page back when above 1
     * and end the load-more state.
     */
    private fun initCommtent() {
        val `object` = JSONObject()
        `object`.put("act", "getPublicationComments")
        `object`.put("uid", Utils.getUid())
        `object`.put("id", id_2)
        `object`.put("page", page)
        `object`.put("limit", limit)

        OkGoUtils.post(
            Urls.CCMTVAPPTP, `object`.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(data: String?) {
                    if (_mActivity == null || _mActivity.isDestroyed) {
                        return
                    }
                    val commentResponse = JSON.parseObject(data, GuideCommentResponse::class.java)
                    // status is compared as the string "1", so a numeric 1 in the JSON is first
                    // converted to a string by fastjson's field binding or fails to match,
                    // depending on the model's field type.
                    if (commentResponse.data?.status == "1") {
                        //评论图标的新式
                        if ((commentResponse.data?.data?.comment_count?.length ?: 0) > 1) {
                            binding.commentNum.setBackgroundResource(R.drawable.shap_ff43_15)
                        } else {
                            binding.commentNum.setBackgroundResource(R.drawable.shap_ff43_over)
                        }
                        binding.guideArticleTotalComment.text =
                            String.format(
                                "全部评论（%s）",
                                commentResponse.data?.data?.comment_count
                            )
                        binding.commentNum.text = commentResponse.data?.data?.comment_count
                        if (page == 1) {
                            guideArticleDetailsCommentAdapter.setList(commentResponse.data?.data?.commens)
                        } else {
                            guideArticleDetailsCommentAdapter.addData(commentResponse.data?.data?.commens ?: ArrayList())

                            // Fewer than 10 items marks the last page, so 7 comments on page 3
                            // stop further loading. Exactly 10 leaves load-more open even if the
                            // next page turns out empty. Page 1 calls neither finish method.
                            if ((commentResponse.data?.data?.commens?.size ?: 0) < 10) {
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.refresh.finishLoadMore()
                            }
                        }
                        // Ends any pull-to-refresh animation on every successful reply, whichever
                        // page it was for.
                        binding.refresh.finishRefresh()
                    } else {
                        if (page > 1) page--
                        binding.refresh.finishLoadMore()
                    }

                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    if (page > 1) page--
                    binding.refresh.finishLoadMore()
                }
            })
    }

    /**
     * The like, favorite, download and delete flows post to the same endpoint with different act
     * or type values. Most of them show the server's errorMessage as a toast whatever the outcome.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvGuideDetailComment -> {

            }
            // Sends the same favorite request (type "1") as guideArticleCollect, but through
            // commitLikeFavorite, which also changes the icon on this bottom-bar view.
            binding.tvGuideDetailCollect -> {
                commitLikeFavorite("1")
            }
            // Requests storage permission first and posts downloadPublicaiton only once it is
            // granted. The reply is used only for its message.
            binding.tvBtnRead -> {
                AndPermissionHelper.getInstance().init(_mActivity)
                    .permission(Permission.Group.STORAGE)
                    .callback(object : PermissionWithOutFinishCallBack() {
                        override fun onSuccess() {
                            val `object` = JSONObject()
                            `object`.put("act", "downloadPublicaiton")
                            `object`.put("uid", Utils.getUid())
                            `object`.put("id", id_2)

                            OkGoUtils.post(
                                Urls.CCMTVAPPTP, `object`.toString(),
                                object : CommonStringLoadingCallback() {
                                    override fun onSuccess(data: String?) {
                                        // JSONObject(data) and getJSONObject throw JSONException
                                        // if the body is not JSON or has no data object; getString
                                        // throws if errorMessage is missing.
                                        val dataJSONObject = JSONObject(data).getJSONObject("data")
                                        UIToast.showMessage(dataJSONObject.getString("errorMessage"))
                                    }
                                }
                            )
                        }

                    })
                    .apply()
            }
            // A View cannot be put in an Intent, so the live WebView is handed over through
            // FullWebActivity's static setter. onActivityResult with request code 1001 puts it
            // back.
            binding.guideArticleWebFull -> {
                FullWebActivity.webView = binding.guideArticleWeb
                val intent = Intent(mContext, FullWebActivity::class.java)
                intent.putExtra("title", publications?.content?.title)
                startActivityForResult(intent, 1001)
            }
            binding.guideCommentDialog -> {
                guideCommentPopup.show()
                // Opens a top-level comment with mode "1", an empty name and comment id "0". The
                // reply path instead passes "2", the author's username and the comment's id.
                guideCommentPopup.set("1", "", "0")
            }
            binding.guideArticleLike -> {
                val `object` = JSONObject()
                `object`.put("act", "setPublicationLikeorFavorite")
                `object`.put("uid", Utils.getUid())
                `object`.put("id", id_2)
                // type "0" is like and "1" is favorite; both use the same act.
                `object`.put("type", "0")

                OkGoUtils.post(Urls.CCMTVAPPTP, `object`.toString(),
                    object : CommonStringLoadingCallback() {
                        override fun onSuccess(data: String?) {
                            val dataJSONObject = JSONObject(data).getJSONObject("data")
                            if (dataJSONObject.getInt("status") == 1) {
                                // The outer status means the request succeeded, and the inner
                                // data.status is the new state, with 1 meaning liked. The shown
                                // count comes from the cached like_count, not from the server.
                                // With a cached 12, status 1 shows 13 and status 0 shows 11, and
                                // that value is written back so the next toggle starts from it.
                                val status = dataJSONObject.getJSONObject("data").getInt("status")
                                binding.guideArticleLike.setCompoundDrawablesWithIntrinsicBounds(
                                    if (status == 1) R.drawable.medicine_zan2 else R.drawable.guide_detail_like,
                                    0,
                                    0,
                                    0
                                )
                                if (publications?.content?.like_count != null) {
                                binding.guideArticleLike.text =
                                    if (status == 1) publications?.content?.like_count?.plus(1).toString() else publications?.content?.like_count?.minus(
                                        1
                                    ).toString()
                                // The write-back parses the text just shown, so the cache and the
                                // label always hold the same number.
                                    publications?.content?.like_count= binding.guideArticleLike.text.toString().toInt()
                                }
                            }
                            UIToast.showMessage(dataJSONObject.getString("errorMessage"))
                        }

                    })
            }
            binding.guideArticleCollect -> {
                val `object` = JSONObject()
                `object`.put("act", "setPublicationLikeorFavorite")
                `object`.put("uid", Utils.getUid())
                `object`.put("id", id_2)
                `object`.put("type", "1")
                OkGoUtils.post(
                    Urls.CCMTVAPPTP, `object`.toString(),
                    object : CommonStringLoadingCallback() {

                        override fun onSuccess(data: String?) {
                            val dataJSONObject = JSONObject(data).getJSONObject("data")
                            // Same flow as the like branch, using favorite_count. A cached 5
                            // becomes 6 when the new status is 1 and 4 otherwise.
                            if (dataJSONObject.getInt("status") == 1) {
                                val status = dataJSONObject.getJSONObject("data").getInt("status")
                                binding.guideArticleCollect.setCompoundDrawablesWithIntrinsicBounds(
                                    if (status == 1) R.drawable.collection_02 else R.drawable.guide_collect,
                                    0,
                                    0,
                                    0
                                )
                                if (publications?.content?.favorite_count != null) {
                                binding.guideArticleCollect.text =
                                    if (status == 1) publications?.content?.favorite_count?.plus(1)
                                        .toString() else publications?.content?.favorite_count?.minus(
                                        1
                                    ).toString()
                                    publications?.content?.favorite_count= binding.guideArticleCollect.text.toString().toInt()
                                }
                            }
                            UIToast.showMessage(dataJSONObject.getString("errorMessage"))
                        }
                    })
            }
            // Opens the same detail route for the related guideline. A missing id is sent as 0.
            binding.guideArticleOriginal -> {
                ARouter.getInstance()
                    .build("/guide/GuideArticleDetailsActivity")
                    .withInt(
                        "id",
                        publications?.content?.related_guideline?.id?.toInt() ?: 0
                    )
                    .navigation(_mActivity)
            }
            // Same permission-then-download flow as tvBtnRead.
            binding.guideArticleDown -> {
                AndPermissionHelper.getInstance().init(_mActivity)
                    .permission(Permission.Group.STORAGE)
                    .callback(object : PermissionWithOutFinishCallBack() {
                        override fun onSuccess() {
                            val `object` = JSONObject()
                            `object`.put("act", "downloadPublicaiton")
                            `object`.put("uid", Utils.getUid())
                            `object`.put("id", id_2)

                            OkGoUtils.post(
                                Urls.CCMTVAPPTP, `object`.toString(),
                                object : CommonStringLoadingCallback() {
                                    override fun onSuccess(data: String?) {
                                        val dataJSONObject = JSONObject(data).getJSONObject("data")
                                        UIToast.showMessage(dataJSONObject.getString("errorMessage"))
                                    }
                                }
                            )
                        }
                    })
                    .apply()
            }
            // Null share fields become the text "null" through toString, so sharing before the
            // detail reply arrives passes those strings on.
            binding.title.titleTvRight -> {
                share(
                    publications?.share?.share_title.toString(),
                    publications?.share?.share_image.toString(),
                    publications?.share?.share_subtitle.toString(),
                    publications?.share?.share_url.toString()
                )
            }
            binding.guideMsg -> {
                // Scrolls until the all-comments header reaches the top of the scroll view.
                scrollByDistance(binding.guideArticleTotalComment.top)
            }
        }
    }

    //点赞，收藏
    private fun commitLikeFavorite(type: String) {
        // Sends a like or favorite toggle for any type given, but its success path always updates
        // favorite views: the top icon of tvGuideDetailCollect and the count text of
        // guideArticleCollect.
        val `object` = JSONObject()
        `object`.put("act", "setPublicationLikeorFavorite")
        `object`.put("uid", Utils.getUid())
        `object`.put("id", id_2)
        `object`.put("type", type)

        OkGoUtils.post(
            Urls.CCMTVAPPTP, `object`.toString(),
            object : CommonStringLoadingCallback() {

                override fun onSuccess(data: String?) {
                    val dataJSONObject = JSONObject(data).getJSONObject("data")
                    if (dataJSONObject.getInt("status") == 1) {
                        // The inner status of 1 selects ic_guide_collec; any other value selects
                        // ic_guide_collec_false. The drawable goes in the top slot, unlike the
                        // left slot used by the header buttons.
                        val status = dataJSONObject.getJSONObject("data").getInt("status")
                        binding.tvGuideDetailCollect.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            if (status == 1) R.drawable.ic_guide_collec else R.drawable.ic_guide_collec_false,
                            0,
                            0
                        )
                        // Uses the same arithmetic as the guideArticleCollect click. A cached 8
                        // shows 9 when favorited and 7 when not, and that value is written back to
                        // favorite_count.
                        if (publications?.content?.favorite_count != null) {
                        binding.guideArticleCollect.text =
                                if (status == 1) publications?.content?.favorite_count?.plus(1)
                                    .toString() else publications?.content?.favorite_count?.minus(
                                    1
                                ).toString()
                                publications?.content?.favorite_count= binding.guideArticleCollect.text.toString().toInt()
                            }

                    }
                    // The errorMessage toast is shown on every reply, whether the toggle succeeded
                    // or not.
                    UIToast.showMessage(dataJSONObject.getString("errorMessage"))

                }
            })
    }

    /**
     * For example, a header top of 1500 px with the current scroll at 400 px gives a dest of 1100.
     * fling takes that number as a vertical velocity, and smoothScrollBy then moves the content by
     * 1100 px.
     */
    private fun scrollByDistance(scroolView_pos: Int) {
        val  dest = scroolView_pos-nestedScrollViewTop

        binding.nested.fling(dest)
        binding.nested.smoothScrollBy(0,dest)

    }


    /**
     * Acts only on request 1001 with result code 1. It re-attaches the WebView and its full-screen
     * button to guideArticleFrameWeb. If the WebView is already in that frame it returns early,
     * because adding a view that already has a parent throws IllegalStateException.
     */
    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1) {
            if (binding.guideArticleWeb.parent != null && binding.guideArticleWeb.parent == binding.guideArticleFrameWeb) {
                return
            }
            // The button is added after the WebView, so it comes later in the child order and
            // draws above it.
            binding.guideArticleFrameWeb.addView(binding.guideArticleWeb)
            binding.guideArticleFrameWeb.addView(binding.guideArticleWebFull)
            // The height is reapplied with the same 45%-of-screen rule as init.
            binding.guideArticleWeb.layoutParams.height = (0.45 * DisplayUtil.getScreenHeightPx(_mActivity)).toInt()
        }
    }


    /**
     * A tool item is unwrapped from guideTools and cast to GuideItem (a different wrapped type
     * throws ClassCastException), then the detail route opens for its id, or 0 when the id is
     * missing. A recommended video opens the video route with its aid. Clicks from any other
     * adapter are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if(adapter==guideToolsAdapter){
            ((adapter.getItem(position) as GuideToolsItemResponse).guideTools as GuideToolsListResponse.Data.Data1.Publication.GuideItem).apply {
                ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                    .withInt(
                        "id",
                        id?.toInt() ?: 0
                    ).navigation(_mActivity)
            }
        }else if(adapter==guideArticleRecommendAdapter){
            ARouter.getInstance().build("/activity/ccmtv_video").withString("aid", guideArticleRecommendAdapter.getItem(position).aid).navigation(_mActivity)
        }

    }

    /**
     * Reply opens the popup in mode "2" with the comment's author and id, so the next onViewClick
     * posts with that comment id. Delete posts deletePublicationComment and removes the item
     * locally only when status is 1, without fetching again or changing the count labels.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Always reads from the comment adapter, whatever adapter is passed in; the safe calls
        // below allow for a null item.
        val item = guideArticleDetailsCommentAdapter.getItem(position)
        if (view.id== R.id.guide_menu_comment_reply) {
            //回复
            guideCommentPopup.set("2", item?.username.toString(),item?.id.toString())
            guideCommentPopup.show()
        }
        else if(view.id== R.id.guide_menu_comment_delete){
            val `object` = JSONObject()
            `object`.put("act", "deletePublicationComment")
            `object`.put("uid", Utils.getUid())
            `object`.put("comment_id", item?.id)
            OkGoUtils.post(Urls.CCMTVAPPTP, `object`.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(data: String?) {
                        val dataJSONObject = JSONObject(data).getJSONObject("data")
                        if(dataJSONObject.getInt("status")==1){
                            guideArticleDetailsCommentAdapter.remove(item)
                            UIToast.showMessage("删除成功")
                        }else{
                            UIToast.showMessage(dataJSONObject.getString("errorMessage"))
                        }
                    }
                })
        }
    }
    /**
     * Called by the popup on submit. data is the typed text, where a null becomes the text "null".
     * The comment id is the one from the popup's last set call, which is "0" for a top-level
     * comment.
     */
    override fun onViewClick(v: View?, data: Any?) {
        addComment(data.toString(),guideCommentPopup.getCommentId())
    }

    /**
     * 添加评论
     */
    private fun addComment(text: String,comment_id: String) {
        // An empty uid means the user is not logged in: the login route opens, nothing is posted,
        // and the popup is left as it is.
        var uid = Utils.getUid()
        //检查是否已经登录
        if (uid.isEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        val `object` = JSONObject()
        `object`.put("act", "postPublicationComment")
        `object`.put("uid", Utils.getUid())
        `object`.put("publication_id", id_2)
        `object`.put("content", text)
        `object`.put("comment_id", comment_id)

        OkGoUtils.post(
            Urls.CCMTVAPPTP, `object`.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(data: String?) {
                    val dataJSONObject = JSONObject(data).getJSONObject("data")
                    // After a successful post, the popup hides, page goes back to 1 and the
                    // no-more state is cleared, so initCommtent reloads the first page with the
                    // new comment and count.
                    if (dataJSONObject.getInt("status") == 1) {
                        guideCommentPopup.hide()
                        page=1
                        binding.refresh.resetNoMoreData()
                        initCommtent()
                    }
                    UIToast.showMessage(dataJSONObject.getString("errorMessage"))
                }
            })

    }

    //分享
    private fun share(title: String, picurl: String, content: String, linkurl: String) {
        // Builds the share sheet on the UI thread. The third ShareItem argument is a type code
        // that the when block below maps to a ShareHelper call, so a new target needs a matching
        // branch. Type 6 copies linkurl to the clipboard instead of sharing. The sheet closes
        // after any choice.
        runOnUiThread {
            var shareUI = ShareUI(mContext)
            shareUI.show()
                val data: MutableList<ShareItem> = ArrayList()
                data.add(ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3))
                data.add(ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4))
                data.add(ShareItem(R.mipmap.ic_share_qq, "QQ", 1))
                data.add(ShareItem(R.mipmap.ic_share_weibo, "微博", 5))
                data.add(ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2))
                data.add(ShareItem(R.mipmap.ic_share_link, "复制链接", 6))

                shareUI.setShareData(data)
                shareUI.setOnItemClickListener(object : ShareUI.OnItemClickListener {
                    override fun onItemClick(item: ShareItem) {
                        val shareHelper = ShareHelper()
                        // A new ShareHelper and listener are created for each tap; the listener
                        // only shows a toast for success, failure or cancel.
                        shareHelper.initConfig(object : PlatformActionListener {
                            override fun onComplete(
                                platform: Platform,
                                i: Int,
                                hashMap: HashMap<String, Any>,
                            ) {
                                UIToast.showMessage("分享成功")
                            }

                            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                                UIToast.showMessage("分享失败")
                            }

                            override fun onCancel(platform: Platform, i: Int) {
                                UIToast.showMessage("取消分享")
                            }
                        }, mContext)
                        // Argument order differs by call: share2Weibo takes the link before the
                        // picture, while the others take the picture first. Types 2, 3 and 4 pass
                        // an empty string where types 1 and 5 pass content.
                        when (item.type) {
                            5 -> shareHelper.share2Weibo(title, content, linkurl, picurl)
                            1 -> shareHelper.shareQQ(title, content, picurl, linkurl)
                            2 -> shareHelper.shareQZone(title, "", picurl, linkurl)
                            4 -> shareHelper.share2WxCircle(title, "", picurl, linkurl)
                            3 -> shareHelper.share2WxFriend(title, "", picurl, linkurl)
                            6 -> {
                                shareHelper.copy2Clipboard(mContext, linkurl)
                                UIToast.showMessage("复制成功")
                            }
                        }
                        shareUI.dismiss()
                    }
                })

        }

    }

    /**
     * Stores a detail-page address ending in id_2 in enterUrl before the base onPause runs.
     */
    override fun onPause() {
        enterUrl="https://www.guide-portal.example/upload_files/new_upload_files/medical_guidelines/#/Index/DetailPage/${id_2}"
        super.onPause()
    }


}
