package com.belvavex.interfaces;

import android.os.Bundle;
import android.view.View;

import com.belvavex.MGUMPConstValue;
import com.belvavex.MGUPlayerDotInfo;
import com.belvavex.StreamInfo;
import com.belvavex.configs.MGUPlayerConfig;
import com.belvavex.configs.MGUSequenceConfig;
import com.ixvevik.player.playerConfig.MGOnlineConfig;
import com.valrerex.capability.playcontract.lifecycle.PlayerLifecycle;

import java.util.List;
import java.util.Map;

/**
 * The uniform player: one API over the three cores (the engine through MGUMGPlayer, VideoView,
 * the system MediaPlayer). Java, so that Kotlin callers read its getters as properties; what a
 * core lacks has a default body here that does nothing and answers "none".
 */
public interface MGUMediaPlayer {
    View view();

    void setVideoPath(String path);

    void start();

    void pause();

    void resume();

    void seekTo(int msec);

    void stopPlayback();

    boolean isPlaying();

    int getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    String getPlayerId();

    /** The engine object behind this player; null once released. */
    Object getPlayer();

    void registerPlayerListener(MGUPlayerListener listener);

    void unRegisterPlayerListener(MGUPlayerListener listener);

    void setVolume(float volume);

    void setMute(boolean isMute);

    /** Where the next prepared stream starts, in ms. */
    void setSeekAtStart(int msec);

    void setScaleMode(MGUMPConstValue.MGUScaleMode mode);

    /** Plays another stream in this player, from position ms. */
    void switchProgram(String url, long position);

    PlayerLifecycle getPlayerLifecycle();

    void setPlaybackVolume(float volume);

    void setBrightness(float brightness);

    boolean isOnlyAudioStream();

    default void setVideoPath(StreamInfo streamInfo) {
    }

    default void configure(MGUPlayerConfig config) {
    }

    default void configureJson(MGOnlineConfig onlineConfig) {
    }

    default void setVideoRenderType(MGUMPConstValue.MGRenderMode mode) {
    }

    default void playQuality(String url, MGUMPConstValue.MGUChangeQualityMode mode, MGUSequenceConfig config) {
    }

    default void playQuality(StreamInfo streamInfo, MGUMPConstValue.MGUChangeQualityMode mode, MGUSequenceConfig config) {
    }

    default void playLiveSeek(int position) {
    }

    default void playLiveSeek(String url, int position) {
    }

    default boolean isInSwitchProgram() {
        return false;
    }

    default boolean setPlaybackRate(float rate) {
        return false;
    }

    default float getMaxPlaybackRate() {
        return 1f;
    }

    default int setAppMapToSqm(Map<?, ?> appMap) {
        return -1;
    }

    default void addSQMParameter(Map<String, String> params) {
    }

    default long getCurrentPTS() {
        return 0;
    }

    default String getCdnIp() {
        return "";
    }

    default String getCdnDomain() {
        return "";
    }

    default String getCurrentDomain() {
        return "";
    }

    default String getCurrentProtocol() {
        return "";
    }

    default String getGetTargetServiceIp() {
        return "";
    }

    default String getGetErrorSession() {
        return "";
    }

    default String getDebugInfoStr() {
        return "";
    }

    default String playerSupportMethods() {
        return "";
    }

    default int getDownloadSpeed() {
        return 0;
    }

    default long getVideoCachedDuration() {
        return 0;
    }

    default long getAudioCachedDuration() {
        return 0;
    }

    default double getAVq2dBaseTime() {
        return 0;
    }

    default int getVideoSarNum() {
        return 1;
    }

    default int getVideoSarDen() {
        return 1;
    }

    default int getBufferingPercentage() {
        return 0;
    }

    default int getBufferPercentage() {
        return 0;
    }

    default boolean isPlayable() {
        return false;
    }

    default int getCurAdIndex() {
        return -1;
    }

    default void setMaxBufferDurSec(int seconds) {
    }

    default Bundle getStatisticsPeriodDownloadInfos() {
        return new Bundle();
    }

    default boolean seekToDotInfo(List<MGUPlayerDotInfo> dotInfos) {
        return false;
    }

    default MGUITrackInfo[] getAudioTracks() {
        return new MGUITrackInfo[0];
    }

    default MGUITrackInfo[] getSubtitleTracks() {
        return new MGUITrackInfo[0];
    }

    default int getSelectedTrack(int trackType) {
        return -1;
    }

    default int selectAudio(int index) {
        return -1;
    }

    default int selectSubtitle(int index) {
        return -1;
    }

    default void showSubtitle(boolean show) {
    }

    default void setSubtitleFontColor(int color) {
    }

    default float getSubtitleBottomMargin() {
        return 0f;
    }

    default void setSubtitleBottomMargin(float marginPercent) {
    }

    default void setOnSubtitleListener(MGUPlayerSubtitleListener listener) {
    }

    default void setOnReuseInfoListener(MGUPlayerReuseInfoListener listener) {
    }

    default boolean isPlayerReuse() {
        return false;
    }
}
