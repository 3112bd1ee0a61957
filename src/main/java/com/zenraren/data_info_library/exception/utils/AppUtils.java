package com.zenraren.data_info_library.exception.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The app's version, and version names turned into comparable numbers.
 */
public class AppUtils {

    /**
     * The digits of a version name as one number, matching the app's version code: "2.0.6" gives
     * 206. A name without digits gives 0.
     */
    public static int getVersionInt(String version) {
        if (TextUtils.isEmpty(version)) {
            return 0;
        }
        // Parts are not padded: "2.1.10" gives 2110, above the 220 of "2.2.0", so numbers compare
        // right only while each part keeps its digit count.
        String digits = version.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            // Digits past int range, e.g. "9.9.9.9999999" giving 9999999999, yield 0 rather than
            // failing.
            return 0;
        }
    }

    /**
     * @return the installed version code, 0 when it cannot be read
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * @return the installed version name, "" when it cannot be read
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
