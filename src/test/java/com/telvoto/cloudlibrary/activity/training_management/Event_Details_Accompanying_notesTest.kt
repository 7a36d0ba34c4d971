package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.web.aRouterOnThisApplication
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A participant hands in a note on the activity; the activity's owner reads the participants' notes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Event_Details_Accompanying_notesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aParticipantHandsInANote() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Event_Details2::class.java).putExtra("fid", "9").putExtra("id", "301")
        val details = Robolectric.buildActivity(Event_Details2::class.java, intent).setup().get()
        val notesRow = details.findViewById<View>(R.id.openAccompanying_notes)
        waitFor { notesRow.visibility == View.VISIBLE }
        notesRow.performClick()
        val notes = Robolectric.buildActivity(Event_Courseware::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(1, notes.findViewById<RecyclerView>(R.id.courseware).adapter!!.itemCount)
        notes.uploadPicked("查房随笔.txt")
        waitFor { Event_utils.accompanying_notes_datas.size == 2 && Event_utils.accompanying_notes_datas[1].is_upload }
        assertEquals("/upload/activity/301/查房随笔.txt", Event_utils.accompanying_notes_datas[1].file_path)
    }

    @Test
    fun theOwnerReadsTheNoteOfAParticipantWhoHandedOneIn() {
        Utils.saveUid("10001")
        aRouterOnThisApplication()
        val intent = Intent(RuntimeEnvironment.getApplication(), Event_Details::class.java).putExtra("fid", "9").putExtra("id", "302")
        val details = Robolectric.buildActivity(Event_Details::class.java, intent).setup().get()
        waitFor { Event_utils.residents.size == 2 && Event_utils.http.isNotEmpty() } // residents may be left by an earlier test: wait for the details' http too
        details.findViewById<View>(R.id.openAccompanying_notes).performClick()
        val students = Robolectric.buildActivity(Event_Details_Accompanying_notes_Students::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val grid = students.findViewById<RecyclerView>(R.id.students)
        // 王芳 handed in nothing: the screen says so and opens nothing
        assertEquals(View.GONE, grid.row(1).findViewById<View>(R.id._item_evaluate).visibility)
        grid.row(1).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == students.getString(R.string.label_training_130) }
        assertEquals(null, shadowOf(students).nextStartedActivity)
        grid.row(0).performClick()
        val notes = Robolectric.buildActivity(Event_Details_Accompanying_notes::class.java, shadowOf(students).nextStartedActivity).setup().get()
        val row = notes.findViewById<RecyclerView>(R.id.courseware).row(0)
        assertEquals("胸痛病例笔记.docx", row.findViewById<TextView>(R.id._item_text).text.toString())
        row.performClick()
        assertEquals(Urls.baseUrl + "files/page.html", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url"))
    }
}
