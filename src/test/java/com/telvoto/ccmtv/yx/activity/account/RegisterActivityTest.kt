package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A new doctor registers by phone and SMS code, sets a password and lands on the main screen logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun registerThenSetThePassword() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java, Intent().putExtra("type", 0)).setup().get() // as LoginFragment starts it
        register.findViewById<TextView>(R.id.login_phonenumber).text = "13800000003"
        register.findViewById<TextView>(R.id.pc_1).text = "1234"
        register.findViewById<View>(R.id.btn_get_verification_code).performClick()
        val intent = waitUntilStarted(SetPasswordActivity::class.java)
        assertEquals("13800000003", intent.getStringExtra("phoneStr"))

        val setPassword = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        setPassword.findViewById<EditText>(R.id.et_password).setText("abc")
        setPassword.findViewById<View>(R.id.tv_set_password_ok).performClick()
        waitUntilToast(RuntimeEnvironment.getApplication().getString(R.string.label_set_password_short))
        setPassword.findViewById<EditText>(R.id.et_password).setText("abc123")
        setPassword.findViewById<EditText>(R.id.et_password_again).setText("abc123")
        setPassword.findViewById<View>(R.id.tv_set_password_ok).performClick()
        waitUntilStarted(MainActivity2::class.java)
        assertEquals("10003", Utils.getUid())
    }
}
