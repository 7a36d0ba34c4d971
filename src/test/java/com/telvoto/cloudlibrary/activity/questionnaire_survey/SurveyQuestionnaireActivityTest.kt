package com.telvoto.cloudlibrary.activity.questionnaire_survey

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The questionnaires in progress, as the server stand-in lists them, and one filled in and sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyQuestionnaireActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(what())
    }

    @Test
    fun inProgressTabListsTheQuestionnairesToFillIn() {
        Utils.saveUid("10001")
        val activity = Robolectric.buildActivity(SurveyQuestionnaireActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("住院医师规培满意度调查", first.findViewById<TextView>(R.id.item_title).text.toString())
        assertEquals("去完成", first.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun questionnaireIsSentOnlyWithItsRequiredAnswer() {
        Utils.saveUid("10001")
        // the detail loads behind Utils.fastClick: no earlier click holds it back
        Utils::class.java.getDeclaredField("lastFastClick").apply { isAccessible = true }.setLong(null, -60_000L)
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", SurveyQuestionDetailActivity::class.java.name)
            .putExtra(SurveyQuestionDetailActivity.QUESNAIRE_ID_KEY, "51").putExtra(SurveyQuestionDetailActivity.TYPE_ID_KEY, 1)
        val activity = Robolectric.buildActivity(SurveyQuestionDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 3 }  // the title header and two questions
        val submit = activity.findViewById<TextView>(R.id.tv_submit)
        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "必填项不能为空" }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val options = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.item_rv_options)
        options.measure(0, 0)
        options.layout(0, 0, 1080, 600)
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_view_click).performClick()
        submit.performClick()
        waitFor { activity.isFinishing }
        assertEquals("提交成功，感谢您的参与", ShadowToast.getTextOfLatestToast())
    }

    /** An essay row scrolled away and reused for a later essay question: the answer typed into it stays with its own question. */
    @Test
    fun anEssayAnswerStaysWithItsQuestionWhenItsRowIsReused() {
        Utils.saveUid("10001")
        Utils::class.java.getDeclaredField("lastFastClick").apply { isAccessible = true }.setLong(null, -60_000L)
        val intent = Intent().setClassName("com.telvoto.ccmtv.yx", SurveyQuestionDetailActivity::class.java.name)
            .putExtra(SurveyQuestionDetailActivity.QUESNAIRE_ID_KEY, "51").putExtra(SurveyQuestionDetailActivity.TYPE_ID_KEY, 1)
        val activity = Robolectric.buildActivity(SurveyQuestionDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount == 3 }
        val adapter = list.adapter as SurveyQuestionDetailActivity.MultipleItemQuickAdapter
        val essay = adapter.data[1]
        adapter.addData(com.telvoto.cloudlibrary.model.SurveyQuestionMultBean(3).apply { type = "3"; question_number = 3; question_name = "其他"; commit_content_str = "" })
        val row = adapter.createViewHolder(list, 3)
        adapter.bindViewHolder(row, 2)
        row.itemView.findViewById<android.widget.EditText>(R.id.item_et_answer).setText("增加病例讨论")
        adapter.bindViewHolder(row, 3)
        assertEquals("增加病例讨论", essay.commit_content_str)
    }
}
