package com.example.examination_study.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.ExamsStudyFormalActivity
import com.example.examination_study.pullUp
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import com.telvoto.ccmtv.yx.activity.web.aRouterOnThisApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A paper's answer sheet shows its statistics, its questions and the answering modes; a filtered cell opens that question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnswerSheetActivityTest {
    @Before
    fun setUp() = startAndLogIn()

    private fun open(): AnswerSheetActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnswerSheetActivity::class.java)
            .putExtra("pagerid", "301").putExtra("mode_type", "1")
        return Robolectric.buildActivity(AnswerSheetActivity::class.java, intent).setup().get()
    }

    @Test
    fun sheetShowsStatisticsQuestionsAndModes() {
        val activity = open()
        val rv = activity.binding.rvAnswerSheet
        waitFor { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        assertEquals("当前共2题", activity.binding.tvAnswerCount.text.toString())
        assertEquals("50%", activity.binding.tvAnswerRate.text.toString())
        assertEquals(3, activity.binding.rgAnsModel.childCount)
    }

    @Test
    fun afterLoadingMoreAnotherQuestionTypeShowsOnlyItsOwnQuestions() {
        val activity = open()
        val rv = activity.binding.rvAnswerSheet
        waitFor { rv.childCount == 2 && activity.binding.rgAnsQuestiontype.childCount == 3 }
        pullUp(activity.binding.srReflash) // the stand-in answers page 2 with the same two questions
        waitFor { rv.adapter!!.itemCount == 4 }
        activity.binding.rgAnsQuestiontype.findViewById<RadioButton>(1).performClick() // A1型题
        waitFor { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
    }

    @Test
    fun aCellOfTheWrongFilterOpensThatQuestionOutOfTheFilteredSet() {
        val activity = open()
        val rv = activity.binding.rvAnswerSheet
        waitFor { rv.childCount == 2 && activity.binding.rgAnsStatus.childCount == 4 }
        activity.binding.rgAnsStatus.findViewById<RadioButton>(3).performClick() // 做错
        waitFor { rv.adapter!!.itemCount == 1 && rv.childCount == 1 }
        aRouterOnThisApplication()
        val app = RuntimeEnvironment.getApplication()
        rv.getChildAt(0).performClick()
        val next = shadowOf(app).nextStartedActivity
        val formal = Robolectric.buildActivity(ExamsStudyFormalActivity::class.java, next).setup().get()
        waitFor { formal.finaldata.isNotEmpty() && formal.finaldata[0].id.isNotEmpty() }
        assertEquals(listOf("502"), formal.finaldata.map { it.id })
        assertEquals("1/1", formal.binding.scheduleText.text.toString())
        // answering it brings back that question's own answer
        val pages = formal.binding.examinationViewpager.getChildAt(0) as RecyclerView
        fun page(): View { waitFor { pages.findViewHolderForAdapterPosition(0) != null }; return pages.findViewHolderForAdapterPosition(0)!!.itemView }
        page().findViewById<LinearLayout>(R.id.radios_add_layout).getChildAt(0).performClick()
        page().findViewById<View>(R.id.btn_submit).performClick()
        waitFor { page().findViewById<View>(R.id.area_answer).visibility == View.VISIBLE }
        assertEquals("正确答案：A,C", page().findViewById<TextView>(R.id.right_answer_text).text.toString())
    }
}
