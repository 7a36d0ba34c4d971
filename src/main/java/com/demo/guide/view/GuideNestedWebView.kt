/*
 * The guideline detail screen's WebView. It sits inside a NestedScrollView, so it takes part in
 * nested scrolling and lets the outer view scroll once the page has reached its edge.
 */
package com.demo.guide.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class GuideNestedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
