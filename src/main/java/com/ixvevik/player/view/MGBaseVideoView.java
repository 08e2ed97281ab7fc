package com.ixvevik.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ixvevik.player.IMGPlayer;
import com.ixvevik.player.IMGPlayerListener;
import com.ixvevik.player.MGPlayerManager;
import com.ixvevik.player.misc.ITrackInfo;

/**
 * A view that plays through an MGPlayerManager into its render view (a SurfaceRenderView). The
 * players report to mPlayerListener, which keeps the manager's state (prepared, started, done,
 * error) and hands every event on to the app's listener.
 */
public class MGBaseVideoView extends FrameLayout {
    private static final int STATE_PREPARED = 2, STATE_STARTED = 3, STATE_COMPLETED = 6, STATE_ERROR = -1;

    public RenderView mRenderView;
    protected final MGPlayerManager playerManager;
    private IMGPlayerListener appListener;
    private int videoWidth, videoHeight, videoSarNum, videoSarDen;

    public final IMGPlayerListener mPlayerListener = new IMGPlayerListener() {
        @Override
        public void onPrepared(IMGPlayer player) {
            playerManager.setPlayState(STATE_PREPARED);
            if (appListener != null) appListener.onPrepared(player);
            if (playerManager.getTargetState() == STATE_STARTED) playerManager.start();
        }

        @Override
        public void onPreCompletion(IMGPlayer player) {
            if (appListener != null) appListener.onPreCompletion(player);
        }

        @Override
        public void onCompletion(IMGPlayer player, int code, int extra1, int extra2) {
            playerManager.setPlayState(STATE_COMPLETED);
            playerManager.setTargetState(STATE_COMPLETED);
            if (appListener != null) appListener.onCompletion(player, code, extra1, extra2);
        }

        @Override
        public void onBufferingUpdate(IMGPlayer player, int percent) {
            if (appListener != null) appListener.onBufferingUpdate(player, percent);
        }

        @Override
        public void onSeekComplete(IMGPlayer player) {
            if (appListener != null) appListener.onSeekComplete(player);
        }

        @Override
        public void onDotSeekComplete(IMGPlayer player) {
            if (appListener != null) appListener.onDotSeekComplete(player);
        }

        @Override
        public void onVideoSizeChanged(IMGPlayer player, int width, int height, int sarNum, int sarDen) {
            videoWidth = width;
            videoHeight = height;
            videoSarNum = sarNum;
            videoSarDen = sarDen;
            if (mRenderView != null) mRenderView.setVideoSize(width, height);
            if (appListener != null) appListener.onVideoSizeChanged(player, width, height, sarNum, sarDen);
        }

        @Override
        public boolean onError(IMGPlayer player, int what, int extra) {
            playerManager.setPlayState(STATE_ERROR);
            playerManager.setTargetState(STATE_ERROR);
            return appListener != null && appListener.onError(player, what, extra);
        }

        @Override
        public boolean onError(IMGPlayer player, int code, int extra1, int extra2) {
            return appListener != null && appListener.onError(player, code, extra1, extra2);
        }

        @Override
        public boolean onInfo(IMGPlayer player, int what, int extra) {
            return appListener != null && appListener.onInfo(player, what, extra);
        }

        @Override
        public void onTimedText(IMGPlayer player, MGTimedText text) {
            if (appListener != null) appListener.onTimedText(player, text);
        }

        @Override
        public void onSeiInfo(IMGPlayer player, byte[] info) {
            if (appListener != null) appListener.onSeiInfo(player, info);
        }

        @Override
        public void onAIInfo(IMGPlayer player, int code, String info) {
            if (appListener != null) appListener.onAIInfo(player, code, info);
        }

        @Override
        public void onBitrateChangeReq(IMGPlayer player, int what, int extra) {
            if (appListener != null) appListener.onBitrateChangeReq(player, what, extra);
        }

        @Override
        public void onBufferSeek(IMGPlayer player, int seekCache) {
            if (appListener != null) appListener.onBufferSeek(player, seekCache);
        }

        @Override
        public void onCdnIPChange(IMGPlayer player, String ip) {
            if (appListener != null) appListener.onCdnIPChange(player, ip);
        }

        @Override
        public void onHttpProxyError(IMGPlayer player, String url, int errorCode) {
            if (appListener != null) appListener.onHttpProxyError(player, url, errorCode);
        }

        @Override
        public void onAudioRenderDataCallback(IMGPlayer player, byte[] data) {
            if (appListener != null) appListener.onAudioRenderDataCallback(player, data);
        }

        @Override
        public boolean dataCallback(IMGPlayer player, int type, int code, byte[] data) {
            return appListener != null && appListener.dataCallback(player, type, code, data);
        }

        @Override
        public void onIPv6FailedInfo() {
            if (appListener != null) appListener.onIPv6FailedInfo();
        }
    };

