package com.telvoto.cloudlibrary.activity.video_train_exams

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.video_train_exams.train.EnterTestActivity
import com.telvoto.cloudlibrary.activity.video_train_exams.train.TrainCompleteActivity
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoStartTrainActivity
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoTrainHomeActivity
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoTrainIntroduceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The ongoing skill trainings; one opens its introduction and its video, and the video's test is answered and handed in once a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTrainHomeActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aTrainingOpensItsVideoAndItsTestIsAnsweredAndScored() {
        Utils.saveUid("10001")
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(VideoTrainHomeActivity::class.java,
            Intent(app, VideoTrainHomeActivity::class.java).putExtra("title", "临床能力训练")).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_on_going)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("气管插管技能培训", list.row(0).findViewById<TextView>(R.id.task_title1).text.toString())
        // the row opens behind FastClickUtil (500 ms of the wall clock): a tap of the test before must not hold it back
        com.aliyun.svideo.common.utils.FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        list.row(0).performClick()
        val toIntro = shadowOf(home).nextStartedActivity
        assertEquals("601", toIntro.getStringExtra("tid"))

        val intro = Robolectric.buildActivity(VideoTrainIntroduceActivity::class.java, toIntro).setup().get()
        val videos = intro.findViewById<RecyclerView>(R.id.rl_video_list)
        waitFor { videos.adapter?.itemCount == 1 }
        videos.row(0).performClick()
        val toVideo = shadowOf(intro).nextStartedActivity
        assertEquals(VideoStartTrainActivity::class.java.name, toVideo.component!!.className)
        assertEquals("71", toVideo.getStringExtra("video_id"))

        val test = Robolectric.buildActivity(EnterTestActivity::class.java,
            Intent(app, EnterTestActivity::class.java).putExtra("tid", "601").putExtra("video_id", "71")).setup().get()
        val questions = test.findViewById<RecyclerView>(R.id.rl_test_question)
        waitFor { questions.adapter?.itemCount == 2 }
        val first = questions.row(0).findViewById<RecyclerView>(R.id.item_rv_options).row(0)
        assertEquals("会厌谷", first.findViewById<TextView>(R.id.tv_choose_name).text.toString())
        first.performClick()
        val out = System.out
        val log = ByteArrayOutputStream() // the server stand-in logs each act it answers
        System.setOut(PrintStream(log, true))
        try {
            test.findViewById<android.view.View>(R.id.tv_summit_test).performClick()
            val done = waitUntilStarted(TrainCompleteActivity::class.java)
            assertEquals("2", done.getStringExtra("exact_num"))
        } finally {
            System.setOut(out)
        }
        assertEquals(1, log.toString().lines().count { it.contains("act=trainTestQuestionPost ") })
    }

    @Test
    fun aRowTappedWhileTheListReloadsOnReturnOpensNothing() {
        Utils.saveUid("10001")
        val home = Robolectric.buildActivity(VideoTrainHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoTrainHomeActivity::class.java).putExtra("title", "临床能力训练")).setup()
        val list = home.get().findViewById<RecyclerView>(R.id.recycler_on_going)
        waitFor { list.adapter?.itemCount == 2 }
        val row = list.row(0)
        home.pause().resume() // back on the screen: the list reloads from page 1
        com.aliyun.svideo.common.utils.FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        row.performClick() // before the reply is in
        assertNull(shadowOf(home.get()).nextStartedActivity)
        waitFor { list.adapter?.itemCount == 2 }
    }
}
