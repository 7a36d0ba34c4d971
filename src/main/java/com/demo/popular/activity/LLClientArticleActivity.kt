/*
 * Shows one article, chosen by the "aid" argument, with its author, HTML body, related articles
 * and a paged comment list. The user can like it, favorite it, comment on it, delete their own
 * comments and share it. Every server call posts a JSON body to Urls.PATIENTAPP, with an "act"
 * field naming the operation, and then parses the reply's "data" object. initData starts three
 * independent requests. The article reply fills articleData, which the click handlers, comment
 * posting and sharing read later, so until it arrives they see null fields.
 */
package com.demo.popular.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.svideo.common.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.bean.ArticleDataBean
import com.demo.popular.bean.ArticleDataBean.Data.ArticleData
import com.demo.popular.bean.ArticleDataBean.Data.RecommendData
import com.demo.popular.bean.CommentData
import com.demo.popular.dialog.CommentEditDialog
import com.demo.popular.dialog.OnCommitListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONObject

/**
 * Also receives share results through the PlatformActionListener methods near the end, and
 * shareArticle wires them up by passing this activity to ShareHelper.initConfig.
 */
class LLClientArticleActivity : BaseActivity(), PlatformActionListener {
    var hasCollected = false
    var hasGood = false
    /**
     * Article id from the launch bundle; it stays null when the bundle has no "aid" entry.
     */
    private var aid: String? = null

