package com.zenraren.data_info_library.exception.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * Device facts for the report: model, system version, screen size, IMEI and CPU ABIs.
 */
public class SystemUtils {

    /**
     * @return the device model, e.g. "SM-T500"
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * @return the Android version, e.g. "11"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getScreenWidth(Context context) {
        // Follows the current orientation, so width and height swap on rotation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * The device IMEI (READ_PHONE_STATE); where the device gives none, the user id stands for it.
     *
     * @return never null
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context, String userId) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // getImei exists from API 26 only. From Android 10 ordinary apps get a
                // SecurityException, caught below, and the user id is used.
                imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            }
        } catch (Exception e) {
            // no permission, or no phone
        }
        if (TextUtils.isEmpty(imei)) {
            // A null user id gives "", so the result is never null.
            imei = userId == null ? "" : userId;
        }
        return imei;
    }

    /**
     * @return the ABIs the CPU supports, most preferred first
     */
    public static String[] getCPUABI() {
        // E.g. {"arm64-v8a", "armeabi-v7a", "armeabi"}.
        return Build.SUPPORTED_ABIS;
    }
}
