/*
 * Files and folders: sizes, deletion, and the file behind a URI.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.telvoto.baselibrary.model.FormetFile;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RxFileUtils {
    /** The size in bytes of a file, or of everything in a folder. */
    public static long getFileAllSize(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * A size in bytes as a number with two decimals in its unit, and the unit: sizeType 0 B, 1 KB,
     * 2 MB, 3 GB.
     */
    public static FormetFile FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (size < 1024) {
            return new FormetFile(0, df.format(size));
        } else if (size < 1048576) {
            return new FormetFile(1, df.format(size / 1024.0));
        } else if (size < 1073741824) {
            return new FormetFile(2, df.format(size / 1048576.0));
        }
        return new FormetFile(3, df.format(size / 1073741824.0));
    }

    /** Deletes a folder with all it holds. */
    public static boolean deleteDir(String path) {
        return delete(new File(path));
    }

    /** Deletes everything inside a folder, keeping the folder. */
    public static boolean delAllFile(String path) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            ok &= delete(child);
        }
        return ok;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return !file.exists() || file.delete();
    }

    /** The file path behind a file: or content: URI, or null when it has none. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if ("content".equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
