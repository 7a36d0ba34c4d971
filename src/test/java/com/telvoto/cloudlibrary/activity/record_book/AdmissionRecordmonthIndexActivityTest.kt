package com.telvoto.cloudlibrary.activity.record_book

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.model.RecordBookListBean
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A teacher's month of record books; an editable one opens for review with the student's record and takes a comment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdmissionRecordmonthIndexActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aTeacherReviewsAnEditableRecordAndOnlyLooksAtAClosedOne() {
        Utils.saveUid("10001")
        val month = RecordBookListBean().apply { year = "2026"; this.month = "12"; title = "心内科入院病历"; user_type = "2" }
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdmissionRecordmonthIndexActivity.runActivity(from, month)
        val start = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(AdmissionRecordmonthIndexActivity::class.java, start).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 2 }
        val first = bound(list, 0)
        assertEquals("李明", first.findViewById<TextView>(R.id.item_tv_name).text.toString())
        assertEquals("评阅", first.findViewById<TextView>(R.id.item_tv_edit).text.toString())
        assertEquals("查看", bound(list, 1).findViewById<TextView>(R.id.item_tv_edit).text.toString())
        tap(bound(list, 1).findViewById<TextView>(R.id.item_tv_edit))
        assertEquals(AdmissionRecordbookDetailsLookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(first.findViewById<TextView>(R.id.item_tv_edit))
        val review = shadowOf(activity).nextStartedActivity
        assertEquals(AdmissionRecordbookDetailsReviewActivity::class.java.name, review.component!!.className)
        val details = Robolectric.buildActivity(AdmissionRecordbookDetailsReviewActivity::class.java, review).setup().get()
        waitFor { details.findViewById<EditText>(R.id.et_name)?.text?.toString() == "张伟" }
        details.findViewById<EditText>(R.id.et_content).setText("病史采集完整")
        allowFastClick()
        details.findViewById<android.view.View>(R.id.btn_submit).performClick()
        confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" && details.isFinishing }
    }

    /** A record already commented shows the comment and its teacher in place of the input. */
    @Test
    fun aCommentedRecordShowsItsTeachersComment() {
        Utils.saveUid("10001")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdmissionRecordbookDetailsReviewActivity.runActivity(from, 1, "2", "503", "2026", "12")
        val details = Robolectric.buildActivity(AdmissionRecordbookDetailsReviewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { details.findViewById<TextView>(R.id.tv_teacher_name)?.text?.toString() == "带教老师：王老师" }
        assertEquals(android.view.View.GONE, details.findViewById<android.view.View>(R.id.ll_make).visibility)
        assertEquals("病史采集完整，查体规范。", details.findViewById<EditText>(R.id.et_content).text.toString())
    }

    /** A closed record looked through page by page: the step buttons hidden on the first and the attachments page come back on the others. */
    @Test
    fun aClosedRecordKeepsItsStepButtonsOnTheMiddlePages() {
        Utils.saveUid("10001")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdmissionRecordbookDetailsLookActivity.runActivity(from, 0, "2", "502", "2026", "12")
        val look = Robolectric.buildActivity(AdmissionRecordbookDetailsLookActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { look.viewPager.adapter != null }
        look.viewPager.currentItem = 3
        look.viewPager.currentItem = 0
        look.viewPager.currentItem = 1
        assertEquals(android.view.View.VISIBLE, look.findViewById<android.view.View>(R.id.btn_previous_step).visibility)
        assertEquals(android.view.View.VISIBLE, look.findViewById<android.view.View>(R.id.btn_next_step).visibility)
    }
}
