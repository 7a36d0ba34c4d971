/*
 * Shows the scoring forms for one question as horizontally paged cards. initArgs stores pid,
 * number and qid before initData posts them with the user id. The reply's data.data array becomes
 * Live_video_score items in mAdapter, and the page indicator is then set up to match. Each card
 * binds its texts, a nested form list and a WebView that renders the comment HTML. After each page
 * loads, MyWebViewClient injects scripts that resize media and hook clicks, JavaScriptInterface
 * opens tapped images, and xWebChromeClient moves fullscreen video into the shared video_view
 * frame.
 */
package com.telvoto.cloudlibrary.activity.live_video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.HtmlFormat
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.indicator.IndicatorView
import com.telvoto.baselibrary.widget.recyclerview.MyRecyclerView
import com.telvoto.cloudlibrary.R
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.json.JSONObject

class Live_video_View_scoring : BaseActivity() {

    /**
     * pid, number and qid come from the launch bundle and default to empty strings, which are then
     * sent in the request as they are.
     */
    var pid = ""
    var number = ""
    var qid = ""
    /**
     * Index of the last fully visible card, refreshed on every scroll callback; it is -1 while no
     * card is completely visible.
     */
    var currentPos=0


    override fun initArgs(bundle: Bundle): Boolean {
        pid = bundle.getString("pid", "")
        number = bundle.getString("number", "")
        qid = bundle.getString("qid", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.live_video_view_scoring
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.title = number
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The snap helper settles exactly one card in view, so after a snap this is that
                // card's index; in the middle of a scroll it can be -1.
                currentPos = manager.findLastCompletelyVisibleItemPosition()
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // PagerSnapHelper stops each fling on a single item, which makes the horizontal list page
        // one card at a time.
        val linearSnapHelper = PagerSnapHelper()
        linearSnapHelper.attachToRecyclerView(recyclerView)
        // The adapter is attached while still empty; userGetQuestionForm fills it once the server
        // replies.
        recyclerView.adapter = mAdapter
    }

    /**
     * Puts a head with CSS in front of the content that hides the video download button, clips the
     * control enclosure and widens the control panel by 50px, then opens a body capped at 500px
     * wide; callers must close body and html themselves.
     */
    private fun appendHtml(content: String): String {
        return "<html><head> <style>video::-internal-media-controls-download-button {\n" +
                "    display:none;\n" +
                "}\n" +
                "video::-webkit-media-controls-enclosure {\n" +
                "    overflow:hidden;\n" +
                "}\n" +
                "video::-webkit-media-controls-panel {\n" +
                "    width: calc(100% + 50px); \n" +
                "}</style><body style=\"max-width:500px\"   >" + content
    }

    override fun initData() {
        super.initData()
        userGetQuestionForm()
    }

    fun userGetQuestionForm() {
        val url = Urls.GpApplyfordelay
        val json = JSONObject()
        json.put("act", "userGetQuestionForm")
        json.put("uid", Utils.getUid())
        json.put("pid", pid)
        json.put("qid", qid)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Expects {"data":{"data":[...]}}; a missing key throws JSONException inside the
                // callback, and no items are added.
                val resultObj = JSONObject(result)
                val dataObj = resultObj.getJSONObject("data")
                val array = dataObj.getJSONArray("data")
                // Clearing first keeps a repeated request from stacking cards onto the old ones.
                mAdapter.data.clear()
                for (i in 0 until array.length()) {
                    // Each array object is parsed into a fresh Live_video_score through doJSON.
                    mAdapter.addData(Live_video_score().apply { doJSON(array.getJSONObject(i)) })
                }
                // The indicator is set up only after the items are added, because its dot count
                // comes from itemCount, so three forms give three dots.
                val indicator = findViewById<IndicatorView>(R.id.indicator)
                indicator.setIndicatorIds(R.mipmap.ic_indicator_normal, R.mipmap.ic_indicator_selector)
                indicator.setIndicatorCount(mAdapter.itemCount)
                indicator.setUp(findViewById<RecyclerView>(R.id.recyclerView))
            }

        })
    }


    val mAdapter: BaseQuickAdapter<Live_video_score, BaseViewHolder> = object : BaseQuickAdapter<Live_video_score, BaseViewHolder>(R.layout.item_live_video_view_scoring_card_list) {
        override fun convert(helper: BaseViewHolder, item: Live_video_score) {
            helper.setText(R.id.item_form_name, item.form_name)
            // Both scores go through Utils.getHtml, so markup in the score strings is rendered
            // rather than shown as text.
            helper.setText(R.id.item_score, Utils.getHtml(item.question_score))
            helper.setText(R.id.item_score2, Utils.getHtml(item.form_score))
            helper.setText(R.id.item_teacher_name, String.format(getString(R.string.label_feedback_35), item.teacher_name))
            val item_form_list = helper.getView<MyRecyclerView>(R.id.item_form_list)
            item_form_list.layoutManager = LinearLayoutManager(mContext)
            // Each item brings its own nested adapter; setNewInstance replaces that adapter's list
            // with the item's form_list on every bind.
            item_form_list.adapter = item.adapter
            item.adapter.setNewInstance(item.form_list)
            val webview = helper.getView<WebView>(R.id.item_webview)
            //防止因为 url 中包含 https图片加载不出来
            if (Build.VERSION.SDK_INT >= 21) {
                val webSettings = webview.settings
                // Compatibility mode lets the page load http resources even though the page itself
                // is https.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            val myWebViewClient = MyWebViewClient(webview)
            webview.webViewClient = myWebViewClient
            // The chrome client receives the activity and its video_view frame, which it uses for
            // fullscreen playback.
            webview.webChromeClient = xWebChromeClient(this@Live_video_View_scoring, this@Live_video_View_scoring.findViewById(R.id.video_view))
            // The comment passes through HtmlFormat.getNewContent and appendHtml, and a script
            // here sets line height 1.5 before the closing tags; the base URL is null.
            webview.loadDataWithBaseURL(null, appendHtml(HtmlFormat.getNewContent(item.comment).toString() + " <script>  document.body.style.lineHeight = 1.5</script> \n" +
                    "</body></html>"), "text/html", "utf-8", null)
            // Registered as "imagelistner", the name that the image click script calls into.
            webview.addJavascriptInterface(JavaScriptInterface(webview.context), "imagelistner");

            val card = helper.getView<CardView>(R.id.item_card)
            // Card views are recycled, so the first bind of a view stores a copy of its layout's
            // original margins in a tag. Each later bind restores width and side margins from that
            // copy. Without this, a view first used for position 0 would keep its 340dp width when
            // reused for a middle card.
            if (card.getTag(R.id.item_card) == null) {
                card.setTag(R.id.item_card, ViewGroup.MarginLayoutParams(card.layoutParams as ViewGroup.MarginLayoutParams))
            }
            val defaultParams = card.getTag(R.id.item_card) as ViewGroup.MarginLayoutParams
            val resetParams = card.layoutParams as ViewGroup.MarginLayoutParams
            resetParams.width = defaultParams.width
            resetParams.leftMargin = defaultParams.leftMargin
            resetParams.rightMargin = defaultParams.rightMargin
            card.layoutParams = resetParams

            //如果数据只有1个，设置cardview全屏宽度
            if (data.size == 1) {
                val layoutParams = helper.getView<CardView>(R.id.item_card).layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = Utils.dp2px(mContext,20f)
                layoutParams.rightMargin = Utils.dp2px(mContext,20f)
                helper.getView<CardView>(R.id.item_card).layoutParams = layoutParams
            }

            // 第一个和最后一个特殊处理：宽度340dp，外侧边距20dp
            else if (helper.adapterPosition == 0) {
                val layoutParams = helper.getView<CardView>(R.id.item_card).layoutParams

                layoutParams.width = Utils.dp2px(mContext,340f)
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = Utils.dp2px(mContext,20f)

                helper.getView<CardView>(R.id.item_card).layoutParams = layoutParams
            } else if (helper.adapterPosition == data.size - 1) {
                val layoutParams = helper.getView<CardView>(R.id.item_card).layoutParams

                layoutParams.width = Utils.dp2px(mContext,340f)
                (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = Utils.dp2px(mContext,20f)
                helper.getView<CardView>(R.id.item_card).layoutParams = layoutParams
            }

        }
    }


    /***
     * 自定义内部接口
     */
    class JavaScriptInterface(private val context: Context) {

        /**
         * 点击图片
         * @param img
         */
        @JavascriptInterface
        fun openImage(img: String) {
            // Wraps the single tapped image URL into a one-element list and opens the image viewer
            // at index 0.
            val problem_imgList = ArrayList<Problem_img>()
            problem_imgList.add(Problem_img(img))
            onclick_img(context, problem_imgList, 0)
        }

        @android.webkit.JavascriptInterface
        fun openHref(url: String, title: String) {
            // Sends the link URL to the routed web activity; the title argument is not passed on.
            ARouter.getInstance().build("/ccmtv/webactivity").withString("url", url).navigation()
        }
    }

    /**
     * Keeps the WebView given to the constructor, set in init, and runs every injected script
     * against that view rather than the callback's view parameter.
     */
    class MyWebViewClient(webView: WebView) : WebViewClient() {
        var webView: WebView
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The scripts run only after the page finishes, because they walk elements that exist
            // only once the DOM is built. Images or videos added later get no resizing or click
            // handlers.
            imgReset(webView) //Img标签重设大小，避免过大的图片无法显示
            videoReset(webView) //video标签重设大小，避免过大的视频无法显示
            addImageClickListner(webView) //设置图片点击显示大图
            addHrefClickListner(webView) //设置链接点击打开网页
            // Adds 2% padding around the body; the trailing void 0 keeps the javascript URL from
            // replacing the page with its result.
            webView.loadUrl("javascript:document.body.style.padding=\"2%\"; void 0") //void 0 将返回值强制为 undefined
        }

        /**
         * Every navigation the page starts is opened in the routed web activity. Returning true
         * keeps this WebView on the comment.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            ARouter.getInstance().build("/ccmtv/webactivity").withString("url", url).navigation()
            return true
        }

        //set the href on click,open the webview
        fun addHrefClickListner(webView: WebView) {
            // Gives every anchor an onclick that calls openHref with the link's href and title.
            webView.loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName(\"a\"); "
                    + "for(var i=0;i<objs.length;i++) "
                    + " { "
                    + "   objs[i].onclick=function() "
                    + "     {  "
                    + "        window.alistner.openHref(this.href,this.title);  "
                    + "    }"
                    + "  }"
                    + "})()")
        }

        /**
         * 给图片设置点击事件
         * @param webView
         */
        fun addImageClickListner(webView: WebView) {
            // Gives every img an onclick that passes its src to openImage on the interface
            // registered in convert.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++) " +
                    " { " +
                    "   objs[i].onclick=function() " +
                    "     {  " +
                    "        window.imagelistner.openImage(this.src);  " +
                    "    }" +
                    "  }" +
                    "})()")
        }

        /**
         * 重设图片大小
         * @param webView
         */
        fun imgReset(webView: WebView) {
            // Capping width at 100% with auto height shrinks wide images to the card while keeping
            // their aspect ratio.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img');" +
                    " for(var i=0;i<objs.length;i++) " +
                    " {var img = objs[i]; " +
                    "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()")
        }

        /**
         * 重设视频大小
         * @param webView
         */
        fun videoReset(webView: WebView) {
            // Applies the same width cap and auto height to every video element.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('video');" +
                    " for(var i=0;i<objs.length;i++) " +
                    " {var video = objs[i]; " +
                    "      video.style.maxWidth = '100%'; video.style.height = 'auto';  " +
                    "}" +
                    "})()")
        }

        init {
            this.webView = webView
        }
    }

    class xWebChromeClient(val context: Activity, val video_view: FrameLayout) : WebChromeClient() {
        /**
         * Holds the player view currently shown fullscreen, or null when none is; onHideCustomView
         * acts only when it is set.
         */
        private var myView: View? = null
        private var xdefaltvideo: Bitmap? = null

        //H5全屏播放
        override fun onShowCustomView(view: View, customViewCallback: IX5WebChromeClient.CustomViewCallback) {
            super.onShowCustomView(view, customViewCallback)
            // Fullscreen playback rotates the activity to landscape; onHideCustomView rotates it
            // back to portrait.
            this.context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            this.video_view.visibility = View.VISIBLE
            view.setBackgroundColor(this.context.resources.getColor(R.color.black))
            // The player view is moved into video_view, the frame on top of the activity, which is
            // made visible first.
            this.video_view.addView(view)
            myView = view
            setFullScreen()
        }

        //退出H5全屏播放
        override fun onHideCustomView() {
            this.context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (myView != null) {
                // Removes the view from whatever parent it actually has at that moment.
                val parent = myView!!.parent as ViewGroup
                parent.removeView(myView)
                this.video_view.visibility = View.GONE
                myView = null
                quitFullScreen()
            }
        }

        override fun getDefaultVideoPoster(): Bitmap {
            // The poster bitmap is decoded once on first request and cached for later calls.
            if (xdefaltvideo == null) {
                xdefaltvideo = BitmapFactory.decodeResource(this.context.resources,
                        R.mipmap.login_logo);
            }
            return xdefaltvideo!!;
        }

        fun setFullScreen() {
            // Hides the status bar while video plays fullscreen.
            this.context.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        fun quitFullScreen() {
            val attrs = this.context.window.attributes;
            // ANDing with the inverted mask clears only the fullscreen bit. For example, flags
            // 0x500 with mask 0x400 leave 0x100.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            this.context.window.attributes = attrs;
            // Also clears FLAG_LAYOUT_NO_LIMITS, so the window layout is bounded by the screen
            // decorations again.
            this.context.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        /**
         * Builds the same wrapper markup as the activity's appendHtml.
         */
        fun appendHtml(content: String): String {
            return "<html><head> <style>video::-internal-media-controls-download-button {\n" +
                    "    display:none;\n" +
                    "}\n" +
                    "video::-webkit-media-controls-enclosure {\n" +
                    "    overflow:hidden;\n" +
                    "}\n" +
                    "video::-webkit-media-controls-panel {\n" +
                    "    width: calc(100% + 50px); \n" +
                    "}</style><body style=\"max-width:500px\"   >" + content
        }
    }
}
