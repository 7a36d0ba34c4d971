/*
 * Shows one article, chosen by the "aid" bundle argument, with its comments and a list of
 * recommended articles. On initData it sends three requests to Urls.PATIENTAPP: article detail,
 * the first page of comments, and a watch-log entry. Each request is a JSON body whose "act" field
 * picks the server action. Comments load twenty at a time through the SmartRefreshLayout load-more
 * listener. Liking, favoriting and comment likes all go through giveAndCollection, and
 * setResult(1) marks any change for the caller. Sharing opens a ShareUI sheet, and this activity
 * receives the share results as the PlatformActionListener.
 */
package com.demo.popular.activity.article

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * Implementing PlatformActionListener lets shareArticle pass this activity to
 * ShareHelper.initConfig, so share outcomes arrive in onComplete, onError and onCancel below.
 */
class LLClientArticleActivity : BaseActivity(),PlatformActionListener {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_article
    }


    var hasCollected : Boolean = false
    var hasGood : Boolean = false
    /**
     * Local copy of the article's like count. It is parsed once from articleData.likes and then
     * moved by one per toggle in giveAndCollection, so the label changes without reloading the
     * article.
     */
    var liks = 0
    private var aid : String? = null
    private lateinit var shareUI: ShareUI
    /**
     * Only articleData uses this shared request object; every other request builds its own local
     * JSONObject.
     */
    private val jsonObject = JSONObject()
    private val gson = Gson()
    /**
     * Given to commentAdapter as its data list. The count labels and the last-row divider check
     * read commentDataList.size after adapter updates.
     */
    internal var commentDataList: MutableList<CommentData.Data> = ArrayList()
    private var articleData : ArticleData? = null
    private var recommendDataList: MutableList<RecommendData> = ArrayList<RecommendData>()
    /**
     * One-based comment page. commentData replaces the list when it is 1 and appends when it is
     * higher. The load-more listener raises it before each fetch.
     */
    private var page = 1

    override fun initArgs(bundle: Bundle?): Boolean {
        // aid stays null when the bundle has no "aid" entry; requests then carry whatever org.json
        // does with a null value.
        aid = bundle?.getString("aid")
        return super.initArgs(bundle)
    }

    /**
     * Each row shows a rounded cover, the title and the read count. Tapping a row starts another
     * LLClientArticleActivity with that row's aid, so recommendations stack new screens on top of
     * this one.
     */
    private var recommendAdapter = object : BaseQuickAdapter<RecommendData, BaseViewHolder>
        (R.layout.item_ll_client_article_recommend,recommendDataList){
        override fun convert(holder: BaseViewHolder, item: RecommendData) {
            val imgView = holder.getView<ImageView>(R.id.iv_video_cover)

            // The same default image serves as placeholder and error image, so a missing or
            // failing cover still fills the tile. Corners are rounded with radius 4.
            val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .transform(GlideRoundTransform(mContext, 4))
            Glide.with(context)
                .load(item.cover)
                .apply(options)
                .into(imgView)
            holder.setText(R.id.iv_video_title,item.title)
            // hits is shown as given, followed by a read-count suffix, for example "120 次阅读".
            holder.setText(R.id.tv_play_times, String.format("%s 次阅读", item.hits))

            // The play badge in this row layout is always hidden for article rows.
            holder.setVisible(R.id.iv_video_play,false)

        }
    }.apply {
        this.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // data is the adapter's current list, so the clicked position indexes the row that is
            // on screen.
            bundle.putString("aid",data[position].aid)
            BaseActivity.runActivity(mContext,LLClientArticleActivity::class.java,bundle)

        }
    }

    /**
     * Each row shows avatar, name, date, text and like state. A delete button appears only on the
     * current user's own comments.
     */
    private var commentAdapter = object : BaseQuickAdapter<CommentData.Data, BaseViewHolder>
         (R.layout.item_ll_client_comment, commentDataList) {
        override fun convert(holder: BaseViewHolder, item: CommentData.Data) {
            val imgText = holder.getView<ExpandableTextView>(R.id.tv_comment_text)
            // When a comment collapses, the text is capped again at four lines with a trailing
            // ellipsis.
            imgText.setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener {
                    textView, isExpanded ->
                if(!isExpanded){
                    textView.setMaxLines(4)
                    textView.setEllipsize(TextUtils.TruncateAt.END)
                }
            })
            Glide.with(context).load(item.comment.faceicon)
                .error(R.mipmap.llclient_mine_head_default).into(holder.getView<ImageView>(R.id.img_head))
            // A liked value of "0" shows the plain thumb; any other value, including null, shows
            // the selected one.
            if("0"==item.comment.liked){
                holder.setImageResource(R.id.img_good,R.mipmap.llclient_comment_good)
            }
            else{
                holder.setImageResource(R.id.img_good,R.mipmap.llclient_comment_good_selected)
            }
            holder.setText(R.id.comment_tv_name,item.comment.truename)
            imgText.text = item.comment.content
            holder.setText(R.id.comment_tv_date,item.comment.create_time)
            // likes is shown as raw text. giveAndCollection later parses this label back to an Int
            // for type "2".
            holder.setText(R.id.img_good_count,item.comment.likes)
            // The divider is hidden only on the last row. For example, with 3 comments the row at
            // position 2 has none.
            if(holder.layoutPosition == commentDataList.size-1){
                holder.setVisible(R.id.item_divider,false)
            }else{
                holder.setVisible(R.id.item_divider,true)
            }
            // Compares the comment author's uid with the signed-in uid to decide whether the
            // delete icon shows.
            if(item.comment.uid.equals(Utils.getUid())){
                holder.setVisible(R.id.img_delete,true)
            }else{
                holder.setVisible(R.id.img_delete,false)
            }



        }
    }.apply {
        // Only these two child ids raise item-child clicks.
        this.addChildClickViewIds(R.id.btn_good, R.id.img_delete)
        this.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btn_good ->{
                    // Passes the clicked btn_good view, so the response handler can find img_good
                    // and img_good_count among that view's descendants.
                    giveAndCollection("2", data[position].comment.id,view)

                }
                R.id.img_delete->{
                    // The comment id is taken at click time; its row is removed once the delete
                    // request succeeds.
                    delete(data[position].comment.id,position)
                }

            }
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.btn_collect).setOnClickListener {
            // Uses the loaded article's aid, which stays null until the getArticleData response
            // has arrived.
            giveAndCollection("1", articleData?.aid)
        }
        findViewById<LinearLayout>(R.id.btn_good).setOnClickListener {
            giveAndCollection("0", articleData?.aid)
        }
        findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.dialog_comment_edit).setOnClickListener {
           // Tracks whether a keyboard callback has already happened. The first callback sets it
           // to true and never dismisses. A later height of 0 means the keyboard closed, so the
           // popup is dismissed. Example: 800 opens the flag, then 0 dismisses.
           var isOpen = false
            // A fresh dialog is built on every tap. Its commit callback posts the text and closes
            // the dialog.
            commentDialog = CommentEditDialog(mContext,"说出你的疑惑吧～", OnCommitListener { view, s ->
                commentCommit(s)
                view.dismiss()
            })
            XPopup.Builder(mContext)
                .hasShadowBg(false)
                .autoDismiss(true)
                .isLightStatusBar(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                        super.onKeyBoardStateChanged(popupView, height)
                        // 键盘关闭时高度为0，此时关闭弹窗
                        if (height == 0 && isOpen) {
                            popupView.dismiss()
                            isOpen = false
                        }else{
                            isOpen = true
                        }
                    }

                })
                .asCustom(commentDialog)
                 .show()
        }
        findViewById<ImageView>(R.id.btn_share).setOnClickListener {
            shareArticle()
        }
    }

    private var commentDialog : CommentEditDialog? = null
    /**
     * The three requests are sent back to back with no ordering between their responses.
     */
    override fun initData() {
        super.initData()
        articleData()
        commentData()
        commitPlayLog()
    }

    private fun articleData() {
        jsonObject.put("act", "getArticleData")
        // uid is added only when someone is signed in; an empty uid is left out of the request.
        if (Utils.getUid().isNotEmpty()) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject?.put("aid", aid)
        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String?) {
                val jsonObject = JSONObject(s)
                if (jsonObject.toString().isEmpty()) {
                    return
                }
                // The response's "data" field is deserialized as ArticleDataBean, whose own data
                // holds article_data and recommend_data. The !! fails if that field is missing or
                // null.
                val listResult: ArticleDataBean? =
                    gson.fromJson<ArticleDataBean>(jsonObject.get("data").toString(), ArticleDataBean::class.java)
                articleData = listResult!!.data.article_data
                // An is_open_share value of "0" hides the share button; any other value shows it.
                if("0"==articleData!!.is_open_share){
                    findViewById<ImageView>(R.id.btn_share).visibility =View.GONE
                }
                else{
                    findViewById<ImageView>(R.id.btn_share).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.article_title).text = articleData?.title
                Glide.with(mContext).load(articleData?.avatar).into(findViewById<ShapeableImageView>(R.id.img_writer_head))
                findViewById<TextView>(R.id.article_expert_name).text = articleData?.expert_name
                // The rank view is set to GONE when the rank is null or empty. The text is still
                // assigned afterwards.
                if(articleData?.expert_rank.isNullOrEmpty()){
                    findViewById<TextView>(R.id.article_expert_rank).visibility = View.GONE
                }
                findViewById<TextView>(R.id.article_expert_rank).text = articleData?.expert_rank
                findViewById<TextView>(R.id.article_hos_name).text = articleData?.hos_ks_name
                // is_favorite and is_like are compared as the Int 0. Zero shows the outline icon
                // and any other value shows the filled one.
                if(articleData?.is_favorite == 0){
                    findViewById<ImageView>(R.id.btn_collect).setBackgroundResource(R.mipmap.llclient_article_collect)
                }else{
                    findViewById<ImageView>(R.id.btn_collect).setBackgroundResource(R.mipmap.llclient_article_collected)
                }

                if(articleData?.is_like == 0){
                    findViewById<ImageView>(R.id.iv_good).setBackgroundResource(R.drawable.llclient_article_good)

                }else{
                    findViewById<ImageView>(R.id.iv_good).setBackgroundResource(R.mipmap.llclient_comment_good_selected)
                }

                if (articleData?.content != null) {
                    // The WebView is set up only when there is content: JavaScript on, scrollbars
                    // off, single-column layout, and overview mode so the page fits the view
                    // width.
                    findViewById<WebView>(R.id.article_content).getSettings().javaScriptEnabled = true
                    findViewById<WebView>(R.id.article_content).setVerticalScrollBarEnabled(false)
                    findViewById<WebView>(R.id.article_content).setHorizontalScrollBarEnabled(false)
                    findViewById<WebView>(R.id.article_content).settings.layoutAlgorithm =
                        WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    findViewById<WebView>(R.id.article_content).settings.loadWithOverviewMode = true
                    // A null base URL with utf-8 text/html. The body is wrapped by getHtmlData
                    // first.
                    findViewById<WebView>(R.id.article_content).loadDataWithBaseURL(
                        null, getHtmlData(articleData?.content.toString()),
                        "text/html", "utf-8", null
                    )
                }
                // A null likes becomes 0. A non-numeric string makes toInt throw
                // NumberFormatException.
                liks = if(articleData?.likes == null){
                    0
                }else{
                    articleData?.likes!!.toInt()
                }
                findViewById<TextView>(R.id.iv_good_tv_count).text = articleData?.likes
                // Replaces the recommendation rows with this response's list.
                recommendAdapter.setList(listResult.data.recommend_data)
            }
        })
    }

    /**
     * Wraps an HTML fragment in a full document. The viewport is set to device width without user
     * zoom, every image is forced to full width with proportional height, and all margins are
     * zeroed. Example: "<p>x</p>" becomes head + "<p>x</p>" + "</body></html>".
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}" +
                    "*{margin:0px;}" +
                    "</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    private fun  commentData(){
        val jsonObject = JSONObject()
        // Asks for top-level comments (comment_id 0) of this article, limit 20, at the current
        // page.
        jsonObject.put("act", "getComment")
        jsonObject?.put("aid", aid)
        if (Utils.getUid().isNotEmpty()) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject?.put("comment_id", 0)
        jsonObject?.put("page", page)
        jsonObject?.put("limit", 20)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object :CommonStringCallback(){
             override fun onSuccess(s: String?) {
                 val jsonObject = JSONObject(s)
                 if (jsonObject.toString().isEmpty()) {
                     return
                 }
                 val commentData: CommentData = gson.fromJson<CommentData>(jsonObject.get("data").toString(),CommentData::class.java)
                 // Page 1 replaces the list, which is how the reload after posting a comment
                 // refreshes it. Later pages append.
                 if(page == 1){
                     commentAdapter.setList(commentData.data)
                 }else{
                     val lastIndex = commentDataList.size - 1
                     commentAdapter.addData(commentData.data)
                     if (lastIndex >= 0) commentAdapter.notifyItemChanged(lastIndex)
                 }
                 // A short page ends loading. For example, 13 rows on page 2 call
                 // finishLoadMoreWithNoMoreData. A final page of exactly 20 keeps load-more on
                 // until an empty page comes back.
                 if(commentData.data.size<20){
                     findViewById<SmartRefreshLayout>(R.id.refresh_Layout).finishLoadMoreWithNoMoreData()
                 }else{
                    findViewById<SmartRefreshLayout>(R.id.refresh_Layout).finishLoadMore()
                 }
                 // Both labels count loaded comments, not a server total. After two full pages
                 // they show 40.
                 findViewById<TextView>(R.id.tv_comment_count).text = String.format("评论 %s", commentDataList.size)
                 findViewById<TextView>(R.id.comment_tv_count).text = commentDataList.size.toString()
                 // Shows the list when at least one comment is loaded, otherwise the empty state.
                 findViewById<EmptyView>(R.id.comment_empty_view).triggerOkOrEmpty(commentDataList.size>0)
             }
        })
    }

    /**
     * Posts a watch-log entry for this article with the default duration "00:00:00" when called
     * from initData. The reply is ignored.
     */
    private fun commitPlayLog(duration :String= "00:00:00") {
        val jsonObject = JSONObject()
        jsonObject.put("act", "postWatchLog")
        if (Utils.getUid().isNotEmpty()) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject?.put("aid",aid)
        jsonObject?.put("duration",duration)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object :CommonStringCallback(){
             override fun onSuccess(s: String?) {
             }
        })
    }

    private fun commentCommit(str : String) {
        val jsonObject = JSONObject()
        // The comment targets articleData.aid and uses comment_id "0", so it is a top-level
        // comment, not a reply.
        jsonObject.put("act", "postComment")
        jsonObject.put("uid", Utils.getUid())
        jsonObject?.put("aid",articleData?.aid)
        jsonObject?.put("comment_id","0")
        jsonObject?.put("content",str)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object :CommonStringLoadingCallback(){
             override fun onSuccess(s: String?) {
                 val jsonObject = JSONObject(s).getJSONObject("data")
                 // Only when data.status equals the string "1" does it mark the result, reload
                 // comments and toast the server's errorMessage.
                 if("1" == jsonObject.get("status")){
                     setResult(1)
                     page = 1
                     findViewById<SmartRefreshLayout>(R.id.refresh_Layout).resetNoMoreData()
                     commentData()
                     ToastUtils.show(mContext,jsonObject.get("errorMessage").toString())
                 }


             }
        })
    }

    /**
     * type "0" toggles the article like, "1" toggles the favorite and "2" toggles a comment like.
     * The reply's data.data.status of "0" means the item is now off; any other value means on.
     */
    fun giveAndCollection(type: String, aid: String?, view: View?=null) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "setLikeorFavorite")

        jsonObject.put("uid", Utils.getUid())
        jsonObject?.put("aid", aid)
        jsonObject?.put("type", type)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object :CommonStringLoadingCallback(){
             override fun onSuccess(s: String?) {
                 // Reads the nested data.data object. getJSONObject throws JSONException if either
                 // level is missing.
                 val jsonObject = JSONObject(s).getJSONObject("data").getJSONObject("data")
                 if ("1" == type) {
                     if("0"==jsonObject.getString("status")){
                         findViewById<ImageView>(R.id.btn_collect).setBackgroundResource(R.mipmap.llclient_article_collect)
                     }else{
                         setResult(1)
                         findViewById<ImageView>(R.id.btn_collect).setBackgroundResource(R.mipmap.llclient_article_collected)
                     }
                     // Every favorite reply also plays the shrink animation on the favorite icon.
                     findViewById<ImageView>(R.id.btn_collect).let { setAnim(it) }
                 } else if ("0" == type) {
                     if("0"==jsonObject.getString("status")){
                         // Unliking lowers the counter, for example 12 to 11. Liking raises it to
                         // 13 and also marks the result.
                         liks--
                         findViewById<TextView>(R.id.iv_good_tv_count).text = liks.toString()
                         findViewById<ImageView>(R.id.iv_good).setBackgroundResource(R.drawable.llclient_article_good)
                     }else{
                         setResult(1)
                         liks ++
                         findViewById<TextView>(R.id.iv_good_tv_count).text = liks.toString()
                         findViewById<ImageView>(R.id.iv_good).setBackgroundResource(R.mipmap.llclient_comment_good_selected)
                     }
                     findViewById<ImageView>(R.id.iv_good).let { setAnim(it) }
                 }else if("2" == type){
                     // Without the clicked view a comment-like reply changes nothing on screen.
                     if(view!=null){
                         val view1 = view.findViewById<ImageView>(R.id.img_good)
                         val view2 = view.findViewById<TextView>(R.id.img_good_count)
                         // The current count comes from the row's label, not from the data item.
                         // The adapter's item then takes the new liked and likes values.
                         var nums = view2.text.toString().toInt()
                         if("0"==jsonObject.getString("status")){
                             nums--
                             view1.setImageResource(R.mipmap.llclient_comment_good)

                         }else {
                             setResult(1)
                             nums++
                             view1.setImageResource(R.mipmap.llclient_comment_good_selected)
                         }
                         view2.text = nums.toString()
                         commentDataList.find { it.comment.id == aid }?.comment?.let {
                             it.liked = jsonObject.getString("status")
                             it.likes = nums.toString()
                         }
                         setAnim(view1)
                     }
                 }


             }
        })
    }

    /**
     * The empty view is bound to the comment list so triggerOkOrEmpty can switch between the list
     * and the empty state.
     */
    private fun initRecycler() {
         //推荐列表
        findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_recommend).adapter = recommendAdapter
        //评论列表
        findViewById<RecyclerView>(R.id.rv_comment).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_comment).adapter = commentAdapter

        findViewById<EmptyView>(R.id.comment_empty_view).bind(findViewById<RecyclerView>(R.id.rv_comment))



    }

    override fun initWidget() {
        super.initWidget()
        // The built-in title bar is hidden. The layout's own bar is pushed below the status bar by
        // a spacer sized to the status bar height.
        hideTitleBar()
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        findViewById<View>(R.id.view_title_bar).layoutParams.height =
            Utils.getStatusBarHeight(mContext)
        val layoutParams = findViewById<View>(R.id.view_title).layoutParams
        // The title view takes 70% of screen width. For a 1080 px screen that is 756.
        layoutParams.width =
            (Utils.getScreenInfo(mContext as Activity)[0] * 0.7).toInt()
        initClick()
        initRecycler()
        // Pull-to-refresh is off, so only load-more is active. Each load-more advances page and
        // fetches the next 20 comments.
        findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setOnLoadMoreListener {
            page++
            commentData()
        }
    }

    /**
     * Scales X and Y together from 1.0 down to 0.2 and back over 300 ms, used as feedback after a
     * toggle.
     */
    internal fun setAnim(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.2f, 1.0f)
        animator.duration = 300
        val animator1 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.2f, 1.0f)
        animator1.duration = 300
        val animatorSet = AnimatorSet()
        animatorSet.play(animator).with(animator1)
        animatorSet.start()
    }

    private fun delete(commentId: String,position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "delComment")
        jsonObject.put("uid", Utils.getUid())
        jsonObject?.put("comment_id", commentId)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object :CommonStringCallback(){
             // Any successful reply toasts the server's errorMessage; a status of "1" removes the
             // row holding this comment id. Both count labels and the empty state then follow the
             // new list size.
             override fun onSuccess(s: String) {
                 val jsonObject =JSONObject(s).getJSONObject("data")
                 UIToast.showMessage(jsonObject.getString("errorMessage"))
                 val index = commentAdapter.data.indexOfFirst { it.comment.id == commentId }
                 if ("1" != jsonObject.optString("status") || index < 0) return
                 commentAdapter.removeAt(index)
                 if (index == commentDataList.size && index > 0) commentAdapter.notifyItemChanged(index - 1)
                 findViewById<TextView>(R.id.comment_tv_count).text = commentDataList.size.toString()
                 findViewById<TextView>(R.id.tv_comment_count).text = String.format("评论 %s", commentDataList.size)
                 findViewById<EmptyView>(  R.id.comment_empty_view).triggerOkOrEmpty(commentAdapter.data.size > 0)
             }
        })
    }

     /**
      * A new ShareUI is made on each call and kept in the field, so the platform callbacks can
      * dismiss it.
      */
     fun shareArticle() {
        //弹窗处理
                    shareUI = ShareUI(mContext)
            shareUI.show()
            // Items are listed in display order: WeChat, Moments, QQ, Weibo, QZone, copy link. The
            // numeric type, not the position, picks the branch below.
            val shareData : MutableList<ShareItem> = ArrayList()
           val  shareItem1 = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
           val  shareItem2 = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
           val  shareItem3 = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
           val  shareItem4 = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
           val  shareItem5 = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
           val  shareItem6 = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
            shareData.add(shareItem3)
            shareData.add(shareItem4)
            shareData.add(shareItem1)
            shareData.add(shareItem5)
            shareData.add(shareItem2)
            shareData.add(shareItem6)
            val shareHelper = ShareHelper()
            shareHelper.initConfig(this,mContext)
            shareUI.setShareData(shareData)
            shareUI.setOnItemClickListener {
                when (it.type) {
                    1 -> {
                        // The share title is passed as both title and text, followed by image and
                        // URL.
                        shareHelper.shareQQ(
                            articleData?.app_share_title, articleData?.app_share_title, articleData?.app_share_img,articleData?.app_share_url
                        )
                    }
                    2 -> {
                        shareHelper.shareQZone(
                            articleData?.app_share_title, articleData?.app_share_title, articleData?.app_share_img,articleData?.app_share_url
                        )
                    }
                    3 -> {
                        shareHelper.share2WxFriend(
                            articleData?.app_share_title, articleData?.app_share_title, articleData?.app_share_img,articleData?.app_share_url
                        )
                    }
                    4 -> {
                        shareHelper.share2WxCircle(
                            articleData?.app_share_title, articleData?.app_share_title, articleData?.app_share_img,articleData?.app_share_url
                        )
                    }
                    5 -> {
                        // The Weibo call takes no image, only title, text and URL.
                        shareHelper.share2Weibo(
                            articleData?.app_share_title, articleData?.app_share_title, articleData?.app_share_url
                        )
                    }
                    6 -> {
                        // Copies the share URL and toasts a confirmation. No platform callback
                        // follows this branch.
                        shareHelper.copy2Clipboard(mContext, articleData?.app_share_url)
                        UIToast.showMessage("已经复制到剪切板")
                    }
                }
                // The sheet closes after any item, before the platform reports a result.
                shareUI.dismiss()
            }
        }


    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        // A completed share also reports back to the server through shareSuccess.
        UIToast.showMessage("分享成功")
        shareUI.dismiss()
        shareSuccess()
    }

    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
        UIToast.showMessage("分享失败："+p2?.message)
        shareUI.dismiss()
    }

    override fun onCancel(p0: Platform?, p1: Int) {
        UIToast.showMessage("分享取消")
        shareUI.dismiss()
    }
    
    //分享成功接口
    private fun shareSuccess() {
        // Sends only the article's aid with act shareCallback, without a uid. The reply is
        // ignored.
        val jsonObject = JSONObject()
        jsonObject.put("act", "shareCallback")
        jsonObject.put("aid",articleData?.aid)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object :CommonStringCallback(){
             override fun onSuccess(s: String) {

             }
        })
    }
    override fun onDestroy() {
       super.onDestroy()
    }

}
