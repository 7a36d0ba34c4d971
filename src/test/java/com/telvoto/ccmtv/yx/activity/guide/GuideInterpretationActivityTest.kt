package com.telvoto.ccmtv.yx.activity.guide

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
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
import java.time.Duration

/** Guideline interpretation videos by category (getPublicationVideoks, getPublicationVideoData); a video opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideInterpretationActivityTest {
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
    fun aCategoryNarrowsTheVideosAndAVideoOpensThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/app/GuideInterpretationActivity").navigation(app)
        val activity = Robolectric.buildActivity(GuideInterpretationActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val tabs = activity.findViewById<RecyclerView>(R.id.guide_tab_rv)
        val videos = activity.findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor { tabs.adapter!!.itemCount == 3 && videos.adapter!!.itemCount == 2 }

        tabs.scrollToPosition(2) // each tab is as wide as the row
        tabs.rowAt(2).performClick()
        waitFor { videos.adapter!!.itemCount == 1 }

        videos.rowAt(0).performClick()
        assertEquals(AliVodPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewSearchWordStartsAgainFromTheFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/app/GuideSearchInterpretationActivity").navigation(app)
        val search = Robolectric.buildActivity(GuideSearchInterpretationActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val videos = search.findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor { videos.adapter!!.itemCount == 2 }
        search.onLoadMore(search.findViewById<SmartRefreshLayout>(R.id.refresh)) // the list pulled up at its end
        waitFor { videos.adapter!!.itemCount == 4 }
        search.findViewById<EditText>(R.id.guide_et_word).setText("糖尿病")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits for a second of no typing
        waitFor { videos.adapter!!.itemCount == 2 }
    }
}
