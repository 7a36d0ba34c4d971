package com.telvoto.cloudlibrary.activity.enterHos

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.medical_examination.allowTap
import com.telvoto.cloudlibrary.activity.record_book.allowFastClick
import com.telvoto.cloudlibrary.fragment.learningtask.enterHos.EnterHospitalStudentSignFragment
import org.junit.Assert.assertEquals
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
import java.util.Timer

/** The entrance educations; the teacher's one shows its students' sign-in; a student signs in with the scanned code and answers the survey. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterHospitalEducationActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aTeachersEducationShowsItsStudentsSignIn() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(EnterHospitalEducationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals("2026年11月入院教育", list.row(1).findViewById<TextView>(R.id.id_tv_item_gp_exam_manage_list_title).text.toString())
        val first = list.row(0)
        allowTap() // the row opens behind BaseActivity.fastClick, whose last tap an earlier test may have left
        first.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EnterHospitalTeacherDetailsActivity::class.java.name, next.component!!.className)

        val teacher = Robolectric.buildActivity(EnterHospitalTeacherDetailsActivity::class.java, next).setup().get()
        val users = teacher.findViewById<ListView>(R.id.user_list)
        waitFor { users.adapter?.count == 2 }
        val row = users.adapter.getView(0, null, users)
        assertEquals("李明", row.findViewById<TextView>(R.id._item_text1).text.toString())
        assertEquals("√", row.findViewById<TextView>(R.id._item_text3).text.toString())
        (EnterHospitalStudentSignFragment::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(teacher.supportFragmentManager.findFragmentById(R.id.fl_container_sign)) as Timer).cancel() // the QR code's timer runs while is_cycle is 1: it ends with this test
    }

    @Test
    fun aStudentSignsInWithTheScannedCode() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), EnterHospitalStudentDetailsActivity1::class.java)
            .putExtra("rk_edu_id", "92").putExtra("title", "2026年11月入院教育")
        val student = Robolectric.buildActivity(EnterHospitalStudentDetailsActivity1::class.java, intent).setup().get()
        val sign = student.findViewById<TextView>(R.id.sign_text)
        waitFor { sign.text.toString() == "签到状态：未签到" && student.findViewById<ListView>(R.id.user_list).adapter.count == 1 } // and the files list, whose reply else may land in the next test's set-up
        student.onActivityResult(0, 0, Intent().putExtra("result_type", 1).putExtra("result_string", "https://yun.example/ryedu/sign?ry_edu_id=92"))
        waitFor { sign.text.toString() == "签到状态：已签到" }
    }

    @Test
    fun aSignedStudentAnswersAndHandsInTheSurvey() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), EnterHospitalStudentDetailsActivity1::class.java)
            .putExtra("rk_edu_id", "93").putExtra("title", "2026年10月入院教育")
        val student = Robolectric.buildActivity(EnterHospitalStudentDetailsActivity1::class.java, intent).setup().get()
        val evaluate = student.findViewById<View>(R.id.evaluate)
        waitFor { evaluate.visibility == View.VISIBLE && student.findViewById<ListView>(R.id.user_list).adapter.count == 1 }
        evaluate.performClick()
        val toSurvey = shadowOf(student).nextStartedActivity
        assertEquals("303", toSurvey.getStringExtra("detail_id"))

        allowFastClick() // the survey loads behind Utils.fastClick
        val survey = Robolectric.buildActivity(EnterHospitalSurveyActivity::class.java, toSurvey).setup().get()
        val questions = survey.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { questions.adapter?.itemCount == 3 } // the title header and two questions
        val options = questions.row(1).findViewById<RecyclerView>(R.id.item_rv_options)
        options.row(0).findViewById<View>(R.id.item_view_click).performClick()
        survey.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor { survey.isFinishing }
        assertEquals("提交成功，感谢您的参与", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSignInCodeStopsCountingDownOnceTheTeacherLeaves() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), EnterHospitalTeacherDetailsActivity::class.java)
            .putExtra("rk_edu_id", "91").putExtra("title", "2026年12月入院教育")
        val teacher = Robolectric.buildActivity(EnterHospitalTeacherDetailsActivity::class.java, intent).setup()
        val countdown = teacher.get().findViewById<TextView>(R.id.code_text)
        waitFor { countdown.text.startsWith("二维码刷新倒计时") && teacher.get().findViewById<ListView>(R.id.user_list).adapter.count == 2 }
        teacher.pause().stop().destroy()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle() // what the timer sent before it stopped
        val shown = countdown.text.toString()
        Thread.sleep(2100) // the code's timer ticks once a second
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, countdown.text.toString())
    }
}
