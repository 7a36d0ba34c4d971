package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.donkingliang.labels.LabelsView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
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
import java.io.File
import java.time.Duration

/** A creator's document chosen in the file manager is uploaded to OSS and saved with its form; the success screen follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewUploadDocumentActivityTest {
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
        // fastClick's last tap is static: a tap of an earlier test in this sandbox must not throttle this one
        com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @Test
    fun aChosenDocumentIsUploadedAndSaved() {
        Robolectric.buildActivity(UploadHomeActivity::class.java).setup().get().findViewById<View>(R.id.ll_upload_doc).performClick()
        val screen = Robolectric.buildActivity(NewUploadDocumentActivity::class.java, waitUntilStarted(NewUploadDocumentActivity::class.java)).setup().get()
        val labels = screen.findViewById<LabelsView>(R.id.labels_doc)
        waitUntil { labels.childCount == 1 && screen.findViewById<View>(R.id.ll_choose_author).visibility == View.GONE }

        val file = File.createTempFile("guide", ".pdf").apply { writeText("%PDF-1.4") }
        screen.findViewById<View>(R.id.ll_choose_file).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(file.name, screen.findViewById<TextView>(R.id.tv_file_name).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // fastClick takes a tap 1 s after the last one
        screen.findViewById<View>(R.id.ll_choose_keshi).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("kid", "11").putExtra("kname", "心血管内科"))
        screen.findViewById<EditText>(R.id.id_tv_upload_doc_title).setText("心电图判读要点")
        labels.getChildAt(0).performClick()
        screen.findViewById<CheckBox>(R.id.tv_check_doc).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.upload_doc_sure).performClick()
        waitUntilToast("上传成功")
        waitUntilStarted(UploadSuccessfulActivity::class.java)
    }

    /** A file of a format not offered is not kept, and a type label tapped off again leaves no type to send. */
    @Test
    fun anUnsupportedFileAndADeselectedTypeAreNotSent() {
        val screen = Robolectric.buildActivity(NewUploadDocumentActivity::class.java).setup().get()
        val labels = screen.findViewById<LabelsView>(R.id.labels_doc)
        waitUntil { labels.childCount == 1 && screen.findViewById<View>(R.id.ll_choose_author).visibility == View.GONE }
        screen.findViewById<CheckBox>(R.id.tv_check_doc).isChecked = true
        val sure = screen.findViewById<View>(R.id.upload_doc_sure)
        fun pick(file: File) {
            screen.findViewById<View>(R.id.ll_choose_file).performClick()
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }

        pick(File.createTempFile("photo", ".png"))
        waitUntilToast("不支持的文件格式")
        sure.performClick()
        waitUntilToast("请选择上传文档")

        pick(File.createTempFile("guide", ".pdf").apply { writeText("%PDF-1.4") })
        screen.kid = "11"
        screen.findViewById<EditText>(R.id.id_tv_upload_doc_title).setText("心电图判读要点")
        labels.getChildAt(0).performClick()
        labels.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // fastClick takes a tap 1 s after the last one
        sure.performClick()
        waitUntilToast("请选择文档类型")
    }
}
