package com.telvoto.cloudlibrary.activity.JiuJiangBigCase

import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The big cases by year and month; a month opens its list, which shows that month's cases; a new case is handed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JiuJiangBigCasesHomeActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aMonthOpensItsCases() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), JiuJiangBigCasesHomeActivity::class.java).putExtra("type", "1")
        val activity = Robolectric.buildActivity(JiuJiangBigCasesHomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cases_recyclerview)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("2026", list.row(0).findViewById<TextView>(R.id.tv_year).text.toString())
        val month = list.row(1)
        assertEquals("12月", month.findViewById<TextView>(R.id.tv_month).text.toString())
        month.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(JiuJiangBigCasesListActivity::class.java.name, next.component!!.className)
        assertEquals("12", next.getStringExtra("month"))

        val cases = Robolectric.buildActivity(JiuJiangBigCasesListActivity::class.java, next).setup().get()
        val rows = cases.findViewById<RecyclerView>(R.id.cases_list_recyclerview)
        waitFor { rows.adapter?.itemCount == 2 }
        assertEquals("张伟", rows.row(0).findViewById<TextView>(R.id.tv_realname).text.toString())
    }

    @Test
    fun loadMoreFetchesTheLastPartPageOfAMonth() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), JiuJiangBigCasesListActivity::class.java)
            .putExtra("type", "1").putExtra("year", "2026").putExtra("month", "11")
        val cases = Robolectric.buildActivity(JiuJiangBigCasesListActivity::class.java, intent).setup().get()
        val rows = cases.findViewById<RecyclerView>(R.id.cases_list_recyclerview)
        waitFor { rows.adapter?.itemCount == 10 }
        // a finger pulls the list up at its end: load more fetches page 2, the 11th case
        rows.scrollBy(0, 100_000)
        val pull = cases.findViewById<android.view.View>(R.id.refreshLayout)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        waitFor { rows.adapter?.itemCount == 11 }
    }

    @Test
    fun aNewCaseIsHandedInAfterItsFourSteps() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), JiuJiangAddBigCasesActivity::class.java).putExtra("isAdd", "1").putExtra("type", "1")
        val activity = Robolectric.buildActivity(JiuJiangAddBigCasesActivity::class.java, intent).setup().get()
        activity.findViewById<android.widget.EditText>(R.id.et_name).setText("李雷")
        val next = activity.findViewById<android.view.View>(R.id.btn_next_step)
        repeat(3) { next.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle() } // ButterKnife takes one click a frame
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.ll_other).visibility)
        next.performClick()
        waitFor { activity.isFinishing }
        assertEquals(3, shadowOf(activity).resultCode)
    }
}
