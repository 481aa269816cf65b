package com.quatevex.newmedia.spread.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server's dates ("yyyy-MM-dd HH:mm:ss", device time zone) and epoch times.
 */
public class DateUtil {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final long WEEK_SECONDS = 7 * 24 * 60 * 60;

    /** The date as epoch seconds in decimal, or "" when it can't be read. */
    public static String toTimestampSeconds(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? "" : String.valueOf(parsed.getTime() / 1000);
    }

    /** The date, or null when it can't be read. */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatEpochMillis(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /** Epoch seconds one week from now. */
    public static long getWeekEndTimestamp() {
        return System.currentTimeMillis() / 1000 + WEEK_SECONDS;
    }
}
