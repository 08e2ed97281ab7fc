package com.valrerex.capability.netconfig;

/**
 * Switches for the network layer that the server settings can turn.
 */
public class NetConfigManager {
    private static final NetConfigManager INSTANCE = new NetConfigManager();
    private volatile boolean retry = true;

    public static NetConfigManager getInstance() {
        return INSTANCE;
    }

    /** Whether clients retry failed connections (the Config's retryCount). */
    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }
}
