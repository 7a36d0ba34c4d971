package com.demo.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.demo.guide.activity.GuideToolsActivity
import com.demo.guide.activity2.GuideToolsWindyActivity
import com.demo.guide.model.Depart
import com.demo.guide.model.GuideSearchInitItem
import com.demo.guide.model.GuideToolsItemResponse
import com.telvoto.baselibrary.utils.Utils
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

/** The guidelines home lists the department tabs and the guidelines of the first tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideToolsWindyActivityTest {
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
    fun theHomeShowsTabsAndGuidelines() {
        val activity = Robolectric.buildActivity(GuideToolsWindyActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val list = activity.binding.guideToolsRv.adapter as BaseQuickAdapter<GuideToolsItemResponse, *>
        waitFor { list.data.size == 3 }
        assertEquals("中国高血压防治指南（2024年修订版）", (list.data[0].guideTools as GuideSearchInitItem).title)
        @Suppress("UNCHECKED_CAST")
        val tabs = activity.binding.guideTabRv.adapter as BaseQuickAdapter<Depart, *>
        assertEquals(listOf("全部", "心内科", "内分泌科"), tabs.data.map { it.key })
    }

    @Test
    fun tappingTheChosenTabAgainKeepsThePagesLoaded() {
        val activity = Robolectric.buildActivity(GuideToolsActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val list = activity.binding.guideToolsRv.adapter as BaseQuickAdapter<GuideToolsItemResponse, *>
        waitFor { list.data.size == 2 }
        activity.onLoadMore(activity.binding.refresh) // page 2 holds one more guideline
        waitFor { list.data.size == 3 }
        val tabs = activity.binding.guideTabRv
        tabs.measure(0, 0); tabs.layout(0, 0, 1080, 200)
        tabs.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "全部", already chosen
        activity.onLoadMore(activity.binding.refresh) // page 3 is empty
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(3, list.data.size)
    }
}
