package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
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
import stubserver.StubServer

/** An activity of the teacher list (tealist) shows its own details and its lecturers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Event_Details4Test {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun anActivityOfTheTeacherListShowsItsDetailsAndItsLecturers() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Training_management3::class.java)
            .putExtra("fid", "5").putExtra("name", "培训管理")
        val list = Robolectric.buildActivity(Training_management3::class.java, intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.training_list)
        waitFor { rows.adapter?.itemCount == 2 }
        rows.row(1).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals("311", next.getStringExtra("id"))
        val details = Robolectric.buildActivity(Event_Details4::class.java, next).setup().get()
        val name = details.findViewById<TextView>(R.id.activity_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("胸痛中心病例讨论", name.text.toString())
        assertEquals("2人", details.findViewById<TextView>(R.id.lecturer_num).text.toString())
        details.findViewById<android.view.View>(R.id.lecturer_layout).performClick()
        val lecturers = Robolectric.buildActivity(Event_Details_lecturer::class.java, shadowOf(details).nextStartedActivity)
            .setup().get().findViewById<RecyclerView>(R.id.lecturers)
        assertEquals(listOf("孙丽", "周伟"), (0..1).map { lecturers.row(it).findViewById<TextView>(R.id._item_text).text.toString() })
    }

    @Test
    fun theFilterPanelOpensBeforeTheActivityTypesHaveCome() {
        Utils.saveUid("10001")
        val list = Robolectric.buildActivity(Training_management3::class.java,
            Intent(RuntimeEnvironment.getApplication(), Training_management3::class.java).putExtra("fid", "5")).create().get()
        // the title bar's 筛选, tapped before the getTypes reply is in
        (list.titleBar.tvRight.parent as android.view.View).performClick()
        assertEquals(android.view.View.VISIBLE, list.findViewById<android.view.View>(R.id.popwindow1).visibility)
        val rows = list.findViewById<RecyclerView>(R.id.training_list)
        waitFor { rows.adapter?.itemCount == 2 }
    }
}
