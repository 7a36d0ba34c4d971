package com.telvoto.mission.train

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.mission.R
import com.telvoto.mission.logIn
import com.telvoto.mission.model.CaseDiagnose
import com.telvoto.mission.model.HealthModel
import com.telvoto.mission.waitFor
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** J079: training on a virtual patient, from the case's tabs to the treatment and the score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaseTrainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun setUp() = logIn()

    private fun open(): CaseTrainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CaseTrainActivity::class.java)
            .putExtra("case_id", "301").putExtra("exam_id", "901")
        return Robolectric.buildActivity(CaseTrainActivity::class.java, intent).setup().get()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(0, 0); layout(0, 0, 1080, 4000); return this
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        list.laidOut()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun examineThePatientAndGoOnToTreatmentAndScore() {
        val activity = open()
        val name = activity.basicFragment.requireView().findViewById<TextView>(R.id.patient_name)
        waitFor { name.text.toString() == "王先生" }
        assertEquals("男 | 58岁", activity.basicFragment.requireView()
            .findViewById<TextView>(R.id.patient_sex_age_text).text.toString())

        // Consultation: asking a question brings the patient's answer into the conversation.
        val consultView = activity.consultFragment.requireView()
        val questions = consultView.findViewById<RecyclerView>(R.id.consult_question_list)
        waitFor { questions.adapter!!.itemCount == 3 }
        clickRow(questions, 0)
        val chat = consultView.findViewById<RecyclerView>(R.id.consult_chat_list).laidOut()
        assertEquals(2, chat.adapter!!.itemCount)
        assertEquals("胸口疼，像压了块石头。", chat.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.diagnose_answer_text).text.toString())

        // Physical examination: an examined item shows its finding.
        val health = activity.healthFragment.requireView()
        val items = health.findViewById<RecyclerView>(R.id.health_program_child_list)
        waitFor { items.adapter!!.itemCount == 2 }
        clickRow(items, 0)
        waitFor { activity.healthFragment.getHealth().isNotEmpty() }
        assertEquals("血压 160/95 mmHg", activity.healthFragment.getHealth()[0].answer)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The operation record receives what was asked and examined.
        activity.findViewById<View>(R.id.case_right_text).performClick()
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(OperateRecordActivity::class.java.name, record.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val consult = record.getSerializableExtra("consult") as ArrayList<CaseDiagnose.Data>
        assertEquals(listOf("哪里不舒服？"), consult.map { it.question })
        @Suppress("UNCHECKED_CAST")
        val examined = record.getSerializableExtra("health") as ArrayList<HealthModel.Item>
        assertEquals("血压", examined[0].name)
        val recordScreen = Robolectric.buildActivity(OperateRecordActivity::class.java, record).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, recordScreen.findViewById<View>(R.id.diagnose_consult_layout).visibility)

        // Submitting the first step opens the treatment screen with the same answers.
        activity.submit()
        var dispose: Intent? = null
        waitFor { dispose = dispose ?: shadowOf(activity).nextStartedActivity; dispose != null }
        assertEquals(DisposeActivity::class.java.name, dispose!!.component!!.className)
        assertEquals("301", dispose!!.getStringExtra("case_id"))

        val treatment = Robolectric.buildActivity(DisposeActivity::class.java, dispose).setup().get()
        val tabs = treatment.findViewById<RecyclerView>(R.id.dispose_tab)
        waitFor { tabs.adapter!!.itemCount == 2 }
    }

    @Test
    fun aQuestionIsAskedOnce() {
        val activity = open()
        val questions = activity.consultFragment.requireView().findViewById<RecyclerView>(R.id.consult_question_list)
        waitFor { questions.adapter!!.itemCount == 3 }
        clickRow(questions, 1)
        clickRow(questions, 1)
        clickRow(questions, 2)
        assertEquals(listOf("12", "13"), activity.consultFragment.getConsult().map { it.id })
        assertEquals(4, activity.consultFragment.requireView()
            .findViewById<RecyclerView>(R.id.consult_chat_list).adapter!!.itemCount)
    }
}
