/*
 * Makes a keyword inside post text clickable and sends the click to the owning DiscussAdapter to
 * open a user home page. The keyword is drawn without an underline.
 */
package com.demo.community.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.demo.community.model.response.Follow_model

class KeywordClickSpan(private val keyword: Follow_model.Data.ResultData.Keyword?, private val adapter: DiscussAdapter) : ClickableSpan() {

    override fun onClick(widget: View) {
        val isUser = keyword != null && keyword.type != null && keyword.type == 1
        //点击 用户
        if (!isUser) {
            adapter.goToUserHome(keyword?.id.toString(), keyword?.mark, adapter.context)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's default link colour is not applied here.
        ds.isUnderlineText = false
    }
}
