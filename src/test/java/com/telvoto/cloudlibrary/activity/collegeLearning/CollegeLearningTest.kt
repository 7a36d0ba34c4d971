package com.telvoto.cloudlibrary.activity.collegeLearning

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.demo.common.base.Application
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_Examination_instructions
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_Formal_examination2
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_My_exams_LearningTaskActivity
import com.telvoto.cloudlibrary.activity.medical_examination.Hand_in_the_papers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import stubserver.StubServer

/** A college chapter with its tabs and notes, and a college exam from its list to its handed-in score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollegeLearningTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private var started: Colleage_Formal_examination2? = null

    /** The exam's countdown is a Timer thread that nothing stops when the screen goes: left running, it would tick
     *  (and save the paper's time) each second in whatever test runs then. */
    @After
    fun endCountdown() {
        started?.timeUtils?.countdownTimer?.cancel()
    }

    @Test
    fun chapterOpensWithItsFourTabs() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra(CollegeLearningActivity.CHAPTER_ID_KEY, "3001").putExtra(CollegeLearningActivity.POSITION_KEY, "0")
        val chapter = Robolectric.buildActivity(CollegeLearningActivity::class.java, intent).setup().get()
        val pager = chapter.findViewById<ViewPager>(R.id.mViewPager)
        waitFor { (pager.adapter?.count ?: 0) == 4 }
        assertEquals("3001", chapter.renderChapterId())
    }

    @Test
    fun collegeExamListOpensTheInstructionsAndThePaperOfTheTappedExam() {
        Utils.saveUid("10001")
        val list = Robolectric.buildActivity(Colleage_My_exams_LearningTaskActivity::class.java, Intent().putExtra("title", "学院考试")).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { (recycler.adapter?.itemCount ?: 0) >= 1 }
        val row = recycler.row(0)
        assertEquals("内科学第一章课后考试", row.findViewById<TextView>(R.id.my_exams_name).text.toString())
        row.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(Colleage_Examination_instructions::class.java.name, next.component!!.className)
        val instructions = Robolectric.buildActivity(Colleage_Examination_instructions::class.java, next).setup().get()
        val name = instructions.findViewById<TextView>(R.id.examination_instructions_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("内科学第一章课后考试", name.text.toString())
        instructions.checkCheat()
        waitFor { shadowOf(instructions).peekNextStartedActivity() != null }
        val start = shadowOf(instructions).nextStartedActivity
        assertEquals(Colleage_Formal_examination2::class.java.name, start.component!!.className)
        val exam = Robolectric.buildActivity(Colleage_Formal_examination2::class.java, start).setup().get().also { started = it }
        waitFor { exam.examination_paper.eid == "8011" && exam.adapter.itemCount > 2 }
        assertEquals("心力衰竭最常见的诱因是？", exam.examination_paper.problems.first { it.title_serial_number == "c1" }.problem)
        assertEquals(2, exam.examination_paper.answer_sheet.count { !it.isHeader })
        exam.examination_script1()
        waitFor { shadowOf(exam).peekNextStartedActivity() != null }
        val done = Robolectric.buildActivity(Hand_in_the_papers::class.java, shadowOf(exam).nextStartedActivity).setup().get()
        assertEquals("100分", done.findViewById<TextView>(R.id.hand_in_the_papers_point).text.toString())
    }

    @Test
    fun noteWrittenOnTheNotesTabIsSaved() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra(CollegeLearningActivity.CHAPTER_ID_KEY, "3001").putExtra(CollegeLearningActivity.POSITION_KEY, "0")
        val chapter = Robolectric.buildActivity(CollegeLearningActivity::class.java, intent).setup().get()
        val pager = chapter.findViewById<ViewPager>(R.id.mViewPager)
        waitFor { (pager.adapter?.count ?: 0) == 4 }
        pager.currentItem = 1
        waitFor { chapter.findViewById<View>(R.id.ll_write_notes) != null }
        chapter.findViewById<View>(R.id.ll_write_notes).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_content).setText("利尿剂缓解心衰症状")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "笔记已保存" }
        assertFalse(dialog.isShowing)
    }

    /** Time runs out with face checks on and a face photo left: the photo goes up before the paper is handed in, so a
     *  photo that fails to go up (the upload stand-in takes none) hands nothing in and says so. */
    @Test
    fun timeUpWithALeftFacePhotoHandsInOnlyAfterItGoesUp() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "801").putExtra("is_examination", true)
        val exam = Robolectric.buildActivity(Colleage_Formal_examination2::class.java, intent).setup().get().also { started = it }
        waitFor { exam.examination_paper.eid == "8011" }
        exam.is_Face = true  // face checks on, the camera opened (its permission bridge isn't here)
        exam.is_camera_errer = "0"
        val photo = File(Environment.getExternalStorageDirectory(), "ccmtvCache/examination/8011/left.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(ByteArray(16))
        exam.examination_instructions_timing()
        waitFor { ShadowToast.getTextOfLatestToast() == "交卷失败，请重新交卷" }
        Thread.sleep(500)  // a hand-in sent with the upload would be back by now
        waitFor { true }
        assertEquals(null, shadowOf(exam).nextStartedActivity)
        assertEquals(0, exam.is_last)
    }

    /** A hand-in whose reply lacks the score opens no result screen and keeps the chosen answers for another hand-in. */
    @Test
    fun answersStayWhenTheHandInReplyLacksTheScore() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "804").putExtra("is_examination", true)
        val exam = Robolectric.buildActivity(Colleage_Formal_examination2::class.java, intent).setup().get().also { started = it }
        waitFor { exam.examination_paper.eid == "8011" }
        DBFlowHelper.saveExamination_script(exam, "8011", "c1", "A")  // as a tap on an option stores it
        exam.examination_script1()
        runCatching { waitFor { shadowOf(exam).nextStartedActivity != null } }  // the reply's missing keys throw
        assertEquals(1, DBFlowHelper.findExamination_script_All(exam, "8011").size)
    }
}
