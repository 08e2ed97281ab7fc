/*
 * Holds built-in fallback address tables for a fixed set of hosts, in one of two shapes chosen by
 * mode. The simple shape maps each host name to an InetAddress array, built through DnsUtil from
 * literal IPv4 strings. The strict shape is a list of DnsConfigBean entries whose addresses each
 * carry a weight, zone and isp tag. getInstance keeps one lazily built instance per mode, and the
 * constructor fills only its own mode's structure. So get answers only on the simple instance, and
 * getDnsConfigList is non-empty only on the strict one.
 */
package com.valrerex.capability.networkimpl.dns;

import com.valrerex.foundation.bean.config.DnsConfigBean;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultDnsConfig {

    /**
     * 精简模式
     */
    public final static int MODE_SIMPLE = 1;

    /**
     * 严格模式
     */
    public final static int MODE_STRICT = 2;

    private final static String HOST_VMESH = "service-01.example";

    private final static String HOST_APP_SC = "service-02.example";

    private final static String HOST_COMMON_SC = "service-03.example";

    private final static String HOST_CHAT_WX = "service-04.example";

    private final static String HOST_V = "service-05.example";

    private final static String HOST_PLAY = "service-06.example";

    private final static String HOST_DISPLAY = "service-07.example";

    private final static String HOST_VMS_SC = "service-08.example";

    private final static String HOST_DISPLAY_SC = "service-09.example";

    private final static String HOST_RECOMMEND_DY = "service-10.example";

    private final static String HOST_WAPX = "service-11.example";

    private final static String HOST_IMG = "service-12.example";

    private final static String HOST_V1_SC = "service-13.example";

    private final static String HOST_V0_SC = "service-14.example";

    private final static String HOST_FS_SC = "service-15.example";

    private final static String HOST_FS2_SC = "service-16.example";

    private final static String HOST_D1_SC = "service-17.example";

    private final static String HOST_MIGU_APP_UMNB = "service-18.example";

    private final static String HOST_V3_SC = "service-19.example";

    /**
     * Filled only by the simple-mode constructor. A value can be null when DnsUtil converts none
     * of a host's strings, and the HashMap stores that null like any other value.
     */
    private final Map<String, InetAddress[]> mDnsMap = new HashMap<>();

    /**
     * Filled only by the strict-mode constructor and handed out as is by getDnsConfigList, so a
     * caller that adds to or removes from the returned list changes what every later caller of the
     * same instance sees.
     */
    private final List<DnsConfigBean> mDnsConfigList = new ArrayList<>();

    /**
     * Created on the first getInstance call with any mode other than MODE_SIMPLE, then reused for
     * all later such calls.
     */
    private static DefaultDnsConfig mStrictInstance;

    /**
     * Created on the first getInstance(MODE_SIMPLE) call, then reused.
     */
    private static DefaultDnsConfig mSimpleInstance;

    /**
     * Only MODE_SIMPLE takes the map branch; every other value, including unknown ones such as 0,
     * builds the strict list instead.
     */
    private DefaultDnsConfig(int mode) {
        List<DnsConfigBean> configBeans = mDnsConfigList;
        if (mode == MODE_SIMPLE) {
            // Passing the host along makes each resulting InetAddress carry that name without a
            // lookup, and the addresses keep the listed order, so HOST_VMESH maps to a
            // three-element array in exactly this order.
            mDnsMap.put(HOST_VMESH, convertInetAddress(HOST_VMESH, "203.0.113.1", "203.0.113.2", "203.0.113.3"));
            mDnsMap.put(HOST_APP_SC, convertInetAddress(HOST_APP_SC, "203.0.113.4", "203.0.113.5", "203.0.113.6"));
            mDnsMap.put(HOST_COMMON_SC, convertInetAddress(HOST_COMMON_SC, "203.0.113.4", "203.0.113.5", "203.0.113.6"));
            // A host may list fewer addresses; HOST_CHAT_WX gets a one-element array.
            mDnsMap.put(HOST_CHAT_WX, convertInetAddress(HOST_CHAT_WX, "203.0.113.1"));
            mDnsMap.put(HOST_V, convertInetAddress(HOST_V, "203.0.113.1", "203.0.113.2", "203.0.113.7"));
            mDnsMap.put(HOST_PLAY, convertInetAddress(HOST_PLAY, "203.0.113.1", "203.0.113.2", "203.0.113.7"));
            mDnsMap.put(HOST_DISPLAY, convertInetAddress(HOST_DISPLAY, "203.0.113.1", "203.0.113.2", "203.0.113.7"));
            mDnsMap.put(HOST_VMS_SC, convertInetAddress(HOST_VMS_SC, "203.0.113.4", "203.0.113.8", "203.0.113.6"));
            mDnsMap.put(HOST_DISPLAY_SC, convertInetAddress(HOST_DISPLAY_SC, "203.0.113.9", "203.0.113.8", "203.0.113.6"));
            mDnsMap.put(HOST_RECOMMEND_DY, convertInetAddress(HOST_RECOMMEND_DY, "203.0.113.1", "203.0.113.10", "203.0.113.7"));
            mDnsMap.put(HOST_V1_SC, convertInetAddress(HOST_V1_SC, "203.0.113.11", "203.0.113.12", "203.0.113.13"));
            mDnsMap.put(HOST_V0_SC, convertInetAddress(HOST_V0_SC, "203.0.113.12", "203.0.113.14", "203.0.113.15"));
            mDnsMap.put(HOST_FS_SC, convertInetAddress(HOST_FS_SC, "203.0.113.16", "203.0.113.17", "203.0.113.18"));
            mDnsMap.put(HOST_FS2_SC, convertInetAddress(HOST_FS2_SC, "203.0.113.19", "203.0.113.20", "203.0.113.21"));
        } else {//严格模式
            // Each strict entry holds one Ips per isp tag, and every Ips in this table has weight
            // 1, so no address here outweighs another.
            DnsConfigBean cellular = createConfigBean(HOST_VMESH,
                    createIps("203.0.113.13", 1, "11", "CT"),
                    createIps("203.0.113.3", 1, "11", "CU"),
                    createIps("203.0.113.1", 1, "11", "CM"));

            DnsConfigBean configBean1 = createConfigBean(HOST_APP_SC,
                    createIps("203.0.113.5", 1, "18", "CT"),
                    createIps("203.0.113.6", 1, "16", "CU"),
                    createIps("203.0.113.4", 1, "14", "CM"));

            DnsConfigBean configBean2 = createConfigBean(HOST_COMMON_SC,
                    createIps("203.0.113.5", 1, "18", "CT"),
                    createIps("203.0.113.6", 1, "16", "CU"),
                    createIps("203.0.113.4", 1, "14", "CM"));

            // This host has a single Ips, tagged "CM", instead of the three tags the other entries
            // carry.
            DnsConfigBean configBean3 = createConfigBean(HOST_CHAT_WX,
                    createIps("203.0.113.1", 1, "11", "CM"));

            DnsConfigBean configBean4 = createConfigBean(HOST_V,
                    createIps("203.0.113.2", 1, "11", "CT"),
                    createIps("203.0.113.7", 1, "11", "CU"),
                    createIps("203.0.113.1", 1, "11", "CM"));

            DnsConfigBean configBean5 = createConfigBean(HOST_PLAY,
                    createIps("203.0.113.2", 1, "11", "CT"),
                    createIps("203.0.113.7", 1, "11", "CU"),
                    createIps("203.0.113.1", 1, "11", "CM"));

            DnsConfigBean configBean6 = createConfigBean(HOST_DISPLAY,
                    createIps("203.0.113.2", 1, "11", "CT"),
                    createIps("203.0.113.7", 1, "11", "CU"),
                    createIps("203.0.113.1", 1, "11", "CM"));

            DnsConfigBean configBean7 = createConfigBean(HOST_VMS_SC,
                    createIps("203.0.113.8", 1, "16", "CT"),
                    createIps("203.0.113.6", 1, "16", "CU"),
                    createIps("203.0.113.4", 1, "14", "CM"));

            DnsConfigBean configBean8 = createConfigBean(HOST_DISPLAY_SC,
                    createIps("203.0.113.8", 1, "16", "CT"),
                    createIps("203.0.113.6", 1, "16", "CU"),
                    createIps("203.0.113.9", 1, "12", "CM"));

            DnsConfigBean configBean9 = createConfigBean(HOST_RECOMMEND_DY,
                    createIps("203.0.113.10", 1, "11", "CT"),
                    createIps("203.0.113.7", 1, "11", "CU"),
                    createIps("203.0.113.1", 1, "11", "CM"));

            DnsConfigBean configBean10 = createConfigBean(HOST_V1_SC,
                    createIps("203.0.113.12", 1, "01", "CT"),
                    createIps("203.0.113.13", 1, "23", "CU"),
                    createIps("203.0.113.11", 1, "17", "CM"));

            DnsConfigBean configBean11 = createConfigBean(HOST_V0_SC,
                    createIps("203.0.113.12", 1, "01", "CT"),
                    createIps("203.0.113.14", 1, "159", "CU"),
                    createIps("203.0.113.15", 1, "30", "CM"));

            DnsConfigBean configBean12 = createConfigBean(HOST_FS_SC,
                    createIps("203.0.113.16", 1, "25", "CT"),
                    createIps("203.0.113.17", 1, "11", "CU"),
                    createIps("203.0.113.18", 1, "20", "CM"));

            DnsConfigBean configBean13 = createConfigBean(HOST_FS2_SC,
                    createIps("203.0.113.19", 1, "20", "CT"),
                    createIps("203.0.113.20", 1, "10", "CU"),
                    createIps("203.0.113.21", 1, "10", "CM"));

            // The order set here is the order in which readers of getDnsConfigList see the
            // entries: the HOST_V0_SC, HOST_FS_SC and HOST_FS2_SC entries come first, then
            // HOST_VMESH, then the remaining hosts from HOST_APP_SC through HOST_V1_SC.
            configBeans.add(configBean11);
            configBeans.add(configBean12);
            configBeans.add(configBean13);
            configBeans.add(cellular);
            configBeans.add(configBean1);
            configBeans.add(configBean2);
            configBeans.add(configBean3);
            configBeans.add(configBean4);
            configBeans.add(configBean5);
            configBeans.add(configBean6);
            configBeans.add(configBean7);
            configBeans.add(configBean8);
            configBeans.add(configBean9);
            configBeans.add(configBean10);
        }
    }

    /**
     * Returns the shared instance for the mode, building it on first use. Any mode other than
     * MODE_SIMPLE yields the strict instance, so getInstance(3) and getInstance(MODE_STRICT)
     * return the same object.
     */
    public static DefaultDnsConfig getInstance(int mode) {
        if (mode == MODE_SIMPLE) {
            if (mSimpleInstance == null) {
                mSimpleInstance = new DefaultDnsConfig(MODE_SIMPLE);
            }
            return mSimpleInstance;
        }
        if (mStrictInstance == null) {
            mStrictInstance = new DefaultDnsConfig(MODE_STRICT);
        }
        return mStrictInstance;
    }

    /**
     * Returns null for a host missing from the map and for every host on the strict instance,
     * whose map stays empty. On the simple instance it can also return a null stored for a host
     * none of whose strings converted.
     */
    public InetAddress[] get(String hostname) {
        if (!mDnsMap.isEmpty()) {
            return mDnsMap.get(hostname);
        }
        return null;
    }

    public List<DnsConfigBean> getDnsConfigList() {
        return mDnsConfigList;
    }


    /**
     * Copies the varargs into a list because DnsUtil takes a List. The result is null rather than
     * an empty array when no string converts.
     */
    private InetAddress[] convertInetAddress(String hostname, String... serverIps) {
        ArrayList<String> hostAddressList = new ArrayList<>();
        Collections.addAll(hostAddressList, serverIps);
        return DnsUtil.convertInetAddress(hostname, hostAddressList);
    }

    /**
     * Builds one address entry with all four fields set; the weight is stored exactly as given.
     */
    private DnsConfigBean.Ips createIps(String ip, int weight, String zone, String isp) {
        DnsConfigBean.Ips ips = new DnsConfigBean.Ips();
        ips.setIp(ip);
        ips.setWeight(weight);
        ips.setZone(zone);
        ips.setIsp(isp);
        return ips;
    }

    /**
     * The ips list comes from Arrays.asList, so it is fixed-size and backed by the varargs array.
     */
    private DnsConfigBean createConfigBean(String domain, DnsConfigBean.Ips... ips) {
        DnsConfigBean configBean = new DnsConfigBean();
        configBean.setDomain(domain);
        configBean.setIps(Arrays.asList(ips));
        return configBean;
    }
}
