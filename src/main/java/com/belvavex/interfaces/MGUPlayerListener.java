package com.belvavex.interfaces;

import android.graphics.Rect;
import android.os.Bundle;

/**
 * Events of a uniform player. Java with default bodies, so that each listener overrides only the
 * events it handles (the media context and the business proxy each take a different set).
 */
public interface MGUPlayerListener {
    default void onStart(MGUMediaPlayer player) {
    }

    default void onPrepared(MGUMediaPlayer player) {
    }

    default void onBufferingUpdate(MGUMediaPlayer player, int percent) {
    }

    default void onSeekComplete(MGUMediaPlayer player) {
    }

    default void onVideoSizeChanged(MGUMediaPlayer player, int width, int height, int sarNum, int sarDen) {
    }

    default boolean dataCallback(MGUMediaPlayer player, int type, int size, byte[] data) {
        return false;
    }

    default void onRenderViewDidChange(MGUMediaPlayer player, int x, int y, int width, int height) {
    }

    default void onSeiInfo(MGUMediaPlayer player, byte[] data) {
    }

    default void onAIInfo(MGUMediaPlayer player, int what, String extra) {
    }

    default void onPreCompletion(MGUMediaPlayer player) {
    }

    default void onDotSeekComplete(MGUMediaPlayer player) {
    }

    default void onTimedText(MGUMediaPlayer player, Rect bounds, String text) {
    }

    default void onBufferSeek(MGUMediaPlayer player, int position) {
    }

    default void onAudioRenderDataCallback(MGUMediaPlayer player, byte[] data) {
    }

    default void onAudioRenderDataCallback(MGUMediaPlayer player, byte[] data, int size, int sampleRate, int channels, int bitDepth) {
    }

    default boolean onBitrateChangeReq(MGUMediaPlayer player, int newWidth, int newHeight) {
        return false;
    }

    default void onIPv6FailedInfo() {
    }

    default void onHttpProxyError(MGUMediaPlayer player, String proxyUrl, int errorCode) {
    }

    default void onPlayPercent(MGUMediaPlayer player, int percent) {
    }

    default boolean onInfo(MGUMediaPlayer player, int what, int extra) {
        return false;
    }

    default void onComplete(MGUMediaPlayer player, int what, int count, int duration) {
    }

    default boolean onError(MGUMediaPlayer player, int what, int extra) {
        return false;
    }

    /** level 2: a warning the player recovers from by itself; any other level stops playback. */
    default boolean onError(MGUMediaPlayer player, int what, int extra, int level) {
        return false;
    }

    default boolean onError(MGUMediaPlayer player, int what, int extra, Bundle bundle) {
        return false;
    }

    default void onCdnIPChange(MGUMediaPlayer player, String cdnIp) {
    }
}
