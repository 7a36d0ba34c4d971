package com.telvoto.mission.train

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.constans.AroutConstans
import com.telvoto.mission.R
import com.telvoto.mission.fragment.NewMissionListFragment
import com.telvoto.mission.aRouterOnThisApplication
import com.telvoto.mission.logIn
import com.telvoto.mission.model.CaseModel
import com.telvoto.mission.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The case-training task lists, a task's introduction, and starting its training. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun setUp() {
        logIn()
        aRouterOnThisApplication()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter starts a screen after its interceptors, off the main thread. */
    private fun started(): Intent {
        var intent: Intent? = null
        waitFor { intent = intent ?: shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun recycler(f: NewMissionListFragment) = f.requireView().findViewById<RecyclerView>(R.id.case_recycler)

    @Test
    fun taskListLeadsToTheIntroductionAndItsTraining() {
        ARouter.getInstance().build(AroutConstans.MissionActivity).navigation(app)
        val opened = started()
        assertEquals(MissionActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(MissionActivity::class.java, opened).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout1).visibility)
        val inProgress = activity.supportFragmentManager.fragments
            .filterIsInstance<NewMissionListFragment>().first { it.TYPE_KEY == 2 }
        waitFor { recycler(inProgress).adapter!!.itemCount == 2 }
        val list = recycler(inProgress)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("胸痛待查", first.findViewById<TextView>(R.id.case_list_name).text.toString())
        assertEquals("心内科".let { "循环系统：$it" }, first.findViewById<TextView>(R.id.case_list_section).text.toString())
        assertEquals("-", first.findViewById<TextView>(R.id.case_list_score).text.toString())
        assertEquals("未完成", first.findViewById<TextView>(R.id.case_list_status).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("86.0", second.findViewById<TextView>(R.id.case_list_score).text.toString())
        assertEquals("已通过", second.findViewById<TextView>(R.id.case_list_status).text.toString())

        first.performClick()
        val task = started()
        assertEquals(TaskIntroductionActivity::class.java.name, task.component!!.className)
        assertEquals("901", (task.getSerializableExtra("DELIVERY_KEY") as CaseModel).id)

        val intro = Robolectric.buildActivity(TaskIntroductionActivity::class.java, task).setup().get()
        val title = intro.findViewById<TextView>(R.id.tv_title)
        waitFor { title.text.toString() == "胸痛待查病例训练" }
        assertEquals("1次(共5次)", intro.findViewById<TextView>(R.id.tv_times).text.toString())
        assertEquals("60分", intro.findViewById<TextView>(R.id.tv_grade).text.toString())
        val start = intro.findViewById<TextView>(R.id.btn_start)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals("开始训练", start.text.toString())

        start.performClick()
        var train: Intent? = null
        waitFor { train = train ?: shadowOf(intro).nextStartedActivity; train != null }
        assertEquals(CaseTrainActivity::class.java.name, train!!.component!!.className)
        assertEquals("301", train!!.getStringExtra("case_id"))
        assertEquals("901", train!!.getStringExtra("exam_id"))
        assertEquals("5001", train!!.getStringExtra("DELIVERY_LEARN_RECORD_KEY"))
    }

    @Test
    fun listsWithoutTasksStayEmpty() {
        val activity = Robolectric.buildActivity(MissionActivity::class.java).setup().get()
        val notStarted = activity.supportFragmentManager.fragments
            .filterIsInstance<NewMissionListFragment>().first { it.TYPE_KEY == 1 }
        val inProgress = activity.supportFragmentManager.fragments
            .filterIsInstance<NewMissionListFragment>().first { it.TYPE_KEY == 2 }
        waitFor { recycler(inProgress).adapter!!.itemCount == 2 }
        assertEquals(0, recycler(notStarted).adapter!!.itemCount)
    }

    @Test
    fun trainingDoesNotOpenWithoutALearningRecord() {
        val intent = Intent(app, TaskIntroductionActivity::class.java)
            .putExtra("DELIVERY_KEY", CaseModel("902", "", "", "", "", ""))
            .putExtra("exam_id", "902")
        val intro = Robolectric.buildActivity(TaskIntroductionActivity::class.java, intent).setup().get()
        waitFor { intro.findViewById<TextView>(R.id.tv_num).text.toString() == "302" }
        intro.findViewById<View>(R.id.btn_start).performClick()
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertNull(shadowOf(intro).nextStartedActivity)
    }

    @Test
    fun gradeWaitsForTheTaskToLoad() {
        val intent = Intent(app, TaskIntroductionActivity::class.java)
            .putExtra("DELIVERY_KEY", CaseModel("903", "", "", "", "", ""))
            .putExtra("exam_id", "903").putExtra("study_id", "77").putExtra("study_status_name", "已通过")
        val intro = Robolectric.buildActivity(TaskIntroductionActivity::class.java, intent).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() == "考试不存在" }
        val grade = arrayListOf<View>()
        intro.titleBar.findViewsWithText(grade, intro.getString(R.string.label_task_introduction_grade), View.FIND_VIEWS_WITH_TEXT)
        grade.single().performClick()
        assertNull(shadowOf(intro).nextStartedActivity)
    }

    @Test
    fun comingBackAfterLoadingMoreShowsEachTaskOnce() {
        val screen = Robolectric.buildActivity(MissionActivity::class.java).setup()
        val inProgress = screen.get().supportFragmentManager.fragments
            .filterIsInstance<NewMissionListFragment>().first { it.TYPE_KEY == 2 }
        val list = recycler(inProgress)
        waitFor { list.adapter!!.itemCount == 2 }
        list.scrollBy(0, 10_000) // scrolling to the end loads the next page
        waitFor { list.adapter!!.itemCount == 4 }
        screen.pause().resume()
        waitFor { list.adapter!!.itemCount != 4 }
        assertEquals(2, list.adapter!!.itemCount)
    }
}
