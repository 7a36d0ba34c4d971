package com.telvoto.ccmtv.yx.activity.follow

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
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

/** My fans and my follows are two lists (getfollowusers by type); my follows list the users of getfollowusers; unfollowing flips the row, a row opens the user's home page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFollowActivityTest {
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
    fun unfollowingFlipsTheRowAndARowOpensTheUserHome() {
        val activity = Robolectric.buildActivity(MyFollowActivity::class.java,
            Intent().putExtra("Str_username", "doctor")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_follow_list)
        waitFor { list.adapter!!.itemCount == 2 }
        val row = list.rowAt(0)
        assertEquals("李明", row.findViewById<TextView>(R.id.tv_follow_name).text.toString())
        assertEquals("已关注", row.findViewById<TextView>(R.id.tv_follow_state).text.toString())

        row.findViewById<TextView>(R.id.tv_follow_state).performClick()
        waitFor { list.rowAt(0).findViewById<TextView>(R.id.tv_follow_state).text.toString() == "+ 关注" }

        list.rowAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserHomesActivity::class.java.name, intent.component!!.className)
        assertEquals("20002", intent.getStringExtra("ID_KEY"))
    }

    @Test
    fun myFansAreTheirOwnListAndFollowingOneBackFlipsItsRow() {
        val activity = Robolectric.buildActivity(com.telvoto.ccmtv.yx.activity.workmate.MyFansActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.workmate_list)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("孙丽", list.rowAt(0).findViewById<TextView>(R.id.follow_item_title).text.toString())
        assertEquals("+ 关注", list.rowAt(0).findViewById<TextView>(R.id.is_attention).text.toString())

        list.rowAt(0).findViewById<TextView>(R.id.is_attention).performClick()
        waitFor { list.rowAt(0).findViewById<TextView>(R.id.is_attention).text.toString() == "已关注" }
    }
}
