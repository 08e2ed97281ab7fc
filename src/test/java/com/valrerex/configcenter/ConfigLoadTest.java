package com.valrerex.configcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.lordarel.migutv.SplashActivity;
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils;

import com.cmcc.migux.localStorage.SPHelper;
import com.valrerex.capability.mgkit.util.DeviceUtil;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.networkimpl.OkHttpClientBuilder;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.configcenter.configuration.global.GlobalConfiguration;
import com.valrerex.configcenter.configuration.global.bean.GlobalResponseData;
import com.valrerex.configcenter.configuration.legao.LegaoConfiguration;
import com.valrerex.iconfigcenter.service.ConfigCenterInit;
import com.valrerex.iconfigcenter.service.ConfigCenterModule;
import com.valrerex.iconfigcenter.service.IConfigCenterService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import okhttp3.ConnectionPool;

/** Global settings and init params, loaded from the Application's start against the local server; the channel. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    private static IConfigCenterService center() {
        return ArouterServiceManager.provide(IConfigCenterService.class);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The launcher loads both configs; the online init params replace the bundled ones and set the network defaults.
     * The global settings' request carries this build's version and channel.
     */
    @Test
    public void launchLoadsConfigs() throws Exception {
        SPHelper.remove("com.valrerex.capability:Config");
        // a first launch: a later one would leave the splash waiting for its boot ad after this test
        SPHelper.put(SplashActivity.KEY_FIRST_LAUNCHER, true);
        LocalServer server = LocalServer.start();
        // a launch starts with no open connection: one that earlier tests left in a pool may since have
        // been closed by the server, and the launch's config requests are sent once, without retry
        synchronized (OkHttpClientBuilder.connectionPoolMap) {
            OkHttpClientBuilder.connectionPoolMap.values().forEach(ConnectionPool::evictAll);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> SPHelper.getString("com.valrerex.capability:Config").contains("search-pack-online")
                && "search-pack-online".equals(center().getConfigurationString(ConfigCenterModule.MODULE_LEGAO, "SEARCH_PACK_ID")));
        assertEquals("true", MGConfigCenterSDKUtils.INSTANCE.getConfigurationString("TV_COPYRIGHT", ConfigCenterModule.MODULE_LEGAO));
        assertEquals(3000, NetworkManager.Config.cloneDefaultConfig().dnsParseTimeout);
        await(() -> "1".equals(center().getConfigurationString(ConfigCenterModule.MODULE_GLOBAL, "MAIN_HISTORY_SHOW")));
        assertEquals("true", center().getConfigurationString(ConfigCenterModule.MODULE_GLOBAL, "SHOW_SALES_COUNT_NO"));
        assertTrue(LegaoConfiguration.openAutoPip());
        assertTrue(server.calls().stream().anyMatch(c -> c.path.endsWith("/settings-type/streamapp/GLOBAL2")
                && "24000110-10001-101700010130012".equals(c.header("X-UP-CLIENT-CHANNEL-ID"))));
    }

    /** The global settings are asked for over https. */
    @Test
    public void globalSettingsAreAskedOverHttps() throws Exception {
        LocalServer server = LocalServer.start();
        int before = server.calls().size();
        GlobalConfiguration.getInstance().loadModule();
        await(() -> server.calls().stream().skip(before).anyMatch(c -> c.path.endsWith("/settings-type/streamapp/GLOBAL2")));
        assertTrue(server.calls().stream().skip(before).filter(c -> c.path.endsWith("/settings-type/streamapp/GLOBAL2"))
                .allMatch(c -> "https".equals(c.header("X-Original-Scheme"))));
    }

    /** A global setting with an empty value is skipped; the settings after it are still read. */
    @Test
    public void emptyGlobalSettingIsSkipped() throws Exception {
        Map<String, Map<String, String>> body = new LinkedHashMap<>();
        body.put("HTTPDNS_ENABLE", Collections.singletonMap("paramValue", ""));
        body.put("DOLBY_AUTO_OPEN", Collections.singletonMap("paramValue", "{\"onoff\":\"after-empty\"}"));
        GlobalResponseData<Map<String, Map<String, String>>> data = new GlobalResponseData<>();
        data.code = 200;
        data.body = body;
        GlobalConfiguration.getInstance().onSuccess(null, null, 0, data);
        await(() -> "after-empty".equals(center().getConfigurationString(ConfigCenterModule.MODULE_GLOBAL, "DOLBY_AUTO_OPEN_SP")));
    }

    /** A bad cached copy falls back to the bundled config-data.txt. */
    @Test
    public void badCachedConfigFallsBackToAsset() throws Exception {
        SPHelper.put("com.valrerex.capability:Config", "{\"SEARCH_PACK_ID\":");
        SPHelper.remove("LegaoConfiguration_loaded_appVersion");
        LegaoConfiguration.getInstance().getLegaoData(ConfigCenterInit.INIT_LEGO_SOURCE_FROM_LOCAL);
        assertEquals("search-pack-local", center().getConfigurationString(ConfigCenterModule.MODULE_LEGAO, "SEARCH_PACK_ID"));
    }

    /** The H265 CPU list is read from the incoming config: this device's CPU on it turns H265 on. */
    @Test
    public void h265FollowsIncomingCpuList() throws Exception {
        SPHelper.put("com.valrerex.capability:Config", "{\"ANDROID_H265\":{\"paramValue\":\"[other," + DeviceUtil.getCpuName() + "]\",\"active\":true}}");
        SPHelper.remove("LegaoConfiguration_loaded_appVersion");
        LegaoConfiguration.getInstance().getLegaoData(ConfigCenterInit.INIT_LEGO_SOURCE_FROM_LOCAL);
        assertEquals("true", center().getConfigurationString(ConfigCenterModule.MODULE_LEGAO, "ANDROID_H265"));
    }
}
