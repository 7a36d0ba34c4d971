/*
 * Sizes and lengths of time as text.
 */
package com.telvoto.baselibrary.utils;

import java.text.DecimalFormat;
import java.util.Locale;

public class FileSizeUtil {
    /** A size in bytes as B, KB, MB or GB with two decimals. */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    /** Milliseconds as "HH:mm:ss", or "mm:ss" under an hour. */
    public static String formatLongToTimeStr(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
