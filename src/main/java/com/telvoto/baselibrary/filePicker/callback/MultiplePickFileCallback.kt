/*
 * Turns a picker's result Intent into a list of AlbumFile entries and hands it to the subclass
 * through onSuccess. success reads the Uri list under the extra for the request code and resolves
 * each Uri to a file path. For photos it also builds a thumbnail. failed does nothing unless a
 * subclass overrides it.
 */
package com.telvoto.baselibrary.filePicker.callback

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.telvoto.baselibrary.filePicker.AlbumFile
import com.telvoto.baselibrary.filePicker.FileConvert

import droidninja.filepicker.utils.ContentUriUtils

abstract class MultiplePickFileCallback : AbsCallback {


    /**
     * This list is reused across calls and cleared at the start of each success, so the list given
     * to onSuccess is emptied by the next result; copy it to keep it.
     */
    private val resultList = ArrayList<AlbumFile>()

    override fun success(data: Intent?, requestCode: Int, context: Context) {
        resultList.clear()
        if (data == null) {
            // A null Intent goes to failed with result code -1, and onSuccess is not called.
            failed(-1, data, requestCode)
        } else {
            // Request codes other than 666 and 888 fall through silently, and neither onSuccess
            // nor failed is called.
            when (requestCode) {
                //相册
                666 -> {
                    val photoPaths: java.util.ArrayList<Uri>? =
                            data.getParcelableArrayListExtra("SELECTED_PHOTOS")
                    // The extra must be present. Uris whose path cannot be resolved are skipped,
                    // so onSuccess may get fewer entries than were picked, or an empty list.
                    photoPaths!!.forEach {
                        val filePath = ContentUriUtils.getFilePath(context, it)
                        if (filePath != null) {
                            var albumFile = AlbumFile()
                            albumFile.path = filePath
                            // A thumbnail failure is only printed, and the file is still added,
                            // possibly without thumbBitmap or thumbPath.
                            try {
                                albumFile.thumbBitmap = FileConvert.convert(albumFile.path)
                                albumFile.thumbPath = FileConvert.bitmap2File(albumFile.thumbBitmap!!).absolutePath
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            resultList.add(albumFile)
                        }
                    }
                    onSuccess(resultList)
                }
                //文档
                888 -> {
                    val documents: java.util.ArrayList<Uri>? =
                            data.getParcelableArrayListExtra("SELECTED_DOCS")
                    documents!!.forEach {
                        val filePath = ContentUriUtils.getFilePath(context, it)
                        if (filePath != null) {
                            val albumFile = AlbumFile()
                            albumFile.path = filePath
                            resultList.add(albumFile)
                        }
                    }
                    onSuccess(resultList)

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

    abstract fun onSuccess(list: ArrayList<AlbumFile>)


}
