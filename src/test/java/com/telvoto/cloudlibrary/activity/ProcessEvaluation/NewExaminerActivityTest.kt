package com.telvoto.cloudlibrary.activity.ProcessEvaluation

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J077: the students to assess in the current week; one that needs a template opens the template choice. */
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
        assertEquals("轮转科室：心内科", row.findViewById<TextView>(R.id.id_tv_gp_exam_student_list_item_department).text.toString())
        list.performItemClick(row, 0, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChooseModelActivity::class.java.name, next.component!!.className)
        assertEquals("10005", next.getStringExtra("gp_uid"))
    }
}
