package com.telvoto.cloudlibrary.activity.questionnaire_survey

import android.os.Looper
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
import stubserver.StubServer

/** J072: the questionnaires in progress, as the server stand-in lists them. */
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
}
