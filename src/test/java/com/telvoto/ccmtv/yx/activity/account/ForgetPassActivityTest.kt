package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A forgotten password is reset with the SMS code; a code of the wrong length is refused before sending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetPassActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun thePasswordIsResetWithTheSmsCode() {
        val screen = Robolectric.buildActivity(ForgetPassActivity::class.java, Intent().putExtra("type", 0)).setup().get() // as LoginFragment starts it
        screen.findViewById<TextView>(R.id.forget_phone).text = "13800000001"
        screen.findViewById<TextView>(R.id.forget_pass).text = "654321"
        screen.findViewById<TextView>(R.id.forget_code).text = "12"
        screen.findViewById<View>(R.id.submit_).performClick()
        waitUntilToast(RuntimeEnvironment.getApplication().getString(R.string.label_forgetpass_11))

        screen.findViewById<TextView>(R.id.forget_code).text = "1234"
        screen.findViewById<View>(R.id.submit_).performClick()
        waitUntilToast("密码已重置")
        assertTrue(screen.isFinishing)
    }
}
