package com.valrerex.capability.playcorebusiness.bus;

import android.content.Context;
import android.view.View;

import com.belvavex.MGUMPConstValue;
import com.belvavex.MGUPlayerDotInfo;
import com.belvavex.PlaybackState;
import com.belvavex.interfaces.MGUITrackInfo;
import com.belvavex.interfaces.MGUPlayerSubtitleListener;
import com.belvavex.session.MediaPlayerSession;
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem;
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource;
import com.valrerex.capability.playcorebusiness.mediasource.MediaType;

import java.util.List;
import java.util.Map;

/**
 * What a business player can be asked: transport, quality and rate switches, speed, volume,
 * tracks and subtitles, and what it knows of its stream. Java, so that Kotlin reads its getters
 * as properties.
 */
public interface PlaybackController {
    void replay(MediaItem mediaItem);

    void replay();

    MediaPlayerSession getPlaySession();

    MediaType getVideoType();

    void pause();

    void resume();

    void seekTo(long mSec);

    void playLiveSeek(long mSec);

    void playLiveSeek(String url, long mSec);

    void playAudioOnly(long currentPositionInDuration, MediaSource mediaSource);

    void switchRate(MediaSource mediaSource);

    void playQuality(MediaItem mediaItem);

    void releasePlayer();

    int getVideoHeight();

    int getVideoWidth();

    long getDuration();

    long getCurrentPosition();

    long getVideoCachedDuration();

    List<Float> getSupportSpeedList();

    float getPlaySpeed();

    void setPlaySpeed(float speed);

    MGUMPConstValue.MGUScaleMode getScaleModel();

    /** Download speed as a text such as "976KB/s". */
    String getDownloadSpeed();

    PlaybackState getPlayState();

    String getPlayerId();

    boolean isPlaying();

    boolean isPlayerPlaying();

    void setMutePlay(boolean isMute);

    void setScaleModel(MGUMPConstValue.MGUScaleMode mode);

    void setBrightness(float valueBrightness);

    void setPlaybackVolume(float valueSound);

    boolean seekToDotInfo(List<MGUPlayerDotInfo> dotInfoList);

    String playerSupportMethods();

    int getRenderBottomY();

    View getPlayerRenderView();

    String getCurrentProtocol();

    String getPlayCdnIp();

    int getVideoSarDen();

    int getVideoSarNum();

    boolean isPlayerValid();

    boolean isRenderStarted();

    boolean isSupportThreeSpeed();

    void setThreeHundredVolume(boolean threeVolume);

    MGUITrackInfo[] getSubtitleTracks();

    MGUITrackInfo[] getAudioTracks();

    int getSelectedTrack(int trackType);

    float getSubtitleBottomMargin();

    boolean isSupportMultiSubtitleTrack();

    boolean isSupportMultiAudioTrack();

    void showSubtitle(boolean isShow);

    Integer selectAudio(int index);

    int selectSubtitle(int index);

    void setSubtitleBottomMargin(float marginBottom);

    void setOnSubtitleListener(MGUPlayerSubtitleListener listener);

    long getCurrentPTS();

    void setAppMapToSqm(Map<?, ?> appMap);

    int getCurrentPlayerCore();

    /** The core the next player is created on (1 VideoView, 2 the engine, 3 MediaPlayer). */
    void setNextPlayerCore(int playerCore);

    String getFinalVideoUrl();

    void setIsProgressCallbackEnable(boolean isEnable);

    void executeCommand(String command, Object... args);

    void requestAudioFocus(Context context);
}
