package com.demo.popular.activity.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.activity.main.fragment.MineFragment
import com.demo.popular.findByText
import com.demo.popular.startedFor
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.hjq.permissions.Permission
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

/** J110 and J117: the public home (route /popular/LLClientMainActivity) and the choice of diseases it opens. */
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*Permission.Group.STORAGE) // allowed before
    }

    private fun openHome(): Pair<LLClientMainActivity, HomeFragment> {
        ARouter.getInstance().build("/popular/LLClientMainActivity").navigation(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(LLClientMainActivity::class.java, startedFor(LLClientMainActivity::class.java)).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor { home.pagerAdapter?.count == 2 }
        waitFor { findByText(home.requireView(), "高血压患者如何测血压") != null }
        return main to home
    }

    /** J110: shortcuts, disease tabs and a tab's videos. */
    @Test
    fun homeShowsShortcutsTabsAndTheTabsKnowledge() {
        val (_, home) = openHome()
        val root = home.requireView()
        assertNotNull(findByText(root, "用药助手"))
        assertEquals(listOf("高血压", "糖尿病"), (0 until 2).map { home.pagerAdapter!!.getPageTitle(it).toString() })
    }

    /** J117: "mine" switches to the doctor version with the account the server names. */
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
}
