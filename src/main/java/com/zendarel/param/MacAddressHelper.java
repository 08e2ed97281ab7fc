/*
 * Looks up a device MAC address as a colon-separated string, first from the eth0 network interface
 * and then from one Wi-Fi source chosen by Android SDK level: WifiManager below 23, the wlan0
 * sysfs file at 23, and the wlan0 interface from 24 on. Every lookup feeds getMacAddress, the
 * single public entry point that combines them, which always returns a non-empty string and uses
 * the fixed value 02:00:00:00:00:00 whenever no source yields anything else. The helpers share no
 * state, and failures inside the lookups come back as null, an empty string or that fixed value,
 * which the entry point treats alike.
 */
package com.zendarel.param;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class MacAddressHelper {

    public static String getMacAddress(Context context) {
        String mac = null;

        mac = getLocalEthernetMacAddress();
        // eth0 wins whenever it gives a real value; the fixed fallback counts as no result, so a
        // placeholder from eth0 still lets the Wi-Fi source be tried.
        if (!TextUtils.isEmpty(mac) && !mac.equals("02:00:00:00:00:00")) {
            return mac;
        } else {
            // Only one Wi-Fi source is tried per call, picked by SDK level; for example on SDK 23
            // only getMacFromFile runs.
            if (Build.VERSION.SDK_INT < 23)
                mac = getMacDefault(context);
            else if (Build.VERSION.SDK_INT < 24)
                mac = getMacFromFile();
            else
                mac = getMacFromHardware();

        }
        // The Wi-Fi result is checked the same way, so null, empty or the fixed value all end in
        // the fixed value below.
        if (!TextUtils.isEmpty(mac) && !mac.equals("02:00:00:00:00:00"))
            return mac;
        return "02:00:00:00:00:00";
    }

    /**
     * 获取eth0网卡的MAC地址
     *
     * @return
     */
    public static String getLocalEthernetMacAddress() {
        // Stays null when no interface is named eth0 with a hardware address, or when listing
        // interfaces throws SocketException.
        String mac = null;
        try {
            Enumeration<NetworkInterface> nilist = NetworkInterface.getNetworkInterfaces();
            //是否还有元素
            while (nilist.hasMoreElements()) {
                //得到下一个元素
                NetworkInterface ni = nilist.nextElement();
                String name = ni.getDisplayName();
                // Matches the display name exactly and case-sensitively; the first eth0 with a
                // hardware address ends the search.
                if (name != null && name.equals("eth0") && ni.getHardwareAddress() != null) {
                    mac = convertToMac(ni.getHardwareAddress());
                    if (mac.startsWith("0:")) {
                        mac = "0" + mac;
                    }
                    return mac;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return mac;
    }

    /**
     * 将十进制转换成十六进制以":"的mac地址
     *
     * @param data
     * @return
     */
    private static String convertToMac(byte[] data) {
        // Builds lowercase hex pairs joined by colons with no trailing colon; bytes are signed, so
        // each is first mapped into 0..255.
        StringBuilder sb = new StringBuilder();
        int len = data.length;
        for (int i = 0; i < len; ++i) {
            int v = (int) data[i];
            // Values 0..15 need a leading zero to stay two digits, e.g. 10 becomes 0a.
            if (v < 16 && v >= 0) { //只需处理这样的情况就可以了
                sb.append("0");
                sb.append(Integer.toHexString(v));
            } else if (v >= 16) {
                sb.append(Integer.toHexString(v));
            } else //v<0时的情况
            {
                // Negative bytes here run from -128 to -1, so adding 256 gives the unsigned value,
                // e.g. -1 becomes 255, written ff.
                v += 256;
                sb.append(Integer.toHexString(v));
            }
            if (i != len - 1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    private static String getWifiMacAddr(Context context, String macDefault /*如果获取不到Mac, 就默认这个Mac*/) {
        // Asks the Wi-Fi service through the application context for the current connection info;
        // a null info or a null address gives back macDefault.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifi = manager.getConnectionInfo();
        if (wifi == null)
            return macDefault;

        String macAddress = wifi.getMacAddress();
        if (macAddress == null)
            return macDefault;
        return macAddress;
    }

    private static String getMacFromFile() {
        String strMacAddr = "";
        Process pp = null;
        try {
            // Runs cat on the wlan0 address file and keeps only the first line of its output,
            // trimmed.
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    strMacAddr = line.trim();
                    break;
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            // The process is destroyed in every case, including after an exception.
            if (pp != null) {
                pp.destroy();
            }
        }

        // If wlan0 gave nothing, reads the eth0 address file, uppercases it and keeps the first 17
        // characters, the length of six hex pairs with five colons; a shorter file or a read error
        // is printed and leaves the empty string.
        if (TextUtils.isEmpty(strMacAddr)) {
            try {
                strMacAddr = loadFileAsString().toUpperCase().substring(0, 17);
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }

        return strMacAddr;
    }

    private static String loadFileAsString() throws Exception {
        FileReader reader = new FileReader("/sys/class/net/eth0/address");
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // Reads 4096-character chunks until read returns -1 and appends them in order.
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    private static String getMacFromHardware() {

        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Skips every interface whose name is not wlan0, ignoring case; if none matches,
                // the loop ends and the fixed fallback is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 with no hardware address returns an empty string rather than the
                // fallback; getMacAddress then turns it into the fallback.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints a byte as two uppercase hex digits, treating negative bytes as
                    // unsigned, e.g. -1 gives FF; each pair gets a trailing colon.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Removes the last colon, so six bytes give 17 characters.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    private static String getMacDefault(Context context) {
        String mac = "02:00:00:00:00:00";
        // Without a context the WifiManager cannot be reached, so the fixed value is returned
        // directly.
        if (context == null) {
            return mac;
        }
        mac = getWifiMacAddr(context, "02:00:00:00:00:00");
        return mac;
    }
    
    
    

}
