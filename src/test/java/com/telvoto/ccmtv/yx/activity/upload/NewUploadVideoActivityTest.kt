package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.demo.common.base.Application
import com.demo.common.upload.service.MyUploadVideoService
import com.donkingliang.labels.LabelsView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.time.Duration

/** A creator's video from the creation centre goes to the upload service with its form and the server's VOD upload auth; no department, no upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewUploadVideoActivityTest {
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
        // fastClick's last tap is static: a tap of an earlier test in this sandbox must not throttle this one
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @Test
    fun aPickedVideoGoesToTheUploadServiceWithItsForm() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(UploadHomeActivity::class.java).setup().get().findViewById<View>(R.id.ll_upload_video).performClick()
        val screen = Robolectric.buildActivity(NewUploadVideoActivity::class.java, waitUntilStarted(NewUploadVideoActivity::class.java)).setup().get()
        val labels = screen.findViewById<LabelsView>(R.id.labels)
        waitUntil { labels.childCount == 1 && screen.findViewById<View>(R.id.ll_show_author1).visibility == View.GONE }

        screen.vpath = "/sdcard/DCIM/cpr.mp4" // what the album picker (a device) hands back
        screen.findViewById<EditText>(R.id.et_video_title).setText("心肺复苏示范")
        labels.getChildAt(0).performClick()
        screen.findViewById<CheckBox>(R.id.tv_check).isChecked = true
        val sure = screen.findViewById<View>(R.id.id_tv_upload_video_sure)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // fastClick takes a tap 1 s after the last one
        sure.performClick()
        waitUntilToast("请选择科室")

        screen.findViewById<View>(R.id.ll_tv_keshi).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("kid", "11").putExtra("kname", "心血管内科"))
        val service = Robolectric.buildService(MyUploadVideoService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyUploadVideoService::class.java), service.onBind(null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sure.performClick()
        waitUntil { screen.findViewById<View>(R.id.ll_upload_progress).visibility == View.VISIBLE }
        val sent = screen.moJsonObject!!
        assertEquals("editcreatoruploadedvideo", sent.getString("act"))
        assertEquals(listOf("vod-0001", "11", "21", "7001"), listOf("ali_video_id", "ksid", "videoclass_ids", "aeid").map { sent.getString(it) })
    }

    /** A paid video edited and saved without opening the price dialog keeps its stored price. */
    @Test
    fun anEditedPaidVideoKeepsItsPrice() {
        MyUploadVideoService.is_uploading = 0 // static: an upload of an earlier test in this sandbox must not block this save
        val intent = Intent(RuntimeEnvironment.getApplication(), NewUploadVideoActivity::class.java).putExtra("gid", "102")
        val screen = Robolectric.buildActivity(NewUploadVideoActivity::class.java, intent).setup().get()
        waitUntil { screen.VideoId == "v102" && screen.findViewById<View>(R.id.ll_show_author1).visibility == View.GONE }
        screen.findViewById<CheckBox>(R.id.tv_check).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.id_tv_upload_video_sure).performClick()
        waitUntil { screen.isFinishing }
        val sent = ShadowLog.getLogsForTag("接口数据上行").map { JSONObject(it.msg) }.last { it.getString("act") == "editcreatoruploadedvideo" }
        assertEquals("5", sent.getString("money"))
    }
}
