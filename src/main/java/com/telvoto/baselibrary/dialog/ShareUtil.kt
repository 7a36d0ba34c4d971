package com.telvoto.baselibrary.dialog

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a bitmap for the platforms that share images by file path (QQ, QZone).
 */
object ShareUtil {

    /** Writes the bitmap as JPEG under the app's temporary directory, replacing a file of that name. */
    @JvmStatic
    fun saveFile(bitmap: Bitmap?, fileName: String): File {
        val dir = File(System.getProperty("java.io.tmpdir") ?: "/tmp", "share")
        dir.mkdirs()
        val file = File(dir, fileName)
        FileOutputStream(file).use { out ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        return file
    }
}
