/*
 * On click, opens the course package web page, but only when the popup uses the nice-course
 * layout. The user id is Base64-encoded twice and passed as the uid query parameter. The popup is
 * dismissed in every case.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.os.Bundle
import android.view.View
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity

class PopupCourseClick(private val popup: GiftCardOneButtonPopup) : View.OnClickListener{
    override fun onClick(v: View?) {
        val base64 = Base64utils.getBase64(Base64utils.getBase64(Utils.getUid()))
        if (popup.layoutId == R.layout.dialog_gift_card_nice_course) {
            BaseFragment.runActivity(popup.fragment.mContext, ActivityWebActivity::class.java, Bundle().apply {
                putString("title", "课程包")
                putString("url", popup.link + "?uid=" + base64)
                putString("course", "1")
            })
        }
        popup.dismiss()
    }
}
