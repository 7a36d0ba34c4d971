package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The teaching activities of a project, with the button each status gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Training_managementTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun listsTheActivitiesAndANotStartedOneOpensTheEditScreen() {
        Utils.saveUid("10001")
        val intent = Intent(RuntimeEnvironment.getApplication(), Training_management::class.java)
            .putExtra("fid", "9").putExtra("name", "教学活动")
        val activity = Robolectric.buildActivity(Training_management::class.java, intent).setup().get()
        // the cloud page's bridge hands the screen's name under "name"
        assertEquals("教学活动", activity.titleBar.title.toString())
        val list = activity.findViewById<RecyclerView>(R.id.training_list)
        waitFor { list.adapter?.itemCount == 3 }
        val first = list.row(0)
        assertEquals("心内科教学查房", first.findViewById<TextView>(R.id.item_content).text.toString())
        assertEquals(activity.getString(R.string.label_training_22), first.findViewById<TextView>(R.id._item_button).text.toString())
        assertEquals(activity.getString(R.string.label_training_26), list.row(1).findViewById<TextView>(R.id._item_button).text.toString())
        // SwipeRecyclerView wraps each row in its swipe-menu layout; the adapter's row is its child
        (first.findViewById<TextView>(R.id.item_content).parent as android.view.View).performClick()
        assertEquals(New_teaching_activities::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStatusThatTheDetailsSavedIsShownOnReturn() {
        Utils.saveUid("10001")
        val controller = Robolectric.buildActivity(Training_management::class.java,
            Intent(RuntimeEnvironment.getApplication(), Training_management::class.java).putExtra("fid", "9")).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.training_list)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(controller.get().getString(R.string.label_training_28), list.row(2).findViewById<TextView>(R.id._item_button).text.toString())
        // what the details screen of activity 303 saves once its handbook is submitted (status 4)
        Utils.saveEvent_details_status("{\"303\":\"4\"}")
        controller.pause().stop().restart().resume()
        assertEquals(controller.get().getString(R.string.label_training_26), list.row(2).findViewById<TextView>(R.id._item_button).text.toString())
    }
}
