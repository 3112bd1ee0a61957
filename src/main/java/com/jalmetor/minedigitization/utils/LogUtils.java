package com.jalmetor.minedigitization.utils;

import android.util.Log;

/**
 * 日志工具; null 消息记为 "null"
 */
public class LogUtils {
    private static final String TAG = "MineDigitization";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
