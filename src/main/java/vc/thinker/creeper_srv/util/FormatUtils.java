/*
 * Null-tolerant formatting of numbers and epoch milliseconds into display strings. Every date
 * helper goes through formatDate with a fixed pattern.
 */
package vc.thinker.creeper_srv.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    public static int toIntOrDefault(Integer value) {
        return orDefault(value, -100000);
    }

    public static int orDefault(Integer value, int defaultValue) {
        if (value != null) {
            return value;
        } else {
            return defaultValue;
        }
    }


    /**
     * Always two decimal places: 3.5f gives "3.50" and 2.0f gives "2.00".
     */
    public static String formatTwoDecimals(Float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(value);
    }

    public static String formatDateTime(Long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * A new SimpleDateFormat is created per call, so no formatter instance is shared between
     * threads. The device's default time zone applies.
     */
    public static String formatDate(Long millis, String pattern) {
        // A null time is formatted as epoch millisecond 0 instead of failing.
        if (millis == null) {
            millis = 0L;
        }
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date(millis));
    }

    /**
     * One decimal place: 2.0f gives "2.0".
     */
    public static String formatOneDecimal(Float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(value);
    }

    public static String formatMonthDayTime(Long millis) {
        return formatDate(millis, "MM月dd日 HH:mm");
    }

    public static String formatDay(Long millis) {
        return formatDate(millis, "yyyy-MM-dd");
    }

    public static String formatChineseDate(Long millis) {
        return formatDate(millis, "yyyy年MM月dd日");
    }
}
