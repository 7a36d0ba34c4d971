package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** A task video's sign points open the sign dialog as it plays, and signing counts each one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewVideoSignActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun signPointsReachedWhilePlayingAreSigned() {
        Utils.saveUid("10001")
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", NewVideoSignActivity::class.java.name)
            .putExtra("aid", "5002").putExtra("tid", "101").putExtra("expired", "2").putExtra("is_show", "0").putExtra("breakpoint", "1")
        val activity = Robolectric.buildActivity(NewVideoSignActivity::class.java, intent).setup().get()
        val total = activity.findViewById<TextView>(R.id.video_sign1)
        waitFor { total.text.toString() == "2" }
        activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).start()
        for (point in 1..2) {
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_sign)?.isShown == true
            }
            // SignClickListener runs behind BaseActivity.fastClick: no earlier tap holds this one back
            BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_sign).performClick()
            waitFor { activity.findViewById<TextView>(R.id.video_sign3).text.toString() == "$point" }
        }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignCountLeftOutOfTheReplyCountsAsNone() {
        Utils.saveUid("10001")
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", NewVideoSignActivity::class.java.name)
            .putExtra("aid", "5003").putExtra("tid", "101").putExtra("expired", "2").putExtra("is_show", "0")
        val activity = Robolectric.buildActivity(NewVideoSignActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<View>(R.id.video_sign_img1).isClickable }
        assertEquals("0", activity.findViewById<TextView>(R.id.video_sign1).text.toString())
    }
}
