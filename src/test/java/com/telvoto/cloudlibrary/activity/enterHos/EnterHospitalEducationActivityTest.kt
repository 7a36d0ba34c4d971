package com.telvoto.cloudlibrary.activity.enterHos

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/** J076: the entrance educations; the teacher's one opens the list of its students. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterHospitalEducationActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aTeachersEducationOpensItsStudents() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(EnterHospitalEducationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        waitFor { list.adapter?.itemCount == 2 }
        val first = list.row(0)
        assertEquals("2026年12月入院教育", first.findViewById<TextView>(R.id.id_tv_item_gp_exam_manage_list_title).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // fastClick takes a tap 1 s after the last one
        first.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EnterHospitalTeacherDetailsActivity::class.java.name, next.component!!.className)

        val teacher = Robolectric.buildActivity(EnterHospitalTeacherDetailsActivity::class.java, next).setup().get()
        val users = teacher.findViewById<RecyclerView>(R.id.user_list)
        waitFor { users.adapter?.itemCount == 2 }
        assertEquals("李明", users.row(0).findViewById<TextView>(R.id.id_tv_item_gp_exam_manage_list_title).text.toString())
    }
}
