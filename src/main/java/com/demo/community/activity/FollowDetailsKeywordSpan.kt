/*
 * Clickable span for a keyword in a follow item's text. A tap opens the user home for the
 * keyword's id and mark unless the keyword's type is 1, and the span draws without an underline.
 */
package com.demo.community.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.demo.community.model.response.Follow_model

class FollowDetailsKeywordSpan(private val keyword: Follow_model.Data.ResultData.Keyword?, private val activity: FollowDetailsActivity) : ClickableSpan() {


    override fun onClick(widget: View) {
        val tag: Int? = keyword?.type
        if (keyword != null && tag != null && tag == 1){
            return
        }
        // A null keyword or null id still reaches here and passes the string "null" as the id.
        activity.goToUserHome(keyword?.id.toString(),
            keyword?.mark,
            activity._mActivity)

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setUnderlineText(false) //去除超链接的下划线
    }
}
