package valrerex.cmcc.com.configuration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request's settings (its asset is read as the play-URL request goes out: BspPlayerManagerTest). */
@RunWith(RobolectricTestRunner.class)
public class DataCenterConfigTest {

    /** The mock path is used only in the mock environment, and only when set. */
    @Test
    public void mockPathOnlyInMockEnv() {
        DataCenterConfig config = ConfigHelper.getConfig("{\"path\":\"/a\",\"mockPath\":\"/m\",\"env\":3}");
        assertEquals("/a", config.getPath());
        config.setEnv(DataCenterConfig.ENV_MOCK);
        assertEquals("/m", config.getPath());
    }
}
