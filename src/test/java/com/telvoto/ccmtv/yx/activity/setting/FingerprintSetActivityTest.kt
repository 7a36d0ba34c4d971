package com.telvoto.ccmtv.yx.activity.setting

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J006: fingerprint login is turned off after a confirmation; turning it on needs a verified fingerprint. */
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
    fun withoutAVerifiedFingerprintItStaysOff() {
        val screen = Robolectric.buildActivity(FingerprintSetActivity::class.java).setup().visible().get()
        screen.findViewById<SwitchCompat>(R.id.tv_open).performClick()
        waitUntil { !screen.findViewById<SwitchCompat>(R.id.tv_open).isChecked }
        assertFalse(Utils.getIsFingerPrint())
    }
}
