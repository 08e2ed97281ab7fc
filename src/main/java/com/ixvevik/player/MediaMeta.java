package com.ixvevik.player;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The engine's media metadata bundle: format keys and a "streams" list of one bundle per stream.
 */
public class MediaMeta {
    public Bundle mediaMeta;
    public final ArrayList<StreamMeta> streams = new ArrayList<>();

    public static MediaMeta parse(Bundle bundle) {
        if (bundle == null) return null;
        MediaMeta meta = new MediaMeta();
        meta.mediaMeta = bundle;
        ArrayList<Bundle> list = bundle.getParcelableArrayList("streams");
        if (list == null) return meta;
        for (int i = 0; i < list.size(); i++) {
            StreamMeta stream = new StreamMeta(i, list.get(i));
            meta.streams.add(stream);
        }
        return meta;
    }

    public ArrayList<StreamMeta> getStreams() {
        return streams;
    }

    public static class StreamMeta {
        public final int index;
        public final Bundle meta;
        public final String type;
        public final String language;
        public final String codecName;
        public final long bitrate;
        public final int width;
        public final int height;
        public final boolean dolby;

        public StreamMeta(int index, Bundle meta) {
            this.index = meta.getInt("index", index);
            this.meta = meta;
            this.type = meta.getString("type", "unknown");
            this.language = meta.getString("language", "und");
            this.codecName = meta.getString("codec_name", "");
            this.bitrate = meta.getLong("bitrate");
            this.width = meta.getInt("width");
            this.height = meta.getInt("height");
            this.dolby = meta.getBoolean("dolby");
        }
    }
}
