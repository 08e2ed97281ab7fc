package valrerex.cmcc.com.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N19: a request's settings from its asset, named by its request id. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterConfigTest {

    @Test
    public void readsRequestConfigFromAsset() {
        DataCenterConfig config = DataCenterConfig.init(ConfigBids.BID_PARAMS_CONFIG);
        assertEquals("/app-management/v1/staticcache/init-params/streamapp", config.getPath());
        assertEquals(DataCenterConfig.REQUEST_METHOD_GET, config.getReqMethod());
        assertEquals(1000, config.getTimeout());
        assertTrue(config.isOnline());
    }

    /** A request id without an asset, and bad JSON, give no config. */
    @Test
    public void missingOrBadConfigGivesNull() {
        assertNull(DataCenterConfig.init("MGDSNoSuchRequest"));
        assertNull(ConfigHelper.getConfig("{\"path\":"));
        assertNull(ConfigHelper.getConfig("  "));
    }

    /** The mock path is used only in the mock environment, and only when set. */
    @Test
    public void mockPathOnlyInMockEnv() {
        DataCenterConfig config = ConfigHelper.getConfig("{\"path\":\"/a\",\"mockPath\":\"/m\",\"env\":3}");
        assertEquals("/a", config.getPath());
        config.setEnv(DataCenterConfig.ENV_MOCK);
        assertEquals("/m", config.getPath());
    }
}
