/*
 * Builds a device profile as JSON and, when upload control allows, replaces earlier type-101
 * records in NpsEventStore with it. The profile holds identifiers, brand and model, OS release and
 * API level, app version and label, stored keys and account fields from PrefStore, screen size,
 * network type and session id. The MAC-derived ama1, the Android id and a generated random id are
 * persisted in PrefStore, so later builds reuse them. Instances separately hold a Node together
 * with an item list and a parameter map.
 */
package com.zendarel.uem.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.zendarel.uem.amberio.Globals;
import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.statistics.page.bean.Node;

import java.io.FileInputStream;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    private Node node;
    private List items;
    private Map params;

    public DeviceInfo(Node node) {
        this.node = node;
        this.params = new HashMap();
        this.items = new ArrayList();
    }
    /**
     * Returns "" for a null context or on JSONException. Otherwise it returns the JSON text
     * whether or not it was stored.
     */
    public static String buildDeviceInfo(Context mContext) {
        JSONObject data = new JSONObject();
        if (mContext == null) {
            return "";
        }
        try {
            data.put("SN", "Android");
            String savedAma1 = PrefStore.getInstance(mContext).getString("ama1","");
            String ama1 = savedAma1;
            //尝试重新获取
            if (TextUtils.isEmpty(savedAma1) && !Globals.macLookupStarted.compareAndSet(true, true)) {
                Globals.macLookupStarted.set(true);
                // The eth0 address is tried first. The wlan0 address is used only when no eth0
                // address could be read.
                ama1 = getEthernetMac();
                if(TextUtils.isEmpty(ama1)){
                    ama1 = getWifiMac();
                }
            }
            // Writes only when the value changed. A lookup that finds nothing gives "", which
            // equals an empty saved value, so nothing is written.
            if(!ama1.equals(savedAma1)){
                //存储ama1
                PrefStore.getInstance(mContext).putString("ama1", ama1);
            }
            //获取安卓机ID
            String dt = PrefStore.getInstance(mContext).getString("encandroidid", "");
            // The Android id is obtained once and, if non-empty, stored under encandroidid, so
            // later builds skip DeviceIdentity.
            if (TextUtils.isEmpty(dt)) {
                dt = DeviceIdentity.getDeviceId(mContext);
                if(!TextUtils.isEmpty(dt))
                    PrefStore.getInstance(mContext).putString("encandroidid", dt);
            }
            // For example, with no MAC address and an Android id of abc, DI becomes
            // "unknown--abc".
            data.put("DI", "unknown" + "-" + ama1 + "-" + dt);
            data.put("MO", "");
            data.put("DB", getBrand());
            data.put("DM", android.os.Build.MODEL);
            data.put("SV", android.os.Build.VERSION.RELEASE);
            data.put("AVC", mContext == null ? "0" : AppUtils.getVersionName(mContext));
            data.put("SUBAVC", mContext == null ? "0" : AppUtils.getVersionCode(mContext) + "");
            data.put("APN", mContext.getPackageName());
            data.put("AN", AppUtils.getAppLabel(mContext));
            data.put("AK", PrefStore.getInstance(mContext).getValue("ps", ""));
            data.put("AC", PrefStore.getInstance(mContext).getValue("pc", ""));
            data.put("SDKV", "2.3.34");
            data.put("UDID", PrefStore.getInstance(mContext).getString("udid1",""));
            data.put("AMBERUDID", getOrCreateAmberId(mContext));
            data.put("PUBEXTRA", PrefStore.getInstance(mContext).getString("extra1",""));
            data.put("PROMOTION", PrefStore.getInstance(mContext).getString("promotion1",""));
            //账号
            data.put("UID", PrefStore.getInstance(mContext).getString("userId1",""));
            data.put("ANAME", PrefStore.getInstance(mContext).getString("accountName1",""));
            data.put("ATYPE", PrefStore.getInstance(mContext).getString("accountType1",""));
            data.put("LTYPE", PrefStore.getInstance(mContext).getString("loginType1",""));
            data.put("CLIENTID", PrefStore.getInstance(mContext).getString("clinetid1",""));

            data.put("APILevel", Build.VERSION.SDK_INT + "");
            //分辨率
            data.put("SC", getScreenSize(mContext));
            data.put("NT", NetworkHelper.getNetworkType(mContext));
            //ocid
            data.put("OCID", CommonConfig2.getInstance().sessionId);
            data.put("IS_TEST", CommonConfig2.getInstance().isTest ? "1" : "0");
            // Earlier type-101 records are deleted before this profile is inserted under the same
            // type.
            if(1 == new UploadConfig().getDataUploadControl(mContext)){
                NpsEventStore.getInstance(mContext).deleteByType(101);
                NpsEventStore.getInstance(mContext).insertData(101,data.toString());
            }
            return data.toString();
        } catch (JSONException e) {
            return "";
        }
    }
    /**
     * Puts the larger dimension first regardless of orientation. For example, a display 1080 wide
     * and 2340 high gives "2340x1080". Any exception gives "".
     */
    private static String getScreenSize(Context context) {
        try {
            // From JELLY_BEAN_MR1, getRealMetrics reports the full physical display size. Older
            // releases fall back to getMetrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DisplayMetrics realMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
                int screenHeight = realMetrics.heightPixels;
                int screenWidth = realMetrics.widthPixels;
                if (screenWidth > screenHeight) {
                    return screenWidth + "x" + screenHeight;
                }
                return screenHeight + "x" + screenWidth;

            } else {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                if (width > height) {
                    return width + "x" + height;

                }
                return height + "x" + width;


            }
        } catch (Exception e) {

            return "";
        }


    }

    /**
     * Reads up to 8192 bytes in a single read from the sysfs file. Any Throwable, or no bytes
     * read, yields "". trim removes the trailing newline.
     */
    private static String getEthernetMac() {
        FileInputStream fis_name = null;
        byte[] buffer = null;
        String ret = null;
        try {
            fis_name = new FileInputStream("/sys/class/net/eth0/address");// 以太网MAC地址存储文件路径
            buffer = new byte[8192];
            int byteCount = fis_name.read(buffer);
            if (byteCount > 0) {
                ret = new String(buffer, 0, byteCount, "utf-8");
            }
        } catch (Throwable e) {
        } finally {
            if (fis_name != null) {
                try {
                    fis_name.close();
                } catch (Exception e) {
                }
            }
        }
        if (TextUtils.isEmpty(ret)) {
            return "";
        }
        return ret.trim();
    }

    /**
     * 生成用户Id
     */
    private static String getOrCreateAmberId(Context mContext) {
        // Generated once and then stored under encamid. Its format is "a_", then the 32 hex
        // characters of a UUID without dashes, then a number from 1000 to 9999 (nextInt(9000)
        // gives 0 to 8999, plus 1000).
        String id = PrefStore.getInstance(mContext).getString("encamid", "");

        try {
            if (TextUtils.isEmpty(id)) {
                id = "a_" + UUID.randomUUID().toString().replace("-", "") + (new SecureRandom().nextInt(9000) + 1000);
                // If this write throws, the new id is still returned but is not persisted, so the
                // next call generates a different one.
                PrefStore.getInstance(mContext).putString("encamid", id);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取MacWiFi地址
     *
     * @return MacWiFi地址
     */
    private static String getWifiMac() {
        // Same procedure as getEthernetMac, applied to the wlan0 address file.
        FileInputStream fis_name = null;
        byte[] buffer = null;
        String ret = null;
        try {
            fis_name = new FileInputStream("/sys/class/net/wlan0/address");// WiFI
            // MAC地址存储文件路径
            buffer = new byte[8192];
            int byteCount = fis_name.read(buffer);
            if (byteCount > 0) {
                ret = new String(buffer, 0, byteCount, "utf-8");
            }
        } catch (Throwable e) {
        } finally {
            if (fis_name != null) {
                try {
                    fis_name.close();
                } catch (Exception e2) {
                }
            }
        }
        if (TextUtils.isEmpty(ret)) {
            return "";
        }
        return ret.trim();
    }

    private static String getBrand() {
        try {
            String encoding = "UTF-8";
            String brand = android.os.Build.BRAND;
            // A null BRAND is passed through as null.
            if (brand == null) {
                return brand;
            }
            // Percent-encoded brands are URL-decoded, so "My%20Brand" becomes "My Brand". A
            // decoding failure keeps the raw value.
            if (brand.contains("%")) {
                try {
                    brand = URLDecoder.decode(brand, encoding);
                } catch (Exception ex) {

                }
            }
            return brand;
        } catch (Exception ex) {
            return "UnKnown";
        }
    }

    public List getItems() {
        return items;
    }

    /**
     * False when the list is null or empty.
     */
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }
}
