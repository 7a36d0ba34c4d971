/*
 * Shows one web page full screen in the Tencent SDK WebView: the address comes from the launch
 * bundle and is loaded when the widgets are set up.
 */
package com.telvoto.ccmtv.yx.activity.web

import android.graphics.PixelFormat
import android.os.Bundle
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_tencent_webview.*

class TencentWebView : BaseActivity() {
    var url: String = ""

    override fun initArgs(bundle: Bundle): Boolean {
        // Kotlin's toString on a null result gives the text "null", so a bundle without "url"
        // loads that text instead of failing.
        url = bundle.getString("url").toString()
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        window.setFormat(PixelFormat.TRANSLUCENT)
        //页面加载
        web_view.loadUrl(url)
        //WebChromeClient为webview增加一些支持方法
        web_view.setWebChromeClient(WebChromeClient())
        //WebViewClient帮助WebView处理各种通知、请求事件
        web_view.setWebViewClient(WebViewClient())


    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_tencent_webview
    }

}
