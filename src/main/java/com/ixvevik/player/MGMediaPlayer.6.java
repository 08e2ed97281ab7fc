package com.ixvevik.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.resource.PlayerResourceManager;
import com.ixvevik.player.sqm.SqmReporter;
import com.ixvevik.player.utils.MGHdrDetectUtils;
import com.ixvevik.player.utils.ProtocolUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {

    private static final String TAG;

    public final int MEDIA_FLAG_B;
    public final int MEDIA_FLAG_C;
    public final int MEDIA_FLAG_E;
    public final int MEDIA_FLAG_F;

    private static final int STATE_PAUSED2 = 3;
    private static final int STATE_STOPPED = 4;
    private static final int TRACK_TYPE_SUBTITLE = 2;
    private static final int CODEC_PROFILE_MAX = 231;
    private static final int EVENT_PREPARED = 100;
    private boolean lowLatency;
    private long lastSwitchTime;
    private String playerId;
    private int decodeTypeOverride;
    private long qualityChangeTime;
    private int firstFrameTime;
    private int chaseCount;
    private static final int DEFAULT_ERROR_CODE = 20002;
    private int m3u8ErrorCount;
    private int m3u8DownloadCount;
    private String seekPos;
    private String action;
    private float playbackRate;
    private String subSession;
    private int downloadSpeed;
    private int multiSubtitleType;
    private long liveLatencyBase;
    private String m3u8SegmentLog;
    private String tsDownloadData;
    private Bundle extraBundle;
    private long currentPts;
    private boolean errorStageFlag;
    private static MGPlayerConfig sdkConfig;
    private static String defaultCodecInfo;
    private static boolean hasDnsIps;
    private int firstVideoRenderStatus;
    private int cuvaType;
    private int hdrType;
    private int playType;
    private String codecNames;
    private Bundle lastEventBundle;
    private long quitPoint;
    private int startPlayerThreshold;
    private long stuckStartACachems;
    private long stuckStartVCachems;
    private long stuckStartTime;
    private String session;
    private int playTsSeq;
    private int renderViewType;
    private int errorReason;
    private String dataSourceUrl;
    private int recoverTimes;
    private boolean dnsFlag;
    private PlayerRecoverManager recoverManager;
    private MGStreamInfo streamInfo;

    /**
     * This method enriches a native player event with session state and reports it to SQM under
     * the same code. It does nothing when SQM is disabled. Some cases return early and never
     * report.
     */
    private void sendMediaInfoEvent(int what, int arg1, Object obj) {
        if (!isSqmEnabled()) {
            return;
        }

        String infoUid = "";
        MGLog.i(TAG, "sendMediaInfoEventToSqm arg1 == " + what);

        Bundle bundle = toBundle(what, obj);

        // handleInfoEvent sees the native bundle before any case changes or replaces it.
        handleInfoEvent(what, bundle);

        //different category for different event
        switch (what) {
            case 3:
                // When the recover manager takes over, the first-render event is not reported at
                // all.
                if (recoverManager.onPlayerRecover(this)) {
                    return;
                }

                // If the decoder output info cannot be read, the event is still reported without
                // it.
                try {
                    infoUid = _getVideoDecodeOutputInfo();
                } catch (IllegalStateException e) {
                    MGLog.e(TAG, "_getVideoDecodeOutputInfo() IllegalStateException error");
                }

                StringBuilder deviceInfo = new StringBuilder();
                deviceInfo.append("osVer:").append(Build.VERSION.SDK_INT).append(",")
                        .append("HLG:").append(MGHdrDetectUtils.isDeviceSupportHLG() ? 1 : 0).append(",")
                        .append("HDR10:").append(MGHdrDetectUtils.isDeviceSupportHDR10() ? 1 : 0).append(",")
                        .append("HDR10Plus:").append(MGHdrDetectUtils.isDeviceSupportHDR10Plus() ? 1 : 0).append(",")
                        .append("DolbyVision:").append(MGHdrDetectUtils.isDeviceSupportDolbyVision() ? 1 : 0).append(",")
                        .append("MaxAverageLum:").append(MGHdrDetectUtils.getDevicesMaxAverageLuminance()).append(",")
                        .append("MaxLum:").append(MGHdrDetectUtils.getDevicesMaxLuminance()).append(",")
                        .append("MinLum:").append(MGHdrDetectUtils.getDevicesMinLuminance()).append(",")
                        .append("wideColor:").append(MGHdrDetectUtils.isDeviceSupportWideColor() ? 1 : 0);
                // hdrType and cuvaType are captured from the first-render event and reused by the
                // stall, error and index-error reports that follow.
                hdrType = bundle.getInt("HdrType");
                cuvaType = bundle.getInt("MgCuva");
                MGLog.i(TAG, "deviceHdrInfo =" + deviceInfo.toString());

                // The session flag is updated before the action check, so it still changes when
                // action "6" returns without a report.
                updateSessionFlag(bundle);
                // Action "6" suppresses the first-render report and skips generateSourceId.
                if (action.equals("6")) {
                    return;
                }
                generateSourceId(dataSourceUrl);
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));
                bundle.putString("MG_MSG_START_TIME", String.valueOf(bundle.getLong("FirstRenderTime"))); 
                bundle.putString("Begin", String.valueOf(bundle.getLong("FirstRenderTime"))); 
                bundle.putInt("MG_MSG_FFRAME_TIME", firstFrameTime); 
                bundle.putString("MG_MSG_FIRSTV_TIME", String.valueOf(bundle.getLong("FirstRenderTime")));

                // httpDns is 0 when the config or its property config is missing or HTTP DNS is
                // off. It is 1 when HTTP DNS is on without DNS IPs, and 2 when it is on with IPs.
                int httpDns = sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null &&
                        sdkConfig.getPlayerPropertyConfig().httpDnsEnable ? (hasDnsIps ? 2 : 1) : 0;
                bundle.putInt("httpDns", httpDns);
                PlayerResourceManager.getInstance().onFirstFrameRendered();

                multiSubtitleType = bundle.getInt("multiSubtitleType", 0);
                bundle.putInt("Status", firstVideoRenderStatus);
                bundle.putLong("MG_MSG_GETURL_TIME", qualityChangeTime); 
                bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl)); 
                fillMediaInfo(bundle); 
                putHttpProxyParams(bundle); 
                putFastPlayParam(bundle);   
                // These are the cached durations at first render, in milliseconds.
                bundle.putLong("audioCachems", getAudioCachedDuration());   // audio cache duration(ms)
                bundle.putLong("videoCachems", getVideoCachedDuration());   // video cache duration(ms)
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                bundle.putString("videoDecodeOutputInfo", infoUid);
                bundle.putString("deviceInfo", deviceInfo.toString());
                bundle.putInt("HdrSetType", streamInfo != null ? streamInfo.getHdrType() : 0);  
                bundle.putInt("HdrType", hdrType);                   
                bundle.putInt("AudioType", getAudioType());                        
                bundle.putInt("MgCuva", cuvaType);               
                bundle.putString("RenderColor", bundle.getString("RenderColor")); 
                bundle.putString("renderViewType", String.valueOf(renderViewType));
                bundle.putString("seiType", String.valueOf(bundle.getInt("seiType")));
                bundle.putInt("ProxyHint", bundle.getInt("ProxyHint")); 
                bundle.putInt("httpProxyHit", bundle.getInt("RequestProxyHit")); 
                bundle.putLong("startSeqNo", getCurDispSeqNo());
                break;

            case 701:
                stuckStartTime = System.currentTimeMillis();
                errorReason = bundle.getInt("stuck_reason");
                playTsSeq = bundle.getInt("playTsSeq");
                quitPoint = bundle.getLong("quit_point");
                startPlayerThreshold = bundle.getInt("startPlayerThreshold");
                currentPts = bundle.getLong("currentPts");
                stuckStartVCachems = bundle.getLong("stuckStartVCachems");
                stuckStartACachems = bundle.getLong("stuckStartACachems");
                downloadSpeed = getDownloadSpeed();
                MGLog.i(TAG, "stuckReason1" + errorReason);
                break;

            case 702:
                // stuckStartTime and the other stuck fields are only set by the preceding 701
                // event. The report mixes the values saved at stall start with the end-of-stall
                // values read from this bundle.
                long stuckTime = System.currentTimeMillis() - stuckStartTime;
                int liveLatency = (int) _getPropertyLong(20129, 0L);
                MGLog.i(TAG, "++Live liveLatency = " + liveLatency);
                // Only stalls longer than 1000 ms count as a chase and add to liveLatencyBase. For
                // example, a 701 at 10000 ms and a 702 at 12500 ms give a stuckTime of 2500, so
                // chaseCount goes up by one and liveLatencyBase by 2500.
                if (stuckTime > 0 && stuckTime > 1000) {
                    chaseCount++;
                    liveLatencyBase = liveLatencyBase + stuckTime;
                }
                bundle.putString("Action", action);
                bundle.putLong("BeginTime", stuckStartTime);
                bundle.putInt("Reason", errorReason);
                bundle.putInt("DownloadSpeed", downloadSpeed);
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                bundle.putInt("multiSubtitleType", multiSubtitleType);
                bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
                fillMediaInfo(bundle); 
                putHttpProxyParams(bundle); 
                bundle.putString("liveLatency", String.valueOf(liveLatency));
                bundle.putLong("curSeqNo", getCurDispSeqNo());
                bundle.putInt("HdrType", hdrType);        
                bundle.putInt("MgCuva", cuvaType);
                bundle.putLong("playTsSeq", playTsSeq);
                bundle.putLong("quit_point", quitPoint);
                bundle.putString("startPlayerThreshold", String.valueOf(startPlayerThreshold));
                bundle.putLong("CurrentPts", currentPts);
                bundle.putString("stuckStartVCachems", String.valueOf(stuckStartVCachems));
                bundle.putString("stuckStartACachems", String.valueOf(stuckStartACachems));
                bundle.putString("stuckEndVCachems", String.valueOf(bundle.getLong("stuckEndVCachems")));
                bundle.putString("stuckEndACachems", String.valueOf(bundle.getLong("stuckEndACachems")));
                break;

            case 10108:
            case 10109:
            case 10110:
                updateSubSessionParams(bundle);
                break;

            case 10301:
                dnsFlag = false;
                // The bundle built by toBundle is replaced here. Only the fields added below and
                // the common tail reach the report; the native event's own fields are dropped.
                bundle = createQualitySwitchBundle();
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));
                bundle.putString("Session", session);
                bundle.putString("Subsession", subSession);
                fillMediaInfo(bundle);
                putHttpProxyParams(bundle);
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                long latencyCount = _getPropertyLong(20131, 0L);
                long latencyEffectiveTime = _getPropertyLong(20132, 0L);
                long watchEffectiveTime = _getPropertyLong(20135, 0L);
                // Non-stuck watch time is property 20132 minus the stall time summed from 702
                // events, floored at 0. For example, 60000 - 2500 gives 57500, and 2000 - 2500
                // gives 0.
                long effectiveTime = _getPropertyLong(20132, 0L) - liveLatencyBase;
                long nonStuckTime = effectiveTime < 0L ? 0L : effectiveTime;
                // The chaseResult format is [chaseCount, liveLatencyBase, latencyCount,
                // nonStuckTime]. The int casts drop the high bits of values above
                // Integer.MAX_VALUE.
                String chaseResult = "[" + chaseCount + ", " + liveLatencyBase + ", " + (int) latencyCount + ", " + (int) nonStuckTime + "]";
                MGLog.i(TAG, "+++Live chaseFrameResult switchQuality= " + chaseResult);
                bundle.putLong("liveLatencyCnt", latencyCount);
                bundle.putLong("liveLatencyEffectiveTime", latencyEffectiveTime);
                bundle.putLong("watchEffectiveTime", watchEffectiveTime);
                bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
                bundle.putString("chaseResult", chaseResult);
                break;

            case 20000001:
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));  
                // This reports dnsFlag, which is cleared by each 10301 quality-switch event.
                bundle.putBoolean("MG_MSG_PROGRESS_CHANGING", dnsFlag); 
                bundle.putInt("Failed_Detail_Code", arg1); 
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                bundle.putInt("errorStage", errorStageFlag ? 1 : 0);
                bundle.putInt("multiSubtitleType", multiSubtitleType);
                bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
                fillMediaInfo(bundle); 
                putHttpProxyParams(bundle); 
                bundle.putInt("HdrType", hdrType); 
                bundle.putInt("MgCuva", cuvaType);
                break;

            case 20000002:
                recordDataUsage(bundle, getTotalDataUsage(), getStartDataUsage()); 
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));  
                bundle.putInt("Failed_Detail_Code", arg1); 
                // The subtitle, error-stage, HDR and protocol fields go only on reports with a
                // non-zero detail code.
                if (arg1 != 0) {
                    bundle.putInt("multiSubtitleType", multiSubtitleType); 
                    bundle.putInt("errorStage", errorStageFlag ? 1 : 0);
                    bundle.putInt("HdrType", hdrType); 
                    bundle.putInt("MgCuva", cuvaType);

                    bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
                }
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                fillMediaInfo(bundle); 
                putHttpProxyParams(bundle); 
                break;

            case 20000005:
                long recTime = System.currentTimeMillis();
                bundle.putInt("MG_MSG_USER_OPERATIION_TYPE", bundle.getInt("type_index"));  
                bundle.putInt("MG_MSG_USER_OPERATION_RESULT", bundle.getInt("result"));  
                bundle.putString("PlaybackRate", String.valueOf(playbackRate)); 
                // The operation span runs from lastSwitchTime to the time this event is received.
                bundle.putLong("MG_MSG_USER_OPERATION_START", lastSwitchTime);  
                bundle.putLong("MG_MSG_USER_OPERATION_END", recTime); 
                break;

            case 26100004:
                bundle.putString("iplist", bundle.getString("ip_address"));
                break;

            case 26100005:
                bundle.putString("Domain", bundle.getString("Domain"));
                bundle.getInt("Result");
                break;

            case 26100007:
                playType = bundle.getInt("playType");
                bundle.putString("result", String.valueOf(bundle.getInt("Result")));
                bundle.putString("tsseq", String.valueOf(bundle.getInt("startSeqNo")));
                bundle.putString("isEnd", String.valueOf(bundle.getInt("m3u8End")));  
                bundle.putString("tsDuration", String.valueOf(bundle.getLong("targetDuration"))); 
                bundle.putString("listNum", String.valueOf(bundle.getInt("playListNum"))); 
                bundle.putString("sumTsDuration", String.valueOf(bundle.getLong("m3u8Duration"))); 
                bundle.putString("keyType", String.valueOf(bundle.getInt("keyType"))); 
                bundle.putString("m3u8Name", bundle.getString("m3u8Name"));
                bundle.putString("hasEndlist", String.valueOf(bundle.getInt("hasEndlist")));
                break;

            case 26100010:
                fillMediaInfo(bundle); 
                bundle.putString("fileType", bundle.getString("fileType"));
                bundle.putString("duration", String.valueOf(getDuration()));
                break;

            case 26100011:
                int vHWDetailCode = bundle.getInt("HWDetailCode");
                int decodeType = bundle.getInt("decodeType");
                // decodeTypeOverride acts once. Any value other than -1 makes this one event
                // report decodeType 4 with the native codecInfo, then resets to -1 so later events
                // report their real type.
                if (-1 != decodeTypeOverride) {
                    decodeType = 4;
                    bundle.putString("codecInfo", bundle.getString("codecInfo"));   
                    decodeTypeOverride = -1;
                } else if (decodeType == 0 || decodeType == 3) {
                    bundle.putString("codecInfo", bundle.getString("codecInfo"));
                } else if (decodeType == 1 || decodeType == 2) { 
                    // Decode types 1 and 2 report the shared defaultCodecInfo. Types outside 0 to
                    // 3 keep whatever codecInfo the native bundle carried.
                    bundle.putString("codecInfo", defaultCodecInfo);
                }
                bundle.putString("decodeType", String.valueOf(decodeType));
                bundle.putString("vHWDetailCode", String.valueOf(vHWDetailCode));
                break;

            case 26100013:
                // Codec names are appended with no separator, so successive events produce one
                // run-together string.
                codecNames = codecNames + bundle.getString("codecName");
                bundle.putString("codecName", bundle.getString("codecName"));
                bundle.putString("softHard", String.valueOf(bundle.getInt("softHard", 0)));
                bundle.putString("inputFrame", String.valueOf(bundle.getInt("inputFrame", 0)));
                bundle.putString("frameType", String.valueOf(bundle.getInt("frameType")));
                break;

            case 26100015:
                // Events 26100015 and 26100016 are paired. 26100016 only stores its bundle (see
                // below), and the next 26100015 reports that stored bundle under code 26100016
                // before its own bundle is filled and reported as 26100015.
                putPlayerCommonParams(lastEventBundle);
                SqmReporter.getInstance().report(26100016, lastEventBundle);
                fillPlaybackStats(bundle);
                break;

            case 26100016:
                int lowLatency = this.lowLatency ? 1 : 0;
                putHttpProxyParams(bundle);
                fillPlaybackStats(bundle);
                bundle.putInt("lowLatency", lowLatency);
                // The bundle is kept in lastEventBundle and not reported here. The return skips
                // the common tail, so it is sent only when the next 26100015 arrives.
                lastEventBundle = bundle;
                return;

            case 26100017:
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                bundle.putString("ip_address", bundle.getString("ip_address"));
                bundle.putString("httpResponse", bundle.getString("header"));
                bundle.putString("keepAlive", String.valueOf(bundle.getInt("keepAlive")));
                bundle.putString("httpUrl", bundle.getString("URL"));
                // There is intentionally no break: connection events 26100017 and 26100021 both
                // end in fillConnectionInfo.
                putHttpProxyParams(bundle);
                // falls through
            case 26100021:
                fillConnectionInfo(bundle);
                break;

            case 26100024:
                putSeekInfo(bundle);
                break;

            case 26100026:
                int indexSeq = bundle.getInt("indexSeq");
                long updateConsume = bundle.getLong("updateConsume");
                int m3uIsRetry = bundle.getInt("m3uIsRetry");
                int m3uStatus = bundle.getInt("m3uStatus");
                long httpCode = bundle.getLong("httpCode");
                String xCache = bundle.getString("XCache");
                m3u8DownloadCount++;
                // Every index download is counted, and m3uStatus 2 is also counted as a failure.
                if (m3uStatus == 2) {
                    m3u8ErrorCount++;
                }
                // Each index download adds one entry of the form [indexSeq, updateConsume,
                // m3uIsRetry, m3uStatus, httpCode, XCache]. The entries are joined by commas in
                // m3u8SegmentLog and never cleared here.
                StringBuilder singleIndexLog = new StringBuilder();
                singleIndexLog.append("[").append(indexSeq).append(", ")
                        .append(updateConsume).append(", ")
                        .append(m3uIsRetry).append(", ")
                        .append(m3uStatus).append(", ")
                        .append(httpCode).append(", ")
                        .append(xCache).append("]");
                if (m3u8SegmentLog == null) {
                    m3u8SegmentLog = singleIndexLog.toString();
                } else {
                    m3u8SegmentLog = m3u8SegmentLog + "," + singleIndexLog.toString();
                }
                MGLog.i(TAG, " ++m3u8 MG_MEDIA_INFO_HLS_IDX_SEGMENT_DOWNLOAD_FIN =" + m3u8SegmentLog + "mPlayType" + playType);
                int indexErr = bundle.getInt("indexErr");
                // A non-zero indexErr turns this info event into an error report with Error_Code
                // 10010228 and error level 2. It carries the same common, media, proxy, session
                // and fast-play fields as other error reports.
                if (indexErr != 0) {
                    MGLog.i(TAG, "indexErr:" + indexErr + ", mM3u8UpData:" + singleIndexLog.toString());
                    bundle.putInt("multiSubtitleType", multiSubtitleType); 
                    bundle.putInt("mg_err_level", Integer.parseInt("2")); 
                    bundle.putInt("Error_Code", 10010228); 
                    bundle.putInt("Failed_Detail_Code", indexErr); 
                    bundle.putString("PlaybackRate", String.valueOf(playbackRate)); 
                    bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                    bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl)); 

                    putPlayerCommonParams(bundle);
                    fillMediaInfo(bundle); 
                    putHttpProxyParams(bundle); 
                    putSessionParams(bundle, false);
                    putFastPlayParam(bundle);  
                    bundle.putInt("errorStage", errorStageFlag ? 1 : 0); 
                    if (seekPos != null) {
                        bundle.putString("seekPos", seekPos);
                    }
                    bundle.putInt("HdrType", hdrType); 
                    bundle.putInt("MgCuva", cuvaType);
                }
                // The stuck-SQM fields are added only when the config enables them.
                // getPlayerPropertyConfig() is not null-checked here.
                if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig().enableStuckSqm) {
                    bundle.putBoolean("enableStuckSqm", sdkConfig.getPlayerPropertyConfig().enableStuckSqm);
                    bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                    bundle.putString("PlayerID", playerId); 
                    putM3u8StuckParams(bundle);
                }
                break;

            case 26100027:
                int tsSeq = bundle.getInt("tsSeq");
                long tsDownConsume = bundle.getLong("tsDownConsume");
                int dataSize = bundle.getInt("dataSize");
                int tsRetryFlag = bundle.getInt("tsRetryFlag");
                String tsCdnIp = bundle.getString("tsCdnIp");
                String tsErrReason = bundle.getString("tsErrReason");
                long tsHttpCode = bundle.getLong("httpCode");
                String tsXCache = bundle.getString("XCache");
                // Each segment download adds one entry of the form [tsSeq, tsDownConsume,
                // dataSize, tsRetryFlag, tsCdnIp, tsErrReason, httpCode, XCache], comma-joined in
                // tsDownloadData.
                StringBuilder singleTsLog = new StringBuilder();
                singleTsLog.append("[").append(tsSeq).append(", ")
                        .append(tsDownConsume).append(", ")
                        .append(dataSize).append(", ")
                        .append(tsRetryFlag).append(", ")
                        .append(tsCdnIp).append(", ")
                        .append(tsErrReason).append(", ")
                        .append(tsHttpCode).append(", ")
                        .append(tsXCache).append("]");
                if (tsDownloadData == null) {
                    tsDownloadData = singleTsLog.toString();
                } else {
                    tsDownloadData = tsDownloadData + "," + singleTsLog;
                }
                MGLog.i(TAG, " ++mTs MG_MEDIA_INFO_HLS_TS_SEGMENT_DOWNLOAD_FIN =" + tsDownloadData);
                if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig().enableStuckSqm) {
                    bundle.putBoolean("enableStuckSqm", sdkConfig.getPlayerPropertyConfig().enableStuckSqm);
                    bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                    fillTsInfo(bundle);
                    bundle.putString("PlayerID", playerId); 
                }
                break;

            case 26100029:
                bundle.putString("CodecName", bundle.getString("CodecName"));
                bundle.putString("mime_type", bundle.getString("mime_type"));
                bundle.putString("CodecID", String.valueOf(bundle.getInt("CodecID", 0)));
                bundle.putString("profile", String.valueOf(bundle.getInt("profile", 0)));
                bundle.putString("level", String.valueOf(bundle.getInt("level", 0)));
                bundle.putString("error", String.valueOf(bundle.getInt("error", 0)));
                break;

            case 27000000:
                // The recover count is read from the key "27000016" and accumulated across events
                // into recoverTimes.
                int recoverCount = bundle.getInt("27000016");
                recoverTimes += recoverCount;
                bundle.putString("Action", action);  
                bundle.putString("PlaybackRate", String.valueOf(playbackRate)); 
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl)); 
                break;

            default:
                break;
        }
        // Common params are added for every reported event. extraBundle is merged last, so its
        // keys overwrite any computed key of the same name.
        putPlayerCommonParams(bundle);
        if (null != extraBundle) {
            bundle.putAll(extraBundle);
        }
        SqmReporter.getInstance().report(what, bundle);
    }

    private void putSeekInfo(Bundle bundle) {
        // Several native int fields are stored again under the same key as strings. A missing key
        // reads as 0 and is sent as "0". SeekInBuffer stays an int.
        bundle.putString("BufferSeek", String.valueOf(bundle.getInt("BufferSeek")));
        bundle.putInt("SeekInBuffer", bundle.getInt("SeekInBuffer"));
        bundle.putString("AccurateSeek", String.valueOf(bundle.getInt("AccurateSeek")));
        bundle.putString("CurrentPos", String.valueOf(bundle.getInt("CurrentPos")));
        bundle.putString("BufferSize", String.valueOf(bundle.getInt("BufferSize")));
        bundle.putString("Consumed", String.valueOf(bundle.getInt("Consumed")));
        bundle.putString("AvSeekResult", String.valueOf(bundle.getInt("AvSeekResult")));
        bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
    }

    /**
     * FastPlay is "1" only when a non-empty CDN hostname is configured. It is "0" otherwise, and a
     * missing config is also logged.
     */
    private void putFastPlayParam(Bundle bundle) {
        String hostName = "0";
        if (sdkConfig != null && sdkConfig.getCDNConfig() != null) {
            if(!TextUtils.isEmpty(sdkConfig.getCDNConfig().hostname))
                hostName = "1";
        } else {
            MGLog.e(TAG, "getHostNameParam: mSdkConfig =" + sdkConfig);
        }
        bundle.putString("FastPlay", hostName);
    }

    /**
     * This receiver notifies native code of the network type only for connectivity broadcasts. It
     * calls onNetworkChange for any broadcast when an active network is available. A null intent
     * is ignored.
     */
    private class DataUsageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }
            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                notifyNativeNetworkType();
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                onNetworkChange(networkInfo.getType());
            }
        }

    }

    @NBSInstrumented
    private static class RunnableAsyncTask extends AsyncTask {
        public transient NBSRunnableInspect nbsHandler;
        private Runnable task;

        public RunnableAsyncTask(Runnable task) {
            this.nbsHandler = new NBSRunnableInspect();
            this.task = task;
        }


        @Override
        protected Object doInBackground(Object[] objects) {
            if(nbsHandler!=null)
                nbsHandler.preRunMethod();
            if (task != null) {
                task.run();
            }
            if(nbsHandler!=null)
                nbsHandler.sufRunMethod();
            return null;
        }
    }

}
