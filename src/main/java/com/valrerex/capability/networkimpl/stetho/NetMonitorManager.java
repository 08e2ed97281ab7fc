package com.valrerex.capability.networkimpl.stetho;

/**
 * Whether the network monitor is on (then net status changes are followed).
 */
public class NetMonitorManager {
    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }
}
