package com.zendarel.capability;

/** How this build was made: a channel build ships for one partner channel, with that channel's config. */
public final class GlobalBuildConfig {
    private static final GlobalBuildConfig INSTANCE = new GlobalBuildConfig();
    /** The app's own build is not a channel build. */
    private boolean forChannel = false;

    /** The companion that the Java callers ask (GlobalBuildConfig.Companion.getInstance()). */
    public static final Companion Companion = new Companion();

    public static GlobalBuildConfig getInstance() {
        return INSTANCE;
    }

    public static final class Companion {
        public GlobalBuildConfig getInstance() {
            return INSTANCE;
        }
    }

    public boolean isForChannel() {
        return forChannel;
    }
}
