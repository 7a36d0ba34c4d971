package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File

/**
 * Records a courseware video with the device's camera app and gives its path back in "videopath"
 * (RESULT_OK), as ChooseVideoActivity does for a picked one.
 */
class VideoRecordingActivity : AppCompatActivity() {
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = File(getExternalFilesDir(null), "record_${System.currentTimeMillis()}.mp4")
        val uri = FileProvider.getUriForFile(this, "com.telvoto.ccmtv.yx.file.path.share", file!!)
        startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent().putExtra("videopath", file!!.path))
        }
        finish()
    }
}
