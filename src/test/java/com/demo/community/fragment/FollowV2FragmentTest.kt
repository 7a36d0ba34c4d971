package com.demo.community.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.demo.community.R
import com.demo.community.adapter.BaseFollowAdapterv2
import com.demo.community.model.response.Follow_modelv2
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

    /** An article repost bound into the row of a text repost (which hid the article part) shows the article. */
    @Test
    fun anArticleRepostShowsItsArticle() {
        val fragment = feed()
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.follow_rv)
        val adapter = rows.adapter as BaseFollowAdapterv2
        waitFor { adapter.data.size == 2 }
        val article = Follow_modelv2.Data.Data_2.Articleinfo(contents = "指南要点", title = "心衰诊疗新进展")
        adapter.setList(listOf(Follow_modelv2.Data.Data_2(type = "6", transferinfo = Follow_modelv2.Data.Data_2.Transferinfo(transfertype = "1"))))
        waitFor { rows.childCount == 1 }
        adapter.setList(listOf(Follow_modelv2.Data.Data_2(type = "6", transferinfo = Follow_modelv2.Data.Data_2.Transferinfo(articleinfo = article, transfertype = "5"))))
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val part = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_trans_artical)
        assertEquals(View.VISIBLE, part.visibility)
        assertEquals("心衰诊疗新进展", part.findViewById<TextView>(R.id.transfer_artical_title).text.toString())
    }
}
