/*
 * Adds nothing to ExamJavaScriptinterface and passes context, WebView and show to it unchanged.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.Context
import android.webkit.WebView

class YunJavaScriptinterface(
        mContext: Context,
        webView: WebView,
        show: Boolean,
) : ExamJavaScriptinterface(mContext, webView, show)
