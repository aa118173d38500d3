package com.example.xxmdb.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's unix-second strings for display, and turns picked dates back into unix
 * seconds. A value that is not a number formats as "" rather than throwing.
 *
 * timesTwo  "yyyy-MM-dd"           expiry and comment dates; dataTow reads it back
 * timedate  "yyyy-MM-dd HH:mm:ss"  order, payment and record times
 * time      "yyyy-MM-dd HH:mm"     submit and payment times in lists
 * timedate2 "MM月dd日 HH:mm"        the cancel deadline of a reservation
 * timedate3 "yyyy年MM月dd日"         the day of a reservation
 * timeslash "yyyy/MM/dd HH:mm"     submit time of a reservation
 */
public class DateUtils {

    public static String timesTwo(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    public static String timedate(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String time(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String timedate2(String seconds) {
        return format(seconds, "MM月dd日 HH:mm");
    }

    public static String timedate3(String seconds) {
        return format(seconds, "yyyy年MM月dd日");
    }

    public static String timeslash(String seconds) {
        return format(seconds, "yyyy/MM/dd HH:mm");
    }

    /**
     * A "yyyy-MM-dd" date (as timesTwo and the date picker write it) to unix seconds at the start
     * of that day, as a string. Any other text gives "0".
     */
    public static String dataTow(String date) {
        if (date == null) {
            return "0";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        sdf.setLenient(false);
        try {
            Date d = sdf.parse(date.trim());
            return String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * The current time in unix seconds, as a string.
     */
    public static String getSecondTimestampTwo() {
        return String.valueOf(new Date().getTime() / 1000);
    }

    private static String format(String seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        long s;
        try {
            s = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(s * 1000));
    }
}
