package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.network.pay.SetPayPwdActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.findByText
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The login password is changed with the old one; the user logs in again. A wrong old password keeps the login. The pay password is set by SMS code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyChangePassActivityTest {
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
        Utils.saveAccount("doctor")
    }

    private fun save(old: String, new: String, again: String): MyChangePassActivity {
        val screen = Robolectric.buildActivity(MyChangePassActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.edit_oldpass).setText(old)
        screen.findViewById<EditText>(R.id.edit_newpass).setText(new)
        screen.findViewById<EditText>(R.id.edit_confirmpass).setText(again)
        (findByText(screen.window.decorView, screen.getString(R.string.label_profile_8))!!.parent as View).performClick() // the title bar's right side takes the tap
        return screen
    }

    @Test
    fun theNewPasswordMustBeTypedTwiceAlike() {
        save("123456", "abc123", "abc124")
        waitUntilToast(RuntimeEnvironment.getApplication().getString(R.string.label_change_pass_10))
    }

    @Test
    fun aChangedPasswordLogsOut() {
        save("123456", "abc123", "abc123")
        waitUntilToast("密码修改成功，请重新登录")
        assertEquals("", Utils.getUid())
        waitUntilStarted(LoginActivity::class.java)
    }

    @Test
    fun aWrongOldPasswordKeepsTheLogin() {
        save("000000", "abc123", "abc123")
        waitUntilToast("原密码错误")
        assertEquals("10001", Utils.getUid())
    }

    /** The wallet's pay password is set with the SMS code sent to the bound phone. */
    @Test
    fun thePayPasswordIsSetWithTheSmsCode() {
        Utils.savePhone("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), SetPayPwdActivity::class.java).putExtra("type", 0)
        val screen = Robolectric.buildActivity(SetPayPwdActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.send_verification_code).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.send_verification_code).text.endsWith("秒") }
        screen.findViewById<EditText>(R.id.pc_1).setText("1234")
        screen.findViewById<EditText>(R.id.et_pwd_1).setText("135790")
        screen.findViewById<EditText>(R.id.et_pwd_2).setText("135790")
        screen.findViewById<View>(R.id.save_button).performClick()
        waitUntilToast("设置成功")
        assertTrue(screen.isFinishing)
    }
}
