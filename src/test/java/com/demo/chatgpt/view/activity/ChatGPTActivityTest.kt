package com.demo.chatgpt.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.chatgpt.R
import com.demo.chatgpt.view.adapter.ChatGPTAdapter
import com.demo.common.base.Application
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** The assistant greets a user with no chat yet, offers the hot questions, answers one (counting down the quota) and pages back through older messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatGPTActivityTest {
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

    private fun open(): ChatGPTActivity {
        val activity = Robolectric.buildActivity(ChatGPTActivity::class.java).setup().get()
        val hotWord = activity.findViewById<TextView>(R.id.hotword_one)
        val title = activity.findViewById<TextView>(R.id.chatgpt_default_title)
        waitFor { hotWord.text.isNotEmpty() && title.text.isNotEmpty() }
        return activity
    }

    private fun text(activity: ChatGPTActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun greetsOffersHotQuestionsAnswersOneAndLoadsOlderMessages() {
        val activity = open()
        assertEquals("您好，我是AI医学助手", text(activity, R.id.chatgpt_default_title))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chatgpt_default_view).visibility)
        assertEquals("糖尿病患者如何控制饮食？", text(activity, R.id.hotword_two))
        assertEquals("您还可以提问5次", text(activity, R.id.chatgpt_purchase_time_text))

        activity.findViewById<View>(R.id.hotword_one).performClick()
        val adapter = activity.findViewById<RecyclerView>(R.id.chatgpt_recyclerView).adapter as ChatGPTAdapter
        waitFor { adapter.data.size == 2 && text(activity, R.id.chatgpt_purchase_time_text) == "您还可以提问4次" }
        assertEquals("高血压的诊断标准是什么？", adapter.data[0].prompt)
        assertEquals("", adapter.data[0].content)
        assertTrue(adapter.data[1].content!!.startsWith("在未使用降压药的情况下"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chatgpt_default_view).visibility)

        // pulling down loads the page before the oldest message shown, until there is none
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.chatgpt_sr_reflash)
        refresh.autoRefresh()
        waitFor { adapter.data.size == 4 && !refresh.isRefreshing }
        assertEquals("血常规中白细胞偏高说明什么？", adapter.data[0].prompt)
        assertEquals("", adapter.data[1].prompt)
        assertEquals("高血压的诊断标准是什么？", adapter.data[2].prompt)
        refresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { !refresh.isRefreshing }
        assertEquals(4, adapter.data.size)
    }

    @Test
    fun aRefusedQuestionIsMarkedForRetryAndDoesNotBlockTheNext() {
        val activity = open()
        val adapter = activity.findViewById<RecyclerView>(R.id.chatgpt_recyclerView).adapter as ChatGPTAdapter
        activity.findViewById<TextView>(R.id.chatgpt_editText).text = "我想问一些违规的内容"
        activity.findViewById<View>(R.id.chatgpt_send_btn).performClick()
        waitFor { adapter.data.size == 1 && adapter.data[0].icon == "failed" }
        assertEquals("您还可以提问5次", text(activity, R.id.chatgpt_purchase_time_text))

        activity.findViewById<View>(R.id.hotword_three).performClick()
        waitFor { adapter.data.size == 3 }
        assertEquals("儿童发热什么时候需要就医？", adapter.data[1].prompt)
        assertTrue(adapter.data[2].content!!.startsWith("3个月以下婴儿发热"))
    }

    /** Retrying a refused question after older messages came in above it redraws that question's row. */
    @Test
    fun aRetryAfterOlderMessagesActsOnTheRetriedRow() {
        val activity = open()
        val recycler = activity.findViewById<RecyclerView>(R.id.chatgpt_recyclerView)
        val adapter = recycler.adapter as ChatGPTAdapter
        activity.findViewById<View>(R.id.hotword_one).performClick()
        waitFor { adapter.data.size == 2 }
        activity.findViewById<TextView>(R.id.chatgpt_editText).text = "我想问一些违规的内容"
        activity.findViewById<View>(R.id.chatgpt_send_btn).performClick()
        waitFor { adapter.data.size == 3 && adapter.data[2].icon == "failed" }
        activity.findViewById<SmartRefreshLayout>(R.id.chatgpt_sr_reflash).autoRefresh()
        waitFor { adapter.data.size == 5 }

        val changed = ArrayList<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed.add(positionStart) }
        })
        recycler.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.item_chatgpt_question_icon).performClick()
        assertEquals(listOf(4), changed)
    }

    @Test
    fun withoutQuotaAQuestionOffersThePurchaseInsteadOfBeingSent() {
        val activity = open()
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("REFRESH_TIME").putExtra("time", 0))
        waitFor { text(activity, R.id.chatgpt_purchase_time_text) == "您还可以提问0次" }

        activity.findViewById<TextView>(R.id.chatgpt_editText).text = "阑尾炎一定要手术吗？"
        activity.findViewById<View>(R.id.chatgpt_send_btn).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("您当前次数不足，是否购买问答次数？", shadowOf(dialog).title.toString())
        Thread.sleep(300)
        waitFor { true }
        val adapter = activity.findViewById<RecyclerView>(R.id.chatgpt_recyclerView).adapter as ChatGPTAdapter
        assertEquals(0, adapter.data.size)
    }
}
