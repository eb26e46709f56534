package com.velvifen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps in the device's time zone.
 */
public class DateUtil {

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatyMdHms(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** A timestamp given as text; text that is no number is returned as it is. */
    public static String formatyMdHms(String time) {
        try {
            return formatyMdHms(Long.parseLong(time.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return time;
        }
    }

    public static String formatyMdHm(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatyMd(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatyMd_bias(long time) {
        return format(time, "yyyy/MM/dd");
    }

    public static String formatYYDDMdHms(long time) {
        return format(time, "yyyy/MM/dd HH:mm:ss");
    }

    public static String formatMdHms(long time) {
        return format(time, "MM-dd HH:mm:ss");
    }

    public static String formatMdHms2(long time) {
        return format(time, "MM/dd HH:mm:ss");
    }

    public static String formatMdHm(long time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String formatHms(long time) {
        return format(time, "HH:mm:ss");
    }

    public static String formatDetail(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Whole seconds left as HH:mm:ss; hours are not wrapped at 24.
     */
    public static String formatTimeCountDown(long seconds) {
        long s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * A 10-digit timestamp is taken as seconds and scaled to milliseconds.
     */
    public static long getTimeMillis(long time) {
        return time > 0 && time < 10_000_000_000L ? time * 1000 : time;
    }
}
