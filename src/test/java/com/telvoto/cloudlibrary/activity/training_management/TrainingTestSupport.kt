package com.telvoto.cloudlibrary.activity.training_management

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until the screen shows what the server stand-in's reply holds, for up to 10 s. */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(what())
}

/** The laid-out row of a list. */
fun RecyclerView.row(position: Int): android.view.View {
    measure(0, 0)
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the courseware screen's 上传 (storage allowed) and hands the file [name] back from the picker that it opens. */
fun Event_Courseware.uploadPicked(name: String) {
    shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    (titleBar.tvRight.parent as android.view.View).performClick()
    waitFor { shadowOf(this).peekNextStartedActivityForResult() != null } // the permission check runs off the main thread
    val file = File(cacheDir, name).apply { writeText(name) }
    shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}
