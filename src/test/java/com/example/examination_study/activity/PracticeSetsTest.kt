package com.example.examination_study.activity

import com.demo.common.base.Application
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import com.example.examination_study.R
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.example.examination_study.activity.medicalexams.ExamsFormalActivity
import com.example.examination_study.activity.medicalexams.ExamsInstructionActivity
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types

/** The custom practice set offers the subjects to pick from, starts its paper and reviews it; the mock-exam home lists the papers, a paper's instructions start the exam, and an exercise paper is answered and handed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeSetsTest {
    @Before
    fun setUp() {
        startAndLogIn()
        // BaseActivity.fastClick takes a tap a second (of uptime, which starts near 0 here) after the last one
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
    }

    private var started: ExamsFormalActivity? = null

    /** The exam's countdown is a Timer thread that nothing stops when the screen goes: left running, it would hand
     *  this paper in at 00:00 (one minute here) in whatever test runs then. */
    @After
    fun endCountdown() {
        started?.timeUtils?.countdownTimer?.cancel()
    }

    @Test
    fun customSetOffersSubjectsWithTheirChapters() {
        val activity = Robolectric.buildActivity(DIYSetQuestionActivity::class.java).setup().get()
        waitFor { activity.diySetQuestionAdapter.data.size == 2 }
        assertEquals("心血管系统", activity.alldata[0].name)
        assertEquals(listOf("高血压", "心力衰竭"), activity.alldata[0].data.map { it.name })
    }

    @Test
    fun aCustomSetStartsItsPaperAndItsReviewShowsTheStatistics() {
        val activity = Robolectric.buildActivity(DIYSetQuestionActivity::class.java).setup().get()
        waitFor { activity.diySetQuestionAdapter.data.size == 2 }
        activity.binding.btnDiySubmit.performClick()
        waitFor { activity.isFinishing } // it closes once the new paper's id and time are read and the paper opens
        val review = Robolectric.buildActivity(DIYQuestionReviewActivity::class.java).setup().get()
        waitFor { review.binding.tvRsTitle.text.toString() == "33%" }
        assertEquals(2, review.diyReviewAdapter.data.size)
    }

    @Test
    fun mockExamHomeListsThePapers() {
        val activity = Robolectric.buildActivity(ExamsHomeActivity::class.java).setup().get()
        waitFor { activity.adapter.data.size == 3 }
        assertEquals("心血管内科模拟考试", activity.adapter.data[0].paper_name)
        assertEquals("1", activity.adapter.data[1].is_exercise)
    }

    /** Each tile of the mode chooser opens the exam list in its mode: exercise 0, test 1, memory 2. */
    @Test
    fun theModeChooserOpensTheExamListInTheModeTapped() {
        val chooser = Robolectric.buildActivity(ExamsChooseModeActivity::class.java).setup().get()
        val modes = listOf(chooser.binding.flExerciseModel, chooser.binding.flTestModel, chooser.binding.flMemoryModel).map {
            it.performClick()
            shadowOf(chooser).nextStartedActivity.getIntExtra("testmodel", -1)
        }
        assertEquals(listOf(0, 1, 2), modes)
    }

    /** Opens the paper of that row, starts it on its instructions and returns the exam screen once its questions show. */
    private fun startPaper(row: Int): ExamsFormalActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val home = Robolectric.buildActivity(ExamsHomeActivity::class.java).setup().get()
        waitFor { home.binding.recyclerview.childCount == 3 }
        home.binding.recyclerview.getChildAt(row).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val instructions = Robolectric.buildActivity(ExamsInstructionActivity::class.java, intent).setup().get()
        waitFor { instructions.pid.isNotEmpty() }
        instructions.binding.examinationInstructionsButtpm.performClick()
        var exam: android.content.Intent? = null
        val end = System.currentTimeMillis() + 15_000 // a three-second countdown comes first
        while (exam == null && System.currentTimeMillis() < end) { waitFor { true }; exam = shadowOf(instructions).nextStartedActivity }
        val formal = Robolectric.buildActivity(ExamsFormalActivity::class.java, exam).setup().get()
        started = formal
        waitFor { formal.binding.examinationRecycler.childCount > 0 }
        return formal
    }

    @Test
    fun aPapersInstructionsStartTheExamWithItsQuestions() {
        val formal = startPaper(0)
        assertEquals("701", formal.my_exams_id)
        assertEquals("0/2", formal.binding.scheduleText.text.toString())
    }

    @Test
    fun anExercisePaperIsAnsweredAndHandedInWhenItsTimeIsUp() {
        val formal = startPaper(1)
        assertEquals("9002", formal.examination_paper.eid) // the exercise paper's, from simulationExamStart
        (formal.binding.examinationRecycler.getChildAt(0) as android.view.ViewGroup).findViewById<android.view.View>(R.id.radios_layout).performClick()
        waitFor { formal.binding.scheduleText.text.toString() == "1/2" }
        formal.examination_instructions_timing() // what the countdown calls at 00:00
        waitFor { formal.isFinishing }
        assertEquals("交卷成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A paper's written questions (completion, definition, question and answer, short answer) show as rows. */
    @Test
    fun aPapersWrittenQuestionsShowAsRows() {
        val formal = startPaper(0)
        for (type in listOf(Question_Types.COMPLETION, Question_Types.DEFINITION, Question_Types.QUESTIONS_AND_ANSWER, Question_Types.SAQ)) {
            formal.adapter.addData(0, Problem(itemType = type.type, problem = "问题"))
            formal.binding.examinationRecycler.scrollToPosition(0)
            waitFor { formal.binding.examinationRecycler.findViewHolderForAdapterPosition(0)?.itemViewType == type.type }
        }
    }
}
