package com.telvoto.mission.train

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.telvoto.mission.R
import com.telvoto.mission.fragment.CaseDiagnoseFragment
import com.telvoto.mission.logIn
import com.telvoto.mission.model.CaseDiagnose
import com.telvoto.mission.model.Diagnose
import com.telvoto.mission.model.DisposeModel
import com.telvoto.mission.model.HealthModel
import com.telvoto.mission.model.ReportModel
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

/** Training on a virtual patient, from the case's tabs to the treatment and the score. */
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

    @Test
    fun searchFindsItemsOfEveryCategory() {
        val health = open().healthFragment.requireView()
        val items = health.findViewById<RecyclerView>(R.id.health_program_child_list)
        waitFor { items.adapter!!.itemCount == 2 }
        val search = health.findViewById<EditText>(R.id.health_search_edit)
        search.setText("听诊")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf("心脏听诊"), (items.adapter as BaseQuickAdapter<*, *>).data.map { (it as HealthModel.Data).title })
    }

    @Test
    fun enterOnAnEmptySearchKeepsTheDiagnosisRows() {
        val activity = open()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CaseDiagnoseFragment>().single()
        val headers = fragment.requireView().findViewById<RecyclerView>(R.id.diagnose_list)
        waitFor { headers.adapter!!.itemCount == 2 }
        headers.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.diagnose_add_icon).performClick()
        val dialog = fragment.dialog!!
        dialog.findViewById<EditText>(R.id.dialog_search_edit).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.dialog_bottom_list).adapter!!.itemCount)
    }

    /** The screen's extras with no consultation, examination or diagnosis. */
    private fun nothingRecorded(intent: Intent) = intent.putExtra("consult", ArrayList<CaseDiagnose.Data>())
        .putExtra("health", ArrayList<HealthModel.Item>()).putExtra("accessory", ArrayList<ReportModel.Accessory>())
        .putExtra("diagnose", ArrayList<Diagnose>())

    @Test
    fun aRecordOfTreatmentsAloneIsShown() {
        val intent = nothingRecorded(Intent(RuntimeEnvironment.getApplication(), OperateRecordActivity::class.java))
            .putExtra("dispose", arrayListOf(DisposeModel.Dispose("511", "阿司匹林 300mg 嚼服", "药物治疗")))
        val record = Robolectric.buildActivity(OperateRecordActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, record.findViewById<View>(R.id.emptyView).visibility)
    }

    /** The treatment screen of case 303, whose tab holds three groups, the last with a nested group. */
    private fun openTreatment(): DisposeActivity {
        val intent = nothingRecorded(Intent(RuntimeEnvironment.getApplication(), DisposeActivity::class.java))
            .putExtra("case_id", "303").putExtra("exam_id", "")
        val activity = Robolectric.buildActivity(DisposeActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.dispose_list).adapter!!.itemCount == 3 }
        return activity
    }

    private fun nested(list: RecyclerView, position: Int) =
        list.laidOut().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.item_dispose_list)

    @Test
    fun eachTreatmentGroupListsItsOwnItems() {
        val list = openTreatment().findViewById<RecyclerView>(R.id.dispose_list)
        val first = nested(list, 0).adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("吗啡 3mg 静推"), first.data.map { (it as DisposeModel.Data).treatment })
    }

    @Test
    fun anItemWithAnEmptySubListCanBeChosen() {
        val activity = openTreatment()
        val list = activity.findViewById<RecyclerView>(R.id.dispose_list)
        clickRow(list, 2)
        clickRow(nested(list, 2), 0)
        activity.findViewById<View>(R.id.dialog_bottom_confirm).performClick()
        assertEquals("1", activity.findViewById<TextView>(R.id.dialog_dispose_point).text.toString())
    }
}
