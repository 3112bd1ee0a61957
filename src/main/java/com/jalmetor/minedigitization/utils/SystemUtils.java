/*
 * Reads the device's IMEI or MEID through TelephonyManager and reduces it to one string, choosing
 * the read path by platform level. getImei dispatches: below API 23 it returns getDeviceId()
 * directly, from 23 to 25 it reads values through reflection on system properties with
 * getDeviceId(slot) as fallback, and from 26 it calls getImei(slot) with getMeid() as fallback.
 * Both map builders store slot values under "imei1" and "imei2", and getTransform picks one of
 * them. A missing permission shows up as an empty or partial result rather than an exception.
 */
package com.jalmetor.minedigitization.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取手机的序列号等工具类
 */
public class SystemUtils {

    /**
     * 当存在双卡或者标签下有多个序号的时候，会返回多个序号
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static Map getImeifor(final Context context) {
        // If getImei(0) throws a SecurityException, nothing has been put yet, so an empty map is
        // returned and getTransform turns it into "".
        Map phoneMap = new HashMap();
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneOne = mTelephonyManager.getImei(0);
            String phoneTwo = mTelephonyManager.getImei(1);
            // The MEID is used only when both slots are empty or null, and it goes under "imei1"
            // so getTransform treats it like an IMEI.
            if (TextUtils.isEmpty(phoneOne) && TextUtils.isEmpty(phoneTwo)) {
                phoneMap.put("imei" + 1, mTelephonyManager.getMeid());
            } else {
                phoneMap.put("imei" + 1, phoneOne);
                phoneMap.put("imei" + 2, phoneTwo);
            }
            return phoneMap;
        } catch (SecurityException e) {
            e.printStackTrace();
            return phoneMap;
        }

    }

    /**
     * * 返回手机的imei号
     * 双卡是返回卡槽1的序号 如果存在多个返回较小的那个
     *
     * @param context
     * @return
     */

    public static String getImei(Context context) {
        return Build.VERSION.SDK_INT < 23 ?
                getImeiOrMeid(context) : Build.VERSION.SDK_INT < 26 ?
                getTransform(getImeiAndMeid(context)) : getTransform(getImeifor(context));
    }

    @SuppressLint("HardwareIds")
    public static Map getImeiAndMeid(final Context context) {
        Map phoneMap = new HashMap();
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // android.os.SystemProperties is a hidden class, so it is looked up by name; get(key,
            // "") returns "" for an unset property.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String phone = (String) (get.invoke(null, "ril.gsm.imei", ""));
            String meid = (String) (get.invoke(null, "ril.cdma.meid", ""));
            phoneMap.put("meid", meid);
            if (!TextUtils.isEmpty(phone)) {
                // The property may hold both slots separated by commas: the first goes to imei1
                // and a second to imei2, otherwise slot 1 is read from TelephonyManager.
                String deviceIds[] = phone.split(",");
                if (deviceIds != null && deviceIds.length > 0) {
                    phoneMap.put("imei" + 1, deviceIds[0]);
                    if (deviceIds.length > 1) {
                        phoneMap.put("imei" + 2, deviceIds[1]);
                    } else {
                        phoneMap.put("imei" + 2, mTelephonyManager.getDeviceId(1));
                    }
                } else {
                    // Reached when the split gives no elements, for example a value made only of
                    // commas.
                    phoneMap.put("imei" + 1, mTelephonyManager.getDeviceId(0));
                    phoneMap.put("imei" + 2, mTelephonyManager.getDeviceId(1));
                }
            } else {
                phoneMap.put("imei" + 1, mTelephonyManager.getDeviceId(0));
                phoneMap.put("imei" + 2, mTelephonyManager.getDeviceId(1));
            }
            // Same MEID fallback as getImeifor, though meid itself is "" when its property is
            // unset.
            if (TextUtils.isEmpty((String) phoneMap.get("imei" + 1)) && TextUtils.isEmpty((String) phoneMap.get("imei" + 2))) {
                phoneMap.put("imei" + 1, meid);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();

        } catch (NoSuchMethodException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();

        } catch (InvocationTargetException e) {
            e.printStackTrace();

        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Any reflection or permission failure is printed, and the map holds whatever was put
        // before it, possibly nothing.
        return phoneMap;
    }

    @SuppressLint({"HandlerLeak", "HardwareIds"})
    public static String getImeiOrMeid(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null manager returns null while a missing permission returns "", so callers see two
        // different "no id" values.
        if (telephonyManager != null) {
            try {
                String id = telephonyManager.getDeviceId();

                return id;
            } catch (SecurityException s) {
                return "";
            }
        }
        return null;
    }

    /**
     * Empty imei1 or a null map gives "", and a null imei2 gives imei1. When both are 15
     * characters after trimming, they are parsed as longs and the smaller wins, with ties going to
     * imei1. Otherwise a 15-character imei1 wins, and imei2 wins only if it has 15 characters and
     * imei1 does not. For example, imei1 "12" and a 15-digit imei2 return imei2.
     */
    private static String getTransform(Map map) {
        String back = "";
        if (map != null) {
            String imei1 = (String) map.get("imei1");
            if (TextUtils.isEmpty(imei1)) {
                return "";
            }
            back = (String) map.get("imei2");

            if (back == null) {
                back = imei1;
            } else if (imei1.trim().length() == 15 && back.trim().length() == 15) {
                long first = Long.parseLong(imei1.trim());
                long two = Long.parseLong(back.trim());
                if (first <= two) {
                    back = imei1;
                }
            } else if (imei1.trim().length() == 15) {
                back = imei1;
            } else if (back.trim().length() != 15) {
                back = imei1;
            }
        }
        return back;
    }

}
