package com.telvoto.ccmtv.yx.activity.home.fragment.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web page of a home web tab; isTop tells the pull-to-refresh whether the page is scrolled up. */
class MyWeb @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    val isTop: Boolean
        get() = scrollY == 0
}
