package com.telvoto.ccmtv.yx.activity.message

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The messages route lists the hospital notices; a tapped notice opens with its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewMessageActivityTest {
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
    fun aHospitalNoticeOpensFromTheList() {
        ARouter.getInstance().build("/message/NewMessageActivity").navigation(RuntimeEnvironment.getApplication())
        val messages = Robolectric.buildActivity(NewMessageActivity::class.java, waitUntilStarted(NewMessageActivity::class.java)).setup().visible().get()
        val list = messages.findViewById<ListView>(R.id.message_list)
        waitUntil { list.adapter != null && list.adapter.count == 2 }
        shadowOf(list).performItemClick(0)

        val intent = waitUntilStarted(Message_details::class.java)
        assertEquals("9001", intent.getStringExtra("slave_id"))
        val details = Robolectric.buildActivity(Message_details::class.java, intent).setup().get()
        waitUntil { details.findViewById<TextView>(R.id.tv_title).text.toString() == "本周五下午全院业务学习" }
        assertEquals("医院通知", details.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun thePlatformTabListsThePlatformMessages() {
        val messages = Robolectric.buildActivity(NewMessageActivity::class.java).setup().visible().get()
        messages.findViewById<View>(R.id.tv_tab_platform).performClick()
        waitUntil { messages.findViewById<RecyclerView>(R.id.platform_rv)?.adapter?.itemCount == 2 }
        val list = messages.findViewById<RecyclerView>(R.id.platform_rv)
        val first = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0)).also { list.adapter!!.bindViewHolder(it, 0) }.itemView
        assertEquals("新版学习中心上线，欢迎体验。", first.findViewById<TextView>(R.id.item_platform_msg_content_txt).text.toString())
    }
}
