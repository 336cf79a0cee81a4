/*
 * Parses server time strings and formats dates, each through a new SimpleDateFormat with the
 * device's default locale and time zone, so no formatter is shared between calls. The private
 * parse is the one way in from strings and returns null on blank or unparsable input, and each
 * public method turns that null into a fallback instead of throwing.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers over the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class TimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "刚刚", "n分钟前", "n小时前", "n天前", then the date; an unreadable time is shown as it is.
     */
    public static String getFriendlyTimeSpanByNow(Context context, String time) {
        Date date = parse(time, SERVER_PATTERN);
        if (date == null) {
            return time == null ? "" : time;
        }
        // Elapsed whole minutes, truncated, so a time in the future gives a negative count and
        // reads as 刚刚. For a time 200 minutes ago, 200 / 60 = 3, which gives 3小时前.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        // From seven days on, the plain date is shown.
        return date2String(date, "yyyy-MM-dd");
    }

    public static String getFormatTime(String time, String pattern) {
        Date date = parse(time, SERVER_PATTERN);
        return date == null ? (time == null ? "" : time) : date2String(date, pattern);
    }

    /**
     * Monday 00:00 of the current week.
     */
    public static Date getCurrentWeekDayStartTime() {
        Calendar calendar = Calendar.getInstance();
        // This is set before Monday is chosen so that the week being adjusted runs Monday to
        // Sunday. In a locale whose week starts on Sunday, a Sunday would otherwise move forward
        // one day instead of back six.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date that many days after (or before) the given one, in the same pattern.
     */
    public static String getDateDiff(String date, String pattern, boolean after, int days) {
        Date start = parse(date, pattern);
        if (start == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Calendar.add rolls over the ends of months and years, so the 30th of a 31-day month plus
        // 3 days lands on the 2nd of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, after ? days : -days);
        return date2String(calendar.getTime(), pattern);
    }

    /**
     * The weekday's full name in the device's language: "星期一" to "星期日", or "Monday"...
     */
    public static String getWeek(String date, String pattern) {
        Date day = parse(date, pattern);
        return day == null ? "" : date2String(day, "EEEE");
    }

    public static String getNowTimeString(String pattern) {
        return date2String(new Date(), pattern);
    }

    private static Date parse(String time, String pattern) {
        if (ZStringUtil.isBlank(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
