package cn.lordarel.migutv.libcore;

import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.networkimpl.OkHttpClientBuilder;

import okhttp3.OkHttpClient;

/** Fresco's network client on old systems: the app's own OkHttp client (TLS patched there). */
public final class MyFrescoInit {

    private MyFrescoInit() {
    }

    /** The client, or null when it can't be built (Fresco then uses its own). */
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            return new OkHttpClientBuilder(NetworkManager.Config.cloneDefaultConfig(), NetType.THREAD_POOL_DEFAULT).build();
        } catch (Exception e) {
            return null;
        }
    }
}
