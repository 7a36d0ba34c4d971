package com.telvoto.baselibrary.utils.filePreview

import com.telvoto.baselibrary.utils.Browse_files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J118: an attachment opens the preview screen that fits its type. */
@RunWith(RobolectricTestRunner::class)
class FilePreviewTest {
    @Test
    fun attachmentOpensTheScreenThatFitsItsType() {
        val app = RuntimeEnvironment.getApplication()
        Browse_files.open_file("http://host/files/guide.pdf", "guide.pdf", app)
        val document = shadowOf(app).nextStartedActivity
        assertEquals(BasePreviewActivity::class.java.name, document.component!!.className)
        assertEquals("http://host/files/guide.pdf", document.getStringExtra("docUrl"))
        assertEquals("guide.pdf", document.getStringExtra("title"))

        Browse_files.open_file("/sdcard/talk.mp3", "talk.mp3", app)
        val audio = shadowOf(app).nextStartedActivity
        assertEquals(AudioPlayActivity::class.java.name, audio.component!!.className)
        assertEquals("/sdcard/talk.mp3", audio.getStringExtra(AudioPlayActivity.KEY_URL))
    }
}
