package com.telvoto.cloudlibrary.activity.record_book

import android.view.View
import android.widget.EditText
import android.widget.GridView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The record books by year and month; a month opens its records; a record's attachment deleted and the record saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdmissionRecordbookListActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun monthsAreListedUnderTheirYearAndOneOpensItsRecords() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(AdmissionRecordbookListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 4 }
        assertEquals("2026", bound(list, 0).findViewById<TextView>(R.id.item_tv_year).text.toString())
        val month = bound(list, 1)
        assertEquals("心内科入院病历", month.findViewById<TextView>(R.id.item_tv_title).text.toString())
        assertEquals("12月", month.findViewById<TextView>(R.id.item_tv_month).text.toString())
        tap(month.findViewById<TextView>(R.id.item_tv_month))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AdmissionRecordmonthIndexActivity::class.java.name, next.component!!.className)
        val bean = next.getSerializableExtra(AdmissionRecordmonthIndexActivity.DATA_DELIVERY_KEY) as RecordBookListBean
        assertEquals("12", bean.month)
    }

    @Test
    fun aRecordsAttachmentIsDeletedAndTheRecordSaved() {
        Utils.saveUid("10001")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdmissionRecordbookDetailsActivity.runActivity(from, 1, "1", "511", "2026", "12")
        val activity = Robolectric.buildActivity(AdmissionRecordbookDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { activity.findViewById<EditText>(R.id.et_name)?.text?.toString() == "张伟" }
        val files = activity.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(1, files.adapter!!.itemCount)
        allowFastClick()
        files.row(0).findViewById<View>(R.id._item_img).performClick()
        confirm()
        waitFor { files.adapter!!.itemCount == 0 }

        allowFastClick()
        tap(findByText(activity.window.decorView, "保存")!!)
        confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" && activity.isFinishing }
    }

    @Test
    fun theOnsetSolarTermIsPickedFromItsPopup() {
        Utils.saveUid("10001")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdmissionRecordbookDetailsActivity.runActivity(from, 1, "1", "511", "2026", "12")
        val activity = Robolectric.buildActivity(AdmissionRecordbookDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { activity.findViewById<EditText>(R.id.et_name)?.text?.toString() == "张伟" }
        activity.findViewById<View>(R.id.ll_choose_solarterms).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val grid = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<GridView>(R.id.my_gridview) }
        assertEquals(3, grid.adapter.count)
        grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 1L)
        assertEquals("雨水", activity.findViewById<TextView>(R.id.tv_solarterms).text.toString())
    }

    /** The nations and solar terms loaded again after the record keep its nation and list each term once. */
    @Test
    fun reloadedNationsKeepTheRecordsNationAndEachTermOnce() {
        Utils.saveUid("10001")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdmissionRecordbookDetailsActivity.runActivity(from, 1, "1", "511", "2026", "12")
        val activity = Robolectric.buildActivity(AdmissionRecordbookDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { activity.findViewById<EditText>(R.id.et_name)?.text?.toString() == "张伟" }
        activity.pullCommonData()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("汉族", activity.findViewById<TextView>(R.id.spinner_minzu).text.toString())
        activity.findViewById<View>(R.id.ll_choose_solarterms).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<GridView>(R.id.my_gridview) }.adapter.count)
    }
}
