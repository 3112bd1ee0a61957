/*
 * Switches an activity between day and night themes through AppCompatDelegate and stores the
 * choice under the "dayNightTheme" key in SpUtils. changeModeUi and the two-argument
 * setActThemeMode write that key, and the one-argument setActThemeMode reads it back, falling back
 * to day mode when nothing was saved. setAppMode changes only the process-wide default and saves
 * nothing.
 */
package com.jalmetor.minedigitization.utils;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * UI 模式辅助工具类
 *  昼夜模式
 *
 */
public class UIModeUtil {

    /**
     * 切换app的昼夜模式
     * @param appCompatActivity
     */
    public static void changeModeUi(AppCompatActivity appCompatActivity){
        // Masks uiMode down to its night bits; only NIGHT_NO switches to night, so both night and
        // undefined switch to day.
        int nightMode = appCompatActivity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        //原白天换黑天，否则换白天
        if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
            appCompatActivity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            SpUtils.saveInt("dayNightTheme", AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            appCompatActivity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            SpUtils.saveInt("dayNightTheme", AppCompatDelegate.MODE_NIGHT_NO);
        }


    }

    /**
     * 按保存的主题模式设置当前 Activity
     * @param appCompatActivity
     */
    public static void setActThemeMode(AppCompatActivity appCompatActivity){
        // Falls back to MODE_NIGHT_NO when nothing was saved, including after SpUtils.clear().
        int sPTheme = SpUtils.getInt("dayNightTheme", AppCompatDelegate.MODE_NIGHT_NO);

        appCompatActivity.getDelegate().setLocalNightMode(sPTheme);
    }

    /**
     *
     * @param appCompatActivity
     * @param themeMode 当前app Activity 需要做的主题模式
     *                  跟随系统:{@link androidx.appcompat.app.AppCompatDelegate#MODE_NIGHT_FOLLOW_SYSTEM}
     *                  日间模式:{@link androidx.appcompat.app.AppCompatDelegate#MODE_NIGHT_NO}
     *                  夜间模式:{@link androidx.appcompat.app.AppCompatDelegate#MODE_NIGHT_YES}
     */
    public static void setActThemeMode(AppCompatActivity appCompatActivity, int themeMode){

        SpUtils.saveInt("dayNightTheme", themeMode);

        // The mode is saved before it is applied, so it is already stored if applying recreates
        // the activity.
        appCompatActivity.getDelegate().setLocalNightMode(themeMode);

    }

    /**
     * 对全局的设置
     * @param mode
     */
    public static void setAppMode(int mode){
        // Not stored in SpUtils, unlike the per-activity modes above.
        AppCompatDelegate.setDefaultNightMode(mode);
    }

}
