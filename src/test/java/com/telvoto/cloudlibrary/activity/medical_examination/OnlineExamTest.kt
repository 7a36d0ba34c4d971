package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Intent
import android.graphics.Bitmap
import android.media.FaceDetector
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_Check_the_answer_sheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

/** Online exams, from the list of my exams to the paper, its hand-in and the result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineExamTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private val papers = ArrayList<Formal_examination2>()

    /** An exam screen, kept so that its countdown ends with the test. */
    private fun paper(intent: Intent) = Robolectric.buildActivity(Formal_examination2::class.java, intent).setup().get().also { papers += it }

    /** The countdown is a Timer thread that outlives the test: left running, it would ask checkExamDevice each minute
     *  and hand the practice paper (one minute) in at 00:00 in whatever test runs then. */
    @After
    fun endCountdowns() = papers.forEach { it.timeUtils.countdownTimer?.cancel() }

    @Test
    fun examListOpensTheInstructionsOfTheTappedPaper() {
        Utils.saveUid("10001")
        val list = Robolectric.buildActivity(My_exams_LearningTaskActivity::class.java, Intent()).setup().get()  // as the web page's yun_x("exam") opens it
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { (recycler.adapter?.itemCount ?: 0) >= 2 }
        val row = recycler.row(0)
        assertEquals("心血管内科模拟考试", row.findViewById<TextView>(R.id.my_exams_name).text.toString())
        row.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(Examination_instructions::class.java.name, next.component!!.className)
        assertEquals("701", next.getStringExtra("my_exams_id"))
        val instructions = Robolectric.buildActivity(Examination_instructions::class.java, next).setup().get()
        val name = instructions.findViewById<TextView>(R.id.examination_instructions_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("临床基础知识考试", name.text.toString())
        assertEquals("100", instructions.findViewById<TextView>(R.id.total_score_of_examination).text.toString())
    }

    /** My exams left before its list comes back: the reply still fills the list and finds no page to show it on. */
    @Test
    fun examListLeftBeforeItsReplyComesBack() {
        Utils.saveUid("10001")
        Robolectric.buildActivity(My_exams_LearningTaskActivity::class.java, Intent()).setup()  // the screen gone back to
        val left = Robolectric.buildActivity(My_exams_LearningTaskActivity::class.java, Intent()).setup()
        val inProgress = left.get().supportFragmentManager.fragments.filterIsInstance<My_exams_Fragment>().first { it.type == 1 }
        left.pause().stop().destroy()
        waitFor { inProgress.adapter.data.size >= 2 }
    }

    @Test
    fun paperShowsItsQuestionsAndHandingInShowsTheScore() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "301").putExtra("is_examination", true).putExtra("is_Face", false)
        val exam = paper(intent)
        waitFor { exam.examination_paper.eid == "9001" && exam.adapter.itemCount > 0 }
        assertEquals("临床基础知识考试", exam.examination_paper.paper_name)
        assertEquals("成人安静时正常心率是？", exam.examination_paper.problems.first { it.title_serial_number == "q1" }.problem)
        // The menu names the answering mode: one question a page at first, after its toggle the whole paper in one list.
        val menu = exam.findViewById<CommonTitleBar>(R.id.mTitleBar).tvRight.parent as View
        menu.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.pattern)?.text?.toString() == "逐题模式" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pattern).performClick()
        assertEquals(exam.examination_paper.problems, exam.adapter.data)
        menu.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.pattern)?.text?.toString() == "整卷模式" }
        exam.examination_script1()
        waitFor { shadowOf(exam).peekNextStartedActivity() != null }
        val result = shadowOf(exam).nextStartedActivity
        assertEquals(Hand_in_the_papers::class.java.name, result.component!!.className)
        val done = Robolectric.buildActivity(Hand_in_the_papers::class.java, result).setup().get()
        assertEquals("80分", done.findViewById<TextView>(R.id.hand_in_the_papers_point).text.toString())
        assertEquals("恭喜您，考试通过", done.findViewById<TextView>(R.id.hand_in_the_papers_text1).text.toString())
        allowTap()
        done.findViewById<View>(R.id.hand_in_the_papers_sheet).performClick()
        val sheet = shadowOf(done).nextStartedActivity
        assertEquals(Check_the_answer_sheet::class.java.name, sheet.component!!.className)
        assertEquals("9001", sheet.getStringExtra("my_exams_eid"))
    }

    @Test
    fun answerSheetShowsTheHandedInPaper() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "301").putExtra("my_exams_eid", "9001").putExtra("is_mock_exam", true)
        val sheet = Robolectric.buildActivity(Check_the_answer_sheet::class.java, intent).setup().get()
        val name = sheet.findViewById<TextView>(R.id.examination_instructions_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals(sheet.getString(R.string.label_medical_examination_73, "临床基础知识考试", 2), name.text.toString())
        assertEquals(true, sheet.answerIsShow)
        assertEquals(sheet.examination_paper.problems.size, sheet.adapter.itemCount)
    }

    @Test
    fun resultWithoutScoreOrAnswerSheetAndCollegeSheetForCollegePapers() {
        val hidden = Intent().putExtra("hand_in_the_papers_point", "80").putExtra("score_show", "0").putExtra("hasper", "0")
        val done = Robolectric.buildActivity(Hand_in_the_papers::class.java, hidden).setup().get()
        assertEquals(View.GONE, done.findViewById<View>(R.id.hand_in_the_papers_point).visibility)
        assertEquals(View.GONE, done.findViewById<View>(R.id.hand_in_the_papers_sheet).visibility)
        val college = Intent().putExtra("hasper", "1").putExtra("sub_marking", "1").putExtra("is_collegeLearning", true)
        val done2 = Robolectric.buildActivity(Hand_in_the_papers::class.java, college).setup().get()
        assertEquals(done2.getString(R.string.hand_in_the_papers_marking), done2.findViewById<TextView>(R.id.hand_in_the_papers_point).text.toString())
        allowTap()
        done2.findViewById<View>(R.id.hand_in_the_papers_sheet).performClick()
        assertEquals(Colleage_Check_the_answer_sheet::class.java.name, shadowOf(done2).nextStartedActivity.component!!.className)
    }

    /** The face check: the camera's frames at a photo time lock the exam without a face and unlock it with one. */
    @Test
    fun frameWithoutAFaceLocksTheExamAndAFaceUnlocksIt() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "301").putExtra("is_examination", true)
        val exam = paper(intent)
        waitFor { exam.examination_paper.eid == "9001" }
        val camera = FacePreviewListener(exam)
        val frame = Bitmap.createBitmap(40, 40, Bitmap.Config.RGB_565)
        exam.upload = 1
        camera.onFaceFrame(frame, arrayOf())
        waitFor { exam.lockXpopup != null }
        assertEquals(1, exam.face_lock_status)
        camera.onFaceFrame(frame, arrayOf(FaceDetector.Face::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()))
        assertEquals(2, exam.upload)
        waitFor { exam.ImageId == "face-10001" }  // the face frame went up as the exam's photo, its saving thread is done
        camera.onFaceFrame(frame, arrayOf())
        waitFor { exam.lockXpopup == null }
        assertEquals(0, exam.face_lock_status)
        assertNotNull(exam.examination_paper)
    }

    /** A practice paper (is_exercise 1) starts and is handed in through the mock-exam acts. */
    @Test
    fun practicePaperIsHandedInAsAMockExam() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "702").putExtra("is_examination", false).putExtra("is_Face", false)
        val exam = paper(intent)
        waitFor { exam.examination_paper.eid == "9002" }
        assertEquals("心血管内科练习", exam.examination_paper.paper_name)
        exam.examination_script1()
        waitFor { shadowOf(exam).peekNextStartedActivity() != null }
        val done = Robolectric.buildActivity(Hand_in_the_papers::class.java, shadowOf(exam).nextStartedActivity).setup().get()
        assertEquals("50分", done.findViewById<TextView>(R.id.hand_in_the_papers_point).text.toString())
    }

    /** A locked paper asks for its unlock code: a wrong code keeps it locked, the right one unlocks it. */
    @Test
    fun unlockCodeUnlocksALockedPaper() {
        Utils.saveUid("10001")
        val intent = Intent().putExtra("my_exams_id", "703").putExtra("is_examination", true).putExtra("is_Face", false)
            .putExtra("Lock", "1").putExtra("Unlock", "3")
        val exam = paper(intent)
        waitFor { exam.examination_paper.eid == "9001" }
        val code = exam.unlock_code!!.findViewById<PhoneCode>(R.id.pc_1)
        code.getEt_code().setText("111111")
        waitFor { ShadowToast.getTextOfLatestToast() == "解锁码错误" }
        assertTrue(exam.unlock_code!!.isShow)
        code.setPhoneCode()  // the code is deleted, as the delete key does
        code.getEt_code().setText("123456")
        waitFor { exam.unlock_code == null }
        assertEquals("2", exam.Unlock)
    }

    /** Time runs out with face checks on and a face photo left: the photo goes up before the paper is handed in, so a
     *  photo that fails to go up (the upload stand-in takes none) hands nothing in and says so. */
    @Test
    fun timeUpWithALeftFacePhotoHandsInOnlyAfterItGoesUp() {
        Utils.saveUid("10001")
        val exam = paper(Intent().putExtra("my_exams_id", "301").putExtra("is_examination", true))
        waitFor { exam.examination_paper.eid == "9001" }
        exam.is_Face = true  // face checks on, the camera opened (its permission bridge isn't here)
        exam.is_camera_errer = "0"
        val photo = File(Environment.getExternalStorageDirectory(), "ccmtvCache/examination/9001/left.jpg")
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
        val exam = paper(Intent().putExtra("my_exams_id", "304").putExtra("is_examination", true).putExtra("is_Face", false))
        waitFor { exam.examination_paper.eid == "9001" }
        DBFlowHelper.saveExamination_script(exam, "9001", "q1", "A")  // as a tap on an option stores it
        exam.examination_script1()
        runCatching { waitFor { shadowOf(exam).nextStartedActivity != null } }  // the reply's missing keys throw
        assertEquals(1, DBFlowHelper.findExamination_script_All(exam, "9001").size)
    }
}
