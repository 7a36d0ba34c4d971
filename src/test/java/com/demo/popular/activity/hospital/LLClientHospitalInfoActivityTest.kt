package com.demo.popular.activity.hospital

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import androidx.recyclerview.widget.RecyclerView
import com.demo.popular.R
import com.demo.popular.startedFor
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A found hospital's page shows its name, grade, phones, addresses and experts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientHospitalInfoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("10001")
    }

    @Test
    fun hospitalPageShowsTheDetail() {
        val intent = Intent().putExtra("hosId", "501")
        val activity = Robolectric.buildActivity(LLClientHospitalInfoActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        waitFor { activity.findViewById<View>(R.id.scroll_all).visibility == View.VISIBLE }
        assertEquals("示例人民医院", text(R.id.tv_name))
        assertEquals("三级甲等", text(R.id.tv_grade1))
        assertEquals(listOf("010-12345678"), activity.phones)
        assertEquals("示例市中心路1号", activity.addresses[0].address)
        assertEquals("王医生", activity.expertList[0].name)
    }

    /** An address row's map button gives the map the address's latitude as latitude and its longitude as longitude. */
    @Test
    fun addressMapGetsTheAddressCoordinates() {
        val intent = Intent().putExtra("hosId", "501")
        val activity = Robolectric.buildActivity(LLClientHospitalInfoActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_address_list)
        waitFor { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.btn_go_address_map).performClick()
        val map = startedFor(MapActivity::class.java)
        assertEquals("39.908", map.getStringExtra("latitude"))
        assertEquals("116.397", map.getStringExtra("longitude"))
    }
}
