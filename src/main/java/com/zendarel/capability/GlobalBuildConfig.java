package com.zendarel.capability;

/** How this build was made: a channel build ships for one partner channel, with that channel's config. */
public final class GlobalBuildConfig {
    private static final GlobalBuildConfig INSTANCE = new GlobalBuildConfig();
    /** The app's own build is not a channel build. */
    private boolean forChannel = false;

    public static GlobalBuildConfig getInstance() {
        return INSTANCE;
    }

    public boolean isForChannel() {
        return forChannel;
    }
}
