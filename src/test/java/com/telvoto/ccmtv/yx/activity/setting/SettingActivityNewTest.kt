package com.telvoto.ccmtv.yx.activity.setting

import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.AboutOwnActivity
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Settings show the user's state; log out asks the server, then confirms and clears the login; about shows the introduction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingActivityNewTest {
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
    fun logOutClearsTheLoginAndClosesSettings() {
        val settings = Robolectric.buildActivity(SettingActivityNew::class.java).setup().visible().get()
        waitUntil { Utils.getReal_name() == "张医生" }
        settings.findViewById<View>(R.id.is_show_login).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("", Utils.getUid())
        assertTrue(settings.isFinishing)
    }

    /** About shows the server's introduction, and its play button shows the intro video's player. */
    @Test
    fun aboutShowsTheIntroductionAndPlaysItsVideo() {
        val about = Robolectric.buildActivity(AboutOwnActivity::class.java).setup().visible().get()
        waitUntil { about.findViewById<TextView>(R.id.context_view).text.startsWith("面向医生") }
        about.findViewById<View>(R.id.play_img).performClick()
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.video_view).visibility)
    }
}
