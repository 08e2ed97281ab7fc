/*
 * Gathers device, app and network attributes into a flat JSONObject for request payloads, and adds
 * standalone helpers for IP and MAC lookup, hashing and stream reading. setContext must run first,
 * because packData reads the stored application context and returns null without it. Several
 * getters use the private preferences file "android_sdk" as a cache: the Android ID, IMEI, MAC
 * address and user agent are read once and then served from it while the stored value is
 * non-empty. The same file holds the OAID and the app version that callers supply through initOAID
 * and initUserAppVer. The static mUserAgent is filled by initUserAgent, setUserAgent or
 * getUserAgent and read by getDeviceType, so a user agent must be set before packData for the
 * device type to be non-zero.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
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
 * All members are static, and the class keeps process-wide state in mContext, mUserAgent and the
 * shared preferences file, so every caller in the process sees the same values.
 */
public class RequestDataSdk12 {

    private static final String HASH_ALGORITHM_MD5 = "MD5";

    /**
     * JSON key names for the payload; packData writes each value under one of these keys, so
     * renaming a key changes the field name the receiver sees.
     */
    public static final String KEY_AAID = "aaid";
    public static final String KEY_ANDROID_ID = "adid";
    public static final String KEY_ADH = "adh";
    public static final String KEY_ADW = "adw";
    public static final String KEY_AD_UNIT_ID = "adunit_id";
    public static final String KEY_BRK = "brk";
    public static final String KEY_CHARGING = "charging";
    public static final String KEY_DEN = "density";
    public static final String KEY_DEVICE_TYPE = "device_type";
    public static final String KEY_DUID = "duid";
    public static final String KEY_DVH = "dvh";
    public static final String KEY_DVW = "dvw";
    public static final String KEY_ENCRYPTION = "";
    public static final String KEY_GEO = "geo";
    public static final String KEY_IDFA = "idfa";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_OAID = "oaid";
    public static final String KEY_LAN = "lan";
    public static final String KEY_MAC = "mac";
    public static final String KEY_MDL = "model";
    public static final String KEY_NET = "net";
    public static final String KEY_OPR = "operator";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_OS = "os";
    public static final String KEY_OSV = "osv";
    public static final String KEY_PKG_NAME = "pkg_name";
    public static final String KEY_SDK_VER = "version";
    public static final String KEY_APP_VER = "app_ver";
    public static final String KEY_UA = "ua";
    public static final String KEY_VENDOR = "vendor";
    public static final String KEY_APPID = "appid";
    public static final String KEY_APP_NAME = "app_name";
    public static final String KEY_JS_CALL_NATIVE = "js_call_native";

    /**
     * Last user agent written by initUserAgent, setUserAgent or getUserAgent; it stays empty until
     * one of them runs, and getDeviceType returns 0 while it is empty.
     */
    public static String mUserAgent = "";

    /**
     * Application context stored by setContext; the application context rather than an activity
     * context lets this static field live for the whole process.
     */
    private static Context mContext = null;

