/*
 * Turns a picker's result Intent into a single AlbumFile built from the first selected Uri and
 * hands it to onSuccess. A null Intent or an unresolvable path goes to failed with result code -1,
 * which does nothing unless a subclass overrides it. Photos also get a thumbnail; documents do
 * not.
 */
package com.telvoto.baselibrary.filePicker.callback

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.telvoto.baselibrary.filePicker.AlbumFile
import com.telvoto.baselibrary.filePicker.FileConvert

import droidninja.filepicker.utils.ContentUriUtils

abstract class SinglePickFileCallback : AbsCallback {


    override fun success(data: Intent?, requestCode: Int, context: Context) {
        if (data == null) {
            failed(-1, data, requestCode)
        } else {
            // Other request codes reach neither onSuccess nor failed.
            when (requestCode) {
                //相册
                666 -> {
                    // Only index 0 is read and any further selections are ignored; a missing extra
                    // throws at the !! below.
                    val photoPaths: java.util.ArrayList<Uri>? =
                            data.getParcelableArrayListExtra("SELECTED_PHOTOS")
                    var albumFile = AlbumFile()
                    // An empty list throws IndexOutOfBoundsException, and an unresolved path
                    // is reported through failed() instead of onSuccess.
                    albumFile.path = ContentUriUtils.getFilePath(context, photoPaths!![0])
                            ?: return failed(-1, data, requestCode)
                    // Thumbnail errors are printed and swallowed, so onSuccess may receive a file
                    // without thumbBitmap or thumbPath.
                    try {
                        albumFile.thumbBitmap = FileConvert.convert(albumFile.path)
                        albumFile.thumbPath = FileConvert.bitmap2File(albumFile.thumbBitmap!!).absolutePath
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    onSuccess(albumFile)
                }
                //文档
                888 -> {
                    val documents: java.util.ArrayList<Uri>? =
                            data.getParcelableArrayListExtra("SELECTED_DOCS")
                    var albumFile = AlbumFile()
                    // Documents get no thumbnail; the same empty-list and unresolved path behaviour
                    // applies as for photos.
                    albumFile.path = ContentUriUtils.getFilePath(context, documents!![0])
                            ?: return failed(-1, data, requestCode)
                    onSuccess(albumFile)
                }
            }

        }
    }

    /**
     * 调用失败
     * @param resultCode
     * @param data
     * @param requestCode
     */
    override fun failed(resultCode: Int, data: Intent?, requestCode: Int) {

    }

    /**
     * Called at most once per success call, and only when the first Uri resolved to a path.
     */
    abstract fun onSuccess(result: AlbumFile)

}
