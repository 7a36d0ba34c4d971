package com.telvoto.ccmtv.yx.activity.upload

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The creation centre opens from its route with the upload rules and leads to the upload list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadHomeActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("10001")
    }

    @Test
    fun theRouteOpensTheCentreWithItsRules() {
        ARouter.getInstance().build("/app/UploadHomeActivity").navigation(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(UploadHomeActivity::class.java, waitUntilStarted(UploadHomeActivity::class.java)).setup().get()
        waitUntil { screen.dataString.contains("上传规则") }
        screen.dialog_rules()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rules = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.webkit.WebView>(R.id.rules_dialog)
        assertTrue(shadowOf(rules).lastLoadDataWithBaseURL.data.contains("上传规则"))

        screen.findViewById<android.view.View>(R.id.ll_upload_manger).performClick()
        waitUntilStarted(UploadListActivity::class.java)
    }
}
