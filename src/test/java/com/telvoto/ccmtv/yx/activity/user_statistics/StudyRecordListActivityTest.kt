package com.telvoto.ccmtv.yx.activity.user_statistics

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The study records open on the tab that "type" names and list the watched videos of dataRecord. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyRecordListActivityTest {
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
    fun theVideoTabListsTheWatchedVideosAndOpensOne() {
        val activity = Robolectric.buildActivity(StudyRecordListActivity::class.java,
            Intent().putExtra("type", "video").putExtra("fromTitle", "历史记录")).setup().get()
        assertEquals(0, activity.findViewById<ViewPager>(R.id.vp_study_record).currentItem)
        waitFor { activity.findViewById<ListView>(R.id.id_lv_study_record_list)?.adapter?.count == 2 }
        val list = activity.findViewById<ListView>(R.id.id_lv_study_record_list)
        val row = list.adapter.getView(0, null, list)
        assertEquals("急性心肌梗死的早期识别", row.findViewById<TextView>(R.id.id_tv_item_study_record_title).text.toString())

        list.performItemClick(row, 0, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AliVodPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("3001", intent.getStringExtra("aid"))
    }

    @Test
    fun theArticleTypeOpensOnTheArticleTab() {
        val activity = Robolectric.buildActivity(StudyRecordListActivity::class.java,
            Intent().putExtra("type", "article")).setup().get()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.vp_study_record).currentItem)
    }
}
