/*
 * Resolves a host name to an ordered list of addresses for connecting. lookup tries DnsCache
 * first, then system resolution in dnsParse (optionally bounded through DispatchQueue.sync), and
 * finally the backup addresses from the configured DnsProvider; only system results are cached.
 * The addresses are then narrowed by ProtocolPreference in getResultList and ordered with
 * FastConnect, using the backups as a hint. If that yields nothing, the whole set is returned
 * after a shuffle. The static setters set the provider, timeout and timeout check that every
 * lookup shares, so they must be called before the lookups that depend on them.
 */
package com.valrerex.capability.networkimpl.dns;

import com.cmcc.migux.threading.DispatchQueue;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.networkimpl.FastConnect;
import com.valrerex.capability.networkimpl.protocol.ProtocolPreference;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DnsCore {

    private static final String HOST_PLUGIN_DOWNLOAD = "service-15.example";
    private static final String HOST_PLUGIN_DOWNLOAD_BACK = "service-16.example";

    private static boolean mIsHttpDNSInit = false;

    public static final int HTTP_DNS_SUCCESS = 135600;
    public static final int HTTP_DNS_FAILED = 135601;

    private static DnsProvider mDnsProvider;

    private static HttpDnsPoint mHttpDnsPoint;

    /**
     * Stays 0 until setDnsTimeout is called, and is passed to DispatchQueue.sync only while
     * mCheckDnsTimeout is true.
     */
    private static long mDnsTimeout;

    private static boolean mCheckDnsTimeout = true;

    /**
     * 设置DNS提供者
     *
     * @param dnsProvider 提供者
     */
    public static void setDnsProvider(DnsProvider dnsProvider) {
        mDnsProvider = dnsProvider;
    }

    /**
     * 设置DNS解析时限，此参数仅在checkDnsTimeout设置为true时赋予有效
     *
     * @param timeout 时限
     */
    public static void setDnsTimeout(long timeout) {
        mDnsTimeout = timeout;
    }

    /**
     * 是否校验DNS解析时限
     *
     * @param checkDnsTimeout 是否校验
     */
    public static void setCheckDnsTimeout(boolean checkDnsTimeout) {
        mCheckDnsTimeout = checkDnsTimeout;
    }

    /**
     * 设置 HTTP DNS 打点类
     */
    public static void setHttpDnsPoint(HttpDnsPoint httpDnsPoint) {
        mHttpDnsPoint = httpDnsPoint;
    }

    /**
     * Throws only for a null host name. When the cache, resolution and backups all yield nothing,
     * it returns an empty list.
     */
    public static List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        InetAddress[] addresses = DnsCache.get(hostname);
        // 该地址为DnsProvider提供的备份地址
        InetAddress[] backAddressArray = getBackupAddresses(hostname);
        if (addresses == null || addresses.length == 0) {
            addresses = dnsParse(hostname);
            if (addresses == null || addresses.length == 0) {
                // Backup addresses are used but not cached, so the next lookup tries resolution
                // again.
                addresses = backAddressArray;
            } else {
                DnsCache.put(hostname, addresses);
            }
        }
        List<InetAddress> netList = new ArrayList<>();
        if (addresses != null) {
            try {
                // A preference other than these three values leaves netList empty and falls
                // through to the whole-array path below.
                int preference = ProtocolPreference.getInstance().getPreference(hostname);

                if (preference == NetworkManager.TCPPP_IPV4) {
                    netList = getResultList(hostname, addresses, backAddressArray, false);
                } else if (preference == NetworkManager.TCPPP_IPV6 || preference == NetworkManager.TCPPP_DEFAULT) {
                    netList = getResultList(hostname, addresses, backAddressArray, true);
                }
                // Also reached when getResultList finds nothing usable. For example, an IPv4
                // preference with only 16-byte addresses gives an empty list, so all addresses,
                // IPv6 included, are returned.
                if (netList.isEmpty()) {
                    netList = Arrays.asList(addresses);
                    Collections.shuffle(netList);
                    FastConnect.orderInetAddresses(netList, backAddressArray != null ? Arrays.asList(backAddressArray) : null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure while ordering, the addresses are returned in their current
                // order.
                netList = Arrays.asList(addresses);
            }
        }
        return netList;
    }

    //内部DNS解析
    private static InetAddress[] dnsParse(String hostname) {
        // Returns null when the unbounded resolution fails and a zero-length array when the
        // bounded one fails; lookup treats both as no result.
        InetAddress[] addresses = null;
        if (mCheckDnsTimeout) {
            final List<InetAddress> addressesResult = new ArrayList<>();
            // The runnable adds results to addressesResult. Whatever that list holds when sync
            // returns is converted below, so a failed resolution gives an empty array.
            DispatchQueue.sync(mDnsTimeout, new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                @Override
                public void run() {
                    if ( nbsHandler != null ) {
                        nbsHandler.preRunMethod();
                    }
                    try {
                        List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(hostname));
                        addressesResult.addAll(addresses);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if ( nbsHandler != null ) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
            addresses = addressesResult.toArray(new InetAddress[addressesResult.size()]);
        } else {
            try {
                addresses = InetAddress.getAllByName(hostname);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }

    //获取备份地址
    private static InetAddress[] getBackupAddresses(String hostname) {
        // Null when no provider is set or when its getAllByName throws; the exception is printed,
        // not propagated.
        InetAddress[] backAddressArray = null;
        try {
            if (mDnsProvider != null) {
                backAddressArray = mDnsProvider.getAllByName(hostname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return backAddressArray;
    }

    /**
     * Classifies addresses by raw byte length, 16 as IPv6 and 4 as IPv4. When canUseIPv6 is set,
     * at most one IPv6 address is placed first; then come all IPv4 addresses, ordered with the
     * backups as a hint, and the result is capped at 6. For 2 IPv6 and 7 IPv4 addresses with IPv6
     * allowed, 1 + 7 = 8 entries are trimmed to the chosen IPv6 address and the first five IPv4
     * ones.
     */
    private static ArrayList<InetAddress> getResultList(String host, InetAddress[] addresses, InetAddress[] backupAddresses, boolean canUseIPv6) {
        ArrayList<InetAddress> resultList = new ArrayList<>();
        ArrayList<InetAddress> ipv4List = new ArrayList<>();
        ArrayList<InetAddress> ipv6List = new ArrayList<>();
        ArrayList<InetAddress> inetAddressList = new ArrayList<>();
        if (addresses != null && addresses.length != 0) {
            for (InetAddress address : addresses) {
                if (address != null && address.getAddress() != null) {
                    if (address.getAddress().length == 16) {
                        ipv6List.add(address);
                    } else if (address.getAddress().length == 4) {
                        ipv4List.add(address);
                    } else {
                        inetAddressList.add(address);
                    }
                }
            }
            if (canUseIPv6 && ipv6List.size() > 0) {
                // Shuffled before FastConnect orders it, and only the first address after that
                // ordering is kept.
                Collections.shuffle(ipv6List);
                FastConnect.orderInetAddresses(ipv6List, null);
                InetAddress address = ipv6List.get(0);
                resultList.add(address);
            }
            ArrayList<InetAddress> tempList = new ArrayList<>();
            tempList.addAll(resultList);
            tempList.addAll(ipv4List);

            if (ipv4List.size() > 0) {
                Collections.shuffle(ipv4List);
                FastConnect.orderInetAddresses(ipv4List, backupAddresses != null ? Arrays.asList(backupAddresses) : null);
                resultList.addAll(ipv4List);
            }
            if (resultList.size() >= 6) {
                // Copies the sublist into a new ArrayList so the result is not a view of the
                // longer list.
                resultList = new ArrayList<>(resultList.subList(0, 6));
            }
        }
        return resultList;
    }


}
