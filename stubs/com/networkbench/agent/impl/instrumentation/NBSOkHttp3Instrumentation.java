// Stand-in for the Tingyun APM (com.networkbench) OkHttp 3 hook, which is not served: builds the
// client straight from the builder, without measuring.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
