package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J055: the old cloud course packages list with their prices; a package opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Home_LearningPackageActivityTest {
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
    fun thePackagesListWithPricesAndOpen() {
        val home = Robolectric.buildActivity(Home_LearningPackageActivity::class.java).setup().visible().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        // row 0 is the banner header
        waitUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        assertEquals("￥99", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("免费", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_price).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("301", waitUntilStarted(LearningPackageActivity::class.java).getStringExtra("pack_id"))
    }
}
