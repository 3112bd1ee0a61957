/*
 * Translates between DayNight values and the boolean night flag stored through SkinPrefUtils,
 * which holds the only state. setMode writes the flag and then switches the skin theme; getMode
 * and isDay only read the flag back.
 */
package com.jalmetor.minedigitization.utils;

import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.skin.SkinEngine;
import com.jalmetor.skin.utils.SkinPrefUtils;

/**
 * 昼夜模式(旧版界面用): 与换肤共用 SkinPrefUtils 保存的夜间标记(未保存时为白天),
 * 切换时同时更换 SkinEngine 的皮肤, 与 MineApplication 启动时选用的主题一致.
 */
public class DayNightHelper {

    public static void setMode(DayNight mode) {
        boolean night = mode == DayNight.NIGHT;
        SkinPrefUtils.setNightModel(MineApplication.getAppContext(), night);
        SkinEngine.changeSkin(night ? R.style.NightTheme : R.style.DayTheme);
    }

    /**
     * 当前模式的名字: "DAY" 或 "NIGHT"
     */
    public static String getMode() {
        // Any state that is not day reads as NIGHT.
        return isDay() ? DayNight.DAY.name() : DayNight.NIGHT.name();
    }

    public static boolean isDay() {
        return !SkinPrefUtils.isNightModel(MineApplication.getAppContext());
    }
}
