package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A participant signs in to an activity with its scanned code, then asks for leave from its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Event_Details2Test {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aScannedCodeSignsInAndTheDetailsTakeALeaveRequest() {
        Utils.saveUid("10001")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(Training_management2::class.java,
            Intent(app, Training_management2::class.java).putExtra("fid", "9").putExtra("name", "我的活动")).setup().get()
        // what the scan result hands on: the activity's sign-in code
        list.activitiesSign("/activities/sign?id=301&fid=9")
        var next: Intent? = null
        waitFor { next = next ?: shadowOf(app).nextStartedActivity; next?.component?.className == Event_Details2::class.java.name }
        assertEquals("301", next!!.getStringExtra("id"))

        val details = Robolectric.buildActivity(Event_Details2::class.java, next).setup().get()
        val name = details.findViewById<TextView>(R.id.activity_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("心内科教学查房", name.text.toString())
        // the title bar's right side offers the leave request
        val tvRight = details.findViewById<CommonTitleBar>(R.id.mTitleBar).tvRight
        assertEquals("请假", tvRight.text.toString())
        (tvRight.parent as View).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle() // a popup shows on the next main-thread turn
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.submit_layout3_text).setText("家中有事")
        popup.findViewById<TextView>(R.id.submit_text).performClick()
        // the toast, then the details' reload that follows it (the leave is offered again): its reply would else land in the next test
        waitFor { ShadowToast.getTextOfLatestToast() == "请假申请已提交，等待审核" && details.findViewById<CommonTitleBar>(R.id.mTitleBar).isRightVisible }
    }

    @Test
    fun anUnknownCodeIsRefusedWithTheServersReason() {
        Utils.saveUid("10001")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(Training_management2::class.java,
            Intent(app, Training_management2::class.java).putExtra("fid", "9").putExtra("name", "我的活动")).setup().get()
        list.activitiesSign("/activities/sign?id=999&fid=9")
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.item_msg)?.text?.toString() == "签到二维码已失效，请重新扫码" }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
