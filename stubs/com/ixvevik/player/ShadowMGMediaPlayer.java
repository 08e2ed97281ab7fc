// Stand-in for the player's native engine (the library behind MGMediaPlayer's native methods),
// which can't run on the JVM: a Robolectric shadow of those methods, named in
// src/test/resources/robolectric.properties. It does plain work from its input: prepareAsync
// reads the source (an HLS playlist over HTTP or from a file), resolves the host through the
// player's HTTP-DNS and DNS-cache callbacks when those options are on, and posts prepared with
// the duration the playlist gives (or an error: unreachable host, HTTP error, no playlist); start
// makes the position advance with looper time up to completion; pause, seek, stop, release,
// tracks and quality switch act on the playlist read. No video is decoded or drawn.
package com.ixvevik.player;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(value = MGMediaPlayer.class, isInAndroidSdk = false)
public class ShadowMGMediaPlayer {
    static final int MEDIA_PREPARED = 1, MEDIA_PLAYBACK_COMPLETE = 2, MEDIA_SEEK_COMPLETE = 4,
            MEDIA_SET_VIDEO_SIZE = 5, MEDIA_ERROR = 100, MEDIA_INFO = 200;
    static final int ERR_IO = 10000001, ERR_TIMED_OUT = 10000002, ERR_NON_HLS = 10000302,
            ERR_INDEX_DOWNLOAD = 10010228, ERR_TCP_OPEN_FAIL = 10005714, ERR_ENOENT = 10000071;
    private static final Pattern ATTR = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    private static long nextId = 1;

    @RealObject private MGMediaPlayer player;
    private Object weakThis;
    private final Map<String, Object> options = new HashMap<>();
    private final Map<Integer, Long> properties = new HashMap<>();
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;

    private String url;
    private Map<String, String> headers = new HashMap<>();
    private Playlist playlist;
    private String session, subSession;
    private boolean prepared, playing, released, rendered;
    private long basePosition, startedAt, seekAtStart;
    private float rate = 1f;
    private long bytesRead;
    private int generation;

    /** What the engine read from a playlist. */
    static class Playlist {
        long durationMs;
        boolean live;
        int segments;
        final List<Map<String, String>> variants = new ArrayList<>();
        final List<Map<String, String>> media = new ArrayList<>();
        Map<String, String> variant;
    }

    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected void native_setup(Object weakThis) {
        this.weakThis = weakThis;
        setNativeHandle(nextId++);
    }

    @Implementation
    protected void _setOption(int category, String name, long value) {
        options.put(name, value);
    }

    @Implementation
    protected void _setOption(int category, String name, String value) {
        options.put(name, value);
    }

    @Implementation
    protected long _getPropertyLong(int property, long defaultValue) {
        Long value = properties.get(property);
        return value == null ? defaultValue : value;
    }

    @Implementation
    protected void _setPropertyLong(int property, long value) {
        properties.put(property, value);
    }

    @Implementation
    protected float _getPropertyFloat(int property, float defaultValue) {
        return property == 10003 ? rate : defaultValue;
    }

