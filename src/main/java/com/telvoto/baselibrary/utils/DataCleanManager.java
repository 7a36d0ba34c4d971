/*
 * The size of the app's caches, and safe deletion of files.
 */
package com.telvoto.baselibrary.utils;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {
    /** The size of a folder as text ("0K", "1.5MB"...). */
    public static String getCacheSize(File file) {
        return getFormatSize(RxFileUtils.getFileAllSize(file.getAbsolutePath()));
    }

    public static String getFormatSize(long size) {
        return getFormatSize((double) size);
    }

    public static String getFormatSize(double size) {
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0K";
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            return new BigDecimal(kilo).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double giga = mega / 1024;
        if (giga < 1) {
            return new BigDecimal(mega).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(giga).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /** Renames the file before deleting it, so a new file of the same name is not caught by the delete. */
    public static boolean deleteFileSafely(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File renamed = new File(file.getParent(), System.currentTimeMillis() + "_" + file.getName());
        return file.renameTo(renamed) ? renamed.delete() : file.delete();
    }
}
