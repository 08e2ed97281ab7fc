package com.ixvevik.player.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/** Tells the streaming protocol of a URL, and live from on-demand sources. */
public class ProtocolUtils {

    /** "rtmp", "flv", "hls", "dash", "mp4", "file", another extension, or "" for an empty URL. */
    public static String getProtocol(String url) {
        if (TextUtils.isEmpty(url)) return "";
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
        if (scheme.startsWith("rtmp")) return "rtmp";
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (path.endsWith(".m3u8")) return "hls";
        if (path.endsWith(".flv")) return "flv";
        if (path.endsWith(".mpd")) return "dash";
        int dot = path.lastIndexOf('.');
        if (dot >= 0 && dot > path.lastIndexOf('/')) return path.substring(dot + 1);
        return scheme.equals("file") || scheme.equals("content") || scheme.isEmpty() ? "file" : scheme;
    }

    /** RTMP and FLV streams, and HLS/DASH URLs that name a live channel. */
    public static boolean isLiveStream(String url) {
        String protocol = getProtocol(url);
        if (protocol.equals("rtmp") || protocol.equals("flv")) return true;
        return (protocol.equals("hls") || protocol.equals("dash")) && url.toLowerCase(Locale.US).contains("live");
    }

    public static boolean isOnDemandStream(String url) {
        return !TextUtils.isEmpty(url) && !isLiveStream(url);
    }
}
