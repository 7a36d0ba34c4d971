package com.telvoto.ccmtv.yx.activity.direct_broadcast

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.pelvador.uilibs.Param
import com.pelvador.uilibs.watch.WatchActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The hospital live opens only with name, id and password; getOALiveInfo's webinar is then watched in the live SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Direct_broadcast_main2Test {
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
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @Test
    fun theWebinarOpensInTheLiveSdkOnceAllThreeFieldsAreFilled() {
        val activity = Robolectric.buildActivity(Direct_broadcast_main2::class.java).setup().get()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        val enter = activity.findViewById<TextView>(R.id.login_Button)
        activity.findViewById<EditText>(R.id.name_ed).setText("张医生")
        activity.findViewById<EditText>(R.id.id_ed).setText("700001")
        assertFalse(enter.isClickable)

        activity.findViewById<EditText>(R.id.password_ed).setText("123456")
        // The SDK's sign-in opens the watch screen only outside the 1 s double-tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        enter.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WatchActivity::class.java.name, intent.component!!.className)
        assertEquals("g7k2", (intent.getSerializableExtra("param") as Param).key)
        assertEquals("700001", Utils.getMeeting_id())
    }

    /** Back from the watch screen, the enter button signs in and opens the webinar again. */
    @Test
    fun theWebinarOpensAgainOnTheNextTap() {
        val activity = Robolectric.buildActivity(Direct_broadcast_main2::class.java).setup().get()
        shadowOf(activity).nextStartedActivity
        activity.findViewById<EditText>(R.id.name_ed).setText("张医生")
        activity.findViewById<EditText>(R.id.id_ed).setText("700001")
        activity.findViewById<EditText>(R.id.password_ed).setText("123456")
        for (time in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            activity.findViewById<TextView>(R.id.login_Button).performClick()
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(WatchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
