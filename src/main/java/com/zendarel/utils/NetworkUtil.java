package com.zendarel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Network names for the ad request: getNetType gives "wifi", "ethernet", or the mobile generation
 * ("2g"/"3g"/"4g") followed by the APN name in lower case; getNetworkClass gives "wifi" or the
 * generation only.
 */
public class NetworkUtil {

    public static String getNetType(Context context, NetworkInfo info) {
        String cls = getNetworkClass(context, info);
        if (info.getType() == ConnectivityManager.TYPE_MOBILE && info.getExtraInfo() != null) {
            return cls + "_" + info.getExtraInfo().toLowerCase(Locale.ROOT);
        }
        return cls;
    }

    public static String getNetworkClass(Context context, NetworkInfo info) {
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            case ConnectivityManager.TYPE_MOBILE:
                return mobileClass(info.getSubtype());
            default:
                return "unknown";
        }
    }

    private static String mobileClass(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "3g";
        }
    }
}
