package com.telvoto.ccmtv.yx.activity.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.depart.DepartmentActivity
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.time.Duration

/** Favourite departments: pick departments under a category, their count shows, and saving them closes the screen; the home feed's departments are edited the same way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscribeDepartmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /** Nothing in the tree starts it; its twin in the public version is given the ids picked before. */
    private val start = Intent().putStringArrayListExtra("kidlist", arrayListOf())

    @Before
    fun logIn() {
        Utils.saveUid("10001")
        // the repeated-tap guard's last tap stays from the test before (the clock starts again)
        BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun pickedDepartmentsAreCountedAndSaved() {
        val screen = Robolectric.buildActivity(SubscribeDepartment::class.java, start).setup().visible().get()
        val small = screen.findViewById<RecyclerView>(R.id.rl_small_keshi)
        waitUntil { small.adapter!!.itemCount == 2 }
        small.rowAt(1).performClick()
        assertEquals(arrayListOf("12"), screen.selectList)
        val big = screen.findViewById<RecyclerView>(R.id.rl_big_keshi)
        assertEquals("1", big.rowAt(0).findViewById<TextView>(R.id.tv_select_num).text.toString())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the repeated-tap guard
        screen.findViewById<TextView>(R.id.btn_confirm).performClick()
        waitUntilToast("保存成功")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDepartmentTappedWhileTheNextCategoryLoadsIsLeftAlone() {
        val screen = Robolectric.buildActivity(SubscribeDepartment::class.java, start).setup().visible().get()
        val small = screen.findViewById<RecyclerView>(R.id.rl_small_keshi)
        waitUntil { small.adapter!!.itemCount == 2 }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the repeated-tap guard
        screen.findViewById<RecyclerView>(R.id.rl_big_keshi).rowAt(1).performClick() // 外科, not fetched yet
        small.rowAt(0).performClick() // 内科's first department, still shown
        assertEquals(arrayListOf<String>(), screen.selectList)
        waitUntil { small.adapter!!.itemCount == 1 }
    }

    @Test
    fun savingWithNothingPickedAsksForADepartment() {
        val screen = Robolectric.buildActivity(SubscribeDepartment::class.java, start).setup().visible().get()
        waitUntil { screen.findViewById<RecyclerView>(R.id.rl_small_keshi).adapter!!.itemCount == 2 }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the repeated-tap guard
        screen.findViewById<TextView>(R.id.btn_confirm).performClick()
        waitUntilToast("请选择科室")
        assertFalse(screen.isFinishing)
    }

    /** The home feed's departments: in edit mode a tapped department joins "my departments", and done saves them. */
    @Test
    fun aDepartmentJoinsMineAndIsSaved() {
        val screen = Robolectric.buildActivity(DepartmentActivity::class.java).setup().visible().get()
        val groups = screen.findViewById<RecyclerView>(R.id.departemnt_rv)
        waitUntil { groups.adapter?.itemCount == 3 }
        screen.titleBar.tvRight.performClick() // 编辑
        val respiratory = groups.rowAt(1).findViewById<RecyclerView>(R.id.item_child_depart_rv)
        respiratory.rowAt(0).performClick()
        assertEquals(3, groups.rowAt(0).findViewById<RecyclerView>(R.id.item_child_depart_rv).adapter!!.itemCount)
        screen.titleBar.tvRight.performClick() // 完成
        waitUntilToast("保存成功")
    }

    /** A user with no departments of their own (a new user) gets every group under an empty "my departments", and done saves. */
    @Test
    fun noOwnDepartmentsLeaveMineEmpty() {
        Utils.saveUid("10003")
        val screen = Robolectric.buildActivity(DepartmentActivity::class.java).setup().visible().get()
        val groups = screen.findViewById<RecyclerView>(R.id.departemnt_rv)
        waitUntil { groups.adapter?.itemCount == 3 }
        screen.titleBar.tvRight.performClick() // 编辑
        screen.titleBar.tvRight.performClick() // 完成
        waitUntilToast("保存成功")
    }
}
