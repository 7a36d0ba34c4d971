/*
 * Shows one feedback item, with its name as a heading and its remark HTML in a WebView. The item
 * id and title come either from the launching Bundle in initArgs or from the routed id and title
 * fields; the routed values take over in initWidget when they are non-empty. initData then posts
 * getFeedbackDetails with that id, and the response fills title_text and loads the remark into the
 * WebView configured in initWidget. Links and downloads in the page are handed to other apps
 * instead of being loaded in place.
 */
package com.telvoto.ccmtv.yx.activity.feedback

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.JavaScriptinterface
import kotlinx.android.synthetic.main.feedback_details.*
import org.json.JSONObject

class Feedback_details : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.feedback_details
    }

    /**
     * Item id sent by getFeedbackDetails. It stays empty if neither the bundle nor the routed
     * field supplies one.
     */
    var id = ""

    /**
     * The JVM getter is renamed so that this String property does not clash with Activity's
     * getTitle().
     */
    @get:JvmName("getTitle_2")
    var title = ""

    @Autowired(name = "id") @JvmField var arout_id: String = ""
    @Autowired(name = "title") @JvmField var arout_title: String = ""

    override fun initArgs(bundle: Bundle): Boolean {
        id = bundle.getString("id", "")
        title = bundle.getString("title", "")
        return super.initArgs(bundle)
    }

    @SuppressLint("AddJavascriptInterface")
    override fun initWidget() {
        super.initWidget()
        // A non-empty routed value replaces whatever initArgs read from the bundle, and an empty
        // one leaves the bundle value in place.
        if (arout_id.isNotEmpty()) this.id = arout_id
        if (arout_title.isNotEmpty()) this.title = arout_title
        titleBar.setTitle(R.string.label_medical_examination_58);
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        // The wide viewport together with overview mode fits the page to the screen width. Zoom
        // stays available by pinch, with the on-screen buttons hidden.
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.settings.loadWithOverviewMode = true  //设置WebView以概述模式加载页面
        webSettings.displayZoomControls = false //是否显示缩放按钮，默认false
        webSettings.builtInZoomControls = true //设置内置的缩放控件。
        webSettings.setSupportZoom(true)  //设置是否支持缩放
        webView.webViewClient = MyWebViewClient()

        // http and https downloads are handed to an external viewer
        webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        })
        // Page scripts can reach JavaScriptinterface under the name "android".
        webView.addJavascriptInterface(JavaScriptinterface(this, webView, false), "android")
    }

    //创建WebViewClient子类,作用：处理各种通知&请求事件
    private class MyWebViewClient : WebViewClient() {

        /**
         * Returning true for every URL means the WebView itself never navigates. Only http and
         * https links are forwarded, and other schemes do nothing. If no app can open a link, the
         * exception is caught and the tap has no effect.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // links leave this page and open in the system browser, away from the "android" interface
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    override fun initData() {
        super.initData()
        getFeedbackDetails()

    }

    fun getFeedbackDetails() {
        val url: String = Urls.CCMTVAPPTP
        val model = JSONObject()
        model.put("act", "getFeedbackDetails")
        model.put("uid", Utils.getUid())
        model.put("id", this.id)
        OkGoUtils.post(url, model.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(s: String) {
                val jsonObject = JSONObject(s)
                val data = jsonObject.getJSONObject("data")
                // Here data.data is a single object, not an array. Its name fills the heading, and
                // its remark is the HTML body.
                var jsonArray = data.getJSONObject("data")
                var name: String? = jsonArray.getString("name")
                title_text.text = name
                var content = jsonArray.getString("remark")
                /*根据屏幕宽度添加字符串适配，解决图片过大的问题*/
                val replace: String = content.replace("<img", "<img style=\"width:100%;height:auto\"")
                // The remark is wrapped between codePrefixOne, an inline style rule, codePrefixTwo
                // and codeSubfix to form a full page.
                val css = codePrefixOne + " body{word-wrap:break-word;font-family:Arial;font-size:15sp;}" + codePrefixTwo + replace + codeSubfix
                // Loaded with a null base URL and UTF-8 encoding, so the page is built from the
                // string rather than fetched.
                webView.loadDataWithBaseURL(null, css, "text/html", "utf-8", null)


            }
        })
    }


    /**
     * Page prefix with a device-width viewport locked at scale 1.0. It leaves a style tag open for
     * the rule added in getFeedbackDetails.
     */
    val codePrefixOne = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\"><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=\"><meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0\"/><style type=\"text/css\">"
    val codePrefixTwo = "</style></head><body></body></html>"
    val codeSubfix = "</body></html>"
}
