package com.elnorio.baseinfo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers.
 */
public class TimeUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Turns a server time into a date for display (yyyy-MM-dd). The server time may be
     * "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or epoch milliseconds; anything else comes back as it
     * is, and null or "" as "".
     */
    public static String changeTimeType(String serverTime) {
        if (TextUtils.isEmpty(serverTime)) {
            return "";
        }
        String time = serverTime.trim();
        SimpleDateFormat out = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        if (time.matches("\\d{10,}")) {
            return out.format(new Date(Long.parseLong(time)));
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DATE_PATTERN};
        for (String pattern : patterns) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.getDefault());
            in.setLenient(false);
            try {
                Date date = in.parse(time);
                if (date != null) {
                    return out.format(date);
                }
            } catch (ParseException ignored) {
            }
        }
        return serverTime;
    }

    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String getNowTimeTime() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(new Date());
    }
}
