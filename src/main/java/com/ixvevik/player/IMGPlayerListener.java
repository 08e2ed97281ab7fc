package com.ixvevik.player;

import com.ixvevik.player.view.MGTimedText;

/** Events of one player, as IMGPlayer.setPlayerEventLisenter hands them on. */
public interface IMGPlayerListener {
    void onPrepared(IMGPlayer player);

    void onPreCompletion(IMGPlayer player);

    void onCompletion(IMGPlayer player, int code, int extra1, int extra2);

    void onBufferingUpdate(IMGPlayer player, int percent);

    void onSeekComplete(IMGPlayer player);

    void onDotSeekComplete(IMGPlayer player);

    void onVideoSizeChanged(IMGPlayer player, int width, int height, int sarNum, int sarDen);

    boolean onError(IMGPlayer player, int what, int extra);

    boolean onError(IMGPlayer player, int code, int extra1, int extra2);

    boolean onInfo(IMGPlayer player, int what, int extra);

    void onTimedText(IMGPlayer player, MGTimedText text);

    void onSeiInfo(IMGPlayer player, byte[] info);

    void onAIInfo(IMGPlayer player, int code, String info);

    void onBitrateChangeReq(IMGPlayer player, int what, int extra);

    void onBufferSeek(IMGPlayer player, int seekCache);

    void onCdnIPChange(IMGPlayer player, String ip);

    void onHttpProxyError(IMGPlayer player, String url, int errorCode);

    void onAudioRenderDataCallback(IMGPlayer player, byte[] data);

    boolean dataCallback(IMGPlayer player, int type, int code, byte[] data);

    void onIPv6FailedInfo();
}