    public MGBaseVideoView(Context context) {
        this(context, null);
    }

    public MGBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerManager = new MGPlayerManager(context, this);
        setRenderView(new SurfaceRenderView(context));
    }

    private void setRenderView(RenderView renderView) {
        if (mRenderView != null) removeView(mRenderView.getView());
        mRenderView = renderView;
        addView(renderView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public MGPlayerManager getPlayerManager() {
        return playerManager;
    }

    public void setPlayerListener(IMGPlayerListener listener) {
        appListener = listener;
    }

    public void setVideoPath(String path) {
        playerManager.setVideoPath(path);
        newBindSurfaceHolder(playerManager.getCurrentPlayer());
    }

    /** Starts now if prepared, else as soon as the player is. */
    public void start() {
        newBindSurfaceHolder(playerManager.getCurrentPlayer());
        playerManager.setTargetState(STATE_STARTED);
        playerManager.start();
    }

    /** The released player no longer draws here, and its video size is forgotten. */
    public void release() {
        mRenderView.bindPlayer(null);
        videoWidth = videoHeight = videoSarNum = videoSarDen = 0;
    }

    /** A new player is about to replace the current one: the old one no longer draws here. */
    public void startSwitching() {
        mRenderView.bindPlayer(null);
    }

    public void newBindSurfaceHolder(IMGPlayer player) {
        mRenderView.bindPlayer(player);
    }

    /** The manager's current player takes over the render view. */
    public void switchRenderView() {
        newBindSurfaceHolder(playerManager.getCurrentPlayer());
    }

    /** The media played to its end (no logo sequence to finish first). */
    public void notifyMediaCompletion() {
        if (appListener != null) appListener.onCompletion(playerManager.getCurrentPlayer(), IMGPlayer.MEDIA_INFO_VIDEO_RENDERD_COMPLETE, 0, 0);
    }

    /** Tells the app how many subtitle tracks the new player has (info 802, METADATA_UPDATE). */
    public void notifySubtitleAdd() {
        IMGPlayer player = playerManager.getCurrentPlayer();
        ITrackInfo[] subtitles = player == null ? null : player.getSubtitleTracks();
        if (appListener != null && subtitles != null && subtitles.length > 0) {
            appListener.onInfo(player, IMGPlayer.MEDIA_INFO_METADATA_UPDATE, subtitles.length);
        }
    }

    /** The view the picture is drawn in. */
    public android.view.View getRenderView() {
        return mRenderView == null ? null : mRenderView.getView();
    }

    /** FILL stretches the picture over the whole view; otherwise it keeps its aspect ratio. */
    public void setScaleFill(boolean fill) {
        if (mRenderView instanceof SurfaceRenderView) ((SurfaceRenderView) mRenderView).setFill(fill);
    }

    public String getPlayerID() {
        return playerManager.getPlayerId();
    }

    /** The player playing here; null when none. */
    public IMGPlayer getPlayer() {
        return playerManager.getCurrentPlayer();
    }

    public boolean isPlaying() {
        IMGPlayer player = playerManager.getCurrentPlayer();
        return player != null && player.isPlaying();
    }

    public void pause() {
        playerManager.pause();
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoSarNum() {
        return videoSarNum;
    }

    public int getVideoSarDen() {
        return videoSarDen;
    }
}
