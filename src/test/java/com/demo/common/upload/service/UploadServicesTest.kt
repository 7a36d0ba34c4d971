package com.demo.common.upload.service

import android.content.Intent
import android.os.Looper
import com.demo.common.upload.entry.VideoUpload
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The two upload services, bound as the upload screens bind them: the title comes from the request, an
 * empty file path starts no upload, and an upload that the VOD client fails is never reported as done.
 */
@RunWith(RobolectricTestRunner::class)
class UploadServicesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    private fun myService(): MyUploadVideoService {
        val controller = Robolectric.buildService(MyUploadVideoService::class.java).create()
        val service = (controller.get().onBind(Intent()) as MyUploadVideoService.MyBinder).service
        service.setOnProgressListener(object : MyUploadVideoService.ProgressListener {
            override fun Progress(uploadedSize: Long, totalSize: Long) { events += "progress" }
            override fun UploadSucceed() { events += "succeed" }
        })
        return service
    }

    private fun uploadService(): Upload_Video_Service {
        val controller = Robolectric.buildService(Upload_Video_Service::class.java).create()
        val service = (controller.get().onBind(Intent()) as Upload_Video_Service.MyBinder).service
        service.setOnProgressListener(object : Upload_Video_Service.ProgressListener {
            override fun Progress(uploadedSize: Long, totalSize: Long) { events += "progress" }
            override fun UploadSucceed(result: String?) { events += "succeed" }
        })
        return service
    }

    private fun upload(path: String) = VideoUpload().apply {
        filePath = path
        uploadAuth = "auth"
        uploadAddress = "address"
        videoTitle = "title"
        cateId = 1000195821
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun titleComesFromTheRequestAndAnEmptyPathStartsNothing() {
        val my = myService()
        my.uploadVideo(context, upload(""), JSONObject().put("title", "Heart sounds"))
        val other = uploadService()
        other.uploadVideo(context, upload(""), JSONObject())
        idle()
        assertEquals("Heart sounds", my.videoTitle)
        assertEquals("name", other.videoTitle)
        assertTrue(events.isEmpty())
        assertEquals(0, MyUploadVideoService.is_uploading)
        assertEquals(0, Upload_Video_Service.is_uploading)
    }

    @Test
    fun anUploadThatFailsIsNeverReportedAsDone() {
        val file = File.createTempFile("video", ".mp4").apply { deleteOnExit() }
        val request = JSONObject().put("act", "uploadvideo").put("title", "t")
        myService().uploadVideo(context, upload(file.path), request)
        uploadService().uploadVideo(context, upload(file.path), request)
        idle()
        assertTrue(events.isEmpty())
        assertEquals(0, MyUploadVideoService.is_uploading)
        assertEquals(0, Upload_Video_Service.is_uploading)
    }
}
