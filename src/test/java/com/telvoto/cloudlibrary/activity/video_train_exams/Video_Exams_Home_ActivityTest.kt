package com.telvoto.cloudlibrary.activity.video_train_exams

import android.content.Intent
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.video_train_exams.exams.BeforeOrAfterTestActivity
import com.telvoto.cloudlibrary.activity.video_train_exams.exams.VideoExamsListDetailsActivity
import com.telvoto.ccmtv.yx.waitUntilToast
import com.telvoto.cloudlibrary.activity.video_train_exams.exams.Video_Exams_Home_Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The skill assessments in progress, each row within the list; one opens its details, and its pre-test is answered and scored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Video_Exams_Home_ActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun anAssessmentInProgressOpensAndItsPreTestIsAnsweredAndScored() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Video_Exams_Home_Activity::class.java)
            .putExtra("title", "临床能力考核")
        val activity = Robolectric.buildActivity(Video_Exams_Home_Activity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_on_going)
        waitFor { list.adapter?.itemCount == 2 }
        val screen = activity.window.decorView // laid out as on a 1080x1920 phone
        screen.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val second = list.findViewHolderForAdapterPosition(1)?.itemView
        assertTrue(second != null && second.bottom <= list.height)
        assertEquals("胸腔穿刺技能考核", second!!.findViewById<TextView>(R.id.my_exams_name).text.toString())
        val row = list.row(0)
        assertEquals("中心静脉穿刺技能考核", row.findViewById<TextView>(R.id.my_exams_name).text.toString())
        Thread.sleep(500) // FastClickUtil takes a click only 500 ms after the last one it took
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoExamsListDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("501", next.getStringExtra("pid"))

        val test = Robolectric.buildActivity(BeforeOrAfterTestActivity::class.java,
            Intent(activity, BeforeOrAfterTestActivity::class.java).putExtra("pid", "501").putExtra("type", "1")).setup().get()
        val questions = test.findViewById<RecyclerView>(R.id.rl_test_question)
        waitFor { questions.adapter?.itemCount == 2 }
        val options = questions.row(0).findViewById<RecyclerView>(R.id.item_rv_options)
        val first = options.row(0)
        assertEquals("头低足高位", first.findViewById<TextView>(R.id.tv_choose_name).text.toString())
        first.performClick()
        waitFor { test.findViewById<TextView>(R.id.tv_select_num).text.toString() == "1" }
        test.findViewById<android.view.View>(R.id.tv_summit_test).performClick()
        waitUntilToast("考前测试已提交，得分80分")
    }

    @Test
    fun aNotStartedRowTappedWhileTheListReloadsOnReturnOpensNothing() {
        Utils.saveUid("10001")
        val home = Robolectric.buildActivity(Video_Exams_Home_Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), Video_Exams_Home_Activity::class.java).putExtra("title", "临床能力考核")).setup()
        val list = home.get().findViewById<RecyclerView>(R.id.recycler_not_started)
        val ongoing = home.get().findViewById<RecyclerView>(R.id.recycler_on_going)
        waitFor { list.adapter?.itemCount == 1 && ongoing.adapter?.itemCount == 2 }
        val row = list.row(0)
        home.pause().resume() // back on the screen: both lists reload from page 1
        com.aliyun.svideo.common.utils.FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        row.performClick() // before the reply is in
        assertNull(shadowOf(home.get()).nextStartedActivity)
        waitFor { list.adapter?.itemCount == 1 && ongoing.adapter?.itemCount == 2 }
    }
}
