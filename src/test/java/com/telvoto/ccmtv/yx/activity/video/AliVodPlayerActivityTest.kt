package com.telvoto.ccmtv.yx.activity.video

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.waitFor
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
import stubserver.StubServer

/** J015: the video route opens the player, which shows the video that getVideoInfo describes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AliVodPlayerActivityTest {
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

    @Test
    fun theVideoRouteOpensThePlayerWithTheVideosDetails() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/activity/ccmtv_video").withString(AliVodPlayerActivity.AID_KEY, "3001").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AliVodPlayerActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(AliVodPlayerActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_video_title).text.toString() == "急性心肌梗死的早期识别" }
        assertEquals("56", activity.findViewById<TextView>(R.id.tv_star_num).text.toString())
        assertEquals("cancelCollection", activity.findViewById<android.view.View>(R.id.video_icon_collection_layout).tag)
    }
}
