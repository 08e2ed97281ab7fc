package com.zendarel.uem.comm;

public final class Constants {
    /** Upload path on the app's server (NetworkConstant.SERVER) when no upload URL is configured. */
    public static final String DEFAULT_URL = "/uem/v1/upload";

    private Constants() {
    }
}
