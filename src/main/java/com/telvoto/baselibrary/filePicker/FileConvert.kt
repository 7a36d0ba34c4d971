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
     * The retriever is never released here, and frameAtTime gives a frame near the start of the
     * video.
     */
    fun convert(videoPath: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        // 取得视频的帧(frame)picture
        return retriever.frameAtTime
    }
    fun bitmap2File(bitmap: Bitmap): File {
        val mContext = BaseApplication.getInstance()
        val externalCacheDir: File = mContext.getCacheDir()
        // The file goes straight into this directory without creating it first, so the write only
        // succeeds if it already exists.
        val dirPath = externalCacheDir.absolutePath + "/download/.nomedia"

         // Named by the current millisecond, so two calls in the same millisecond overwrite each
         // other.
         var saveFile= File(dirPath,System.currentTimeMillis().toString()+".png")
        try {
            val out: OutputStream = FileOutputStream(saveFile.path)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (e: Exception) {
            // On a failed write the exception is only printed, and the returned File may point to
            // nothing or a partial image.
            e.printStackTrace()
        }
        return saveFile
    }

    fun bitmap2Uri(thumbBitmap: Bitmap, context: Context):Uri {
        // insertImage adds the bitmap to the shared image store each time, so every call leaves a
        // new gallery entry.
        return Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, thumbBitmap, null, null))
    }

}
