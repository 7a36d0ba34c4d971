package com.demo.community.fragment

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.demo.community.R
import com.demo.community.adapter.BaseFollowAdapterv2
import com.demo.community.waitFor
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The feed's host in the app is a BaseActivity (MainActivity2, not in the build); this one holds only the tab. */
class FeedHostActivity : BaseActivity() {
    override fun getContentLayoutId() = 0
}

/** The community feed's "all" tab lists the posts of the server's dynamicHall reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowV2FragmentTest {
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

    private fun feed(): FollowV2Fragment {
        val activity = Robolectric.buildActivity(FeedHostActivity::class.java).setup().get()
        val fragment = FollowV2Fragment.newInstance(cate = "1", uid = "10001", leftindex = "0")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun listsTheFeedsPosts() {
        val fragment = feed()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.follow_rv)
        val adapter = list.adapter as BaseFollowAdapterv2
        waitFor { adapter.data.size == 2 }
        assertEquals("9001", adapter.data[0].dongtaiId)
        assertEquals("张医生", adapter.data[0].newname)
        assertEquals(1, adapter.data[1].isFavor)
    }

    /** The "latest" tab's first page is empty: the posts of the tab before give way to the empty view. */
    @Test
    fun aTabWithNoPostsShowsTheEmptyView() {
        val fragment = feed()
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.follow_rv).adapter as BaseFollowAdapterv2
        waitFor { adapter.data.size == 2 }
        fragment.requireView().findViewById<View>(R.id.rb_followv2_top2).performClick()
        waitFor { adapter.data.isEmpty() && adapter.hasEmptyView() }
    }

    /** The first tab's two posts end its list; the "hot" tab's full first page still loads more when pulled up. */
    @Test
    fun aTabLoadsMoreAfterTheTabBeforeEnded() {
        val fragment = feed()
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.follow_rv)
        val adapter = rows.adapter as BaseFollowAdapterv2
        waitFor { adapter.data.size == 2 }
        fragment.requireView().findViewById<View>(R.id.rb_followv2_top3).performClick()
        waitFor { adapter.data.size == 10 }
        rows.scrollBy(0, 100_000)
        val pull = fragment.requireView().findViewById<View>(R.id.refresh_Layout)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        waitFor { adapter.data.size == 11 }
    }
}
