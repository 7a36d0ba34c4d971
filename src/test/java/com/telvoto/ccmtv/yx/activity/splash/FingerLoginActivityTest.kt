package com.telvoto.ccmtv.yx.activity.splash

import android.os.Bundle
import android.os.Looper
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import stubserver.StubServer

/** With fingerprint login on, a start asks for the finger; a wrong one is refused, a matching one logs in again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerLoginActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aMatchingFingerLogsInAgain() {
        Utils.saveAccount("doctor")
        Utils.savePassword("123456")
        val screen = Robolectric.buildActivity(FingerLoginActivity::class.java,
            android.content.Intent().putExtras(Bundle().apply { putInt("type", 1) })).setup().get()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertEquals("", Utils.getUid())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil { Utils.getUid() == "10001" }
    }
}