    /**
     * Set only by the article detail reply and read by the like, favorite, comment and share
     * paths, so before that reply they send or show null values.
     */
    private var articleData: ArticleData? = null
    /**
     * Holds the comment dialog most recently built in initClick; it is reassigned on each tap of
     * the comment bar.
     */
    internal var commentDialog: CommentEditDialog? = null
    /**
     * Local copy of the article's like count, seeded from the detail reply and then stepped by one
     * on each like toggle so the counter updates without a reload.
     */
    private var liks = 0
    private lateinit var shareUI: ShareUI
    /**
     * Unlike the other requests, which build a fresh JSONObject each time, articleData fills this
     * field, so keys put in one call would remain for the next.
     */
    private val jsonObject = JSONObject()
    private val gson = Gson()
    /**
     * Passed to commentAdapter as its data list; the comment counts and divider checks read its
     * size to know how many rows are loaded.
     */
    internal var commentDataList: MutableList<CommentData.Data> = ArrayList()
    private var recommendDataList: MutableList<RecommendData> = ArrayList()
    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_article
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        aid = bundle?.getString("aid")
        return super.initArgs(bundle)
    }

    /**
     * Sizes the header and sets up clicks, lists and paging before initData starts any requests.
     */
    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this).barColor(R.color.white).autoDarkModeEnable(true).init()
        (findViewById<View>(R.id.view_title_bar)).layoutParams.height =
            Utils.getStatusBarHeight(mContext)
        val layoutParams = (findViewById<View>(R.id.view_title)).layoutParams
        // Title view width is 70% of the screen width, so a 1080-pixel-wide screen gives 756.
        layoutParams.width = (Utils.getScreenInfo(mContext as Activity) [0] * 0.7).toInt()
        initClick()
        initRecycler()
        // Pull-to-refresh is off; only load-more is used, and it drives paging of comments.
        findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setEnableRefresh(false)
        // Each load-more advances page before fetching, so the first swipe requests page 2 and
        // commentData appends instead of replacing.
        findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setOnLoadmoreListener { page++
            commentData() }
    }

    /**
     * The three requests are sent back to back and their replies may arrive in any order.
     */
    override fun initData() {
        super.initData()
        articleData()
        commentData()
        commitPlayLog()
    }

    /**
     * 获取资讯详情
     */
    private fun articleData() {
        jsonObject.put("act", "getArticleData")
        if (Utils.getUid().isNotEmpty()) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject.put("aid", aid)
        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(t: String) {
                val json = JSONObject(t);
                if (json.toString().isEmpty()) {
                    return
                }
                // The article fields sit under data.data.article_data in the reply, and the
                // related list sits under data.data.recommend_data.
                val articleDataBean = gson.fromJson(json.get("data").toString(), ArticleDataBean::class.java)
                articleData = articleDataBean.data.article_data
                // A share flag of "0" hides the share button; any other value shows it.
                if (articleData!!.is_open_share() == "0") {
                    (findViewById<ImageView>(R.id.btn_share)).visibility = View.GONE
                } else {
                    (findViewById<ImageView>(R.id.btn_share)).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.article_title).setText(articleData?.title)
                Glide.with(mContext).load(articleData?.avatar).into(findViewById<ShapeableImageView>(R.id.img_writer_head))
                findViewById<TextView>(R.id.article_expert_name).setText(articleData?.expert_name)
                // A null or empty expert_rank only hides the rank view, and setText still runs.
                if (articleData?.expert_rank.isNullOrEmpty()) {
                    (findViewById<TextView>(R.id.article_expert_rank)).visibility = View.GONE
                }
                (findViewById<TextView>(R.id.article_expert_rank)).setText(articleData?.expert_rank)
                (findViewById<TextView>(R.id.article_hos_name)).setText(articleData?.hos_ks_name)
                // A favorite flag of 0 shows the empty icon; any other value, or a missing
                // article, shows the filled one. The like icon below follows the same rule.
                if (articleData != null && articleData!!.is_favorite() == 0) {
                    (findViewById<ImageView>(R.id.btn_collect)).setBackgroundResource(R.mipmap.llclient_article_collect)
                } else {
                    (findViewById<ImageView>(R.id.btn_collect)).setBackgroundResource(R.mipmap.llclient_article_collected)
                }
                if (articleData != null && articleData!!.is_like() == 0) {
                    (findViewById<ImageView>(R.id.iv_good)).setBackgroundResource(R.drawable.llclient_article_good)
                } else {
                    (findViewById<ImageView>(R.id.iv_good)).setBackgroundResource(R.mipmap.llclient_comment_good_selected)
                }
                // The body is HTML, so JavaScript is enabled and single-column layout with
                // overview mode is used to fit it to the screen width.
                if (articleData?.content != null) {
                    val webSettings: WebSettings = (findViewById<WebView>(R.id.article_content)).getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    (findViewById<WebView>(R.id.article_content)).setVerticalScrollBarEnabled(false);
                    (findViewById<WebView>(R.id.article_content)).setHorizontalScrollBarEnabled(false);
                    (findViewById<WebView>(R.id.article_content)).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    (findViewById<WebView>(R.id.article_content)).getSettings().setLoadWithOverviewMode(true);
                    (findViewById<WebView>(R.id.article_content)).loadDataWithBaseURL(null,getHtmlData(articleData?.content.toString()),"text/html", "utf-8", null)
                }
                // Seeds the local like counter from the string count, for example "12" becomes 12,
                // so the next like shows 13.
                liks = if (articleData != null && articleData!!.likes != null) Integer.parseInt(articleData!!.likes) else 0
                findViewById<TextView>(R.id.iv_good_tv_count).setText(articleData?.likes)
                // Replaces the related-article rows with the list from this reply.
                recommendAdapter.setList(articleDataBean.data?.recommend_data)
            }
        })
    }

    /**
     * Wraps the article body in a page with a device-width viewport, CSS that stretches every
     * image to full width with automatic height, and zero margins on all elements.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>$bodyHTML</body></html>"
    }

    /**
     * 获取评论数据
     */
    private fun commentData() {
        // Requests one page of top-level comments (comment_id 0), 20 per page, for the page number
        // currently held in page.
        val params = JSONObject()
        params.put("act", "getComment")
        params.put("aid", aid)
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        params.put("comment_id", 0)
        params.put("page", page)
        params.put("limit", 20)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String) {
                val json = JSONObject(t);
                if (json.toString().isEmpty()) {
                    return
                }

                val data = gson.fromJson(json.get("data").toString(), CommentData::class.java)
                // Page 1 replaces the list, which is also how a newly posted comment shows up
                // after commentCommit resets page.
                if (page==1) {
                    commentAdapter.setList(data.data)
                } else {
                    // Remembers the current last row before appending. For example, with 20 rows
                    // loaded it is 19, and rebinding row 19 after the append shows its divider
                    // again.
                    val lastIndex = commentDataList.size - 1
                    commentAdapter.addData(data.data)
                    if (lastIndex >= 0) commentAdapter.notifyItemChanged(lastIndex)
                }
                // A page shorter than the limit ends paging. With 20 loaded and 7 returned,
                // load-more is closed with no more data, while a full page of 20 leaves it open.
                if (data.data.size < 20) {
                    findViewById<SmartRefreshLayout>(R.id.refresh_Layout).finishLoadmoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refresh_Layout).finishLoadmore()
                }

                (findViewById<TextView>(R.id.tv_comment_count)).setText(String.format("评论 %s", commentDataList.size))
                (findViewById<TextView>(R.id.comment_tv_count)).setText(commentDataList.size.toString())
                findViewById<EmptyView>(R.id.comment_empty_view).triggerOkOrEmpty(commentDataList.size > 0)
            }
        })
    }

    /**
     * 上传播放日志
     */
    private fun commitPlayLog(duration: String = "00:00:00") {
        val params = JSONObject()
        params.put("act", "postWatchLog")
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        params.put("aid", aid)
        params.put("duration", duration)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String?) {

            }
        })
    }

    /**
     * All buttons act on articleData, so taps made before the detail reply arrives send a null
     * article id.
     */
    private fun initClick() {
        (findViewById<ImageView>(R.id.btn_collect)).setOnClickListener {
            // Type "1" toggles favorite and type "0" toggles like; the result icons are set in
            // giveAndCollection's reply.
            giveAndCollection( "1",  articleData?.aid,  null)
        }
        (findViewById<LinearLayout>(R.id.btn_good)).setOnClickListener {
            giveAndCollection( "0",  articleData?.aid,  null)
        }
        (findViewById<ImageView>(R.id.ic_back)).setOnClickListener { finish() }
        (findViewById<LinearLayout>(R.id.dialog_comment_edit)).setOnClickListener {
            // The first keyboard event only sets this flag. A later event reporting height 0 then
            // closes the dialog, so the popup does not close before the keyboard has opened.
            var isOpen = false
            XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .autoDismiss(true)
                    .isLightStatusBar(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                            super.onKeyBoardStateChanged(popupView, height)
                            // 软键盘收起时关闭评论弹窗
                            if (height == 0 && isOpen) {
                                popupView.dismiss()
                                isOpen = false
                            } else {
                                isOpen = true
                            }
                        }
                    })
                    .asCustom(CommentEditDialog(mContext, "说出你的疑惑吧～", object : OnCommitListener {
                        override fun commit(view: BasePopupView, str: String) {
                            commentCommit(str)
                            view.dismiss()
                        }
                    }).apply { commentDialog = this }).show()
        }

        (findViewById<ImageView>(R.id.btn_share)).setOnClickListener { shareArticle() }
    }

    /**
     * Backed by recommendDataList, which is declared earlier in the class so that it is already
     * set when this initializer runs.
     */
    private val recommendAdapter = object : BaseQuickAdapter<RecommendData, BaseViewHolder>(R.layout.item_ll_client_article_recommend, recommendDataList) {
        override fun convert(helper: BaseViewHolder, item: RecommendData) {
            val img = helper.getView<ImageView>(R.id.iv_video_cover)
            val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(mContext, 4))
            // Cover images are drawn with 4-unit rounded corners and fall back to the default
            // image while loading and on error.
            Glide.with(context).load(item.cover).apply(options).into(img)
            helper.setText(R.id.iv_video_title, item.title)
            helper.setText(R.id.tv_play_times, String.format("%s 次阅读", item.hits))
            // Recommended items are articles, so the play badge of the shared item layout is
            // always hidden.
            helper.setVisible(R.id.iv_video_play, false)
        }
    }.apply {
        // Opens a new instance of this same screen for the tapped article, passing its id under
        // the "aid" key read by initArgs.
        setOnItemClickListener { adapter, view, position ->
            BaseActivity.runActivity(mContext, LLClientArticleActivity::class.java, Bundle().apply {
                putString("aid", data[position].aid)
            })
        }
    }
    /**
     * Current comment page, starting at 1. Load-more increments it, and a successful comment post
     * sets it back to 1.
     */
    private var page = 1
    private val commentAdapter =
        object : BaseQuickAdapter<CommentData.Data, BaseViewHolder>(R.layout.item_ll_client_comment, commentDataList) {
            override fun convert(helper: BaseViewHolder, item: CommentData.Data) {
                val content = helper.getView<ExpandableTextView>(R.id.tv_comment_text)
                // When the comment collapses, it goes back to four lines ending in an ellipsis.
                content.setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener { textView, isExpanded ->
                    if (!isExpanded) {
                        textView.maxLines = 4
                        textView.ellipsize = TextUtils.TruncateAt.END
                    } })

                Glide.with(context).load(item.comment.faceicon).error(R.mipmap.llclient_mine_head_default).into(helper.getView<ImageView>(R.id.img_head))

                // Only a liked value of "0" shows the plain like icon; any other value shows the
                // selected one.
                if ("0" == item.comment.liked) {
                    helper.setImageResource(R.id.img_good, R.mipmap.llclient_comment_good)
                } else {
                    helper.setImageResource(R.id.img_good, R.mipmap.llclient_comment_good_selected)
                }
                helper.setText(R.id.comment_tv_name, item.comment.truename)
                content.setText(item.comment.content)
                helper.setText(R.id.comment_tv_date, item.comment.create_time)
                helper.setText(R.id.img_good_count, item.comment.likes)
                // The last row hides its divider. A former last row is rebound when more are
                // appended or the last row is removed, so its divider shows again.
                if (helper.layoutPosition == commentDataList.size - 1) {
                    helper.setVisible(R.id.item_divider, false)
                } else {
                    helper.setVisible(R.id.item_divider, true)
                }

                // The delete icon shows only on comments whose uid equals the signed-in user's id.
                if (item.comment.uid == Utils.getUid()) {
                    helper.setVisible(R.id.img_delete, true)
                } else {
                    helper.setVisible(R.id.img_delete, false)
                }
            }
        }.apply {
            // Like and delete taps inside a row are routed here with the row position, and the id
            // is looked up from that position at tap time.
            addChildClickViewIds(R.id.btn_good, R.id.img_delete)
            setOnItemChildClickListener { adapter, view, position ->
                run {
                    if ((view.id == R.id.btn_good)) {
                        // Passes the tapped child view so the reply handler can update that row's
                        // icon and count in place. This means the img_good and img_good_count
                        // views must sit inside btn_good, because findViewById searches only that
                        // view's subtree.
                        giveAndCollection("2", data[position].comment.id, view)
                    } else if (view.id == R.id.img_delete) {
                        // delete finds the row again by comment id once the reply arrives, so the
                        // row removed is the one with that id even if the list changed meanwhile.
                        delete(data[position].comment.id, position)
                    }
                }
            }
        }
    private fun initRecycler() {
        (findViewById<RecyclerView>(R.id.rv_recommend)).layoutManager = LinearLayoutManager(mContext)
        (findViewById<RecyclerView>(R.id.rv_recommend)).adapter = recommendAdapter
        (findViewById<RecyclerView>(R.id.rv_comment)).layoutManager = LinearLayoutManager(mContext)
        (findViewById<RecyclerView>(R.id.rv_comment)).adapter = commentAdapter
        // The empty view is tied to the comment list; triggerOkOrEmpty then switches between
        // showing the list and the empty state.
        findViewById<EmptyView>(R.id.comment_empty_view).bind(findViewById<RecyclerView>(R.id.rv_comment))
    }

    /**
     * Pulses the view by scaling both axes from 1 down to 0.2 and back, together over 300 ms, as
     * feedback after a toggle.
     */
    private fun setAnim(v: View) {
        val animX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.2f, 1f).apply {
            duration = 300
        }
        val animY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.2f, 1f).apply {
            duration = 300
        }
        AnimatorSet().apply {
            play(animX).with(animY)
            start()
        }
    }

    /**
     * 提交评论
     */
    internal fun commentCommit(comment: String?) {
        val params = JSONObject()
        params.put("act", "postComment")
        params.put("uid", Utils.getUid())
        // Uses the id from the loaded article, not the launch argument, so a post made before the
        // detail reply carries a null aid.
        params.put("aid", articleData?.aid)
        params.put("comment_id", "0")
        params.put("content", comment)

        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String?) {
                val json = JSONObject(str);
                val data = json.getJSONObject("data")
                // Only a status of "1" counts as success. It then reloads comments and toasts; any
                // other status gives no feedback. page is reset to 1, so the reload replaces the
                // list from the first page.
                if ("1" == data["status"]) {
                    // Result code 1 tells the caller that something changed on this screen. The
                    // like and favorite paths set the same code, but only when a toggle turns on.
                    setResult(1)
                    page = 1
                    // Paging may have been closed as "no more data", so it is reopened before
                    // reloading from page 1.
                    findViewById<SmartRefreshLayout>(R.id.refresh_Layout).resetNoMoreData()
                    commentData()
                    ToastUtils.show(mContext, data["errorMessage"].toString())
                }
            }
        })
    }

    /**
    @param type 点赞0，收藏1，评论点赞2
    @param aid 文章id，评论点赞时为评论id
    @param view 评论条目中被点击的视图
     */
    public fun giveAndCollection(type: String, aid: String?, view: View? = null) {
        val params = JSONObject()
        params.put("act", "setLikeorFavorite")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        params.put("type", type)
         OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringLoadingCallback() {
             override fun onSuccess(t: String?) {
                 val json = JSONObject(t);
                 val data = json.getJSONObject("data").getJSONObject("data")
                 // Favorite only swaps the icon and pulses it, and no counter is kept.
                 if ("1" == type) {
                     if ("0" == data.getString("status")) {
                        ( findViewById<ImageView>(R.id.btn_collect)).setBackgroundResource(R.mipmap.llclient_article_collect)
                    } else {
                         setResult(1)
                        ( findViewById<ImageView>(R.id.btn_collect)).setBackgroundResource(R.mipmap.llclient_article_collected)
                    }
                     setAnim(findViewById<ImageView>(R.id.btn_collect))
                } else if ("0" == type) {//点赞
                     if ("0" == data.getString("status")) {
                         // Steps the local counter rather than reloading, for example 12 becomes
                         // 11 when unliking and 13 when liking.
                         liks--
                         (findViewById<TextView>(R.id.iv_good_tv_count)).setText(liks.toString())
                        ( findViewById<ImageView>(R.id.iv_good)).setBackgroundResource(R.drawable.llclient_article_good)
                    } else {
                         setResult(1)
                         liks++
                         (findViewById<TextView>(R.id.iv_good_tv_count)).setText(liks.toString())
                        ( findViewById<ImageView>(R.id.iv_good)).setBackgroundResource(R.mipmap.llclient_comment_good_selected)
                    }
                    setAnim(findViewById<ImageView>(R.id.iv_good))
                } else if ("2" == type) {
                    // Without the clicked row view, a comment-like reply changes nothing on
                    // screen.
                    if (view != null) {
                        val btn = view.findViewById<ImageView>(R.id.img_good)
                        val num = view.findViewById<TextView>(R.id.img_good_count)
                        // The current count is read from the row's text, so "5" becomes 6 on like
                        // or 4 on unlike.
                        var n = Integer.parseInt(num.getText().toString())
                        if ("0" == data.getString("status")) {
                            n--
                            btn.setImageResource(R.mipmap.llclient_comment_good)
                        } else {
                            setResult(1)
                            n++
                            btn.setImageResource(R.mipmap.llclient_comment_good_selected)
                        }
                        num.setText(n.toString())
                        // Writes the new state back into the comment model so that a later rebind
                        // of this row shows the same icon and count.
                        commentDataList.find { it.comment.id == aid }?.comment?.let {
                            it.liked = if ("0" == data.getString("status")) "0" else "1"
                            it.likes = n.toString()
                        }
                        setAnim(btn)
                    }
                }
             }
        })
    }

    /**
     * The position argument is not read; the row is located by comment id once the reply arrives.
     */
    internal fun delete( commentId: String,  position: Int) {
        val params = JSONObject()
        params.put("act", "delComment")
        params.put("uid", Utils.getUid())
        params.put("comment_id", commentId)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String?) {
                val json = JSONObject(t);
                val data = json.getJSONObject("data")
                // The server message is toasted whatever the status, so a failed delete still
                // shows its reason.
                UIToast.showMessage(data.getString("errorMessage"))
                // Removes the row that holds this comment id, and only when the status is "1".
                val index = commentAdapter.data.indexOfFirst { it.comment.id == commentId }
                if ("1" == data.optString("status") && index >= 0) {
                commentAdapter.removeAt(index)
                // If the removed row was the last one, the new last row is rebound to hide its
                // divider. For example, with 3 rows, deleting index 2 leaves size 2, equal to the
                // index, so row 1 is refreshed.
                if (index == commentDataList.size && index > 0) commentAdapter.notifyItemChanged(index - 1)
                (findViewById<TextView>(R.id.comment_tv_count)).setText(commentDataList.size.toString())
                (findViewById<TextView>(R.id.tv_comment_count)).setText(String.format("评论 %s", commentDataList.size))
                findViewById<EmptyView>(R.id.comment_empty_view).triggerOkOrEmpty(commentAdapter.data.size > 0)
                }
            }
        })
    }

    /**
     * Each call builds a new share sheet and helper. The item type numbers 1 to 6 choose the
     * branch in the click handler, and the list order sets the display order.
     */
    fun shareArticle() {
        shareUI = ShareUI(mContext)
        shareUI.show()
        val dataList: MutableList<ShareItem> = ArrayList()
        val qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val qzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val wxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val wxQuan = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val wb = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val link = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
        dataList.add(wxFriend)
        dataList.add(wxQuan)
        dataList.add(qq)
        dataList.add(wb)
        dataList.add(qzone)
        dataList.add(link)
        // initConfig receives this activity, whose onComplete, onError and onCancel methods below
        // report the share outcome.
        var helper = ShareHelper().apply {
            initConfig(this@LLClientArticleActivity, mContext)
        }
        shareUI.setShareData(dataList)
        shareUI.setOnItemClickListener(object : ShareUI.onItemClickListener {
            override fun click(item: ShareItem) {
                when (item.type) {
                    1 -> {
                        // The share title is passed twice, as both the title and the description
                        // text.
                        helper.shareQQ(articleData?.app_share_title,articleData?.app_share_title,
                                articleData?.app_share_img,
                                articleData?.app_share_url)
                    }
                    2 -> {
                        helper.shareQZone(articleData?.app_share_title,articleData?.app_share_title,
                                articleData?.app_share_img,
                                articleData?.app_share_url)

                    }
                    3 -> {
                        helper.share2WxFriend(articleData?.app_share_title,articleData?.app_share_title,
                                articleData?.app_share_img,
                                articleData?.app_share_url)
                    }
                    4 -> {
                        helper.share2WxCircle(articleData?.app_share_title,articleData?.app_share_title,
                                articleData?.app_share_img,
                                articleData?.app_share_url)

                    }
                    5 -> {
                        // The Weibo share is given the title, text and link but no image.
                        helper.share2Weibo(articleData?.app_share_title,articleData?.app_share_title,
                                articleData?.app_share_url)

                    }
                    6 -> {
                        // Copying the link finishes at once and does not go through the listener
                        // callbacks, so shareSuccess is not reported for it.
                        helper.copy2Clipboard(mContext,articleData?.app_share_url)
                        UIToast.showMessage("已经复制到剪切板")
                    }
                }
                shareUI.dismiss()
            }
        })
    }

    /**
     * Only a completed share is reported to the server, through shareSuccess; errors and cancels
     * just toast and close the sheet.
     */
    override fun onComplete(platform: Platform, action: Int, values: HashMap<String, Any>) {
        UIToast.showMessage("分享成功")
        shareUI.dismiss()
        shareSuccess()
    }

    override fun onError(platform: Platform, action: Int, error: Throwable?) {
        UIToast.showMessage("分享失败："+ error?.message)
        shareUI.dismiss()
    }

    override fun onCancel(platform: Platform, action: Int) {
        UIToast.showMessage("分享取消")
        shareUI.dismiss()
    }

    /**
     * Tells the server the article was shared, using the loaded article's id; the reply is
     * ignored.
     */
    private fun shareSuccess() {
        val params = JSONObject()
        params.put("act", "shareCallback")
        params.put("aid", articleData?.aid)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String?) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
