package com.demo.popular.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.activity.main.fragment.MineFragment
import com.demo.popular.activity.main.fragment.VideoFragment
import com.demo.popular.activity.main.fragment.unit.DepartmentFragment
import com.demo.popular.bean.VideoListModel
import com.demo.popular.findByText
import com.demo.popular.startedFor
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.hjq.permissions.Permission
import com.lzy.okgo.OkGo
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.IOException

/** The public home (route /popular/LLClientMainActivity) and the choice of diseases it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientMainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("20001")
        Utils.saveCurrentSystem(2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*Permission.Group.STORAGE) // allowed before: the home's storage request after 2 s then answers without AndPermission's bridge service
    }

    private fun openHome(): Pair<LLClientMainActivity, HomeFragment> {
        ARouter.getInstance().build("/popular/LLClientMainActivity").navigation(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(LLClientMainActivity::class.java, startedFor(LLClientMainActivity::class.java)).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor { home.pagerAdapter?.count == 2 }
        waitFor { findByText(home.requireView(), "高血压患者如何测血压") != null }
        return main to home
    }

    /** Shortcuts, disease tabs and a tab's videos, articles and experts; "more" lists the tab's videos. */
    @Test
    fun homeShowsShortcutsTabsAndTheTabsKnowledge() {
        val (_, home) = openHome()
        val root = home.requireView()
        assertNotNull(findByText(root, "用药助手"))
        assertEquals(listOf("高血压", "糖尿病"), (0 until 2).map { home.pagerAdapter!!.getPageTitle(it).toString() })
        // each tab loads its own list; the first tab's reply may come after the second tab's
        waitFor { root.findViewById<RecyclerView>(R.id.home_recyclerview).adapter!!.itemCount == 3 } // videos, articles, experts
        root.findViewById<View>(R.id.btn_video_more).performClick()
        val more = Robolectric.buildActivity(LLClientMoreActivity::class.java, startedFor(LLClientMoreActivity::class.java)).setup().get()
        waitFor { findByText(more.window.decorView, "高血压的饮食调理") != null }
    }

    /** A tab's reload that fails on the network takes its loading dialog down. */
    @Test
    fun aFailedTabLoadClosesItsLoadingDialog() {
        val (_, home) = openHome()
        val client = OkGo::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }
        client.set(OkGo.getInstance(), OkGo.getInstance().okHttpClient.newBuilder().addInterceptor { throw IOException("offline") }.build())
        try {
            home.childFragmentManager.fragments.filterIsInstance<DepartmentFragment>().first().getData()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            waitFor { !dialog.isShowing }
        } finally {
            client.set(OkGo.getInstance(), null)
        }
    }

    /** The chosen disease is saved and the home's tabs are rebuilt from the server's reply. */
    @Test
    fun aChosenDiseaseBecomesAHomeTab() {
        val (main, home) = openHome()
        home.requireView().findViewById<View>(R.id.more_department).performClick()
        val request = startedFor(LLClientSubscribeDepartment::class.java)
        val choose = Robolectric.buildActivity(LLClientSubscribeDepartment::class.java, request).setup().get()
        waitFor { findByText(choose.window.decorView, "冠心病") != null }
        (findByText(choose.window.decorView, "冠心病")!!.parent as View).performClick()
        // the confirm button takes one tap a second, timed by a static that other tests leave set
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        choose.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { choose.isFinishing }
        assertEquals(112, shadowOf(choose).resultCode)
        shadowOf(main).receiveResult(request, 112, shadowOf(choose).resultIntent)
        waitFor { home.pagerAdapter?.count == 3 }
        assertEquals("冠心病", home.pagerAdapter!!.getPageTitle(2).toString())
    }

    /** "mine" switches to the doctor version with the account the server names. */
    @Test
    fun mineSwitchesToTheDoctorVersion() {
        val (main, _) = openHome()
        main.findViewById<View>(R.id.forth).performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.ccmtvUid == "10001" }
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().requireView()
            .findViewById<View>(R.id.iv_go_doctor).performClick()
        startedFor(MainActivity2::class.java)
        assertEquals("10001", Utils.getUid())
        assertEquals(1, Utils.getCurrentSystem())
    }

    /** Collecting a short video that the server confirms counts the collect and leaves the video's like flag as it was. */
    @Test
    fun collectingAVideoLeavesItsLike() {
        val (main, _) = openHome()
        val video = VideoFragment()
        main.supportFragmentManager.beginTransaction().add(video, null).commitNow()
        val item = VideoListModel()
        val count = TextView(main).apply { text = "0" }
        video.commitLikeFavorite("1", "144", count, ImageView(main), item)
        waitFor { count.text.toString() == "1" }
        assertFalse(item.is_good)
    }
}
