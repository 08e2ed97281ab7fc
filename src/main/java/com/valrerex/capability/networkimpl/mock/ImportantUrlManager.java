package com.valrerex.capability.networkimpl.mock;

/**
 * Important-URL mode of the network monitor: while its white list mode is on, reports are not sent.
 */
public class ImportantUrlManager {
    private static final ImportantUrlManager INSTANCE = new ImportantUrlManager();
    private volatile boolean whitelistMode;

    public static ImportantUrlManager getInstance() {
        return INSTANCE;
    }

    public boolean isWhitelistMode() {
        return whitelistMode;
    }

    public void setWhitelistMode(boolean whitelistMode) {
        this.whitelistMode = whitelistMode;
    }
}
