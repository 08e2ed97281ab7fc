/*
 * Gathers device, app, network and screen attributes on Android and packs them into a JSON request
 * body under fixed short keys, alongside hashing and stream-reading helpers. packData calls the
 * getters in a fixed order using the application context stored by setContext, so setContext must
 * run first or the result is null. Android ID, IMEI and MAC address are looked up once and then
 * cached in the private preferences file "android_sdk". The OAID, user agent and app version are
 * read from entries in that file that the init and set methods write. The static mUserAgent is
 * shared: the init and set methods fill it, getUserAgent reloads it from preferences, and
 * getDeviceType reads it.
 */
package com.zendarel.param;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zendarel.MIGUVersion;
import com.zendarel.R;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.zendarel.utils.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields and methods are static, so the stored context and user agent are process-wide and
 * shared by every caller.
 */
public class RequestData {

    /**
     * JSON field names. Several of them, such as KEY_CHARGING, KEY_GEO and KEY_SSID, are never
     * written by packData.
     */
    public final static String KEY_ADH = "adh";
    public final static String KEY_ADW = "adw";
    public final static String KEY_AAID = "aaid";
    public final static String KEY_AD_UNIT_ID = "adunitid";
    public final static String KEY_ANDROID_ID = "adid";
    public final static String KEY_APP_NAME = "appname";
    public final static String KEY_JS_CALL_NATIVE = "js_call_native";
    public final static String KEY_APP_VER = "appver";
    public final static String KEY_BRK = "brk";
    public final static String KEY_CHARGING = "charging";
    public final static String KEY_DEN = "density";
    public final static String KEY_DEVICE_TYPE = "devicetype";
    public final static String KEY_OAID = "oaid";
    public final static String KEY_APPID = "appid";
    public final static String KEY_DUID = "duid";
    public final static String KEY_DVH = "dvh";
    public final static String KEY_DVW = "dvw";
    public final static String KEY_ENCRYPTION = "";
    public final static String KEY_GEO = "geo";
    public final static String KEY_IDFA = "idfa";
    public final static String KEY_IMEI = "imei";
    public final static String KEY_IP = "ip";
    public final static String KEY_ISBOOT = "isboot";
    public final static String KEY_LAN = "lan";
    public final static String KEY_MAC = "mac";
    public final static String KEY_MDL = "model";
    public final static String KEY_MKT = "mkt";
    public final static String KEY_MKT_CAT = "mkt_cat";
    public final static String KEY_MKT_SN = "mkt_sn";
    public final static String KEY_MKT_TAG = "mkt_tag";
    public final static String KEY_NET = "net";
    public final static String KEY_OPEN_UDID = "openudid";
    public final static String KEY_OPR = "operator";
    public final static String KEY_ORIENTATION = "orientation";
    public final static String KEY_OS = "os";
    public final static String KEY_OSV = "osv";
    public final static String KEY_PKG_NAME = "pkgname";
    /**
     * Although this name is written in HTTP header style, packData stores it as an ordinary JSON
     * field holding getProtocolVersion().
     */
    public final static String KEY_PROTOCOL_VER = "X-Protocol-Ver";
    public final static String KEY_SDK_VER = "version";
    public final static String KEY_TS = "ts";
    public final static String KEY_UA = "ua";
    public final static String KEY_SSID = "ssid";
    public final static String KEY_VENDOR ="vendor";
    private final static String HASH_ALGORITHM_MD5 = "MD5";

    /**
     * Last known user agent text. It stays empty until initUserAgent, setUserAgent or getUserAgent
     * fills it, and while it is empty getDeviceType returns "-1".
     */
    public static String mUserAgent = "";
    /**
     * Application context recorded by setContext. packData is the only method that reads it; every
     * other getter takes a context argument.
     */
    private static Context mContext;

    public static void setContext(Context applicationContext)
    {
        // 保留applicationContext的引用，避免持有Activity的context造成内存泄露。
        mContext = applicationContext.getApplicationContext();
    }


