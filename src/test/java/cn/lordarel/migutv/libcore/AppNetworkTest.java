package cn.lordarel.migutv.libcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.valrerex.capability.NetworkConstant;
import com.valrerex.capability.router.ArouterServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.lordarel.migutv.libcore.data.CDNConfig;
import cn.lordarel.migutv.libcore.global.GlobalBridge;
import cn.lordarel.migutv.libcore.utils.AppContext;
import cn.lordarel.migutv.libcore.viewmodel.API;

/** Sub-part 9 (S14): the app side of the network, as the Application and the modules use it. */
@RunWith(RobolectricTestRunner.class)
public class AppNetworkTest {

    private final String savedServer = NetworkConstant.SERVER;

    @After
    public void restoreServer() {
        NetworkConstant.SERVER = savedServer;
    }

    /** The start fills AppContext; GlobalBridge gives the channel of this build. */
    @Test
    public void appStartFillsContextAndChannel() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        assertEquals("101700010130012", GlobalBridge.getInstance().channelConfig().getChannelId());
    }

    /** S14: with the setting, every host of API.kt and every image goes to the one server. */
    @Test
    public void hostsFollowTheServerSetting() {
        NetworkConstant.SERVER = "http://127.0.0.1:8123";
        assertEquals("http://127.0.0.1:8123",
                CDNConfig.generateHost(API.Domain.Companion.getDISPLAY_SC(), "/display/v3/static/"));
        assertEquals("http://127.0.0.1:8123/pic/a.png",
                CDNConfig.getImgHost("https://img.tvcdn.example:8443/pic/a.png"));
        assertEquals("http://127.0.0.1:8123/pic/b.png", CDNConfig.getImgHost("pic/b.png"));
        NetworkConstant.SERVER = null;
        assertEquals(API.Domain.Companion.getVOT(), CDNConfig.generateHost(API.Domain.Companion.getVOT(), "/x"));
        assertEquals("https://img.tvcdn.example/pic/a.png", CDNConfig.getImgHost("https://img.tvcdn.example/pic/a.png"));
        assertEquals("", CDNConfig.getImgHost(""));
    }

    /** A registered service is made once and initialised with the app; an unknown one is null. */
    @Test
    public void servicesComeFromTheAppsOwnRoutes() {
        assertNull(ArouterServiceManager.provide(Probe.class));
        ArouterServiceManager.register(Probe.class, ProbeImpl.class);
        Probe first = ArouterServiceManager.provide(Probe.class);
        assertSame(first, ArouterServiceManager.provide(Probe.class));
        assertSame(RuntimeEnvironment.getApplication(), ((ProbeImpl) first).context);
    }

    public interface Probe extends IProvider {
    }

    public static class ProbeImpl implements Probe {
        Context context;

        @Override
        public void init(Context context) {
            this.context = context;
        }
    }
}
