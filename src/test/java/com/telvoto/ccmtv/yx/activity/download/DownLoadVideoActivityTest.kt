package com.telvoto.ccmtv.yx.activity.download

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.vodplayerview.constants.PlayParameter
import com.demo.common.base.Application
import com.demo.common.service.video.DownLoadVideoService
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Only finished downloads (renamed with a leading space) are listed; one plays offline from its file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownLoadVideoActivityTest {
    @Test
    fun aFinishedDownloadIsListedAndPlaysFromItsFile() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownLoadVideoService::class.java), null)
        val dir = Utils.getVideoPath(app)
        File(dir, " 心电图入门.mp4").writeBytes(ByteArray(16))
        File(dir, "心电图进阶.mp4").writeBytes(ByteArray(16))
        val activity = Robolectric.buildActivity(DownLoadVideoActivity::class.java, Intent().putExtra("type", "home")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.rowAt(0)
        assertEquals(" 心电图入门.mp4", row.findViewById<TextView>(R.id.name).text.toString())

        row.findViewById<View>(R.id.ll_cell).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).create() // Robolectric's SurfaceView has no surface to resume on
        assertEquals("$dir 心电图入门.mp4", PlayParameter.PLAY_PARAM_URL)
    }
}