    /**
     * Builds the request JSON from the stored context. With no context it reports the problem and
     * returns null. If any getter throws, the exception is logged and reported, and the partly
     * filled object is returned with only the keys put before the failure.
     */
    public static JSONObject packData() {
        JSONObject mRequestMap = null;
        if (mContext != null) {
            try {
                mRequestMap = new JSONObject();
                mRequestMap.put(KEY_PROTOCOL_VER, RequestData.getProtocolVersion());

                // getDeviceType runs before getUserAgent reloads mUserAgent from preferences, so
                // the device type reflects whatever user agent was already in memory.
                // setOptionParam skips only empty text, and getDeviceType never returns empty, so
                // "-1" is still written.
                RequestData.setOptionParam(mRequestMap,KEY_DEVICE_TYPE, RequestData.getDeviceType(mContext));
                mRequestMap.put(KEY_OS, RequestData.getOS());
                mRequestMap.put(KEY_OSV, RequestData.getOSV());
                mRequestMap.put(KEY_OPEN_UDID, RequestData.getOpenUDID(mContext));
                mRequestMap.put(KEY_ANDROID_ID, RequestData.getAndroidID(mContext));

                mRequestMap.put(KEY_OAID, RequestData.getOAID(mContext));
                mRequestMap.put(KEY_IMEI, RequestData.getIMEI(mContext));
                mRequestMap.put(KEY_MAC, RequestData.getMacAdress(mContext));
                mRequestMap.put(KEY_IDFA, RequestData.getIDFA(mContext));
                mRequestMap.put(KEY_AAID, RequestData.getAAID(mContext));
                mRequestMap.put(KEY_DUID, RequestData.getDUID());
                mRequestMap.put(RequestData.KEY_APP_NAME, RequestData.getAppName(mContext));
                mRequestMap.put(RequestData.KEY_PKG_NAME, RequestData.getPackageName(mContext));
                mRequestMap.put(KEY_MKT, RequestData.getMKT(mContext));
                mRequestMap.put(KEY_MKT_SN, RequestData.getMKTApp(mContext));
                mRequestMap.put(KEY_MKT_CAT, RequestData.getMKTCat(mContext));
                mRequestMap.put(KEY_MKT_TAG, RequestData.getMKTTag(mContext));
                mRequestMap.put(RequestData.KEY_OPR, RequestData.getOPR(mContext));
                mRequestMap.put(KEY_NET, RequestData.getNetClass(mContext));
                mRequestMap.put(KEY_UA, RequestData.getUserAgent(mContext));
                // ip is optional. When getIP finds no wired, mobile or Wi-Fi address it returns
                // "", and the key is left out.
                RequestData.setOptionParam(mRequestMap,KEY_IP, RequestData.getIP(mContext));


                // ts is the only value put as a number; width and height are turned into strings
                // first, and the remaining getters already return text.
                mRequestMap.put(KEY_TS, RequestData.getTS());
                mRequestMap.put(KEY_DVW, String.valueOf(RequestData.getDVW(mContext)));
                mRequestMap.put(KEY_DVH, String.valueOf(RequestData.getDVH(mContext)));
                mRequestMap.put(KEY_DEN, RequestData.getDensity(mContext));
                mRequestMap.put(KEY_ORIENTATION, RequestData.getOrientation(mContext));

                mRequestMap.put(RequestData.KEY_VENDOR, RequestData.getMFR(mContext));
                mRequestMap.put(RequestData.KEY_MDL, RequestData.getMDL());
                mRequestMap.put(RequestData.KEY_SDK_VER, RequestData.getSdkVersion());

                mRequestMap.put(RequestData.KEY_LAN, RequestData.getLan(mContext));
                mRequestMap.put(RequestData.KEY_BRK, RequestData.getBreak(mContext));
                mRequestMap.put(RequestData.KEY_APP_VER, RequestData.getVersion(mContext));

            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("Ad_Android_SDK", e.getMessage());
                CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            }
        } else {
            try {
                // The exception is thrown and caught at once, so the caller sees no exception,
                // only the null return below.
                throw new Exception("Ad_Android_SDK context is null");
            } catch (Exception e) {
                e.printStackTrace();
                CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            }
        }
        return mRequestMap;
    }


