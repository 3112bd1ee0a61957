package com.jalmetor.minedigitization.utils;

/**
 * 昼夜模式的保存与读取(SpUtils 中保存 DayNight 的名字), 未保存时为白天
 */
public class DayNightHelper {
    private static final String KEY_DAY_NIGHT_MODE = "day_night_mode";

    public static void setMode(DayNight mode) {
        SpUtils.saveString(KEY_DAY_NIGHT_MODE, mode.name());
    }

    /**
     * 当前模式的名字: "DAY" 或 "NIGHT"
     */
    public static String getMode() {
        return SpUtils.getString(KEY_DAY_NIGHT_MODE, DayNight.DAY.name());
    }

    public static boolean isDay() {
        return DayNight.DAY.name().equals(getMode());
    }
}
