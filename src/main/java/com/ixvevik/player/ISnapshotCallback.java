package com.ixvevik.player;

/** Receives one frame as ARGB pixels from the engine. */
public interface ISnapshotCallback {
    void onSnapshot(int width, int height, int[] pixels);
}
