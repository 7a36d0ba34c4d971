package com.telvoto.ccmtv.yx.activity.medal

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.telvoto.baselibrary.model.MedalBannerModel
import com.telvoto.baselibrary.model.MedalDataModel
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medal.bean.MedalDetialBean
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The medal wall shows the medal groups and medals of getMyMedal; a medal opens its detail (seeMedal). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedalListActivityTest {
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aMedalOpensItsDetailAndLosesItsNewBox() {
        val activity = Robolectric.buildActivity(MedalListActivity::class.java).setup().get()
        val banner = activity.findViewById<RecyclerView>(R.id.mBannerRecyclerView).adapter as BaseQuickAdapter<*, *>
        val medals = activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<MedalDataModel, *>
        waitFor { medals.data.size == 2 }
        assertEquals(2, banner.data.size)
        assertEquals("观看达人", medals.data[0].mymedal.name)

        activity.findViewById<RecyclerView>(R.id.mRecyclerView).rowAt(0).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MedalDetialActivity::class.java.name, intent.component!!.className)
        assertEquals("累计观看视频满 100 分钟",
            (intent.getSerializableExtra("medalDetialActivity_detial_key") as MedalDetialBean).data!!.condition)
        assertFalse(medals.data[0].is_showBox)

        val detail = Robolectric.buildActivity(MedalDetialActivity::class.java, intent).setup().get()
        assertEquals("观看达人", detail.findViewById<android.widget.TextView>(R.id.tv_medal_name).text.toString())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aBannerWithNoPagesStopsScrollingWithoutClosingTheScreen() {
        val activity = Robolectric.buildActivity(MedalListActivity::class.java).setup().get()
        val bannerList = activity.findViewById<RecyclerView>(R.id.mBannerRecyclerView)
        val banner = bannerList.adapter as BaseQuickAdapter<MedalBannerModel, *>
        waitFor { banner.data.size == 2 }
        // a user with no medal groups: the banner has no page to snap to when its scroll stops
        banner.replaceData(emptyList())
        bannerList.smoothScrollBy(300, 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
    }
}
