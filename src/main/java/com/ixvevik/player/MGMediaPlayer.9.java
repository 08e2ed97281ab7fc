package com.ixvevik.player;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;

import com.google.gson.Gson;
import com.ixvevik.player.bean.DnsCacheEntry;
import com.ixvevik.player.dns.HttpDnsManager;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.report.EventReporter;
import com.ixvevik.player.view.MGTimedText;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the native player: native callbacks arrive as Handler messages and become listener calls
 * and report events; DRM callbacks also come to this class.
 */
public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {
    private static final String TAG;

    public final int MEDIA_FLAG_B;

    public final int MEDIA_FLAG_E;

    public final int MEDIA_FLAG_C;

    public final int MEDIA_FLAG_F;
    /**
     * Static, so every player instance shares one host-to-address cache, keyed by domain; a later
     * parse result for the same domain replaces the earlier entry.
     */
    private static final HashMap<String, DnsCacheEntry> dnsCacheMap;

    private static final int DEFAULT_RETRY_LIMIT = 3;

    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SET_VIDEO_SIZE = 5;
    private static final int MEDIA_SEI_EXT_INFO = 231;
    private static final int MEDIA_DEBUG_TRACE = 700;

    // 播放器底层事件上报
    private Bundle extraBundle;

    // audio rendering start info code
    public static final int AUDIO_RENDERING_START_CODE = 10002;
    private static final int MSG_RESET_AUDIO_RENDER = 401;

    private String dataSourceUrl;
    private String seekPos;
    private long bufferDuration;
    private long preparedTime;
    private int firstVideoRenderMs;
    private float rotationDegrees;
    private long firstFrameTimeMs;
    private int dnsConsumeMs;
    private String playerId;  ///< 标记player的ID
    private boolean errorStageFlag;
    private boolean bufferEventPending;
    private Bundle debugInfos;
    private boolean avDiffPending;
    private String cdnIp2;   //缓存ip

    private static final int MSG_MAGIC_G = 842094169;
    private static final int AI_FORMAT_ID = 909203026;
    private static final int FCC_GLES2 = 844318047;


    //记录播放时长等信息
    private int intervalCounter;
    private int averageRate;
    private boolean isProgressTimerRunning;
    private int playDurationPeriod;
    private String averageRateSamples;

    //杜比音频
    private boolean dolbyAudio;
    /**
     * Set to 1 by an open notice (26100022) and to 0 by a close notice (26100023), each only when
     * the status in arg2 is 0; any other status leaves it unchanged.
     */
    private int dolbyIsOpen;

    //IPV6相关逻辑
    private static int addrFamilyPriorityOverride;

    private String action;
    private String viaHeader;
    private int cdnType;

    private IMGPlayerListener playerListener;
    private boolean httpProxyUsed;

    //dot point
    private List<MGPlayerDotInfo> dotInfoList;           ///< 播放区间列表
    /**
     * Guards dotInfoList; the dot-point handler reads and pops entries while holding it.
     */
    private final Object dotInfoLock;    ///< 区间值同步锁

    /**
     * 音视频宽高
     */
    private int videoWidth;
    private int videoHeight;

    private int decodedWidth;
    private int decodedHeight;
    private int bufferPercent;

    private long lastSwitchTime;

    /**
     * Zero means there is no native player; the event handler drops every message while this is
     * zero.
     */
    private long mNativeMediaPlayer;

    private static Context appContext;
    private static MGPlayerConfig sdkConfig;


    /**
     * On a connectivity broadcast it first pushes the network type to native code. It then reports
     * the active network's type for any intent it receives, but only when a network is both
     * present and available.
     */
    private class DataUsageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }
            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                notifyNativeNetworkType();
            }
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network, so the check
            // below must stay.
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                onNetworkChange(activeNetInfo.getType());
            }
        }
    }

    @NBSInstrumented
    private static class PlayerEventHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler;
        /**
         * A weak reference, so queued messages do not keep a released player alive; a collected
         * player makes the message a no-op.
         */
        private final WeakReference<MGMediaPlayer> playerRef;

        @SuppressWarnings({ "deprecation", "RawTypeCanBeGeneric" })
        @Override
        public void handleMessage(Message msg) {
            // preRunMethod is paired with sufRunMethod in the finally block, so the pairing holds
            // even for the early returns below.
            NBSRunnableInspect nbsHandler = this.nbsHandler;
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            try {
                MGMediaPlayer player = playerRef.get();
                // Messages that arrive after the native player is gone are dropped, which keeps
                // them from reaching a player that has been torn down.
                if (player == null || player.mNativeMediaPlayer == 0) {
                    MGLog.e(TAG, "handleMessage: player is null");
                    return;
                }
                switch (msg.what) {
                    case 1:
                        player.preparedTime = System.currentTimeMillis();
                        MGLog.i(TAG, "handleMessage: MEDIA_PREPARED msg.arg1 = " + msg.arg1 + " SDK处理prepare时间:" + System.currentTimeMillis());

                        // Starts the periodic play-duration tick (message 100000) once; a later
                        // prepare does not start a second tick while the flag is set.
                        if (!player.isProgressTimerRunning) {
                            player.isProgressTimerRunning = true;
                            player.sendPlayDurationEventMessage();
                        }

                        player.notifyPrepared(msg.arg1);
                        return;

                    case MEDIA_SEEK_COMPLETE:
                        MGLog.d(TAG, "handleMessage: MEDIA_SEEK_COMPLETE");
                        player.notifySeekComplete();
                        return;

                    case 2:
                        MGLog.d(TAG, "handleMessage: MEDIA_PLAYBACK_COMPLETE");
                        player.sendPlaybackCompleteEvent(msg.arg1);
                        player.notifyCompletion(msg.arg1);
                        return;
                    case 10001:
                        MGLog.i(TAG, "handleMessage: MEDIA_SET_VIDEO_SAR");
                        // Only the decoded pair changes here, and the stored display pair is
                        // passed along, so listeners always get all four values.
                        player.decodedWidth = msg.arg1;
                        player.decodedHeight = msg.arg2;

                        player.notifyVideoSizeChanged(player.videoWidth, player.videoHeight, player.decodedWidth, player.decodedHeight);
                        return;

                    case MEDIA_SET_VIDEO_SIZE:
                        MGLog.i(TAG, "handleMessage: MEDIA_SET_VIDEO_SIZE");
                        // Only the display pair changes here; the last decoded pair is sent with
                        // it.
                        player.videoWidth = msg.arg1;
                        player.videoHeight = msg.arg2;

                        player.notifyVideoSizeChanged(player.videoWidth, player.videoHeight, player.decodedWidth, player.decodedHeight);
                        return;
                    case MEDIA_BUFFERING_UPDATE:
                        // Clamps the percentage to 0..100. For example, -5 becomes 0 and 130
                        // becomes 100.
                        int percent = msg.arg2 >= 0 ? msg.arg2 : 0;
                        player.notifyBufferingUpdate(percent > 100 ? 100 : percent);
                        return;

                    case 10002: {
                        // HTTP DNS 解析结果
                        Bundle data = msg.getData();
                        String host = data.getString("host");
                        String ips = data.getString("ips");
                        long beginTimeMs = data.getLong("beginTimeMs");
                        long endTimeMs = data.getLong("endTimeMs");
                        int reqType = data.getInt("httpDnsReqType");
                        // Adds up the time across lookups. For example, begin 1000 and end 1150
                        // add 150 ms. The result code is 0 when an address list came back and -1
                        // when ips is null.
                        player.dnsConsumeMs = player.dnsConsumeMs + (int) (endTimeMs - beginTimeMs);
                        player.notifyHttpDnsResult(host, ips, beginTimeMs, endTimeMs, reqType, ips != null ? 0 : -1);
                        return;
                    }

                    case 100: {
                        Bundle bundle = player.toBundle(msg.arg1, msg.obj);
                        MGLog.e(TAG, "handleMessage: MEDIA_ERROR msg.arg1 = " + msg.arg1 + ", msg.arg2 = " + msg.arg2 + ", level: " + bundle.getInt("mg_err_level"));
                        if (null == player.playerListener) {
                            return;
                        }

                        // The playback window comes from the playbackbegin and playbackend URL
                        // parameters. For example, 1000 and 5000 give a duration of 4000. Both
                        // parameters must parse as long, or Long.valueOf throws.
                        Map<String, String> dataSource = player.parseUrlParams(player.dataSourceUrl);
                        String strtStr = null;
                        String endStr = null;
                        if (dataSource != null) {
                            strtStr = dataSource.get("playbackbegin");
                            endStr =  dataSource.get("playbackend");
                        }
                        long duration = 0;
                        if (strtStr != null  && endStr != null) {
                            duration = Math.abs(Long.valueOf(endStr) - Long.valueOf(strtStr));
                        }
                        // 回看区间超过阈值时改写错误码
                        if (msg.arg1 == 10010226 && !player.errorStageFlag && duration > player.bufferDuration) {
                            // When the listener does not take the error (notifyError returns
                            // false), it is turned into a completion with the same code.
                            if (!player.notifyError(80000667, msg.arg2)) {
                                player.notifyCompletion(80000667);
                            }
                        } else if (msg.arg1 != 10010231 && msg.arg1 != 10000111) {
                            // 10010231 and 10000111 never reach notifyError; every other code
                            // does, once, in this branch.
                            if (!player.notifyError(msg.arg1, msg.arg2)) {
                                player.notifyCompletion(msg.arg1);
                            }
                        }

                        // After a 10010231 error, an address-family priority of 4 or 0 is changed
                        // to 2. The change goes into the shared config and a static field, so it
                        // affects every player instance, not just this one.
                        if (msg.arg1 == 10010231 && sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null &&
                                (sdkConfig.getPlayerPropertyConfig().addrFamilyPriority == 4 ||
                                        sdkConfig.getPlayerPropertyConfig().addrFamilyPriority == 0)) {
                            sdkConfig.getPlayerPropertyConfig().addrFamilyPriority = 2;
                            addrFamilyPriorityOverride = 2;
                        }

                        // The detail callback and the report need the native Bundle. Without one,
                        // only the plain error notification above is sent.
                        if (msg.obj instanceof Bundle) {
                            Bundle bundle1 = (Bundle)msg.obj;
                            int level = bundle1.getInt("mg_err_level");
                            // 回看区间超过阈值时改写错误码
                            if (msg.arg1 == 10010226 && !player.errorStageFlag && duration > player.bufferDuration) {
                                // Uses the same rewrite rule as above, so notifyError and
                                // notifyErrorDetail always carry the same code; the rewritten
                                // error is given level 4.
                                player.notifyErrorDetail(80000667, msg.arg2, Integer.valueOf("4"));
                            } else if (msg.arg1 != 10010231) {
                                player.notifyErrorDetail(msg.arg1, msg.arg2, level);
                            }
                            MGLog.d(TAG, " extraInt=" + bundle1.getInt("ExtraInt") +
                                    " detaildec=" + bundle1.getString("Failed_Detail_Des"));

                            // extraBundle is merged in after notifyErrorDetail and before the
                            // report, so only the reported event carries the extra keys.
                            if (player.extraBundle != null) {
                                bundle1.putAll(player.extraBundle);
                            }

                            if (msg.arg1 != 10010231) {
                                player.sendMediaInfoEvent(msg.arg1, msg.arg2, bundle1);
                            }
                        }
                        return;
                    }

                    case 200: {
                        MGLog.i(TAG, "msg.arg1 ==" + msg.arg1 + " msg.arg2==" + msg.arg2 + " msg==" + msg);
                        final Object obj = msg.obj;
                        // Every info code is reported here, including those that the default
                        // branch below drops before notifyInfo.
                        player.sendMediaInfoEvent(msg.arg1, msg.arg2, msg.obj);
                        switch (msg.arg1) {
                            case 3: {
                                player.firstFrameTimeMs = System.currentTimeMillis();
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_VIDEO_RENDERING_START msg.arg2 = " + msg.arg2
                                        + ", player.mDataSource = " + player.dataSourceUrl
                                        + " SDK处理首帧时间:" + System.currentTimeMillis());

                                Bundle bundle = (Bundle)msg.obj;
                                player.debugInfos = bundle;
                                if (bundle != null) {
                                    MGLog.i(TAG, "handleMessage: MGPlayerTracking"
                                            + "\n======================"
                                            + "\nPlayerCreateMS : " + bundle.getInt("PlayerCreateMS")
                                            + "\nDnsConsume : " + bundle.getInt("DnsConsume")
                                            + "\nGSLBScheduled : " + bundle.getInt("GSLBScheduled")
                                            + "\nM3u8ParsedConsume : " + bundle.getInt("M3u8ParsedConsume")
                                            + "\nTcpOpenConsume : " + bundle.getInt("TcpOpenConsume")
                                            + "\nMediaOpenMS : " + bundle.getInt("MediaOpenMS")
                                            + "\nFirstSeekMS : " + bundle.getInt("FirstSeekMS")
                                            + "\nMeidaInfoFoundMS : " + bundle.getInt("MeidaInfoFoundMS")
                                            + "\nStartCmdReceived : " + bundle.getInt("StartCmdReceived")
                                            + "\nDecoderInitMS : " + bundle.getInt("DecoderInitMS")
                                            + "\nFristVideoReceiveMS : " + bundle.getInt("FirstVideoReceiveMS")
                                            + "\nFristVideoDecoderMS : " + bundle.getInt("FirstVideoDecoderMS")
                                            + "\nFristVideoRenderMS : " + bundle.getInt("FirstVideoRenderMS")
                                            + "\nProxyHint : " + bundle.getInt("ProxyHint")
                                            + "\nHttpProxyHit : " + bundle.getInt("httpProxyHit")
                                            + "\n======================");
                                }

                                player.firstVideoRenderMs = bundle.getInt("FirstVideoRenderMS");

                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_VIDEO_RENDING_START msg.arg2" + msg.arg2 + ", player.mDataSource = " + player.dataSourceUrl);

                                player.setFirstVideoRendered(true);

                                break;
                            }
                            case 701: {
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_BUFFERING_START");
                                // Buffering start and end set bufferPercent to 0 and 100, and mark
                                // whether a buffering event is still open.
                                player.bufferPercent = 0;
                                player.bufferEventPending = true;
                                break;
                            }

                            case 702: {
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_BUFFERING_END");
                                player.bufferPercent = 100;
                                player.bufferEventPending = false;
                                break;
                            }

                            case 10001:
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_VIDEO_ROTATION_CHANGED rotation: " + msg.arg2);
                                player.rotationDegrees = msg.arg2;
                                break;
                            case 10204:
                                // The cost is the milliseconds since lastSwitchTime, which is only
                                // meaningful if a switch set that field.
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_LIVE_SWITCH_COMPLETE cost:" + (System.currentTimeMillis() - player.lastSwitchTime));
                                break;

                            case 10301:
                                // The data source URL is replaced with the switched one, so later
                                // error handling reads playbackbegin and playbackend from the new
                                // URL.
                                player.dataSourceUrl = (String)msg.obj;
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_QUALITY_SWITCH_COMPLETE msg.arg2 = " + msg.arg2
                                        + ", player.mDataSource = " + player.dataSourceUrl);
                                break;

                            case 10302:
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_NATIVE_SWITCH_COMPLETE ");
                                break;

                            case 10205:
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_LIVE_SWITCH_COMPLETE cost:" + (System.currentTimeMillis() - player.lastSwitchTime));
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_LIVE_SWITCH_FAILED");
                                break;

                            case 10402:
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_VIDEO_RENDERD_COMPLETE ");
                                break;

                            case 10401:
                                String headerStr = (String)msg.obj;
                                if (headerStr != null) {
                                    // Only the first Via header is kept; once viaHeader is set,
                                    // later headers are only logged. If no tag matches, cdnType
                                    // keeps its previous value but the header is still stored.
                                    if (player.viaHeader == null && (headerStr.startsWith("Via:") || headerStr.startsWith("via:"))) {
                                        if (headerStr.contains("[cM") || headerStr.contains("[CM")) {
                                            player.cdnType = 1;
                                        } else if (headerStr.contains("[cH") || headerStr.contains("[CH")) {
                                            player.cdnType = 2;
                                        } else if (headerStr.contains("[cR") || headerStr.contains("[CR")) {
                                            player.cdnType = 3;
                                        }
                                        player.viaHeader = headerStr;
                                    }
                                }
                                MGLog.i(TAG, "handleMessage MEDIA_INFO_GET_CDN_CACHE_STATUS: " + headerStr);
                                break;

                            case 10202:
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_HLS_STOP_SEQ msg.arg2 = " + msg.arg2);
                                // The stop-sequence notice goes to the manager through
                                // notifyManagerPrepared as well as to notifyInfo below.
                                player.notifyManagerPrepared(msg.arg1, msg.arg2);
                                break;

                            case 20000003:
                                MGLog.d(TAG, "handleMessage: MG_MEDIA_INFO_REQ_RECONNECT");
                                player.notifyManagerInfo(msg.arg1, msg.arg2);
                                break;

                            case 20000002:
                                // A zero arg2 does not push the network type.
                                if (msg.arg2 != 0) {
                                    player.notifyNativeNetworkType();
                                }
                                break;

                            case 20000006:
                                player.notifyIPv6Failed();
                                break;
                            case 26100025:
                                player.initCDRM();
                                break;
                            case 20000005:
                            // These codes do nothing here except reach notifyInfo below.
                            case 26100026:
                            case 26100027:
                                break;
                            case 26100031:
                                MGLog.i(TAG, "handleMessage: MG_MEDIA_INFO_PLAYER_DECODE_DESTOY ");
                                player.notifyPlayerInfoClosed(msg.arg1, msg.arg2);
                                break;

                            case 26100024:
                                player.notifyBufferSeek(obj);
                                break;
                            case 26100016:
                                player.avDiffPending = true;
                                break;

                            case 26100015:
                                player.avDiffPending = false;
                                break;
                            case 26100004: {
                                MGLog.i(TAG, "handleMessage: MG_MEDIA_INFO_PLAYER_DNSPARSE");
                                Bundle bundle = (Bundle)obj;
                                String domain = bundle.getString("Domain");
                                String dnsCache = bundle.getString("dnsCache");
                                if (!TextUtils.isEmpty(domain) && !TextUtils.isEmpty(dnsCache)) {
                                    player.setCurrentDomain(domain);
                                    DnsCacheEntry data = new DnsCacheEntry();
                                    data.setHost(domain);
                                    data.setUpdateTime(System.currentTimeMillis());
                                    // The form "a,b" stores the first part as IPv4 and the second
                                    // as IPv6. Otherwise the string is taken as a ";"-separated
                                    // list, and the type of its first entry decides which field
                                    // gets the whole string.
                                    if (dnsCache.contains(",")) {
                                        String[] strings = dnsCache.split(",");
                                        data.setIpv4(strings[0]);
                                        data.setIpv6(strings[1]);
                                    } else {
                                        String[] strings = dnsCache.split(";");
                                        String s = HttpDnsManager.getIpType(strings[0]);
                                        if (TextUtils.equals(s, "IPv4")) {
                                            data.setIpv4(dnsCache);
                                        } else if (TextUtils.equals(s, "IPv6")) {
                                            data.setIpv6(dnsCache);
                                        }
                                    }
                                    // The map is only written after both domain and cache string
                                    // are non-empty.
                                    dnsCacheMap.put(domain, data);
                                    MGLog.w(TAG, "dnsCache->setIpsByCache - dnsCacheBean:" + new Gson().toJson(dnsCacheMap));
                                } else {
                                    MGLog.w(TAG, "dnsCache->setIpsByCache - domain:" + domain + ",dnsCache:" + dnsCache);
                                    // Returning here skips notifyInfo for this event, unlike the
                                    // other info codes.
                                    return;
                                }

                                break;
                            }
                            case AUDIO_RENDERING_START_CODE: {
                                // dolbyAudio is set once any audio track reports Dolby; nothing in
                                // this handler sets it back to false.
                                ITrackInfo[] audioTracks = player.getAudioTracks();
                                if (audioTracks != null) {
                                    for (ITrackInfo iTrackInfo : audioTracks) {
                                        if (iTrackInfo.getTrackIsdolby()) {
                                            player.dolbyAudio = true;
                                            break;
                                        }
                                    }
                                }
                                MGLog.i(TAG, "++++++AUDIO_RENDERING_START");
                                break;
                            }
                            case 26100022:
                                MGLog.i("arq1,arg2", "arg1" + msg.arg1 + "msg2" + msg.arg2);
                                if (msg.arg2 == 0) {
                                    player.dolbyIsOpen = 1;
                                }
                                break;
                            case 26100023:
                                if (msg.arg2 == 0) {
                                    player.dolbyIsOpen = 0;
                                }
                                break;
                            case 27000000: {
                                Bundle trafficBundle = (Bundle)msg.obj;
                                if (trafficBundle != null) {
                                    MGLog.i(TAG, "handleMessage: MGEVENT_TRAFFIC_STATISTICS\n======================\n27000010 : "
                                            + trafficBundle.getString(String.valueOf(27000010))
                                            + "\n27000011 : " + trafficBundle.getString(String.valueOf(27000011))
                                            + "\n27000012 : " + trafficBundle.getInt(String.valueOf(27000012))
                                            + "\n27000013 : " + trafficBundle.getLong(String.valueOf(27000013))
                                            + "\n27000014 : " + trafficBundle.getLong(String.valueOf(27000014))
                                            + "\n27000015 : " + trafficBundle.getInt(String.valueOf(27000015))
                                            + "\n27000016 : " + trafficBundle.getInt(String.valueOf(27000016))
                                            + "\n27000017 : " + trafficBundle.getString(String.valueOf(27000017))
                                            + "\n27000018 : " + trafficBundle.getInt(String.valueOf(27000018))
                                            + "\n27000019 : " + trafficBundle.getInt(String.valueOf(27000019))
                                            + "\n======================");
                                    // The value is read as an int under the key "27000018"; a
                                    // missing key gives 0, which is stored as "0".
                                    player.action = String.valueOf(trafficBundle.getInt("27000018"));
                                }
                                break;
                            }
                            default:
                                // Info codes not listed above are reported but not forwarded to
                                // notifyInfo.
                                return;
                        }

                        player.notifyInfo(msg.arg1, msg.arg2);
                        return;
                    }
                    case 230: {
                        try {
                            // A null payload is still passed on as null, and any exception from
                            // the listener is caught here so the handler keeps running.
                            if (msg.obj == null) {
                                player.notifySeiInfo(null);
                            } else {
                                player.notifySeiInfo((byte[])msg.obj);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    case 99: {
                        if (msg.obj == null) {
                            player.notifyTimedText((MGTimedText)null);
                        } else {
                            byte[] data = (byte[])msg.obj;
                            String text = "";
                            try {
                                // UTF-8 is always supported on Java, so the text decodes without
                                // the catch running. The payload is sent with a fixed rectangle
                                // from 0,0 to 1,1.
                                text = new String(data, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            player.notifyTimedText(new MGTimedText(new Rect(0, 0, 1, 1), text));
                        }
                        return;
                    }
                    case 98: {
                        // Only kinds 0 and 1 are forwarded, and a null payload becomes an empty
                        // string; other values of arg1 are dropped.
                        if (msg.arg1 == 0 || msg.arg1 == 1) {
                            if (msg.obj == null) {
                                player.notifyAiInfo(msg.arg1, "");
                            } else {
                                byte[] data = (byte[])msg.obj;
                                String text = "";
                                try {
                                    text = new String(data, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                MGLog.d(TAG, "ad_info:" + text);
                                player.notifyAiInfo(msg.arg1, text);
                            }
                        }
                        return;
                    }

                    case 26100030: {
                        String cdnIp = ((Bundle)msg.obj).getString("cdnIP");
                        player.cdnIp2 = cdnIp;
                        MGLog.i(TAG,"MG_MEDIA_CDNIP_CHANGE cdnIP:"+cdnIp);
                        // The callback depends on the config flag, but cdnIp2 is updated whatever
                        // the flag says.
                        if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig().enableCdnIpNotify) {
                            player.notifyCdnIpChange(cdnIp);
                        }
                    }
                    // 无 return，继续执行 default 的日志
                    default:
                        MGLog.e(TAG, "handleMessage: Unknown message type " + msg.what);
                        return;
                    case MEDIA_DEBUG_TRACE: {
                        final Bundle msgBundle = (Bundle)msg.obj;
                        MGLog.i(TAG, "MEDAI_DEBUG_TRACE arg1=" + msg.arg1 + " subType=" + msgBundle.getInt("subType") + " arg1=" +
                                msgBundle.getInt("arg1") + " arg2=" + msgBundle.getInt("arg2") +
                                " arg3=" + msgBundle.getInt("arg3") + " detail=" +
                                msgBundle.getString("detail"));
                        // Common fields go in first and extraBundle goes in last; Bundle.putAll
                        // overwrites existing keys, so extra keys with the same name replace the
                        // values set here.
                        player.putSessionParams(msgBundle, false);
                        msgBundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                        msgBundle.putString("PlayerID", player.playerId);
                        // firstRender is "1" when errorStageFlag is set and "0" otherwise.
                        msgBundle.putString("firstRender", player.errorStageFlag ? "1" : "0");
                        player.putHttpProxyParams(msgBundle);
                        player.putPlayerCommonParams(msgBundle);

                        if (player.extraBundle != null) {
                            msgBundle.putAll(player.extraBundle);
                        }

                        EventReporter.getInstance().report(MEDIA_DEBUG_TRACE, msgBundle);

                        return;
                    }
                    case 750: {
                        final Bundle msgObjBundle1 = (Bundle)msg.obj;
                        int subType1 = msgObjBundle1.getInt("subType");
                        int tsSeq = msgObjBundle1.getInt("tsSeq");
                        int seekAfter = msgObjBundle1.getInt("seekAfter");
                        MGLog.i(TAG, "MEDAI_STREAM_CHECK : subType=" + subType1 + " tsSeq=" + tsSeq + " seekAfter" + seekAfter);

                        // A stream check is reported as event 10010227 with level 2, with
                        // seekAfter as ExtraInt and subType as the second code.
                        int snRenderTime = seekAfter;
                        int errLevel = Integer.parseInt("2");

                        msgObjBundle1.putInt("mg_err_level", errLevel);
                        msgObjBundle1.putInt("ExtraInt", snRenderTime);
                        msgObjBundle1.putString("TsSeq", String.valueOf(msgObjBundle1.getInt("tsSeq")));
                        player.sendMediaInfoEvent(10010227, subType1, msgObjBundle1);
                    }
                    return;
                    case 100000: {
                        player.intervalCounter++;
                        // averageRate is a running sum of download speed divided by 1024 (integer
                        // division), and it is not reset in this handler. Each tick appends one
                        // "[audioCache,videoCache]" sample.
                        player.averageRate += (player.getDownloadSpeed() / 1024);
                        MGLog.i(TAG, "player.mAverageRate =" + player.averageRate);

                        long audioCacheTime = player.getAudioCachedDuration();
                        long videoCacheTime = player.getVideoCachedDuration();
                        String sampleStr = "[" + audioCacheTime + "," + videoCacheTime + "]";
                        if (player.averageRateSamples == null) {
                            player.averageRateSamples = sampleStr;
                        } else {
                            player.averageRateSamples += ("," + sampleStr);
                        }

                        // playDurationPeriod must not be 0, or the modulo throws. For example,
                        // with a period of 6, ticks 1 to 5 reschedule the tick and tick 6 sends
                        // the duration event and clears the samples.
                        if ((player.intervalCounter % player.playDurationPeriod) != 0) {
                            MGLog.i(TAG, "mInter" + player.intervalCounter + "mPeriod" + player.playDurationPeriod +
                                    "mInter % mPeriod==" + (player.intervalCounter % player.playDurationPeriod) + "player =" + player);
                            player.sendPlayDurationEventMessage();
                        } else {
                            player.updatePlayDurationEvent(false);
                            player.averageRateSamples = null;
                        }
                    }
                    return;

                    case 10002001: {//miss seek 处理
                        Bundle errSlgbundle = new Bundle();
                        int errLevel = Integer.parseInt("2");
                        errSlgbundle.putInt("mg_err_level", errLevel);
                        MGLog.d(TAG, "handleMessage: MG_MEDIA_SEEK_FAILED");
                        // The code sent is msg.what (10002001), not arg1. arg1 holds the seek
                        // position and is kept as seekPos.
                        player.notifyInfo(msg.what, msg.arg2);
                        player.seekPos = String.valueOf(msg.arg1);
                        if (player.extraBundle != null) {
                            errSlgbundle.putAll(player.extraBundle);
                        }

                        player.sendMediaInfoEvent(msg.what, msg.arg2, errSlgbundle);
                        return;
                    }
                    case 28000000:
                        player.notifyExtendedEvent(msg.arg1, msg.arg2);
                        return;
                    case 30000009:
                        // This replaces the previous extra bundle. It is merged later into error,
                        // debug-trace and seek-failure reports.
                        player.extraBundle = (Bundle)msg.obj;
                        MGLog.i(TAG, "sqmbundlemsg.obj = " + msg.obj);
                        return;
                    case MSG_RESET_AUDIO_RENDER: {
                        // The audio data is delivered before the native render callback is reset.
                        player.notifyAudioRenderData((byte[])msg.obj);
                        player._resetAudioRenderCallback();
                        return;
                    }

                    case 500:
                        MGLog.i(TAG, "MEDIA_DOT_INFO endTime: " + msg.arg2);
                        // Only an end notice with arg1 equal to 0 moves to the next dot range; any
                        // other value returns before the block below.
                        if (msg.arg1 != 0) {
                            return;
                        }
                        synchronized (player.dotInfoLock) {
                            if (player.dotInfoList != null) {
                                // An empty list means all ranges have played, so the listener is
                                // told; an empty list and a null list both skip the seek.
                                if (player.dotInfoList.size() == 0) {
                                    if (player.playerListener != null) {
                                        MGLog.i(TAG, "MEDIA_DOT_INFO onDotSeekComplete");
                                        player.playerListener.onDotSeekComplete(player);
                                    }
                                } else {
                                    player.dotInfoList.size();
                                    // The end point is cleared before the seek, and the next
                                    // range's end is set to apply after the seek. The head entry
                                    // is then removed, so each range is played once.
                                    player.setEndDotPoint(-1L);
                                    player.seekTo(player.dotInfoList.get(0).beginInMs);
                                    player.setEndDotPointAfterSeekMs(player.dotInfoList.get(0).endInMs);
                                    player.dotInfoList.remove(0);
                                }
                            }
                        }
                        // 无 return，继续执行 600 的处理
                    case 600: {
                        // When reached by falling through from 500, this block runs with the same
                        // msg.obj. Without a listener it returns before httpProxyUsed is touched.
                        MGLog.i(TAG, "handleMessage: MEDIA_HTTP_PROXY_FAILED msg.arg1 = " + msg.arg1 + ", msg.arg2 = " + msg.arg2);
                        if (null == player.playerListener) {
                            return;
                        }

                        Bundle bundle = (Bundle)msg.obj;
                        if (bundle != null) {
                            String httpProxyUrl = bundle.getString("URL");
                            int errNum = bundle.getInt("httpProxyError");
                            MGLog.i(TAG, "node_ip url =" + httpProxyUrl + "error =" + errNum);
                            // The proxy counts as failed only for a non-playlist URL with a
                            // non-zero error while a network is present; any other case marks the
                            // proxy as used.
                            if (httpProxyUrl != null && !httpProxyUrl.contains(".m3u8?") && errNum != 0 && player.getNetworkType(appContext) != 0) {
                                player.httpProxyUsed = false;
                                player.sendHttpProxyFailedEvent(bundle);
                                player.notifyHttpProxyError(httpProxyUrl, errNum);
                            } else {
                                player.httpProxyUsed = true;
                            }
                        }
                        return;
                    }
                }
            } finally {
                // This runs on every path out of the switch, including the early returns.
                NBSRunnableInspect nbsHandler1 = this.nbsHandler;
                if (nbsHandler1 != null) {
                    nbsHandler1.sufRunMethod();
                }
            }
        }
    }
    @NBSInstrumented
    private static class RunnableAsyncTask extends AsyncTask {

        public RunnableAsyncTask(Runnable r) {
            nbsHandler = new NBSRunnableInspect();
            task = r;
        }

        private Runnable task;

        @Override
        protected Object doInBackground(Object[] params) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            // A null task still produces the paired pre and post calls.
            if (task != null) {
                task.run();
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
            return null;
        }

        public transient NBSRunnableInspect nbsHandler;
    }

}
