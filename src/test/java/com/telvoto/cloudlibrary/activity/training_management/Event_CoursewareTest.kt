package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** An activity's courseware, as the details screen loaded it; its owner uploads a file and deletes another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Event_CoursewareTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun theOwnerUploadsAFileAndDeletesTheOneAskedFor() {
        Utils.saveUid("10001")
        Event_utils.courseware_data = mutableListOf(
            Courseware(file_name = "教学查房课件.pdf", file_path = "/upload/activity/301/教学查房课件.pdf", is_upload = true),
            Courseware(file_name = "病例资料.docx", file_path = "/upload/activity/301/病例资料.docx", is_upload = true))
        val intent = Intent(RuntimeEnvironment.getApplication(), Event_Courseware::class.java)
            .putExtra("id", "301").putExtra("fid", "9").putExtra("type", "1").putExtra("category", 0)
            .putExtra("title", "活动课件")
        val activity = Robolectric.buildActivity(Event_Courseware::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.courseware)
        assertEquals(2, list.adapter!!.itemCount)
        activity.uploadPicked("查房记录.pdf")
        waitFor { Event_utils.courseware_data.size == 3 && Event_utils.courseware_data[2].is_upload }
        assertEquals("/upload/activity/301/查房记录.pdf", Event_utils.courseware_data[2].file_path)
        assertEquals("查房记录.pdf", list.row(2).findViewById<TextView>(R.id._item_text).text.toString())
        list.row(1).findViewById<View>(R.id._item_img).performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("教学查房课件.pdf", "查房记录.pdf"), Event_utils.courseware_data.map { it.file_name })
    }

    @Test
    fun backIsRefusedWhileAShareIsUploading() {
        Utils.saveUid("10001")
        Event_utils.courseware_data = mutableListOf()
        val intent = Intent(RuntimeEnvironment.getApplication(), Event_Courseware::class.java)
            .putExtra("id", "301").putExtra("fid", "9").putExtra("type", "1").putExtra("category", 5)
            .putExtra("title", "分享")
        val activity = Robolectric.buildActivity(Event_Courseware::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.courseware)
        waitFor { list.adapter!!.itemCount == 1 }
        activity.uploadPicked("病例讨论.pdf")
        activity.onBackPressed()
        org.junit.Assert.assertFalse(activity.isFinishing)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowToast.showedToast("还有文件正在上传中，请勿关闭此页面！"))
    }
}
