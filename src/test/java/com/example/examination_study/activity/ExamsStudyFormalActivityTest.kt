package com.example.examination_study.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.ExamsStudyFormalActivity
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A paper opens on its answering screen, a choice is posted and the page shows the answer and statistics; a mock exam is handed in; a paper without questions says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamsStudyFormalActivityTest {
    @Before
    fun setUp() = startAndLogIn()

    private fun open(mode: String, paper: String = "301"): ExamsStudyFormalActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExamsStudyFormalActivity::class.java)
            .putExtra("pagerid", paper).putExtra("mode_type", mode).putExtra("tv_questiontoptitle", "心血管练习")
        val activity = Robolectric.buildActivity(ExamsStudyFormalActivity::class.java, intent).setup().get()
        if (paper == "301") waitFor { activity.finaldata.size == 2 && activity.finaldata[0].question.isNotEmpty() }
        return activity
    }

    @Test
    fun aPaperWithoutQuestionsSaysSo() {
        val activity = open("1", paper = "999")
        waitFor { ShadowToast.getTextOfLatestToast() == "暂无题目" }
        assertEquals(0, activity.finaldata.size)
        assertEquals("0/0", activity.binding.scheduleText.text.toString())
    }

    private fun page(activity: ExamsStudyFormalActivity): View {
        val rv = activity.binding.examinationViewpager.getChildAt(0) as RecyclerView
        waitFor { rv.findViewHolderForAdapterPosition(activity.current_index) != null }
        return rv.findViewHolderForAdapterPosition(activity.current_index)!!.itemView
    }

    @Test
    fun practiceShowsTheQuestionAndAChoiceBringsTheAnswer() {
        val activity = open("1")
        assertEquals("心血管练习", activity.binding.titleTv.text.toString())
        assertEquals("1/2", activity.binding.scheduleText.text.toString())
        assertEquals("A1型题", activity.binding.tvQuestiontoptype.text.toString())
        assertEquals("评论2", activity.binding.tvCommentNums.text.toString())
        val item = page(activity)
        assertEquals("1. 高血压的诊断标准是收缩压不低于多少mmHg？", item.findViewById<TextView>(R.id.radios_problem).text.toString())
        val options = item.findViewById<LinearLayout>(R.id.radios_add_layout)
        assertEquals(3, options.childCount)
        assertEquals(View.INVISIBLE, item.findViewById<View>(R.id.area_answer).visibility)

        options.getChildAt(1).performClick()
        waitFor { item.findViewById<View>(R.id.area_answer).visibility == View.VISIBLE }
        assertEquals("本题共作答11次，正确率82%", item.findViewById<TextView>(R.id.tv_answerarea_tj).text.toString())
        assertEquals("正确答案：B", item.findViewById<TextView>(R.id.right_answer_text).text.toString())
        assertEquals(1, activity.viewPagerAdapter.ansNums)
    }

    @Test
    fun aMockExamHidesTheAnswerUntilTheLastQuestionIsAnswered() {
        val activity = open("2")
        assertEquals(View.VISIBLE, activity.binding.llTestmodel.visibility)
        assertEquals(View.GONE, activity.binding.llCommentmodel.visibility)
        page(activity).findViewById<LinearLayout>(R.id.radios_add_layout).getChildAt(0).performClick()
        waitFor { activity.viewPagerAdapter.ansNums == 1 }
        assertNotEquals(View.VISIBLE, page(activity).findViewById<View>(R.id.area_answer).visibility)
        assertEquals(0, activity.current_index)

        // Handing in asks first, then shows every answer.
        activity.binding.handInPapers.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_tipscontent)?.text?.toString() == "还有1道题没做，确定交卷吗？" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_reset_ok).performClick()
        waitFor { activity.test_answered == 1 }
        assertEquals("3", activity.viewPagerAdapter.mode_type)
        assertEquals(View.VISIBLE, activity.binding.llCommentmodel.visibility)
    }
}
