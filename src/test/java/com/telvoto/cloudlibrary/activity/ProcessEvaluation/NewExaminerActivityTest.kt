package com.telvoto.cloudlibrary.activity.ProcessEvaluation

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.gp_exam.ExaminationManageActivity
import com.lzy.okgo.OkGo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The students to assess in the current week; one that needs a template opens the template choice; checked students moved back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewExaminerActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    @Test
    fun currentWeeksStudentOpensTheTemplateChoice() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(NewExaminerActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.recycler_student)
        waitFor { (list.adapter?.count ?: 0) == 1 }
        assertEquals("12月", activity.findViewById<TextView>(R.id.tv_month).text.toString())
        val row = list.adapter.getView(0, null, list)
        assertEquals("张三（zhangsan）", row.findViewById<TextView>(R.id.id_tv_gp_exam_student_list_item_name).text.toString())
        assertEquals("轮转科室：心内科", row.findViewById<TextView>(R.id.id_tv_gp_exam_student_list_item_department).text.toString())
        assertEquals("基地：内科基地", row.findViewById<TextView>(R.id.tv_base_addr).text.toString())
        list.performItemClick(row, 0, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChooseModelActivity::class.java.name, next.component!!.className)
        assertEquals("10005", next.getStringExtra("gp_uid"))
    }

    @Test
    fun weekPickerOpensEmptyWhenTheWeeksFailedToLoad() {
        Utils.saveUid("10002")
        val activity = Robolectric.buildActivity(NewExaminerActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() == "暂无考核安排" }
        activity.findViewById<TextView>(R.id.tv_week).performClick()
        shadowOf(Looper.getMainLooper()).idle() // a popup shows on the next main-thread turn
        assertEquals(0, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.myListview).adapter.count)
    }

    @Test
    fun checkedStudentsAreMovedBack() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), GpStudentListActivity::class.java)
            .putExtra(GpStudentListActivity.FROM_KEY, GpStudentListActivity.FROM_CK).putExtra(GpStudentListActivity.FID_KEY, "31")
        val activity = Robolectric.buildActivity(GpStudentListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<TextView>(R.id.submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "学员已恢复" && activity.isFinishing }
    }

    @Test
    fun anEmptyDailyExamListLeavesTheScreenOpen() {
        Utils.saveUid("10002")
        val intent = Intent(RuntimeEnvironment.getApplication(), ExaminationManageActivity::class.java).putExtra(ExaminationManageActivity.FID_KEY, "31")
        val activity = Robolectric.buildActivity(ExaminationManageActivity::class.java, intent).setup().get()
        waitFor { OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle() // the reply is handled on the main thread
        assertFalse(activity.isFinishing)
    }
}
