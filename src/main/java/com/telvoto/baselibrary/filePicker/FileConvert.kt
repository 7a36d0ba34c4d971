package com.telvoto.baselibrary.filePicker

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore

import com.telvoto.baselibrary.base.BaseApplication

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 *
 *类描述：文件转换工具类
 */
object FileConvert {
    /**
     * The retriever is released once the frame is taken, and frameAtTime gives a frame near the
     * start of the video.
     */
    fun convert(videoPath: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // 取得视频的帧(frame)picture
            return retriever.frameAtTime
        } finally {
            retriever.release()
        }
    }
    fun bitmap2File(bitmap: Bitmap): File {
        val mContext = BaseApplication.getInstance()
        val externalCacheDir: File = mContext.getCacheDir()
        // The directory is created if it does not exist yet before the file is written into it.
        val dirPath = externalCacheDir.absolutePath + "/download/.nomedia"
        File(dirPath).mkdirs()

         // Named by the current millisecond, so two calls in the same millisecond overwrite each
         // other.
         var saveFile= File(dirPath,System.currentTimeMillis().toString()+".png")
        try {
            val out: OutputStream = FileOutputStream(saveFile.path)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (e: Exception) {
            // On a failed write the partial file is removed and the exception is passed on.
            e.printStackTrace()
            saveFile.delete()
            throw e
        }
        return saveFile
    }

    fun bitmap2Uri(thumbBitmap: Bitmap, context: Context):Uri? {
        // insertImage adds the bitmap to the shared image store each time, so every call leaves a
        // new gallery entry. A failed insert, e.g. without storage permission, gives null.
        return MediaStore.Images.Media.insertImage(context.contentResolver, thumbBitmap, null, null)?.let { Uri.parse(it) }
    }

}