    @Implementation
    protected void _setPlaybackRate(float rate) {
        long position = getCurrentPosition();
        this.rate = rate;
        basePosition = position;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Implementation
    protected int _setDataSource(String path, String[] keys, String[] values) throws IOException {
        url = path;
        headers = new HashMap<>();
        for (int i = 0; keys != null && values != null && i < keys.length && i < values.length; i++) {
            headers.put(keys[i], values[i]);
        }
        session = UUID.randomUUID().toString();
        subSession = UUID.randomUUID().toString();
        return 0;
    }

    @Implementation
    protected void seekAtStart(long position) {
        seekAtStart = position;
    }

    @Implementation
    protected void _prepareAsync() {
        final String source = url;
        final int gen = ++generation;
        new Thread(() -> {
            try {
                Playlist list = load(source);
                post(gen, () -> onLoaded(list));
            } catch (EngineError e) {
                post(gen, () -> postEvent(MEDIA_ERROR, e.code, 0, errorBundle(e)));
            }
        }, "engine-prepare").start();
    }

    private void onLoaded(Playlist list) {
        playlist = list;
        prepared = true;
        // the start position comes as seekAtStart, or (setSeekAtStartToF) as the seek_at_start option
        basePosition = Math.min(seekAtStart > 0 ? seekAtStart : toLong(options.get("seek_at_start"), 0), list.durationMs);
        properties.put(20001, 0L);
        properties.put(20002, audioStreamCount() > 0 ? 1L : -1L);
        postEvent(MEDIA_PREPARED, 0, 0, null);
        int[] size = resolution(list.variant);
        if (size[0] > 0) postEvent(MEDIA_SET_VIDEO_SIZE, size[0], size[1], null);
        if (toLong(options.get("start-on-prepared"), 0) != 0) _start();
    }

    @Implementation
    protected void _start() {
        if (!prepared || playing || released) return;
        boolean first = !rendered;
        rendered = true;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (first) {
            Bundle info = new Bundle();
            info.putInt("FirstVideoRenderMS", 0);
            postEvent(MEDIA_INFO, 3, 0, info);
        }
        scheduleCompletion();
    }

    @Implementation
    protected void _pause(long what) {
        if (what != 0 || !playing) return;
        basePosition = getCurrentPosition();
        playing = false;
        clock.removeCallbacks(completion);
    }

    @Implementation
    protected void _stop() {
        if (playing) basePosition = getCurrentPosition();
        playing = false;
        clock.removeCallbacks(completion);
    }

    @Implementation
    protected void _reset() {
        _stop();
        generation++;
        prepared = false;
        playlist = null;
        basePosition = 0;
        startedAt = 0;
        rendered = false;
        seekAtStart = 0;
    }

    @Implementation
    protected void _release() {
        _reset();
        released = true;
        setNativeHandle(0);
    }

    @Implementation
    protected void native_finalize() {
        _release();
    }

    @Implementation
    protected boolean isPlaying() {
        return playing;
    }

    @Implementation
    protected long getDuration() {
        return playlist == null || playlist.live ? 0 : playlist.durationMs;
    }

    @Implementation
    protected long getCurrentPosition() {
        long position = basePosition;
        if (playing) position += (long) ((SystemClock.uptimeMillis() - startedAt) * rate);
        return playlist == null || playlist.live ? position : Math.min(position, playlist.durationMs);
    }

    @Implementation
    protected long getCurrentPTS() {
        return getCurrentPosition() * 90;
    }

    @Implementation
    protected void seekTo(long msec) {
        if (!prepared) return;
        basePosition = playlist.live ? Math.max(0, msec) : Math.max(0, Math.min(msec, playlist.durationMs));
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        postEvent(MEDIA_SEEK_COMPLETE, 0, 0, null);
    }

    @Implementation
    protected String _getSession() {
        return session;
    }

    @Implementation
    protected String _getsubSession() {
        return subSession;
    }

    @Implementation
    protected Bundle getTrafficDataStat(boolean reset) {
        Bundle bundle = new Bundle();
        bundle.putLong("MG_MSG_TRAFFIC_DATA", bytesRead);
        if (reset) bytesRead = 0;
        return bundle;
    }

    /** The variant played, each EXT-X-MEDIA audio and subtitle rendition, as stream bundles. */
    @Implementation
    protected Bundle _getMediaMeta() {
        if (playlist == null) return null;
        ArrayList<Bundle> streams = new ArrayList<>();
        Bundle video = new Bundle();
        video.putString("type", "video");
        int[] size = resolution(playlist.variant);
        video.putInt("width", size[0]);
        video.putInt("height", size[1]);
        String codecs = playlist.variant == null ? "" : attr(playlist.variant, "CODECS");
        video.putString("codec_name", codecs.contains("hvc") || codecs.contains("hev") ? "hevc" : "h264");
        video.putLong("bitrate", playlist.variant == null ? 0 : parseLong(attr(playlist.variant, "BANDWIDTH")));
        video.putString("fps", playlist.variant == null ? "" : attr(playlist.variant, "FRAME-RATE"));
        streams.add(video);
        int audioIndex = 0;
        for (Map<String, String> m : playlist.media) {
            String type = attr(m, "TYPE");
            Bundle stream = new Bundle();
            stream.putString("type", type.equals("AUDIO") ? "audio" : type.equals("SUBTITLES") ? "timedtext" : type.toLowerCase());
            stream.putString("language", attr(m, "LANGUAGE").isEmpty() ? "und" : attr(m, "LANGUAGE"));
            stream.putString("name", attr(m, "NAME"));
            if (type.equals("AUDIO")) {
                boolean dolby = attr(m, "CODECS").contains("ec-3") || attr(m, "CODECS").contains("ac-3");
                stream.putBoolean("dolby", dolby);
                stream.putString("codec_name", dolby ? "eac3" : "aac");
                stream.putInt("audio_index", audioIndex++);
                stream.putInt("channels", (int) parseLong(attr(m, "CHANNELS").split("/")[0]));
            }
            streams.add(stream);
        }
        if (audioIndex == 0 && codecs.contains("mp4a")) {
            Bundle audio = new Bundle();
            audio.putString("type", "audio");
            audio.putString("codec_name", "aac");
            streams.add(audio);
        }
        Bundle meta = new Bundle();
        meta.putString("format", "hls");
        meta.putLong("duration_us", getDuration() * 1000);
        meta.putParcelableArrayList("streams", streams);
        return meta;
    }

    @Implementation
    protected int _setStreamSelected(int stream, boolean select) {
        Bundle meta = _getMediaMeta();
        ArrayList<Bundle> streams = meta == null ? null : meta.getParcelableArrayList("streams");
        if (streams == null || stream < 0 || stream >= streams.size()) return -1;
        String type = streams.get(stream).getString("type");
        int key = "video".equals(type) ? 20001 : "audio".equals(type) ? 20002 : 20013;
        properties.put(key, select ? stream : -1L);
        return 0;
    }

    @Implementation
    protected int _setTypeSelected(int type, int index) {
        properties.put(type == 0 ? 20001 : type == 1 ? 20002 : 20013, (long) index);
        return 0;
    }

    @Implementation
    protected int _SwitchSubtitle(int type, int index) {
        return _setTypeSelected(2, index);
    }

    /** Switches to another rendition at the same position; info 10301 carries the new URL. */
    @Implementation
    protected void _playQuality(String newUrl, int quality) {
        switchTo(newUrl, getCurrentPosition());
    }

    @Implementation
    protected int switchQuality(String newUrl, long position) {
        switchTo(newUrl, position);
        return 0;
    }

    private void switchTo(String newUrl, long position) {
        final int gen = ++generation;
        new Thread(() -> {
            try {
                Playlist list = load(newUrl);
                post(gen, () -> {
                    url = newUrl;
                    playlist = list;
                    basePosition = list.live ? position : Math.min(position, list.durationMs);
                    startedAt = SystemClock.uptimeMillis();
                    scheduleCompletion();
                    int[] size = resolution(list.variant);
                    if (size[0] > 0) postEvent(MEDIA_SET_VIDEO_SIZE, size[0], size[1], null);
                    postEvent(MEDIA_INFO, 10301, 0, newUrl);
                });
            } catch (EngineError e) {
                post(gen, () -> postEvent(MEDIA_ERROR, e.code, 0, errorBundle(e)));
            }
        }, "engine-switch").start();
    }

    private void scheduleCompletion() {
        clock.removeCallbacks(completion);
        if (!playing || playlist == null || playlist.live) return;
        long left = playlist.durationMs - getCurrentPosition();
        clock.postDelayed(completion, Math.max(0, (long) (left / rate)));
    }

    private void complete() {
        if (!playing) return;
        basePosition = playlist.durationMs;
        playing = false;
        postEvent(MEDIA_PLAYBACK_COMPLETE, 1, 0, null);
    }

    // ---- reading the source

    static class EngineError extends Exception {
        final int code;

        EngineError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private Playlist load(String source) throws EngineError {
        if (source == null || source.isEmpty()) throw new EngineError(ERR_ENOENT, "no data source");
        String text = read(source);
        Playlist list = parse(text);
        if (!list.variants.isEmpty()) {
            Map<String, String> variant = list.variants.get(0);
            String mediaUrl = resolve(source, variant.get("URI"));
            Playlist media = parse(read(mediaUrl));
            media.variants.addAll(list.variants);
            media.media.addAll(list.media);
            media.variant = variant;
            return media;
        }
        return list;
    }

    private String read(String source) throws EngineError {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme();
        try {
            byte[] data;
            if (scheme.equals("http") || scheme.equals("https")) {
                data = httpGet(source, uri.getHost());
            } else {
                File file = new File(scheme.equals("file") ? uri.getPath() : source);
                data = java.nio.file.Files.readAllBytes(file.toPath());
            }
            bytesRead += data.length;
            return new String(data, "UTF-8");
        } catch (java.nio.file.NoSuchFileException | FileNotFoundException e) {
            throw new EngineError(ERR_ENOENT, e.toString());
        } catch (IOException e) {
            throw new EngineError(ERR_IO, e.toString());
        }
    }

    private byte[] httpGet(String source, String host) throws EngineError, IOException {
        String target = source;
        String ips = lookUp(host);
        if (ips != null) {
            String ip = ips.split(",")[0].split(";")[0].trim();
            if (!ip.isEmpty()) target = source.replaceFirst("//" + Pattern.quote(host), "//" + ip);
        }
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) new URL(target).openConnection();
            int timeout = (int) Math.max(1000, toLong(options.get("timeout"), 5_000_000) / 1000);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
            int code = conn.getResponseCode();
            if (code != 200) throw new EngineError(ERR_INDEX_DOWNLOAD, "HTTP " + code + " for " + source);
        } catch (ConnectException | UnknownHostException e) {
            throw new EngineError(ERR_TCP_OPEN_FAIL, e.toString());
        } catch (SocketTimeoutException e) {
            throw new EngineError(ERR_TIMED_OUT, e.toString());
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    /**
     * The DNS cache first (when dns_cache is on), then HTTP-DNS (when http_dns_enable is on);
     * a fresh HTTP-DNS answer is handed back as info 26100004 so the player caches it.
     */
    private String lookUp(String host) {
        if (host == null || host.matches("[0-9.]+") || host.contains(":")) return null;
        String ips = null;
        if (toLong(options.get("dns_cache_enable"), 0) != 0) {
            ips = (String) callStatic("getIpsByDnsCache", host);
        }
        if (ips == null && toLong(options.get("http_dns_enable"), 0) != 0) {
            ips = (String) callStatic("getIpsByHttpDns", host);
            if (ips != null) {
                Bundle bundle = new Bundle();
                bundle.putString("Domain", host);
                // "v4s,v6s" with both parts, else the one list there is
                bundle.putString("dnsCache", ips.startsWith(",") || ips.endsWith(",") ? ips.replace(",", "") : ips);
                final Bundle info = bundle;
                post(generation, () -> postEvent(MEDIA_INFO, 26100004, 0, info));
            }
        }
        return ips;
    }

    static Playlist parse(String text) throws EngineError {
        if (text == null || !text.trim().startsWith("#EXTM3U")) throw new EngineError(ERR_NON_HLS, "not an HLS playlist");
        Playlist list = new Playlist();
        list.live = true;
        double total = 0;
        Map<String, String> pending = null;
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                total += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
                list.segments++;
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                list.live = false;
            } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                pending = attributes(line.substring(18));
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                list.media.add(attributes(line.substring(13)));
            } else if (!line.isEmpty() && !line.startsWith("#") && pending != null) {
                pending.put("URI", line);
                list.variants.add(pending);
                pending = null;
            }
        }
        if (!list.variants.isEmpty()) list.live = false;
        list.durationMs = Math.round(total * 1000);
        return list;
    }

    private static Map<String, String> attributes(String text) {
        Map<String, String> map = new HashMap<>();
        Matcher m = ATTR.matcher(text);
        while (m.find()) {
            String v = m.group(2);
            map.put(m.group(1), v.startsWith("\"") ? v.substring(1, v.length() - 1) : v);
        }
        return map;
    }

    private static String resolve(String base, String ref) {
        if (ref.contains("://")) return ref;
        try {
            return new URL(new URL(base.startsWith("/") ? "file:" + base : base), ref).toString();
        } catch (IOException e) {
            return ref;
        }
    }

    private static String attr(Map<String, String> map, String key) {
        String v = map.get(key);
        return v == null ? "" : v;
    }

    private static int[] resolution(Map<String, String> variant) {
        String res = variant == null ? "" : attr(variant, "RESOLUTION");
        String[] wh = res.split("x");
        return wh.length == 2 ? new int[]{(int) parseLong(wh[0]), (int) parseLong(wh[1])} : new int[]{0, 0};
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long toLong(Object value, long fallback) {
        if (value instanceof Long) return (Long) value;
        return value == null ? fallback : parseLong(String.valueOf(value));
    }

    private int audioStreamCount() {
        int n = 0;
        for (Map<String, String> m : playlist.media) if ("AUDIO".equals(attr(m, "TYPE"))) n++;
        return n;
    }

    private Bundle errorBundle(EngineError e) {
        Bundle bundle = new Bundle();
        bundle.putInt("mg_err_level", 3);
        bundle.putString("Failed_Detail_Des", e.getMessage());
        bundle.putString("URL", url);
        return bundle;
    }

    // ---- talking to the Java side

    /** Runs on the main looper unless a later prepare/reset/switch made it stale. */
    private void post(int gen, Runnable action) {
        clock.post(() -> {
            if (gen == generation && !released) action.run();
        });
    }

    private void postEvent(int what, int arg1, int arg2, Object obj) {
        callStatic("postEventFromNative", what, arg1, arg2, obj);
    }

    private Object callStatic(String name, Object... args) {
        try {
            for (Method m : MGMediaPlayer.class.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length + 1) {
                    m.setAccessible(true);
                    Object[] all = new Object[args.length + 1];
                    all[0] = weakThis;
                    System.arraycopy(args, 0, all, 1, args.length);
                    return m.invoke(null, all);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
        throw new IllegalStateException("no " + name);
    }

    private void setNativeHandle(long handle) {
        try {
            Field f = MGMediaPlayer.class.getDeclaredField("mNativeMediaPlayer");
            f.setAccessible(true);
            f.setLong(player, handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
