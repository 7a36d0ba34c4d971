package com.telvoto.ccmtv.yx.activity.yun

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.medicffferfragment.MediOfferFragment
import com.telvoto.ccmtv.yx.activity.medicffferfragment.YWGJavaScriptinterface
import com.telvoto.ccmtv.yx.activity.scan.ScanActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The cloud tab shows the hospital platform's home page that the login saved, with the bridge its JS calls; none saved gives a blank page.
 * The page's scan opens the scanner, whose text comes back to the page (the cloud tab's and the 云平台 tab's).
 */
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

    @Test
    fun theCloudTabsScanHandsTheScannedTextToItsPage() {
        Utils.saveUid("10001")
        Utils.saveYunUrl(Urls.baseUrl + "files/page.html")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.centerIcon).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is NewYunFragment && it.view != null } }
        val web = main.supportFragmentManager.fragments.first { it is NewYunFragment }.requireView().findViewById<WebView>(R.id.progresswebview)
        (shadowOf(web).getJavascriptInterface("android") as ExamJavaScriptinterface).scan()
        scanFor(main, "room \"7\"")
        assertEquals("javascript:QR_code_results(\"room \\\"7\\\"\")", shadowOf(web).lastLoadedUrl)

        // the 云平台 tab's page (MediOfferFragment) gets its scan back the same way
        main.findViewById<android.view.View>(R.id.third).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MediOfferFragment && it.view != null } }
        val web3 = main.supportFragmentManager.fragments.first { it is MediOfferFragment }.requireView().findViewById<WebView>(R.id.course_webview)
        (shadowOf(web3).getJavascriptInterface("android") as YWGJavaScriptinterface).scan()
        scanFor(main, "desk 5")
        assertEquals("javascript:QR_code_results(\"desk 5\")", shadowOf(web3).lastLoadedUrl)
    }

    /** A link that the 云平台 tab's page opens with jump_url comes up in the app's web screen. */
    @Test
    fun theCloudPlatformPagesLinkOpensInTheWebScreen() {
        Utils.saveUid("10001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YWGJavaScriptinterface(host, WebView(host), false).jump_url("https://h5.example/a", "0")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ActivityWebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://h5.example/a", opened.getStringExtra("url"))
    }

    /** A link that the 云平台 tab's page opens with openHref comes up in the app's web screen. */
    @Test
    fun theCloudPlatformPagesHrefOpensInTheWebScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YWGJavaScriptinterface(host, WebView(host), false).openHref("https://h5.example/b", "b")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ActivityWebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://h5.example/b", opened.getStringExtra("url"))
    }

    /** The scanner that a page's scan() started on [main] reads [text]; its answer goes back to [main]. */
    private fun scanFor(main: MainActivity2, text: String) {
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null } // the permission check runs off the main thread
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, asked.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, asked.intent).setup().get()
        scanner.zxingCaptureFragment.onScanQRCodeSuccess(text)
        shadowOf(main).receiveResult(asked.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }
}
