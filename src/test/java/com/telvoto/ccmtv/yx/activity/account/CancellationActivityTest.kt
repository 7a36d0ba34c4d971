package com.telvoto.ccmtv.yx.activity.account

import android.view.View
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The account is cancelled from its route once the notice is ticked; the login is cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancellationActivityTest {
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
    fun theTickedNoticeCancelsTheAccountAndLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/setting/CancellationActivity").navigation(app)
        val screen = Robolectric.buildActivity(CancellationActivity::class.java, waitUntilStarted(CancellationActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.tv_cancellation_ok).performClick()
        waitUntilToast(app.getString(R.string.label_cancellation_check))
        assertEquals("10001", Utils.getUid())

        screen.findViewById<CheckBox>(R.id.cb_cancellation).isChecked = true
        screen.findViewById<View>(R.id.tv_cancellation_ok).performClick()
        waitUntilToast(app.getString(R.string.label_cancellation_done))
        assertEquals("", Utils.getUid())
        waitUntilStarted(LoginActivity::class.java)
    }
}
