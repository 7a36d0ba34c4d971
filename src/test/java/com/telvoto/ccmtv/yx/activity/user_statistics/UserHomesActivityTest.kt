package com.telvoto.ccmtv.yx.activity.user_statistics

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.waitFor
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.fragment.main.userHome.MyVideosFragment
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

/** Another user's home page (getexperthomepage) shows who they are and that I follow them; the button unfollows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserHomesActivityTest {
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
    fun anotherUsersPageShowsTheUserAndTheFollowButtonUnfollows() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user/UserHomesActivity")
            .withString(UserHomesActivity.FROM_KEY, "FROM_OTHER").withString(UserHomesActivity.ID_KEY, "20001").navigation(app)
        val activity = Robolectric.buildActivity(UserHomesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val follow = activity.findViewById<TextView>(R.id.tv_edit)
        waitFor { activity.findViewById<TextView>(R.id.tv_username).text.toString() == "李明" }
        assertEquals("12", activity.findViewById<TextView>(R.id.tv_fens_count).text.toString())
        assertEquals("已关注", follow.text.toString())

        follow.performClick()
        waitFor { follow.text.toString() == "关注" }
    }

    @Test
    fun theUnfollowStaysWhenTheHeaderIsRefreshed() {
        val activity = Robolectric.buildActivity(UserHomesActivity::class.java, android.content.Intent()
            .putExtra(UserHomesActivity.FROM_KEY, "FROM_OTHER").putExtra(UserHomesActivity.ID_KEY, "20001")).setup().get()
        val follow = activity.findViewById<TextView>(R.id.tv_edit)
        waitFor { follow.text.toString() == "已关注" }
        follow.performClick()
        waitFor { follow.text.toString() == "关注" }
        val fans = activity.findViewById<TextView>(R.id.tv_fens_count)
        fans.text = ""
        activity.sendBroadcast(android.content.Intent(com.telvoto.baselibrary.enums.ActionEnum.NOTIFY_USERHOME_UI.action))
        waitFor { fans.text.toString() == "12" } // the header was fetched again
        assertEquals("关注", follow.text.toString())
    }

    @Test
    fun anExpertsPageListsTheTabsOfGetUserDocTypeListWithTheirRows() {
        val activity = Robolectric.buildActivity(UserHomesActivity::class.java, android.content.Intent()
            .putExtra(UserHomesActivity.FROM_KEY, "FROM_EXPERT").putExtra(UserHomesActivity.ID_KEY, "801")).setup().get()
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        waitFor { pager.adapter?.count == 4 }
        val videos = { activity.supportFragmentManager.fragments.filterIsInstance<MyVideosFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.mRecyclerView) }
        waitFor { videos()?.adapter?.itemCount == 2 }
        videos()!!.rowAt(1).performClick()
        assertEquals("501", shadowOf(activity).nextStartedActivity.getStringExtra("aid"))
    }
}
