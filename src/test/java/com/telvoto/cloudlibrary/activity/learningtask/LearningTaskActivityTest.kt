package com.telvoto.cloudlibrary.activity.learningtask

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.activity.web.aRouterOnThisApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The learning task lists, and the keyword search that reloads the selected tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningTaskActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun ongoingTabListsTheTasksInProgress() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(LearningTaskActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.ongoing_list)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        val first = list.row(0)
        assertEquals("心肺复苏规范培训", first.findViewById<TextView>(R.id.task_title1).text.toString())
        assertEquals("继续任务", first.findViewById<TextView>(R.id.btn_stauts).text.toString())
        assertEquals("已完成40%", first.findViewById<TextView>(R.id.task_is_complete).text.toString())
        assertEquals("视频", first.findViewById<TextView>(R.id.task_catename).text.toString())
    }

    @Test
    fun keywordFromTaskSearchNarrowsTheSelectedTab() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(LearningTaskActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.ongoing_list)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        activity.ss(null)
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Task_search::class.java.name, search.intent.component!!.className)
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("keyword", "院内感染"))
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("院内感染防控", list.row(0).findViewById<TextView>(R.id.task_title1).text.toString())
        assertEquals("搜索", activity.findViewById<TextView>(R.id.activity_title_name).text.toString())
    }

    @Test
    fun returningFromATaskReloadsTheNotStartedPagesInOrder() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(LearningTaskActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.not_start_list)
        waitFor { list.adapter?.itemCount == 1 }
        // a finger pulls the list up at its end: load more fetches page 2
        val pull = activity.findViewById<android.view.View>(R.id.refreshLayout)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        waitFor { list.adapter?.itemCount == 2 }
        val rows = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val loaded = rows.getItem(1)
        list.row(0).performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TaskDetailActivity::class.java.name, detail.intent.component!!.className)
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, null)
        // the reload has replaced both rows
        waitFor { rows.itemCount == 2 && rows.getItem(1) !== loaded }
        assertEquals(listOf("急诊分诊流程", "院前急救演练"), (0..1).map { list.row(it).findViewById<TextView>(R.id.task_title1).text.toString() })
    }

    @Test
    fun anExpiredBookOpensItsPage() {
        Utils.saveUid("10001")
        aRouterOnThisApplication()
        val activity = Robolectric.buildActivity(LearningTaskActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.expired_list)
        waitFor { list.adapter?.itemCount == 2 }
        list.row(1).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null } // the router opens it on a later main-thread turn
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityWebActivity::class.java.name, page.component!!.className)
        assertEquals(System.getProperty("ccmtv.server") + "files/page.html", page.getStringExtra("url"))
    }

    @Test
    fun aNotStartedBookOpensItsPage() {
        Utils.saveUid("10002")
        aRouterOnThisApplication()
        val activity = Robolectric.buildActivity(LearningTaskActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.not_start_list)
        waitFor { list.adapter?.itemCount == 1 }
        list.row(0).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null } // the router opens it on a later main-thread turn
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityWebActivity::class.java.name, page.component!!.className)
        assertEquals(System.getProperty("ccmtv.server") + "files/page.html", page.getStringExtra("url"))
    }
}
