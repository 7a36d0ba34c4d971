package com.demo.chatgpt.view.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.chatgpt.R
import com.demo.chatgpt.view.adapter.ChatRecordAdapter
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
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

/** Past chats by date, search, delete (a date's header goes with its last chat), and one chat read in full. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRecordActivityTest {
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

    private lateinit var list: RecyclerView

    private fun open(): ChatRecordActivity {
        val activity = Robolectric.buildActivity(ChatRecordActivity::class.java).setup().get()
        list = activity.findViewById(R.id.chat_question_record_list)
        waitFor { list.adapter != null && list.adapter!!.itemCount == 5 }
        return activity
    }

    private fun rows() = (list.adapter as ChatRecordAdapter).data.map { if (it.date != "") it.date else it.id }

    private fun row(position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listsSearchesDeletesAndOpensChats() {
        val activity = open()
        assertEquals(listOf("2026-12-17", "m1", "m2", "2026-12-16", "m3"), rows())

        activity.findViewById<TextView>(R.id.chatgpt_editText).text = "阿司匹林"
        waitFor { rows() == listOf("2026-12-17", "m2") }
        activity.findViewById<TextView>(R.id.chatgpt_editText).text = ""
        waitFor { rows().size == 5 }

        row(2).findViewById<View>(R.id.item_record_delete).performClick()
        waitFor { rows() == listOf("2026-12-17", "m1", "2026-12-16", "m3") }
        row(3).findViewById<View>(R.id.item_record_delete).performClick()
        waitFor { rows() == listOf("2026-12-17", "m1") }

        row(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatRecordDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(ChatRecordDetailActivity::class.java, started).setup().get()
        val detailList = detail.findViewById<RecyclerView>(R.id.chat_record_detail_list)
        waitFor { detailList.adapter?.itemCount == 2 }
        detailList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        detailList.layout(0, 0, 1080, 1920)
        val question = detailList.findViewHolderForAdapterPosition(0)!!.itemView
        val answer = detailList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("血常规中白细胞偏高说明什么？",
            question.findViewById<TextView>(R.id.item_chatgpt_question_text).text.toString())
        assertEquals("12-17 09:30", question.findViewById<TextView>(R.id.item_chatgpt_question_time).text.toString())
        assertEquals(true, answer.findViewById<TextView>(R.id.chatgpt_default_content).text.startsWith("白细胞偏高"))
    }

    @Test
    fun aBlankSearchBeforeAnySearchKeepsTheList() {
        val activity = open()
        activity.findViewById<TextView>(R.id.chatgpt_editText).text = " "
        assertEquals(listOf("2026-12-17", "m1", "m2", "2026-12-16", "m3"), rows())
    }
}
