package com.valrerex.capability.networkimpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cmcc.migux.util.ApplicationUtil;
import com.google.gson.reflect.TypeToken;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.capability.networkimpl.dns.DnsCache;
import com.valrerex.capability.networkimpl.dns.DnsUtil;
import com.valrerex.capability.networkimpl.dns.OkHttpDnsProvider;
import com.valrerex.foundation.bean.config.DnsConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;

/** The custom DNS, its server config, cache and fallback. */
@RunWith(RobolectricTestRunner.class)
public class DnsTest {

    static class DnsConfigResponse {
        int code;
        List<DnsConfigBean> body;
    }

    /**
     * The DNS config from the server feeds the provider that the client builder joins; a host the
     * system can't resolve gets the carrier's configured addresses, at most 5.
     */
    @Test
    public void lookupFallsBackToConfiguredAddresses() throws Exception {
        LocalServer.start();
        shadowOf((TelephonyManager) ApplicationUtil.getSharedApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimOperator("46000");
        AtomicReference<DnsConfigResponse> config = new AtomicReference<>();
        NetworkManager.createInstance("https://app2-sc.media.example", NetType.THREAD_POOL_QUICK)
                .get("/httpdns/httpdns/v2/all", null, null, 0, new NetworkManager.Callback<DnsConfigResponse>() {
                    @Override
                    public void onSuccess(NetworkManager m, NetworkSession s, int tag, DnsConfigResponse r) {
                        config.set(r);
                    }

                    @Override
                    public void onFailure(NetworkManager m, NetworkSession s, int tag, Exception e) {
                    }

                    @Override
                    public Type getResponseType() {
                        return new TypeToken<DnsConfigResponse>() {}.getType();
                    }
                });
        for (int i = 0; i < 3000 && config.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        OkHttpDnsProvider.getInstance().setDnsConfigBeans(config.get().body);
        new OkHttpClientBuilder(NetworkManager.Config.cloneDefaultConfig(), NetType.THREAD_POOL_DEFAULT);
        OkHttpDns.setDnsTimeout(3000);

        Set<String> ips = new HashSet<>();
        for (InetAddress address : new OkHttpDns().lookup("nohost.invalid")) {
            ips.add(address.getHostAddress());
        }
        assertEquals(new HashSet<>(Arrays.asList("127.0.0.11", "127.0.0.12", "127.0.0.13", "127.0.0.14", "127.0.0.15")), ips);

        OkHttpDns.setDnsProvider(null);
        assertTrue(new OkHttpDns().lookup("nohost.invalid").isEmpty());
    }

    /** A cached entry serves until its lifetime passes; then the host is resolved again. */
    @Test
    public void cacheExpires() throws Exception {
        Field live = DnsCache.class.getDeclaredField("mCacheLiveTime");
        live.setAccessible(true);
        int before = live.getInt(null);
        live.setInt(null, 100);
        try {
            OkHttpDns.setDnsProvider(null);
            OkHttpDns.setDnsTimeout(3000);
            OkHttpDns.clearDnsCache();
            InetAddress cached = InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 9});
            DnsCache.put("localhost", new InetAddress[]{cached});
            assertEquals(cached, new OkHttpDns().lookup("localhost").get(0));
            Thread.sleep(150);
            List<InetAddress> again = new OkHttpDns().lookup("localhost");
            assertTrue(again.get(0).isLoopbackAddress());
            assertTrue(!again.contains(cached));
        } finally {
            live.setInt(null, before);
            OkHttpDns.clearDnsCache();
        }
    }

    /** Full IPv6 text (8 groups) converts byte for byte; failed entries leave no nulls. */
    @Test
    public void convertsIpv6TextAndDropsFailures() throws Exception {
        InetAddress[] addresses = DnsUtil.convertInetAddress("h", Arrays.asList("2001:db8:0:0:0:0:0:1", "", "127.0.0.1"));
        assertEquals(2, addresses.length);
        assertArrayEquals(InetAddress.getByName("2001:db8::1").getAddress(), addresses[0].getAddress());
        assertEquals("127.0.0.1", addresses[1].getHostAddress());
    }
}