    /**
     * 获取appid，即meta-data MIGU_APPKEY_AD 中配置的value值
     **/
    @SuppressWarnings("deprecation")
    public static String getAppid(Context context) {
        // Returns "" when the meta-data entry is absent or blank, or when the lookup fails; the
        // missing case is both reported and logged.
        String appid = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (appInfo != null && appInfo.metaData != null) {
                Object value = appInfo.metaData.get("MIGU_APPKEY_AD");
                if (null != value) {
                    // A numeric manifest value arrives as a number, so toString normalises it.
                    // Surrounding whitespace is trimmed and every single quote is removed, e.g. "
                    // 'abc' " becomes "abc".
                    String tmp = value.toString();
                    if (!TextUtils.isEmpty(tmp)) {
                        appid = tmp.trim();
                        if (appid.contains("'"))
                            appid = appid.replace("'", "");
                    }
                }
            }
            if (TextUtils.isEmpty(appid)) {
                CatchLog.sendDeviceInfoCatch("Can not find "
                        + "MIGU_APPKEY_AD"
                        + " meta-data from AndroidManifest.xml.",2);
                Logger.e_dev("Ad_Android_SDK","Can not find "
                                + "MIGU_APPKEY_AD"
                                + " meta-data from AndroidManifest.xml."
                );
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
        return appid;
    }

    /**
     * Stores the OAID supplied by the caller. getOAID only reads this entry, so it returns ""
     * until this has run. apply writes to disk asynchronously, but the in-memory preferences
     * already hold the value for an immediate read.
     */
    public static void initOAID(Context context, String oaid) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_OAID, oaid);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
    }

    public static String getOAID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        String result = sharedPreferences.getString(KEY_OAID, "");
        return result;
    }

    public static String getAAID(Context context) {
        // Returns the four-letter text "null", not a null reference, so the aaid field is always
        // present with that text.
        return "null";
    }

    /**
     * This getter and the ones below that return literals do no device lookup. packData still
     * writes each one, so keys such as brk, duid and idfa are sent as empty text and mkt as "2".
     */
    public static String getBreak(Context context) {
        return "";
    }


    public static String getDUID() {
        return "";
    }

    public static String getIDFA(Context context) {
        return "";
    }


    public static String getMKT(Context context) {
        return "2";
    }


    public static String getMKTApp(Context context) {
        return "";
    }


    public static String getMKTCat(Context context) {
        return "";
    }


    public static String getMKTTag(Context context) {
        return "";
    }


    public static String getOS() {
        return "Android";
    }


    public static String getOpenUDID(Context context) {
        return "";
    }

    public static String getPosition(Context context) {
        return "loc";
    }


    /**
     * Milliseconds since the Unix epoch, taken from the device clock.
     */
    public static long getTS() {
        return System.currentTimeMillis();
    }

    /**
     * Maps the active network to 1 for Ethernet and 2 for Wi-Fi. It gives 0 when there is no
     * active network, when the network is unavailable, or for any other type such as mobile.
     */
    private static int getNetMode(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null) {
            return 0;
        }

        if (netInfo.isAvailable()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                return 1;
            } else if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 2;
            }
        }
        // 其他类型的网络连接
        return 0;
    }


    /**
     * Puts the pair only when value is non-empty, so null and "" are skipped. A JSONException is
     * reported rather than thrown, and the object is left unchanged.
     */
    private static void setOptionParam(JSONObject object, String key, String value) {

        if (!TextUtils.isEmpty(value)) {
            try {
                object.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            }
        }
    }

    public static String getProtocolVersion() {
        return "2.1";
    }


    /**
     * Classifies the device from mUserAgent: "0" for phones, "1" for tablets, and "-1" when no
     * user agent is known or it lacks "Android". An agent with both "Mobile" and "Android" counts
     * as a phone without any screen check; one with "Android" alone falls back to isTablet.
     * Example: a browser agent ending in "Mobile Safari" gives "0", while the same browser without
     * "Mobile" on a large screen gives "1".
     */
    public static String getDeviceType(Context context) {
        int deviceType = -1;
        if (TextUtils.isEmpty(mUserAgent)) {
            Logger.w_dev("Ad_Android_SDK","invalid user agent!");
            return -1 + "";// 返回默认值
        } else {
            if (mUserAgent.contains("Mobile") && mUserAgent.contains("Android")) {
                deviceType = 0;
            } else if (mUserAgent.contains("Android")) {
                if (isTablet(context)) {
                    deviceType = 1;
                } else {
                    deviceType = 0;
                }
            }
        }
        return deviceType + "";
    }

    /**
     * Treats the size-class bits of screenLayout as a tablet when they are LARGE or XLARGE. SMALL,
     * NORMAL and UNDEFINED give false, as does any exception.
     */
    public static boolean isTablet(Context context) {
        boolean isTable = false;
        try {
            int screenLayout = context.getResources().getConfiguration().screenLayout;
            if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                isTable = false;
            }else{
                isTable = true;
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
        return isTable;
    }

    public static String getOSV()
    {
        // This is the user-visible release string such as "13", not the API level.
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the cached value under "android_id" when it is non-empty. Otherwise it reads
     * Settings.Secure.ANDROID_ID, stores the result and returns it. If that read throws, "" is
     * returned and nothing is cached, so the next call tries again.
     */
    public static String getAndroidID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(sharedPreferences.getString("android_id", ""))){
            return sharedPreferences.getString("android_id", "");
        }else {
            String android_id = "";
            try{
                android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                sharedPreferences.edit().putString("android_id", android_id).apply();
            }catch (Exception e){
                CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            }
            return android_id;
        }
    }

    /**
     * Follows the same caching pattern as getAndroidID, under "android_imei". getDeviceId can
     * throw without the phone permission; any exception is reported and "" is returned. An empty
     * result is stored too, but the cache check needs a non-empty value, so later calls query the
     * telephony service again.
     */
    public static String getIMEI(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(sharedPreferences.getString("android_imei", ""))){
            return sharedPreferences.getString("android_imei", "");
        }else {
            String imei = null;
            try{
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = manager.getDeviceId();
               sharedPreferences.edit().putString("android_imei", imei).apply();
            }catch (Exception e){
                CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            }
            if (!TextUtils.isEmpty(imei)){
                return imei;
            }
            return "";
        }
    }

    /**
     * Reads the app's label through the package manager. Only NameNotFoundException is caught, so
     * any other failure propagates; inside packData that leads to its catch-all.
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0);
            appName = applicationInfo.loadLabel(
                    context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
        return appName;
    }



    public static String getPackageName(Context context) {
        String pkgName = "";
        try {
            pkgName = context.getPackageName();
        } catch (Exception ex) {
            CatchLog.sendDeviceInfoCatch(ex.getMessage(),1);
        }
        return pkgName;
    }


    /**
     * A network operator name containing one of the listed numeric codes is replaced by a fixed
     * carrier name, and any other non-empty name passes through unchanged. An empty name or an
     * exception yields "".
     */
    public static String getOPR(Context context) {
        String carrier = "";
        try {
            TelephonyManager telManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = telManager.getNetworkOperatorName();

            if (!TextUtils.isEmpty(operatorName)) {
                if (operatorName.contains("46000") || operatorName.contains("46002") ||
                        operatorName.contains("46007")) {
                    operatorName = "CHINA MOBILE";
                } else if (operatorName.contains("46001")) {
                    operatorName = "China Unicom";
                } else if (operatorName.contains("46003")) {
                    operatorName = "China Telecom";
                }
                carrier = operatorName;
            }
        } catch (Exception ex) {

            Logger.d("Ad_Android_SDK" ,"Get carrier failed. " , ex);
            CatchLog.sendDeviceInfoCatch(ex.getMessage(),1);
        }

        return carrier;
    }


    /**
     * Reduces the text from NetworkUtil.getNetType to a code. It gives "2" for "wifi", "4" for
     * "2g", "cmnet" or "cmwap", "5" for "3g", "ctnet" or "ctwap", "6" for "4g", and "0" otherwise.
     * The checks run in that order, so text containing both "wifi" and "4g" yields "2". No active
     * network or a null context gives "0".
     */
    public static String getNetType(Context context) {

        String type = "0";// 默认网络类型
        try {
            if (context != null) {

                ConnectivityManager connMan = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo nwInfo = connMan.getActiveNetworkInfo();
                if (null == nwInfo) {
                    return "0";
                } else {
                    type = NetworkUtil.getNetType(context, nwInfo);
                }
            }
            if (type.contains("wifi")) {
                type = "2";
            } else if (type.contains("2g") || type.contains("cmnet")
                    || type.contains("cmwap")) {
                type = "4";
            } else if (type.contains("3g") || type.contains("ctnet")
                    || type.contains("ctwap")) {
                type = "5";
            } else if (type.contains("4g")) {
                type = "6";
            } else {
                type = "0";
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
        return type;
    }


    /**
     * Uses the same mapping idea as getNetType but on NetworkUtil.getNetworkClass, and only the
     * wifi, 2g, 3g and 4g markers; e.g. "4g" gives "6". Every other case, including an exception,
     * ends in "0". packData uses this method for the net field.
     */
    public static String getNetClass(Context context) {
        String netClass = "0";// 默认网络类型
        try {
            if (context != null) {

                ConnectivityManager connMan = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo nwInfo = connMan.getActiveNetworkInfo();
                if (null == nwInfo) {
                    return netClass;
                } else {
                    netClass = NetworkUtil.getNetworkClass(context, nwInfo);
                }
            }

            if (netClass.contains("wifi")) {
                return "2";
            } else if (netClass.contains("2g")) {
                return "4";
            } else if (netClass.contains("3g")) {
                return "5";
            } else if (netClass.contains("4g")) {
                return "6";
            }

        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }

        return "0";
    }



    /**
     * Creates a throwaway WebView to read the platform default user agent. The result is kept in
     * mUserAgent and saved under "useragent" so getUserAgent can return it later. Any failure is
     * reported and leaves both the field and the stored entry unchanged.
     */
    public static void initUserAgent(Context context){
        try{
            long time_start = System.currentTimeMillis();
            WebView webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            webSettings.setAllowFileAccess(false);
            mUserAgent = webSettings.getUserAgentString();
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("android_sdk",
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("useragent", mUserAgent);
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
    }


    /**
     * Stores a caller-supplied app version. getVersion prefers it over the package's versionName
     * whenever it is non-empty.
     */
    public static void initUserAppVer(Context context,String appVer){
        try{
            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("appVer", appVer);
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }
    }


    /**
     * 获取手机mac地址，结果缓存在SharedPreferences中
     */
    public static String getMacAdress(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(sharedPreferences.getString("MacAdress", ""))){
            return sharedPreferences.getString("MacAdress", "");
        }else {
            String macAdress = getMacAddress(context);
            sharedPreferences.edit().putString("MacAdress", macAdress).apply();
            return macAdress;
        }
    }

    /**
     * Chooses among several sources. The stored random address is fetched first and used as a
     * marker: any result equal to it counts as no result. A non-empty eth0 address wins. Otherwise
     * the source depends on API level: WifiManager below 23, the wlan0 address file at 23, and the
     * wlan0 interface from 24 on. An empty result falls back to the random address.
     */
    private static String getMacAddress(Context context){
        String mac = "";
        String randomMac = randomMac(context);
        String eth0Mac = getLocalEthernetMacAddress();
        if (!TextUtils.isEmpty(eth0Mac) && !eth0Mac.equals(randomMac)){
            return eth0Mac;
        }
        if (Build.VERSION.SDK_INT < 23){
            mac = getMacDefault(context);
        }else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24){
            mac = getMacFromFile();
        }else if (Build.VERSION.SDK_INT >= 24){
            mac = getMacFromHardware();
        }
        if (TextUtils.isEmpty(mac) || mac.equals(randomMac)){
            return randomMac;
        }else {
            return mac;
        }

    }

    /**
     * Generates a colon-separated six-octet hex string once, stores it under "android_sdk_mac" and
     * reuses it afterwards. nextInt(255) yields 0 to 254, so each octet runs from "00" to "fe";
     * e.g. draws 10, 254, 0, 1, 2, 3 give "0a:fe:00:01:02:03".
     */
    private static String randomMac(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        String macStr = sp.getString("android_sdk_mac", null);
        if (!TextUtils.isEmpty(macStr))
        {
            Log.d("Ad_Android_SDK","randomMac  sp  ==" + macStr);
            return macStr;
        }
        Random random = new Random();
        String mac1 = String.format("%02x", random.nextInt(255));
        String mac2 = String.format("%02x", random.nextInt(255));
        String mac3 = String.format("%02x", random.nextInt(255));
        String mac4 = String.format("%02x", random.nextInt(255));
        String mac5 = String.format("%02x", random.nextInt(255));
        String mac6 = String.format("%02x", random.nextInt(255));
        macStr = mac1 + ":" + mac2 + ":" + mac3 + ":" + mac4 + ":" + mac5 + ":" + mac6;
        sp.edit().putString("android_sdk_mac", macStr).apply();
        Log.d("Ad_Android_SDK","randomMac  !sp macStr  ==" + macStr);
        return macStr;
    }

    /**
     * Scans for an interface named wlan0, ignoring case, and formats its hardware address as
     * uppercase colon-separated hex. For byte arguments %02X prints the unsigned value, so -1
     * becomes "FF". A wlan0 without a hardware address gives "". No wlan0, or an exception, gives
     * the fixed "02:00:00:00:00:00".
     */
    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                // Removes the trailing colon left by the per-byte format; the length check keeps
                // an empty address array from failing.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Turns raw bytes into lowercase hex joined by colons. Values 0 to 15 get a leading zero, 16
     * to 127 print as they are, and negative bytes are shifted by 256 into 128 to 255, which
     * always need two digits. Example: {10, -1} becomes "0a:ff".
     */
    private static String convertToMac(byte[] macBtye) {
//对每一字节都做处理
        StringBuilder sb = new StringBuilder();
        for (int x = 0; x < macBtye.length; x++) {
            int d = (int) macBtye[x];
            String str = "";
            if (d >= 0 && d < 16) {
                sb.append("0");
                str = Integer.toHexString(d);
                sb.append(str);
            } else if (d >= 16) {
                str = Integer.toHexString(d);
                sb.append(str);
            } else {
                d = 256 + d;
                str = Integer.toHexString(d);
                sb.append(str);
            }

            if (x != (macBtye.length - 1)) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the formatted hardware address of the first interface whose display name is exactly
     * "eth0" and that has one. It returns null when there is no such interface or when enumeration
     * throws SocketException.
     */
    public static String getLocalEthernetMacAddress() {
        String mac = null;
        try {
            Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
            while (netInterfaces.hasMoreElements()) {
                NetworkInterface netInterface = netInterfaces.nextElement();
                String name = netInterface.getDisplayName();
                if (name != null && name.equals("eth0") && netInterface.getHardwareAddress() != null) {
                    byte[] macBytes = netInterface.getHardwareAddress();
                    mac = convertToMac(macBytes);
                    if (mac.startsWith("0:")) {
                        mac = "0" + mac;
                    }
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Reads the wlan0 address by running cat in a child process and taking its first line,
     * trimmed. When that yields nothing, it reads the eth0 address file directly, uppercases it
     * and keeps the first 17 characters, the length of "AA:BB:CC:DD:EE:FF". A file shorter than
     * that makes substring throw, and "" is returned.
     */
    private static String getMacFromFile() {
        String WifiAddress = "";
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            LineNumberReader reader = new LineNumberReader(new InputStreamReader(process.getInputStream()));
            String line;
            try {
                line = reader.readLine();
            } finally {
                reader.close();
            }
            if (line != null) {
                WifiAddress = line.trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The process is destroyed on every path, so it is not left running after a failed
            // read.
            if (process != null) {
                process.destroy();
            }
        }
        if (WifiAddress == null || "".equals(WifiAddress)) {
            try {
                WifiAddress = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                return WifiAddress;
            }
        }
        return WifiAddress;
    }

    /**
     * Reads an entire file as text in the platform default charset.
     */
    private static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // Appends 4096-character chunks until read returns -1; a read of zero characters simply
        // loops again.
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }


    /**
     * A null context short-circuits to "02:00:00:00:00:00". Otherwise WifiManager is asked, and
     * the same value is used whenever it has no address.
     */
    private static String getMacDefault(Context context) {
        String mac = "02:00:00:00:00:00";
        if (context == null) {
            return mac;
        }
        mac = getWifiMacAddr(context, mac);
        return mac;
    }

    private static String getWifiMacAddr(Context context, String defaultMac) {
        // The application context is used for WIFI_SERVICE. Only a null WifiInfo or a null address
        // falls back to defaultMac; any string the platform returns is passed through as it is.
        WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {

            String newMac = wifiInfo.getMacAddress();
            if (newMac != null) {
                return newMac;
            }
        }
        return defaultMac;
    }



    /**
     * A non-empty appUA replaces the user agent; otherwise the WebView default is loaded. Either
     * way the current mUserAgent is then saved under "useragent". If the WebView call fails, the
     * previous in-memory value, possibly "", is what gets saved.
     */
    public static void setUserAgent(Context context, String appUA) {

        if(TextUtils.isEmpty(appUA))
        {
            try{
                mUserAgent = new WebView(context).getSettings().getUserAgentString();
            }
            catch (UnsupportedOperationException e)
            {
                android.util.Log.e("Ad_Android_SDK" ,
                        "RequestData setUserAgent() UnsupportedOperationException");
                e.printStackTrace();
            }
            catch (Exception e)
            {
                android.util.Log.e("Ad_Android_SDK" , "RequestData setUserAgent() Exception");
                e.printStackTrace();
            }
        }
        else
        {
            mUserAgent = appUA;
        }

        SharedPreferences settings = context.getSharedPreferences("android_sdk",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("useragent", RequestData.mUserAgent);
        editor.apply();
    }

    /**
     * Returns the WebView default without touching mUserAgent or preferences, and "" on any
     * failure.
     */
    public static String getDefaultUserAgent(Context context) {
        try {
            return new WebView(context).getSettings().getUserAgentString();
        }
        catch (UnsupportedOperationException e)
        {
            android.util.Log.e("Ad_Android_SDK" , "RequestData getDefaultUserAgent() UnsupportedOperationException");
            e.printStackTrace();
        }
        catch (Exception e)
        {
            android.util.Log.e("Ad_Android_SDK" , "RequestData getDefaultUserAgent() Exception");
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取UA
     */
    public static String getUserAgent(Context context) {
        // Reads only the stored "useragent" entry and overwrites mUserAgent with it. Until
        // initUserAgent or setUserAgent has saved a value this returns "", and getDeviceType then
        // sees "" as well.
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        mUserAgent  = sharedPreferences.getString("useragent", "");
        return mUserAgent;
    }

    /**
     * Prefers a wired address. Next, with a connected mobile network, it takes the first
     * non-loopback IPv4 address of any interface, and after that the Wi-Fi address from
     * WifiManager. It returns "" when there is no connectivity service or when neither network is
     * connected.
     */
    public static String getIP(Context context) {
        String ip=getLineIP();
        if(!TextUtils.isEmpty(ip)){
            return ip;
        }
         ConnectivityManager conMann = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(conMann==null){
            Logger.d("Ad_Android_SDK","获取本地ip失败，conMann == null");
            return "";
        }

        NetworkInfo mobileNetworkInfo = conMann.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = conMann.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(mobileNetworkInfo!=null&&mobileNetworkInfo.isConnected()){
               ip=getLocalIpAddress();
        }
        if(!TextUtils.isEmpty(ip)){
            Logger.d("Ad_Android_SDK","4G/5G,本地ip-----"+ip);
            return ip;
        }
        if(wifiNetworkInfo!=null&&wifiNetworkInfo.isConnected()) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ip = intToIp(wifiInfo.getIpAddress());
        }
        Logger.d("Ad_Android_SDK","wifi本地ip-----"+ip);
        return ip;
    }


    /**
     * Looks only at interfaces whose display name is "eth0" and returns the first non-loopback
     * IPv4 address, logging every interface name on the way. Any exception ends the search with
     * "".
     */
    private static String getLineIP(){
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = enumeration.nextElement();
                String name= nif.getDisplayName();
                Logger.d("Ad_Android_SDK", "网络名字：" + name);
                if(name.equals("eth0")) {
                    Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            Logger.d("Ad_Android_SDK", "有线ip地址：" + inetAddress.getHostAddress() + " ");
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("Ad_Android_SDK", "获取有线ip失败，", e);
            e.printStackTrace();

        }return "";
    }




    /**
     * Returns the first non-loopback IPv4 address across all interfaces in enumeration order,
     * which need not be the mobile interface. IPv6 addresses are skipped.
     */
    public static String getLocalIpAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()&& addr instanceof Inet4Address) {
                        String sAddr = addr.getHostAddress();
                        return sAddr;
                     }
                }
            }
        } catch (Exception ex) {
            Logger.d("Ad_Android_SDK", "非wifi获取ip失败，", ex);
            ex.printStackTrace();
        }
        return "";
    }

    public static String intToIp(int i) {
        return (i & 0xFF ) + "." +((i >> 8 ) & 0xFF) + "." + ((i >> 16 ) & 0xFF) + "." + (i >> 24 & 0xFF);
    }
    /**
     * Pixel width from the resources' display metrics; an exception silently gives 0, as it does
     * for the height below.
     */
    public static int getDVW(Context context) {
        int width = 0;
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            width = dm.widthPixels;
        } catch (Exception e) {
        }
        return width;
    }

    // 获取屏幕高度
    public static int getDVH(Context context) {
        int height = 0;
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            height = dm.heightPixels;
        } catch (Exception e) {
        }
        return height;
    }

    public static String getDensity(Context context) {
        // densityDpi as text, e.g. "480" for an xxhdpi screen.
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int density = metric.densityDpi;

        return String.valueOf(density);
    }

    public static String getOrientation(Context context) {
        Configuration cfg = context.getResources().getConfiguration();
        // Only portrait gives "0"; landscape and an undefined orientation both give "1".
        if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return "0";
        }
        return "1";
    }


    public static String getCharging(Context context) {
        boolean isCharging = false;
        try {
            // Registering a null receiver for ACTION_BATTERY_CHANGED returns the sticky battery
            // intent without subscribing. Charging or full counts as true, and the result is
            // "true" or "false". A missing intent or any exception also gives "false".
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
        }

        return isCharging + "";
    }


    public static String getMFR(Context context) {
        return Build.MANUFACTURER;
    }


    public static String getMDL() {
        return Build.MODEL;
    }


    public static String getSdkVersion() {
        return MIGUVersion.getVersion();
    }

    /**
     * Builds language-country from the configuration locale, e.g. "zh-CN". A locale with no
     * country gives "en-" with a trailing dash, and a null locale gives "".
     */
    public static String getLan(Context context){
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        String languageCountry = "";
        if (locale != null){
            languageCountry = locale.getLanguage() + "-" + locale.getCountry();
        }
        return languageCountry;
    }



    /**
     * Retrieves the md5 of a string.
     *
     * @param context
     *            context
     * @param originalStr
     *            string to md5
     * @return md5 if no exception otherwise empty string ""
     */

    public synchronized static String MD5(Context context, String originalStr) {
        String result = "";
        try {
            // Hashes with the algorithm named by a string resource and returns lowercase hex, two
            // digits per byte. Any failure, including a null input, is reported and "" is
            // returned. The method is synchronized on the class, so concurrent calls run one at a
            // time.
            MessageDigest md = MessageDigest.getInstance(context.getResources().getString(R.string.ad_md_five));

            int i;

            // Each char is cut to its low 8 bits rather than encoded, so text above U+00FF hashes
            // differently from its UTF-8 bytes.
            char[] chars = originalStr.toCharArray();
            byte[] bytes = new byte[chars.length];
            for (int idx = 0; idx < chars.length; idx++)
                bytes[idx] = (byte) chars[idx];

            byte[] digest = md.digest(bytes);

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0 to 255 before padding; e.g. -16 becomes
                // 240, printed "f0", and 5 becomes "05".
                i = (int) b & 0xFF;
                if (i < 0x10)
                    sb.append('0');
                sb.append(Integer.toHexString(i));
            }

            result = sb.toString();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Computes the same digest but over getBytes() in the platform default charset. It returns
     * null only when the algorithm is unknown; other exceptions, such as a missing resource, reach
     * the caller.
     */
    public static String md5(Context context,String string) {
        byte[] hash;

        try {
            hash = MessageDigest.getInstance(context.getResources().getString(R.string.ad_md_five)).digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(),1);
            return null;
        }

        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // b >> 4 keeps the sign, so the mask is what limits the high nibble to 0 to 15.
            // Writing both nibbles pads implicitly; e.g. -16 gives 15 and 0, "f0".
            int v = b >> 4 & 0xF;
            hex.append(Integer.toHexString(v));
            hex.append(Integer.toHexString(b & 0xF));
        }

        return hex.toString();
    }

    /**
     * Reads the stream to its end in 2048-character chunks using the default charset. The stream
     * is not closed here, so the caller keeps ownership of it.
     */
    public static String readStreamToString(InputStream aInputStream)
            throws IOException {
        BufferedInputStream inputBufferStream = new BufferedInputStream(
                aInputStream);
        InputStreamReader reader = new InputStreamReader(inputBufferStream);
        StringBuilder builder = new StringBuilder();
        // create a char array as a buffer
        char[] the_array = new char[2048];
        while (true) {
            // read characters to the_array
            int bytesread = reader.read(the_array);
            // if no more character, exit the loop.
            if (bytesread == -1)
                break;
            builder.append(the_array, 0, bytesread);
        }

        return builder.toString();
    }

    /**
     * Returns the version stored by initUserAppVer when it is non-empty, otherwise the package's
     * versionName. On any exception it reports the failure and returns "1.0".
     */
    public static String getVersion(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            String version = sharedPreferences.getString("appVer", "");
            if (TextUtils.isEmpty(version)) {
                PackageInfo packmanager = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = packmanager.versionName;
            }
            return version;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }

        return "1.0";
    }

}
