package com.telvoto.cloudlibrary.activity.teachtrain

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.web.JavaScriptinterface
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2
import com.telvoto.cloudlibrary.activity.record_book.allowFastClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** A teacher-training article or video opened from the web page's bridge; the video's sign-ins open the course's exam. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeachTrainTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun articleCourseFromTheWebBridgeShowsTheArticleAndOpensItsExam() {
        Utils.saveUid("10001")
        allowFastClick() // the bridge opens the course behind Utils.fastClick: no tap of an earlier test holds it back
        val web = Robolectric.buildActivity(Activity::class.java).setup().get()
        JavaScriptinterface(web, WebView(web), false).jump_teachers_detail("11", "21", "0", "teachers_article")
        val next = shadowOf(web).nextStartedActivity
        assertEquals(TxtTeachTrainActivity::class.java.name, next.component!!.className)
        val course = Robolectric.buildActivity(TxtTeachTrainActivity::class.java, next).setup().get()
        val title = course.findViewById<TextView>(R.id.activity_title_name)
        val end = System.currentTimeMillis() + 10_000
        while (title.text.toString() != "临床带教基本规范" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("临床带教基本规范", title.text.toString())
        assertEquals("2", course.findViewById<TextView>(R.id.video_s1).text.toString())
        // complete_type "2": the exam entry is open at once
        course.findViewById<View>(R.id.video_sign_i1).performClick()
        val exam = shadowOf(course).nextStartedActivity
        assertEquals(Examination_instructions2::class.java.name, exam.component!!.className)
        assertTrue(exam.getStringExtra("tid") == "11" && exam.getStringExtra("pptid") == "21")
    }

    @Test
    fun videoCourseSignedInAtBothPointsOpensItsExam() {
        Utils.saveUid("10001")
        allowFastClick() // the bridge opens the course behind Utils.fastClick: no tap of an earlier test holds it back
        val web = Robolectric.buildActivity(Activity::class.java).setup().get()
        JavaScriptinterface(web, WebView(web), false).jump_teachers_detail("11", "31", "0", "teachers_video")
        val course = Robolectric.buildActivity(VideoTeachTrainActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        val signed = course.findViewById<TextView>(R.id.video_sign3)
        val title = course.findViewById<TextView>(R.id.activity_title_name)
        val end = System.currentTimeMillis() + 10_000
        while (title.text.toString() != "临床带教的基本方法" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        course.findViewById<View>(R.id.play_img).performClick()
        // the sign-in points come at 5 s and 10 s of the video; each stops it until signed
        for (point in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_sign).performClick()
            val until = System.currentTimeMillis() + 10_000
            while (signed.text.toString() != "$point" && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals("$point", signed.text.toString())
        }
        course.findViewById<View>(R.id.ll_enter_test).performClick()
        val exam = shadowOf(course).nextStartedActivity
        assertEquals(Examination_instructions2::class.java.name, exam.component!!.className)
        assertEquals("teach", exam.getStringExtra("type"))
    }

    /** Six sign-in points with a one-minute window each: the first is asked for, and left unsigned it is reported missed. */
    @Test
    fun aVideoWithSixSignInPointsAsksForTheFirstAndReportsItMissed() {
        Utils.saveUid("10001")
        allowFastClick() // the bridge opens the course behind Utils.fastClick: no tap of an earlier test holds it back
        val web = Robolectric.buildActivity(Activity::class.java).setup().get()
        JavaScriptinterface(web, WebView(web), false).jump_teachers_detail("11", "33", "0", "teachers_video")
        val course = Robolectric.buildActivity(VideoTeachTrainActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        val title = course.findViewById<TextView>(R.id.activity_title_name)
        val end = System.currentTimeMillis() + 10_000
        while (title.text.toString() != "临床带教的基本方法" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        course.findViewById<View>(R.id.play_img).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_sign) != null)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        assertEquals("您错过了第1次签到，是否重新开始学习此任务？",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
