package com.telvoto.ccmtv.yx.activity.account

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The bound phone is changed: the new number gets a code, and the typed code binds it; WeChat is unbound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HasPhoneNumActivityTest {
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
        Utils.savePhone("13800000001")
    }

    @Test
    fun aNewPhoneIsBoundWithItsCode() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/ccmtv/has_phone_num_activity").navigation(app)
        val screen = Robolectric.buildActivity(HasPhoneNumActivity::class.java, waitUntilStarted(HasPhoneNumActivity::class.java)).setup().get()
        screen.findViewById<EditText>(R.id.edit_newphone).setText("1380000000")
        screen.findViewById<View>(R.id.btn_recharge).performClick()
        waitUntilToast(app.getString(R.string.label_login_5))

        screen.findViewById<EditText>(R.id.edit_newphone).setText("13800000009")
        screen.findViewById<View>(R.id.btn_recharge).performClick()
        val intent = waitUntilStarted(MyPhonerzActivity::class.java)
        assertEquals("13800000009", intent.getStringExtra("new_phone"))

        val code = Robolectric.buildActivity(MyPhonerzActivity::class.java, intent).setup().get()
        code.findViewById<PhoneCode>(R.id.pc_1).et_code.setText("123456")
        waitUntil { Utils.getPhone() == "13800000009" }
    }

    /** A bound WeChat id is unbound after confirming, and the screen then offers binding. */
    @Test
    fun aBoundWeChatIsUnboundAfterConfirming() {
        Utils.saveUnionid("wx-doctor")
        val screen = Robolectric.buildActivity(Wechat_bindingActivity::class.java).setup().visible().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.check_layout).visibility)
        screen.findViewById<View>(R.id.nocheck).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.submit_text) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_text).performClick()
        waitUntil { Utils.getUnionid() == "" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.nocheck_layout).visibility)
    }
}
