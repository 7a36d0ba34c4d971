/*
 * Turns millisecond durations into clock strings: formatTime drops the hour field when it is zero,
 * while getStringTime always pads hours, minutes and seconds to two digits.
 */
package com.demo.common.utils

import java.util.Formatter
import java.util.Locale

object TimeFormatter {

    /**
     * 字符串格式化时间
     *
     * @param ms 毫秒时间
     * @return 11:21:09
     */
    fun formatTime(ms: Int): String {
        var ms = ms
        var time = ""
        // Integer division discards leftover milliseconds, so 1999 ms counts as one second.
        ms /= 1000
        //s
        val second = ms % 60

        //min
        ms /= 60
        val min = ms % 60
        //hr
        ms /= 60
        val hour = ms
        // Hours appear only when non-zero; 65000 ms gives 01:05, while 3725000 ms gives 01:02:05.
        if (hour > 9) {
            time = "$hour:"
        } else if (hour > 0) {
            time = "0$hour:"
        }
        time += if (min > 9) {
            "$min:"
        } else if (min > 0) {
            "0$min:"
        } else {
            "00:"
        }

        if (second > 9) {
            time += "$second"
        } else if (second > 0) {
            time += "0$second"
        } else {
            time += "00"
        }

        return time
    }

    fun getStringTime(timeMs: Int): String {
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        // Hours are not wrapped at 24, so 90000000 ms yields 25:00:00.
        val hours = totalSeconds / 3600

        formatBuilder.setLength(0)
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString()
    }
}
