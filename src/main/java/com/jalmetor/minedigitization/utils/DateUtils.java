/*
 * Small stateless date helpers: formatting milliseconds as a day or a day-and-minute string,
 * parsing a leading day, counting the days in a month and comparing calendar days. Each call
 * builds its own SimpleDateFormat or Calendar in the default locale and time zone, so calls share
 * no state.
 */
package com.jalmetor.minedigitization.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 毫秒转 "yyyy-MM-dd"
     */
    public static String dateToYmd(long time) {
        return TimeUtils.milliseconds2String(time, TimeUtils.NO_HOUR_SDF);
    }

    /**
     * "yyyy-MM-dd"(后面可带时间) 转 Date; 无法解析时返回 null
     */
    public static Date getDateFromStr(String str) {
        try {
            // DateFormat.parse reads only the leading date and ignores the rest, so a string with
            // a trailing time gives midnight of that day; null or unparsable input throws and
            // lands in the catch.
            return new SimpleDateFormat(YMD, Locale.getDefault()).parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 标题栏显示的时间 "yyyy-MM-dd HH:mm"
     */
    public static String getLongTimeString(long time) {
        return new SimpleDateFormat(YMD_HM, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 某年某月(1-12)的天数
     */
    public static int getMaxDaysOfOneMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the year and month set below decide the
        // result.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, so month 2 becomes February and yields 28 or 29 depending on
        // the year.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个日期是否同一天; 任一为 null 时 false
     */
    public static boolean sameDate(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(d2);
        // Compares year and day of year in the default time zone, so two times on the same local
        // day match whatever their hours.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
