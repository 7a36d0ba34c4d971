package com.example.medical_scale.activity

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.demo.common.base.Application
import com.example.medical_scale.R
import com.lzy.okgo.OkGo
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** The scales home shows the subscribed departments as tabs, lists each one's scales, and changes the subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicalScaleHomeActivityTest {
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

    private fun open(): MedicalScaleHomeActivity {
        val activity = Robolectric.buildActivity(MedicalScaleHomeActivity::class.java).setup().get()
        waitFor { activity.adapter.data.size == 2 }
        return activity
    }

    @Test
    fun subscribedDepartmentsAreTabsAndATabListsItsScales() {
        val activity = open()
        assertEquals(listOf("心内科", "神经内科"), activity.tabadapter.data.map { it.ksName })
        assertEquals("心内科", activity.keshi)
        assertEquals("CHA2DS2-VASc评分", activity.adapter.data[0].title)

        activity.binding.msTabRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.adapter.data.size == 1 }
        assertEquals("神经内科", activity.keshi)
        assertEquals("格拉斯哥昏迷评分", activity.adapter.data[0].title)
    }

    @Test
    fun subscribingNeedsOneDepartmentAndThenPostsTheChoice() {
        val activity = open()
        activity.binding.msTabImage.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val chips = popup.contentView.findViewById<ViewGroup>(R.id.fl_contain)
        assertEquals(3, chips.childCount)
        // Unselect both subscribed departments; each tap rebuilds the chips.
        chips.getChildAt(1).findViewById<View>(R.id.tv_item_pup).performClick()
        chips.getChildAt(2).findViewById<View>(R.id.tv_item_pup).performClick()
        popup.contentView.findViewById<View>(R.id.tv_pup_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast())
        assertTrue(popup.isShowing)

        chips.getChildAt(0).findViewById<View>(R.id.tv_item_pup).performClick()
        popup.contentView.findViewById<View>(R.id.tv_pup_ok).performClick()
        assertFalse(popup.isShowing)
        waitForToast("订阅成功")
    }

    @Test
    fun comingBackShowsTheFirstTabFromItsFirstPage() {
        val controller = Robolectric.buildActivity(MedicalScaleHomeActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.adapter.data.size == 2 }
        activity.binding.msTabRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.adapter.data.size == 1 }
        activity.onLoadMore(activity.binding.refresh) // page 2, which is empty
        shadowOf(Looper.getMainLooper()).idle() // sends it
        waitFor { OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0 }

        controller.pause().stop().restart().start().resume()
        waitFor { activity.adapter.data.size == 2 }
        assertEquals("心内科", activity.keshi)
        val first = activity.binding.msTabRv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(Typeface.DEFAULT_BOLD, first.findViewById<TextView>(R.id.tab_view_tv).typeface)
    }
}
