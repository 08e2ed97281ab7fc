package com.ixvevik.player;

import android.content.Context;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;

/**
 * Makes the players: the engine player (MGMediaPlayer), or the system MediaPlayer
 * (MediaPlayerImpl2) when the engine can't be loaded on this device.
 */
public class MGMediaFactory {
    private static final String TAG = "MGMediaFactory";
    private static boolean engineMissing;

    public static IMGPlayer getPlayer(Context context, boolean hardwareDecode) {
        if (!engineMissing) {
            try {
                return new MGMediaPlayer(context);
            } catch (UnsatisfiedLinkError e) {
                MGLog.e(TAG, "engine not loaded, system player from now on: " + e);
                engineMissing = true;
            }
        }
        return new MediaPlayerImpl2(context);
    }
}
