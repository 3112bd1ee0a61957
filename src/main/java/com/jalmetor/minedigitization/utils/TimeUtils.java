/*
 * Converts between date strings, Date objects and epoch milliseconds using a few shared
 * SimpleDateFormat patterns, and builds display strings such as relative day labels and duration
 * spans. Parsing goes through string2Milliseconds, which returns -1 on a bad string, so wrappers
 * such as string2Date and getIntervalTime pass that -1 on instead of failing. Interval helpers
 * parse both strings with one format, subtract, and divide by a unit length using integer
 * division. All formats use the default locale and time zone; the static formats are reused across
 * calls, and only the two format methods are synchronized.
 */
package com.jalmetor.minedigitization.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间
 *
 */
public class TimeUtils {
    /**
     * Shared instances: a change made through one of them, such as setTimeZone, affects every
     * method that uses it.
     */
    public static final SimpleDateFormat DEFAULT_SDF =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static final SimpleDateFormat NO_HOUR_SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat NO_HOUR_SDFS = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
    public static final SimpleDateFormat CHINESE_NO_HOUR_SDFS =
            new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    public static final SimpleDateFormat NO_YEAR_SDF = new SimpleDateFormat("MM-dd", Locale.getDefault());

    /**
     * Unit lengths in milliseconds that milliseconds2Unit divides by; DAY is 24 × 3,600,000.
     */
    public static final int MSEC = 1;
    public static final int SEC = 1000;
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;
    /**
     * time unit
     */
    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY,
    }

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private TimeUtils() {
        throw new UnsupportedOperationException("Exception...");
    }

    /**
     * 时间格式化，毫秒->标准时间
     *
     * @param milliseconds milliseconds
     * @return formatted time, "yyyy-MM-dd HH:mm:ss"
     */
    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, DEFAULT_SDF);
    }

    /**
     * Parses with DEFAULT_SDF and formats as date only, so "yyyy-MM-dd HH:mm:ss" text loses its
     * time; unparseable text becomes the instant -1 ms, which is then formatted in local time.
     */
    public static String milliseconds2String(String time) {
        return milliseconds2String(string2Milliseconds(time), NO_HOUR_SDF);
    }

    /**
     * 时间格式化，"yyyy-MM-dd" 时间->指定格式
     *
     * @param sdf
     *            simpleDateFormat
     * @return formatted time
     */
    public static String milliseconds2String(String time, SimpleDateFormat sdf) {

        // The input must be in "yyyy-MM-dd" form whatever sdf is, because sdf only shapes the
        // output.
        return milliseconds2String(string2Milliseconds(time, NO_HOUR_SDF), sdf);

    }

    /**
     * 时间格式化，毫秒->指定格式
     *
     * @param simpleDateFormat
     *            simpleDateFormat
     * @return formatted time
     */
    public static synchronized String milliseconds2String(long milliseconds, SimpleDateFormat simpleDateFormat) {
        // synchronized on the class because the format objects it receives are usually the shared
        // statics.
        return simpleDateFormat.format(new Date(milliseconds));
    }



    /**
     * 时间格式化，标准时间-〉毫秒
     *
     * @param dataFormat standard time
     * @return milliseconds
     */
    public static long string2Milliseconds(String dataFormat) {
        return string2Milliseconds(dataFormat, DEFAULT_SDF);
    }

    /**
     * 时间格式化，标准时间-〉毫秒
     *
     * @param dataFormat standard time
     * @param sdf        simpleDateFormat
     * @return milliseconds
     */
    public static long string2Milliseconds(String dataFormat, SimpleDateFormat sdf) {
        try {

            Date date = sdf.parse(dataFormat);

            long milliseconds = date.getTime();

            return milliseconds;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 signals a parse failure, and the callers in this class pass it on without checking.
        return -1;
    }




    /**
     * 时间格式化，标准时间-〉时间
     *
     * @param dataFormat standard time
     * @return date
     */
    public static Date string2Date(String dataFormat) {
        return string2Date(dataFormat, DEFAULT_SDF);
    }

    /**
     * 时间格式化，标准时间-〉时间
     *
     * @param dataFormat standard time
     * @param sdf        simpleDateFormat
     * @return date
     */
    public static Date string2Date(String dataFormat, SimpleDateFormat sdf) {
        // Bad input gives Date(-1), not null.
        return new Date(string2Milliseconds(dataFormat, sdf));
    }

    /**
     * 时间格式化，时间-〉标准时间
     *
     */
    public static String date2String(Date date) {
        // Formats the date only and drops the time, unlike milliseconds2String(long).
        return date2String(date, NO_HOUR_SDF);
    }

    /**
     * 时间格式化，时间-〉标准时间
     *
     * @param sdf simpledateformat
     */
    public static synchronized String date2String(Date date, SimpleDateFormat sdf) {
        return sdf.format(date);
    }

    public static String getCurTimeStringOneDay() {
        Date date = getCurTimeDate();
        SimpleDateFormat sdf2 = NO_HOUR_SDF;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries into the month and year, so on the first of a month this gives the
        // last day of the previous month.
        c.add(Calendar.DATE, -1);
        return date2String(c.getTime(), sdf2);
    }

    public static String getCurTimeStringTwoDay() {
        Date date = getCurTimeDate();
        SimpleDateFormat sdf2 = NO_HOUR_SDF;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Same carrying as the one-day version, two days back.
        c.add(Calendar.DATE, -2);
        return date2String(c.getTime(), sdf2);
    }

    public static String getFirstDayFromThisMouth(){
        // A new format is built on each call, with the same pattern as NO_HOUR_SDF.
        SimpleDateFormat format2 =new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        return format2.format(calendar1.getTime());
    }

    public static String getEndDayFromThisMouth(){
        SimpleDateFormat format2 =new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar1 = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 for the current month and year; the time of day is kept
        // but not printed.
        calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format2.format(calendar1.getTime());
    }


    /**
     * 时间格式化，时间-〉毫秒
     *
     * @param date data to be formatted
     * @return milliseconds
     */
    public static long date2Milliseconds(Date date) {
        return date.getTime();
    }

    /**
     * 时间格式化，毫秒-〉时间
     *
     * @param milliseconds milliseconds
     * @return date
     */
    public static Date milliseconds2Date(long milliseconds) {
        return new Date(milliseconds);
    }

    /**
     * @param milliseconds milliseconds
     * @param unit         timeunit
     * @return translated time
     */
    private static long milliseconds2Unit(long milliseconds, TimeUnit unit) {
        // Integer division truncates toward zero: 90,000 ms in MIN gives 1, and -90,000 gives -1.
        switch (unit) {
            case MSEC:
                return milliseconds / MSEC;
            case SEC:
                return milliseconds / SEC;
            case MIN:
                return milliseconds / MIN;
            case HOUR:
                return milliseconds / HOUR;
            case DAY:
                return milliseconds / DAY;
            default:
                return -1;
        }
    }

    public static long getIntervalTime(String startTime, String endTime, TimeUnit unit) {
        return getIntervalTime(startTime, endTime, unit, DEFAULT_SDF);
    }

    public static String getIntervalTimeToString(String startTime, String endTime) {
        // The interval is start minus end, so it is negative when startTime is earlier, and that
        // case returns "00:00".
        long intervalTime = getIntervalTime(startTime, endTime, TimeUtils.TimeUnit.MSEC, DEFAULT_SDF);
        long seconds;
        if(intervalTime < 0){
            return "00:00";
        }
        long day = TimeUtils.milliseconds2Unit(intervalTime, TimeUnit.DAY);
        long hour = intervalTime / 3600000 - (day * 24);
        // Minutes within the hour: for 3,725,000 ms, day is 0, hour is 1 and minuts is 62 - 60 =
        // 2, giving "02:05". Hours and days are computed but do not appear in the string.
        long minuts = intervalTime / 60000 - (day * 24 * 60) - (hour * 60);
        Calendar ca = Calendar.getInstance();
        // seconds is the SECOND field of a Calendar set intervalTime ms after the epoch, which is
        // 5 for the example above.
        ca.setTimeInMillis(intervalTime);
        //获取这个时间对象中秒值
        seconds = ca.get(Calendar.SECOND);
        StringBuffer times = new StringBuffer();
        if (minuts < 10) {
            times.append("0" + minuts);
        } else {
            times.append(minuts);
        }
        if (seconds < 10) {
            times.append(":" + "0" + seconds);
        } else {
            times.append(":" + seconds);
        }
        return times.toString();
    }

    public static long getIntervalTime(String startTime, String endTime, TimeUnit unit, SimpleDateFormat sdf) {
        long startT = string2Milliseconds(startTime, sdf);
        long endT = string2Milliseconds(endTime, sdf);
        // start minus end, so the result is positive when start is later; a string that fails to
        // parse enters as -1.
        return milliseconds2Unit(startT - endT, unit);
    }

    public static long getIntervalTime(Date startTime, Date endTime, TimeUnit unit) {
        long startT = date2Milliseconds(startTime);
        long endT = date2Milliseconds(endTime);
        // Absolute value, so argument order does not matter here, unlike in the String overload.
        return Math.abs(milliseconds2Unit(endT - startT, unit));
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    public static String getCurTimeString() {
        // Uses NO_HOUR_SDF, so the result is the date only; getTaday and getDate rely on this
        // "yyyy-MM-dd" shape for substring(8,10) and substring(0,7).
        return date2String(getCurTimeDate());
    }

    public static String getCurTimeString(SimpleDateFormat sdf) {
        return date2String(getCurTimeDate(), sdf);
    }


    public static String getStringToTime(String year, String month, String day) {
        StringBuffer sb = new StringBuffer();
        // No zero-padding: a month "5" stays one digit.
        sb.append(year).append("-").append(month).append("-").append(day);
        return sb.toString();
    }

    public static Date getCurTimeDate() {
        return new Date();
    }

    public static long getIntervalByNow(String time, TimeUnit unit) {
        return getIntervalByNow(time, unit, DEFAULT_SDF);
    }

    /**
     * Formatting now with sdf cuts it to that pattern's precision, so with NO_HOUR_SDF "now"
     * becomes local midnight. Now is the start argument, so the result is positive when time is in
     * the past.
     */
    public static long getIntervalByNow(String time, TimeUnit unit, SimpleDateFormat sdf) {

        // The current time is formatted with the same sdf used to parse both strings.
        return getIntervalTime(getCurTimeString(sdf), time, unit, sdf);

    }

    public static long getIntervalByNow(Date time, TimeUnit unit) {
        // Absolute difference, so past and future times give the same positive value.
        return getIntervalTime(getCurTimeDate(), time, unit);
    }

    public static int getWeekOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.WEEK_OF_MONTH) - 1;
    }

    public static String getStringTime(String time) {
        try {
            Date date = DEFAULT_SDF.parse(time);
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
            return timeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On parse failure the input comes back unchanged, so the caller always gets a string.
        return time;
    }

    public static int getDayOfWeek() {
        Calendar cd = Calendar.getInstance();
        // Calendar's Sunday = 1 through Saturday = 7 becomes 0 to 6, then Sunday is remapped to 7,
        // giving Monday 1 through Sunday 7.
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        return dayOfWeek;
    }

    public static int getYear() {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        return gregorianCalendar.get(Calendar.YEAR);
    }

    public static int getMonth() {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        // 注意！！！ 月份返回值从0开始 所以+1
        return gregorianCalendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        return gregorianCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断时间大小
     *
     * @param DATE1
     * @param DATE2
     * @param type  "yyyy-MM-dd HH:mm:ss" "yyyy-MM-dd"
     * @return
     */
    public static int compareDate(String DATE1, String DATE2, String type) {
        // The format is built outside the try, so an invalid pattern throws; a parse failure
        // inside returns 0, the same value as equal dates.
        DateFormat df = new SimpleDateFormat(type, Locale.getDefault());
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }


    public static String timeAddSubtract(String time, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date1 = sdf.parse(time);
            // days * l is done in long arithmetic because l is long, and the method adds whole
            // 24-hour blocks; a parse failure returns null.
            long l = 24 * 60 * 60 * 1000;
            long l1 = date1.getTime() + (days * l);
            return sdf.format(new Date(l1));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean isLeapYear(int year) {
        // Gregorian rule: a year divisible by 4 but not by 100, or divisible by 400, is a leap
        // year, so 1900 is not and 2000 is.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }


    //求出时间差值
    public static String getTime(String dateTime) {
        String timeNum = null;
        try {
            // Expects "yyyy-MM-dd HH:mm..." where indexes 11 to 16 are HH:mm, 5 to 7 the month and
            // 8 to 10 the day. If a later step throws, timeNum still holds the HH:mm text; if this
            // substring fails, null is returned.
            timeNum = dateTime.substring(11, 16);
            String month = dateTime.substring(5, 7);
            String day = dateTime.substring(8, 10);
            timeNum = getDate(timeNum, month, day);
            return timeNum;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeNum;
    }

    //求出时间差值
    public static String getTaday(String dateTime) {
        String timeNum = null;
        try {
            // Same layout as getTime; the HH:mm text is kept only for a date that falls on today.
            timeNum = dateTime.substring(11, 16);
            String month = dateTime.substring(5, 7);
            String day = dateTime.substring(8, 10);
            timeNum = getTaday(dateTime, timeNum, month, day);
            return timeNum;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeNum;
    }

    public static String getTaday(String dateTime, String timeNum, String month, String day) {
        // Year and month must match before the day of month is compared.
        int tDay = Integer.parseInt((TimeUtils.getCurTimeString()).substring(8, 10));
        int cDay = Integer.parseInt(day);
        int diffD = TimeUtils.getCurTimeString().substring(0, 7).equals(dateTime.substring(0, 7)) ? tDay - cDay : -1;
        switch (diffD) {
            case 0:
                break;
            default:
                // Any other day, earlier in the month or in another month, is shown as date only
                // through milliseconds2String(String), which needs dateTime in DEFAULT_SDF form.
                timeNum = TimeUtils.milliseconds2String(dateTime);
                break;
        }
        return timeNum;
    }


    public static String getDate(String timeNum, String month, String day) {
        int tDay = Integer.parseInt((TimeUtils.getCurTimeString()).substring(8, 10));
        int cDay = Integer.parseInt(day);
        // Only the month number is compared, not the year. A difference of 1 or 2 days gives "昨天"
        // or "前天" (for example, today the 15th and input day 13 gives 2). Another month or a
        // future day falls to the default "M月d日" without padding, so month "03" and day "07" give
        // "3月7日".
        int diffD = Integer.parseInt(month) == TimeUtils.getMonth() ? tDay - cDay : -1;
        switch (diffD) {
            case 0:
                break;
            case 1:
                timeNum = "昨天";
                break;
            case 2:
                timeNum = "前天";
                break;
            default:
                timeNum = Integer.parseInt(month) + "月" + Integer.parseInt(day) + "日";
                break;
        }
        return timeNum;
    }

    public static boolean isBigTime(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startdate = sdf.parse(startTime);
            Date enddate = sdf.parse(endTime);
            // Equal dates count as true, and a parse failure gives false.
            if (enddate.getTime() >= startdate.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isBigTime(String startTime, String endTime, SimpleDateFormat sdf) {
        try {
            Date startdate = sdf.parse(startTime);
            Date enddate = sdf.parse(endTime);
            if (enddate.getTime() >= startdate.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取传入时间和当前时间的差值返回剩余时间的小时
     *
     * @param time
     * @return
     */
    public static int getHours(String time) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Date parse = DEFAULT_SDF.parse(time);
            long time1 = parse.getTime();
            long diff = time1 - currentTimeMillis;
            // Division truncates toward zero: 90 minutes ahead gives 1 and 90 minutes past gives
            // -1; a parse failure returns 0, the same as any gap under an hour.
            long hours = diff / (60 * 60 * 1000);
            return (int) hours;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取合适型<br>
     * <p>
     * 与当前时间比较
     * </p>
     *
     * @param timeMillis 毫秒时间戳
     * @param precision  精度
     *                   <ul>
     *                   <li>precision = 0, return null</li>
     *                   <li>precision = 1, return 天</li>
     *                   <li>precision = 2, return 天, 小时</li>
     *                   <li>precision = 3, return 天, 小时, 分钟</li>
     *                   <li>precision = 4, return 天, 小时, 分钟, 秒</li>
     *                   <li>precision &gt;= 5, return 天, 小时, 分钟, 秒, 毫秒</li>
     *                   </ul>
     * @return 合适时间展示
     */
    public static String getFitTimeSpanByNow(final long timeMillis, final int precision) {
        return getFitTimeSpan(timeMillis, System.currentTimeMillis(), precision);
    }

    /**
     * 获取合适型<br>
     * <p>
     * 与设置时间戳比较
     * </p>
     *
     * @param timeMillis 毫秒时间戳
     * @param precision  精度
     *                   <ul>
     *                   <li>precision = 0, return null</li>
     *                   <li>precision = 1, return 天</li>
     *                   <li>precision = 2, return 天, 小时</li>
     *                   <li>precision = 3, return 天, 小时, 分钟</li>
     *                   <li>precision = 4, return 天, 小时, 分钟, 秒</li>
     *                   <li>precision &gt;= 5, return 天, 小时, 分钟, 秒, 毫秒</li>
     *                   </ul>
     * @return 合适时间展示
     */
    public static String getFitTimeSpan(final long timeMillis, final long timeSpanMillis, final int precision) {
        // The sign of the difference does not matter, because millis2FitTimeSpan drops it.
        return millis2FitTimeSpan(timeMillis - timeSpanMillis, precision);
    }

    /**
     * 毫秒时间戳合适展示
     *
     * @param millis    毫秒时间戳
     * @param precision 精度
     *                  <ul>
     *                  <li>precision = 0, return null</li>
     *                  <li>precision = 1, return 天</li>
     *                  <li>precision = 2, return 天, 小时</li>
     *                  <li>precision = 3, return 天, 小时, 分钟</li>
     *                  <li>precision = 4, return 天, 小时, 分钟, 秒</li>
     *                  <li>precision &gt;= 5, return 天, 小时, 分钟, 秒, 毫秒</li>
     *                  </ul>
     * @return 合适时间展示
     */
    private static String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0)
            return null;
        // Precision above 5 behaves like 5.
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分", "秒", "毫秒"};
        // Zero gives "0" plus the finest unit within precision, so precision 2 gives "0小时".
        if (millis == 0) return 0 + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            millis = -millis;
        }
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        // Works from the largest unit down, subtracting each whole amount, and skips any unit with
        // a zero count, so 500 ms at precision 3 yields "". For 90,061,001 ms at precision 4 the
        // result is "1天1小时1分1秒", and the leftover 1 ms is dropped.
        for (int i = 0; i < precision; i++) {
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }
}
