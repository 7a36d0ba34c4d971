package com.telvoto.ccmtv.yx.activity.download

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.vodplayerview.constants.PlayParameter
import com.demo.common.base.Application
import com.demo.common.service.video.DownLoadVideoService
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.waitFor
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.util.concurrent.CountDownLatch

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

    @Test
    fun aCompletedDownloadInTheQueuePlaysItsCachedFile() {
        val dir = Utils.getVideoPath(RuntimeEnvironment.getApplication())
        File(dir, " 心电图精讲.mp4").writeBytes(ByteArray(16)) // the service renames a finished file with a leading space
        val url = "http://127.0.0.1/files/video.mp4?cached"
        DownloadManager.getInstance().replace(Progress().apply { // restored as OkDownload left it: all bytes in, the old name gone
            tag = url; this.url = url; folder = dir; fileName = "心电图精讲.mp4"; filePath = dir + fileName
            totalSize = 16; currentSize = 16; fraction = 1f; status = Progress.ERROR
            extra1 = DownloadVideoModel(videoUrl = url, videoName = "心电图精讲")
        })
        val queue = Robolectric.buildActivity(DownLoadingVideoActivity::class.java).setup().get()
        queue.findViewById<RecyclerView>(R.id.mRecyclerView).rowAt(0).findViewById<View>(R.id.ll_cell).performClick()
        assertEquals("$dir 心电图精讲.mp4", shadowOf(queue).nextStartedActivity.getStringExtra(VideoPlayerActivity.VIDEOPATH))
    }

    @Test
    fun aListenerSetWhileAVideoDownloadsKeepsItsFinishAndAPausedOnePaused() {
        val app = RuntimeEnvironment.getApplication()
        val bind = Robolectric.buildService(DownLoadVideoService::class.java).create().get().onBind(null) as DownLoadVideoService.VideoBind
        val gate = CountDownLatch(1)
        val pool = OkDownload.getInstance().threadPool
        repeat(pool.corePoolSize) { pool.execute { gate.await() } } // the downloads wait in the queue
        val paused = StubServer.start() + "files/cover.png?paused"
        val url = StubServer.start() + "files/video.mp4?listened" // a task of its own
        bind.downLoad(paused, "封面.mp4", DownloadVideoModel(videoUrl = paused))
        OkDownload.getInstance().getTask(paused).pause()
        bind.downLoad(url, "心电图入门.mp4", DownloadVideoModel(videoUrl = url))
        bind.setOnDownloadingListener(url, object : DownLoadVideoService.VideoDownloadListener("client") {})
        assertEquals(Progress.PAUSE, OkDownload.getInstance().getTask(paused).progress.status)
        gate.countDown()
        waitFor { shadowOf(app).broadcastIntents.any { it.action == ActionEnum.ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE.action } }
    }
}
