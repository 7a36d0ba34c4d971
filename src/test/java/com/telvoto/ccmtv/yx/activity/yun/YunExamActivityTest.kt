package com.telvoto.ccmtv.yx.activity.yun

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.junit.Assert.assertEquals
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

/** An online exam opens in the web exam container from its route; the page's bridge starts the next exam and hears the camera refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YunExamActivityTest {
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
        val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
    }

    @Test
    fun theExamOpensFromItsRouteAndItsBridgeStartsTheNextExam() {
        val app = RuntimeEnvironment.getApplication()
        val page = Urls.baseUrl + "files/page.html"
        ARouter.getInstance().build("/yun/YunExamActivity").withString("url", page).withString("title", "考试").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(YunExamActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(YunExamActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(activity.findViewById<WebView>(R.id.progresswebview))
        assertEquals(page, web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("android") as ExamJavaScriptinterface

        bridge.Exam_start(page + "?exam=2")
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YunExamActivity::class.java.name, next.intent.component!!.className)
        assertEquals(page + "?exam=2", next.intent.extras!!.getString("url"))
        assertEquals(100, next.requestCode)

        activity.showTip()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:returnCheckCameraAuthor('0')", web.lastLoadedUrl)
    }

    @Test
    fun backingOutOfTheLoginThatAPageAskedForKeepsTheExamPage() {
        val app = RuntimeEnvironment.getApplication()
        val page = Urls.baseUrl + "files/page.html"
        ARouter.getInstance().build("/yun/YunExamActivity").withString("url", page).withString("title", "考试").navigation(app)
        val activity = Robolectric.buildActivity(YunExamActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(activity.findViewById<WebView>(R.id.progresswebview))
        (web.getJavascriptInterface("android") as ExamJavaScriptinterface).jump_login(page + "?module=2")
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(998, login.requestCode)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertEquals(page, web.lastLoadedUrl)
    }
}
