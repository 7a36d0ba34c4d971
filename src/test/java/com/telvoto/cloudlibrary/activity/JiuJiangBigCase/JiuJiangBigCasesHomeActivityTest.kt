package com.telvoto.cloudlibrary.activity.JiuJiangBigCase

import android.content.Intent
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

/** J075: the big cases by year and month; a month opens its list for that month. */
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
        assertEquals("2026-12", next.getStringExtra("month"))
    }
}
