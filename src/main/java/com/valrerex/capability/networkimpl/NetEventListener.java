package com.valrerex.capability.networkimpl;

import android.os.SystemClock;

import com.valrerex.capability.networkimpl.utils.NetCDNProbeUtils;
import com.valrerex.capability.networkimpl.utils.NetWorkUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import com.valrerex.capability.network.NetType;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Response;

/**
 * Follows each call of a client: connection results go to FastConnect; a failed call is reported
 * (NetWorkUtils.uploadFailProbe, event httpFailEvent), and so is stale CDN data (cdnInfo).
 */
public class NetEventListener extends EventListener {

    private final NetType netType;
    private long callStart;
    private long startMillis;
    private long connectStart;
    private int connectCount;
    private long lastConnectedTime;
    private InetAddress address;
    private List<InetAddress> dnsList;

    public static EventListener.Factory factory(NetType netType) {
        return call -> new NetEventListener(netType);
    }

    NetEventListener(NetType netType) {
        this.netType = netType;
    }

    @Override
    public void callStart(Call call) {
        callStart = SystemClock.elapsedRealtime();
        startMillis = System.currentTimeMillis();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        dnsList = inetAddressList;
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStart = System.currentTimeMillis();
        connectCount++;
        address = inetSocketAddress.getAddress();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        lastConnectedTime = System.currentTimeMillis();
        FastConnect.record(inetSocketAddress.getAddress(), lastConnectedTime - connectStart, true);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        FastConnect.record(inetSocketAddress.getAddress(), 0, false);
    }

    /** CDN data carry their version (x-amz-meta-dv); data older than their host allows is reported. */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        String version = response.header("x-amz-meta-dv");
        if (version != null) {
            NetCDNProbeUtils.uploadDataFreshProbe(call.request(), address, dnsList, version);
        }
    }

    /** Reports go out as THREAD_POOL_PUSHREQUEST calls; their own failures are not reported. */
    @Override
    public void callFailed(Call call, IOException ioe) {
        if (netType == NetType.THREAD_POOL_PUSHREQUEST) {
            return;
        }
        NetWorkUtils.uploadFailProbe(netType, ioe.getClass().getSimpleName(), call.request(), address, dnsList, 0,
                callStart, startMillis, lastConnectedTime, connectCount, null, null, null, ioe, null, null,
                call.request().header("X-Trace-Id"), null, null, null, NetWorkUtils.NETWORK_OKHTTP);
    }
}
