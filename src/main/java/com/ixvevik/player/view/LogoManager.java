package com.ixvevik.player.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.ixvevik.player.IMGPlayer;
import com.ixvevik.player.MGMediaPlayer;
import com.ixvevik.player.MGPlayerManager;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.playerConfig.MGSequenceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Logo sequencing for a managed playback: corner logos (LOGO) go to the engine when playback
 * starts; an ending logo (ENDING_LOGO) is shown for its time range after the media ends, before
 * completion is told; banners (BANNER_LOGO) are drawn into snapshots and recordings.
 * state: 0 idle, 1 ready, 3 playing, 4 showing the ending logo, 5 done.
 */
public class LogoManager {
    public static final int STATE_IDLE = 0, STATE_READY = 1, STATE_PLAYING = 3, STATE_ENDING = 4, STATE_DONE = 5;

    public int state = STATE_IDLE;
    private final MGBaseVideoView videoView;
    private final MGPlayerManager manager;
    private final List<MGSequenceConfig.SeqInfo> logos = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endingDone = this::finish;

    public LogoManager(MGBaseVideoView videoView, MGPlayerConfig config, MGPlayerManager manager) {
        this.videoView = videoView;
        this.manager = manager;
        updateConfig(config.getLogoConfig());
    }

    public void updateConfig(MGSequenceConfig config) {
        logos.clear();
        if (config != null) logos.addAll(config.logoInfos);
    }

    public void clearLogos() {
        logos.clear();
    }

    public void prepareStart() {
        if (state == STATE_IDLE) state = STATE_READY;
    }

    /** Starts the player (with its corner logos) unless the ending logo is showing. */
    public void start() {
        IMGPlayer player = manager.getCurrentPlayer();
        if (state == STATE_ENDING) {
            handler.removeCallbacks(endingDone);
            onCompletion();
            return;
        }
        if (player == null) return;
        if (player instanceof MGMediaPlayer) {
            for (MGSequenceConfig.SeqInfo info : logos) {
                if (info.type == MGSequenceConfig.SeqType.LOGO) {
                    ((MGMediaPlayer) player).configTVLogoInfo(info.x, info.y, info.width, info.height, info.path);
                }
            }
        }
        player.start();
        manager.setPlayState(3);
        state = STATE_PLAYING;
    }

    public void pause() {
        handler.removeCallbacks(endingDone);
    }

    public void seekTo(long msec) {
        if (state == STATE_ENDING || state == STATE_DONE) {
            handler.removeCallbacks(endingDone);
            state = STATE_PLAYING;
        }
    }

    public void onCompletion() {
        for (MGSequenceConfig.SeqInfo info : logos) {
            if (info.type == MGSequenceConfig.SeqType.ENDING_LOGO) {
                state = STATE_ENDING;
                handler.postDelayed(endingDone, Math.max(0, info.endMs - info.startMs));
                return;
            }
        }
        finish();
    }

    private void finish() {
        state = STATE_DONE;
        manager.setPlayState(6);
        manager.setTargetState(6);
        videoView.notifyMediaCompletion();
    }

    public boolean isShowing() {
        return state == 2 || state == STATE_ENDING;
    }

    public void reset() {
        handler.removeCallbacks(endingDone);
        state = STATE_IDLE;
    }

    public void release() {
        reset();
        clearLogos();
    }

    /** The snapshot with the banner picture drawn at its place (a copy; the snapshot if no picture). */
    public Bitmap drawBanner(MGMediaPlayer player, Bitmap snapshot, MGSequenceConfig.SeqInfo info) {
        Bitmap banner = info.path == null ? null : BitmapFactory.decodeFile(info.path);
        if (banner == null) return snapshot;
        Bitmap out = snapshot.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        new Canvas(out).drawBitmap(banner, null, new RectF(info.x * w, info.y * h, (info.x + info.width) * w, (info.y + info.height) * h), null);
        return out;
    }

    /** The engine draws the banner into the recording. */
    public void startRecordingBanner(MGMediaPlayer player, MGSequenceConfig.SeqInfo banner) {
        if (banner != null) player.configTVLogoInfo(banner.x, banner.y, banner.width, banner.height, banner.path);
    }
}
