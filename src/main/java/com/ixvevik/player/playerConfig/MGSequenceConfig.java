package com.ixvevik.player.playerConfig;

import java.util.ArrayList;
import java.util.List;

/** Logos and banners drawn over the video, each in its own place and time range. */
public class MGSequenceConfig {
    public enum SeqType {
        LOGO, BANNER_LOGO, ENDING_LOGO
    }

    public static class SeqInfo {
        public SeqType type = SeqType.LOGO;
        /** A picture file or URL. */
        public String path;
        /** Position and size, in fractions of the video frame (0..1). */
        public float x, y, width, height;
        /** Shown from startMs to endMs of the programme; endMs <= 0 means to the end. */
        public long startMs, endMs;
    }

    public List<SeqInfo> logoInfos = new ArrayList<>();
}
