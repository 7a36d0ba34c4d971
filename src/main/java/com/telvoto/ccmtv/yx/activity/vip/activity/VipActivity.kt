/*
 * Shows the activity_home_vip layout with the title bar hidden; initWidget hides it after the base
 * class's own widget setup runs.
 */
package com.telvoto.ccmtv.yx.activity.vip.activity

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class VipActivity : BaseActivity() {
    override fun initWidget() {
        super.initWidget()
        hideTitleBar()

    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_home_vip
    }

}
