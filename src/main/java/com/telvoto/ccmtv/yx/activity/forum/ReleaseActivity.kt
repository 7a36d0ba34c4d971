/*
 * Screen whose title bar gets a styled right-side button labelled 发布, matching the class comment's
 * purpose.
 */
package com.telvoto.ccmtv.yx.activity.forum

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

/*
    发布主题
 */
class ReleaseActivity :BaseActivity(){
    override fun initWidget() {
        super.initWidget()

        // Styling runs after the base initWidget and changes only the title bar's right item.
        titleBar.setRightBackGroundDrawable(R.drawable.anniu6)
        titleBar.setRightText("发布")
        titleBar.setRightTextColor(R.color.colorWhiteNotice)
        titleBar.setRightTextSize(13f)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.acitivity_release
    }
}
