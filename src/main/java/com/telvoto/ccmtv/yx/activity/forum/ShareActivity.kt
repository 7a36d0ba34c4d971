/*
 * Screen whose title bar gets a styled right-side button labelled 分享, styled the same way as
 * ReleaseActivity.
 */
package com.telvoto.ccmtv.yx.activity.forum

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class ShareActivity : BaseActivity() {

    override fun initWidget() {
        super.initWidget()

        // Background, text, colour and 13-unit size are set in turn on the right item.
        titleBar.setRightBackGroundDrawable(R.drawable.anniu6)
        titleBar.setRightText("分享")
        titleBar.setRightTextColor(R.color.colorWhiteNotice)
        titleBar.setRightTextSize(13f)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.acitivity_share}
}