    /**
     * Must be called before packData; a null argument throws NullPointerException here because
     * getApplicationContext is called on it.
     */
    public static void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public static JSONObject packData() {
        // Without a context nothing can be queried, so the error is reported through CatchLog and
        // the caller gets null rather than an empty object.
        if (null == mContext) {
            try {
                throw new Exception("Ad_Android_SDK context is null");
            } catch (Exception e) {
                e.printStackTrace();
                CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            }
            return null;
        }

        JSONObject info = null;

        try {
            info = new JSONObject();

            // Values are put in this order; an exception from any getter, for example getDensity,
            // which has no guard of its own, jumps to the catch below, and the keys already put
            // stay in the returned object. getDeviceType runs before getUserAgent, so it
            // classifies whatever mUserAgent held before this call.
            info.put(KEY_DEVICE_TYPE, getDeviceType(mContext));
            info.put(KEY_OS, getOS());
            info.put(KEY_OSV, getOSV());
            info.put(KEY_ANDROID_ID, getAndroidID(mContext));
            info.put(KEY_OAID, getOAID(mContext));
            info.put(KEY_IMEI, getIMEI(mContext));
            info.put(KEY_MAC, getMacAdress(mContext));
            info.put(KEY_IDFA, getIDFA(mContext));
            info.put(KEY_AAID, getAAID(mContext));
            info.put(KEY_DUID, getDUID());
            info.put(KEY_APP_NAME, getAppName(mContext));
            info.put(KEY_PKG_NAME, getPackageName(mContext));
            info.put(KEY_OPR, getOPR(mContext));
            info.put(KEY_NET, getNetClass(mContext));
            info.put(KEY_UA, getUserAgent(mContext));
            info.put(KEY_DVW, getDVW(mContext));
            info.put(KEY_DVH, getDVH(mContext));
            info.put(KEY_DEN, getDensity(mContext));
            info.put(KEY_VENDOR, getMFR(mContext));
            info.put(KEY_MDL, getMDL());
            info.put(KEY_SDK_VER, getSdkVersion());
            info.put(KEY_APP_VER, getVersion(mContext));

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("Ad_Android_SDK", e.getMessage());
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

        // The object may be only partly filled when one of the getters threw.
        return info;
    }

    /**
     * Reads the app key from the application's manifest meta-data and returns an empty string when
     * the entry is missing or the lookup fails.
     */
    public static String getAppid(Context context) {
        String appid = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                // Bundle.get returns an Object because the manifest parser stores purely numeric
                // values as numbers, so toString turns such a value back into its decimal text.
                Object metaValue = applicationInfo.metaData.get("MIGU_APPKEY_AD");
                String metaData = metaValue != null ? metaValue.toString() : "";
                if (!TextUtils.isEmpty(metaData)) {
                    // Trims first and then strips every single quote, e.g. " 'abc1' " becomes
                    // "'abc1'" and then "abc1".
                    appid = metaData.trim();
                    if (appid.contains("'")) {
                        appid = appid.replace("'", "");
                    }
                }
            }

            // An empty result is reported and logged, but it is still returned as the empty
            // string.
            if (TextUtils.isEmpty(appid)) {
                CatchLog.sendDeviceInfoCatch("Can not find MIGU_APPKEY_AD meta-data from AndroidManifest.xml.", 2);
                Logger.e_dev("Ad_Android_SDK", "Can not find MIGU_APPKEY_AD meta-data from AndroidManifest.xml.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return appid;
    }

    // 手动设置_oaid
    public static void initOAID(Context context, String oaid) {
        // Stores the caller's value under "oaid" in the shared "android_sdk" preferences, where
        // getOAID reads it; apply updates the in-memory copy at once and writes to disk in the
        // background, so a following getOAID already sees the new value.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("oaid", oaid);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

    }

    /**
     * Never queries the system; returns only what initOAID stored, or an empty string if it was
     * never called.
     */
    public static String getOAID(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);

        return sharedPreferences.getString("oaid", "");
    }

    /**
     * Maps the cached user agent to a numeric device type through substring tests taken in order,
     * where the first match wins: a UA with both "Mobile" and "Android" gives 2, one containing
     * "Pad" gives 3, and an Android UA lacking every keyword falls back to the screen-size test.
     */
    public static Integer getDeviceType(Context context) {
        Integer deviceType = 0;

        try {
            // Returns 0 when no user agent has been initialised yet.
            if (TextUtils.isEmpty(mUserAgent)) {
                Logger.w_dev("Ad_Android_SDK", "invalid user agent!");
                return deviceType;
            }
            // A UA that is not Android and matches no keyword keeps this "0".
            String ua = "0";
            if (mUserAgent.contains("Mobile") && mUserAgent.contains("Android")) {
                ua = "2";
            } else if (mUserAgent.contains("Tablet") || mUserAgent.contains("Pad")) {
                ua = "3";
            } else if (mUserAgent.contains("TV") || mUserAgent.contains("SmartTV")) {
                ua = "5";
            } else if (mUserAgent.contains("STB") || mUserAgent.contains("IPTV")) {
                ua = "4";
            } else {
                if (mUserAgent.contains("Android")) {
                    if (isTablet(context)) {
                        ua = "3";
                    } else {
                        ua = "2";
                    }
                }
            }
            deviceType = Integer.valueOf(ua);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return deviceType;
    }

    /**
     * True when the size bits of screenLayout are LARGE or XLARGE; any failure is reported and
     * yields false.
     */
    public static boolean isTablet(Context context) {
        boolean flag = false;
        try {
            flag = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return flag;
    }

    public static String getOS() {
        return "Android";
    }

    public static String getOSV() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A non-empty cached "android_id" is returned without touching Settings; otherwise the system
     * value is read and cached. An empty result is read again on the next call, because only a
     * non-empty cache entry short-circuits.
     */
    public static String getAndroidID(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        String androidid = "";

        if (!TextUtils.isEmpty(sharedPreferences.getString("android_id", ""))) {
            return sharedPreferences.getString("android_id", "");
        }

        try {

            androidid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            sharedPreferences.edit().putString("android_id", androidid).apply();

        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

        return androidid;
    }

    public static String getIDFA(Context context) {
        return "";
    }

    /**
     * Same caching scheme as getAndroidID, stored under "android_imei".
     */
    public static String getIMEI(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        String imei = "";

        if (!TextUtils.isEmpty(sharedPreferences.getString("android_imei", ""))) {
            return sharedPreferences.getString("android_imei", "");
        }

        try {
            // 获得传统设备标识码
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // getDeviceId throws when the app lacks access to phone state; the error is reported
            // and an empty string is returned.
            imei = tm.getDeviceId();

            sharedPreferences.edit().putString("android_imei", imei).apply();

        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        // Maps a null device id to an empty string.
        return !TextUtils.isEmpty(imei) ? imei : "";
    }

    /**
     * Returns the four-character text null rather than a JSON null, so packData writes that
     * literal string.
     */
    public static String getAAID(Context context) {
        return "null";
    }

    /**
     * These placeholder getters return constant strings and read nothing from the context.
     */
    public static String getBreak(Context context) {
        return "";
    }

    public static String getDUID() {
        return "";
    }

    public static String getMKT(Context context) {
        return "2";
    }

    public static String getMKTApp(Context context) {
        return "";
    }

    public static String getMKTTag(Context context) {
        return "";
    }

    public static String getMKTCat(Context context) {
        return "";
    }

    /**
     * Resolves the label shown for the app, which may come from a string resource; a missing
     * package is reported and yields an empty string, while other exceptions reach the caller.
     */
    public static String getAppName(Context context) {
        String appName = "";

        try {
            PackageManager packageManager = context.getPackageManager();

            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

            appName = applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

        return appName;
    }

    public static String getPackageName(Context context) {
        String packageName = "";
        // Wrapped in try so that a failing context is reported and yields an empty string.
        try {
            packageName = context.getPackageName();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return packageName;
    }

    /**
     * Returns the network operator name, replacing a name that contains one of several numeric
     * operator codes with a fixed carrier name; an empty name or a failure gives an empty string.
     */
    public static String getOPR(Context context) {
        String operator = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = manager.getNetworkOperatorName();
            if (!TextUtils.isEmpty(operatorName)) {
                operator = operatorName;
                // Codes are matched as substrings, so a name that merely contains a code is
                // replaced too; a name containing none of them is returned unchanged.
                if (operator.contains("46000") || operator.contains("46002") || operator.contains("46007")) {
                    operator = "CHINA MOBILE";
                } else if (operator.contains("46001")) {
                    operator = "China Unicom";
                } else if (operator.contains("46003")) {
                    operator = "China Telecom";
                }
            }
        } catch (Exception e) {
            Logger.d("Ad_Android_SDK", "Get carrier failed. ", e);
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

        return operator;
    }

    /**
     * Converts the text from NetworkUtil.getNetType into a string code through ordered substring
     * tests: "wifi" gives 2, 2g or its listed tokens give 4, 3g or its tokens give 5, "4g" gives
     * 6, and anything else gives 0. A null context or no active network also gives "0".
     */
    public static String getNetType(Context context) {
        String net = "0";
        try {
            if (context != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();
                if (activeNetInfo == null) {
                    return "0";
                }
                net = NetworkUtil.getNetType(context, activeNetInfo);
                if (net.contains("wifi")) {
                    net = "2";
                } else if (net.contains("2g") || net.contains("cmnet") || net.contains("cmwap")) {
                    net = "4";
                } else if (net.contains("3g") || net.contains("ctnet") || net.contains("ctwap")) {
                    net = "5";
                } else if (net.contains("4g")) {
                    net = "6";
                } else {
                    net = "0";
                }
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return net;
    }

    /**
     * Integer counterpart of getNetType, built on NetworkUtil.getNetworkClass with the same code
     * values for wifi, 2g, 3g and 4g; packData sends this one.
     */
    public static Integer getNetClass(Context context) {
        try {
            String networkClass = "";
            if (context != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();
                if (activeNetInfo == null) {
                    return 0;
                }
                networkClass = NetworkUtil.getNetworkClass(context, activeNetInfo);
            }
            // With a null context networkClass stays empty, no test matches, and 0 is returned
            // below.
            if (networkClass.contains("wifi")) {
                return 2;
            } else if (networkClass.contains("2g")) {
                return 4;
            } else if (networkClass.contains("3g")) {
                return 5;
            } else if (networkClass.contains("4g")) {
                return 6;
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return 0;
    }

    public static void initUserAgent(Context context) {
        try {
            // Takes the WebView's default user agent, keeps it in mUserAgent and persists it under
            // "useragent", so getUserAgent can return it later, even after a restart; any failure
            // is caught and reported.
            WebView webview = new WebView(context);
            WebSettings settings = webview.getSettings();
            settings.setAllowFileAccess(false); // 禁止WebView访问文件数据
            mUserAgent = settings.getUserAgentString();

            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("useragent", mUserAgent);
            edit.apply();

        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
    }

    // 手动设置Version
    public static void initUserAppVer(Context context, String version) {
        // Stores a caller-supplied version under "appVer"; getVersion prefers it over the
        // package's versionName whenever it is non-empty.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("appVer", version);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

    }

    /**
     * Entry point for the MAC value: returns the string cached under "MacAdress" if it is
     * non-empty, otherwise resolves one through getMacAddress and caches it, so the source chosen
     * on the first call is kept for later calls.
     */
    public static String getMacAdress(Context context) {
        String macAddr;

        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);

        if (!TextUtils.isEmpty(sharedPreferences.getString("MacAdress", ""))) {
            return sharedPreferences.getString("MacAdress", "");
        }

        macAddr = getMacAddress(context);

        sharedPreferences.edit().putString("MacAdress", macAddr).apply();

        return macAddr;
    }

    /**
     * Picks a MAC in stages and compares each candidate with the persisted random address: eth0
     * first, then a source that depends on the API level, and finally the random address itself
     * when every candidate is empty or equals it.
     */
    private static String getMacAddress(Context context) {
        // Called first so that the random fallback exists and is persisted even when a real
        // address is found.
        String macValue = randomMac(context);

        String mac = getLocalEthernetMacAddress();

        if (!TextUtils.isEmpty(mac) && !mac.equals(macValue)) {

            return mac;
        }

        // Below M the WifiManager value is used, on M the sysfs file is read, and from N the wlan0
        // interface is queried; each helper supplies its own default for a missing address.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mac = getMacFromFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mac = getMacFromHardware();
        }

        if (!TextUtils.isEmpty(mac) && !mac.equals(macValue)) {

            return mac;
        }

        return macValue;
    }

    /**
     * Returns the persisted "android_sdk_mac" if present; otherwise builds six Random.nextInt(255)
     * values, each 0 to 254 and formatted as two lower-case hex digits (e.g. 10, 60, 254 give
     * "0a", "3c", "fe"), joins them into a 17-character colon-separated string and saves it so
     * later calls reuse it.
     */
    private static String randomMac(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);

        String mac = sharedPreferences.getString("android_sdk_mac", null);
        if (!TextUtils.isEmpty(mac)) {
            Log.d("Ad_Android_SDK", "randomMac  sp  ==" + mac);
            return mac;
        }

        Random randomMac = new Random();

        String string1 = String.format("%02x", randomMac.nextInt(255));
        String string2 = String.format("%02x", randomMac.nextInt(255));
        String string3 = String.format("%02x", randomMac.nextInt(255));
        String string4 = String.format("%02x", randomMac.nextInt(255));
        String string5 = String.format("%02x", randomMac.nextInt(255));
        String string6 = String.format("%02x", randomMac.nextInt(255));

        String macStr = string1 + ":" + string2 + ":" + string3 + ":" + string4 + ":" + string5 + ":" + string6;
        sharedPreferences.edit().putString("android_sdk_mac", macStr).apply();

        Log.d("Ad_Android_SDK", "randomMac  !sp macStr  ==" + macStr);
        return macStr;

    }

    /**
     * Reads the wlan0 address by running cat on its sysfs entry and taking the first line,
     * trimmed; if that is empty, it reads the eth0 entry directly instead.
     */
    private static String getMacFromFile() {
        String str = "";
        String macSerial = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            // Stops after the first non-null line; if the output is empty, readLine returns null
            // at once and macSerial stays empty.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closes the reader and destroys the child process on every path, so no process is
            // left running.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        if (macSerial == null || "".equals(macSerial)) {
            try {
                // The file text is upper-cased and cut to 17 characters, the length of six
                // two-digit hex bytes with five colons, which drops the trailing newline; a
                // shorter file makes substring throw, which is caught, and the empty macSerial is
                // returned.
                return loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return macSerial;
    }

    private static String loadFileAsString(String fileName) throws Exception {
        // Reads the whole file with the platform default charset.
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;

    }

    /**
     * Appends chunks of up to 4096 characters until read returns -1.
     */
    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();

    }

    /**
     * Starts from the fixed default address and replaces it with the WifiManager value when one is
     * available; a null context returns the default.
     */
    private static String getMacDefault(Context context) {
        String mac = "02:00:00:00:00:00";
        if (context == null) {
            return mac;
        }

        mac = getWifiMacAddr(context, mac);

        return mac;
    }

    /**
     * Scans the interfaces for one named wlan0, ignoring case, and formats its hardware address.
     * Returns an empty string when that interface has no address, and the default address when no
     * interface has that name or enumeration fails.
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
                    // %02X on a byte prints it as unsigned, so 0xAB gives "AB:"; the trailing
                    // colon is removed below, leaving upper-case bytes such as "AB:01".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "02:00:00:00:00:00";
    }

    /**
     * Returns the lower-case MAC of the first interface whose display name is exactly eth0 and has
     * a hardware address, or null when there is none or enumeration throws SocketException.
     */
    public static String getLocalEthernetMacAddress() {
        String mac = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                String name = nif.getDisplayName();
                if (name == null || !name.equals("eth0") || nif.getHardwareAddress() == null)
                    continue;
                mac = convertToMac(nif.getHardwareAddress());
                if (mac != null && mac.startsWith("0:")) {
                    mac = "0" + mac;
                }
                break;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Formats each byte as two lower-case hex digits joined by colons: 0 to 15 are zero-padded, 16
     * to 127 print directly, and negative bytes have 256 added, so the bytes 5, 17, -85 give
     * "05:11:ab".
     */
    private static String convertToMac(byte[] macBytes) {
        StringBuilder sb = new StringBuilder();
        String hex;
        for (int i = 0; i < macBytes.length; i++) {
            int b = (int) macBytes[i];
            if (b < 16 && b >= 0) {
                hex = "0";
                sb.append(hex).append(Integer.toHexString(b));
            } else if (b >= 16) {
                hex = Integer.toHexString(b);
                sb.append(hex);
            } else {
                hex = Integer.toHexString(256 + b);
                sb.append(hex);
            }
            if (i != (macBytes.length - 1)) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * Uses the current connection info from WifiManager, which is looked up through the
     * application context, and keeps defaultMac when the info or its address is null.
     */
    private static String getWifiMacAddr(Context context, String defaultMac) {
        String mac = defaultMac;

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            String macStr = info.getMacAddress();
            if (macStr != null) {
                mac = macStr;
            }
        }

        return mac;
    }

    /**
     * Overrides the cached user agent with the given string, or with the WebView default when it
     * is empty, and persists it like initUserAgent; unlike initUserAgent, exceptions here reach
     * the caller.
     */
    public static void setUserAgent(Context context, String agent) {

        if (TextUtils.isEmpty(agent)) {
            WebView webview = new WebView(context);
            WebSettings settings = webview.getSettings();
            mUserAgent = settings.getUserAgentString();
        } else {
            mUserAgent = agent;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("useragent", mUserAgent);
        edit.apply();
    }

    /**
     * Returns the WebView default without touching mUserAgent or the preferences; on failure it
     * returns an empty string.
     */
    public static String getDefaultUserAgent(Context context) {
        String ua = "";
        try {
            ua = new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ua;
    }

    /**
     * Reloads mUserAgent from the preferences on every call, which also resets the static field to
     * the last persisted value, or to empty if nothing was persisted.
     */
    public static String getUserAgent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        mUserAgent = sharedPreferences.getString("useragent", "");
        return mUserAgent;
    }

    /**
     * Tries sources in order and returns the first non-empty result: a wired eth0 IPv4 address,
     * then any non-loopback IPv4 address while a mobile network is connected, then the Wi-Fi
     * address from WifiInfo while Wi-Fi is connected. If none succeeds, the result is an empty
     * string.
     */
    public static String getIP(Context context) {
        String ip = getLineIP();
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        }
        ConnectivityManager connMann = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMann == null) {
            Logger.d("Ad_Android_SDK", "获取本地ip失败，conMann == null");
            return "";
        }
        // These lookups can return null on a device without that transport, hence the null checks
        // below.
        NetworkInfo conX = connMann.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connMann.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (conX != null && conX.isConnected()) {
            ip = getLocalIpAddress();
        }
        if (!TextUtils.isEmpty(ip)) {
            Logger.d("Ad_Android_SDK", "4G/5G,本地ip-----" + ip);
            return ip;
        }
        if (wifi != null && wifi.isConnected()) {
            // WIFI网络，返回WifiInfo对象
            WifiManager wifiManage = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifiManage.getConnectionInfo();
            // WifiInfo gives the address as an int with the first octet in the low byte, which
            // intToIp unpacks.
            int intIP = wifiinfo.getIpAddress();
            ip = intToIp(intIP);
        }
        Logger.d("Ad_Android_SDK", "wifi本地ip-----" + ip);
        return ip;
    }

    /**
     * Returns the first non-loopback IPv4 address of the interface whose display name is eth0, or
     * an empty string when there is none or enumeration fails.
     */
    private static String getLineIP() {
        try {
            Enumeration enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = (NetworkInterface) enumeration
                        .nextElement();
                String name = nif.getDisplayName();
                Logger.d("Ad_Android_SDK", "网络名字：" + name);
                if (name.equals("eth0")) {
                    Enumeration inetAddresses = nif.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = (InetAddress) inetAddresses
                                .nextElement();
                        if (!inetAddress.isLoopbackAddress()
                                && inetAddress instanceof Inet4Address) {
                            Logger.d("Ad_Android_SDK", "有线ip地址：" + inetAddress.getHostAddress() + " ");
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("Ad_Android_SDK", "获取有线ip失败，", e);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Get device's ip address.
     *
     * @return the ip address
     */
    public static String getLocalIpAddress() {
        // Walks every interface in enumeration order, not only the mobile one, and returns the
        // first non-loopback IPv4 address found.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("Ad_Android_SDK", "非wifi获取ip失败，", e);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将ip的整数形式转换成ip形式
     */
    public static String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * Width in pixels from the current display metrics, which follow the current orientation; 0 on
     * failure.
     */
    public static int getDVW(Context context) {
        try {
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getDVH(Context context) {
        try {
            return context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * densityDpi as text, e.g. 480 becomes "480"; there is no guard here, so an exception reaches
     * the caller and, inside packData, ends the filling early.
     */
    public static String getDensity(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    /**
     * Reads the last sticky battery intent by registering a null receiver, which registers
     * nothing; a charging or full status counts as true. A null intent makes getIntExtra throw,
     * which is reported and yields "false".
     */
    public static String getCharging(Context context) {
        boolean isCharging = false;
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = context.registerReceiver(null, ifilter);
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return "" + isCharging;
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
     * Joins language and country with a hyphen, e.g. "zh-CN"; a locale with no country yields a
     * value such as "en-".
     */
    public static String getLan(Context context) {
        String lan = "";
        Locale l = context.getResources().getConfiguration().locale;
        if (l != null) {
            lan = l.getLanguage() + "-" + l.getCountry();
        }

        return lan;
    }

    public static String getPosition(Context context) {
        return "loc";
    }

    public static String getProtocolVersion() {
        return "2.1";
    }

    public static String getOpenUDID(Context context) {
        return "";
    }

    /**
     * Hashes key with the digest algorithm named by a string resource and returns two lower-case
     * hex digits per digest byte; any failure is reported and yields an empty string.
     */
    public static synchronized String MD5(Context context, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance(context.getResources()
                    .getString(R.string.ad_md_five));
            // Each char is cast to byte, keeping only its low 8 bits: 'A' (65) stays 65, while
            // characters above 255 lose their high bits, so for non-Latin-1 text the result
            // differs from hashing the encoded bytes.
            char[] charArray = key.toCharArray();
            byte[] byteArray = new byte[charArray.length];

            for (int i = 0; i < charArray.length; i++) {
                byteArray[i] = (byte) charArray[i];
            }
            byte[] md5Bytes = digest.digest(byteArray);
            StringBuilder hexValue = new StringBuilder();
            for (byte md5Byte : md5Bytes) {
                int val = ((int) md5Byte) & 0xff;
                // Pads values below 16 with a leading zero so that each byte gives exactly two
                // digits.
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }

            return hexValue.toString();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same resource-named algorithm as MD5 but hashes getBytes in the platform default
     * charset; only a missing algorithm is caught and returns null, while other exceptions reach
     * the caller.
     */
    public static String md5(Context context, String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(context.getResources().getString(R.string.ad_md_five));
            digest.update(input.getBytes());

            byte[] md5bytes = digest.digest();

            StringBuilder hexValue = new StringBuilder();

            for (byte md5Byte : md5bytes) {
                // Writes the high nibble and then the low nibble, each 0 to 15, so 0x0A gives "0a"
                // and 0xF3 gives "f3"; the mask also drops the sign extension of negative bytes.
                int val = (md5Byte >> 4) & 15;
                hexValue.append(Integer.toHexString(val));
                hexValue.append(Integer.toHexString(md5Byte & 15));
            }

            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            return null;
        }
    }

    /**
     * Decodes the stream with the default charset in chunks of up to 2048 characters until end of
     * stream; the stream is not closed here, so the caller still owns it.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        BufferedInputStream in = new BufferedInputStream(inputStream);
        InputStreamReader reader = new InputStreamReader(in);
        StringBuilder stringBuilder = new StringBuilder();
        char[] tmp = new char[2048];
        int len;
        while ((len = reader.read(tmp)) != -1) {
            stringBuilder.append(tmp, 0, len);
        }
        return stringBuilder.toString();
    }

    /**
     * Prefers the non-empty "appVer" stored by initUserAppVer, otherwise the package's
     * versionName; if either lookup throws, the error is reported and "1.0" is returned.
     */
    public static String getVersion(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            String version = sharedPreferences.getString("appVer", "");
            if (TextUtils.isEmpty(version)) {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            }
            return version;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
        return "1.0";
    }

    /**
     * Puts the value only when it is non-null and non-empty, so a missing value leaves the key out
     * rather than writing an empty string.
     */
    private static void setOptionParam(JSONObject object, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                object.put(key, value);
            } catch (JSONException e) {
                CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);

                e.printStackTrace();
            }
        }
    }

    /**
     * Current wall-clock time in milliseconds since the Unix epoch.
     */
    public static long getTS() {
        return System.currentTimeMillis();
    }

    /**
     * Classifies the active network as 1 for Ethernet, 2 for Wi-Fi, and 0 for none, unavailable,
     * or any other type such as mobile.
     */
    private static int getNetMode(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        if (active == null) {
            return 0;
        }
        if (!active.isAvailable()) {
            return 0;
        }
        if (active.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 1;
        }
        if (active.getType() == ConnectivityManager.TYPE_WIFI) {
            return 2;
        }
        return 0;
    }


}
