package com.ixvevik.player;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.RSA.RSAUtil;
import com.ixvevik.player.misc.IMediaDataSource;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.report.SqmReporter;
import com.ixvevik.player.utils.UrlUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {

    private static final int MSG_PLAYBACK_COMPLETE = 2;
    private static final int DEFAULT_ERROR_CODE = 20002;
    private static final int ERROR_CODE_PLAYBACK = 20013;
    private static Context appContext;
    private static MGPlayerConfig sdkConfig;
    private static final String TAG;
    private static final int MSG_BUFFERING_UPDATE = 3;
    private static final int MSG_SEEK_COMPLETE = 4;
    private static final int MSG_SET_VIDEO_SIZE = 5;
    private static final int MSG_CUSTOM_EVENT = 98;
    private static final int MSG_TIMED_TEXT = 99;
    private static final int MSG_ERROR = 100;
    private static final int MSG_EXTRA_EVENT = 231;
    private String dataSourceUrl;
    private String sourceId;
    private int accumulatedFieldCount;
    private boolean resetActionOnStart;
    private boolean liveSeekEnabled;
    private boolean sessionSwitchFlag;
    private boolean dnsFlag;
    private boolean isCompletion;
    private Bundle extraBundle;
    private String defaultSession;
    private String defaultSubSession;
    private String session;
    private String subSession;
    private String subSessionServiceUrl;
    private String cdnIp;
    private String proxyCdnIp;
    private long lastMobileDataUsage;
    private long lastWifiDataUsage;
    private String currentDomain;
    private String codecNames;
    private String subSessionIp;
    public final int MEDIA_FLAG_B;
    public final int MEDIA_FLAG_C;
    public final int MEDIA_FLAG_E;
    public final int MEDIA_FLAG_F;
    private String playerId;
    private boolean errorStageFlag;
    private boolean httpProxyUsed;
    private String action;
    private float playbackRate;
    private String seekPos;
    private int hdrType;
    private int cuvaType;
    private int multiSubtitleType;

    // Reacts to connectivity changes and passes the active network type on to the player.
    private class DataUsageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }

            // The native side is told the network type only on connectivity-change broadcasts.
            // onNetworkChange runs for any broadcast while an active network is available.
            if(TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                MGMediaPlayer.this.notifyNativeNetworkType();
            }

            // getActiveNetworkInfo returns null when there is no active network, hence the check
            // below.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if(activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                MGMediaPlayer.this.onNetworkChange(activeNetworkInfo.getType());
            }
        }
    }

    // Runs the given runnable on a background thread.
    @NBSInstrumented
    private static class BackgroundTask extends AsyncTask {
        public transient NBSRunnableInspect nbsHandler;
        private Runnable runnable;

        public BackgroundTask(Runnable runnable) {
            super();
            this.nbsHandler = new NBSRunnableInspect();
            this.runnable = runnable;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            NBSRunnableInspect handler = this.nbsHandler;
            if(handler != null) {
                handler.preRunMethod();
            }

            Runnable task = this.runnable;
            if(task != null) {
                task.run();
            }

            NBSRunnableInspect afterHandler = this.nbsHandler;
            if(afterHandler != null) {
                afterHandler.sufRunMethod();
            }
            return null;
        }
    }

    /**
     * Unlike the other senders, this one is not gated by isSqmEnabled. The error code is always
     * 10005714, and the caller's code goes into the detail field.
     */
    private void sendErrorEventWithCode(Bundle bundle, int common_info, int error_code) {
        bundle.putInt("Error_Code", 10005714);
        bundle.putInt("Failed_Detail_Code", error_code);
        bundle.putString("PlaybackRate", String.valueOf(this.playbackRate));
        // The error level is always 2.
        bundle.putInt("mg_err_level", Integer.parseInt("2"));
        bundle.putString("Common_Info", String.valueOf(common_info));
        this.fillMediaInfo(bundle);
        this.putHttpProxyParams(bundle);
        this.putFastPlayParam(bundle);
        this.putPlayerCommonParams(bundle);
        bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
        // Encoded as 1 or 0 for the report.
        bundle.putInt("errorStage", this.errorStageFlag?1:0);
        SqmReporter.getInstance().report(100, bundle);
    }

    private void setCdnIp(Bundle bundle) {
        String sessionServiceUrl = bundle.getString("URL");
        MGLog.i(TAG, "node_ip mProxySubSessionServiceUrl = " + sessionServiceUrl);
        if(this.httpProxyUsed) {
            // Requests whose URL contains ".m3u8?" are playlist fetches, and their address is only
            // logged.
            if(sessionServiceUrl != null && !sessionServiceUrl.contains(".m3u8?")) {
                this.proxyCdnIp = bundle.getString("ip_address");
                // An address is accepted only if it is non-empty, at least 7 characters long (the
                // length of the shortest dotted IPv4 address) and not loopback. Otherwise cdnIp
                // keeps its previous value.
                if(!TextUtils.isEmpty(this.proxyCdnIp) && this.proxyCdnIp.length() >= 7 && !this.proxyCdnIp.equals("127.0.0.1")) {
                    this.cdnIp = this.proxyCdnIp;
                }

                MGLog.i(TAG, "node_ip Is:" + this.cdnIp);
            } else {
                MGLog.d(TAG, "node_ip Is M3U8:" + bundle.getString("ip_address"));
            }
        } else {
            MGLog.i(TAG, "node_ip  error " + this.cdnIp);
        }

    }

    private void handleNotifyInfoEvent(int errorCode, Bundle bundle) {
        // Only event 27000000 carries the session ids inside its bundle.
        if(27000000 == errorCode) {
            this.putSessionParams(bundle, true);
        } else {
            this.putSessionParams(bundle, false);
        }
    }

    private void updateSessionParams(Bundle bundle) {
        // The order sets the priority of the action: it is first reset to "0", then live seek sets
        // "1", and a session switch overrides that with "6". The seek and switch flags are cleared
        // only when the bundle carries a non-empty Session, so they persist until such a bundle
        // arrives.
        if(this.resetActionOnStart) {
            this.action = "0";
            this.resetActionOnStart = false;
        }

        String info = bundle.getString("Session");
        if(!TextUtils.isEmpty(info)) {
            if(this.liveSeekEnabled) {
                this.action = "1";
                this.liveSeekEnabled = false;
            }

            if(this.sessionSwitchFlag) {
                this.action = "6";
                this.sessionSwitchFlag = false;
            }
        }

    }

    /**
     * A payload that is not a Bundle yields a fresh empty Bundle, so callers can always write into
     * the result.
     */
    private Bundle toBundle(int arg1, Object obj) {
        if(obj instanceof Bundle) {
            MGLog.i(TAG, "arg1 === " + arg1 + " , obj instanceof Bundle");
            return (Bundle) obj;
        }

        MGLog.i(TAG, "arg1 === " + arg1 + " , new Bundle");
        return new Bundle();
    }

    private void sendPlaybackCompleteEvent(int errorCode) {
        if(this.isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaPlayBackCompleteEventToSqm");
            // isCompletion only ever becomes true here and is not cleared, so a later non-zero
            // code still reports completion once a clean end was seen.
            if(errorCode == 0) {
                this.isCompletion = true;
            }

            Bundle extra = new Bundle();
            extra.putString("PlayerID", this.playerId);
            // This also moves the data-usage baselines, so the next report counts from here.
            this.recordDataUsage(extra, this.getTotalDataUsage(), this.getMobileDataUsage());
            extra.putBoolean("MG_MSG_IS_COMPLETION", this.isCompletion);
            // The extra bundle is copied last, so its keys override any same-named keys set above.
            if(this.extraBundle != null) {
                extra.putAll(this.extraBundle);
            }

            SqmReporter.getInstance().report(2, extra);
        }

    }

    private void sendMediaErrorEvent(int mgcode, int failedDetailCode, Bundle bundle) {
        if(this.isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaErrorEventToSqm");
            bundle.putInt("Error_Code", mgcode);
            bundle.putInt("Failed_Detail_Code", failedDetailCode);
            bundle.putString("PlaybackRate", String.valueOf(this.playbackRate));
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            bundle.putInt("multiSubtitleType", this.multiSubtitleType);
            String protocol = UrlUtils.getProtocol(this.dataSourceUrl);
            bundle.putString("protocol", protocol);
            this.putPlayerCommonParams(bundle);
            this.fillMediaInfo(bundle);
            this.putHttpProxyParams(bundle);
            this.putSessionParams(bundle, false);
            this.putFastPlayParam(bundle);
            bundle.putInt("errorStage", this.errorStageFlag?1:0);
            if(this.seekPos != null) {
                bundle.putString("seekPos", this.seekPos);
            }

            bundle.putInt("HdrType", this.hdrType);
            bundle.putInt("MgCuva", this.cuvaType);
            // getInt yields 0 when the key is absent, so after this line "IpType" is always
            // present as an int.
            int networkIp = bundle.getInt("IpType");
            bundle.putInt("IpType", networkIp);
            SqmReporter.getInstance().report(100, bundle);
        }

    }

    private void sendHttpProxyFailedEvent(Bundle bundle) {
        if(this.isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaHttpProxyFailedEventToSqm");
            bundle.putString("HttpProxy", sdkConfig.getPlayerPropertyConfig().httpProxy);
            this.putPlayerCommonParams(bundle);
            this.putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if(this.extraBundle != null) {
                bundle.putAll(this.extraBundle);
            }

            SqmReporter.getInstance().report(600, bundle);
        }

    }

    public void setSessionSwitchFlag(boolean sessionSwitchFlag) {
        this.sessionSwitchFlag = sessionSwitchFlag;
    }

    /**
     * A malformed URL yields an empty name instead of an exception.
     */
    private String getCdnName(String playUrl) {
        try {
            String cdnName = new URL(playUrl).getHost();
            MGLog.i(TAG, "cdnName = " + cdnName);
            return cdnName;
        } catch (MalformedURLException ex) {
            MGLog.e(TAG, "cdnName = null");
            return "";
        }
    }

    public void setDnsFlag(boolean dnsFlag) {
        this.dnsFlag = dnsFlag;
    }

    private void sendHttpDnsEvent(String host, String ip, long beginTime, long endTime, int httpDnsReqType, int httpDnsSucc) {
        if(this.isSqmEnabled()) {
            MGLog.i(TAG, "sendHttpDnsEventToSqm");
            Bundle extra = new Bundle();
            extra.putString("Domain", host);
            extra.putLong("Begin", beginTime);
            extra.putLong("End", endTime);
            extra.putString("ipList", ip);
            extra.putInt("httpDnsReqType", httpDnsReqType);
            extra.putInt("Result", httpDnsSucc);
            extra.putString("targetUrl", this.dataSourceUrl);
            this.putPlayerCommonParams(extra);
            extra.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            this.putSessionParams(extra, false);
            if(this.extraBundle != null) {
                extra.putAll(this.extraBundle);
            }

            SqmReporter.getInstance().report(26100020, extra);
        }

    }

    private void fillMediaInfo(Bundle item) {
        try {
            ITrackInfo[] videoTracks = this.getVideoTracks();
            ITrackInfo[] audioTracks = this.getAudioTracks();
            ITrackInfo[] subTracks = this.getSubtitleTracks();
            String mediaType = null;
            if(videoTracks != null && audioTracks != null) {
                mediaType = "AV";
            }

            if(videoTracks != null && audioTracks == null) {
                mediaType = "Video";
            }

            if(videoTracks == null && audioTracks != null) {
                mediaType = "Audio";
            }

            // With neither video nor audio tracks, no media-info keys are written at all.
            if(videoTracks == null && audioTracks == null) {
                return;
            }

            // When the bundle's "27000019" value is positive, the AV type is refined with track
            // counts. For example, 2 audio tracks and no subtitle tracks give "AV_2A_0S".
            if("AV".equals(mediaType) && item.getInt(String.valueOf(27000019)) > 0) {
                mediaType = "AV_" + audioTracks.length + "A_" + (subTracks != null?subTracks.length:0) + "S";
            }

            MGLog.i(TAG, "getMediaInfo: type = " + mediaType);
            item.putString("MG_MSG_MEDIA_INFO_TYPE", mediaType);
            if(videoTracks != null && videoTracks.length > 0) {
                int videoIndex = this.getSelectedTrack(0);
                MGLog.i(TAG, "videoSelectedIndex == " + videoIndex);
                // A selected index at or past the end falls back to the last track. For example,
                // index 3 with 2 tracks uses track 1.
                if(videoIndex != 0 && videoIndex >= videoTracks.length) {
                    videoIndex = videoTracks.length - 1;
                }

                item.putString("MG_MSG_MEDIA_INFO_VIDEO_CODEC", videoTracks[videoIndex].getCodecName());
                item.putString("MG_MSG_MEDIA_INFO_VIDEO_RESOLUTION", videoTracks[videoIndex].getVideoResolution());
                item.putString("MG_MSG_MEDIA_INFO_VIDEO_FRAMERATE", videoTracks[videoIndex].getVideoFrameRate());
                // Integer division by 1000 truncates, so 2500999 becomes 2500.
                item.putInt("MG_MSG_MEDIA_INFO_VIDEO_BITRATE", this.getVideoBitrate() / 1000);
                item.putInt("MG_MSG_MEDIA_INFO_VIDEO_ROTATION", videoTracks[videoIndex].getRotation());
            }

            if(audioTracks != null) {
                int audioIndex = this.getSelectedTrack(1);
                MGLog.i(TAG, "audioSelectedIndex == " + audioIndex);
                if(audioIndex != 0 && audioIndex >= audioTracks.length) {
                    audioIndex = audioTracks.length - 1;
                }

                item.putString("MG_MSG_MEDIA_INFO_AUDIO_CODEC", audioTracks[audioIndex].getCodecName());
                item.putInt("MG_MSG_MEDIA_INFO_AUDIO_CHANNELS", audioTracks[audioIndex].getAudioChannels());
                item.putInt("MG_MSG_MEDIA_INFO_AUDIO_SAMPLERATE", audioTracks[audioIndex].getAudioSampleRate());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void updateSubSessionParams(Bundle bundle) {
        String sessionServiceUrl = bundle.getString("http_request");
        // The same address rule as setCdnIp applies here. Playlist requests leave subSessionIp
        // unchanged.
        if(sessionServiceUrl != null && !sessionServiceUrl.contains(".m3u8?")) {
            String index = bundle.getString("ip_address");
            if(!TextUtils.isEmpty(index) && index.length() >= 7 && !index.equals("127.0.0.1")) {
                this.subSessionIp = index;
            }
        } else {
            String index = bundle.getString("ip_address");
            MGLog.d(TAG, "node_ip subSessionServiceIP index =" + index);
        }

        MGLog.i(TAG, "node_ip getSubSessionParams(): subSessionServiceUrl = " + sessionServiceUrl + ", ts subSessionServiceIp = " + this.subSessionIp);
        if(!TextUtils.isEmpty(sessionServiceUrl)) {
            this.subSessionServiceUrl = sessionServiceUrl;
        }

        // When the HTTP proxy is in use, the proxy's CDN address wins. Otherwise the last accepted
        // sub-session address is used, and an empty one leaves cdnIp unchanged.
        if(this.httpProxyUsed) {
            if(!TextUtils.isEmpty(this.proxyCdnIp) && this.proxyCdnIp.length() >= 7 && !this.proxyCdnIp.equals("127.0.0.1")) {
                this.cdnIp = this.proxyCdnIp;
            }
        } else if(!TextUtils.isEmpty(this.subSessionIp)) {
            this.cdnIp = this.subSessionIp;
        }

        MGLog.i(TAG, "node_ip  getSubSessionParams " + this.cdnIp + "flag=" + this.httpProxyUsed + "proxy cdnIp: " + this.proxyCdnIp + "not proxy: " + this.subSessionIp);
    }

    private void putHttpProxyParams(Bundle bundle) {
        String httpProxy = "";
        if(sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
            httpProxy = sdkConfig.getPlayerPropertyConfig().httpProxy;
        } else {
            MGLog.e(TAG, "getHttpProxyParam: mSdkConfig =" + sdkConfig);
        }

        // useHttpProxy is "1" exactly when a non-empty proxy is configured. A missing config
        // counts as no proxy.
        String useHttpProxy = "1";
        if(TextUtils.isEmpty(httpProxy)) {
            useHttpProxy = "0";
        }

        bundle.putString("httpProxy", httpProxy);
        bundle.putString("useHttpProxy", useHttpProxy);
    }

    private void putPlayerCommonParams(Bundle params) {
        if(params == null) {
            params = new Bundle();
        }

        params.putString("PlayerID", this.playerId);
        params.putString("URL", this.dataSourceUrl);
        params.putString("SourceID", this.sourceId);
        params.putString("SubsessionServiceIP", this.cdnIp);
        params.putString("SubsessionServiceURL", this.subSessionServiceUrl);
        int netType = getNetworkType(appContext);
        params.putInt("CurNetType", netType);
    }

    private void putHostName(String url, Bundle bundle) {
        try {
            String host = new URL(url).getHost();
            MGLog.i(TAG, "hostName = " + host);
            bundle.putString("hostName", host);
        } catch (MalformedURLException ex) {
            // On a malformed URL the key is still written, with a null value.
            bundle.putString("hostName", null);
            MGLog.e(TAG, "hostName = null");
        }
    }

    private void putSessionParams(Bundle bundle, boolean isMessage) {
        if(bundle == null) {
            return;
        }
        String session, subSession;
        // Message events read session ids from the bundle keys and cache the raw values in fields.
        // Other events ask the native side. Either way, an empty result falls back to the
        // defaults.
        if(isMessage) {
            session = bundle.getString(String.valueOf(27000010));
            this.session = session;
        } else {
            session = this._getSession();
        }

        if(TextUtils.isEmpty(session)) {
            session = this.defaultSession;
        }

        if(isMessage) {
            subSession = bundle.getString(String.valueOf(27000011));
            this.subSession = subSession;
        } else {
            subSession = this._getsubSession();
        }

        if(TextUtils.isEmpty(subSession)) {
            subSession = this.defaultSubSession;
        }

        bundle.putString("Session", session);
        bundle.putString("Subsession", subSession);
    }

    /**
     * The native traffic stats are read with reset set to true, so each quit report starts a fresh
     * window.
     */
    private Bundle buildPlaybackQuitStat() {
        Bundle trafficDataStat = this.getTrafficDataStat(true);
        trafficDataStat.putLong("dropFrame", this.getFrameDropped());
        trafficDataStat.putString("Action", "4");
        trafficDataStat.putLong("video_length", this.getDuration());
        trafficDataStat.putLong("quit_point", this.getCurrentPosition());
        trafficDataStat.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
        // The native count under key "27000016" is added to the locally accumulated count, then
        // the local count is zeroed so it is reported once. For example, native 3 plus local 2
        // reports 5.
        trafficDataStat.putInt("27000016", trafficDataStat.getInt("27000016") + this.accumulatedFieldCount);
        this.accumulatedFieldCount = 0;
        return trafficDataStat;
    }

    private void generateSourceId(String url) {
        if(!TextUtils.isEmpty(url)) {
            // The sourceId combines the encrypted URL with the current time in milliseconds, so
            // repeated plays of one URL get distinct ids. An empty or null URL gets a fixed marker
            // instead.
            this.sourceId = RSAUtil.encrypt(url) + "_" + System.currentTimeMillis();
        } else {
            this.sourceId = "invalidate_sourceId";
        }
    }

    // Puts the mobile and wifi data used since the previous call into the bundle.
    private void recordDataUsage(Bundle bundle, long totalDataUsage, long mobileDataUsage) {
        MGLog.i(TAG, "recordDataUsage: totalDataUsage = " + totalDataUsage + ", mobileDataUsage = " + mobileDataUsage);
        // Wifi usage is derived as total minus mobile and clamped at 0. For example, total 10000
        // and mobile 8000 gives wifi 2000.
        long wifiDataUsage = totalDataUsage - mobileDataUsage;
        if(wifiDataUsage < 0L) {
            MGLog.e(TAG, "recordDataUsage: wifi data usage is negative");
            wifiDataUsage = 0L;
        }

        // Each report carries only the growth since the previous call, and a counter that went
        // down counts as 0 growth. For example, last mobile 5000 and now 8000 gives 3000; last
        // 9000 and now 8000 gives 0.
        long mobileIncrement = mobileDataUsage >= this.lastMobileDataUsage ? mobileDataUsage - this.lastMobileDataUsage : 0L;
        long wifiIncrement = wifiDataUsage >= this.lastWifiDataUsage ? wifiDataUsage - this.lastWifiDataUsage : 0L;
        // The baselines are stored only after both increments are computed, so the next call
        // measures from this call's totals.
        this.lastMobileDataUsage = mobileDataUsage;
        this.lastWifiDataUsage = wifiDataUsage;
        bundle.putLong("MG_MSG_MOBILE_DATA_USAGE", mobileIncrement);
        bundle.putLong("MG_MSG_WIFI_DATA_USAGE", wifiIncrement);
    }

    public void addUserBehaviorLog(String log) {
        MGLog.i(TAG, "addUserBehaviorLog:" + log);
    }

    public void setCurrentDomain(String currentDomain) {
        this.currentDomain = currentDomain;
        MGLog.i(TAG, "setCurrentDomain = " + currentDomain);
    }

    public String getCurrentDomain() {
        return this.currentDomain;
    }

    public String getCodecNames() {
        return this.codecNames;
    }

    public int getAudioType() {
        // Reports 51000 only when the codec names contain "avs3p3_3d_audio", otherwise 0.
        return !TextUtils.isEmpty(this.codecNames) && this.codecNames.contains("avs3p3_3d_audio")?51000:0;
    }

    private String getEmptyString() {
        return "";
    }

    private native int _SwitchSubtitle(int type, int index);

    public static native boolean _checkSDKPermission(Context context);

    private native void _closeDolby();

    private native String _getAudioCodecInfo();

    private static native String _getColorFormatName(int colorFormat);

    private native int _getLoopCount();

    private native Bundle _getMediaMeta();

    private native int _getOperationResultFromSwitchReason(int reason);

    private native float _getPropertyFloat(int property, float defaultValue);

    private native long _getPropertyLong(int property, long defaultValue);

    private native String _getSession();

    private native Bundle _getSnapshotInfo(int index);

    private native String _getVideoCodecInfo();

    private native String _getVideoDecodeOutputInfo();

    private native String _getsubSession();

    private native void _initCDRM(Context context);

    private native boolean _isSwitchingAudioTrack();

    private native void _openDolby(String config);

    private native void _pause(long time) throws IllegalStateException;

    private native void _playQuality(String url, int quality);

    private native Bundle _queryAvDiffContext(int type);

    private native void _release();

    private native void _reset();

    private native void _resetAudioRenderCallback();

    private native void _setAudioRenderDataCallbackEnable(boolean enable);

    private native int _setDataSource(String path, String[] keys, String[] values) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException;

    private native void _setDataSource(IMediaDataSource dataSource) throws IllegalArgumentException, SecurityException,
            IllegalStateException;

    private native void _setDataSourceFd(int fd) throws IOException, IllegalArgumentException, SecurityException,
            IllegalStateException;

    private native void _setDecodeAsync(int async) throws IllegalStateException;

    private native void _setDeviceHdrInfo(boolean supported, float maxLuminance, float minLuminance);

    private native void _setDolbyDapOnoff(int onOff);

    private native void _setDolbyDialogEnhancementGain(int gain);

    private native void _setDolbyEndpoint(int endpoint);

    private native void _setDolbyMainAssoPref(int pref);

    private native void _setDolbyMainIndex(int index);

    private native void _setDolbyMixAudio(int mix, int mainIndex, int assoIndex);

    private native void _setDrmKeyPath(String path, long offset);

    private native void _setEndDotPoint(long position);

    private native void _setEndDotPointAfterSeek(long position);

    private native void _setFlvProbesize(int probeSize);

    private native void _setLoopCount(int loopCount);

    private native void _setMutePlay(boolean mute);

    private native boolean _setNewGSLBUrl(String url);

    private native void _setOption(int category, String name, long value);

    private native void _setOption(int category, String name, String value);

    private native void _setPlaybackRate(float rate);

    private native void _setPropertyFloat(int property, float value);

    private native void _setPropertyLong(int property, long value);

    private native void _setRendererPause(boolean pause);

    private native void _setRtmpLowLatencyEnable(boolean enable);

    private native void _setSnapshotCallback(ISnapshotCallback callback);

    private native int _setStreamSelected(int stream, boolean select);

    private native int _setTypeSelected(int type, int index);

    private native void _setVideoSurface(Surface surface);

    private native void _start() throws IllegalStateException;

    private native void _stop() throws IllegalStateException;

    private native String getNativeInterfaceInfo();

    private native void native_finalize();

    private static native void native_init();

    private native void native_message_loop(Object weakThis);

    public static native void native_profileBegin(String libName);

    public static native void native_profileEnd();

    public static native void native_setLogLevel(int level);

    public static native void native_setLogOutput(String path);

    private native void native_setup(Object weakThis);

    private native void resetNativeInterfaceInfo();

    private native void seekAtStart(long position);

    private native int setDispStartPts(long pts);

    public native void _LowtoHighStart(int quality);

    public native void _prepareAsync() throws IllegalStateException;

    public native void configTVLogoInfo(float x, float y, float width, float height, String path);

    @Override
    public native void enableAccurateSeek(boolean enable);

    @Override
    public native double getAVq2dBaseTime();

    public native int getAudioSessionId();

    public native int getCurDispSeqNo();

    @Override
    public native long getCurrentPTS();

    @Override
    public native long getCurrentPosition();

    @Override
    public native long getDuration();

    @Override
    public native Bundle getTrafficDataStat(boolean reset);

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public native boolean isPlaying();

    @Override
    public native void seekTo(long msec) throws IllegalStateException;

    @Override
    public native void sendBmpDataToNative(int width, int height, int[] pixels);

    /**
     * Intentionally ignores the stream type.
     */
    @Override
    public void setAudioStreamType(int streamType) {}

    public native void setDispStopPts(long pts);

    public native void setDispStopSeqNo(int seqNo);

    @Override
    public native void setVolume(float leftVolume, float rightVolume);

    @Override
    public native int startRecording(String path);

    @Override
    public native void stopRecording();

    @Override
    public native int switchQuality(String url, long position) throws IllegalStateException;
}
