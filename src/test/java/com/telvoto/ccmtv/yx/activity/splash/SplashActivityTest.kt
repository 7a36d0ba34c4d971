package com.telvoto.ccmtv.yx.activity.splash

import android.os.Looper
import android.view.View
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.waitUntilStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The launcher asks for consent on the first run, then shows the guide and goes on to login or the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun consentThenGuideThenLoginForNobodyLoggedIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.demo.common.R.id.tv_agreement).performClick()
        assertTrue(Utils.getIsFrist())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.vp_guide).visibility)
        splash.findViewById<View>(R.id.tv_guide_start).performClick()
        waitUntilStarted(LoginActivity::class.java)
    }

    @Test
    fun theGuidePagesAreRebuiltWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(com.demo.common.R.id.tv_agreement).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is GuideFragment })
        controller.recreate() // a rotation: the system makes the pages again from their saved state
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is GuideFragment })
    }

    @Test
    fun declinedConsentBrowsesTheDoctorMainScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(com.demo.common.R.id.tv_cancel).performClick()
        assertEquals("1", Utils.getBrowseFlag())
        waitUntilStarted(MainActivity2::class.java)
    }

    @Test
    fun aLaterRunOfALoggedInUserGoesStraightToTheSavedSystem() {
        Utils.saveIsFrist(true)
        Utils.saveUid("10001")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntilStarted(MainActivity2::class.java)
    }
}
