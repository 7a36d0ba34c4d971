package com.telvoto.ccmtv.yx.activity.medlineLive

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medlineLive.newLook.SearchResultActivity
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.waitFor
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The live room's tabs list their rows; a live search lists the broadcasts of getCCMTVLiveList; one opens in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchResultActivityTest {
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
    fun theFoundLivesShowAndOneOpensInTheWebView() {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent().putExtra("keyWord", "心")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_live_list)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("心衰规范化管理直播课", list.rowAt(0).findViewById<TextView>(R.id.live_title).text.toString())

        list.rowAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityWebActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("url")!!.contains("page.html?user="))
    }

    @Test
    fun theLiveRoomShowsItsThreeTabsAndAReplayRowItsHorizontalList() {
        val activity = Robolectric.buildActivity(com.telvoto.ccmtv.yx.activity.medlineLive.newLook.MedicalLiveRoomActivityNew::class.java).setup().get()
        val replays = activity.supportFragmentManager.fragments
            .filterIsInstance<com.telvoto.ccmtv.yx.activity.medlineLive.newLook.LiveListFragment>().single { it.type == 3 }
        val row = replays.requireView().findViewById<RecyclerView>(R.id.rv_live_list).rowAt(0)
        assertEquals(4, row.findViewById<RecyclerView>(R.id.rv_live_child_list).rowAt(0).let { (it.parent as RecyclerView).adapter!!.itemCount })
    }
}
