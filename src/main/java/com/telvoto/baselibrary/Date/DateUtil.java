/*
 * Dates as text and back, the start and end of the current month, year and half year, and the
 * seconds between two dates.
 */
package com.telvoto.baselibrary.Date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static String now(String pattern, Calendar calendar) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    public static String getCurrDate(String pattern) {
        return now(pattern, Calendar.getInstance());
    }

    /** The current time, cut to what the pattern shows. */
    public static Date getCurrentDate(String pattern) {
        return strToDate(getCurrDate(pattern), pattern);
    }

    /** The first day of the current month. */
    public static String getCurrMonthDate(String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return now(pattern, c);
    }

    /** The last day of the current month. */
    public static String getCurrMonthDate_end(String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return now(pattern, c);
    }

    /** The first day of the current year. */
    public static String getCurrYearDate(String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, 1);
        return now(pattern, c);
    }

    /** The day six months ago. */
    public static String getCurrHalf_a_yearDate(String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -6);
        return now(pattern, c);
    }

    /** The date in the text, or null when the text does not fit the pattern. */
    public static Date strToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A compact date ("20240105") in the given pattern ("yyyy-MM-dd" gives "2024-01-05"); a text that
     * already holds the separator is returned as it is.
     */
    public static String format(String text, String separator, String pattern) {
        if (text == null || text.contains(separator)) {
            return text;
        }
        Date date = strToDate(text.replaceAll("\\D", ""), "yyyyMMdd");
        return date == null ? text : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Seconds from [earlier] to [later]; 0 when either is missing. */
    public static long subtract_seconds(Date later, Date earlier) {
        if (later == null || earlier == null) {
            return 0;
        }
        return (later.getTime() - earlier.getTime()) / 1000;
    }
}
