package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A task's survey, as TaskDetailActivity's 进入调研 opens it: a required question blocks the hand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskResearchActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun surveyIsHandedInOnlyWithItsRequiredAnswer() {
        Utils.saveUid("10001")
        // pullData runs behind BaseActivity.fastClick: no earlier tap (of this or another test) holds it back
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", TaskResearchActivity::class.java.name)
            .putExtra("tid", "101").putExtra("survey_status", "2")
        val activity = Robolectric.buildActivity(TaskResearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("心肺复苏培训课后调研", activity.findViewById<TextView>(R.id.tv_survey_name).text.toString())
        assertEquals("填写调研", activity.findViewById<TextView>(R.id.activity_title_name).text.toString())

        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "必填项不能为空" }
        assertFalse(activity.isFinishing)

        val options = list.row(0).findViewById<RecyclerView>(R.id.item_rv_options)
        options.row(0).findViewById<android.view.View>(R.id.item_view_click).performClick()
        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor { activity.isFinishing && ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    @Test
    fun onlyRequiredQuestionsAreMarkedAndEveryNumberIsBlue() {
        Utils.saveUid("10001")
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", TaskResearchActivity::class.java.name)
            .putExtra("tid", "101").putExtra("survey_status", "2")
        val activity = Robolectric.buildActivity(TaskResearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 2 }
        // row 0: a required choice question; row 1: an optional essay question
        for ((row, marker) in listOf(0 to View.VISIBLE, 1 to View.GONE)) {
            assertEquals(marker, list.row(row).findViewById<View>(R.id.item_tv_must).visibility)
            val title = list.row(row).findViewById<TextView>(R.id.item_tv_title).text as Spanned
            assertEquals(Color.parseColor("#3997f9"), title.getSpans(0, 1, ForegroundColorSpan::class.java).single().foregroundColor)
        }
    }
}
