package com.ixvevik.player;

/** Version of the player SDK and the device family it is built for. */
public class MGVersion {
    public enum MGSdkFlavor {
        MGSDK_PHONE, MGSDK_TV
    }

    private static final String PLAYER_VERSION = "1.1.6";
    private static MGSdkFlavor sdkFlavor = MGSdkFlavor.MGSDK_TV;

    public static String playerVersion() {
        return PLAYER_VERSION;
    }

    public static MGSdkFlavor getSdkFlavor() {
        return sdkFlavor;
    }
}
