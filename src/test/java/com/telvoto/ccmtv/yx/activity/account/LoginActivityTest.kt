package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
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
import stubserver.StubServer
import java.time.Duration

/** The doctor logs in by account and password on the medical-staff tab; the agreement must be ticked first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun openLoginTab(): View {
        ARouter.getInstance().build("/login/LoginActivity").navigation(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginActivity::class.java, waitUntilStarted(LoginActivity::class.java)).setup().get()
        return login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first().requireView()
    }

    @Test
    fun theDoctorLogsInWithAccountAndPassword() {
        val tab = openLoginTab()
        tab.findViewById<EditText>(R.id.login_user).setText("doctor")
        tab.findViewById<EditText>(R.id.login_pass).setText("123456")
        tab.findViewById<View>(R.id.tv_privacy_content).performClick()
        tab.findViewById<View>(R.id.login_Button).performClick()
        waitUntil { Utils.getGp_type() == "1" }
        assertEquals("10001", Utils.getUid())
        assertEquals("13800000001", Utils.getPhone())
        // The login's hospital-platform user gives the cloud tab its home page.
        assertTrue(Utils.getYunUrl().endsWith("files/page.html"))
    }

    /** The code's countdown keeps ticking after an SMS login has closed the login screen. */
    @Test
    fun anSmsLoginOutlivesItsCodeCountdown() {
        ARouter.getInstance().build("/login/LoginActivity").navigation(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivity::class.java, waitUntilStarted(LoginActivity::class.java)).setup()
        val tab = screen.get().supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first().requireView()
        tab.findViewById<View>(R.id.login_phone).performClick()
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.quick_login_layout).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.account_login_layout).visibility)
        tab.findViewById<EditText>(R.id.quick_login_phone).setText("13800000001")
        tab.findViewById<View>(R.id.send_verification_code).performClick()
        waitUntil { tab.findViewById<TextView>(R.id.send_verification_code).text.endsWith("秒") }
        tab.findViewById<EditText>(R.id.pc_1).setText("1234")
        tab.findViewById<View>(R.id.tv_privacy_content).performClick()
        tab.findViewById<View>(R.id.login_Button).performClick()
        waitUntil { Utils.getUid() == "10001" && screen.get().isFinishing }
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun nothingIsSentBeforeTheAgreementIsTicked() {
        val tab = openLoginTab()
        tab.findViewById<EditText>(R.id.login_user).setText("doctor")
        tab.findViewById<EditText>(R.id.login_pass).setText("123456")
        tab.findViewById<View>(R.id.login_Button).performClick()
        waitUntilToast(RuntimeEnvironment.getApplication().getString(R.string.label_login_28))
        assertEquals("", Utils.getUid())
    }

    /** WeChat login needs the WeChat client, which the sign-in stand-in never has. */
    @Test
    fun weChatLoginAsksForTheWeChatClient() {
        val tab = openLoginTab()
        tab.findViewById<View>(R.id.tv_privacy_content).performClick()
        tab.findViewById<View>(R.id.login_wx).performClick()
        waitUntilToast("您正在使用微信登录，请先安装微信")
        assertEquals("", Utils.getUid())
    }

    /** A WeChat id is bound to an existing account by its name and password, which logs that account in. */
    @Test
    fun weChatIsBoundToAnAccountByItsPassword() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Wechat_login_binding_userpwdActivity::class.java).putExtra("unionid", "wx-1")
        val screen = Robolectric.buildActivity(Wechat_login_binding_userpwdActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.quick_login_phone).setText("doctor")
        screen.findViewById<EditText>(R.id.pc_1).setText("123456")
        screen.findViewById<View>(R.id.binding).performClick()
        waitUntil { Utils.getGp_type() == "1" }
        assertEquals("10001", Utils.getUid())
        assertTrue(screen.isFinishing)
    }
}
