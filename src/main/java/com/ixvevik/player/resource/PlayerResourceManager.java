package com.ixvevik.player.resource;

import android.os.SystemClock;

/** Keeps count of the frames first rendered by players, and when the last one was. */
public class PlayerResourceManager {
    private static final PlayerResourceManager INSTANCE = new PlayerResourceManager();
    private int firstFrames;
    private long lastFirstFrameTime;

    public static PlayerResourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onFirstFrameRendered() {
        firstFrames++;
        lastFirstFrameTime = SystemClock.uptimeMillis();
    }

    public synchronized int getFirstFrameCount() {
        return firstFrames;
    }

    public synchronized long getLastFirstFrameTime() {
        return lastFirstFrameTime;
    }
}
