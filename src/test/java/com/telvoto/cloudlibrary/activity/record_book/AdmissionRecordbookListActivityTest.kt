package com.telvoto.cloudlibrary.activity.record_book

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
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J073: the record books by year and month; a month opens its records with the month's row. */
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
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals("2026", bound(list, 0).findViewById<TextView>(R.id.item_tv_year).text.toString())
        val month = bound(list, 1)
        assertEquals("心内科入院病历", month.findViewById<TextView>(R.id.item_tv_title).text.toString())
        assertEquals("12月", month.findViewById<TextView>(R.id.item_tv_month).text.toString())
        month.findViewById<android.view.View>(R.id.item_fl_cell).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AdmissionRecordmonthIndexActivity::class.java.name, next.component!!.className)
        val bean = next.getSerializableExtra(AdmissionRecordmonthIndexActivity.DATA_DELIVERY_KEY) as RecordBookListBean
        assertEquals("12", bean.month)
    }
}
