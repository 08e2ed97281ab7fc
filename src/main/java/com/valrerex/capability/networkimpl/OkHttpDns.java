/*
 * Adapts DnsCore to OkHttp's Dns interface, so OkHttp resolves hosts through the configured
 * provider, timeout and cache. The static setters forward to DnsCore or DnsCache, so they change
 * behavior for every OkHttpDns instance at once.
 */
package com.valrerex.capability.networkimpl;

import android.content.Context;

import com.valrerex.capability.networkimpl.dns.DnsCache;
import com.valrerex.capability.networkimpl.dns.DnsCore;
import com.valrerex.capability.networkimpl.dns.DnsProvider;
import com.valrerex.capability.networkimpl.dns.HttpDnsPoint;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {

    public OkHttpDns() {
    }

    public static void setDnsProvider(DnsProvider dnsProvider) {
        DnsCore.setDnsProvider(dnsProvider);
    }

    public static void setDnsTimeout(long mills) {
        DnsCore.setDnsTimeout(mills);
    }

    /**
     * 是否检查DNS解析超时
     */
    public static void setCheckDnsTimeout(boolean ifCheckTimeout) {
        DnsCore.setCheckDnsTimeout(ifCheckTimeout);
    }

    /**
     * 添加httpDns插入点
     */
    public static void setHttpDnsPoint(HttpDnsPoint httpDnsPoint) {
        DnsCore.setHttpDnsPoint(httpDnsPoint);
    }

    /**
     * 是否开启Cache
     */
    public static void setCacheOpen(boolean isOpen) {
        // Toggles the cache globally. clearDnsCache and clearDnsCacheByHost below drop all entries
        // or just one host's entries.
        DnsCache.setOpen(isOpen);
    }

    public static void clearDnsCache() {
        DnsCache.clear();
    }

    public static void clearDnsCacheByHost(String host) {
        DnsCache.clearByHost(host);
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Resolution is done by DnsCore with the provider, timeout and HttpDns point set through
        // the static methods.
        List<InetAddress> addressList = DnsCore.lookup(hostname);
        // A null result from DnsCore is turned into an empty list, so OkHttp never receives null.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public static void initHttpDNS(Context context) {
    }
}
