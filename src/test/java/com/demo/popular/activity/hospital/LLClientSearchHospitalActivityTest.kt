package com.demo.popular.activity.hospital

import android.Manifest
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * With location allowed, the hospital list loads once the location client answers (here, with no network, its
 * error after its own timeout), and a keyword sent with the keyboard's enter key narrows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientSearchHospitalActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("20001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
    }

    @Test
    fun hospitalsLoadAfterTheLocationAnswersAndAKeywordNarrowsThem() {
        val activity = Robolectric.buildActivity(LLClientSearchHospitalActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_hospital_list)
        val end = System.currentTimeMillis() + 45_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { // the location client's timeout runs on the app's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        waitFor { list.childCount == 2 }
        val keyword = activity.findViewById<EditText>(R.id.et_key_word)
        keyword.setText("中医")
        keyword.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor { list.adapter!!.itemCount == 1 }
        waitFor { list.childCount == 1 }
        assertEquals("示例中医医院", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    /** A user who declines location in the explaining dialog still gets the hospitals of the default area. */
    @Test
    fun hospitalsLoadWhenLocationIsDeclined() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val activity = Robolectric.buildActivity(LLClientSearchHospitalActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permiss_cancel).performClick()
        waitFor { activity.hospitalList.size == 2 }
    }
}
