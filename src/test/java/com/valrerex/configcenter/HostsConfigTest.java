package com.valrerex.configcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cmcc.migux.localStorage.SPHelper;
import com.valrerex.capability.mgkit.DZNetConfigSwitch;
import com.valrerex.capability.mgkit.GrayHostConstants;
import com.valrerex.configcenter.configuration.cache.ConfigurationMap;
import com.valrerex.configcenter.configuration.cache.ConfigurationMode;
import com.valrerex.configcenter.configuration.cache.ConfigurationSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Host tables, config caches (loading: ConfigLoadTest). */
@RunWith(RobolectricTestRunner.class)
public class HostsConfigTest {

    /** The start fills the tables; config overrides service hosts; static paths come from the local config and the embedded list. */
    @Test
    public void hostTables() {
        assertEquals(GrayHostConstants.GrayHost_COMMON_VALUE, GrayHostConstants.getHost(GrayHostConstants.GrayHost_COMMON));
        assertTrue(GrayHostConstants.getHostsCdnMapping().containsKey("display-sc.videohub.example"));
        HashMap<String, String> config = new HashMap<>();
        config.put(GrayHostConstants.GrayHost_PLAYURL, "https://play.override.example");
        config.put(GrayHostConstants.GrayHost_LIVE, "");
        GrayHostConstants.initHostMap(config);
        assertEquals("https://play.override.example", GrayHostConstants.getHost(GrayHostConstants.GrayHost_PLAYURL));
        assertEquals(GrayHostConstants.GrayHost_LIVE_VALUE, GrayHostConstants.getHost(GrayHostConstants.GrayHost_LIVE));
        Map<String, String> statics = GrayHostConstants.getHostsStaticMapping();
        assertEquals("https://display-sc.videohub.example", statics.get("display/v3/static/"));
        assertTrue(statics.containsKey("display/v1/data/comps/"));
        assertEquals("https://fs-sc.media.example", statics.get("program/v4/staticcache/datavo/"));
        GrayHostConstants.initCdnHostMap(config);
        assertTrue(GrayHostConstants.getHostsCdnMapping().containsKey("play.override.example"));
    }

    /** With its switch off the service-host table keeps what it held. */
    @Test
    public void switchOffKeepsTable() {
        GrayHostConstants.clear();
        SPHelper.put(DZNetConfigSwitch.KEY_LOCAL_HOST_CONFIG, false);
        GrayHostConstants.initHostMap(null);
        assertNull(GrayHostConstants.getHost(GrayHostConstants.GrayHost_DISPLAY));
        SPHelper.put(DZNetConfigSwitch.KEY_LOCAL_HOST_CONFIG, true);
    }

    /** The memory cache converts numbers and gives the defaults for what it lacks or can't read. */
    @Test
    public void memoryCacheTypesAndDefaults() {
        ConfigurationMap map = new ConfigurationMap("t");
        map.putString("m", "ratio", "0.1234567891");
        map.putInt("m", "count", 3);
        map.putString("m", "word", "abc");
        assertEquals(0.1234567891, map.getDouble("m", "ratio", null), 1e-12);
        assertEquals(3L, map.getLong("m", "count", null));
        assertEquals(ConfigurationMode.CONFIGURATION_DEFAULT_INT, map.getInt("m", "word", null));
        assertEquals(ConfigurationMode.CONFIGURATION_DEFAULT_LONG, map.getLong("m", "none", null));
    }

    /** A decimal string read as a long keeps all its digits. */
    @Test
    public void memoryCacheLongFromLongDecimal() {
        ConfigurationMap map = new ConfigurationMap("t");
        map.putString("m", "big", "123456789.5");
        assertEquals(123456789L, map.getLong("m", "big", null));
    }

    /** A single put made before the app-started flag keeps what was stored. */
    @Test
    public void storedCachePutBeforeStartKeepsStored() {
        ConfigurationSP first = new ConfigurationSP("early");
        first.setInitConfigAfterAppStarted(true);
        first.putInt("m", "n", 5);
        new ConfigurationSP("early").putInt("m", "k", 6);
        ConfigurationSP later = new ConfigurationSP("early");
        later.setInitConfigAfterAppStarted(true);
        assertEquals(5, later.getInt("m", "n", null));
        assertEquals(6, later.getInt("m", "k", null));
    }

    /** The stored cache keeps values across instances (one SP entry) and reads bad stored JSON as empty. */
    @Test
    public void storedCacheSurvivesAndBadJsonIsEmpty() {
        ConfigurationSP first = new ConfigurationSP("persist");
        first.setInitConfigAfterAppStarted(true);
        first.putInt("m", "n", 5);
        first.putBoolean("m", "on", true);
        ConfigurationSP second = new ConfigurationSP("persist");
        second.setInitConfigAfterAppStarted(true);
        assertEquals(5, second.getInt("m", "n", null));
        assertTrue(second.getBoolean("m", "on", null));
        SPHelper.put("brokenbrokenbroken", "{not json");
        ConfigurationSP broken = new ConfigurationSP("broken");
        broken.setInitConfigAfterAppStarted(true);
        assertFalse(broken.contains("m", "n"));
    }
}
