package com.ixvevik.player;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.misc.MediaTrackInfo;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.sqm.MgPlayerSQM;
import com.ixvevik.player.utils.ProtocolUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import java.util.ArrayList;

public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {

    private static final int FLAG_CLEAR = 0;
    private static final int FLAG_SET = 1;
    private static final int FLAG_VALUE_4 = 4;

    private static final int TRACK_TYPE_NONE = 0;
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_SUBTITLE = 2;
    private static final int TRACK_TYPE_EXTRA = 3;

    public final int MEDIA_FLAG_B;
    public final int MEDIA_FLAG_C;
    public final int MEDIA_FLAG_E;
    public final int MEDIA_FLAG_F;

    private static final int EVENT_INFO_BUFFER_START = 10001;
    private static final int EVENT_INFO_BUFFER_END = 10002;
    private static final int EVENT_INFO_SEEK_START = 10003;
    private static final int EVENT_INFO_SEEK_END = 10004;
    private static final int EVENT_INFO_RENDER_START = 10005;
    private static final int EVENT_ERROR_NETWORK = 20001;

    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_FIVE = 5;
    private static final int MSG_CODE_231 = 231;

    private static final String TAG;
    private static MGPlayerConfig sdkConfig;

    private Bundle mLastEventBundle;
    private int mAccumulatedFieldCount;
    private String mM3u8AverageBufferSegmentCount;
    private int mChaseCount;
    private long mQualityChangeTime;
    private long mLiveLatencyBase;
    private String mM3u8SegmentLog;
    private String mTsDownloadData;
    private int mM3u8DownloadCount;
    private int mM3u8ErrorCount;
    private int mAverageRate;
    private int mPlayType;
    private Bundle debugInfos;
    private long mDecodeFrameBase;
    private long mLastSeekTime;
    private float playbackRateUserSet;
    private boolean dolbyAudio;
    private int mPlayDurationPeriod;
    private long mLastVideoPktPeriod;
    private long mCreateBeginTime;

    private class DataUsageReceiver  extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is logged and ignored.
            if (intent == null) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }
            String action = intent.getAction();
            // The network type is pushed only for a connectivity action. The network change below
            // runs for any action whenever an active, available network exists.
            if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                notifyNativeNetworkType();
            }
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                onNetworkChange(networkInfo.getType());
            }
        }
    }

    @Override
    public void closeDolby() {
        _closeDolby();
    }

    /**
     * Returns null, never an empty array, both when there is no track info and when none of the
     * tracks is audio.
     */
    private ITrackInfo[] getAllAudioTracks() {
        MGLog.v(TAG, "getAllAudioTracks");
        MediaTrackInfo[] mediaTrackInfos = getTrackInfo();
        if (mediaTrackInfos == null) return null;

        ArrayList<MediaTrackInfo> audios = new ArrayList<MediaTrackInfo>();
        for (MediaTrackInfo track : mediaTrackInfos) {
            if (TRACK_TYPE_AUDIO == track.getTrackType()) {
                audios.add(track);
            }
        }
        if (audios.size() > 0) return audios.toArray(new MediaTrackInfo[0]);
        return null;
    }

    //      总高8位：type：  second：  third:    four:
    //type:8                总音轨   总字幕    音轨      字幕
    private String getMultiTrackSignature()
    {
        int audioIndex = 0;
        int subtitleIndex = 0;
        int multiAudio = 0;
        // On the Dolby path the selected tracks are always read. Otherwise the indices stay 0
        // unless there is more than one audio track. multiAudio is set only on the Dolby path.
        if (dolbyAudio) { //兼容杜比。
            audioIndex = getSelectedTrack(TRACK_TYPE_AUDIO);
            multiAudio = getTrackInfoType();
            subtitleIndex = getSelectedTrack(TRACK_TYPE_SUBTITLE);
        }else {
            ITrackInfo[] allAudios = getAudioTracks();
            if (allAudios != null && allAudios.length > 1) { //多音轨。
                audioIndex = getSelectedTrack(TRACK_TYPE_AUDIO);
                subtitleIndex = getSelectedTrack(TRACK_TYPE_SUBTITLE) ;
            }
        }
        ITrackInfo [] audios = getAllAudioTracks();
        ITrackInfo [] subtitles = getSubtitleTracks();

        int audioLength = (audios == null) ? 0 : audios.length;
        int subtitleLength = (subtitles == null) ? 0 : subtitles.length;

        // Each field below the top one is 4 bits wide, so a count or index above 15 spills into
        // the field above it. For example, no Dolby value, 2 audio tracks, 1 subtitle, audio index
        // 1 and subtitle index 0 pack to 0x2110, returned as "2110". toHexString drops leading
        // zeros, so the string length varies.
        int type = (multiAudio << 16) | (audioLength << 12) | (subtitleLength << 8) | (audioIndex << 4) | subtitleIndex;
        MGLog.i(TAG, "mMultiAudioTrack = " + type + "audioLength =" + audioLength + "subtitleLength =" + subtitleLength + "type = " +  multiAudio + "audioIndex =" + audioIndex + "subtitleIndex =" + subtitleIndex);
        return Integer.toHexString(type);
    }

    /*******************************************************SQM信息回调************************************************************/
    @Override
    public void addUserOperationToSqm(int interactiveItem, int interactiveResult, long prevTime) {
        sendUserOperationEvent(interactiveItem, interactiveResult, prevTime);
    }

    private boolean isSqmEnabled() {
        return MgPlayerSQM.getInstance().isEnabled();
    }

    private void sendUserOperationEvent(int interactiveItem, int interactiveResult, long postedTime) {
        if (isSqmEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putInt("MG_MSG_USER_OPERATIION_TYPE", interactiveItem);
            bundle.putInt("MG_MSG_USER_OPERATION_RESULT", interactiveResult);
            putSessionParams(bundle, false);
            putPlayerCommonParams(bundle);
            // Start and end are both set to the posted time, so the operation is reported with
            // zero length.
            bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
            bundle.putLong("MG_MSG_USER_OPERATION_START", postedTime);
            bundle.putLong("MG_MSG_USER_OPERATION_END", postedTime);
            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(20000005, bundle);
        }
    }

    private void sendPlayDurationEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayDurationEventToSqm");
            float playDuration = _getPropertyFloat(20115, 0);

                    long audioPktQueueSize = _getPropertyLong(20010, 0);
                    long videoPktQueueSize = _getPropertyLong(20009, 0);
                    long audioPktFirstPts = _getPropertyLong(20022, 0);
                    long videoPktFirstPts = _getPropertyLong(20021, 0);
                    long audioFrameQueueSize = _getPropertyLong(20024, 0);
                    long videoFrameQueueSize = _getPropertyLong(20023, 0);
                    long audioFrameFirstPts = _getPropertyLong(20026, 0);
                    long videoFrameFirstPts = _getPropertyLong(20025, 0);
                    float videoDecoderFPS = _getPropertyFloat(20126, 0);
                    float videoRenderFPS = _getPropertyFloat(20127, 0);
            long videoDrops = _getPropertyLong(20128, 0);
            // The long property is truncated to int and later reported as the "canChase" string.
            int netWorkStatus = (int) _getPropertyLong(20133, 0);
            MGLog.i(TAG, "++Live  netWorkStatus = " + netWorkStatus + "mPlayType =" + mPlayType);
            long audioCacheDuration = getAudioCachedDuration();
            long videoPktCounts = _getPropertyLong(20014, 0);

            // Take the difference before storing the new total, so each event carries only the
            // packets counted since the previous event.
            long videoPktPeriodCounts = videoPktCounts - mLastVideoPktPeriod;
            mLastVideoPktPeriod = videoPktCounts;
            long getLiveLatencyTime = _getPropertyLong(20132, 0);

            String trackInfo = getMultiTrackSignature();
            MGLog.i(TAG, "mMultiAudioTrackDua = " + trackInfo);
            int mediaTrackMask = getTrackSelectionMask();
            int playDurationPeriod = mPlayDurationPeriod;
            // The configured period takes precedence over the field, which is used only when no
            // config is present.
            if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
                playDurationPeriod = sdkConfig.getPlayerPropertyConfig().playDurationEventPeriod;
            } else {
                MGLog.e(TAG, "sendPlayDurationEventToSqm: mSdkConfig = " + sdkConfig);
            }
            Bundle bundle = new Bundle();
            bundle.putLong("CurrentPts", getCurrentPTS());
            bundle.putFloat("PlayDuration", playDuration);
            bundle.putInt("MG_EVENT_PERIOD", playDurationPeriod);
            bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());

            bundle.putLong("DecodeFrame", getDecodeFrame() - mDecodeFrameBase);
            bundle.putLong("RenderFrame", getRenderFrame() - mLastSeekTime);
                    bundle.putLong("audioCacheDuration", audioCacheDuration);
            bundle.putLong("VideoPktPeriodCounts", videoPktPeriodCounts);
            bundle.putLong("liveLatencyEffectiveTime", getLiveLatencyTime);

            // The bases move only after the deltas above are stored, so the next event counts
            // frames from this point. mLastSeekTime is used here as the render-frame base.
            mDecodeFrameBase = getDecodeFrame();
            mLastSeekTime = getRenderFrame();

                    bundle.putLong("AudioPktQueueSize", audioPktQueueSize);
                    bundle.putLong("VideoPktQueueSize", videoPktQueueSize);
                    bundle.putLong("AudioPktFirstPts", audioPktFirstPts);
                    bundle.putLong("VideoPktFirstPts", videoPktFirstPts);
                    bundle.putLong("AudioFrameQueueSize", audioFrameQueueSize);
                    bundle.putLong("VideoFrameQueueSize", videoFrameQueueSize);
                    bundle.putLong("AudioFrameFirstPts", audioFrameFirstPts);
                    bundle.putLong("VideoFrameFirstPts", videoFrameFirstPts);
                    bundle.putFloat("videoDecoderFPS", videoDecoderFPS);
                    bundle.putFloat("videoRenderFPS", videoRenderFPS);
            bundle.putLong("videoDrops", videoDrops);
            bundle.putInt("isBackground", mInBackground);
            bundle.putInt("mediaTrackMask", mediaTrackMask);
            putHttpProxyParams(bundle);
            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            bundle.putString("bufferCaches", mM3u8AverageBufferSegmentCount);
            bundle.putString("MultiTrack", trackInfo);
            bundle.putLong("liveLatency", getLiveLatencyTime());
            bundle.putString("canChase", String.valueOf(netWorkStatus));
            // Reported as false when either config level is missing.
            boolean enableM3u8Sqm = sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null ? sdkConfig.getPlayerPropertyConfig().enableM3u8Sqm : false;
            bundle.putBoolean("enableM3u8Sqm", enableM3u8Sqm);
            bundle.putString("tsDownloadData", mTsDownloadData);
            bundle.putString("m3u8UpdateData", mM3u8SegmentLog);
            bundle.putString("m3u8DownloadNum", String.valueOf(mM3u8DownloadCount));
            bundle.putString("m3u8UpdateNum", String.valueOf(mM3u8ErrorCount));
            // Integer division: a sum of 100 is reported as "6", and any sum below 15 is reported
            // as "0".
            bundle.putString("averageRate", String.valueOf(mAverageRate / 15));
            bundle.putInt("enableM3u8Data", mPlayType);
            bundle.putString("protocol", ProtocolUtils.getProtocol(mDataSourceUrl));
            MGLog.i(TAG, "mTsDownloadData = " + mTsDownloadData + "mM3u8UpdateData = " + mM3u8SegmentLog);
            // These per-period counters are cleared only after they have been copied into the
            // bundle, so each event reports only the data gathered since the last one.
            mTsDownloadData = null;
            mM3u8SegmentLog = null;
            mM3u8DownloadCount = 0;
            mM3u8ErrorCount = 0;
            mAverageRate = 0;

            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }

            MgPlayerSQM.getInstance().sendEvent(30000006, bundle);
        }
    }

    private void sendPlayerCreateEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayerCreateEventToSqm");
            Bundle bundle = new Bundle();
            putPlayerCommonParams(bundle);
            bundle.putLong("Begin", mCreateBeginTime);
            // The create result is always reported as "0".
            bundle.putString("Result", "0");
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }

            MgPlayerSQM.getInstance().sendEvent(26100000, bundle);
        }
    }

    private int mDolbyIsOpen;

    private boolean mIsCompletion;
    private Bundle mExtraBundle;
    private boolean mErrorStageFlag;
    private String mAction;
    private String mDataSourceUrl;
    private int mInBackground;
    private int mLaunchId;
    private boolean mResetActionOnStart;
    private void sendSetDataSourceEvent(int setDataResult) {
        if (isSqmEnabled()) {
            // A non-"0" action is kept until the next stop event, which sets it back to "0".
            if (!mAction.equals("0")) {
                mResetActionOnStart = true;
            }
            MGLog.i(TAG, "sendSetDataSourceEventToSqm");
            Bundle bundle = new Bundle();
            // The begin time is also kept in mQualityChangeTime for later use.
            mQualityChangeTime = System.currentTimeMillis();
            bundle.putLong("Begin", mQualityChangeTime);
            bundle.putInt("LaunchID", mLaunchId);
            bundle.putString("sqmCfg", MgPlayerSQM.getInstance().getSqmConfig());
            bundle.putInt("result", setDataResult);
            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
                bundle.putString("MG_MSG_PROPS_CONFIG_STR", sdkConfig.getPlayerPropertyConfig().toString());
            }
            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(30000008, bundle);
        }
    }

    private void sendPlayerStartCmdEvent() {
        // No start command event is sent while the error stage flag is set.
        if (!mErrorStageFlag && isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayerStartCmdEventToSqm");
            Bundle bundle = new Bundle();
            bundle.putLong("Begin", System.currentTimeMillis());
            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(26100002, bundle);
        }
    }

    private void fillPlaybackStats(Bundle bundle) {
        long audioPktQueueSize = _getPropertyLong(20010, 0);
        long videoPktQueueSize = _getPropertyLong(20009, 0);
        long audioPktFirstPts = _getPropertyLong(20022, 0);
        long videoPktFirstPts = _getPropertyLong(20021, 0);
        long audioFrameQueueSize = _getPropertyLong(20024, 0);
        long videoFrameQueueSize = _getPropertyLong(20023, 0);
        long audioFrameFirstPts = _getPropertyLong(20026, 0);
        long videoFrameFirstPts = _getPropertyLong(20025, 0);

        int downloadSpeed = getDownloadSpeed();
        MGLog.i("speed1", "getDownloadSpeed" + downloadSpeed);

        long videoThreadMaxInternel = getPlayTimeMs();
        long AudioLatency = getSourceSize();
        long PlayPos = getCurrentPosition();
        long playTsSeq = getCurDispSeqNo();

        bundle.putLong("AudioPktQueueSize", audioPktQueueSize);
        bundle.putLong("VideoPktQueueSize", videoPktQueueSize);
        bundle.putLong("AudioPktFirstPts", audioPktFirstPts);
        bundle.putLong("VideoPktFirstPts", videoPktFirstPts);
        bundle.putLong("AudioFrameQueueSize", audioFrameQueueSize);
        bundle.putLong("VideoFrameQueueSize", videoFrameQueueSize);
        bundle.putLong("AudioFrameFirstPts", audioFrameFirstPts);
        bundle.putLong("VideoFrameFirstPts", videoFrameFirstPts);

        bundle.putInt("DolbyIsOpen", mDolbyIsOpen);
        bundle.putLong("VideoThreadMaxInternel", videoThreadMaxInternel);
        bundle.putLong("AudioLatency", AudioLatency);
        bundle.putLong("PlayPos", PlayPos);
        bundle.putLong("playTsSeq", playTsSeq);
        bundle.putInt("DownloadSpeed", downloadSpeed);
        bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
        bundle.putLong("Begin", System.currentTimeMillis());
        bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
        bundle.putString("protocol", ProtocolUtils.getProtocol(mDataSourceUrl));
    }

    private void fillIndexInfo(Bundle bundle) {
        // Each key is read and then overwritten under the same name, turning the number into a
        // string. A missing key gives "0", or null for the string keys. A second call reads the
        // new strings with getInt/getLong, which fall back to the default 0, so call this only
        // once per bundle.
        bundle.putString("indexSeq", String.valueOf(bundle.getInt("indexSeq")));
        bundle.putString("indexBegin", String.valueOf(bundle.getLong("indexBegin")));
        bundle.putString("indexEnd", String.valueOf(bundle.getLong("indexEnd")));
        bundle.putString("indexTryCount", String.valueOf(bundle.getInt("indexTryCount")));
        bundle.putString("SubsessionServiceIP", bundle.getString("indexCdnIp"));
        bundle.putInt("Error_Code", bundle.getInt("indexErr"));
        bundle.putString("useHttpProxy", String.valueOf(bundle.getInt("indexProxy")));
        bundle.putString("indexHttpSendTime", String.valueOf(bundle.getLong("indexHttpSendTime")));
        bundle.putString("indexHttpReceiveTime", String.valueOf(bundle.getLong("indexHttpReceiveTime")));
        bundle.putString("indexVia", bundle.getString("indexVia"));
    }

    private void fillTsInfo(Bundle bundle) {
        // As in fillIndexInfo, values are rewritten as strings under the same key where the names
        // match. "TsSeq" differs in case from "tsSeq", so both keys stay in the bundle. A repeated
        // call would turn the rewritten keys into "0".
        bundle.putString("TsSeq", String.valueOf(bundle.getInt("tsSeq")));
        bundle.putString("tsBegin", String.valueOf(bundle.getLong("tsBegin")));
        bundle.putString("tsEnd", String.valueOf(bundle.getLong("tsEnd")));
        bundle.putString("tsHttpSendTime", String.valueOf(bundle.getLong("tsHttpSendTime")));
        bundle.putString("tsHttpReceiveTime", String.valueOf(bundle.getLong("tsHttpReceiveTime")));
        bundle.putString("tsVia", bundle.getString("tsVia"));
        bundle.putString("dataSize", String.valueOf(bundle.getInt("dataSize")));
        bundle.putString("tsDuration", String.valueOf(bundle.getInt("tsDuration")));
        bundle.putString("tsDownloadSpeed", String.valueOf(bundle.getInt("tsDownloadSpeed")));
        bundle.putString("SubsessionServiceIP", bundle.getString("tsCdnIp"));
        bundle.putString("useHttpProxy", String.valueOf(bundle.getInt("tsProxy")));
        bundle.putInt("Error_Code", bundle.getInt("tsError"));
        bundle.putString("SubsessionServiceURL", bundle.getString("tsUrl"));
        bundle.putString("tsTryCounts", String.valueOf(bundle.getInt("tsTryCounts")));
        bundle.putString("tsDownloadSize", String.valueOf(bundle.getLong("tsDownloadSize")));
        bundle.putString("bufferCachSize", String.valueOf(bundle.getLong("bufferCachSize")));
    }

    private boolean mAvDiffPending;
    private void sendAvDiffEvent(){
        // The pending flag is cleared only after both events have been sent. If the query returns
        // null the flag stays set, and the next call tries again.
        if (mAvDiffPending && isSqmEnabled()) {
            MGLog.i(TAG, "sendAvDiffEventToSqm");
            Bundle bundle = queryAvDiffBundle(MODE_FIVE);
            if (bundle == null) {
                MGLog.e(TAG, "sendAvDiffEventToSqm bundle == null ");
                return;
            }

            // The stored last-event bundle is modified here and then sent as its own event before
            // the A/V diff event.
            putPlayerCommonParams(mLastEventBundle);
            MgPlayerSQM.getInstance().sendEvent(26100016, mLastEventBundle);

            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            // This runs after the common and session params, so its "Begin" and version keys
            // replace theirs. The extras that follow replace all of them.
            fillPlaybackStats(bundle);
            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(26100015, bundle);
            mAvDiffPending = false;
        }
    }

    private boolean mBufferEventPending;
    private void sendBufferEvent(){

        // The buffer-end event is sent at most once per pending flag. The else branch also logs
        // when SQM is disabled.
        if (mBufferEventPending && isSqmEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("endReason", "1");

            sendMediaInfoEvent(702, 0, bundle);
            mBufferEventPending = false;
        }else {
            MGLog.d(TAG, "sendBufferToSqm bundle == null");
        }
    }


    private void sendMediaStopEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaStopEventToSqm");
            // The action is reset before "Action" is written, so a stop event that follows a
            // non-"0" data source reports "0".
            if (mResetActionOnStart) {
                mAction = "0";
                mResetActionOnStart = false;
            }

            Bundle bundle = getTrafficDataStat(true);
            recordDataUsage(bundle, getAudioCacheDuration(), getVideoCacheDuration());
            bundle.putLong("dropFrame", getFrameDropped());
            bundle.putLong("video_length", getDuration());
            bundle.putLong("quit_point", getCurrentPosition());
            bundle.putBoolean("MG_MSG_IS_COMPLETION", mIsCompletion);
            bundle.putString("Action", mAction);
            bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
            // playback did not complete: add this count to the carried-over total
            if (!mIsCompletion) {
                // A missing key reads as 0. When playback completed, this bundle's own count is
                // not added and only the carried total is reported.
                int FrameWaitingNum = bundle.getInt("27000016");
                mAccumulatedFieldCount += FrameWaitingNum;
            }
            // report the accumulated total and start over
            bundle.putInt("27000016", mAccumulatedFieldCount);
            mAccumulatedFieldCount = 0;

            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            putPlayerCommonParams(bundle);
            putHttpProxyParams(bundle);
            putSessionParams(bundle, false);
            fillMediaInfo(bundle);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());

            // Keys added after this point are not overridden by the extras. Everywhere else the
            // extras are merged last and win.
            if (mExtraBundle != null) {
                bundle.putAll(mExtraBundle);
            }
            long liveLatencyCnt = _getPropertyLong(20131, 0);
            long liveLatencyEffectiveTime = _getPropertyLong(20132, 0);
            long watchEffectiveTime =_getPropertyLong(20135, 0);

            // 20132 is read again here. The difference is clamped at 0, so a base of 5000 with a
            // current value of 3000 reports 0. The report has the form "[chase, base, cnt, diff]",
            // for example "[2, 1000, 3, 4500]", and the longs are cast down to int.
            long timeDif = _getPropertyLong(20132, 0) - mLiveLatencyBase;
            if (timeDif < 0) {
                timeDif = 0;
            }
            String chaseFrameResult = "[" + mChaseCount + ", " + mLiveLatencyBase + ", " +  (int)liveLatencyCnt + ", " + (int)timeDif + "]";
            MGLog.i(TAG, "+++Live chaseFrameResult = " + chaseFrameResult);
            bundle.putLong("liveLatencyCnt", liveLatencyCnt);
            bundle.putLong("liveLatencyEffectiveTime", liveLatencyEffectiveTime);
            bundle.putLong("watchEffectiveTime", watchEffectiveTime);
            bundle.putString("protocol", ProtocolUtils.getProtocol(mDataSourceUrl));
            bundle.putString("chaseResult", chaseFrameResult);
            bundle.putLong("cuvaParamErrCnt", _getPropertyLong(20134, 0));
            MgPlayerSQM.getInstance().sendEvent(30000005, bundle);
        }

    }

    private void sendPlayerReleaseEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayerReleaseEventToSqm");
            // The release event carries no bundle, so no common params or extras go with it.
            MgPlayerSQM.getInstance().sendEvent(30000007, null);
        }
    }

    @NBSInstrumented
    private static class RunnableAsyncTask extends AsyncTask {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private Runnable task;

        public RunnableAsyncTask(Runnable task) {
            this.task = task;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            if(this.nbsHandler != null) {
                this.nbsHandler.preRunMethod();
            }

            // A null task is allowed. The hooks still run around nothing.
            if(this.task != null) {
                this.task.run();
            }

            // This is skipped if the task throws, because there is no finally block.
            if(this.nbsHandler != null) {
                this.nbsHandler.sufRunMethod();
            }

            return null;
        }
    }

    public void sendRestartEvent() {
        // Re-sends media info event 3 with the current debug bundle.
        sendMediaInfoEvent(3, 0, debugInfos);
    }
}
