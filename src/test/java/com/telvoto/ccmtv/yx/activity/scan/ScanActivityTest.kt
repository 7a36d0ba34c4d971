package com.telvoto.ccmtv.yx.activity.scan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/** A scanned code (handed in as the scanner would) logs in on the web, or opens the page it stands for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanActivityTest {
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
        // fastClick's last tap is static: a tap of an earlier test in this sandbox must not throttle this one
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    private fun scan(code: String, extras: Intent = Intent()): ScanActivity {
        val screen = Robolectric.buildActivity(ScanActivity::class.java, extras.putExtra("type", "")).setup().get()
        screen.zxingCaptureFragment.onScanQRCodeSuccess(code)
        return screen
    }

    @Test
    fun aWebLoginCodeIsConfirmedOnTheLoginScreen() {
        scan("https://www.example.org/Loginreg/Login/scancode.html?token=tk42")
        val intent = waitUntilStarted(QrcodeLoginActivity::class.java)
        assertEquals("tk42", intent.getStringExtra("token"))

        val login = Robolectric.buildActivity(QrcodeLoginActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // fastClick takes a tap 1 s after the last one
        login.findViewById<View>(R.id.tv_qrcode_login_ok).performClick()
        waitUntilToast("登录成功")
    }

    @Test
    fun anyOtherCodeOpensThePageTheServerNames() {
        scan("https://www.example.org/some/page")
        val intent = waitUntilStarted(ActivityWebActivity::class.java)
        assertEquals(true, intent.getStringExtra("url")!!.endsWith("files/page.html"))
    }

    /** A gift card code opens with the user's id only on the app's own host; another host's goes to the server as any code. */
    @Test
    fun aGiftCardCodeGetsTheUserIdOnlyOnTheAppsHost() {
        scan("https://other.example/giftcard?type=2&uid=")
        assertEquals(true, waitUntilStarted(ActivityWebActivity::class.java).getStringExtra("url")!!.endsWith("files/page.html"))
        scan(Urls.baseUrl + "giftcard?type=2&uid=")
        assertEquals(Urls.baseUrl + "giftcard?type=2&uid=10001", waitUntilStarted(ActivityWebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun aVideoLinkOpensItsVideo() {
        scan("https://www.example.org/video/8801")
        val intent = waitUntilStarted(com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity::class.java)
        assertEquals("8801", intent.getStringExtra("aid"))
    }

    @Test
    fun anExamCodeOpensItsExamAndAnUnknownOneStays() {
        scan("https://exam.example/examByQRcode?pid=301")
        val exam = waitUntilStarted(com.telvoto.cloudlibrary.activity.medical_examination.Examination_instructions::class.java)
        assertEquals("301", exam.getStringExtra("my_exams_id"))
        scan("https://exam.example/examByQRcode?pid=999")
        waitUntilToast("二维码已失效")
    }

    @Test
    fun theArTabAndLeavingDoNotCrash() {
        val controller = Robolectric.buildActivity(ScanActivity::class.java, Intent().putExtra("type", "")).setup()
        controller.get().findViewById<View>(com.telvoto.cloudlibrary.R.id.linear2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
    }

    @Test
    fun aCodeAskedForByAnotherScreenIsHandedBack() {
        val screen = Robolectric.buildActivity(ScanActivity::class.java, Intent().putExtra("type", "9")).setup().get()
        screen.zxingCaptureFragment.onScanQRCodeSuccess("T-9")
        assertEquals(9, shadowOf(screen).resultCode)
        assertEquals("T-9", shadowOf(screen).resultIntent.getStringExtra("token"))
    }

    /** A screen that signs in itself (FROM_KEY) gets the scanned text back. */
    @Test
    fun aSignInCodeGoesBackToTheScreenThatAskedForIt() {
        val screen = scan("https://yun.example/ryedu/sign?ry_edu_id=92", Intent().putExtra(ScanActivity.FROM_KEY, true))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(1, shadowOf(screen).resultIntent.getIntExtra("result_type", 0))
        assertEquals("https://yun.example/ryedu/sign?ry_edu_id=92", shadowOf(screen).resultIntent.getStringExtra("result_string"))
    }
}
