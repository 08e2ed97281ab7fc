package com.valrerex.capability.mgkit.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of match times. */
public final class DateUtil {

    private DateUtil() {
    }

    /** The time (ms) that [text] gives in [pattern], or 0 when it is empty or doesn't parse. */
    public static long stringToTime(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            Date date = format.parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "HH:mm" of [timeMs]; "" for 0 or less. */
    public static String getHourAndMin(long timeMs) {
        return timeMs <= 0 ? "" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(timeMs));
    }
}
