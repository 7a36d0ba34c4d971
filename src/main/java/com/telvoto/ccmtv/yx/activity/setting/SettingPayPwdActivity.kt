/*
 * A screen for pay password settings. After the base setup it sets a fixed title in initWidget,
 * then binds a click handler to the find_pay_pwd row through initClick.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.widget.LinearLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class SettingPayPwdActivity : BaseActivity() {
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("支付密码设置")
        initClick()
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        // 点击暂无处理
        findViewById<LinearLayout>(R.id.find_pay_pwd).setOnClickListener {
        }
    }

    /**
     * 返回当前视图
     */
    override fun getContentLayoutId() = R.layout.activity_setting_pay_pwd
}
