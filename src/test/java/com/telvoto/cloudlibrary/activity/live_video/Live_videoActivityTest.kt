package com.telvoto.cloudlibrary.activity.live_video

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J069: the video-answer exams in progress, as the server stand-in lists them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Live_videoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun inProgressTabListsTheVideoExams() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Live_videoActivity::class.java)
            .putExtra("title", "视频考核")
        val activity = Robolectric.buildActivity(Live_videoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        assertEquals("心肺复苏操作视频考核", row.findViewById<TextView>(R.id.my_exams_name).text.toString())
        assertEquals("编号：801", row.findViewById<TextView>(R.id.examination_number).text.toString())
    }
}
