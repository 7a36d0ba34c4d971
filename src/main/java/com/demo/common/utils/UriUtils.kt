package com.demo.common.utils

import android.content.Context
import android.net.Uri

import droidninja.filepicker.utils.ContentUriUtils

/**
 * The file path behind a picked Uri (a file Uri, a storage or media document, or a content Uri
 * whose provider gives its _data column); null when there is none.
 */
object UriUtils {
    @JvmStatic
    fun getFileAbsolutePath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        return ContentUriUtils.getFilePath(context, uri)
    }
}
