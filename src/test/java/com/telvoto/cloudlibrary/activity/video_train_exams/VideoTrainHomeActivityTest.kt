package com.telvoto.cloudlibrary.activity.video_train_exams

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoStartTrainActivity
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoTrainHomeActivity
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoTrainIntroduceActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J071: the ongoing skill trainings; one opens its introduction, whose video opens the training screen. */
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
    fun aTrainingOpensItsIntroductionAndItsVideo() {
        Utils.saveUid("10001")
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(VideoTrainHomeActivity::class.java,
            Intent(app, VideoTrainHomeActivity::class.java).putExtra("title", "临床能力训练")).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_on_going)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("气管插管技能培训", list.row(0).findViewById<TextView>(R.id.task_title1).text.toString())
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
    }
}
