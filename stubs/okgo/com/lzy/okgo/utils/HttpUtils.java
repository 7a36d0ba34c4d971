// Stand-in for OkGo 3.0.x (com.lzy.okgo): helpers for file names and content types.
package com.lzy.okgo.utils;

import android.text.TextUtils;

import java.net.URLConnection;
import java.net.URLDecoder;

import okhttp3.MediaType;

public class HttpUtils {

    /** The name from Content-Disposition, else the last path segment of the url, else a time-based name. */
    public static String getNetFileName(okhttp3.Response response, String url) {
        String fileName = null;
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            String split = "filename=";
            int index = disposition.indexOf(split);
            if (index != -1) {
                fileName = disposition.substring(index + split.length()).replace("\"", "").trim();
                int semi = fileName.indexOf(';');
                if (semi != -1) fileName = fileName.substring(0, semi);
            }
        }
        if (TextUtils.isEmpty(fileName)) fileName = getUrlFileName(url);
        if (TextUtils.isEmpty(fileName)) fileName = "unknownfile_" + System.currentTimeMillis();
        try {
            fileName = URLDecoder.decode(fileName, "UTF-8");
        } catch (Exception ignored) {
        }
        return fileName;
    }

    private static String getUrlFileName(String url) {
        if (url == null) return null;
        String path = url;
        int q = path.indexOf('?');
        if (q != -1) path = path.substring(0, q);
        int slash = path.lastIndexOf('/');
        String name = slash == -1 ? path : path.substring(slash + 1);
        return name.isEmpty() ? null : name;
    }

    public static MediaType guessMimeType(String fileName) {
        String type = fileName == null ? null : URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        if (type == null) type = "application/octet-stream";
        return MediaType.parse(type);
    }
}
