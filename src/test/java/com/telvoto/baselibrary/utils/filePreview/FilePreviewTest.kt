package com.telvoto.baselibrary.utils.filePreview

import android.content.Intent
import android.os.Looper
import com.telvoto.baselibrary.utils.Browse_files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** An attachment opens the preview screen that fits its type. */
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

    @Test
    fun mediaWithOtherCasedExtensionsPlays() {
        val app = RuntimeEnvironment.getApplication()
        Browse_files.open_file("/sdcard/voice.wav", "voice.wav", app)
        assertEquals(AudioPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        Browse_files.open_file("/sdcard/clip.MP4", "clip.MP4", app)
        assertEquals("com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** A document whose link names no extension is downloaded and handed to another app. */
    @Test
    fun aDocumentWithoutAnExtensionIsHandedOn() {
        val url = StubServer.start() + "files/ward_notes"
        val screen = Robolectric.buildActivity(BasePreviewActivity::class.java,
            Intent().putExtra("docUrl", url).putExtra("title", "ward_notes")).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("ward_notes", view.data!!.lastPathSegment)
    }
}
