package com.telvoto.ccmtv.yx.activity.web

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A web page opens in the app's web screen from its route, with the native bridge "android" that opens app screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityWebActivityTest {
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
        aRouterOnThisApplication()
    }

    @Test
    fun theRouteOpensThePageWithTheBridgeWhichOpensAScreen() {
        val app = RuntimeEnvironment.getApplication()
        val page = Urls.baseUrl + "files/page.html"
        ARouter.getInstance().build("/ccmtv/webactivity").withString("url", page).withString("title", "协议").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActivityWebActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ActivityWebActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.progresswebview))
        waitFor { web.lastLoadedUrl != null }
        assertTrue(web.lastLoadedUrl!!.startsWith(page))
        val bridge = web.getJavascriptInterface("android") as JavaScriptinterface

        bridge.MyContact_us()
        assertEquals(MyContact_us::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
