/*
 * Converts textual IP addresses into InetAddress objects tagged with a given host name.
 * convertInetAddress hands each non-empty string to getInetAddressBytes, which parses full
 * eight-group IPv6 or four-part dotted IPv4 text. Parsed bytes become an address without any
 * lookup; text that does not parse falls back to InetAddress.getByName. Strings that fail both
 * ways are skipped, and null is returned when none succeed.
 */
package com.valrerex.capability.networkimpl.dns;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public class DnsUtil {

    //将IP地址转换成InetAddress
    public static InetAddress[] convertInetAddress(String hostname, List<String> hostAddressList) {
        if (hostAddressList != null && !hostAddressList.isEmpty()) {
            boolean isAllNull = true;
            // Sized for every input, while index counts only successful conversions, so empty or
            // failed strings leave no gap before the final copy. For three inputs where the second
            // fails, index ends at 2.
            InetAddress[] addresses = new InetAddress[hostAddressList.size()];
            int index = 0;
            for (int i = 0; i < hostAddressList.size(); i++) {
                InetAddress inetAddress = null;
                String hostAddress = hostAddressList.get(i);
                if (!TextUtils.isEmpty(hostAddress)) {
                    try {
                        byte[] ipBytes = getInetAddressBytes(hostAddress);
                        if (ipBytes != null) {
                            inetAddress = InetAddress.getByAddress(hostname, ipBytes);
                        } else {
                            // For text that is not an IP literal, getByName may query the system
                            // resolver, and the result is not tagged with hostname.
                            inetAddress = InetAddress.getByName(hostAddress);
                        }
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                    if (inetAddress != null) {
                        addresses[index++] = inetAddress;
                        isAllNull = false;
                    }
                }
            }
            if (!isAllNull) {
                // Only the converted addresses, without trailing nulls.
                return java.util.Arrays.copyOf(addresses, index);
            }
        }
        return null;
    }

    /**
     * 将文本型IP地址转换为字节
     *
     * @param ipStr IP地址
     * @return 字节数组
     */
    public static byte[] getInetAddressBytes(String ipStr) {
        byte[] address = null;
        boolean success = false;
        // A null input throws NullPointerException. Any colon selects the IPv6 form, which needs
        // 8 hex groups of two bytes each; other forms ("::" shortened) return null.
        if (ipStr.contains(":")) {
            address = new byte[16];
            String[] hexs = ipStr.split(":");
            if (hexs.length == 8) {
                for (int i = 0; i < 8; i++) {
                    try {
                        // Each group is read as hex and split into a high and a low byte, so a
                        // group "20ab" becomes 0x20 followed by 0xab.
                        int value = Integer.parseInt(hexs[i], 16);
                        address[2 * i] = (byte) (value >> 8);
                        address[2 * i + 1] = (byte) value;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                success = true;
            }
        } else {
            address = new byte[4];
            String[] hexs = ipStr.split("\\.");
            if (hexs.length == 4) {
                for (int i = 0; i < 4; i++) {
                    try {
                        // Each part is read as decimal and cast to a byte, keeping its low eight
                        // bits, so "200" is stored as (byte) -56, the bit pattern 0xC8.
                        int value = Integer.parseInt(hexs[i]);
                        byte bt = (byte) value;
                        address[i] = bt;
                    } catch (NumberFormatException e) {
                        address[i] = 0;
                        e.printStackTrace();
                        return null;
                    }
                }
                success = true;
            }
        }
        // A wrong part count, such as three dotted parts or a shortened IPv6 form, leaves success
        // false and returns null.
        return success ? address : null;
    }
}
