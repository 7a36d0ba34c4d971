package com.telvoto.cloudlibrary.activity.baseline_map

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * A face captured but not yet bound (status 1) is fetched and sent up again from the baseline
 * screen; the bind that a finished upload runs binds it as the baseline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Baseline_map2Test {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    @Test
    fun capturedFaceIsSentUpAndBoundAsTheBaseline() {
        Utils.saveUid("10001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(Baseline_map2::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.status_button)
        waitFor { button.text.toString() == activity.getString(R.string.label_medical_examination_66) }
        BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        button.performClick()
        waitFor { activity.ImageId == "face-10001" }
        activity.bindBaseFaceImage()
        waitFor { activity.verify_status == "0" }
        assertEquals("人脸底图绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, button.visibility)
    }
}
