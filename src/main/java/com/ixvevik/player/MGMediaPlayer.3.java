package com.ixvevik.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.TextureView;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.MGException.MGIllegalArgumentException;
import com.ixvevik.player.bean.DnsCacheEntry;
import com.ixvevik.player.dns.HttpDnsManager;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.misc.MediaTrackInfo;
import com.ixvevik.player.utils.DolbyDeviceUtils;
import com.ixvevik.player.utils.ProtocolUtils;
import com.ixvevik.player.view.MGBasePlayerListener;
import com.ixvevik.player.view.MGTimedText;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {

    private static final int STATE_ERROR = 4;
    // FourCC pixel formats: YV12, RV16, RV32
    private static final int SDL_FCC_YV12 = 842094169;
    private static final int SDL_FCC_RV16 = 909203026;
    private static final int SDL_FCC_RV32 = 842225234;
    private static final int TRACK_TYPE_SUBTITLE = 2;
    private static Context appContext;
    private static final String TAG;
    private static final int OPT_CATEGORY_SWS = 3;
    private static final int OPT_CATEGORY_PLAYER = 4;
    private static final int CUSTOM_MESSAGE_CODE = 231;
    /**
     * Static, so it is shared by every player instance. A network change seen by any instance
     * clears it for all of them.
     */
    private static final HashMap<String, DnsCacheEntry> dnsCacheMap;
    private String dataSourceUrl;
    private ITrackInfo[] subtitleTrackInfos;
    private SurfaceTexture surfaceTexture;
    private SurfaceTextureHost surfaceHolder;
    private TextureView textureView;
    private DataUsageReceiver networkReceiver;
    private HeadsetPlugReceiver headsetReceiver;
    private boolean liveSeekEnabled;
    private boolean dnsFlag;
    private long lastSwitchTime;
    private long qualityChangeTime;
    private int firstFrameTime;
    public final int configFlagPrimary;
    public final int configFlagSecondary;
    public final int configFlagTertiary;
    public final int configFlagQuaternary;
    private int bufferPercent;
    private IMGPlayerListener playerListener;
    private MGBasePlayerListener basePlayerListener;
    private PlayerManagerListener dataSourceListener;
    private int dnsConsumeMs;
    private long playStartTime;
    private int firstVideoRenderMs;
    private float playbackRate;
    private boolean dolbyAudio;
    private int lastNetworkType;

    private class DataUsageReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null){
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }else {
                // The native side is told the network type only for connectivity broadcasts. The
                // DNS cache check runs for any intent, but only when an active network is
                // available.
                if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                    notifyNativeNetworkType();
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                    onNetworkChange(activeNetInfo.getType());
                }
            }
        }
    }

    @NBSInstrumented
    private static class RunnableAsyncTask extends AsyncTask {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private Runnable task;

        public RunnableAsyncTask(Runnable runnable) {
            task = runnable;
        }

        /**
         * Runs the runnable on the background thread between the instrumentation hooks. A null
         * runnable is skipped, and the result is always null.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            if (task != null) {
                task.run();
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
            return null;
        }
    }

    @Override
    public ITrackInfo[] getSubtitleTracks() {
        MediaTrackInfo[] allTrackInfo;
        if (subtitleTrackInfos == null) {
            MGLog.v(TAG, "getSubtitleTracks");
            allTrackInfo = getTrackInfo();
            if (allTrackInfo == null)
                return null;
            ArrayList<MediaTrackInfo> trackInfos = new ArrayList<MediaTrackInfo>();
            for (MediaTrackInfo mediaTrackInfo : allTrackInfo) {
                if (mediaTrackInfo.getTrackType() == TRACK_TYPE_SUBTITLE)
                    trackInfos.add(mediaTrackInfo);
            }
            // Only a non-empty result is cached. When no subtitle track is found, the field stays
            // null, this method returns null, and the next call scans again.
            if (trackInfos.size() > 0)
                subtitleTrackInfos = trackInfos.toArray(new MediaTrackInfo[0]);
        }
        return subtitleTrackInfos;
    }

    /**
     * Returns 0 when there are no audio tracks. Returns 2 when there is no video track, no
     * selected video track, or the frame rate is missing or "N/A". Otherwise the limit depends on
     * the selected video track's frame rate. The selected index is used directly as a position in
     * the full track list.
     */
    @Override
    public float getMaxPlaybackRate() {
        MGLog.i(TAG, "getMaxPlaybackRate");
        ITrackInfo[] videoInfo = getVideoTracks();
        ITrackInfo[] audioInfo = getAudioTracks();
        float maxRate = 0;
        if (audioInfo == null) {
            MGLog.e(TAG, "audioTracks is null");
            maxRate = 0;
        } else if (videoInfo == null || videoInfo.length <= 0) {
            MGLog.e(TAG, "videoTracks is null or videoTracks.length <= 0");
            maxRate = 2;
        } else {
            int videoIndex = getSelectedTrack(0);
            MGLog.i(TAG, "video selected index is " + videoIndex);

            if (videoIndex < 0) {
                maxRate = 2;
            } else {

                MediaTrackInfo[] allTrackInfo = getTrackInfo();
                String frameFps = null;
                if (allTrackInfo != null && allTrackInfo.length > videoIndex
                        && allTrackInfo[videoIndex] != null) {
                    frameFps = allTrackInfo[videoIndex].getVideoFrameRate();
                }
                MGLog.i(TAG, "video fps is " + frameFps);
                if (frameFps == null || frameFps.contains("N/A")) {
                    MGLog.e(TAG, "frameFps is null or is N/A");
                    maxRate = 2;
                } else {
                    // Higher frame rates allow lower speed-ups. 25 fps gives 3, 50 or 60 fps give
                    // 2, and 120 fps gives 1.
                    if (Float.valueOf(frameFps) > 60) {
                        maxRate = 1;
                    } else if (Float.valueOf(frameFps) >= 50) {
                        maxRate = 2;
                    } else {
                        maxRate = 3;
                    }
                }
            }
        }

        return maxRate;
    }

    @Override
    public String playerSupportMethods() {
        String supportMethods = null;
        // Returns null for an empty URL, or for a URL that is neither a live nor an on-demand
        // stream. Otherwise it returns a JSON object of capability flags.
        if(TextUtils.isEmpty(dataSourceUrl)){
            return null;
        }
        if(ProtocolUtils.isLiveStream(dataSourceUrl)){
            supportMethods = "{\"pause/start\":\"1\",\"playLiveSeek\":\"1\",\"playQuality\":\"1\",\"getCurrentSnapshot\":"
                    + "\"1\",\"snapshotDuration\":\"1\",\"isMultiSubtitle\":\"1\",\"cuvaHdr\":\"1\"}";
        }else if(ProtocolUtils.isOnDemandStream(dataSourceUrl)){
            supportMethods = "{\"pause/start\":\"0\",\"playLiveSeek\":\"0\",\"playQuality\":\"1\",\"getCurrentSnapshot\":"
                    + "\"1\",\"snapshotDuration\":\"0\",\"isMultiSubtitle\":\"0\",\"cuvaHdr\":\"1\"}";
        }

        return supportMethods;
    }

    protected int setTrackEnabled(int trackType, int index, boolean enable) {
        ITrackInfo[] tracks = null;
        if (1 == trackType) {
            tracks = getAudioTracks();
        } else if (0 == trackType) {
            tracks = getVideoTracks();
        }
        if (tracks != null && index > 0 && index <= tracks.length) {
            // The index is 1-based into the filtered audio or video list and is turned into the
            // stream's own track index. For example, 2 becomes tracks[1].getTrackIndex(). An index
            // of 0 or past the end is silently ignored, and the method always returns 0.
            index = tracks[index - 1].getTrackIndex();
            MGLog.i(TAG, "enableTrack, index = " + index);
            _setStreamSelected(index, enable);
        }
        return 0;
    }

    @Override
    public  int getSelectedTrack(int trackType) {
        long index = -1;
        switch (trackType) {
            case 0:
                index = _getPropertyLong(20001, -1);
                break;
            case 1:
                // Dolby playback reads a different property for the selected audio track. Every
                // type returns -1 when nothing is selected, and any other track type also returns
                // -1.
                index =  dolbyAudio ? _getPropertyLong(20028, -1) : _getPropertyLong(20002, -1);
                 break;
            case 2:
                index = _getPropertyLong(20013, -1);
                break;
        }
        return (int)index;
    }

    private int getTrackSelectionMask() {
        int videoIndex  = (int)_getPropertyLong(20001, -1);
        int audioIndex = (int)_getPropertyLong(20002, -1);
        int subIndex = (int)_getPropertyLong(20013, -1);
        int mask = 0;
        // Bit 4 means video, 2 means audio and 1 means subtitle. For example, video plus audio
        // with no subtitle gives 6.
        if (videoIndex >= 0)
            mask |= 4;
        if (audioIndex >= 0)
            mask |= 2;
        if (subIndex >= 0)
            mask |= 1;
        return mask;
    }

    @Override
    public int selectTrack(int index, int changeQualityType) {
        // The switch time is recorded before the native call, so it is set even if the selection
        // fails.
        lastSwitchTime = System.currentTimeMillis();
        return _setStreamSelected(index, true);
    }

    @Override
    public boolean isMultiAudioDolby() {
        return dolbyAudio;
    }

    @Override
    public boolean deselectTrack(int index) {
        // Any non-negative native result counts as success.
        return _setStreamSelected(index, false)>=0?true:false;
    }

    @Override
    public void setLivePlaySeekable(boolean isSeekable) {
        MGLog.i(TAG, "setLivePlaySeekable:" + isSeekable);
    }

    @Override
    public boolean setPlaybackRate(float rate) {
        // Rates from 0.5 to 4.0 inclusive are accepted. Anything else, or any rate while an audio
        // track switch is running, returns false and leaves the current rate unchanged.
        if (rate < 0.5f || rate > 4.0f) {
            return false;
        }
        if (isSwitchingAudioTrack()) {
            return false;
        }
        playbackRate = rate;
        _setPlaybackRate(rate);
        return true;
    }

    @Override
    public float getPlaybackRate() {
        return _getPropertyFloat(10003, 0.0f);
    }

    @Override
    public long getLiveLatencyTime() {
        return _getPropertyLong(20129, 0L);
    }

    @Override
    public int getFirstVideoRenderTime() {
        return firstVideoRenderMs;
    }

    @Override
    public void setDolbyAssociatedIndex(int associated_index) throws MGIllegalArgumentException {
        if (associated_index < 0) {
            throw new MGIllegalArgumentException("Association index is invalid associated_index="
                    + associated_index);
        }
        // Selects the associated track with a neutral preference of 0 and mixing switched on.
        mixAudioTracks(associated_index,0,1);
    }

    @Override
    public void mixAudioTracks(int asso_index, int main_asso_pref, int mix_switch) throws MGIllegalArgumentException {
        if (asso_index < 0) {
            throw new MGIllegalArgumentException("mixAudioTracks asso_index index is invalid asso_index="
                    + asso_index);
        }
        // main_asso_pref must lie in -32..32 and mix_switch must be 0 or 1. Values outside these
        // ranges throw before anything reaches the native layer.
        if (main_asso_pref < -32 || main_asso_pref > 32) {
            throw new MGIllegalArgumentException("mixAudioTracks main_asso_pref index is invalid main_asso_pref="
                    + main_asso_pref);
        }
        if (mix_switch != 0 && mix_switch != 1) {
            throw new MGIllegalArgumentException("mixAudioTracks mix_switch index is invalid mix_switch="
                    + mix_switch);
        }
        _setDolbyMixAudio(asso_index, main_asso_pref, mix_switch);
    }

    @Override
    public void setDolbyMainAssoPref(int main_asso_pref) throws MGIllegalArgumentException {
        if (main_asso_pref < -32 || main_asso_pref > 32) {
            throw new MGIllegalArgumentException("setDolbyMainAssoPref main_asso_pref index is invalid main_asso_pref="
                    + main_asso_pref);
        }
        setLongOption(2, "main_asso_pref", main_asso_pref);
        _setDolbyMainAssoPref(main_asso_pref);
    }

    @Override
    public void setDolbyEndpoint(int endpoint) throws MGIllegalArgumentException {
        // Only 1 and 2 are accepted as endpoint values.
        if (endpoint != 2 && endpoint != 1) {
            throw new MGIllegalArgumentException("setDolbyEndpoint endpoint index is invalid endpoint="
                    + endpoint);
        }
        MGLog.d(TAG,"[setDolbyEndpoint] endpoint = " + endpoint);

        setLongOption(2, "endpoint", endpoint);
        _setDolbyEndpoint(endpoint);
    }

    @Override
    public void setDolbyDapOnoff(int on) throws MGIllegalArgumentException {
        MGLog.d(TAG,"mIsDevSurDolby:"+DolbyDeviceUtils.isDevSurDolby());
        if (on != 0 && on != 1) {
            throw new MGIllegalArgumentException("setDolbyDapOnOff dapOnOff index is invalid dapOnOff="
                    + on);
        }

        // On devices where isDevSurDolby() is true, the option and the native call are always set
        // to 0, whatever the caller passed. The argument is still checked first.
        if (DolbyDeviceUtils.isDevSurDolby()){
            setLongOption(2, "daponoff", 0);
            _setDolbyDapOnoff(0);
        } else {
            setLongOption(2, "daponoff", on);
            _setDolbyDapOnoff(on);
        }
    }

    @Override
    public void setDolbyDialogEnhancementGain(int gain) throws MGIllegalArgumentException {
        // The gain must lie in 0..12 inclusive.
        if (gain < 0 || gain > 12) {
            throw new MGIllegalArgumentException("setDolbyDialogEnhancementGain dialog_enhancement_gain index is invalid dialog_enhancement_gain="
                    + gain);
        }
        setLongOption(2, "dialog_enhancement_gain", gain);
        _setDolbyDialogEnhancementGain(gain);
    }

    @Override
    public void setDolbyMainIndex(int main_index) throws MGIllegalArgumentException {
        if (main_index < 0) {
            throw new MGIllegalArgumentException("setDolbyMainIndex main_index index is invalid main_index="
                    + main_index);
        }
        setLongOption(2, "main_index", main_index);
        _setDolbyMainIndex(main_index);
    }

    @Override
    public void setDolbyMixerSwitch(int mixer_switch) throws MGIllegalArgumentException {
        if (mixer_switch != 0 && mixer_switch != 1) {
            throw new MGIllegalArgumentException("setDolbyMixerSwitch mixerSwitch index is invalid mixerSwitch="
                    + mixer_switch);
        }
        // This is stored only as an option, with no direct native call, unlike the other Dolby
        // setters.
        setLongOption(2, "mixer_switch", mixer_switch);
    }

    @Override
    public void setDolbyOutputWave(String path) {
        setStringOption(2, "pcm_file", path);
    }

    @Override
    public boolean isUsingDolbyCodec() {
        ITrackInfo[] audioTracks = getAudioTracks();
        if (audioTracks != null) {
            for (ITrackInfo trackInfo : audioTracks) {
                int selectedAudioIndex = getSelectedTrack(1);
                if (selectedAudioIndex == trackInfo.getTrackIndex()) {
                    MGLog.i(TAG, "audio selected index: " + trackInfo.getTrackIndex() + " info: " + trackInfo.toString());
                    // The match is a substring test on the lowercased codec name, so any name
                    // containing "ac3" counts. If the selected audio index matches no listed
                    // track, the result is false.
                    return trackInfo.getCodecName().toLowerCase().contains("ac3");
                }
            }
        }
        return false;
    }

    @Override
    public void setRtmpLowLatencyEnable(boolean enable) {
        _setRtmpLowLatencyEnable(enable);
    }

    @Override
    public void setPlayerEventLisenter(IMGPlayerListener listener) {
        MGLog.i(TAG, "setPlayerEventLisenter: " + listener);
        playerListener = listener;
    }

    /**
     * Each notifier copies the listener field into a local first. A concurrent
     * setPlayerEventLisenter call then cannot turn it null between the check and the call.
     */
    private boolean notifyDataCallback(int type, int code, byte[] data) {
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            return lsn.dataCallback(this, type, code, data);
        }
        return false;
    }

    private void notifyPrepared(int sqmPrepareInit) {
        MGLog.i(TAG, "notifyOnPrepared:" + playerListener);
        IMGPlayerListener prepareListener = playerListener;
        if (prepareListener != null) {
            prepareListener.onPrepared(this);
        }
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerRelease(this);
        }
        if(isSqmEnabled()){
            // Prepare time is reported net of DNS time: a prepare value of 800 ms with 120 ms of
            // DNS gives firstFrameTime 680. The DNS time is reset to 0 so a later prepare does not
            // subtract it again.
            firstFrameTime = sqmPrepareInit - dnsConsumeMs;
            dnsConsumeMs = 0;
        }
    }

    private void notifyCompletion(int i) {
        MGLog.i(TAG, "notifyOnCompletion:" + playerListener + " extra: " + i);
        IMGPlayerListener completeListener = playerListener;
        if (completeListener != null) {
            // An extra of 0 means pre-completion: the player listener gets onPreCompletion and the
            // manager gets onPlayerStop. Any other value goes to onCompletion with both detail
            // values set to 0. The manager is told only when a player listener is set.
            if (i==0) {
                completeListener.onPreCompletion(this);
                PlayerManagerListener lsn = dataSourceListener;
                if (lsn != null) {
                    lsn.onPlayerStop(this);
                }
            } else {
                completeListener.onCompletion(this, i, 0, 0);
            }
        }
    }

    private void notifyCompletionDetail(int code, int extra1, int extra2) {
        MGLog.i(TAG, "notifyOnCompletion:" + playerListener + " extra: " + code);
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            lsn.onCompletion(this, code, extra1, extra2);
        }
    }

    private void notifyBufferingUpdate(int percent) {
        // The percentage is stored even when no listener is set.
        bufferPercent = percent;
        IMGPlayerListener bufListener = playerListener;
        if (bufListener != null) {
            bufListener.onBufferingUpdate(this, percent);
        }
    }

    private void notifySeekComplete() {
        MGLog.i(TAG, "notifyOnBufferingUpdate:" + playerListener);
        IMGPlayerListener seekListener = playerListener;
        if (seekListener != null) {
            seekListener.onSeekComplete(this);
        }
    }

    private void notifyVideoSizeChanged(int w, int h, int sarNum, int sarDen) {
        MGLog.i(TAG, "notifyOnVideoSizeChanged:" + playerListener);
        IMGPlayerListener vListener = playerListener;
        if (vListener != null) {
            vListener.onVideoSizeChanged(this, w, h, sarNum, sarDen);
        }

    }

    private boolean notifyError(int what, int extra) {
        MGLog.i(TAG, "notifyOnError:" + playerListener);
        PlayerManagerListener lsn = dataSourceListener;
        // The manager listener gets the error first. If it returns true, the error counts as
        // handled and the player listener is never told.
        if (lsn != null && lsn.onPlayerError(this, what)) {
            return true;
        }
        IMGPlayerListener errListener = playerListener;
        if (errListener != null) {
            return errListener.onError(this, what, extra);
        }

        return false;
    }

    private boolean notifyErrorDetail(int code, int extra1, int extra2) {
        MGLog.i(TAG, "notifyOnError:" + playerListener);
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            return lsn.onError(this, code, extra1, extra2);
        }
        return false;
    }

    private boolean notifyInfo(int what, int extra) {
        IMGPlayerListener infoListener = playerListener;
        if (infoListener != null) {
            return infoListener.onInfo(this, what, extra);
        }

        return false;
    }

    private void notifyBitrateChangeRequest(int what, int extra) {
        IMGPlayerListener bitrateListener = playerListener;
        if (bitrateListener != null) {
            bitrateListener.onBitrateChangeReq(this, what, extra);
        }
    }

    private void notifyAudioRenderData(byte[] sampleAudio) {
        IMGPlayerListener audioListener = playerListener;
        if (audioListener != null) {
            audioListener.onAudioRenderDataCallback(this, sampleAudio);
        }

    }

    private void notifyTimedText(MGTimedText timedText) {
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            lsn.onTimedText(this, timedText);
        }
    }

    private void notifyAiInfo(int code, String info) {
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            lsn.onAIInfo(this, code, info);
        }
    }

    private void notifySeiInfo(byte[] info) {
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            lsn.onSeiInfo(this, info);
        }
    }

    private void  notifyHttpProxyError( String url, int errorCode) {
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            lsn.onHttpProxyError(this, url, errorCode);
        }
    }

    @Override
    public void setPlayerManagerListener(PlayerManagerListener playerListener) {
        MGLog.i(TAG, "setPlayerManagerListener: " + playerListener);
        this.dataSourceListener = playerListener;
    }

    private void notifyManagerPrepared(int code, int errCode) {
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerStart(this);
        }
    }

    private void notifyPlayerInfoClosed(int code, int errCode) {
        MGLog.i(TAG, "notifyOnPlayerInfoDecCLosed: " + dataSourceListener);
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerPause(this);
        }
    }

    private void notifyManagerInfo(int code, int errCode) {
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerEvent(this, errCode);
        }
    }

    @Override
    public void playQuality(String url, MGChangeQualityMode qualityChangeMode) {
        // A null mode is ignored entirely, so no switch happens and no timestamp, DNS flag or
        // source id changes.
        if(null != qualityChangeMode){
            int changeQuality = qualityChangeMode.getValue();
            _playQuality(url, changeQuality);
            qualityChangeTime = System.currentTimeMillis();
            dnsFlag = true;
            generateSourceId(url);
        }
    }

    /**
     * The result is 0 when there is no connected network, 1 for mobile and 3 for Ethernet. Wi-Fi
     * and every other type map to 2.
     */
    private int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        int netWorkType = 0;
        String type = null;
        if (manager != null) {
            info = manager.getActiveNetworkInfo();
            if (null != info && info.isConnected()) {
                type = info.getTypeName();
                MGLog.i(TAG, "getNetWorkType: type = " + type);
                if (type.equalsIgnoreCase("WIFI")) {
                    netWorkType = 2;
                } else if (type.equalsIgnoreCase("MOBILE")) {
                    netWorkType = 1;
                } else if (type.equalsIgnoreCase("Ethernet")) {
                    netWorkType = 3;
                } else {
                    netWorkType = 2;
                }
            }
        }
        return netWorkType;
    }

    private void notifyNativeNetworkType(){
        int networkType = getNetworkType(appContext);
        MGLog.d(TAG, "notifyNativeNetworkType: networkType = " + networkType);
        // The first property gets 1 only for mobile, and the second gets the raw type code from
        // getNetworkType.
        _setPropertyLong(20107, networkType == 1 ? 1 : 0);
        _setPropertyLong(20110, networkType);
    }

    public long getVideoCacheDuration(){
        return _getPropertyLong(20108, 0L);
    }

    public long getAudioCacheDuration(){
        return _getPropertyLong(20109, 0L);
    }

    private void registerNetworkReceivers(){
        // Receiver objects are created once and reused for later registrations.
        if(networkReceiver == null){
            networkReceiver = new DataUsageReceiver();
        }

        IntentFilter intentFilter= new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(networkReceiver, intentFilter);
        if(headsetReceiver == null){
            headsetReceiver = new HeadsetPlugReceiver();
        }
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        appContext.registerReceiver(headsetReceiver, headsetFilter);
    }

    public void onNetworkChange(int netType) {
        MGLog.i(TAG, "HTTP_DNS->onNetWorkChange - receive system network change, netWork=" + netType +
                ", lastNetWork=" + lastNetworkType);
        // A previous value of -1 never clears the cache, so the first report after that state only
        // records the type. The DNS caches are cleared only when the type really changes.
        if (-1 != lastNetworkType && lastNetworkType != netType) {
            // network type changed: drop all cached DNS results
            MGLog.i(TAG, "HTTP_DNS->onNetWorkChange - clearCache cause HTTP_DNS_REQ_TYPE_NETWORK_CHANGE" +
                    ", netWork=" + netType + ", lastNetWork=" + lastNetworkType);
            HttpDnsManager httpDnsManager = HttpDnsManager.getInstance();
            httpDnsManager.clearCache();
            dnsCacheMap.clear();
        }
        lastNetworkType = netType;
    }

    @Override
    public void setLiveSeek(boolean isLiveSeek) {
        this.liveSeekEnabled = isLiveSeek;
    }

    @Override
    public void setBandWidthCaclFreq(int byteCnt, int msec) {
        _setPropertyLong(20112, byteCnt);
        _setPropertyLong(20113, msec);
    }

    @Override
    public void setSurfaceIsReady(int isReady) {
        _setPropertyLong(20137, isReady);
    }

    /**
     * The texture goes back to the host when one is set and is released here only when there is
     * none. The field is cleared in both cases.
     */
    public void releaseSurface() {
        if(null != surfaceTexture) {
            if(surfaceHolder!=null)
                surfaceHolder.releaseSurfaceTexture(surfaceTexture);
            else
                surfaceTexture.release();
        }
        surfaceTexture = null;
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture st) {
        // Setting the same instance again must return early. Otherwise releaseSurface would
        // release the texture that is being kept.
        if(surfaceTexture==st){
            return;
        }
        releaseSurface();
        surfaceTexture = st;
    }

    @Override
    public SurfaceTexture getSurfaceTexture(){
        return surfaceTexture;
    }

    @Override
    public void setSurfaceTextureHost(SurfaceTextureHost sh) {
        this.surfaceHolder = sh;
    }

    @Override
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public float getWatchedDur() {
        return _getPropertyFloat(20114, 0f);
    }

    @Override
    public void setMutePlay(boolean muteFlag) {
        _setMutePlay(muteFlag);
    }

    @Override
    public void setAudioRenderDataCallbackEnable(boolean enable) {
        _setAudioRenderDataCallbackEnable(enable);
    }

    public void setProbeSize(long probeSize) {
        // Zero or negative sizes are ignored, so the option keeps its earlier value.
        if(probeSize > 0) {
            setLongOption(1, "probesize", probeSize);
        }
    }

    @Override
    public void setFlvProbeSize(int probesize) {
        _setFlvProbesize(probesize);
    }

    @Override
    public boolean isSwitchingAudioTrack() {
        return _isSwitchingAudioTrack();
    }

    @Override
    public void setRendererPause(boolean pause) {
        _setRendererPause(pause);
    }

    @Override
    public void redirectHostSet(Map<String, String> hostSet) {
        // entries are joined as "key#value|key#value"
        if(hostSet!=null&& !hostSet.isEmpty()) {
            MGLog.i(TAG, "redirectHostSet hostSet ==" + hostSet);
            StringBuilder stringBuilder = new StringBuilder();
            Set<Map.Entry<String, String>> entrySet = hostSet.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // A separator goes in only when something is already written. The result has no
                // leading or trailing "|".
                if (stringBuilder.toString().length() > 0) {
                    stringBuilder.append("|");
                }
                stringBuilder.append(entry.getKey());
                stringBuilder.append("#");
                // An empty or null value still writes "key#" with nothing after the "#".
                if (!TextUtils.isEmpty(entry.getValue())) {
                    stringBuilder.append(entry.getValue());
                }
            }
            // For a null or empty map nothing is written, so any earlier mapping stays in effect.
            setStringOption(4, "hostmapping", stringBuilder.toString());
        }
    }

    @Override
    public void setDrmKeyPath(String keyPath,int drmFormateType){
        MGLog.i(TAG, "setDrmKeyPath path=" + keyPath + ", type:" + drmFormateType);
        _setDrmKeyPath(keyPath,drmFormateType);
    }
}
