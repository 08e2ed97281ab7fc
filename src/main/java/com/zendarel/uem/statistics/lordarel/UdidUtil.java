/*
 * Produces a client id as a lowercase hex MD5 digest and stores it through ShareUtil under
 * "amberudid2", so once it is stored, later calls of either overload return that value. The
 * one-argument form hashes a MAC address followed by the id from DeviceIdentity; the
 * three-argument form hashes box followed by buyer. When the chosen inputs are all empty, the
 * current epoch milliseconds are hashed instead, so the id then depends on when it was first made.
 * The MAC value is itself kept under "ama1", found by trying eth0 first and then wlan0.
 */
package com.zendarel.uem.statistics.lordarel;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.util.DeviceIdentity;
import com.zendarel.uem.statistics.lordarel.utils.ShareUtil;

import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class UdidUtil {

    /**
     * 获取客户端唯一标识
     * 用于平台推送
     *
     * @param context
     *            上下文
     */
    public static String generateUdid(Context context){
        try {
            String uuid = ShareUtil.getString(context,"amberudid2","");
            // A stored id skips all the derivation below.
            if (TextUtils.isEmpty(uuid)) {
                String macName = getMac(context);
                String ssid = getAndroidId(context);
                // A null device id counts as empty so the concatenation below does not produce the
                // text "null".
                ssid = (null == ssid ? "" : ssid);
                String str = macName + ssid;
                // When both parts are empty, the decimal string of the current epoch milliseconds
                // is hashed instead.
                if (0 == str.length()) {
                    str = "" + new Date().getTime();
                }
                // The string is encoded with the platform default charset before hashing, so the
                // same input gives the same id only under the same charset.
                uuid = toMD5(str);
                uuid = (null ==uuid ? "" : uuid);
                ShareUtil.saveString(context,"amberudid2",uuid);
            }
            return uuid;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 创建UDID
     *
     * @param context
     *            上下文
     * @param buyer
     *            用户
     * @param box
     *            机顶盒
     * @return UDID
     */
    public static String generateUdid(Context context, String buyer, String box) {
        try {
            String uuid = ShareUtil.getString(context,"amberudid2","");
            if (TextUtils.isEmpty(uuid)) {
                buyer = (null == buyer ? "" : buyer);
                box = (null == box ? "" : box);
                // The order is box then buyer: box "B1" with buyer "U9" hashes "B1U9", so swapping
                // the arguments yields a different id.
                String str = box + buyer;
                // When both are null or empty, the current epoch milliseconds are hashed instead,
                // as in the other overload.
                str = (0 == str.length() ? "" + new Date().getTime() : str);
                uuid = toMD5(str);
                uuid = (null == uuid ? "" : uuid);
                ShareUtil.saveString(context,"amberudid2",uuid);
            }
            return uuid;
        } catch (Throwable e) {
            return "";
        }
    }


    /**
     * 取得AndroidId
     *
     * @param context
     *            上下文
     * @return AndroidId
     */
    private static String getAndroidId(Context context) {
        return DeviceIdentity.getDeviceId(context);
    }

    /**
     * 取得ETH0 Mac码
     *
     * @return mac
     */
    private static String getEthMac() {
        String mac = null;
        fos_exist : {
            FileInputStream fis = null;

            try {
                // This reads the address file for eth0; where that interface does not exist,
                // opening throws and mac stays null.
                fis = new FileInputStream("/sys/class/net/eth0/address");
                // A single read of up to 8192 bytes is made; the address file holds one short
                // line.
                byte[] buffer = new byte[8192];
                int byteCount = fis.read(buffer);
                if (byteCount > 0) {
                    mac = new String(buffer, 0, byteCount, "utf-8");
                }
            } catch (Throwable e) {

            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (Exception e) {
                }
            }
        }
        if (TextUtils.isEmpty(mac)) {
            mac = "";

        } else {
            // trim removes the file's trailing newline, for example "00:11:22:33:44:55\n" becomes
            // "00:11:22:33:44:55".
            mac = mac.trim();
        }
        return mac;
    }
    /**
     * 取得Mac码
     *
     * @param context
     *            上下文
     * @return mac
     */
    private static String getMac(Context context) {
        String macName = null;

        // The default "null" marks that nothing is stored yet; a stored "" differs from it, so a
        // saved empty MAC is never looked up again.
        String savedMac = ShareUtil.getValueDecode(context, "ama1", "null");
        macName = savedMac;
        // Only when nothing is stored is the MAC looked up, trying eth0 first and falling back to
        // wlan0 when that is empty.
        if ("null".equals(macName)) {
            macName = getEthMac();
            if (TextUtils.isEmpty(macName)) {
            	macName = getWifiMac();
            }
        }

        // The value is saved only when it differs from what is stored, so the first lookup's
        // result is kept, including "" when neither interface was readable.
        if (!macName.equals(savedMac)) {
            ShareUtil.saveStringEncode(context,"ama1",macName);
        }
        return macName;
    }

    /**
     * 取得Wifi Mac码
     *
     * @return mac
     */
    private static String getWifiMac() {
        String mac = null;
        fos_exist : {
            FileInputStream fis = null;

            try {
                // This is the same read as getEthMac but for wlan0; a missing interface leaves mac
                // null and the method returns "".
                fis = new FileInputStream("/sys/class/net/wlan0/address");
                byte[] buffer = new byte[8192];
                int byteCount = fis.read(buffer);
                if (byteCount > 0) {
                    mac = new String(buffer, 0, byteCount, "utf-8");
                }
            } catch (Throwable e) {

            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (Exception e) {
                }
            }
        }
        if (TextUtils.isEmpty(mac)) {
            mac = "";

        } else {
            mac = mac.trim();
        }
        return mac;
    }
    /**
     * 计算MD5并转为十六进制字符串
     *
     * @param param
     *            参数
     * @return MD5
     * @throws NoSuchAlgorithmException
     *             NoSuchAlgorithmException
     */
    private static String toMD5(final String param)
            throws NoSuchAlgorithmException {
        String result = null;
        // A NoSuchAlgorithmException propagates to generateUdid, whose catch returns "".
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] bytes = md.digest(param.getBytes());

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps signed bytes to 0–255, so byte -1 becomes "ff" rather than
            // "ffffffff".
            String str = Integer.toHexString(bytes[i] & 0xff);
            // Single hex digits are padded: byte 0x0a gives "a", written as "0a", so the 16-byte
            // digest always yields 32 characters.
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str);
        }

        result = sb.toString();

        return result;
    }
}
