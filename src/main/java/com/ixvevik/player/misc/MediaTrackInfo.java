package com.ixvevik.player.misc;

import com.ixvevik.player.MediaMeta;

/** A track read from the engine's stream metadata. */
public class MediaTrackInfo implements ITrackInfo {
    private int trackType = 0xFF;
    private final MediaMeta.StreamMeta streamMeta;

    public MediaTrackInfo(MediaMeta.StreamMeta streamMeta) {
        this.streamMeta = streamMeta;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public int getTrackIndex() {
        return streamMeta.index;
    }

    @Override
    public boolean getTrackIsdolby() {
        return streamMeta.dolby;
    }

    @Override
    public String getLanguage() {
        return streamMeta.language;
    }

    @Override
    public String getCodecName() {
        return streamMeta.codecName;
    }

    @Override
    public String getInfoInline() {
        return streamMeta.type + ", " + streamMeta.codecName + ", " + streamMeta.language
                + (streamMeta.width > 0 ? ", " + streamMeta.width + "x" + streamMeta.height : "")
                + (streamMeta.bitrate > 0 ? ", " + streamMeta.bitrate + "bps" : "");
    }

    @Override
    public int getAudioIndex() {
        return streamMeta.meta.getInt("audio_index", streamMeta.index);
    }

    @Override
    public int getAudioType() {
        return streamMeta.meta.getInt("audio_type");
    }

    @Override
    public int getAudioChannels() {
        return streamMeta.meta.getInt("channels");
    }

    @Override
    public int getAudioSampleRate() {
        return streamMeta.meta.getInt("sample_rate");
    }

    @Override
    public int getRotation() {
        return streamMeta.meta.getInt("rotation");
    }

    @Override
    public String getVideoFrameRate() {
        return streamMeta.meta.getString("fps", "");
    }

    @Override
    public String getVideoResolution() {
        return streamMeta.width + "x" + streamMeta.height;
    }

    @Override
    public String toString() {
        return "MediaTrackInfo{" + trackType + ", " + getTrackIndex() + ", " + getInfoInline() + "}";
    }
}
