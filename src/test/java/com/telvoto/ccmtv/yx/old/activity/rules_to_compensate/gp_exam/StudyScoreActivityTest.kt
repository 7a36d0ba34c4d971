package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.demo.common.base.Application
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The cloud tool "activities_credit" opens the study credits by year and month; a month opens its credit types, a type its records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyScoreActivityTest {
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

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aMonthOpensItsCreditsAndATypeItsRecords() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tool = JSONObject("""{"fid":"61","funcname":"学分记录","app_yuansheng":"activities_credit"}""")
        setFunctionClick(host, Common_tools(tool, 2), "")
        val start = waitUntilStarted(StudyScoreActivity::class.java)
        val scores = Robolectric.buildActivity(StudyScoreActivity::class.java, start).setup().visible().get()
        val list = scores.findViewById<RecyclerView>(R.id.score_recyclerview)
        waitUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("2026", list.row(0).findViewById<TextView>(R.id.tv_year).text.toString())
        assertEquals("12月", list.row(1).findViewById<TextView>(R.id.tv_month).text.toString())
        list.row(1).performClick()

        val intent = waitUntilStarted(StudyScoreDetailsActivity::class.java)
        assertEquals("2026-12", intent.getStringExtra("year_data"))
        val details = Robolectric.buildActivity(StudyScoreDetailsActivity::class.java, intent).setup().visible().get()
        val types = details.findViewById<RecyclerView>(R.id.my_recyclerview)
        waitUntil { types.adapter!!.itemCount == 2 && types.findViewHolderForAdapterPosition(0) != null }
        assertEquals("2026年12月", details.findViewById<TextView>(R.id.tv_date).text.toString())
        types.row(0).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.detail_recyclerview)?.adapter?.itemCount == 1 }
    }

    /** A type tapped twice before its records arrive leaves one sheet open. */
    @Test
    fun aSecondTapLeavesOneRecordsSheet() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), StudyScoreDetailsActivity::class.java)
            .putExtra("year_data", "2026-12")
        val details = Robolectric.buildActivity(StudyScoreDetailsActivity::class.java, intent).setup().visible().get()
        val types = details.findViewById<RecyclerView>(R.id.my_recyclerview)
        waitUntil { types.findViewHolderForAdapterPosition(0) != null }
        types.row(0).performClick()
        types.row(0).performClick()
        waitUntil { ShadowDialog.getShownDialogs().size == 2 }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
