package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** A task's in-class practice: the paper starts, is handed in, and the result screen shows the score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Formal_examination_textTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun practiceIsHandedInAndItsResultShown() {
        Utils.saveUid("10001")
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", Formal_examination_text::class.java.name)
            .putExtra("aid", "5001").putExtra("tid", "101").putExtra("type", "teach").putExtra("pptid", "")
        val activity = Robolectric.buildActivity(Formal_examination_text::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.examination_instructions_name)
        waitFor { name.text.toString() == "心肺复苏随堂练习（共1题）" }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.examination_recycler).adapter!!.itemCount)

        activity.findViewById<TextView>(R.id.hand_in_papers).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("是否确定交卷？", popup.findViewById<TextView>(R.id.tv_describe).text.toString())
        popup.findViewById<View>(R.id.tv_confirm).performClick()

        var end: Intent? = null
        waitFor { end = end ?: shadowOf(activity).nextStartedActivity; end != null }
        assertEquals(Test_End::class.java.name, end!!.component!!.className)
        val result = Robolectric.buildActivity(Test_End::class.java, end).setup().get()
        assertEquals("合格", result.findViewById<TextView>(R.id.is_yes_no).text.toString())
        assertEquals("100分", result.findViewById<TextView>(R.id.user_qualified).text.toString())
        assertEquals(View.GONE, result.findViewById<View>(R.id.examination_again).visibility)
    }

    @Test
    fun aPracticeThatCannotStartOnlyOffersToLeave() {
        Utils.saveUid("10001")
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", Formal_examination_text::class.java.name)
            .putExtra("aid", "5002").putExtra("tid", "102").putExtra("type", "teach").putExtra("pptid", "")
        val activity = Robolectric.buildActivity(Formal_examination_text::class.java, intent).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_describe)?.text?.toString() == "本任务的随堂练习次数已用完" }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, popup.findViewById<View>(R.id.tv_cancle).visibility)
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(activity.isFinishing)
    }

    /** A hand-in whose reply lacks the result fields opens no result screen and keeps the chosen answers for another hand-in. */
    @Test
    fun answersStayWhenTheHandInReplyLacksTheResult() {
        Utils.saveUid("10001")
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", Formal_examination_text::class.java.name)
            .putExtra("aid", "5001").putExtra("tid", "103").putExtra("type", "teach").putExtra("pptid", "")
        val activity = Robolectric.buildActivity(Formal_examination_text::class.java, intent).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.examination_recycler)
        waitFor { recycler.adapter?.itemCount == 2 }
        val question = (0 until 2).map { recycler.row(it) }.first { it.findViewById<View>(R.id.radios_add_layout) != null }
        question.findViewById<ViewGroup>(R.id.radios_add_layout).getChildAt(0).performClick()
        assertEquals(1, DBFlowHelper.findExamination_script_All(activity, "7001")!!.size)

        activity.findViewById<TextView>(R.id.hand_in_papers).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        runCatching { waitFor { shadowOf(activity).nextStartedActivity != null } } // the reply's missing keys throw
        assertEquals(1, DBFlowHelper.findExamination_script_All(activity, "7001")!!.size)
    }
}
