package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.circulationOptions.AuditCirculationOptionsActivity
import com.telvoto.ccmtv.yx.findByText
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

/** A finished activity opened from the list shows its details, participants, place on the map and approval flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Event_DetailsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aFinishedActivityShowsItsDetailsAndItsPlaceOnTheMap() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Training_management::class.java).putExtra("fid", "9").putExtra("name", "教学活动")
        val list = Robolectric.buildActivity(Training_management::class.java, intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.training_list)
        waitFor { rows.adapter?.itemCount == 3 }
        (rows.row(1).findViewById<TextView>(R.id.item_content).parent as View).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(Event_Details::class.java.name, next.component!!.className)
        assertEquals("302", next.getStringExtra("id"))
        val details = Robolectric.buildActivity(Event_Details::class.java, next).setup().get()
        val name = details.findViewById<TextView>(R.id.activity_name)
        waitFor { name.text.isNotEmpty() && Event_utils.residents.size == 2 }
        assertEquals("急诊病例讨论", name.text.toString())
        assertEquals(details.getString(R.string.label_training_123), details.findViewById<TextView>(R.id.approval_status).text.toString())
        assertEquals(1, Event_utils.courseware_data.size)
        details.findViewById<View>(R.id.code_address_layout).performClick()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.amap_layout).visibility)
        // the activity has an approval flow (wid): the title bar's 审批流程 opens its opinions
        (findByText(details.window.decorView, details.getString(R.string.label_training_119))!!.parent as View).performClick()
        val flow = shadowOf(details).nextStartedActivity
        assertEquals("12", flow.getStringExtra("WID_KEY"))
        val opinions = Robolectric.buildActivity(AuditCirculationOptionsActivity::class.java, flow).setup().get()
            .findViewById<RecyclerView>(R.id.audit_rv_list)
        waitFor { opinions.adapter?.itemCount == 2 }
        assertEquals("请补充活动照片", opinions.row(1).findViewById<TextView>(R.id.tv_refuse).text.toString())
    }

    @Test
    fun aReturnedActivitysOwnerOpensItsCoursewareAndWritesTheRecordInTheHandbook() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Event_Details::class.java).putExtra("fid", "9").putExtra("id", "303")
        val details = Robolectric.buildActivity(Event_Details::class.java, intent).setup().get()
        waitFor { details.findViewById<TextView>(R.id.activity_name).text.isNotEmpty() }
        details.findViewById<View>(R.id.open_Coursewares).performClick()
        assertEquals("活动课件", shadowOf(details).nextStartedActivity.getStringExtra("title"))
        details.findViewById<View>(R.id.hand_layout).performClick()
        val hand = shadowOf(details).nextStartedActivity
        assertEquals("活动手册", hand.getStringExtra("title"))
        val handbook = Robolectric.buildActivity(Event_Courseware::class.java, hand).setup().get()
        handbook.findViewById<View>(R.id.activity_record_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle() // a popup shows on the next main-thread turn
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.item_edit).setText("查房后讨论了利尿剂的用法")
        popup.findViewById<View>(R.id.item_submit).performClick()
        val record = handbook.findViewById<TextView>(R.id.activity_record)
        waitFor { record.visibility == View.VISIBLE }
        assertEquals("查房后讨论了利尿剂的用法", record.text.toString())
        assertEquals("查房后讨论了利尿剂的用法", Event_utils.activity_record_data)
    }

    @Test
    fun theAssessmentThatMayNotBeEnteredYetShowsTheServersAlertInsteadOfOpening() {
        Utils.saveUid("10001")
        val app = RuntimeEnvironment.getApplication()
        val details = Robolectric.buildActivity(Event_Details::class.java,
            Intent(app, Event_Details::class.java).putExtra("fid", "9").putExtra("id", "302")).setup().get()
        val assessment = details.findViewById<View>(R.id.after_class_assessment)
        waitFor { assessment.visibility == View.VISIBLE && Event_utils.residents.size == 2 }
        assessment.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle() // the toast shows on the next main-thread turn
        assertEquals("课后测评尚未开放", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
