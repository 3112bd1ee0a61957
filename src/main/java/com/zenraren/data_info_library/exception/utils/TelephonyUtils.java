/*
 * Reads the active network and the SIM operator from system services for a report.
 * getNetWorkStatus maps the active connection's type to a label and, for mobile links, hands the
 * subtype to getMobileGeneration. Both public methods return a fallback string rather than null
 * when a service or value is missing.
 */
package com.zenraren.data_info_library.exception.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state and cellular operator for the report.
 */
public class TelephonyUtils {

    /**
     * @return "WIFI", "2G", "3G", "4G", "5G", "MOBILE" (another mobile type), "ETHERNET", "OTHER",
     * or "NONE" when not connected
     */
    public static String getNetWorkStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network, so the method still
        // returns a label.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected also counts as NONE.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            case ConnectivityManager.TYPE_MOBILE:
                // For mobile links, the subtype (a TelephonyManager network type) picks the
                // generation; for example, NETWORK_TYPE_LTE gives "4G".
                return getMobileGeneration(info.getSubtype());
            default:
                return "OTHER";
        }
    }

    private static String getMobileGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, which carries cellular traffic over Wi-Fi, is grouped with LTE under "4G".
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                // Subtypes not listed, including unknown or newer ones, fall back to the generic
                // "MOBILE" label.
                return "MOBILE";
        }
    }

    /**
     * @return the SIM operator's name, "" without a SIM
     */
    public static String getCellularOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no TelephonyManager, or with a null operator name, the result is an empty string,
        // never null.
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }
}
