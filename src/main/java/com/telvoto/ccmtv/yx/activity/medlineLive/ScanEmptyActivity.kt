package com.telvoto.ccmtv.yx.activity.medlineLive

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Route /activity/scan_empty: a scanned sign-in code that the server would not take without a
 * signed-in user (extra "token", the scanned text) leads to the login screen; this screen itself
 * shows nothing and closes.
 */
class ScanEmptyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().build("/login/LoginActivity").navigation(this)
        finish()
    }
}
