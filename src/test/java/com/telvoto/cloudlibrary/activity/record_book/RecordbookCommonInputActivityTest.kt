package com.telvoto.cloudlibrary.activity.record_book

import android.app.Activity
import android.widget.EditText
import com.demo.common.base.Application
import com.telvoto.baselibrary.model.RecordBookDetailBean
import com.telvoto.cloudlibrary.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The one-field editor opened through its helper hands the typed text back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordbookCommonInputActivityTest {
    @Test
    fun typedTextComesBackToTheOpener() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RecordbookCommonInputActivity.runActivity(from, "主诉", RecordBookDetailBean(), 7)
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        val editor = Robolectric.buildActivity(RecordbookCommonInputActivity::class.java, started.intent).setup().get()
        editor.findViewById<EditText>(R.id.et_edit).setText("胸痛2小时")
        editor.findViewById<android.view.View>(R.id.ll_confirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals("胸痛2小时", shadowOf(editor).resultIntent.getStringExtra("INPUT_CONTENT_KEY"))
    }
}
