/*
 * The file path of a picked file, for uploading it.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;
import android.net.Uri;

public class UploadUtils {
    /** The path behind the URI; a content URI without one is copied into the cache first. */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        String path = GetPathFromUri4kitkat.getPath(context, uri);
        if (path == null && "content".equalsIgnoreCase(uri.getScheme())) {
            try {
                path = Utils.getFilePathFromURI(context, uri);
            } catch (Exception e) {
                LogUtil.e("UploadUtils", e.toString());
            }
        }
        return path;
    }
}
