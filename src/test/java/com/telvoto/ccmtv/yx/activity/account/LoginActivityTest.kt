package com.telvoto.ccmtv.yx.activity.account

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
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

/** J002 (and J003): the doctor logs in by account and password on the medical-staff tab; the agreement must be ticked first. */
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

    /** J003: WeChat login needs the WeChat client, which the sign-in stand-in never has. */
    @Test
    fun weChatLoginAsksForTheWeChatClient() {
        val tab = openLoginTab()
        tab.findViewById<View>(R.id.tv_privacy_content).performClick()
        tab.findViewById<View>(R.id.login_wx).performClick()
        waitUntilToast("您正在使用微信登录，请先安装微信")
        assertEquals("", Utils.getUid())
    }
}
