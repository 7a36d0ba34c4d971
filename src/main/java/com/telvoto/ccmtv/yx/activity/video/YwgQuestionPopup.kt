/*
 * Shows a centered popup that embeds a caller-supplied WebView in its layout container, with a
 * close icon that dismisses the popup.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Context
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.ccmtv.yx.R

class YwgQuestionPopup(private val web: WebView, context: Context) :
    BaseCenterPopup(context, R.layout.dialog_ywg_question) {

    override fun initPopupContent() {
        super.initPopupContent()
        val webLl = findViewById<LinearLayout>(R.id.ll_dialogywg)
        findViewById<AppCompatImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        // The WebView must not already have a parent, because addView throws in that case.
        webLl.addView(web)
    }


}
