/*
 * Owns the media-player lifecycle behind one video view. A factory creates each player, and
 * openVideo configures it and prepares it asynchronously, handing over one-shot values such as a
 * start seek, a display start sequence, an HDR overlay request and a decode-type override. The
 * same player is torn down and rebuilt for reconnects, live seeks, instant quality or program
 * switches, Dolby main-track changes and software fallback; maintainPlayerConfig then re-applies
 * the remembered user settings to the new player. For progressive HLS quality switches, a second
 * player is prepared beside the current one and swapped in from the anonymous
 * PlayerManagerListener callbacks. While recording, a Handler loop feeds scaled snapshots to the
 * player's native encoder.
 */
package com.ixvevik.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;

import com.ixvevik.player.MGException.MGIllegalArgumentException;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.playerConfig.MGFunctionConfig;
import com.ixvevik.player.playerConfig.MGOnlineConfig;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.playerConfig.MGSequenceConfig;
import com.ixvevik.player.sqm.MgPlayerSQM;
import com.ixvevik.player.utils.DrmUtils;
import com.ixvevik.player.view.LogoManager;
import com.ixvevik.player.view.MGBaseVideoView;
import com.ixvevik.player.view.MGVideoView;
import com.ixvevik.player.view.RenderView;
import com.ixvevik.player.view.SurfaceRenderView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MGPlayerManager {

    private static final String TAG = "MGPlayerManager";

    /**
     * playState is what the manager last recorded about the player, and targetState is what
     * callers last asked for. The values written here are 0 (idle), 1 (preparing), -1 (error), 3
     * (set by start and seekTo), 4 (set by pause) and 6 (set on completion).
     */
    private int playState = 0;
    private int targetState = 0;

    /**
     * RESULT_OK and RESULT_PENDING are the two results of setAppMapToSqm; RESULT_OK is also
     * compared with the return codes of track switches.
     */
    public static final int RESULT_OK  = 0;
    public static final int RESULT_PENDING = 1;
    public static final int RESULT_FAILED = 2;
    public static final int RESULT_CANCELLED = 3;

    private Surface surface = null;
    public final int maxRetryCount = 4;
    /**
     * Reconnect requests are counted by cause, 1 for timeout and 2 for read-head, until
     * resetFlvCounts. Once either count reaches its configured limit, the next request is reported
     * as an error instead of reconnecting.
     */
    private int flvTimeoutCount = 0;
    private int flvReadHeadCount = 0;

    /**
     * MSG_STOP_FEED and MSG_START_FEED are the two message codes RecordHandler acts on; any other
     * code is ignored.
     */
    private static final int MSG_STOP_FEED = 0;
    /**
     * ERROR_PLAYER_NULL is what goes to SQM when no player exists, while the caller gets
     * ERROR_NO_PLAYER; ERROR_SAME_TRACK and ERROR_NOT_PLAYING are both reported and returned.
     */
    private static final int ERROR_PLAYER_NULL     = -1002;
    private static final int ERROR_NO_PLAYER       = -2;
    private static final int ERROR_SAME_TRACK      = -3;
    private static final int ERROR_SWITCHING       = -4;
    private static final int ERROR_UNSUPPORTED     = -5;
    private static final int ERROR_INVALID_SEEK    = -6;
    private static final int ERROR_NOT_PLAYING     = -7;
    private static final int ERROR_TRACK_MISSING   = -8;
    private static final int ERROR_DECODER         = -9;
    private static final int ERROR_AUDIO           = -10;
    private static final int ERROR_SUBTITLE        = -11;
    private static final int ERROR_DOLBY           = -12;

    /**
     * Operation types for SQM user-operation events; switchAudioType reports with the literal type
     * 3 instead.
     */
    private static final int OP_AUDIO    = 1;
    private static final int OP_SUBTITLE = 2;

    private static final int STATE_IDLE   = 0;
    private static final int STATE_PREPARING  = 1;
    private static final int STATE_ERROR  = -1;

    private static final int MSG_START_FEED = 1;

    /**
     * openMode takes one of these values and is passed to MGMediaPlayer.setPlayerIndex on every
     * open, recording why the player was (re)opened.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_PROGRESS = 1;
    private static final int MODE_LIVE_SEEK = 2;
    private static final int MODE_RECONNECT = 3;

    private Context appContext = null;
    /**
     * The player that drives display and answers every getter; it is replaced on each reopen and
     * may be null between a release and a successful open.
     */
    private IMGPlayer currentPlayer;
    private int openMode;
    private MGBaseVideoView videoView;
    /**
     * Start position in milliseconds for the next opened player. openVideo passes it as a start
     * seek and then zeroes it, so it applies to one open only; a value of 0 or less means no seek.
     */
    private long seekWhenPrepared;
    private int subtitleTrackIndex;
    private int audioTrackIndex;
    private boolean liveSeek = false;
    private boolean switchingQuality = false;
    private IMGPlayer.MGChangeQualityMode qualityMode = IMGPlayer.MGChangeQualityMode.MG_SWITCH_PROGRESS;
    /**
     * Second player, prepared only during a progressive quality switch; it becomes currentPlayer
     * when the switch completes or is abandoned by the old player's error.
     */
    private IMGPlayer nextPlayer;
    /**
     * Data source used instead of videoPath whenever liveSeek is true.
     */
    private String seekUrl;
    /**
     * Segment number where the old player stops displaying and the new one starts. It is set to
     * the current sequence plus one at switch start, and openVideo consumes it as a display start
     * number.
     */
    private int startOrStopSeq;
    private int currentSeq;
    /**
     * Set to 1 when a progressive switch starts and passed to every open while it is positive; it
     * returns to 0 only when the old player reaches its stop sequence with the new player ready.
     */
    private int decodeAsync;
    /**
     * Set when the old player reports that it reached its stop sequence; onPlayerError uses it to
     * decide whether a failing player can still be replaced by the other one.
     */
    private boolean hlsStopSeqDone = false;
    /**
     * Cleared by every openVideo and set only when nextPlayer reports prepared during a switch; it
     * decides whether the stop-sequence callback keeps the new player or aborts.
     */
    private boolean newPlayerReady = false;
    private boolean audioOnly = false;

    private boolean hdrFlag = false;
    private MGStreamInfo streamInfo = null;

    /**
     * When native HDR rendering is on, hdrOverlayPending asks the next openVideo to call
     * setOverlayFormatOpenGL once; startLiveSeek re-arms it before reopening.
     */
    private boolean nativeHdrRender = false;
    private boolean hdrOverlayPending = false;

    /**
     * User settings are kept here so maintainPlayerConfig can re-apply them to each new player; a
     * value of 0 or less for the two integers means they are not re-applied.
     */
    private boolean mutePlay;
    private boolean audioRenderCallback;
    private int maxBufferDurSec;
    private int playDurationPeriod;

    /**
     * Offset of the last live seek; quality and program switches append it as a playseek parameter
     * to their url.
     */
    private int liveSeekOffset = 0;

    /**
     * Subtitle track selected before a reopen. maintainPlayerConfig copies it into
     * subtitleTrackIndex only while that is still 0.
     */
    private int savedTrackIndex;
    private MGPlayerConfig playerConfig;
    /**
     * Passed to the player factory; while it is true, createLogoManager creates no logo manager.
     */
    private boolean hardwareDecode = false;
    private LogoManager logoManager = null;
    private Map<String, String> sqmParameters = null;

    /**
     * Starts as an empty concurrent map. setAppMapToSqm can replace it once with the caller's map,
     * and stopPlayback sets it to null, after which its entries are no longer sent.
     */
    private Map<String,String> appMap = new ConcurrentHashMap<String, String>();

    /**
     * Set by setVideoPath so that the first open after a new path, when it has a start seek and a
     * ".m3u8?" url, uses setSeekAtStartToF; every openVideo clears it.
     */
    private boolean m3u8SeekPending = false;
    private boolean pathChanged = false;
    /**
     * One-shot decode type override for the next MGMediaPlayer opened, with -1 meaning none;
     * fallbackSoftwarePlay sets it to 4.
     */
    private int pendingPlayerOption = -1;

    /**
     * Forwards completion to the logo manager only; unlike onPreCompletion it never changes the
     * play states.
     */
    public void onBeiDaCompletion(){
        MGLog.i(TAG, "++++++on BeiDa Completion");
        if (logoManager != null) {
            logoManager.onCompletion();
        }
    }

    /**
     * Registered on every player opened by openVideo, so callbacks can come from either the
     * current or the next player; several handlers compare mp to tell them apart.
     */
    private final PlayerManagerListener playerListener = new PlayerManagerListener() {

        @Override
        public void onPreCompletion(IMGPlayer mp) {
            MGLog.i(TAG, "++++++onPreCompletion");
            // With a logo manager present, completion is left to it; without one, the view is
            // notified and both states move to 6.
            if (logoManager != null) {
                logoManager.onCompletion();
            } else {
                videoView.notifyMediaCompletion();
                playState = 6;
                targetState = 6;
            }
        }

        @Override
        public void onPlayerInfoReqReconnect(IMGPlayer mp, int what) {
            MGLog.i(TAG, "++++++onPlayerInfoReqReconnect, extra:" + what);
            // The limit check runs before the counters grow. With a limit of 3, three requests
            // reconnect (counts 1, 2, 3) and the fourth reports error 10010232. Without a config
            // there is no limit.
            if(playerConfig != null && playerConfig.getPlayerPropertyConfig() != null) {
                if (flvTimeoutCount >= playerConfig.getPlayerPropertyConfig().flvTimeoutReconnectCount
                        || flvReadHeadCount >= playerConfig.getPlayerPropertyConfig().flvReadHeadReconnectCount){
                    videoView.mPlayerListener.onError(currentPlayer, 10010232, 0, Integer.valueOf("6").intValue());
                    return;
                }
            }

            // Only causes 1 and 2 are counted; other values reconnect without using up the budget.
            if (what == 1) {
                flvTimeoutCount++;
            } else if (what == 2) {
                flvReadHeadCount++;
            }

            // The old player is flagged as a session switch before release, and the new one is
            // flagged again after opening.
            if (null != currentPlayer) {
                 ((MGMediaPlayer) currentPlayer).setSessionSwitchFlag(true);
            }
            // The reconnect reopens the same path with openMode 3, starts playback and re-applies
            // user settings; if the open fails, currentPlayer stays null and nothing is started.
            releasePlayer(false);
            openMode = MODE_RECONNECT;
            videoView.startSwitching();
            currentPlayer = openVideo();
            if (currentPlayer != null) {
                if (videoView != null && videoView.mPlayerListener != null) {
                    videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
                }
            	((MGMediaPlayer) currentPlayer).setSessionSwitchFlag(true);
                if (null != videoView) {
                    videoView.start();
                }
                maintainPlayerConfig(currentPlayer);
            }
            MGLog.i(TAG, "++++++onPlayerInfoReqReconnect, extra:" + what + ", mFlvTimeoutReconnectCont:"
                    + flvTimeoutCount + ", mFlvReadHeadReconnectCont:" + flvReadHeadCount);
        }

        @Override
        public void onPlayerInfoDecClosed(IMGPlayer mp) {
            MGLog.d(TAG, "++++++ onPlayerInfoDecCLosed oldplayer" + currentPlayer+ "newplayer" + nextPlayer);
            // Runs only on TV with a progressive switch in flight. There, releasePlayer hands the
            // old player to a cleanup thread but keeps it as currentPlayer; the swap happens here
            // once its decoder is closed.
            if (MGVersion.MGSdkFlavor.MGSDK_TV == MGVersion.getSdkFlavor() && switchingQuality && IMGPlayer.MGChangeQualityMode.MG_SWITCH_PROGRESS == getQualityMode()) {
                // The old player's listeners are detached first so its later callbacks no longer
                // reach the view or this manager.
                currentPlayer.setPlayerEventLisenter(null);
                currentPlayer.setPlayerManagerListener(null);
                currentPlayer = nextPlayer;
                if (null != currentPlayer) {
                    maintainPlayerConfig(currentPlayer);
                    // The new player may have been prepared with rendering paused, so rendering is
                    // resumed before it is bound to the surface and started.
                    setRendererPause(currentPlayer, false);
                    videoView.newBindSurfaceHolder(currentPlayer);
                    currentPlayer.start();
                }
                nextPlayer = null;
            }
        }

        @Override
        public void onPlayerPrepared(IMGPlayer mp) {
            // Only a prepare from nextPlayer during a switch counts; prepares of the current
            // player are ignored here.
            if (switchingQuality && (null != nextPlayer) && mp == nextPlayer) {
                newPlayerReady = true;
            }
        }

        @Override
        public boolean onSwitchFinished(IMGPlayer mp) {
            // Returns true when a switch was in flight, so the event counts as handled, and
            // reports info 10301 with extra 0; otherwise it returns false.
            if (switchingQuality) {
                switchingQuality = false;
                if (videoView != null && videoView.mPlayerListener != null) {
                    videoView.mPlayerListener.onInfo(currentPlayer, 10301, 0);
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPlayerInfoHlsStopSeq(IMGPlayer mp) {
            MGLog.d(TAG, "++++++onPlayerInfoHlsStopSeq");
            if (switchingQuality) {
                hlsStopSeqDone = true;
                // The old player has reached its stop sequence. If the new player is ready, the
                // old one is released and async decoding is dropped for later opens; otherwise the
                // switch is abandoned with extra 10000303.
                if ((null != nextPlayer) && newPlayerReady) {
                    releasePlayer(false);
                    decodeAsync = 0;
                } else {
                    switchingQuality = false;
                    if (videoView != null && videoView.mPlayerListener != null) {
                        videoView.mPlayerListener.onInfo(currentPlayer, 10301, 10000303);
                    }
                    // A display stop number of -1 lets the old player continue past the sequence
                    // it was told to stop at, and releaseNextPlayer nulls nextPlayer, so the swap
                    // below is skipped.
                    currentPlayer.setDispStopNo(-1);
                    currentPlayer.start();
                    releaseNextPlayer(true);
                }

                // On TV the old and new players are swapped later, in onPlayerInfoDecClosed, once
                // the old decoder reports closed. Here the swap only happens on other flavors,
                // when the new player was kept.
                if (MGVersion.MGSdkFlavor.MGSDK_TV != MGVersion.getSdkFlavor() && null != nextPlayer) {
                    // On non-TV flavors releasePlayer already set currentPlayer to null, so the
                    // kept next player simply takes its place and the render view is switched
                    // over.
                    currentPlayer = nextPlayer;
                    if (null != currentPlayer) {
                        maintainPlayerConfig(currentPlayer);
                        setRendererPause(currentPlayer, false);
                        videoView.switchRenderView();
                    }
                    nextPlayer = null;
                    switchingQuality = false;

                    videoView.mPlayerListener.onInfo(currentPlayer, 10301, 0);
                }
            }
        }

        @Override
        public boolean onPlayerError(IMGPlayer mp, int what) {
            MGLog.e(TAG, "onPlayerError：" + what);
            if (switchingQuality) {
                // Before the stop sequence, a failure of the old player promotes the next player
                // at once (extra 10000304), and a failure of the next player resumes the old one
                // without a stop number (extra 10000305).
                if (!hlsStopSeqDone && (null != nextPlayer) && mp == currentPlayer) {
                    what = 10000304;
                    releasePlayer(false);
                    currentPlayer = nextPlayer;
                    maintainPlayerConfig(currentPlayer);
                    setRendererPause(currentPlayer, false);
                    videoView.newBindSurfaceHolder(currentPlayer);
                    currentPlayer.start();
                    nextPlayer = null;
                } else if (!hlsStopSeqDone && (null != nextPlayer) && mp == nextPlayer) {
                    what = 10000305;
                    currentPlayer.setDispStopNo(-1);
                    currentPlayer.start();
                    releaseNextPlayer(true);
                }
                // In every case during a switch, the switch ends and the outcome is reported as
                // info 10301 carrying the possibly rewritten code; outside a switch it returns
                // false and leaves the error unhandled here.
                switchingQuality = false;
                if (videoView != null && videoView.mPlayerListener != null) {
                    videoView.mPlayerListener.onInfo(currentPlayer, 10301, what);
                }
                return true;
            } else {
                return false;
            }
        }
    };

    public int getSubtitleTrackIndex() {
        return subtitleTrackIndex;
    }

    public void setHardwareDecode(boolean hardwareDecode) {
        this.hardwareDecode = hardwareDecode;
    }

    public boolean isLiveSeek() {
        return liveSeek;
    }

    public void setLiveSeek(boolean liveSeek) {
        this.liveSeek = liveSeek;
    }

    public boolean isPathChanged() {
        return pathChanged;
    }

    public void setPathChanged(boolean pathChanged) {
        this.pathChanged = pathChanged;
    }

    /**
     * Restores the full reconnect budget for both causes.
     */
    public void resetFlvCounts() {
        flvReadHeadCount = 0;
        flvTimeoutCount = 0;
    }

    /**
     * The reset and release calls run off the calling thread. The player is held strongly until
     * run() executes.
     */
    private static class PlayerCleanupThread extends Thread {
        WeakReference<IMGPlayer> playerRef = null;
        private final IMGPlayer player;

        PlayerCleanupThread(IMGPlayer player) {
            this.player = player;
            playerRef = new WeakReference<IMGPlayer>(player);
        }

        @Override
        public void run() {
            // reset runs before release on the background thread, so neither call blocks the
            // thread that released the player.
            if (null != player) {
                MGLog.i(TAG, "+++++++PlayerCleanupThread cleanup begin, " + playerRef);
                player.reset();
                player.release();
                MGLog.i(TAG, "+++++++PlayerCleanupThread cleanup end");
            }
        }
    }

    public MGPlayerManager(Context context, MGBaseVideoView videoView) {
        init(context, videoView);
    }

    public void init(Context context, MGBaseVideoView view) {
        // Only the application context is kept. Calling init again rebinds the manager to another
        // view and puts both states back to idle without releasing any player.
        appContext = context.getApplicationContext();
        videoView = view;
        playState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    public IMGPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public IMGPlayer getNextPlayer() {
        return nextPlayer;
    }

    public MGPlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int state) {
        playState = state;
    }

    public int getTargetState() {
        return targetState;
    }

    public void setTargetState(int state) {
        targetState = state;
    }

    public long getSeekWhenPrepared() {
        return seekWhenPrepared;
    }

    public boolean isSwitchingQuality() {
        return switchingQuality;
    }

    public void setSwitchingQuality(boolean switchingQuality) {
        this.switchingQuality = switchingQuality;
    }

    /**
     * Set when openDolby arrives during a quality switch; cleared once a player accepts openDolby.
     * fallbackSoftwarePlay checks it to replay the deferred url.
     */
    private boolean dolbyPending = false;
    public boolean isDolbyPending() {
        return dolbyPending;
    }

    public IMGPlayer.MGChangeQualityMode getQualityMode() {
        return qualityMode;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public LogoManager getLogoManager() {
        return logoManager;
    }

    private String videoPath;
    /**
     * Last Dolby url deferred by openDolby during a switch.
     */
    private String dolbyUrl = null;

    public void reopenDolby() {
        // Replays the deferred url through openDolby, which defers it again if a switch is still
        // in flight.
        MGLog.i(TAG, "reOpenDolby url:" + dolbyUrl);
        if (null != dolbyUrl) {
            openDolby(dolbyUrl);
        }
    }

    public void createLogoManager() {
        // No logo manager is used with hardware decoding. A previous manager is released before a
        // new one is built, and a new one needs a player config.
        if (hardwareDecode) {
            return;
        }
        if (logoManager != null) {
            logoManager.release();
        }

        if(playerConfig != null) {
            logoManager = new LogoManager(videoView, playerConfig,this);
        }
    }

    public boolean isLogoActive() {
        // True while the logo manager is in state 2 or 4; playQuality returns early in that case.
        return logoManager != null && (2 == logoManager.state || 4 == logoManager.state);
    }

    public void setVideoPath(String path) {
        // A new path re-arms the ".m3u8?" start-seek path and marks the path as changed, and the
        // log file is reopened before anything else.
        m3u8SeekPending = true;
        pathChanged = true;
        MGLog.i(TAG, "+++++++++setVideoPath: " + path);
        MGLog.closeFile();
        MGLog.openFileToWrite();

        videoPath = path;
        openMode = MODE_NONE;

        // The logo manager is rebuilt before opening because openVideo resets it when a start seek
        // is pending. A failed open puts both states to -1; a successful one leaves targetState
        // unchanged.
        createLogoManager();
        currentPlayer = openVideo();
        if ( null != currentPlayer) {
            if (null != videoView && null != videoView.mPlayerListener) {
                videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
            }
            playState = STATE_PREPARING;
        } else {
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    public void setLooping(boolean looping) {
        // The looping flag goes only to the current player; maintainPlayerConfig does not carry it
        // to later players.
        if (currentPlayer == null) {
            return;
        }

        currentPlayer.setLooping(looping);
    }

    private String appendSeekTime(String url, int seektime) {
        // The parameter is joined with "&", so the url is expected to already have a query. For
        // 3723000 ms this appends "&playseek=010203"; a seek time of 0 or less returns the url
        // unchanged.
        if (seektime > 0) {
            return url + "&playseek=" + formatSeekTime(seektime);
        }
        return url;
    }

    private static String formatSeekTime(int timeMilli) {
        final StringBuilder formatBuilder = new StringBuilder();
        final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);
        // Milliseconds are truncated to whole seconds. The hour field wraps at 24 only when a day
        // field is present, so hours stay below 24 in both forms. Example: 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second, formatted as "01010101".
        int timeS = timeMilli / 1000;
        int seconds = timeS % 60;
        int minutes = (timeS / 60) % 60;
        int days = timeS / (60 * 60 * 24);
        if (days > 0) {
            int hours = (timeS / (60 * 60)) % 24;
            return formatter.format("%02d%02d%02d%02d", days, hours, minutes, seconds).toString();
        } else {
            int hours = timeS / (60 * 60);
            return formatter.format("%02d%02d%02d", hours, minutes, seconds).toString();
        }
    }


    public void playLiveSeek(String url, int seekTime) {
        // A null url is only logged; playback continues. playerConfig and its property config must
        // already exist, because the FLV latency is zeroed here.
        if (null == url) {
            MGLog.e(TAG, "playLiveSeek url is null");
        }
        videoPath = url;
        playerConfig.getPlayerPropertyConfig().flvLiveLatencyTime = 0;
        this.startLiveSeek(seekTime);
    }

    public void startLiveSeek(int seektime) {
        if (null == videoPath) {
            MGLog.e(TAG, "playLiveSeek video path is null");
        }
        // premiereFlag 3 is handed to the next opened player as its first-render status.
        premiereFlag = 3;

        // A positive seek time builds a playseek url; otherwise seekUrl is the plain path.
        // liveSeek is set true after both branches, so openVideo always plays seekUrl and marks
        // the stream seekable.
        if (seektime > 0) {
            liveSeek = true;
            seekUrl = appendSeekTime(videoPath, seektime);
            MGLog.i(TAG, "playLiveSeek:" + seekUrl);
        } else {
            MGLog.i(TAG, "playLiveSeek to live:" + seekUrl + "playLiveSeek:" + videoPath);
            liveSeek = false;
            seekUrl = videoPath;

        }

        // The offset is kept so later quality and program switches request the same point in the
        // stream.
        liveSeekOffset = seektime;
        liveSeek = true;

        if (null != logoManager) {
            logoManager.reset();
        }

        // The selected subtitle track (type 2) is saved so maintainPlayerConfig can restore it on
        // the new player.
        if (null != currentPlayer && currentPlayer instanceof MGMediaPlayer) {
            savedTrackIndex = currentPlayer.getSelectedTrack(2);
            MGLog.i(TAG, "setVideoPath: mCurrentState playLiveSeek" + savedTrackIndex);
        }
        if (null != currentPlayer) {
            ((MGMediaPlayer) currentPlayer).setLiveSeek(true);
        }
        releasePlayer(false);
        // Native HDR rendering needs the OpenGL overlay format again on the player about to be
        // opened.
        if (nativeHdrRender) {
            hdrOverlayPending = true;
        }
        openMode = MODE_LIVE_SEEK;
        videoView.startSwitching();
        currentPlayer = openVideo();
        if (currentPlayer != null) {
            if (null != videoView && null != videoView.mPlayerListener) {
                videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
            }
            videoView.start();
        }
    }

    private void sendUserOperation(int userOperator, int result, long time) {
        // Nothing is sent unless SQM is enabled. Start and end time are the same instant, and each
        // app-map entry is added to the bundle as a string extra; if stopPlayback has set the map
        // to null, only the base fields go.
        if (MgPlayerSQM.getInstance().isEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putInt("MG_MSG_USER_OPERATIION_TYPE", userOperator);
            bundle.putInt("MG_MSG_USER_OPERATION_RESULT", result);
            bundle.putLong("MG_MSG_USER_OPERATION_START",time);
            bundle.putLong("MG_MSG_USER_OPERATION_END",time);

            bundle.putString("PlaybackRate", String.valueOf(playbackRate));

            if (appMap != null && !appMap.isEmpty()){
                Iterator iterator = appMap.entrySet().iterator();
                while(iterator.hasNext()){
                    Map.Entry entry = (Map.Entry)iterator.next();
                    MGLog.i(TAG,"..........sendUserOperationToSqm key: " + entry.getKey() + "Value: " + entry.getValue());
                    bundle.putString((String)entry.getKey(), (String)entry.getValue());
                }
            }
            MgPlayerSQM.getInstance().sendEvent(20000005, bundle);
        }
    }

    public void switchDolbyMainIndex(int mainIndex) throws MGIllegalArgumentException{
        //main_index  范围  0 ~  getMainAudioCount-1
        if (mainIndex < 0 || mainIndex >= getMainAudioCount()) {
            throw new MGIllegalArgumentException("setDolbyMainIndex main_index index is invalid");
        }

        MGLog.i(TAG, "switchAudio:" + mainIndex);
        // The position is captured before release because getCurrentPosition reads from the
        // current player. The main index is set on the new player before it is started.
        seekWhenPrepared = getCurrentPosition();
        releasePlayer(false);
        videoView.startSwitching();
        currentPlayer = openVideo();
        if (currentPlayer != null) {
            if (null != videoView && null != videoView.mPlayerListener) {
                videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
            }
            currentPlayer.setDolbyMainIndex(mainIndex);
            videoView.start();
            maintainPlayerConfig(currentPlayer);
        }
    }

    public int switchAudioType(final int audioType){
        IMGPlayer player = getCurrentPlayer();
        if (player == null) {
            sendUserOperation(3, ERROR_PLAYER_NULL, System.currentTimeMillis());
            return ERROR_NO_PLAYER;
        }

        // Type switching needs a playing player; the target is the currently selected audio track
        // (type 1).
        if (!player.isPlaying()) {
            player.addUserOperationToSqm(3, player.getOperationResultFromSwitchReason(ERROR_NOT_PLAYING), System.currentTimeMillis());
            return ERROR_NOT_PLAYING;
        }

        int selectedIndex = player.getSelectedTrack(1);
        MGLog.i(TAG, "selectedType =" + player.getTrackInfoType());

        mAudioType = audioType;
        int ret_is_failed = player.setTypeSelected(selectedIndex,audioType);
        // On a negative result mAudioType is flipped: 2 becomes 1 and any other value becomes 2.
        // So a failed request for 2 leaves 1, and a failed request for 1 leaves 2.
        if(ret_is_failed < 0){
            if(mAudioType == 2)
                mAudioType = 1;
            else
                mAudioType = 2;
            MGLog.i(TAG,"ret_is_failed"+ret_is_failed);
            player.addUserOperationToSqm(3, player.getOperationResultFromSwitchReason(ret_is_failed), System.currentTimeMillis());
        }

        return ret_is_failed;
    }

    public int selectAudio(final int index) {
        final int type = 1;
        MGLog.i(TAG, "selectAudio:" + index + "mAudioType"+mAudioType);
        IMGPlayer player = getCurrentPlayer();
        if (player == null) {
            sendUserOperation(OP_AUDIO, ERROR_PLAYER_NULL, System.currentTimeMillis());
            return ERROR_NO_PLAYER;
        }

        if (!player.isPlaying()) {
            player.addUserOperationToSqm(OP_AUDIO, player.getOperationResultFromSwitchReason(ERROR_NOT_PLAYING), System.currentTimeMillis());
            return ERROR_NOT_PLAYING;
        }

        // mAudioType 0 means not yet known, and it is then taken from the player.
        if (mAudioType == 0) {
            mAudioType = player.getTrackInfoType();
        }

        ITrackInfo[] trackInfos = player.getAudioTracks();
        // 音轨索引需要有效
        boolean found = false;
        // For multi-audio Dolby streams the index is matched against each track's audio index, and
        // otherwise against its track index; an index with no match returns -1.
        if (null != trackInfos) {
            for (ITrackInfo trackInfo : trackInfos) {
                if (player.isMultiAudioDolby() ? (index == trackInfo.getAudioIndex()) : (index == trackInfo.getTrackIndex())) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            player.addUserOperationToSqm(OP_AUDIO, player.getOperationResultFromSwitchReason(-1), System.currentTimeMillis());
            return -1;
        }

        // The index is stored before the switch is tried, and maintainPlayerConfig reselects it on
        // every later player.
        audioTrackIndex = index;

        // Dolby multi-audio switches go through setTypeSelected with the current audio type, and
        // other streams through selectTrack with type 1; both refuse the already selected index.
        if (player.isMultiAudioDolby()){

            int selectedIndex = player.getSelectedTrack(1);
            MGLog.i(TAG, "selectedIndex = " + selectedIndex + "mAudioTrackIndex" + audioTrackIndex);

            if (index != selectedIndex) {
                int ret = player.setTypeSelected(index, mAudioType);
                if (RESULT_OK != ret) {
                    player.addUserOperationToSqm(OP_AUDIO, player.getOperationResultFromSwitchReason(ret), System.currentTimeMillis());
                }
                return ret;
            } else {
                player.addUserOperationToSqm(OP_AUDIO, player.getOperationResultFromSwitchReason(ERROR_SAME_TRACK), System.currentTimeMillis());
                MGLog.i(TAG, "MG_SWITCH_SA_FAILED_SAME_TRACK");
                return ERROR_SAME_TRACK;
            }
        } else {
            int selectedIndex = player.getSelectedTrack(1);
            MGLog.i(TAG, "not_dolby_selectedIndex = " + selectedIndex + "not_dolby_selectedIndex = " + audioTrackIndex);
            if (index != selectedIndex) {
                int ret = player.selectTrack(index, type);
                if (RESULT_OK != ret) {
                    player.addUserOperationToSqm(OP_AUDIO, player.getOperationResultFromSwitchReason(ret), System.currentTimeMillis());
                }
                return ret;
            } else {
                player.addUserOperationToSqm(OP_AUDIO, player.getOperationResultFromSwitchReason(ERROR_SAME_TRACK), System.currentTimeMillis());
                MGLog.i(TAG, "MG_SWITCH_SA_FAILED_SAME_TRACK");
                return ERROR_SAME_TRACK;
            }
        }
    }

    public int switchSubtitle(final int index) {
        MGLog.i(TAG, "switchSubtitle:" + index);
        IMGPlayer player = getCurrentPlayer();
        if (player == null) {
            sendUserOperation(OP_SUBTITLE, ERROR_PLAYER_NULL, System.currentTimeMillis());
            return ERROR_NO_PLAYER;
        }

        // Unlike the audio methods, a subtitle switch does not require the player to be playing.
        ITrackInfo[] trackInfos = player.getSubtitleTracks();
        // 字幕轨索引需要有效
        boolean found = false;
        if (null != trackInfos) {
            for (ITrackInfo trackInfo : trackInfos) {
                if (index == trackInfo.getTrackIndex()) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            player.addUserOperationToSqm(OP_SUBTITLE, player.getOperationResultFromSwitchReason(-1), System.currentTimeMillis());
            return -1;
        }

        // subtitleTrackIndex changes only when the switch returns RESULT_OK.
        if (index != player.getSelectedTrack(2)) {
            int ret = player.switchSubtitle(index, 0);
            if (RESULT_OK == ret) {
                subtitleTrackIndex = index;
            } else {
                player.addUserOperationToSqm(OP_SUBTITLE, player.getOperationResultFromSwitchReason(ret), System.currentTimeMillis());
            }
            return ret;
        } else {
            player.addUserOperationToSqm(OP_SUBTITLE, player.getOperationResultFromSwitchReason(ERROR_SAME_TRACK), System.currentTimeMillis());
            MGLog.i(TAG, "MG_SWITCH_SA_FAILED_SAME_TRACK");
            return ERROR_SAME_TRACK;
        }
    }

    /**
     * Audio type used by Dolby track switches; 0 means it must be asked from the player.
     */
    private int mAudioType = 1;

    /**
     * Counts audio tracks whose audio type is 0. It returns 0 without a player and -1 when the
     * player gives no track list.
     */
    private int  getMainAudioCount(){
        int size = 0;
        if (null != currentPlayer){
            ITrackInfo[] trackInfos = currentPlayer.getAudioTracks();
            if(null != trackInfos){
                for(int i =0;i<trackInfos.length;i++){
                   int audioType = trackInfos[i].getAudioType();
                    if(audioType == 0){
                        size++;
                    }
                }
            }else{
               return -1;
            }
        }
        MGLog.i(TAG,"getMainIndexSize mainIndex =" + size);
        return size;
    };

    /**
     * Recording limits: frames are scaled to at most 640 wide, and with frameRate 10 the feed loop
     * ticks every 100 ms.
     */
    private static int maxVideoWidth = 640;
    private static int maxVideoHeight = 480;
    private static int frameRate = 10;
    private int bmpWidth;
    private int bmpHeight;
    private int[] pixelBuffer;
    /**
     * Static, so the value is shared by every manager instance and is applied to each
     * MGMediaPlayer opened afterwards.
     */
    private static String dolbyWave;

    public String setDolbyWave(String wave) {
        dolbyWave = wave;
        return dolbyWave;
    }

    public void playQuality(String url, IMGPlayer.MGChangeQualityMode qualityMode, MGSequenceConfig config) {
        MGLog.i(TAG, "+++++++++playQuality change path to : " + url + " mode: " + qualityMode+ " config: " + config);

        // 优先播放传入的config (copied first: it may be the list itself); 没有传config，还是播放之前配置的config
        if (null != playerConfig && null != playerConfig.getLogoConfig() && null != config) {
            // changeQualityInstant passes the current logo config itself, so clearing the target
            // list before copying would lose the logos being re-applied.
            List<MGSequenceConfig.SeqInfo> logoInfos = new ArrayList<>(config.logoInfos);
            playerConfig.getLogoConfig().logoInfos.clear();
            playerConfig.getLogoConfig().logoInfos.addAll(logoInfos);
        }

        premiereFlag = 2;

        // While the logo manager is active, only the logo list is updated and no switch happens.
        if (isLogoActive()) {
            return;
        }

        if (null != playerConfig && null != playerConfig.getPlayerPropertyConfig()) {
            playerConfig.getPlayerPropertyConfig().enableSoftHardSwitch = false;
        }
        openMode = MODE_PROGRESS;
        // videoPath holds the url with the live-seek offset only while the switch opens players;
        // it is set back to the plain url at the end, whatever branch ran.
        videoPath = appendSeekTime(url, liveSeekOffset);
        MGLog.i(TAG, "playQuality:" + this.videoPath);

        this.qualityMode = qualityMode;

        // The subtitle selection is saved and the DNS flag set on the outgoing player before any
        // branch releases it.
        if (null != currentPlayer && currentPlayer instanceof MGMediaPlayer) {
            savedTrackIndex = currentPlayer.getSelectedTrack(2);
            ((MGMediaPlayer) currentPlayer).setDnsFlag(true);
            MGLog.i(TAG, "setVideoPath: mCurrentState playQuality" + savedTrackIndex);
        }

        // Progressive mode is used only for urls containing ".m3u8" and when no switch is running,
        // which is reported with extra 10000301. Other urls report 10000302 and fall back to
        // instant mode; any other mode is handed to the player's own playQuality.
        if (qualityMode == IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT) {
            switchQualityInstant();
        } else if (qualityMode == IMGPlayer.MGChangeQualityMode.MG_SWITCH_PROGRESS) {
            if (videoPath.contains(".m3u8")) {
                if (!switchingQuality) {
                    switchQualityProgress();
                } else {
                    MGLog.w(TAG, "playQuality switching mIsSwitchQuality:" + true);
                    if (null != videoView && null != videoView.mPlayerListener) {
                        videoView.mPlayerListener.onInfo(currentPlayer, 10301, 10000301);
                    }
                }
            } else {
                MGLog.w(TAG, "playQuality  Seamless rate switching is only available for hls");
                if (null != videoView && null != videoView.mPlayerListener) {
                    videoView.mPlayerListener.onInfo(currentPlayer, 10301, 10000302);
                }
                this.qualityMode = IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT;
                switchQualityInstant();
            }
        } else {
            if (null != currentPlayer && currentPlayer instanceof MGMediaPlayer) {
                ((MGMediaPlayer) currentPlayer).setFirstVideoRenderStatus(premiereFlag);
                ((MGMediaPlayer) currentPlayer).setPlayerIndex(openMode);
                currentPlayer.playQuality(this.videoPath, qualityMode);
                // premiereFlag is consumed here because no new player is opened on this path.
                premiereFlag = 0;
            }
        }
        videoPath = url;
    }

    public void changeQualityInstant(String url) {
        // 快速变码率
        playQuality(url, IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT, playerConfig == null ? null : playerConfig.getLogoConfig());
    }

    public void setNativeHdrRender(boolean enable) {
        // Enabling also arms the overlay format for the next opened player; disabling disarms it.
        MGLog.i(TAG, "HDR-CUVA setNativeMgHdrRender:" + enable);
        nativeHdrRender = enable;
        hdrOverlayPending = enable;
    }

    public void setStreamInfo(MGStreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }


    protected void switchQualityInstant() {
        MGLog.i(TAG, "+++++++++switchQualityInstant");
        // switchingQuality is set here. In this class it is cleared by onSwitchFinished,
        // onPlayerInfoHlsStopSeq, onPlayerError, fallbackSoftwarePlay or setSwitchingQuality.
        if (!switchingQuality) {
            switchingQuality = true;
            RenderView renderView = videoView.mRenderView;
            // Unless the surface is renderable and the view is a SurfaceRenderView, the switch
            // reopens the player at the current position with logos cleared; otherwise the player
            // switches in place with position -1.
            if (!surfaceRenderable || !(renderView instanceof SurfaceRenderView)) {
                seekWhenPrepared = getCurrentPosition();
                releasePlayer(false);

                if (null != logoManager) {
                    logoManager.clearLogos();
                    logoManager.reset();
                }
                videoView.startSwitching();
                currentPlayer = openVideo();

                if (currentPlayer != null) {
                    if (null != videoView && null != videoView.mPlayerListener) {
                        videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
                    }
                    videoView.start();
                    videoView.notifySubtitleAdd();
                }
            } else {
                currentPlayer.switchQuality(videoPath, -1);
            }
        } else {
            MGLog.d(TAG, "+++++++switchQualityInstant return because the first play quality doesn't finish");
        }
    }

    public void switchProgram(String url, long from) {
        MGLog.i(TAG, "+++++++++SwitchProgram change path to : " + url + "，from ：" + from);
        premiereFlag = 2;

        // The call is ignored when the url equals the current path or from is negative; videoPath
        // must already be set by setVideoPath.
        if (!videoPath.equals(url)  && from >= 0) {

            if (null != playerConfig && null != playerConfig.getPlayerPropertyConfig()) {
                playerConfig.getPlayerPropertyConfig().enableSoftHardSwitch = false;
            }

            openMode = MODE_PROGRESS;
            videoPath = appendSeekTime(url, liveSeekOffset);
            MGLog.i(TAG, "SwitchProgram:" + this.videoPath);
            if (null != currentPlayer && currentPlayer instanceof MGMediaPlayer) {
                savedTrackIndex = currentPlayer.getSelectedTrack(2);
                MGLog.i(TAG, "setVideoPath: mCurrentState SwitchProgram" + savedTrackIndex);
            }

            // Program switches always run in instant mode and use the same reopen-or-in-place
            // choice as switchQualityInstant.
            qualityMode = IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT;

            if (!switchingQuality) {
                switchingQuality = true;
                // if surface create use seamless switch other use quick switch
                RenderView renderView = videoView.mRenderView;
                if (!surfaceRenderable || !(renderView instanceof SurfaceRenderView)) {
                    releasePlayer(false);

                    if (null != logoManager) {
                        logoManager.clearLogos();
                        logoManager.reset();
                    }
                    videoView.startSwitching();
                    // from becomes the new player's start seek; 0 opens at the start, because
                    // openVideo only seeks for positive values.
                    seekWhenPrepared = from;
                    currentPlayer = openVideo();

                    if (currentPlayer != null) {
                        if (null != videoView && null != videoView.mPlayerListener) {
                            videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
                        }
                        videoView.start();
                        videoView.notifySubtitleAdd();
                    }
                } else {
                    // The in-place switch gets the requested position directly instead of -1.
                    currentPlayer.switchQuality(videoPath, from);
                }
            } else {
                MGLog.d(TAG, "+++++++SwitchProgram return because the first play quality doesn't finish");
            }
            videoPath = url;
        } else {
            MGLog.i(TAG, "quality path equals current playing path");
        }
    }

    protected void switchQualityProgress() {
        MGLog.i(TAG, "+++++++++switchQualityProgress");
        if (!switchingQuality) {
            hlsStopSeqDone = false;
            switchingQuality = true;
            if (null != logoManager) {
                logoManager.reset();
            }

            currentSeq = currentPlayer.getCurrentSeq();
            // The old player stops displaying after the next segment and the new player starts
            // there. Example: current sequence 41 means the old player stops at 42 and openVideo
            // gives the new one display start 42.
            startOrStopSeq = currentSeq + 1;
            currentPlayer.setDispStopNo(startOrStopSeq);
            decodeAsync = 1;

            seekWhenPrepared = getCurrentPosition();

            MGLog.i(TAG, "+++++++++switchQualityProgress mSeekWhenPrepared = " + seekWhenPrepared);
            // These edits change the shared player config, so they also hold for every later open.
            // On TV with a hardware decoder, the new player starts on prepare after 2000 of buffer
            // without soft-hard switching or native GL rendering; on other flavors those two are
            // switched on.
            if (MGVersion.MGSdkFlavor.MGSDK_TV == MGVersion.getSdkFlavor() && null != playerConfig && playerConfig.getPlayerPropertyConfig().isHwDecoder) {
                playerConfig.getPlayerPropertyConfig().enableSoftHardSwitch = false;
                playerConfig.getPlayerPropertyConfig().enableNativeOpenglRender = false;
                playerConfig.getPlayerPropertyConfig().enableStartOnPrepare = true;
                playerConfig.getPlayerPropertyConfig().startBufferThreshold = 2000;
            } else if (null != playerConfig && playerConfig.getPlayerPropertyConfig().isHwDecoder) {
                playerConfig.getPlayerPropertyConfig().enableSoftHardSwitch = true;
                playerConfig.getPlayerPropertyConfig().enableNativeOpenglRender = true;
            }

            // The new player goes to nextPlayer, so the current one keeps playing until the
            // stop-sequence or error callback decides the swap.
            nextPlayer = openVideo();
            if (nextPlayer != null) {
                if (null != videoView && null != videoView.mPlayerListener) {
                    videoView.mPlayerListener.onInfo(nextPlayer, 10501, 0);
                }
            }
            videoView.notifySubtitleAdd();
        } else {
            MGLog.d(TAG, "+++++++switchQualityProgress return because the first play quality doesn't finish");
            if (null != videoView && null != videoView.mPlayerListener && null != nextPlayer) {
                videoView.mPlayerListener.onInfo(nextPlayer, 10301, 10000301);
            }
        }
    }

    public void maintainPlayerConfig(IMGPlayer mediaPlayer){
        MGLog.i(TAG, "maintainPlayerConfig");
        if (mediaPlayer == null) {
            return;
        }
        // A volume of -1 means it was never set, and brightness, buffer limit and duration period
        // are re-applied only when positive. Rate, mute, audio callback and audio track are always
        // applied.
        mediaPlayer.setPlaybackRate(playbackRate);
        if (volume != -1) {
            mediaPlayer.setVolume(volume, volume);
        }
        if (brightness > 0) {
            mediaPlayer.setBrightness(videoView.getContext(), brightness);
        }
        mediaPlayer.setMutePlay(mutePlay);
        mediaPlayer.setAudioRenderDataCallbackEnable(audioRenderCallback);
        if (maxBufferDurSec > 0) {
            mediaPlayer.setMaxBufferDurSec(maxBufferDurSec);
        }
        if (playDurationPeriod > 0) {
            mediaPlayer.setPlayDurationPeriod(playDurationPeriod);
        }
        mediaPlayer.selectTrack(audioTrackIndex, 1);

        // A subtitle index of 0 adopts the index saved before the last reopen.
        if (0 == subtitleTrackIndex) {
            subtitleTrackIndex = savedTrackIndex;
            MGLog.i(TAG, "setVideoPath: mCurrentState maintainPlayerConfig" + subtitleTrackIndex);
        }
    }

    /**
     * open video with current path
     */
    private IMGPlayer openVideo() {
        // Builds a fresh player from the current path and consumes the one-shot values: decode
        // override, premiereFlag, HDR overlay, display start sequence, start seek and the m3u8
        // seek flag. It returns null when there is no path, the factory fails, or setup throws.
        newPlayerReady = false;
        if (videoPath == null) {
            MGLog.e(TAG, "openVideo: url is null");
            return null;
        }
        MGLog.i(TAG, " SDK创建Player时间:" + System.currentTimeMillis());
        IMGPlayer mediaPlayer  = createPlayer();
        // The override is cleared only when it was applied to an MGMediaPlayer; otherwise it stays
        // pending for the next open.
        if (-1 != pendingPlayerOption && mediaPlayer instanceof MGMediaPlayer) {
            ((MGMediaPlayer)mediaPlayer).setDecodeTypeOverride(pendingPlayerOption);
            pendingPlayerOption = -1;
        }
        MGLog.i(TAG, "++++++++++++openVideo: , mIsPremiere = " + premiereFlag + ", mIsLiveSeek = " + liveSeek
                + ", mSeekWhenPrepared = " + seekWhenPrepared + ", mStartOrStopSeq = " + startOrStopSeq);
        try {
            if (mediaPlayer == null) {
                MGLog.e(TAG, "openVideo: player object is null returned by createPlayer");
                return null;
            }
            if (appMap != null && !appMap.isEmpty()) {
                mediaPlayer.sendAppMapToEvent(appMap);
                MGLog.i(TAG, "..........openVideo mAppMap != null ");
            }

            MGLog.i(TAG, "++++++++++++openVideo: player = " + mediaPlayer + " success ");

            if(mediaPlayer instanceof MGMediaPlayer && null != sqmParameters) {
                mediaPlayer.addSQMParameter(sqmParameters);
            }

            if (mediaPlayer instanceof MGMediaPlayer) {
                // A default config is created and stored when none was configured, so later opens
                // and accessors see the same object.
                if (null == playerConfig){
                    playerConfig = new MGPlayerConfig();
                }
                ((MGMediaPlayer) mediaPlayer).applyPlayerConfig(playerConfig);
            }

            mediaPlayer.renderViewType(renderViewType);
            mediaPlayer.setLiveSeek(liveSeek);

            if(mediaPlayer instanceof MGMediaPlayer) {
                ((MGMediaPlayer)mediaPlayer).setFirstVideoRenderStatus(premiereFlag);
                // The first-render status applies to one player only; premiereFlag goes back to 0
                // after it is passed on.
                premiereFlag = 0;
                mediaPlayer.setDolbyOutputWave(dolbyWave);
            }

            if (nativeHdrRender && hdrOverlayPending) {
                mediaPlayer.setOverlayFormatOpenGL();
                hdrOverlayPending = false;
            }
            mediaPlayer.setPlayerEventLisenter(videoView.mPlayerListener);
			
            // A progressive switch sets this value for the next open only; it is cleared once
            // applied as a display start number.
            if (startOrStopSeq > 0) {
                mediaPlayer.setDispStartNo(startOrStopSeq);
                startOrStopSeq = 0;
            }
            if (decodeAsync > 0) {
                mediaPlayer.setDecodeAsync(decodeAsync);
            }
            // Any start seek also resets the logo manager. ".m3u8?" urls on the first open after
            // setVideoPath use setSeekAtStartToF, and every other case uses setSeekAtStart.
            if (seekWhenPrepared > 0) {
                if (null != logoManager) {
                    logoManager.reset();
                }
                if (m3u8SeekPending && videoPath.contains(".m3u8?")) {
                    mediaPlayer.setSeekAtStartToF(seekWhenPrepared);
                } else {
                    mediaPlayer.setSeekAtStart(seekWhenPrepared);
                }
                seekWhenPrepared = 0;
            }
            // Cleared even without a seek, so only the very first open after a new path can take
            // that branch.
            m3u8SeekPending = false;
            if (mediaPlayer instanceof MGMediaPlayer) {
                ((MGMediaPlayer) mediaPlayer).setPlayerIndex(openMode);
            }
            // Live seek plays seekUrl and marks the stream seekable; otherwise videoPath is the
            // source.
            if (liveSeek) {
                mediaPlayer.setDataSource(seekUrl);
                mediaPlayer.setLivePlaySeekable(liveSeek);
            } else {
                mediaPlayer.setDataSource(videoPath);
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setPlayerManagerListener(playerListener);
            mediaPlayer.setStreamInfo(streamInfo);
            if (mediaPlayer instanceof MGMediaPlayer) {
                if (bandWidthFreq > 0 && bandWidthInterval > 0) {
                    mediaPlayer.setBandWidthCaclFreq(bandWidthFreq, bandWidthInterval);
                }
                //load DRM key path
                String drmKeyPath = DrmUtils.getDrmKeyPath(appContext);
                mediaPlayer.setDrmKeyPath(drmKeyPath, videoPath.startsWith("http://")? 0: 1);
                if(videoView instanceof MGVideoView){
                    ((MGVideoView)videoView).setTimeCallPrepare(System.currentTimeMillis());
                }
                MGLog.i(TAG, " SDK调用Prepare时间:" + System.currentTimeMillis());
                mediaPlayer.prepareAsync();
            }
        } catch (IOException | IllegalArgumentException ex) {
            MGLog.e(TAG, "openVideo: exception when open " + videoPath);
            mediaPlayer.release();
            return null;
        }

        return mediaPlayer;
    }

    public void stopPlayback() {
        MGLog.i(TAG, "stopPlayback begin");
        // Releases logos, clears the SQM parameter map, releases both players with states reset to
        // idle, turns off HDR and live seek, and stops any recording feed.
        if (null != logoManager) {
            logoManager.release();
        }

        if(sqmParameters != null){
            sqmParameters.clear();
            sqmParameters = null;
        }

        releasePlayer(true);

        releaseNextPlayer(true);

        nativeHdrRender = false;
        liveSeek = false;

        if (frameHandler != null) {
            frameHandler.removeCallbacksAndMessages(null);
        }
        // With appMap null, setAppMapToSqm keeps answering RESULT_PENDING, and opens and SQM
        // events carry no app entries.
        if(appMap != null) {
            appMap.clear();
            appMap = null;
        }
        MGLog.i(TAG, "stopPlayback end mAppMap clear");
    }

    private IMGPlayer createPlayer() {
        IMGPlayer mediaPlayer = null;

        // Any factory exception is printed and turned into a null player, which openVideo treats
        // as failure.
        try{
            mediaPlayer = MGMediaFactory.getPlayer(appContext, hardwareDecode);
        }catch(Exception e){
            e.printStackTrace();
        }

        return mediaPlayer;
    }

    public boolean isPlayable() {
        // Only states other than -1, 0 and 1, such as 3, 4 and 6, count as playable.
        return (playState != STATE_ERROR) && (playState != STATE_IDLE) && (playState != STATE_PREPARING);
    }

    public void start() {
        MGLog.i(TAG, "+++++++++++start mCurrentState = " + playState);
        // The logo manager is always told a start is coming. When playable it starts instead of
        // the player, and playState becomes 3 only on the player path; targetState records 3
        // either way.
        if (logoManager != null) {
            logoManager.prepareStart();
        }

        if (isPlayable()) {
            MGLog.i(TAG, "++++++++++start: video play");
            if (null != logoManager) {
                logoManager.start();
            } else if (null != currentPlayer){
                currentPlayer.start();
                playState = 3;
            }
        }
        targetState = 3;
    }

    public void pause() {
        // The logo manager is paused even when the player is not yet playable.
        if (isPlayable()) {
            if (null != currentPlayer) {
                currentPlayer.pause();
                playState = 4;
            }
        }
        targetState = 4;

        if (logoManager != null) {
            logoManager.pause();
        }
    }

    public void pauseDownload() {
        // Same state handling as pause, but the player stops downloading instead of pausing.
        if (isPlayable()) {
            if (null != currentPlayer) {
                currentPlayer.pauseDownload();
                playState = 4;
            }
        }
        targetState = 4;
        if (logoManager != null) {
            logoManager.pause();
        }
    }

    public int getDuration() {
        if (isPlayable()) {
            // -1 stands for an unknown duration, before preparing or without a player.
            return null == currentPlayer ? -1 : (int) currentPlayer.getDuration();
        }
        return -1;
    }

    public int getCurrentPosition() {
        // The error state still reads the position so a reopen can resume where playback stopped;
        // idle and preparing return 0.
        if (null != currentPlayer && (isPlayable() || playState == STATE_ERROR)) {
            return (int) currentPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(int msec) {
        MGLog.i(TAG, "++++++seekTo " + msec + " ms");
        // The logo manager always gets the seek first.
        if (null != logoManager) {
            logoManager.seekTo(msec);
        }

        if (isPlayable()) {
            if (null != currentPlayer) {
                // A seek during a progressive switch finishes the switch early: the old player is
                // released and the next one seeks, takes over and renders.
                if (switchingQuality && (null != nextPlayer)) {
                    releasePlayer(false);
                    currentPlayer = nextPlayer;
                    if (null != currentPlayer) {
                        currentPlayer.seekTo(msec);
                        maintainPlayerConfig(currentPlayer);
                        setRendererPause(currentPlayer, false);
                        videoView.switchRenderView();
                        playState = 3;
                        targetState = 3;
                    }
                    nextPlayer = null;
                } else {
                    currentPlayer.seekTo(msec);
                    playState = 3;
                    targetState = 3;
                }
                seekWhenPrepared = 0;
                return;
            }
        }
        // When not playable the position is kept and applied as the start seek of the next opened
        // player.
        seekWhenPrepared = msec;
    }

    public String getPlayerId() {
        if (currentPlayer != null) {
            return currentPlayer.getPlayerID();
        }
        return null;
    }

    public int setAppMapToSqm(Map appMap) {
        MGLog.i(TAG, "..........setAppMapToSqm MGPlayerManager");
        // Accepted only while the current map is non-null and empty and the new map has entries,
        // so only the first non-empty map is kept. It is stored by reference, and later calls
        // return RESULT_PENDING.
        if (null != this.appMap && this.appMap.isEmpty() && null != appMap && !appMap.isEmpty()) {
            this.appMap = appMap;
            Iterator iterator = appMap.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                MGLog.i(TAG,"setAppMapToSqm key: " + entry.getKey() + "Value: " + entry.getValue());
            }
            return RESULT_OK;
        } else {
            return RESULT_PENDING;
        }
    }

    public boolean isMultiAudioDolby() {
        if (null != currentPlayer) {
            MGLog.i(TAG,"mPlayerManager.isMultiAudioDolby()"+currentPlayer.isMultiAudioDolby());
            return currentPlayer.isMultiAudioDolby();
        }
        return false;
    }

    public void setBackground(boolean isBackground) {
        if (null != currentPlayer) {
            currentPlayer.setBackGround(isBackground);
        }
    }

    public boolean isReadyToPlay() {
        if (null != logoManager) {
            if (logoManager.isShowing()) {
                return false;
            }
        }

        if (isPlayable()) {
            // isPlayable already excludes -1, so this is true only when playState is 3 and no logo
            // is showing.
            return (playState == 3) || (playState == STATE_ERROR);
        } else {
            return false;
        }
    }

    public int getCurrentTrackIndex() {
        return null == currentPlayer ? 0 : 0;
    }

    public int getBufferingPercentage() {
        // Reports 100 percent when there is no player.
        return null == currentPlayer ? 100 : currentPlayer.getBufferingPercentage();
    }

    public long getCurrentPts() {
        // PTS is read only in states 3 and 4; otherwise it is 0.
        return null == currentPlayer || ((playState != 3) && (playState != 4))
                ? 0 : currentPlayer.getCurrentPTS();
    }

    public double getAvBaseTime() {
        return null == currentPlayer ? 0 : currentPlayer.getAVq2dBaseTime();
    }

    public void setSeekAtStart(int msec) {
        MGLog.i(TAG, "setSeekAtStart:" + msec);
        // premiereFlag 1 and the start position both apply to the next opened player.
        premiereFlag = 1;
        seekWhenPrepared = msec;
    }

    private void releasePlayer(boolean isStopPlayback) {
        MGLog.i(TAG, "++++++++release clear:" + isStopPlayback);
        if (null != currentPlayer) {
            // stop runs on every path, and only a full stop returns the states to idle.
            currentPlayer.stop();
            if (isStopPlayback) {
                playState = STATE_IDLE;
                targetState = STATE_IDLE;
            }
            // On TV during a progressive switch, cleanup runs on a thread, but currentPlayer and
            // its listeners stay until onPlayerInfoDecClosed swaps players. Elsewhere on TV,
            // release is synchronous on the calling thread. Other flavors release on a thread and
            // detach listeners at once.
            if (MGVersion.MGSdkFlavor.MGSDK_TV == MGVersion.getSdkFlavor() && switchingQuality && IMGPlayer.MGChangeQualityMode.MG_SWITCH_PROGRESS == getQualityMode()){
                new PlayerCleanupThread(currentPlayer).start();
            } else if (MGVersion.MGSdkFlavor.MGSDK_TV == MGVersion.getSdkFlavor()) {
                currentPlayer.reset();
                currentPlayer.release();
                currentPlayer.setPlayerEventLisenter(null);
                currentPlayer.setPlayerManagerListener(null);
                currentPlayer = null;
            } else {
                new PlayerCleanupThread(currentPlayer).start();
                currentPlayer.setPlayerEventLisenter(null);
                currentPlayer.setPlayerManagerListener(null);
                currentPlayer = null;
            }
        }
        // audioOnly resets on every release, and the view is released even when there was no
        // player.
        audioOnly = false;
        if (null != videoView) {
            videoView.release();
        }
    }

    private void releaseNextPlayer(boolean clearNext) {
        MGLog.i(TAG, "++++++++releaseNew clear:" + clearNext);
        if (null != nextPlayer) {
            // Listeners are detached before release so the abandoned player no longer reports to
            // the view. On TV release is synchronous, and otherwise it runs on a cleanup thread.
            nextPlayer.stop();
            nextPlayer.setPlayerEventLisenter(null);
            nextPlayer.setPlayerManagerListener(null);
            if (MGVersion.MGSdkFlavor.MGSDK_TV == MGVersion.getSdkFlavor()){
                nextPlayer.reset();
                nextPlayer.release();
            }else {
                new PlayerCleanupThread(nextPlayer).start();
            }
            nextPlayer = null;
        }
    }



    public Bitmap getCurrentSnapshot(int width, int height) {
        // No snapshot is taken before the player is playable or for audio-only playback.
        if (!isPlayable()) {
            MGLog.i(TAG, "Player not prepared, do not snapshot");
            return null;
        }

        if (audioOnly) {
            MGLog.i(TAG, "audio only, do not snapshot");
            return null;
        }

        MGLog.i(TAG, "getCurrentSnapshot");

        if (null != currentPlayer) {
            Bitmap snapShot = currentPlayer.getCurrentSnapshot(width, height);
            // Each BANNER_LOGO entry is drawn onto the snapshot through the logo manager;
            // playerConfig and its logo config must be set.
            for (MGSequenceConfig.SeqInfo info : playerConfig.getLogoConfig().logoInfos){
                if (MGSequenceConfig.SeqType.BANNER_LOGO == info.type && null != snapShot && null != info) {
                    if (null != logoManager && currentPlayer instanceof MGMediaPlayer) {
                        snapShot = logoManager.drawBanner((MGMediaPlayer) currentPlayer, snapShot, info);
                    }
                }
            }
            return snapShot;
        }
        return null;
    }

    public Bundle getSnapshotInfo(int snapshotDuration){
        MGLog.d(TAG,"[snapshot][getSnapshotM3u8Info] snapshotDuration = " + snapshotDuration);
        Bundle bundle = null;
        // Returns null without a player; otherwise the player's bundle as is.
        if(null == currentPlayer){
            MGLog.d(TAG,"[snapshot][getSnapshotM3u8Info] player is null");
            return bundle;
        }else{
            bundle = currentPlayer.getSnapshotInfo(snapshotDuration);
        }

        return bundle;
    }
    private float volume = -1f;
    public void setPlaybackVolume(float volume) {
        MGLog.i(TAG, "setPlaybackVolume: " + volume);
        // The volume is clamped to [0, 3], so 5 becomes 3 and -0.5 becomes 0. It is stored for
        // later players even when none exists.
        if (volume < 0) {
            volume = 0;
        }
        if (volume > 3) {
            volume = 3;
        }
        if (null != currentPlayer) {
            currentPlayer.setVolume(volume, volume);
        }
        this.volume = volume;
    }

    /**
     * 0 means unset, and maintainPlayerConfig re-applies only positive brightness.
     */
    private float brightness = 0;
    public void setBrightness(float brightness) {
        MGLog.i(TAG, "setBrightness: " + brightness);
        if (null != currentPlayer) {
            currentPlayer.setBrightness(videoView.getContext(),brightness);
        }
        this.brightness = brightness;
    }

    public void fallbackSoftwarePlay() {
        MGLog.i(TAG, "fallbackSWPlay");
        if (null != playerConfig){
            // Turning off the hardware decoder in the shared config makes this and all later opens
            // use software decoding.
            playerConfig.getPlayerPropertyConfig().isHwDecoder = false;
        }

        // A switch in flight is abandoned with info 10301 and extra -1, and the next player is
        // dropped.
        if(switchingQuality){
            switchingQuality = false;
            videoView.mPlayerListener.onInfo(currentPlayer,  10301, -1);
            releaseNextPlayer(false);
        }

        seekWhenPrepared = getCurrentPosition();
        releasePlayer(false);
        videoView.startSwitching();


        // Decode type override 4 is applied to the reopened player only.
        pendingPlayerOption = 4;

        currentPlayer = openVideo();
        if (currentPlayer != null) {
            if (null != videoView && null != videoView.mPlayerListener) {
                videoView.mPlayerListener.onInfo(currentPlayer, 10501, 0);
            }
            videoView.start();
            maintainPlayerConfig(currentPlayer);
            // A Dolby url deferred during the abandoned switch is replayed on the new player.
            if (isDolbyPending()) {
                reopenDolby();
            }
        }
    }

    private float playbackRate = 1.0f;

    public boolean setPlaybackRate(float playbackRate) {
        MGLog.i(TAG, "setPlaybackRate: " + playbackRate);
        // The rate is stored even without a player, in which case false is returned;
        // maintainPlayerConfig applies it to later players.
        this.playbackRate = playbackRate;
        if (null != currentPlayer) {
            return currentPlayer.setPlaybackRate(playbackRate);
        }
        return false;
    }

    public int startRecording(String outputPath) {
        int ret = -1;
        MGLog.i(TAG, "start recording: " + outputPath);
        if (null != currentPlayer) {
            MGSequenceConfig config = playerConfig.getLogoConfig();
            MGSequenceConfig.SeqInfo sbanner = null;
            // The first BANNER_LOGO entry, if any, is handed to the logo manager for recording;
            // null means no banner.
            for (MGSequenceConfig.SeqInfo info : config.logoInfos) {
                if (MGSequenceConfig.SeqType.BANNER_LOGO == info.type) {
                    sbanner = info;
                    break;
                }
            }

            if (null != logoManager) {
                if (currentPlayer instanceof MGMediaPlayer)
                logoManager.startRecordingBanner((MGMediaPlayer) currentPlayer, sbanner);
            }
            ret = currentPlayer.startRecording(outputPath);
            if (ret >= 0) {
                // After the player starts recording, the frame size is computed and the pixel
                // buffer sized. A zero size returns -1; otherwise the feed loop starts.
                computeRecordSize();
                if (bmpWidth > 0 && bmpHeight > 0) {
                    // The pixel buffer is first sized from the size computed at start.
                    pixelBuffer = new int[bmpWidth*bmpHeight];
                } else {
                    return -1;
                }

                if (null != frameHandler) {
                    frameHandler.sendEmptyMessage(MSG_START_FEED); // start feed
                }
            }
        }
        return ret;
    }

    public void stopRecording() {
        MGLog.i(TAG, "stop recording");
        if (null != frameHandler) {
            // The stop message removes all queued feed messages, which ends the self-rescheduling
            // loop.
            frameHandler.sendEmptyMessage(MSG_STOP_FEED); // stop feed
        }

        if (null != currentPlayer) {
            currentPlayer.stopRecording();
        }
    }

    private void feedVideoToEncoder() {
        // The size is recomputed every frame, so the buffer grows when the video gets larger but
        // never shrinks.
        computeRecordSize();
        int width = bmpWidth, height = bmpHeight;
        if (null != pixelBuffer && pixelBuffer.length < width * height) {
            pixelBuffer = new int[width * height];
        }
        MGLog.v(TAG, "feedVideoToEncoder video: " + videoView.getVideoWidth() + " : " +videoView.getVideoHeight() + " num:den " + videoView.getVideoSarNum() + " : " +videoView.getVideoSarDen() + "bmpsize: " +width + " : " +height);

        Bitmap bitmap = currentPlayer.getCurrentSnapshot(width, height);
        if (null != bitmap && null != pixelBuffer) {
            // Pixels are copied row by row with a stride of the frame width into the shared buffer
            // before going to the native encoder.
            bitmap.getPixels(pixelBuffer, 0, width, 0, 0, width, height);
            currentPlayer.sendBmpDataToNative(width, height, pixelBuffer);
        }

    }

    @NBSInstrumented
    private static class RecordHandler extends Handler {
        private MGPlayerManager manager;

        private RecordHandler(MGPlayerManager manager) {
            WeakReference<MGPlayerManager> wr = new WeakReference<MGPlayerManager>(manager);
            this.manager = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (null != manager.videoView) {
                switch (msg.what) {
                    case MSG_STOP_FEED:
                        removeCallbacksAndMessages(null);
                        break;
                    case MSG_START_FEED:
                        // A frame is fed only in state 3 with the buffer at 100 percent. The next
                        // tick is always scheduled 100 ms later, so the loop runs until the stop
                        // message.
                        if (manager.playState == 3 && (manager.currentPlayer.getBufferingPercentage() >= 100)) {
                            manager.feedVideoToEncoder();
                        }
                        sendEmptyMessageDelayed(MSG_START_FEED, 1000 / frameRate);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void computeRecordSize() {
        int videoWidth, videoHeight, videoSarDen, videoSarNum;
        videoWidth = videoView.getVideoWidth();
        videoHeight = videoView.getVideoHeight();
        videoSarDen = videoView.getVideoSarDen();
        videoSarNum = videoView.getVideoSarNum();

        // Scaling happens only with a valid aspect ratio and when the size exceeds the caps or
        // pixels are not square. Only the width is capped, and the height follows from it.
        // Example: 1920x1080 at 1:1 becomes 640x360; 720x576 with num 16 and den 15 becomes
        // 640x480.
        if (videoSarDen > 0 && videoSarNum > 0) {
            if (videoWidth > maxVideoWidth ||
                    videoHeight > maxVideoHeight ||
                    videoSarDen != videoSarNum) {
                int currentWidth = maxVideoWidth > videoWidth ? videoWidth : maxVideoWidth;
                videoHeight = (int) (((long) (videoHeight * videoSarDen)) * currentWidth / ((long) videoSarNum * videoWidth));
                videoWidth = currentWidth;
                MGLog.i(TAG, "height=" + videoHeight + " width=" + videoWidth);

                // An odd height is rounded up to the next even value.
                if (videoHeight % 2 != 0) {
                    videoHeight += 1;
                }
            }
        }

        bmpWidth = videoWidth;
        bmpHeight = videoHeight;
    }

    /**
     * Stored so openVideo can apply them to new players, but only when both are positive; the
     * current player gets them at once.
     */
    private int bandWidthFreq = 0;
    private int bandWidthInterval = 0;
    public void setBandWidthCalcFreq(int frequency, int statInterval) {
        bandWidthFreq = frequency;
        bandWidthInterval = statInterval;
        if (null != currentPlayer) {
            currentPlayer.setBandWidthCaclFreq(bandWidthFreq, bandWidthInterval);
        }
    }

    public float getWatchedDuration() {
        return null == currentPlayer ? 0 : currentPlayer.getWatchedDur();
    }

    public void setMutePlay(boolean isMutePlay) {
        if (null != currentPlayer) {
            currentPlayer.setMutePlay(isMutePlay);
        }
        this.mutePlay = isMutePlay;
    }

    public void setAudioRenderCallbackEnable(boolean isAudioRenderCallback) {
        if (null != currentPlayer) {
            currentPlayer.setAudioRenderDataCallbackEnable(isAudioRenderCallback);
        }
        this.audioRenderCallback = isAudioRenderCallback;
    }

    /**
     * First-render status for the next player: 1 from setSeekAtStart, 2 from quality and program
     * switches, 3 from live seek. openVideo resets it to 0 after passing it on.
     */
    private int premiereFlag = 0;
    public synchronized void configure(MGPlayerConfig config) {
        MGLog.i(TAG, "configure , config = " + config);
        // The given config is kept by reference. Views that are not MGVideoView get soft-hard
        // switching and start-on-prepare turned off, and then any online config is mixed in.
        playerConfig = config;
        if (!(videoView instanceof MGVideoView)) {
            config.getPlayerPropertyConfig().enableSoftHardSwitch = false;
            playerConfig.getPlayerPropertyConfig().enableStartOnPrepare = false;
        }
        MGFunctionConfig.getInstance().mixIfHasOnlineConfig(playerConfig);
        playerConfig.setLogoConfig(config.getLogoConfig());
    }

    public synchronized void configureJson(MGOnlineConfig config) {
        MGLog.i(TAG, "configureJson , config = " + config);
        if (null == playerConfig) {
            playerConfig = new MGPlayerConfig();
        }
        // The parsed result replaces playerConfig, which is created first if absent.
        playerConfig = MGFunctionConfig.getInstance().jsonParse(playerConfig, config);
    }

    public void setLogoConfig(MGSequenceConfig config) {
        // Without a logo manager nothing changes, not even the stored config; with one, the logos
        // are cleared even when no player config exists.
        if (null == logoManager) {
            return;
        }

        logoManager.clearLogos();

        if (null != playerConfig) {
            playerConfig.setLogoConfig(config);

            logoManager.updateConfig(config);
        }
    }

    public void setSqmParameters(Map<String, String> sqmParameters) {
        MGLog.d(TAG,"addSQMParameter:"+sqmParameters);
        // Stored by reference and applied to each MGMediaPlayer opened later; stopPlayback calls
        // clear() on this same map object.
        this.sqmParameters = sqmParameters;
    }

    public boolean seekToDotInfo(List<MGPlayerDotInfo>infoList) {
        if (null != currentPlayer && currentPlayer instanceof MGMediaPlayer) {
            return ((MGMediaPlayer)currentPlayer).seekToDotInfos(infoList);
        } else {
            MGLog.w(TAG, "seekToDotInfo mMediaPlayer == null!!!");
        }
        return false;
    }

    public boolean setNewGslbUrl(String gslbUrl) {
        // A new GSLB url is refused while a quality switch is running.
        if (switchingQuality) {
            return false;
        }
        if (null != currentPlayer) {
            return currentPlayer.setNewGSLBUrl(gslbUrl);
        }
        return false;
    }

    public void openDolby(String dolbyUrl) {
        MGLog.i(TAG, "openDolby mIsSwitchQuality:" + switchingQuality);
        // During a switch the url is deferred and flagged pending. Without a player outside a
        // switch, the call is ignored and the pending flag is unchanged.
        if (switchingQuality) {
            dolbyPending = true;
            this.dolbyUrl = dolbyUrl;
            return;
        }

        if (null != currentPlayer) {
            currentPlayer.openDolby(dolbyUrl);
            dolbyPending = false;
        }
    }

    public void closeDolby() {
        MGLog.i(TAG, "closeDolby mIsSwitchQuality:" + switchingQuality);
        // Unlike openDolby, a close during a switch is dropped, not deferred.
        if (switchingQuality) {
            return;
        }

        if (null != currentPlayer) {
            currentPlayer.closeDolby();
        }
    }

    public int getTrackInfoType() {
        if (null != currentPlayer) {
            return currentPlayer.getTrackInfoType();
        }
        return 0;
    }

    public void setMaxBufferDurSec(int maxBufferDurSec) {
        // Stored so maintainPlayerConfig can re-apply it, but only when positive.
        if (null != currentPlayer) {
            currentPlayer.setMaxBufferDurSec(maxBufferDurSec);
        }
        this.maxBufferDurSec = maxBufferDurSec;
    }

    public void setPlayDurationPeriod(int playDurationPeriod) {
        if (null != currentPlayer) {
            currentPlayer.setPlayDurationPeriod(playDurationPeriod);
        }
        this.playDurationPeriod = playDurationPeriod;
    }

    public void setRendererPause(IMGPlayer mediaPlayer, boolean isPause){
        if (null != mediaPlayer) {
            mediaPlayer.setRendererPause(isPause);
        }
    }

    /**
     * Appends the current time in milliseconds, giving "tag-<ms>".
     */
    public void setSqmTimestampTag(String tag) {
        if (null != currentPlayer && (currentPlayer instanceof MGMediaPlayer)) {

            ((MGMediaPlayer)currentPlayer).addUserBehaviorLog(tag +"-"+System.currentTimeMillis());
        }
    }

    public void setSqmEventTag(String tag, String isCache) {
        if (null != currentPlayer && (currentPlayer instanceof MGMediaPlayer)) {

            ((MGMediaPlayer)currentPlayer).addUserBehaviorLog(tag +"-"+(TextUtils.isEmpty(isCache) ? "false":"true")+"-"+System.currentTimeMillis());
        }
    }

    public String getCurrentDomain() {
        if (null != currentPlayer && (currentPlayer instanceof MGMediaPlayer)) {  //获取当前的domain
            // Returns an empty string unless the current player is an MGMediaPlayer.
            return ((MGMediaPlayer)currentPlayer).getCurrentDomain();
        }
        return "";
    }

    public String getPlayerDebugInfo() {
        if (null != currentPlayer && (currentPlayer instanceof MGMediaPlayer)) {
            // The debug info is the data source of the current player.
            return ((MGMediaPlayer)currentPlayer).getDataSource();
        }
        return "";
    }

    public boolean isSeamlessSwitchSupported() {
        return true;
    }

    public boolean isRecordingSupported() {
        return true;
    }

    public boolean isSnapshotSupported() {
        return true;
    }

    /**
     * Package-visible and false unless set from outside; it decides between switching in place and
     * reopening the player.
     */
    boolean surfaceRenderable = false;

    /**
     * Created with the manager, so the recording loop is bound to the constructing thread's
     * Looper.
     */
    RecordHandler frameHandler = new RecordHandler(this);

    /**
     * Render view type passed to every opened player; -1 unless changed from outside.
     */
    private int renderViewType = -1;

}
