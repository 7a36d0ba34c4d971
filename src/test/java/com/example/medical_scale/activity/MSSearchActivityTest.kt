package com.example.medical_scale.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import com.example.medical_scale.R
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

/** Searching scales lists the matches and keeps the keyword in the local history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MSSearchActivityTest {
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

    private fun open(fromTag: String) =
        Robolectric.buildActivity(MSSearchActivity::class.java, Intent().putExtra("FROMTAG", fromTag)).setup().get()

    @Test
    fun searchListsMatchesAndKeepsTheKeyword() {
        val activity = open("1")
        val results = activity.binding.rvGuidesearchResult.adapter as GuideMyAdapter
        waitFor { results.data.size == 3 }

        activity.binding.msTitle.guideEtWord.setText("格拉斯哥")
        activity.binding.msTitle.guideTvSearch.performClick()
        waitFor { results.data.size == 1 && activity.binding.llGuideHis.visibility == View.VISIBLE }
        assertEquals("格拉斯哥昏迷评分", results.data[0].title)
        assertEquals(View.VISIBLE, activity.binding.refresh.visibility)
        val tags = activity.binding.flexTagsVideoKind
        assertEquals(1, tags.childCount)
        assertEquals("格拉斯哥", tags.getChildAt(0).findViewById<TextView>(R.id.tv_item_text).text.toString())

        // a history tag chosen searches its keyword again
        activity.binding.msTitle.guideEtWord.setText("")
        tags.getChildAt(0).findViewById<View>(R.id.ll_bg).performClick()
        assertEquals("格拉斯哥", activity.binding.msTitle.guideEtWord.text.toString())
        waitFor { results.data.size == 1 }

        activity.binding.btnClear.performClick()
        waitFor { activity.binding.llGuideHis.visibility == View.GONE }
    }

    @Test
    fun anEmptyKeywordIsNotSent() {
        val activity = open("1")
        val results = activity.binding.rvGuidesearchResult.adapter as GuideMyAdapter
        waitFor { results.data.size == 3 }
        activity.binding.msTitle.guideTvSearch.performClick()
        waitForToast("请输入关键词")
        assertEquals(View.GONE, activity.binding.refresh.visibility)
        assertEquals(3, results.data.size)
    }

    @Test
    fun fromMyCollectionItSearchesTheCollectedScales() {
        val activity = open("2")
        val results = activity.binding.rvGuidesearchResult.adapter as GuideMyAdapter
        waitFor { results.data.size == 1 }
        assertEquals("CHA2DS2-VASc评分", results.data[0].title)
    }
}
