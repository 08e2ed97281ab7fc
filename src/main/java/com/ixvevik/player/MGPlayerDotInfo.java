package com.ixvevik.player;

/** A range of the programme, in milliseconds, that playback is limited to (dot points). */
public class MGPlayerDotInfo {
    public long beginInMs;
    public long endInMs;

    public MGPlayerDotInfo(long beginInMs, long endInMs) {
        this.beginInMs = beginInMs;
        this.endInMs = endInMs;
    }
}
