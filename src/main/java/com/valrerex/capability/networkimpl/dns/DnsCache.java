/*
 * Keeps resolved addresses per host for five minutes in one static map guarded by the class lock.
 * put stamps each new entry with the current time and never replaces an existing one. get returns
 * the array while its age is at most 300000 ms; otherwise it removes the entry and reports a miss.
 * So a host's addresses change only after such an expiry, clearByHost or clear. setOpen(false)
 * makes get always miss, while put keeps storing.
 */
package com.valrerex.capability.networkimpl.dns;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class DnsCache {

    private static boolean mIsOpen = true;
    private static Map<String, DnsCacheObj> mCacheMap = new HashMap<>();
    private static int mCacheLiveTime = 300 * 1000; //5分钟

    public static void setOpen(boolean isOpen) {
        mIsOpen = isOpen;
    }

    /**
     * Swaps in a new map under the lock instead of emptying the old one.
     */
    public static void clear() {
        synchronized (DnsCache.class) {
            mCacheMap = new HashMap<>();
        }
    }

    public static void clearByHost(String host) {
        synchronized (DnsCache.class) {
            mCacheMap.remove(host);
        }
    }

    public static InetAddress[] get(String host) {
        if(!mIsOpen){
            return null;
        }
        try {
            long currentTimestamp = System.currentTimeMillis();
            DnsCacheObj dnsCacheObj;
            synchronized (DnsCache.class) {
                dnsCacheObj = mCacheMap.get(host);
            }
            if(dnsCacheObj != null) {
                if(dnsCacheObj != null){
                    long lostTime = currentTimestamp - dnsCacheObj.timestamps;
                    // The age is compared strictly, so an entry exactly 300000 ms old is still
                    // returned.
                    if(lostTime > mCacheLiveTime){
                        synchronized (DnsCache.class) {
                            if(mCacheMap.containsKey(host)) {
                                mCacheMap.remove(host);
                            }
                        }
                    }else {
                        return dnsCacheObj.addresses;
                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static void put(String host, InetAddress[] addresses) {
        try {
            long currentTimestamp = System.currentTimeMillis();
            DnsCacheObj dnsCacheObj = new DnsCacheObj();
            dnsCacheObj.addresses = addresses;
            dnsCacheObj.host = host;
            dnsCacheObj.timestamps = currentTimestamp;
            synchronized (DnsCache.class) {
                // The first stored array for a host wins; a later put for the same host is dropped
                // until the entry expires or is cleared.
                if (!mCacheMap.containsKey(host)) {
                    mCacheMap.put(host, dnsCacheObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class DnsCacheObj{
        String host;
        InetAddress[] addresses;
        long timestamps;
    }
}
