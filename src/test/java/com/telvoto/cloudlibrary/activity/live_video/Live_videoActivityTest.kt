package com.telvoto.cloudlibrary.activity.live_video

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.telvoto.ccmtv.yx.findByText
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import stubserver.StubServer

/** The video-answer exams in progress; one opens its questions with their uploaded answers, and the paper is handed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Live_videoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun anExamInProgressOpensItsQuestionsAndIsHandedIn() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Live_videoActivity::class.java)
            .putExtra("title", "视频考核")
        val activity = Robolectric.buildActivity(Live_videoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        assertEquals("心肺复苏操作视频考核", row.findViewById<TextView>(R.id.my_exams_name).text.toString())
        assertEquals("编号：801", row.findViewById<TextView>(R.id.examination_number).text.toString())
        row.performClick()
        val toInstructions = waitUntilStarted(Live_video_Examination_instructions::class.java)
        assertEquals("801", toInstructions.getStringExtra("my_exams_id"))

        val exam = Robolectric.buildActivity(Live_video_Formal_examination::class.java,
            Intent(activity, Live_video_Formal_examination::class.java).putExtra("my_exams_id", "801")).setup().get()
        val questions = exam.findViewById<RecyclerView>(R.id.live_recycler_view)
        waitFor { questions.adapter?.itemCount == 2 }
        val answered = questions.row(0)
        assertEquals("单人心肺复苏", answered.findViewById<TextView>(R.id.tv_video_title).text.toString())
        assertEquals(1, answered.findViewById<RecyclerView>(R.id.hand).adapter!!.itemCount)
        exam.findViewById<View>(R.id.examination_instructions_buttpm).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // a popup shows on the next main-thread turn
        findByText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        waitUntilToast("提交成功，等待老师评分")
    }

    /** An audio answer whose upload the server refuses is taken off its question, so the paper can still be handed in. */
    @Test
    fun aRefusedAudioUploadDoesNotHoldThePaperBack() {
        Utils.saveUid("10001")
        val exam = Robolectric.buildActivity(Live_video_Formal_examination::class.java,
            Intent(RuntimeEnvironment.getApplication(), Live_video_Formal_examination::class.java).putExtra("my_exams_id", "801")).setup().get()
        val questions = exam.findViewById<RecyclerView>(R.id.live_recycler_view)
        waitFor { questions.adapter?.itemCount == 2 }
        val phone = org.robolectric.Shadows.shadowOf(exam)
        org.robolectric.Shadows.shadowOf(exam.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        questions.row(1).findViewById<View>(R.id.upload).performClick()
        waitFor { phone.peekNextStartedActivityForResult() != null }  // the permission check runs off the main thread
        val audio = java.io.File(exam.cacheDir, "操作要点讲解.mp3").apply { writeBytes(ByteArray(2048)) }
        phone.receiveResult(phone.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(audio)))
        waitFor { org.robolectric.shadows.ShadowToast.shownToastCount() > 0 }  // the server's refusal of the upload request
        assertEquals(1, exam.adapter.getItem(1).fileList.size)
        exam.findViewById<View>(R.id.examination_instructions_buttpm).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        findByText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        waitUntilToast("提交成功，等待老师评分")
    }
}
