package com.telvoto.ccmtv.yx.activity.setting

import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt

/** Fingerprint login is turned off after a confirmation; turning it on needs a matching finger on the prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintSetActivityTest {

    @Test
    fun turningOffAsksFirst() {
        Utils.saveIsFingerPrint(true)
        val screen = Robolectric.buildActivity(FingerprintSetActivity::class.java).setup().visible().get()
        screen.findViewById<SwitchCompat>(R.id.tv_open).performClick()
        val decor = screen.window.decorView
        waitUntil { decor.findViewById<View>(R.id.tv_confirm) != null }
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(Utils.getIsFingerPrint())
        assertFalse(screen.findViewById<SwitchCompat>(R.id.tv_open).isChecked)
    }

    @Test
    fun turningOnTakesAMatchingFinger() {
        val screen = Robolectric.buildActivity(FingerprintSetActivity::class.java).setup().visible().get()
        screen.findViewById<SwitchCompat>(R.id.tv_open).performClick()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt()) // bound to a key of the device keystore
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Utils.getIsFingerPrint())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil { Utils.getIsFingerPrint() }
        assertTrue(screen.findViewById<SwitchCompat>(R.id.tv_open).isChecked)
    }

    @Test
    fun aCancelledPromptLeavesItOff() {
        val screen = Robolectric.buildActivity(FingerprintSetActivity::class.java).setup().visible().get()
        screen.findViewById<SwitchCompat>(R.id.tv_open).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        waitUntil { !screen.findViewById<SwitchCompat>(R.id.tv_open).isChecked }
        assertFalse(Utils.getIsFingerPrint())
    }
}
