package com.ixvevik.player.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Whether the device decodes Dolby surround audio (AC-3 / E-AC-3) itself. */
public class DolbyDeviceUtils {
    private static Boolean devSurDolby;

    public static synchronized boolean isDevSurDolby() {
        if (devSurDolby == null) {
            devSurDolby = false;
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase("audio/ac3") || type.equalsIgnoreCase("audio/eac3")) devSurDolby = true;
                }
            }
        }
        return devSurDolby;
    }
}
