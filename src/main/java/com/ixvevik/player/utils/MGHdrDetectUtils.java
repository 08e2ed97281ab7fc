package com.ixvevik.player.utils;

import android.content.res.Resources;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

/**
 * What the device shows and decodes: HDR screen and wide colour from the system configuration,
 * HDR formats from the decoders' profiles. The luminance values are the screen's HDR figures,
 * 0 where the system gives none.
 */
public class MGHdrDetectUtils {

    public static boolean isDeviceSupportHDR() {
        return Resources.getSystem().getConfiguration().isScreenHdr();
    }

    public static boolean isDeviceSupportWideColor() {
        return Resources.getSystem().getConfiguration().isScreenWideColorGamut();
    }

    public static boolean isDeviceSupportHDR10() {
        return decodes("video/hevc", MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10);
    }

    public static boolean isDeviceSupportHDR10Plus() {
        return decodes("video/hevc", MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus);
    }

    public static boolean isDeviceSupportHLG() {
        return decodes("video/hevc", MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10);
    }

    public static boolean isDeviceSupportDolbyVision() {
        return decodes("video/dolby-vision", -1);
    }

    public static float getDevicesMaxLuminance() {
        return luminance("persist.sys.hdr.max_luminance");
    }

    public static float getDevicesMaxAverageLuminance() {
        return luminance("persist.sys.hdr.max_avg_luminance");
    }

    public static float getDevicesMinLuminance() {
        return luminance("persist.sys.hdr.min_luminance");
    }

    /** The CUVA BT.2020 colour correction is for Huawei HDR screens. */
    public static boolean isEnableHuaWeiMgCuvaBt2020Correction() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && isDeviceSupportHDR();
    }

    private static float luminance(String key) {
        try {
            return Float.parseFloat(String.valueOf(Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "0")));
        } catch (Exception | LinkageError e) {
            return 0f;
        }
    }

    private static boolean decodes(String mime, int profile) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mime)) continue;
                if (profile < 0) return true;
                for (MediaCodecInfo.CodecProfileLevel pl : info.getCapabilitiesForType(type).profileLevels) {
                    if (pl.profile == profile) return true;
                }
            }
        }
        return false;
    }
}
