package com.telvoto.ccmtv.yx.activity.already_buy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.cashier.nextStarted
import com.telvoto.ccmtv.yx.activity.cashier.waitFor
import com.telvoto.ccmtv.yx.activity.cashier.waitForToast
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** What I have bought; a bought video opens, a package taken off sale does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlreadyBuyActivityTest {
    @Test
    fun myPurchasesListAndOnlyThoseOnSaleOpen() {
        StubServer.start()
        Utils.saveUid("10001")
        val bought = Robolectric.buildActivity(AlreadyBuyActivity::class.java).setup().get()
        val list = bought.findViewById<RecyclerView>(com.demo.common.R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val video = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("心电图精讲", video.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("1.2千次播放", video.findViewById<TextView>(R.id.tv_play_num).text.toString())
        video.performClick()
        val play = nextStarted(bought)
        assertEquals(AliVodPlayerActivity::class.java.name, play.component!!.className)
        assertEquals("301", play.getStringExtra("aid"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitForToast("该学习包已下架")
    }
}
