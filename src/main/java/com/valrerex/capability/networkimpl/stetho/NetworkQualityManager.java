package com.valrerex.capability.networkimpl.stetho;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.cmcc.migux.util.ApplicationUtil;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.networkimpl.OkHttpClientBuilder;
import com.valrerex.capability.networkimpl.data.AddressQualityBean;
import com.valrerex.capability.networkimpl.data.NetworkFrameStatus;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

/**
 * Quality of the network as the clients see it: per-address connect results, the load of each
 * NetType's client, and the Wi-Fi and mobile signal levels (0–4).
 */
public class NetworkQualityManager {
    private static final NetworkQualityManager INSTANCE = new NetworkQualityManager();
    private final Map<String, AddressQualityBean> addressQuality = new ConcurrentHashMap<>();

    public static NetworkQualityManager getInstance() {
        return INSTANCE;
    }

    public void recordConnect(InetAddress address, long costMs, boolean success) {
        if (address == null) {
            return;
        }
        AddressQualityBean bean = addressQuality.computeIfAbsent(address.getHostAddress(), k -> {
            AddressQualityBean b = new AddressQualityBean();
            b.address = k;
            return b;
        });
        synchronized (bean) {
            if (success) {
                bean.successCount++;
                bean.lastCostTime = costMs;
            } else {
                bean.failCount++;
            }
        }
    }

    public Map<String, AddressQualityBean> getAddressQualityMap() {
        return addressQuality;
    }

    public Map<NetType, NetworkFrameStatus> getFrameworkStatusMap() {
        Map<NetType, NetworkFrameStatus> map = new HashMap<>();
        synchronized (OkHttpClientBuilder.dispatcherMap) {
            for (Map.Entry<NetType, Dispatcher> e : OkHttpClientBuilder.dispatcherMap.entrySet()) {
                NetworkFrameStatus status = new NetworkFrameStatus();
                status.runningCalls = e.getValue().runningCallsCount();
                status.queuedCalls = e.getValue().queuedCallsCount();
                ConnectionPool pool = OkHttpClientBuilder.connectionPoolMap.get(e.getKey());
                if (pool != null) {
                    status.connections = pool.connectionCount();
                    status.idleConnections = pool.idleConnectionCount();
                }
                map.put(e.getKey(), status);
            }
        }
        return map;
    }

    public int getWifiLevel() {
        Context app = ApplicationUtil.getSharedApplication();
        WifiManager wifi = app == null ? null : (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || wifi.getConnectionInfo() == null) {
            return 0;
        }
        return WifiManager.calculateSignalLevel(wifi.getConnectionInfo().getRssi(), 5);
    }

    public int getMobileLevel() {
        Context app = ApplicationUtil.getSharedApplication();
        TelephonyManager tm = app == null ? null : (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength strength = null;
        try {
            strength = tm == null ? null : tm.getSignalStrength();
        } catch (SecurityException ignored) {
        }
        return strength == null ? 0 : strength.getLevel();
    }
}
