package com.telvoto.cloudlibrary.activity.baseline_map

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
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

/** J062: the face baseline screen shows the state the server stand-in gives (a verified photo). */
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

    @Test
    fun verifiedBaselineShowsItsStateAndNoUploadButton() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(Baseline_map2::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.status_text)
        val end = System.currentTimeMillis() + 10_000
        while (text.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(activity.getString(R.string.label_medical_examination_67), text.text.toString())
        assertTrue(activity.findViewById<View>(R.id.status_button).visibility == View.GONE)
    }
}
