package com.telvoto.ccmtv.yx.activity.upload

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.google.android.material.tabs.TabLayout
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** My uploads show their review states; a status label and the document tab filter; a row is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadListActivityTest {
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

    private fun status(list: RecyclerView, row: Int) =
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_go_player).text.toString()

    @Test
    fun theListShowsStatesFiltersAndDeletes() {
        val screen = Robolectric.buildActivity(UploadListActivity::class.java).setup().get()
        waitUntil { screen.listData.size == 3 }
        val list = screen.findViewById<RecyclerView>(R.id.my_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        assertEquals("审核通过", status(list, 0))
        assertEquals("审核中", status(list, 1))
        assertEquals("审核未通过", status(list, 2))
        assertEquals("画面不清晰", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_no_reason).text.toString())

        screen.deleteItem("101", 0)
        waitUntilToast("删除成功")
        assertEquals(listOf("102", "103"), screen.listData.map { it.id })

        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        waitUntil { screen.listData.map { it.id } == listOf("201") }
        assertEquals("2", screen.type)
    }
}
