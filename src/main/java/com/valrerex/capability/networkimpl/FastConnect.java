package com.valrerex.capability.networkimpl;

import com.valrerex.capability.networkimpl.stetho.NetworkQualityManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ranks addresses by how their last connections went: the fastest good ones first, untried ones
 * next, failed ones last. OkHttpClientBuilder's clients report every connection (NetEventListener).
 */
public class FastConnect {

    private static final long FAILED = Long.MAX_VALUE;
    /** Last connect time (ms) per address, FAILED after a failure. */
    private static final Map<InetAddress, Long> connectCost = new ConcurrentHashMap<>();

    public static void record(InetAddress address, long costMs, boolean success) {
        if (address != null) {
            connectCost.put(address, success ? costMs : FAILED);
            NetworkQualityManager.getInstance().recordConnect(address, costMs, success);
        }
    }

    /**
     * Sorts addresses in place (stable): by rank, then backup addresses after the others.
     */
    public static void orderInetAddresses(List<InetAddress> addresses, List<InetAddress> backupAddresses) {
        if (addresses == null || addresses.size() < 2) {
            return;
        }
        List<InetAddress> sorted = new ArrayList<>(addresses);
        sorted.sort((a, b) -> {
            int byCost = Long.compare(rank(a), rank(b));
            if (byCost != 0) {
                return byCost;
            }
            boolean backupA = backupAddresses != null && backupAddresses.contains(a);
            boolean backupB = backupAddresses != null && backupAddresses.contains(b);
            return Boolean.compare(backupA, backupB);
        });
        for (int i = 0; i < sorted.size(); i++) {
            addresses.set(i, sorted.get(i));
        }
    }

    /** Known good addresses by cost, then untried (as if slow), then failed. */
    private static long rank(InetAddress address) {
        Long cost = address == null ? null : connectCost.get(address);
        return cost == null ? FAILED - 1 : cost;
    }
}
