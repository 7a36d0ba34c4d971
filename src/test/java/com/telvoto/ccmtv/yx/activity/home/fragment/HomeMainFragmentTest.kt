package com.telvoto.ccmtv.yx.activity.home.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.example.medical_scale.activity.MedicalScaleHomeActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.ywgcredit.CreditMoreListActivity
import com.telvoto.ccmtv.yx.fragment.inhospatil.ChildToldArticlaFragment
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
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
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.time.Duration

/** The doctor home tab of the main screen shows the server's home page and its article pager, and its shortcuts and "more" open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeMainFragmentTest {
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

    private fun homeTab(): HomeMainFragment {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().visible().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeMainFragment && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
    }

    @Test
    fun theHomeTabShowsTheHomePageAndAShortcutOpensItsScreen() {
        val home = homeTab()
        val view = home.requireView()
        waitUntil { home.platformAdapter.data.size == 5 }
        assertEquals("医学量表", home.platformAdapter.data[2].title)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_all_watch_log).visibility)
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rv_watch_log).adapter!!.itemCount)
        waitUntil { view.findViewById<RecyclerView>(R.id.rv_recent_live).adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.recent_live_layout).visibility)

        // the row opens behind FastClickUtil (500 ms of the wall clock): a tap of the test before must not hold it back
        com.aliyun.svideo.common.utils.FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the repeated-tap guard
        view.findViewById<RecyclerView>(R.id.rl_view_platform).rowAt(2).performClick()
        waitUntilStarted(MedicalScaleHomeActivity::class.java)
    }

    @Test
    fun aClosedMainScreenIgnoresALaterLogoutBroadcast() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().visible()
        val home = main.get().supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
        waitUntil { home.view?.findViewById<RecyclerView>(R.id.rv_recent_live)?.adapter?.itemCount == 1 } // the home page has loaded
        main.pause().stop().destroy()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("reflash_jjxy").setPackage(app.packageName)) // sent on a lapsed login
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theArticlePagerPagesBelongToTheHomeTabNotToTheMainScreen() {
        val home = homeTab()
        waitUntil { home.childFragmentManager.fragments.any { it is ChildToldArticlaFragment } }
        assertEquals(0, home.requireActivity().supportFragmentManager.fragments.count { it is ChildToldArticlaFragment })
    }

    @Test
    fun theStudyTabShowsWhenItsListHasArticlesAndItsMoreOpensTheCreditList() {
        val home = homeTab()
        val studyTab = home.requireView().findViewById<TextView>(R.id.tv_intold2)
        waitUntil { home.hideJjxy == "1" && studyTab.visibility == View.VISIBLE }
        val fragments = home.childFragmentManager
        waitUntil { fragments.fragments.filterIsInstance<ChildToldArticlaFragment>().any { it.list.size == 1 } }
        assertEquals("本周学习安排", fragments.fragments.filterIsInstance<ChildToldArticlaFragment>().first { it.list.size == 1 }.list[0].title)
        studyTab.performClick()
        home.requireView().findViewById<View>(R.id.tv_intold4).performClick()
        val credit = Robolectric.buildActivity(CreditMoreListActivity::class.java, waitUntilStarted(CreditMoreListActivity::class.java)).setup().visible().get()
        val courses = credit.findViewById<RecyclerView>(R.id.rv_creditmore)
        waitUntil { courses.adapter?.itemCount == 2 }
        assertEquals("+2学分", courses.rowAt(0).findViewById<TextView>(R.id.tv_id_socrd).text.toString())
    }
}
