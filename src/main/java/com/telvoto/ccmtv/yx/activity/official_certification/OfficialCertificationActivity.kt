/*
 * Supplies BaseActivity with a fixed title and a layout resource, and adds no data loading or
 * click handling of its own.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class OfficialCertificationActivity: BaseActivity() {

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("官方认证")
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_official_certification
    }
}
