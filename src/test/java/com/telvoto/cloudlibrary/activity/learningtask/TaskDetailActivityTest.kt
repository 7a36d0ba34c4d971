package com.telvoto.cloudlibrary.activity.learningtask

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A task's detail through its route, and its video items open the video screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDetailActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun routeOpensTheTaskAndAVideoItemStartsTheVideoScreen() {
        Utils.saveUid("10001")
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/cloud/TaskDetailActivity")
            .withString("taskid", "101").withString("cid", "1").withString("expired", "2").withString("ongoing", "1")
            .navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TaskDetailActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java, started).setup().get()
        val videos = activity.findViewById<RecyclerView>(R.id.video_list)
        waitFor { videos.adapter?.itemCount == 2 }
        assertEquals("心肺复苏规范培训", activity.findViewById<TextView>(R.id.task_detail_title).text.toString())
        assertEquals("查看", videos.row(0).findViewById<TextView>(R.id.task_status_image).text.toString())
        assertEquals("去完成", videos.row(1).findViewById<TextView>(R.id.task_status_image).text.toString())
        videos.row(1).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(NewVideoSignActivity::class.java.name, video.component!!.className)
        assertEquals("5002", video.getStringExtra("aid"))
        assertEquals("101", video.getStringExtra("tid"))
    }

    @Test
    fun anItemOfATaskNotStartedOpensNothing() {
        Utils.saveUid("10001")
        val intent = android.content.Intent().putExtra("taskid", "103").putExtra("cid", "1").putExtra("expired", "2")
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java,
            intent.setClassName("com.telvoto.ccmtv.yx", TaskDetailActivity::class.java.name)).setup().get()
        val videos = activity.findViewById<RecyclerView>(R.id.video_list)
        waitFor { videos.adapter?.itemCount == 1 }
        videos.row(0).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anUploadedPictureIsDeletedFromItsRow() {
        Utils.saveUid("10001")
        val intent = android.content.Intent().putExtra("taskid", "102").putExtra("cid", "3").putExtra("expired", "2")
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java,
            intent.setClassName("com.telvoto.ccmtv.yx", TaskDetailActivity::class.java.name)).setup().get()
        val files = activity.findViewById<RecyclerView>(R.id.video_list)
        waitFor { files.adapter?.itemCount == 2 }
        files.row(1).findViewById<TextView>(R.id.task_detail_delete).performClick()
        waitFor { files.adapter?.itemCount == 1 }
        assertEquals("学习心得.docx", files.row(0).findViewById<TextView>(R.id.task_image_title_2).text.toString())
    }

    /** A task whose condition is its papers (task_type_id 5) opens the one-lesson test from its paper button. */
    @Test
    fun paperButtonOpensTheTaskTest() {
        Utils.saveUid("10001")
        val intent = android.content.Intent().putExtra("taskid", "104").putExtra("cid", "5").putExtra("expired", "2")
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java,
            intent.setClassName("com.telvoto.ccmtv.yx", TaskDetailActivity::class.java.name)).setup().get()
        val papers = activity.findViewById<TextView>(R.id.tv_all_test)
        waitFor { papers.text.toString() == "全部试卷" }
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        papers.performClick()
        val test = shadowOf(activity).nextStartedActivity
        assertEquals(Examination_instructions2::class.java.name, test.component!!.className)
        assertEquals("one_task_test", test.getStringExtra("type"))
        assertEquals("104", test.getStringExtra("tid"))
    }
}
