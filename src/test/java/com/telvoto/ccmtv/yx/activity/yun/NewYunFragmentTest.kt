package com.telvoto.ccmtv.yx.activity.yun

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J019: the cloud tab shows the hospital platform's home page that the login saved, with the bridge its JS calls; none saved gives a blank page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewYunFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun openTab(): WebView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewYunFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab.requireView().findViewById(R.id.progresswebview)
    }

    @Test
    fun theSavedHomePageLoadsWithTheBridge() {
        Utils.saveUid("10001")
        val home = Urls.baseUrl + "files/page.html"
        Utils.saveYunUrl(home)
        val web = shadowOf(openTab())
        assertEquals(home, web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("android") is YunJavaScriptinterface)
    }

    @Test
    fun noSavedHomePageGivesABlankPage() {
        Utils.saveUid("10001")
        Utils.saveYunUrl("")
        assertEquals("about:blank", shadowOf(openTab()).lastLoadedUrl)
    }
}
