package com.zendarel;

/** Version of the ad SDK sent with each ad request. */
public class MIGUVersion {
    private static final String VERSION = "2.3.34";

    public static String getVersion() {
        return VERSION;
    }
}
