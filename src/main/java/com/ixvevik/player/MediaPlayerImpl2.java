/*
 * Adapts the platform MediaPlayer to the IMGPlayer interface and keeps its own playback state, so
 * calls that MediaPlayer would reject in the wrong state are skipped or answered with zero.
 * Platform callbacks go to a PlayerEventForwarder, which sets the state to prepared, completed or
 * error and passes each event on to the listener given to setPlayerEventLisenter. The expected
 * order is setDataSource, setSurface, prepareAsync, then start once onPrepared has fired. reset
 * and release return the state to idle and close any custom data source. Many engine-specific
 * calls, such as Dolby, track selection and statistics, are empty or return fixed values.
 */
package com.ixvevik.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.Window;
import android.view.WindowManager;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;

import com.ixvevik.player.MGException.MGIllegalArgumentException;
import com.ixvevik.player.misc.IMediaDataSource;
import com.ixvevik.player.misc.ITrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

public class MediaPlayerImpl2 implements IMGPlayer, ISurfaceTextureHolder {
    private final static String TAG = "a";
    /**
     * Inclusive bounds checked by setPlaybackRate; getMaxPlaybackRate reports the upper one on API
     * 23 and later.
     */
    private static final float MIN_PLAYBACK_RATE = 0.5f;
    private static final float MAX_PLAYBACK_RATE = 2.0f;
    /**
     * PlayerEventForwarder writes the literal values -1, 2 and 6 into currentState, so these codes
     * must keep their numbers.
     */
    private static final int STATE_ERROR              = -1;
    private static final int STATE_IDLE               = 0;
    private static final int STATE_PREPARING          = 1;
    private static final int STATE_PREPARED           = 2;
    private static final int STATE_PLAYING            = 3;
    private static final int STATE_PAUSED             = 4;
    private static final int STATE_STOPPED            = 5;
    private static final int STATE_PLAYBACK_COMPLETED = 6;
    /**
     * Created once in the constructor and never replaced, so after release this object cannot play
     * again.
     */
    private final MediaPlayer mediaPlayer;
    private final PlayerEventForwarder eventForwarder;
    /**
     * Held only around the construction of the MediaPlayer; no other method takes it.
     */
    private final Object lock = new Object();

    /**
     * Package-private so PlayerEventForwarder can update it from platform callbacks. It is read
     * and written without the lock.
     */
    int currentState=STATE_IDLE;

    private Context context;
    /**
     * Set only by the String overload of setDataSource; the other overloads leave the earlier path
     * in place, and getDataSource then returns it.
     */
    private String dataSourcePath;
    /**
     * Adapter owned by this player; releaseDataSource closes it when the source is replaced, reset
     * or released.
     */
    private MediaDataSource mediaDataSource;

    /**
     * Read by the forwarder at each callback; while it is null, events are dropped.
     */
    IMGPlayerListener playerListener=null;
    /**
     * Milliseconds to jump to on the next start; start clears it after using it.
     */
    private long seekAtStartPosition;
    /**
     * When set, it decides what happens to a texture this player gives up, instead of the texture
     * being released here.
     */
    private SurfaceTextureHost surfaceTextureHost;
    private SurfaceTexture surfaceTexture;

    /**
     * TextureView used for snapshots. May be null.
     */
    private TextureView textureView;

    private float playbackRate = 1.0f;

    /**
     * The stream type is set before any data source. The listeners are attached once here, so
     * every later platform event goes through the forwarder.
     */
    public MediaPlayerImpl2(Context context) {
        this.context = context;
        synchronized(lock) {
            MGLog.d(TAG, "MediaPlayer");
            this.mediaPlayer = new MediaPlayer();
        }

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        this.eventForwarder = new PlayerEventForwarder(this);
        attachListeners();
    }

    @Override
    public void renderViewType(int renderViewType) {

    }

    @Override
    public void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Each data source overload goes back to idle so a following prepareAsync is allowed;
        // MediaPlayer itself accepts a data source only while idle.
        currentState = STATE_IDLE;
        mediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        MGLog.d(TAG, "setDataSource path:" + path);
        currentState = STATE_IDLE;
        dataSourcePath = path;

