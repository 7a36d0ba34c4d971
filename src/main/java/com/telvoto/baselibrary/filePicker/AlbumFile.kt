/*
 * Mutable holder pairing a file path with an optional thumbnail bitmap and path.
 */
package com.telvoto.baselibrary.filePicker

import android.graphics.Bitmap

/**
 *
 *类描述：文件类 主要存放图片路径和视频的在内存中路径和 截取视频一帧生成的缩略图
 */
class AlbumFile {
    var thumbBitmap: Bitmap? = null
    var thumbPath = ""
    var path: String = ""
}
