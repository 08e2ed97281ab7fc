package com.valrerex.capability.networkimpl.mock;

/**
 * Mock mode of the network monitor: while its white list mode is on, reports are not sent.
 */
public class MockManager {
    private static final MockManager INSTANCE = new MockManager();
    private volatile boolean whitelistMode;

    public static MockManager getInstance() {
        return INSTANCE;
    }

    public boolean isWhitelistMode() {
        return whitelistMode;
    }

    public void setWhitelistMode(boolean whitelistMode) {
        this.whitelistMode = whitelistMode;
    }
}
