package com.ixvevik.player;

import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Log;

import java.util.Locale;

/** A decoder that can play a mime type, ranked: hardware 800, unknown 600, software 200. */
public class MediaCodecCandidate {
    public static final int RANK_HARDWARE = 800;
    public static final int RANK_UNKNOWN = 600;
    public static final int RANK_SOFTWARE = 200;

    public MediaCodecInfo codecInfo;
    public int rank;
    public String mimeType;

    public static MediaCodecCandidate setupCandidate(MediaCodecInfo codecInfo, String mimeType) {
        if (codecInfo == null) return null;
        String name = codecInfo.getName().toLowerCase(Locale.US);
        MediaCodecCandidate candidate = new MediaCodecCandidate();
        candidate.codecInfo = codecInfo;
        candidate.mimeType = mimeType;
        if (Build.VERSION.SDK_INT >= 29) {
            candidate.rank = codecInfo.isSoftwareOnly() ? RANK_SOFTWARE
                    : codecInfo.isHardwareAccelerated() ? RANK_HARDWARE : RANK_UNKNOWN;
        } else if (name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.contains("ffmpeg")) {
            candidate.rank = RANK_SOFTWARE;
        } else {
            candidate.rank = name.startsWith("omx.") || name.startsWith("c2.") ? RANK_HARDWARE : RANK_UNKNOWN;
        }
        return candidate;
    }

    public void dumpProfileLevels(String mimeType) {
        for (MediaCodecInfo.CodecProfileLevel pl : codecInfo.getCapabilitiesForType(mimeType).profileLevels) {
            Log.i("MediaCodecCandidate", String.format(Locale.US, "  %s profile=%d level=%d", codecInfo.getName(), pl.profile, pl.level));
        }
    }
}
