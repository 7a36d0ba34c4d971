package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.telvoto.ccmtv.yx.findByText
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import java.time.Duration

/** A recording is uploaded; the voice-over screen lists the video's recorded voice-overs (getvideodubbing), a remark shown only where there is one; a deleted one leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordAudioForVideoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("10001")
    }

    private fun openVoiceOvers(): RecordAudioForVideoActivity = Robolectric.buildActivity(RecordAudioForVideoActivity::class.java,
        Intent().putExtra(RecordAudioForVideoActivity.AID_KEY, "3001")).setup().get()

    @Test
    fun theVideosVoiceOversAreListed() {
        val activity = openVoiceOvers()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("配音 1", list.rowAt(0).findViewById<TextView>(R.id.item_title).text.toString())
        assertEquals("开头讲解", list.rowAt(0).findViewById<TextView>(R.id.item_remark).text.toString())
        assertEquals(View.GONE, list.rowAt(1).findViewById<View>(R.id.item_remark_tips).visibility)

        // deleting a voice-over asks first, then clears it with videorecordingremarks
        list.rowAt(0).findViewById<View>(R.id.item_iv_close).performClick()
        val confirm = findByText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")!!
        confirm.performClick()
        waitFor { list.adapter!!.itemCount == 1 && ShadowToast.getTextOfLatestToast() == "删除成功" }
    }

    @Test
    fun aDeletedVoiceOverDoesNotComeBackWithTheNextPage() {
        val activity = openVoiceOvers()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        list.rowAt(0).findViewById<View>(R.id.item_iv_close).performClick()
        findByText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")!!.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        activity.onLoadmore(activity.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout)) // the stand-in's page 2 holds 配音 1 and 配音 2
        waitFor { ShadowToast.getTextOfLatestToast() == "已经加载全部数据" }
        assertEquals("配音 2", list.rowAt(0).findViewById<TextView>(R.id.item_title).text.toString())
    }

    /** A voice-over recorded for two seconds is uploaded when it stops (videodubbingfileuploads). */
    @Test
    fun aRecordedVoiceOverIsUploaded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val activity = openVoiceOvers()
        activity.findViewById<View>(R.id.tv_record).performClick()
        waitFor { activity.findViewById<View>(R.id.iv_recording).visibility == View.VISIBLE }
        Thread.sleep(1200) // the recorder times the take by the wall clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.tv_stop_record).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "上传成功" }
    }

    /** A voice-over paused while it is still loading stays paused once it has loaded. */
    @Test
    fun aVoiceOverPausedWhileLoadingStaysPaused() {
        val activity = openVoiceOvers()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.mAdapter.data[0].audiopath),
            ShadowMediaPlayer.MediaInfo(35000, 500)) // the file takes half a second to load
        list.rowAt(0).findViewById<View>(R.id.item_iv_play).performClick()
        list.rowAt(0).findViewById<View>(R.id.item_iv_play).performClick() // paused before it has loaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.hiAudioPlay.is_playing())
    }
}
