package com.telvoto.ccmtv.yx.activity.collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.waitFor
import com.telvoto.ccmtv.yx.fragment.main.collection.VideoCollectionFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** My collections open on the videos (getManageCollection id 1); one opens the player, a removed one (delMyCollection) leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyCollectionsActivityTest {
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
    fun aCollectedVideoOpensThePlayerAndARemovedOneLeavesTheList() {
        val activity = Robolectric.buildActivity(MyCollectionsActivity::class.java).setup().get()
        val videos = { activity.supportFragmentManager.fragments.filterIsInstance<VideoCollectionFragment>().firstOrNull() }
        val list = { videos()?.view?.findViewById<RecyclerView>(R.id.mRecyclerView) }
        waitFor { list()?.adapter?.itemCount == 2 }
        // the swipe list wraps each row in its menu layout; the tap lands on the row's own view
        (list()!!.rowAt(0).findViewById<View>(R.id.video_card).parent as View).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AliVodPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("3001", intent.getStringExtra("aid"))

        videos()!!.deleteItem("3002", 1)
        waitFor { list()!!.adapter!!.itemCount == 1 }
    }

    @Test
    fun aRemovedVideoStaysOutWhenMoreAreLoaded() {
        val activity = Robolectric.buildActivity(MyCollectionsActivity::class.java).setup().get()
        val videos = { activity.supportFragmentManager.fragments.filterIsInstance<VideoCollectionFragment>().firstOrNull() }
        val list = { videos()?.view?.findViewById<RecyclerView>(R.id.mRecyclerView) }
        waitFor { list()?.adapter?.itemCount == 2 }
        videos()!!.deleteItem("3002", 1)
        waitFor { list()!!.adapter!!.itemCount == 1 }
        videos()!!.onLoadmore(null) // the stand-in's page 2 is empty
        waitFor { ShadowToast.getTextOfLatestToast() == "已经加载全部数据" }
        assertEquals(1, list()!!.adapter!!.itemCount)
    }
}
