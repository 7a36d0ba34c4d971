package com.telvoto.ccmtv.yx.activity.dwaywithyou

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.donkingliang.labels.LabelsView
import com.google.android.material.tabs.TabLayout
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.cashier.allowTap
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The older manuscript list shows my uploads, and its "rejected" tab asks for the rejected ones only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManuscriptManagementActivityTest {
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
    fun theTabsFilterTheManuscripts() {
        val screen = Robolectric.buildActivity(ManuscriptManagementActivity::class.java).setup().get()
        waitUntil { screen.listData.map { it.id } == listOf("301", "303") }

        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        waitUntil { screen.listData.map { it.id } == listOf("303") }
    }

    /** The author form: another first-level department clears the second-level one, which must be chosen again before saving. */
    @Test
    fun anotherDepartmentAsksForItsSubDepartmentAgain() {
        val form = Robolectric.buildActivity(UploadAuthorMsgActivity::class.java).setup().get()
        waitUntil { form.findViewById<TextView>(R.id.tv_keshi_two).text.toString() == "心血管内科" }
        form.findViewById<View>(R.id.ll_keshi_one).performClick()
        fun choices() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<RecyclerView>(R.id.recycler_choose_list) }.lastOrNull()
        waitUntil { choices() != null }
        choices()!!.rowAt(1).performClick()
        assertEquals("外科", form.findViewById<TextView>(R.id.tv_keshi_one).text.toString())
        assertEquals("", form.findViewById<TextView>(R.id.tv_keshi_two).text.toString())
        allowTap()
        form.findViewById<View>(R.id.tv_all_clear).performClick()
        waitUntilToast("请选择作者所在的科室")
    }

    /** The upload form's video type: a label tapped again is deselected, which leaves no type chosen. */
    @Test
    fun aDeselectedVideoTypeLeavesNoneChosen() {
        val form = Robolectric.buildActivity(UploadVideoActivity::class.java).setup().get()
        val labels = form.findViewById<LabelsView>(R.id.labels)
        waitUntil { labels.childCount > 0 }
        labels.getChildAt(0).performClick()
        assertEquals("21", form.videoTypeId)
        labels.getChildAt(0).performClick()
        assertEquals("", form.videoTypeId)
    }
}
