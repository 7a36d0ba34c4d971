// Stand-in for FilePicker (droidninja.filepicker.utils.ContentUriUtils): the file path behind a picked
// Uri: a file Uri's path, an external-storage document's path, or the _data column that the content
// provider (the media store) gives; null when there is none.
package droidninja.filepicker.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object ContentUriUtils {
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (!"content".equals(uri.scheme, ignoreCase = true)) {
            return null
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val parts = docId.split(":", limit = 2)
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    return if ("primary".equals(parts[0], ignoreCase = true) && parts.size == 2) {
                        Environment.getExternalStorageDirectory().absolutePath + "/" + parts[1]
                    } else null
                "com.android.providers.downloads.documents" -> {
                    if (docId.startsWith("raw:")) return docId.substring(4)
                    val id = docId.toLongOrNull() ?: return null
                    return dataColumn(context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id), null, null)
                }
                "com.android.providers.media.documents" -> {
                    if (parts.size != 2) return null
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    return dataColumn(context, contentUri, "_id=?", arrayOf(parts[1]))
                }
            }
        }
        return dataColumn(context, uri, null, null)
    }

    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? =
        try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, args, null)?.use { c ->
                if (c.moveToFirst()) c.getString(c.getColumnIndexOrThrow("_data")) else null
            }
        } catch (e: RuntimeException) {
            null
        }
}