        final Uri uri = Uri.parse(path);
        final String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(path);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd)
            throws IOException, IllegalArgumentException, IllegalStateException {
        currentState = STATE_IDLE;
        mediaPlayer.setDataSource(fd);
    }

    @Override
    public void setDataSource(final IMediaDataSource mediaDataSource) {
        currentState = STATE_IDLE;
        // The earlier adapter is closed before it is replaced, so its underlying source is not
        // left open.
        releaseDataSource();
        this.mediaDataSource = new MediaDataSourceAdapter(mediaDataSource);
        mediaPlayer.setDataSource(this.mediaDataSource);
    }

    /**
     * With a host set, the host receives the texture; otherwise it is released here. The field is
     * cleared in both cases, so a second call does nothing.
     */
    public void releaseSurfaceTexture() {
        if (surfaceTexture != null) {
            if (surfaceTextureHost != null) {
                surfaceTextureHost.releaseSurfaceTexture(surfaceTexture);
            } else {
                surfaceTexture.release();
            }
            surfaceTexture = null;
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // Passing the texture already held returns early, so it is not released while still in
        // use.
        if (surfaceTexture == this.surfaceTexture) {
            return;
        }

        releaseSurfaceTexture();
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public void setSurfaceTextureHost(SurfaceTextureHost surfaceTextureHost) {
        this.surfaceTextureHost = surfaceTextureHost;
    }

    @Override
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    /**
     * A failing close is only printed; the reference is dropped either way, so a later call will
     * not try to close it again.
     */
    private void releaseDataSource() {
        if (mediaDataSource != null) {
            try {
                mediaDataSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaDataSource = null;
        }
    }

    @Override
    public String getDataSource() {
        return dataSourcePath;
    }

    @Override
    public void setSurface(Surface surface) {
        MGLog.d(TAG, "setSurface surface:" + surface);
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        MGLog.d(TAG, "prepareAsync");
        // Only an idle player is prepared; calls in any other state are ignored instead of
        // throwing. The state stays preparing until the forwarder's onPrepared sets it to
        // prepared.
        if (currentState == STATE_IDLE) {
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        }
    }

    @Override
    public void setRtmpLowLatencyEnable(boolean lowlatency) {
    }

    @Override
    public void setStreamInfo(MGStreamInfo info) {
    }

    @Override
    public void start() throws IllegalStateException {
        MGLog.d(TAG, "start mCurrentState:" + currentState + " this:" + this);
        // Starting is accepted from prepared, paused or completed; in any other state the call
        // does nothing.
        switch (currentState) {
            case STATE_PREPARED:
            case STATE_PAUSED:
            case STATE_PLAYBACK_COMPLETED:
                mediaPlayer.start();
                // The pending position is applied right after start and then cleared, so it
                // affects only the first start. For example, setSeekAtStart(30000) then start
                // plays from 30 s, and a later start resumes where playback is.
                if (seekAtStartPosition > 0) {
                    mediaPlayer.seekTo((int)seekAtStartPosition);
                    seekAtStartPosition=0;
                }
                currentState = STATE_PLAYING;
                break;
        }
    }

    @Override
    public void setSeekAtStart(long seekAtStart) {
        seekAtStartPosition=seekAtStart;

    }

    @Override
    public void setSeekAtStartToF(long seekAtStart) {

    }

    @Override
    public void stop() throws IllegalStateException {
        MGLog.d(TAG, "stop mCurrentState:" + currentState + " this:" + this);
        // Stopping is done only from prepared, playing, paused or completed. Once stopped, start
        // ignores the player and prepareAsync needs idle, so playback can restart only after reset
        // or a new setDataSource.
        if (isActiveState() && currentState != STATE_STOPPED) {
            mediaPlayer.stop();
            currentState = STATE_STOPPED;
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        MGLog.d(TAG, "pause mCurrentState:" + currentState + " this:" + this);
        // Only a playing player is paused; the paused state then lets start resume it.
        if (currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
    }

    @Override
    public void pauseDownload() throws IllegalStateException {

    }

    @Override
    public void setLiveSeek(boolean enable) {

    }

    @Override
    public void setPlayDurationPeriod(int periods) {

    }

    @Override
    public void setDispStartNo(int number) {

    }

    @Override
    public void setDispStopNo(int number) {

    }

    @Override
    public void setRendererPause(boolean bSet) {

    }

    @Override
    public void playQuality(String playurl, MGChangeQualityMode mode) {

    }

    @Override
    public boolean setNewGSLBUrl(String url) {
        return false;
    }

    @Override
    public void setOverlayFormatOpenGL() {

    }

    @Override
    public boolean deselectTrack(int channel) {
        return false;
    }

    @Override
    public int selectTrack(int channel, int index) {
        return 0;
    }

    @Override
    public int setTypeSelected(int type, int mode) {
        return 0;
    }

    @Override
    public void closeDolby() {

    }

    @Override
    public int sendAppMapToEvent(Map map) {
        return 0;
    }

    @Override
    public void setDolbyMixerSwitch(int type) throws MGIllegalArgumentException {

    }

    @Override
    public void setDolbyMainIndex(int mainIndex) throws MGIllegalArgumentException {

    }

    @Override
    public void setDolbyAssociatedIndex(int asso_index) throws MGIllegalArgumentException {

    }

    @Override
    public void setDolbyDapOnoff(int Onoff) throws MGIllegalArgumentException {

    }

    @Override
    public void setDolbyMainAssoPref(int main_asso_pref) throws MGIllegalArgumentException {

    }

    @Override
    public void setDolbyEndpoint(int endpoint) throws MGIllegalArgumentException {

    }

    @Override
    public void setDolbyDialogEnhancementGain(int gain) throws MGIllegalArgumentException {

    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        MGLog.d(TAG, "seekTo mCurrentState:" + currentState + " msec:" + msec);
        // Positions outside 0..duration are dropped; e.g. with a 60000 ms duration, seekTo(75000)
        // does nothing. Because getDuration gives 0 outside an active state, any positive seek
        // before preparation is ignored. The long is cast to int milliseconds.
        if(msec>=0 && msec<=getDuration()) {
            mediaPlayer.seekTo((int) msec);
        }
    }

    @Override
    public void setLivePlaySeekable(boolean isSeekable) {
        MGLog.i(TAG, "setLivePlaySeekable:" + isSeekable);
    }

    @Override
    public boolean setPlaybackRate(float speed) {
        // PlaybackParams needs API 23, so older systems report failure and keep normal speed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            MGLog.i(TAG, "setPlaybackRate rate:" + speed + " need android version >= 23");
            return false;
        }

        // Both ends are allowed: 0.5 and 2.0 pass, while 0.4 or 2.5 return false without touching
        // the player.
        if (speed < MIN_PLAYBACK_RATE || speed > MAX_PLAYBACK_RATE) {
            MGLog.i(TAG, "setPlaybackRate rate:" + speed + " is not supported");
            return false;
        }

        PlaybackParams playbackParams = new PlaybackParams();
        playbackParams.setSpeed(speed);
        mediaPlayer.setPlaybackParams(playbackParams);

        return true;
    }
    @Override
    public float getAVDiff() {
        return 0;
    }

    @Override
    public int getBufferingPercentage() {
        return 0;
    }

    @Override
    public int getCurrentSeq() {
        return 0;
    }

    @Override
    public int getDownloadSpeed() {
        return 0;
    }

    @Override
    public void release() {
        // The state returns to idle, but the final MediaPlayer is released, so this object is not
        // used again after this.
        currentState = STATE_IDLE;
        mediaPlayer.release();
        releaseDataSource();
    }

    @Override
    public float getPlaybackRate() {
        return 0;
    }

    @Override
    public float getMaxPlaybackRate() {
        // Below API 23 the speed cannot change, so 1.0 is the highest rate reported.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? MAX_PLAYBACK_RATE : 1.0f;
    }

    @Override
    public Bitmap getCurrentSnapshot(int snapshotWidth, int snapshotHeight) {
        MGLog.i(TAG, "getSnapshot size " + snapshotWidth + " : " + snapshotHeight);
        // Needs a TextureView from setTextureView and positive sizes, otherwise null.
        // TextureView.getBitmap scales the current frame to the requested width and height.
        return (textureView != null && snapshotWidth > 0 && snapshotHeight > 0) ? textureView.getBitmap(snapshotWidth, snapshotHeight) : null;
    }

    @Override
    public Bundle getSnapshotInfo(int getDataImgSize) {
        return null;
    }

    @Override
    public void reset() {
        currentState = STATE_IDLE;
        // An exception from reset is logged and swallowed so that the data source below is still
        // released.
        try {
            mediaPlayer.reset();
        } catch (Exception e) {
            MGLog.i(TAG, "reset e:" + e);
        }
        releaseDataSource();
    }

    @Override
    public String getPlayerID() {
        return null;
    }

    @Override
    public String playerSupportMethods() {
        return null;
    }

    @Override
    public void setDolbyOutputWave(String wave) {

    }

    @Override
    public void addSQMParameter(Map<String, String> parameters) {

    }

    @Override
    public long getDuration() {
        try {
            // Gives 0 before preparation, after an error and on any exception, and seekTo relies
            // on this value as its upper bound.
            return isActiveState() ? mediaPlayer.getDuration() : 0;
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public Bundle getStatisticsPeriodDownloadInfos() {
        return null;
    }

    @Override
    public float getDecoderFPS() {
        return 0;
    }

    @Override
    public int getVideoBitrate() {
        return 0;
    }

    @Override
    public float getDisplayFPS() {
        return 0;
    }

    @Override
    public int getAudioBitrate() {
        return 0;
    }

    @Override
    public long getVideoCachedDuration() {
        return 0;
    }

    @Override
    public long getAudioCachedDuration() {
        return 0;
    }

    @Override
    public long getBufferTotalSize() {
        return 0;
    }

    @Override
    public long getBufferUsedSize() {
        return 0;
    }

    @Override
    public long getBufferAvailSize() {
        return 0;
    }

    @Override
    public long getBufferAvailMSec() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        // Returns 0 until preparation has finished and after an error, instead of querying
        // MediaPlayer in those states.
        return isActiveState() ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return isActiveState() ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public String getVideoResolution() {
        // Reports N/A when the player is not active or either dimension is 0, as with audio-only
        // media; otherwise it gives text such as 1920x1080. Locale.US keeps the digits ASCII.
        if (!isActiveState()) {
            return String.format("N/A");
        } else {
            if (mediaPlayer.getVideoWidth() > 0 && mediaPlayer.getVideoHeight() > 0) {
                return String.format(Locale.US, "%dx%d", mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            } else {
                return String.format("N/A");
            }
        }
    }

    @Override
    public boolean isPlaying() {
        // Any exception from MediaPlayer, for example after release, is reported as not playing.
        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public long getCurrentPosition() {
        try {
            return isActiveState() ? mediaPlayer.getCurrentPosition() : 0;
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public Bundle getCurrentMediaInfo() {
        return null;
    }

    @Override
    public long getCurrentPTS() {
        return 0;
    }

    @Override
    public void setAudioStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setBrightness(Context ctx, float value) {
        // Only an Activity has a window whose brightness can be set; other contexts are ignored.
        if (ctx instanceof Activity) {
            // -1 restores the system default brightness and is not clamped
            if (value < 0 && value != -1) {
                value = 0;
            } else if (value > 1) {
                value = 1;
            }

            // By this point value is -1 or lies in 0..1; e.g. 1.5 arrived here as 1 and -0.3 as 0.
            Window window = ((Activity) ctx).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            if (value == -1) {
                lp.screenBrightness = -1;
            } else {
                lp.screenBrightness = value;
            }
            window.setAttributes(lp);
        }
    }

    @Override
    public boolean isUsingDolbyCodec() {
        return false;
    }

    @Override
    public void setMaxBufferDurSec(int maxBufferDurSec) {

    }

    @Override
    public void setSurfaceIsReady(int isReady) {

    }

    /**
     * The sample aspect ratio is always 1:1, matching the 1, 1 the forwarder passes with size
     * changes.
     */
    @Override
    public int getVideoSarNum(){
        return 1;
    }

    @Override
    public void setFlvProbeSize(int flvProbeSize) {

    }

    @Override
    public int getVideoSarDen(){
        return 1;
    }

    @Override
    public void enableAccurateSeek(boolean enable) {

    }

    @Override
    public ITrackInfo[] getAudioTracks() {
        // An empty array, never null, so callers can iterate without checking.
        return new ITrackInfo[0];
    }

    @Override
    public ITrackInfo[] getSubtitleTracks() {
        return new ITrackInfo[0];
    }

    @Override
    public boolean isSwitchingAudioTrack() {
        return false;
    }

    @Override
    public ITrackInfo[] getVideoTracks() {
        return new ITrackInfo[0];
    }

    @Override
    public void setPlayerManagerListener(PlayerManagerListener playerManagerListener) {

    }

    @Override
    public void mixAudioTracks(int trackindex1, int trackindex2, int memorysize) throws MGIllegalArgumentException {

    }

    @Override
    public void setAudioRenderDataCallbackEnable(boolean enable) {

    }

    @Override
    public void setDrmKeyPath(String keypath, int length) {

    }

    @Override
    public void addUserOperationToSqm(int extarPuTime, int pu, long playerId) {

    }

    @Override
    public void setPlayerEventLisenter(IMGPlayerListener listener) {
        MGLog.i(TAG,"setPlayerEventLisenter: "+listener);
        // The listener can be swapped at any time; the forwarder reads the field anew at each
        // callback.
        playerListener=listener;
    }

    /**
     * One forwarder handles all eight platform callbacks and refers to this player only weakly.
     */
    private void attachListeners() {
        mediaPlayer.setOnPreparedListener(eventForwarder);
        mediaPlayer.setOnBufferingUpdateListener(eventForwarder);
        mediaPlayer.setOnCompletionListener(eventForwarder);
        mediaPlayer.setOnSeekCompleteListener(eventForwarder);
        mediaPlayer.setOnVideoSizeChangedListener(eventForwarder);
        mediaPlayer.setOnErrorListener(eventForwarder);
        mediaPlayer.setOnInfoListener(eventForwarder);
        mediaPlayer.setOnTimedTextListener(eventForwarder);
    }

    @Override
    public void setDecodeAsync(int isAsync) {

    }

    @Override
    public void setMutePlay(boolean ismutePlay) {

    }

    @Override
    public void setBackGround(boolean ismutePlay) {

    }

    @Override
    public void setBandWidthCaclFreq(int intervalMs, int timeOutMs) {

    }

    @Override
    public Bundle getDebugInfos() {
        return null;
    }

    @Override
    public Bundle getTrafficDataStat(boolean cleanData) {
        return null;
    }

    @Override
    public void redirectHostSet(Map<String, String> option) {
    }

    @Override
    public void openDolby(String jsondata) {

    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * @return true once preparation has finished and no error occurred
     */
    public boolean isActiveState() {
        // Stopped and completed states count as active, so duration, position and size queries
        // still reach MediaPlayer after stop or at the end of playback.
        return currentState != STATE_ERROR
                && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    @Override
    public double getAVq2dBaseTime() {
        return 0;
    }

    @Override
    public boolean isDRM2Program() {
        return false;
    }

    @Override
    public boolean isMultiAudioDolby() {
        return false;
    }

    @Override
    public float getNetQuality() {
        return 0;
    }

    @Override
    public int getFmtBit() {
        return -1;
    }

    @Override
    public long getLiveLatencyTime() {
        return 0;
    }

    @Override
    public float getWatchedDur() {
        return 0;
    }

    @Override
    public long getFrameDropped() {
        return 0;
    }

    @Override
    public long getRenderFrame() {
        return 0;
    }

    @Override
    public int getAudioSession(){return 0;}
    @Override
    public long getDecodeFrame(){return 0;}
    @Override
    public int getOperationResultFromSwitchReason(int i){return 0;}

    @Override
    public int getSelectedTrack(int i) {
        return 0;
    }

    @Override
    public int getTrackInfoType() {
        return 0;
    }

    @Override
    public int getFirstVideoRenderTime() {
        return 0;
    }

    @Override
    public int switchQuality(String url, long lCurrentPosition) throws IllegalStateException {
        return 0;
    }

    @Override
    public int switchSubtitle(int msIndex, int LangIndex) {
        return 0;
    }

    @Override
    public int startRecording(String filePath){return 0;}

    @Override
    public void stopRecording(){;}

    @Override
    public void sendBmpDataToNative(int width, int height, int[] pixBuff){;}

    /**
     * Bridges the player's IMediaDataSource to the platform MediaDataSource by passing reads, size
     * queries and close straight through; it needs API 23, where MediaDataSource was added.
     */
    private static class MediaDataSourceAdapter extends MediaDataSource {
        private final IMediaDataSource source;

        public MediaDataSourceAdapter(IMediaDataSource mediaDataSource) {
            source = mediaDataSource;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size)
                throws IOException {
            return source.readAt(position, buffer, offset, size);
        }

        @Override
        public long getSize() throws IOException {
            return source.getSize();
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }

}
