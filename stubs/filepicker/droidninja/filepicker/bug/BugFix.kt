// Stand-in for FilePicker, customised fork (droidninja.filepicker.bug.BugFix): before the picker opens,
// asks the media scanner to index the shared pictures, movies and documents folders, so that files
// written since the last scan are listed.
package droidninja.filepicker.bug

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment

object BugFix {
    @JvmStatic
    fun scanFiles(context: Context) {
        val dirs = listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES,
            Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DOWNLOADS)
        val files = dirs.mapNotNull { Environment.getExternalStoragePublicDirectory(it) }
            .filter { it.isDirectory }
            .flatMap { dir -> dir.walkTopDown().filter { it.isFile }.map { it.absolutePath }.toList() }
        if (files.isNotEmpty()) {
            MediaScannerConnection.scanFile(context.applicationContext, files.toTypedArray(), null, null)
        }
    }
}
