package com.aliyun.vodplayerview.utils;

import java.util.Locale;

public class TimeFormater {

    /** Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; 65000 gives "01:05". */
    public static String formatMs(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
