package com.ixvevik.player.misc;

/** One audio, video or subtitle track of the playing source. */
public interface ITrackInfo {
    int getTrackType();

    int getTrackIndex();

    boolean getTrackIsdolby();

    String getLanguage();

    String getCodecName();

    String getInfoInline();

    int getAudioIndex();

    int getAudioType();

    int getAudioChannels();

    int getAudioSampleRate();

    int getRotation();

    String getVideoFrameRate();

    String getVideoResolution();
}
