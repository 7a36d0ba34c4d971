/*
 * A success screen whose only button closes it; each time the screen pauses, it sets the inherited
 * enterUrl to a fixed member-page address before the base class handles onPause.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

import kotlinx.android.synthetic.main.exchange_success.*

class Exchange_success : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.exchange_success
    }
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_integral_10)
        immediate_exchange.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        enterUrl = "http://www.portal.example/Member/Index.html"
        super.onPause()
    }


}
