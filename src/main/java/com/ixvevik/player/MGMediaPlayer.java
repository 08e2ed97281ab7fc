package com.ixvevik.player;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.bean.DnsCacheEntry;
import com.ixvevik.player.misc.IMediaDataSource;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.misc.MediaTrackInfo;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.utils.MGHdrDetectUtils;
import com.ixvevik.player.view.MGBasePlayerListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.Window;
import android.view.WindowManager;
import com.ixvevik.player.dns.HttpDnsManager;
import com.ixvevik.player.utils.ProtocolUtils;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import android.content.IntentFilter;
import com.ixvevik.player.MGException.MGIllegalArgumentException;
import com.ixvevik.player.utils.DolbyDeviceUtils;
import com.ixvevik.player.view.MGTimedText;
import java.util.Set;
import com.ixvevik.player.playerConfig.MGCDNConfig;
import com.belvavex.configs.MGUPlayerPropertyConfig;
import com.ixvevik.player.playerConfig.MGSequenceConfig;
import com.ixvevik.player.sqm.MgPlayerSQM;
import com.ixvevik.player.resource.PlayerResourceManager;
import com.ixvevik.player.RSA.RSAUtil;
import java.net.MalformedURLException;
import java.net.URL;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.os.Handler;
import android.graphics.Rect;
import com.google.gson.Gson;
import java.io.UnsupportedEncodingException;

/**
 * Implements MGDRM.DrmCallback so the DRM module can report through onInfo, and
 * ISurfaceTextureHolder so a render view can hand over and take back its SurfaceTexture; most
 * IMGPlayer methods are thin wrappers around the native methods declared near the end of the
 * class.
 */
public final class MGMediaPlayer
        implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {
    private static final int FLAG_SET = 1;
    private static final int FLAG_CLEAR = 0;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int FCC_YV12 = 842094169;
    private static final int FCC_RV16 = 909203026;
    private static final int FCC_RV32 = 842225234;
    private static final int FCC_ES2 = 844318047;
    private static final int TYPE_ZERO = 0;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int CODE_10001 = 10001;
    private static final int CODE_10002 = 10002;
    private static final int CODE_10003 = 10003;
    private static final int CODE_10004 = 10004;
    private static final int CODE_10005 = 10005;
    private static final int CODE_20001 = 20001;
    private static final int CODE_20002 = 20002;
    private static final int CODE_20013 = 20013;
    private static final int CODE_20003 = 20003;
    private static final int CODE_20004 = 20004;
    private static final int CODE_20005 = 20005;
    private static final int CODE_20006 = 20006;
    /**
     * Public value 10002 matches the arg1 that the info branch of PlayerEventHandler treats as
     * audio rendering start, where the audio tracks are scanned again for a dolby-flagged track.
     */
    public static final int AUDIO_RENDERING_START_CODE = 10002;
    private static final int CODE_20112 = 20112;
    private static final int CODE_20113 = 20113;
    private static final int CODE_20114 = 20114;
    private static final int CODE_20115 = 20115;
    private static final int CODE_20117 = 20117;
    private static final int CODE_20118 = 20118;
    private static final int CODE_20120 = 20120;
    private static final int CODE_20121 = 20121;
    private static final int CODE_20123 = 20123;
    private static final int CODE_20124 = 20124;
    private static final int CODE_20125 = 20125;
    private static final int CODE_20126 = 20126;
    private static final int CODE_20127 = 20127;
    private static final int CODE_20128 = 20128;
    private static final int CODE_20129 = 20129;
    private static final int CODE_20130 = 20130;
    private static final int CODE_20131 = 20131;
    private static final int CODE_20132 = 20132;
    private static final int CODE_20133 = 20133;
    private static final int CODE_20134 = 20134;
    private static final int CODE_20135 = 20135;
    private static final int CODE_20136 = 20136;
    private static final int CODE_20137 = 20137;
    private static final int CODE_20142 = 20142;
    /**
     * Same bounds as the literal check in setPlaybackRate, which rejects rates below 0.5 or above
     * 4.0.
     */
    private static final float RATE_MIN = 0.5F;
    private static final float RATE_MAX = 4.0F;
    private static final int CODE_20007 = 20007;
    private static final int CODE_20008 = 20008;
    private static final int CODE_20009 = 20009;
    private static final int CODE_20010 = 20010;
    private static final int CODE_20011 = 20011;
    private static final int CODE_20012 = 20012;
    private static final int CODE_20014 = 20014;
    private static final int CODE_20021 = 20021;
    private static final int CODE_20022 = 20022;
    private static final int CODE_20023 = 20023;
    private static final int CODE_20024 = 20024;
    private static final int CODE_20025 = 20025;
    private static final int CODE_20026 = 20026;
    private static final int CODE_20027 = 20027;
    private static final int CODE_20028 = 20028;
    private static final int CODE_20101 = 20101;
    private static final int CODE_20102 = 20102;
    private static final int CODE_20103 = 20103;
    private static final int CODE_20104 = 20104;
    private static final int CODE_20105 = 20105;
    private static final int CODE_20106 = 20106;
    private static final int CODE_20107 = 20107;
    private static final int CODE_20108 = 20108;
    private static final int CODE_20109 = 20109;
    private static final int CODE_20110 = 20110;
    private static final int CODE_20111 = 20111;
    /**
     * Message code of the periodic tick that drives the duration report; handled as case 100000 in
     * PlayerEventHandler and removed from the queue by releaseInternal.
     */
    private static final int PLAY_DURATION_EVENT_WHAT = 100000;
    private static final int CODE_30000009 = 30000009;
    /**
     * selectBestCodec stores the mime, profile and level it was asked for and, in
     * defaultCodecInfo, the name of the codec it chose; these are static, so the last selection
     * made by any instance is what event 26100011 reports for decode types 1 and 2.
     */
    private static String selectedMime;
    private static int selectedProfile;
    private static int selectedLevel;
    private static String defaultCodecInfo;
    private static boolean codecSelected;
    /**
     * Same text that generateSourceId stores as the source ID when it is given a null or empty
     * URL.
     */
    private static final String INVALIDATE_SOURCE_ID_KEY = "invalidate_sourceId";
    private static final String NETWORK_NAME_WIFI = "WIFI";
    private static final String NETWORK_NAME_MOBILE = "MOBILE";
    private static final String NETWORK_NAME_ETHERNET = "Ethernet";
    private static final int NETWORK_TYPE_NONE = 0;
    private static final int NETWORK_TYPE_WIFI = 1;
    private static final int NETWORK_TYPE_MOBILE = 2;
    private static final int NETWORK_TYPE_ETHERNET = 3;
    /**
     * applyPlayerConfig falls back to an identical literal when the configured gslbDefaultIps is
     * empty.
     */
    private static final String DEFAULT_IP_LIST = "203.0.113.1;203.0.113.2;203.0.113.3;203.0.113.4;203.0.113.5;203.0.113.6;203.0.113.7;203.0.113.8;203.0.113.9;203.0.113.10,203.0.113.11;203.0.113.12;203.0.113.13;203.0.113.14";
    private static final String DEFAULT_HOST_LIST = "cdn1.example;cdn2.example,cdn3.example";
    /**
     * Static and overwritten by every constructor, so all instances use the context of the most
     * recently created player for network-type queries, receiver registration and HTTP DNS
     * initialisation.
     */
    private static Context appContext;
    /**
     * Set by applyPlayerConfig and shared by all instances; most readers check it for null, since
     * a player can exist and report events before any config has been applied.
     */
    private static MGPlayerConfig sdkConfig;
    private static final float LIMIT_50 = 50.0F;
    private static final float LIMIT_60 = 60.0F;
    private static final float LIMIT_3 = 3.0F;
    private static final float LIMIT_2 = 2.0F;
    private static final float LIMIT_1 = 1.0F;
    /**
     * dnsInitialized makes HttpDnsManager.init run once per process, on the first native lookup;
     * hasDnsIps becomes true after any lookup by any player and turns the httpDns field of the
     * first-render report from 1 into 2.
     */
    private static boolean dnsInitialized;
    private static boolean hasDnsIps;
    /**
     * dnsIps is picked from the config in applyPlayerConfig according to dnsChannel, and it is
     * read only when HTTP DNS is initialised, so it takes effect only if set before the first
     * lookup.
     */
    private static String dnsIps;
    private static String defaultProtocol = "Https";
    /**
     * Seconds; getIpsByDnsCache multiplies by 1000 and treats an entry as fresh while its age in
     * milliseconds is below that, so a limit of 0 makes every cached entry stale.
     */
    private static long dnsCacheTimeLimit;
    private static final String TAG;
    private static final int STAGE_ZERO = 0;
    private static final int STAGE_ONE = 1;
    private static final int STAGE_TWO = 2;
    private static final int STAGE_THREE = 3;
    private static final int STAGE_FOUR = 4;
    private static final int STAGE_FIVE = 5;
    private static final int CODE_98 = 98;
    private static final int CODE_99 = 99;
    private static final int CODE_100 = 100;
    private static final int CODE_200 = 200;
    private static final int CODE_230 = 230;
    private static final int CODE_231 = 231;
    private static final int CODE_300 = 300;
    private static final int CODE_401 = 401;
    private static final int CODE_500 = 500;
    private static final int CODE_700 = 700;
    private static final int CODE_750 = 750;
    private static final int MSG_CODE_10001 = 10001;
    private static final int CODE_ZERO = 0;
    /**
     * Maps a domain to its last resolved addresses; filled from info event 26100004, read by the
     * native getIpsByDnsCache callback, and cleared together with the HttpDnsManager cache when
     * onNetworkChange sees the network type change.
     */
    private static final HashMap<String, DnsCacheEntry> dnsCacheMap;
    /**
     * -1 means no override; error 10010231 sets it to 2, and every later applyPlayerConfig, in
     * this or any other instance, copies it over the configured addrFamilyPriority.
     */
    private static int addrFamilyPriorityOverride;
    /**
     * Display size from native event 5, stored both in postEventFromNative and again in the
     * handler; reset() sets both back to 0.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Sample aspect ratio from handler message 10001; getVideoResolution uses it to widen the
     * width when both parts are positive.
     */
    private int videoSarNum;
    private int videoSarDen;
    /**
     * Created in initPlayer on the constructing thread's looper, falling back to the main looper;
     * null only when neither exists, in which case postEventFromNative drops native events.
     */
    private PlayerEventHandler eventHandler;
    private String dataSourceUrl;
    private String dataSourceHeaders;
    private ITrackInfo[] videoTrackInfos;
    private ITrackInfo[] audioTrackInfos;
    private ITrackInfo[] subtitleTrackInfos;
    private SurfaceTexture surfaceTexture;
    private SurfaceTextureHost surfaceHolder;
    private TextureView textureView;
    /**
     * The 26100016 bundle held back by sendMediaInfoEvent; it is sent when event 26100015 arrives
     * or when stop calls sendAvDiffEvent.
     */
    private Bundle lastEventBundle;
    private DataUsageReceiver networkReceiver;
    private HeadsetPlugReceiver headsetReceiver;
    private Context receiverContext;
    /**
     * Stall reason from the last 701 event; reported in the following 702 event and as Reason in
     * getDebugInfos.
     */
    private int errorReason;
    /**
     * Set from playType in event 26100007; reported as enableM3u8Data in the duration event and as
     * isLiveOrVod in debug info.
     */
    private int playType;
    private int inBackground;
    /**
     * Prepare time carried by the native prepared message minus the milliseconds spent in HTTP
     * DNS, computed in notifyPrepared and reported as MG_MSG_FFRAME_TIME at first render.
     */
    private int firstFrameTime;
    /**
     * Sum of per-tick download speeds in KB/s; the duration event reports it divided by 15 and
     * then sets it back to 0.
     */
    private int averageRate;
    private boolean lowLatency;
    /**
     * Set when a data source is reported while action is not "0"; the next first render or stop
     * then resets action to "0" and clears this flag.
     */
    private boolean resetActionOnStart;
    /**
     * One-shot flag from setLiveSeek; updateSessionParams turns it into action "1" at the next
     * first render that carries a session.
     */
    private boolean liveSeekEnabled;
    /**
     * One-shot flag from setSessionSwitchFlag; updateSessionParams turns it into action "6", which
     * makes the first-render branch end without sending a report.
     */
    private boolean sessionSwitchFlag;
    /**
     * Becomes true when a completion message with arg1 0 is reported to SQM; sendMediaStopEvent
     * reads it to decide how the frame-waiting count is reported.
     */
    private boolean isCompletion;
    /**
     * Number of stalls that lasted more than one second; reported as the first value of
     * chaseResult.
     */
    private int chaseCount;
    /**
     * CDN address reported as SubsessionServiceIP; updated from event 26100030, from proxy
     * connections in setCdnIp, and from sub-session events in updateSubSessionParams.
     */
    private String cdnIp;
    private boolean pendingSeek;
    /**
     * Time of the last quality switch request or data-source event, reported as MG_MSG_GETURL_TIME
     * in the first-render event.
     */
    private long qualityChangeTime;
    /**
     * Extra key/value pairs from sendAppMapToEvent, installed by handler message 30000009 and
     * merged last into most SQM bundles, so its keys replace same-named keys computed by this
     * class.
     */
    private Bundle extraBundle;
    private int renderViewType;
    private int startPlayerThreshold;
    private String subSession;
    private String defaultSession;
    private String defaultSubSession;
    private String drmInfoTag;
    private String proxyCdnIp;
    private String codecNames;
    private String session;
    private long stuckStartTime;
    private long currentPts;
    private long sdkPrepareReceiveTime;
    private long preparedTimeMs;
    private long sdkFirstFrameReceiveTime;
    private long firstFrameTimeMs;
    private long quitPoint;
    private long lastSwitchTime;
    /**
     * Stored by setFirstVideoRenderStatus only while SQM is enabled and reported as Status in the
     * first-render event and debug info.
     */
    private int firstVideoRenderStatus;
    /**
     * m3u8DownloadCount counts playlist downloads from event 26100026 and m3u8ErrorCount those
     * with status 2; both are reported and zeroed by each duration event.
     */
    private int m3u8DownloadCount;
    private String currentDomain;
    /**
     * tsDownloadData and m3u8SegmentLog accumulate comma-separated bracketed entries from events
     * 26100027 and 26100026 and are cleared after each duration event.
     */
    private String tsDownloadData;
    private String cdnHost;
    private String m3u8SegmentLog;
    private long bufferStartTime;
    private long bufferEndTime;
    private long totalBufferTime;
    private long lastBufferTime;
    private long lastProgressTime;
    private String subSessionIp;
    /**
     * Bracketed [audioCache,videoCache] samples appended on every tick and cleared after each
     * duration event that reports them as bufferCaches.
     */
    private String averageRateSamples;
    private int m3u8ErrorCount;
    private int playTsSeq;
    private int streamType;
    private int retryCount;
    private String serverIp;
    /**
     * Replaced by the first-render bundle when message 200 with arg1 3 arrives; getDebugInfos
     * writes its own keys into whichever bundle is held.
     */
    private Bundle debugInfos;
    private int mListenerContext;
    private long mNativeMediaDataSource;
    /**
     * PlayerEventHandler discards every message while this is 0.
     */
    private long mNativeMediaPlayer;
    private int mNativeSurfaceTexture;
    /**
     * Public final constants assigned in the constructor rather than at declaration; their values
     * 0 to 4 are the same for every instance.
     */
    public final int MEDIA_FLAG_NONE;
    public final int MEDIA_FLAG_ONE;
    public final int MEDIA_FLAG_TWO;
    public final int MEDIA_FLAG_THREE;
    public final int MEDIA_FLAG_FOUR;
    /**
     * Last buffering percentage; starts at 100, drops to 0 at a stall start and returns to 100 at
     * its end, with buffering updates clamped to 0..100 in between.
     */
    private int bufferPercent;
    /**
     * Baselines for getStatisticsPeriodDownloadInfos, which reports the difference from these and
     * then replaces them.
     */
    private long lastDownloadBytes;
    private long lastDownloadTime;
    private IMGPlayerListener playerListener;
    private MGBasePlayerListener baseListener;
    private PlayerManagerListener dataSourceListener;
    private String playerId;
    /**
     * Set when the first frame is rendered (message 200 with arg1 3).
     */
    private boolean isFirstVideoRendered;
    /**
     * Set by info 26100016 and cleared by 26100015 or after sendAvDiffEvent has reported, so stop
     * sends the A/V difference report only while one is outstanding.
     */
    private boolean avDiffPending;
    /**
     * True when a plain, non-https proxy is configured; setCdnIp and updateSubSessionParams then
     * prefer the proxy's address, and the proxy-failure message can clear or set it again.
     */
    private boolean httpProxyUsed;
    /**
     * Set at a stall start (info 701) and cleared at its end (702); if stop runs mid-stall,
     * sendBufferEvent reports a synthetic end.
     */
    private boolean bufferEventPending;
    /**
     * Guards the periodic tick: set when prepared arrives, cleared by releaseInternal and reset;
     * sendPlayDurationEventMessage queues nothing while it is false.
     */
    private boolean isProgressTimerRunning;
    private boolean isDrm2Program;
    /**
     * Pending dot ranges for seekToDotInfos; every access holds dotInfoLock because the list is
     * filled by the caller and consumed by message 500 in the handler.
     */
    private List<MGPlayerDotInfo> dotInfoList;
    private final Object dotInfoLock;
    /**
     * Milliseconds spent in HTTP DNS, summed from message 10002 and subtracted from the prepare
     * time in notifyPrepared, which then sets it back to 0.
     */
    private int dnsConsumeMs;
    private int launchId;
    /**
     * Action code reported to SQM: "0" by default, "1" after a live seek, "6" after a session
     * switch, or a traffic event's 27000018 value; the quality-switch quit stats report "4"
     * without changing this field.
     */
    private String action;
    /**
     * decodeFrameBase and lastSeekTime hold the decoded and rendered frame counts at the previous
     * duration event, so DecodeFrame and RenderFrame report counts for the period.
     */
    private long decodeFrameBase;
    private long lastSeekTime;
    /**
     * FirstVideoRenderMS from the first-render bundle, returned by getFirstVideoRenderTime; 0 when
     * that bundle was null.
     */
    private int firstVideoRenderMs;
    /**
     * playbackRate and playbackRateUserSet are updated together only by setPlaybackRate;
     * setPlaybackRate2 changes the engine's rate without touching either field.
     */
    private float playbackRate;
    /**
     * Counts ticks since prepare; the duration event fires each time it reaches a multiple of
     * playDurationPeriod.
     */
    private int intervalCounter;
    /**
     * 1 after info 26100022 arrives with arg2 0, 0 after 26100023 with arg2 0; reported as
     * DolbyIsOpen in playback statistics.
     */
    private int dolbyIsOpen;
    private boolean dolbyAudio;
    /**
     * Classified from the first Via response header seen (info 10401): 1, 2 or 3 by the bracketed
     * tag it contains, 0 while none has matched.
     */
    private int cdnType;
    private String viaHeader;
    /**
     * Position from a failed seek (message 10002001), added as seekPos to later error reports.
     */
    private String seekPos;
    /**
     * Number of one-second ticks between duration events, 15 by default; also the divisor that
     * turns the configured period into the tick delay.
     */
    private int playDurationPeriod;
    /**
     * Threshold compared with the playbackend minus playbackbegin span from the URL when error
     * 10010226 arrives; longer spans rewrite the error code.
     */
    private long bufferDuration;
    private MGStreamInfo streamInfo;
    /**
     * Initial HDR type, kept until the first-render bundle supplies HdrType.
     */
    private int hdrType;
    private int cuvaType;
    private int multiSubtitleType;
    /**
     * Video packet count at the previous duration event, so VideoPktPeriodCounts is the count for
     * the period.
     */
    private long lastVideoPktPeriod;
    /**
     * Rotation from info 10001, applied to TextureView snapshots.
     */
    private float rotationDegrees;
    /**
     * ConnectivityManager network type seen by the previous onNetworkChange; -1 until the first
     * broadcast.
     */
    private int lastNetworkType;
    private List<String> dotList;
    /**
     * -1 means unset; any other value makes the next decode-type report (event 26100011) say 4 and
     * then resets this to -1.
     */
    private int decodeTypeOverride;
    private boolean pendingSwitch;
    private boolean dnsFlag;
    /**
     * Stamped at the end of the constructor and reported as Begin of the create event.
     */
    private long createBeginTime;

    static {
        // dnsCacheMap is static, so addresses resolved for one player are also returned by the
        // dns-cache lookups of every other player in the process.
        TAG = "MGMediaPlayer";
        dnsCacheMap = new HashMap<>();
        addrFamilyPriorityOverride = -1;
    }

    /**
     * Fields get their defaults first; initPlayer then creates the handler and the native player,
     * and setDefaultOptions runs after appContext is assigned because it reads appContext for the
     * DRM device info.
     */
    public MGMediaPlayer(Context context) {
        this.MEDIA_FLAG_NONE = 0;
        this.MEDIA_FLAG_ONE = 1;
        this.MEDIA_FLAG_TWO = 2;
        this.MEDIA_FLAG_THREE = 3;
        this.MEDIA_FLAG_FOUR = 4;
        this.bufferPercent = 100;
        this.lastDownloadBytes = 0L;
        this.lastDownloadTime = 0L;
        this.playerListener = null;
        this.baseListener = null;
        this.dataSourceListener = null;
        this.playerId = null;
        this.isFirstVideoRendered = false;
        this.avDiffPending = false;
        this.httpProxyUsed = false;
        this.bufferEventPending = false;
        this.isProgressTimerRunning = false;
        this.isDrm2Program = false;
        this.dotInfoList = null;
        this.dotInfoLock = new Object();
        this.dnsConsumeMs = 0;
        this.launchId = 0;
        this.action = "0";
        this.decodeFrameBase = 0L;
        this.lastSeekTime = 0L;
        this.firstVideoRenderMs = 0;
        this.playbackRate = 1.0F;
        this.intervalCounter = 0;
        this.dolbyIsOpen = 0;
        this.dolbyAudio = false;
        this.cdnType = 0;
        this.viaHeader = null;
        this.seekPos = null;
        this.playDurationPeriod = 15;
        this.bufferDuration = 40000L;
        this.streamInfo = null;
        this.hdrType = 41000;
        this.cuvaType = 0;
        this.multiSubtitleType = 0;
        this.lastVideoPktPeriod = 0L;
        this.rotationDegrees = 0.0F;
        this.lastNetworkType = -1;
        this.dotList = new ArrayList<>();
        this.decodeTypeOverride = -1;
        this.pendingSwitch = false;
        this.dnsFlag = false;
        initPlayer();
        // Must be assigned before setDefaultOptions and registerNetworkReceivers, which both read
        // it; assigning it also replaces the context used by every other live instance.
        appContext = context;
        native_setLogLevel(MGLog.native_log_level);
        setDefaultOptions();
        registerNetworkReceivers();
        logVersion();
        // The player ID is created last, so the default options and receivers are in place before
        // it is logged.
        generatePlayerId();
        this.createBeginTime = System.currentTimeMillis();
    }

    /**
     * Sends the duration report now and, unless the player is being released, schedules the next
     * tick; stop passes true so no further tick is queued during teardown.
     */
    private void updatePlayDurationEvent(boolean isReleasing) {
        sendPlayDurationEvent();
        if (!isReleasing) {
            sendPlayDurationEventMessage();
        }
    }

    /**
     * Schedules the next tick. The delay is the configured period in milliseconds divided by
     * playDurationPeriod: with playDurationEventPeriod 15 and playDurationPeriod 15 the delay is
     * 15000 / 15 = 1000 ms, and the handler sends the report on every 15th tick, once per 15
     * seconds. Without a config the local period is used for both, which also gives 1000 ms.
     */
    private void sendPlayDurationEventMessage() {
        Message gMediaEvent = new Message();
        gMediaEvent.what = PLAY_DURATION_EVENT_WHAT;
        int duration = playDurationPeriod * 1000;
        if (sdkConfig == null || sdkConfig.getPlayerPropertyConfig() == null) {
            MGLog.e(TAG, "sendPlayDurationEventMessage: mSdkConfig = " + sdkConfig);
        } else {
            duration = sdkConfig.getPlayerPropertyConfig().playDurationEventPeriod * 1000;
        }
        duration /= playDurationPeriod;
        MGLog.i(TAG, "sendPlayDurationEventMessage : period = " + duration);
        // Nothing is queued once releaseInternal or reset has cleared the running flag, which is
        // how the chain of ticks ends.
        if (isProgressTimerRunning && eventHandler != null) {
            eventHandler.sendMessageDelayed(gMediaEvent, duration);
        }
    }

    /**
     * One-shot: the next 26100011 decode-type report shows 4 and puts this back to -1.
     */
    public void setDecodeTypeOverride(int i) {
        this.decodeTypeOverride = i;
    }

    private void generatePlayerId() {
        String s = String.valueOf(this);
        MGLog.i(TAG, "thisbd " + s);
        String time = String.valueOf(System.currentTimeMillis());
        String code = s.substring(s.indexOf("@") + 1);
        playerId = code + '_' + time + "_0";
        MGLog.i(TAG, "the playerid is " + playerId);
    }

  public void setFirstVideoRendered(boolean rendered) {
    isFirstVideoRendered = rendered;
    MGLog.i(TAG, "mIsFirstVideoRendered = " + isFirstVideoRendered);
  }

  /**
   * Also writes the period into the config, so the tick delay (config period * 1000 / this value)
   * stays at 1000 ms and the report interval equals this many ticks.
   */
  @Override
  public void setPlayDurationPeriod(int eventLength) {
        playDurationPeriod = eventLength;
        if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
            sdkConfig.getPlayerPropertyConfig().playDurationEventPeriod = eventLength;
        }
    }

    /**
     * Stored only for reporting; the first-render event carries it as a string.
     */
    @Override
    public void renderViewType(int renderViewType) {
        this.renderViewType = renderViewType;
    }

    private void logVersion() {
        Log.i("Version", "======MGPlayerSDK=======");
        Log.i("Version", "PlayerSDKVersion:" + MGVersion.playerVersion());
        Log.i("Version", "========================");
    }

    /**
     * Sent as the user-agent option in setDefaultOptions.
     */
    private String getUserAgent() {
        return "MGPlayer4Android/" + MGVersion.playerVersion();
    }

    /**
     * Engine defaults applied once per instance in the constructor; applyPlayerConfig later passes
     * several of the same names again, such as overlay-format, mediacodec-auto-rotate,
     * start-on-prepared and hls_quick_start, with values from the config.
     */
    private void setDefaultOptions() {
        setStringOption(1, "user-agent", getUserAgent());
        setLongOption(4, "mediacodec-auto-rotate", 0L);
        setLongOption(4, "opensles", 0L);
        setLongOption(4, "overlay-format", 0x32335652);

        setLongOption(4, "framedrop", 1L);

        setLongOption(4, "start-on-prepared", 0);
        setLongOption(1, "timeout", 30000000L);
        setLongOption(1, "http-detect-range-support", 0);

        setLongOption(2, "skip_loop_filter", -16L);
        setLongOption(1, "hls_quick_start", 0L);
        // Device info is serialized from appContext, which is why the constructor assigns
        // appContext before calling this method.
        setStringOption(4, "drm_device_info", DeviceInfo.createFromBuild(appContext).toJson());
        setStringOption(1, "drm_client_id", MGDRM.getClientId());
        // The soundtouch option is set only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            setLongOption(4, "soundtouch_enable", 1);
        }
    }

    /**
     * Creates the message handler and the native player; the native side gets only a
     * WeakReference, so its callbacks cannot keep a discarded player alive and see null once it
     * has been collected.
     */
    private void initPlayer() {
        Looper looper;
        // Prefers the calling thread's looper, so listener callbacks run on the thread that built
        // the player; a thread without a looper gets the main looper.
        if ((looper = Looper.myLooper()) != null) {
            eventHandler = new PlayerEventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            eventHandler = new PlayerEventHandler(this, looper);
        } else {
            eventHandler = null;
        }
        native_setup(new WeakReference<>(this));
        // Registers this player as MGDRM's DRM2 listener; its onInfo marks DRM2 programs.
        MGDRM.setMGHardDRM2Listener(this);
    }

    /**
     * Hands the surface straight to the native renderer, unlike setSurfaceTexture, which only
     * keeps a reference for later release.
     */
    @Override
    public void setSurface(Surface surface) {
        _setVideoSurface(surface);
    }

    /**
     * Opens the Uri without extra headers; the resolution steps are in openDataSource.
     */
    @Override
    public void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        openDataSource(context, uri, null);
    }

    /**
     * Resolves a Uri in stages: file Uris go straight to the path variant, settings Uris are first
     * resolved to the actual default ringtone, and everything else is opened through the
     * ContentResolver. If opening throws SecurityException or IOException, the Uri string is
     * passed on as a network source with the given headers.
     */
    public void openDataSource(Context context, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            setDataSource(uri.getPath());
            return;
        } else if ("content".equals(scheme) && "settings".equals(uri.getAuthority())) {
            // Resolve the default ringtone behind a settings Uri
            uri = RingtoneManager.getActualDefaultRingtoneUri(
                    context, RingtoneManager.getDefaultType(uri));
            // A settings Uri with no default ringtone ends here with FileNotFoundException instead
            // of falling back to the server path.
            if (uri == null) {
                throw new FileNotFoundException("Failed to resolve default ringtone");
            }
        }

        AssetFileDescriptor fd = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            // Opened read-only; this may throw the SecurityException or IOException that leads to
            // the server-side fallback below.
            fd = resolver.openAssetFileDescriptor(uri, "r");
            // A null descriptor returns without setting any source and without trying the server
            // path.
            if (fd == null) {
                return;
            }
            // A negative declared length means the asset has no known extent, so the whole
            // descriptor is used.
            if (fd.getDeclaredLength() < 0) {
                setDataSource(fd.getFileDescriptor());
            } else {
                setDataSourceRange(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
            }
            // Success returns from inside try, and finally still closes the AssetFileDescriptor;
            // on API 12 and above the engine was given a duplicate made in
            // setDataSource(FileDescriptor).
            return;
        } catch (SecurityException ex) {
        } catch (IOException ex) {
        } finally {
            if (fd != null) {
                fd.close();
            }
        }

        // Reached only after one of the two caught exceptions; the finally block has already
        // closed any descriptor.
        MGLog.i(TAG, "Couldn't open file on client side, trying server side");
        setServerDataSource(uri.toString(), headers);
    }

    /**
     * Records the URL and derives a new source ID from it, then reports player creation and the
     * native set result to SQM, in that order, so both reports carry the new URL and source ID;
     * the device's HDR capabilities go to the engine last.
     */
    @Override
    public void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        dataSourceUrl = path;
        generateSourceId(dataSourceUrl);
        sendPlayerCreateEvent();
        sendSetDataSourceEvent(_setDataSource(path, null, null));
        _setDeviceHdrInfo(MGHdrDetectUtils.isDeviceSupportWideColor(), MGHdrDetectUtils.getDevicesMaxLuminance(),
                MGHdrDetectUtils.getDevicesMinLuminance());
    }

    /**
     * Joins the headers into one headers option of Key:Value lines, each ended by CRLF, then opens
     * the path; a null or empty value leaves just the key and colon, so {A=1, B=null} yields the
     * lines A:1 and B:.
     */
    public void setServerDataSource(String mDataSourcePath, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (headers != null && !headers.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                sb.append(entry.getKey());
                sb.append(":");
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    sb.append(entry.getValue());
                }
                sb.append("\r\n");
                // The option is set again after each entry with the text built so far, so the last
                // call carries every header.
                setStringOption(1, "headers", sb.toString());
            }
        }
        setDataSource(mDataSourcePath);
    }

    /**
     * On API 12 and above the descriptor is duplicated and the copy closed after the native call,
     * so the caller's descriptor stays open and stays the caller's to close; when the native call
     * fails, the copy is still closed before the error is rethrown.
     */
    @Override
    public void setDataSource(FileDescriptor fd)
            throws IOException, IllegalArgumentException, IllegalStateException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            ParcelFileDescriptor pfd = ParcelFileDescriptor.dup(fd);
            try {
                _setDataSourceFd(pfd.getFd());
            } catch (Throwable t) {
                try {
                    pfd.close();
                } catch (Throwable ignored) {
                }
                throw t;
            }
            pfd.close();
        } else {
            // Older releases read the private descriptor field of FileDescriptor by reflection; a
            // missing or inaccessible field becomes a RuntimeException.
            int i;
            try {
                Class<?> fdClass = fd.getClass();
                Field field = fdClass.getDeclaredField("descriptor");
                field.setAccessible(true);
                i = field.getInt(fd);
            } catch (NoSuchFieldException ex) {
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
            _setDataSourceFd(i);
        }
    }

    private void setDataSourceRange(FileDescriptor fd, long offset, long length)
            throws IOException, IllegalArgumentException, IllegalStateException {
        setDataSource(fd);
    }

    @Override
    public void setDataSource(IMediaDataSource mediaDataSource)
            throws IllegalArgumentException, SecurityException, IllegalStateException {
        _setDataSource(mediaDataSource);
    }

    @Override
    public String getDataSource() {
        return dataSourceUrl;
    }

    /**
     * A URL containing .m3u8 anywhere, the query string included, forces the hls input format
     * before the asynchronous prepare starts.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        MGLog.i(TAG, "prepareAsync");
        if (dataSourceUrl != null && dataSourceUrl.contains(".m3u8")) {
            setStringOption(4, "iformat", "hls");
        }
        _prepareAsync();
    }

    /**
     * Starts through the native player; postEventFromNative also calls this itself when the engine
     * sends info 200 with arg1 2.
     */
    @Override
    public void start() throws IllegalStateException {
        _start();
    }

    /**
     * A zero or negative position is still forwarded to the native seekAtStart, but only a
     * positive one turns off quick start.
     */
    @Override
    public void setSeekAtStart(long msec) {
        MGLog.i(TAG, "setSeekAtStart: " + msec);
        if (msec > 0) {
            // 指定首次起播位置后, 关闭极速起播, 确保只选择首次起播位置对应的片
            setLongOption(1, "hls_quick_start", 0);
        }
        seekAtStart(msec);
    }

    /**
     * Unlike setSeekAtStart, this passes the position as the seek_at_start option rather than
     * through a native call, and ignores zero or negative positions entirely.
     */
    @Override
    public void setSeekAtStartToF(long msec) {
        if (msec > 0) {
            // 指定首次起播位置后, 关闭极速起播, 确保只选择首次起播位置对应的片
            setLongOption(1, "hls_quick_start", 0);
            setLongOption(1, "seek_at_start", msec);
        }
    }

    /**
     * Teardown order: the tick is cancelled first so no report is scheduled during shutdown, then
     * the final duration, A/V difference, stop and pending-buffer reports are built while native
     * properties can still be read, and the native stop runs last.
     */
    @Override
    public void stop() throws IllegalStateException {
        releaseInternal();
        updatePlayDurationEvent(true);
        sendAvDiffEvent();
        sendMediaStopEvent();
        sendBufferEvent();
        _stop();
    }

    /**
     * Cancels queued tick messages and marks the timer stopped; also used when the object is
     * finalized.
     */
    private void releaseInternal() {
        if (eventHandler != null) {
            eventHandler.removeMessages(PLAY_DURATION_EVENT_WHAT);
            isProgressTimerRunning = false;
        }
    }

    /**
     * pause passes 0 and pauseDownload passes 1 to the same native call.
     */
    @Override
    public void pause() throws IllegalStateException {
        _pause(0);
    }

    @Override
    public void pauseDownload() throws IllegalStateException {
        _pause(1);
    }

    /**
     * Parses the native metadata bundle into one MediaTrackInfo per stream in stream order,
     * tagging video as 0, audio as 1 and timedtext as 2 (matched case-insensitively); other stream
     * types are added without a type being set. Returns null when there is no metadata or no
     * stream list.
     */
    public MediaTrackInfo[] getTrackInfo() {
        MGLog.i(TAG, "getTrackInfo");
        Bundle bundle = getMediaMetadata();
        if (bundle == null) {
            MGLog.i(TAG, "getTrackInfo bundle == null");
            return null;
        }
        MGLog.i(TAG, bundle.toString());
        MediaMeta mediaInfo = MediaMeta.parse(bundle);
        if (mediaInfo == null || mediaInfo.getStreams() == null) {
            return null;
        }

        ArrayList<MediaTrackInfo> trackInfos = new ArrayList<>();
        for (MediaMeta.StreamMeta streamInfo : mediaInfo.getStreams()) {
            MediaTrackInfo trackInfo = new MediaTrackInfo(streamInfo);
            if (streamInfo.type.equalsIgnoreCase("video"))
                trackInfo.setTrackType(0);
            else if (streamInfo.type.equalsIgnoreCase("audio"))
                trackInfo.setTrackType(1);
            else if (streamInfo.type.equalsIgnoreCase("timedtext"))
                trackInfo.setTrackType(2);
            trackInfos.add(trackInfo);
        }
        // Each track's array position is its position in the metadata, which is what
        // getMaxPlaybackRate indexes with the selected video stream number.
        return trackInfos.toArray(new MediaTrackInfo[0]);
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoSarNum() {
        return videoSarNum;
    }

    @Override
    public int getVideoSarDen() {
        MGLog.i("mVideoSarDen", "mVideoSarDen" + videoSarDen);
        return videoSarDen;
    }

    /**
     * Applies the sample aspect ratio to the width only, with integer division: 720x576 with SAR
     * 16/15 gives 720*16/15 = 768, so 768x576. Without a positive SAR the stored size is used as
     * is, and an unknown size yields N/A.
     */
    @Override
    public String getVideoResolution() {
        if (videoWidth > 0 && videoHeight > 0) {
            String result;
            if (videoSarNum > 0 && videoSarDen > 0) {
                result = String.format(Locale.US, "%dx%d",
                        videoWidth * videoSarNum / videoSarDen, videoHeight);
            } else {
                result = String.format(Locale.US, "%dx%d", videoWidth, videoHeight);
            }
            return result;
        } else {
            return String.format("N/A");
        }
    }

    @Override
    public String getPlayerID() {
        return playerId;
    }

    /**
     * Reads native property 20027 with -1 as default; getMultiTrackSignature places this value in
     * the highest field of its signature.
     */
    @Override
    public int getTrackInfoType() {
        int status = (int) _getPropertyLong(20027, -1);
        MGLog.i(TAG, "dolbyisopen" + status);
        return status;
    }

    @Override
    public int getCurrentSeq() {
        return getCurDispSeqNo();
    }

    @Override
    public void setDispStopNo(int seqNo) {
        MGLog.i(TAG, "++++++++++setDispStopNo : " + seqNo);
        setDispStopSeqNo(seqNo);
    }

    /**
     * The start sequence number is passed as an option, whereas the stop number in setDispStopNo
     * goes through a native call.
     */
    @Override
    public void setDispStartNo(int seqNo) {
        setLongOption(1, "hls_seek_to_seq_no", seqNo);
    }

  /**
   * AsyncTask wrapper that brackets a Runnable with the NBSRunnableInspect pre- and post-run
   * hooks. getCurrentSnapshot calls doInBackground directly, so the Runnable runs synchronously on
   * the calling thread instead of on a background executor.
   */
  @NBSInstrumented
  private static class RunnableAsyncTask extends AsyncTask {
    private Runnable task;
    public transient NBSRunnableInspect nbsHandler;

    public RunnableAsyncTask(Runnable runnable) {
      nbsHandler = new NBSRunnableInspect();
      task = runnable;
    }

    @Override
    protected Object doInBackground(Object[] params) {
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

    /**
     * Receives connectivity broadcasts. A CONNECTIVITY_ACTION first pushes the current type to the
     * engine; then, for any broadcast, an available active network is passed to onNetworkChange
     * using ConnectivityManager's own type numbers, which are not the 0..3 codes returned by
     * getNetworkType.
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

            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isAvailable()) {
                onNetworkChange(networkInfo.getType());
            }
        }
    }
    
    private static final int EVENT_PROGRESS = 99;

    private static final int STATE_ACTIVE = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_STOPPED = 4;
    private static final int CODEC_PROFILE_MAX = 231;
    private static final int CODEC_RANK_MIN = 700;

    private static final int EVENT_ERROR_NETWORK = 20001;

    private static final int DEFAULT_RETRY_LIMIT = 3;
    /**
     * Size carried by native event 10001, stored in postEventFromNative and passed as the last two
     * arguments of onVideoSizeChanged when the display size changes.
     */
    private int decodedWidth;
    private int decodedHeight;
    /**
     * Frame-waiting count (bundle key 27000016) carried between reports; sendMediaStopEvent and
     * buildPlaybackQuitStat report it and set it back to 0, and getDebugInfos shows the current
     * value.
     */
    private int accumulatedFieldCount;

    @Override
    public void setDecodeAsync(int decodeAsync) {
        _setDecodeAsync(decodeAsync);
    }

    /**
     * Snapshot of the current presentation timestamp and displayed sequence number, both read from
     * native on this call.
     */
    @Override
    public Bundle getCurrentMediaInfo() {
        Bundle bundle = new Bundle();
        bundle.putLong("pts", getCurrentPTS());
        bundle.putInt("seqno", getCurDispSeqNo());
        return bundle;
    }

    /**
     * Swaps the red and blue bytes of every pixel in place, keeping alpha and green, then flips
     * the image vertically into a new bitmap; 0xFF112233 becomes 0xFF332211. The mask after each
     * shift discards the sign extension of the byte cast, so a byte such as 0x80 still lands as
     * 0x80 in its slot. The caller's pixel array is modified.
     */
    private Bitmap convertPixelsToBitmap(int snapWidth, int snapHeight, int[] pixels) {
        Bitmap result = null;

        //swap the red and blue channels
        for (int i = 0; i < snapWidth * snapHeight; i++) {
            int pixel = pixels[i];
            pixels[i] = (0xFF000000 & pixel) |   //A
                    (0x00FF0000 & (((byte) pixel) << 16)) |   //R
                    (0x0000FF00 & (((byte) (pixel >> 8)) << 8)) | //G
                    (0x000000FF & ((byte) ((pixel >> 16))));  //B
        }

        // The unflipped bitmap is only an intermediate and is recycled once the flipped copy
        // exists.
        Bitmap tmpBitmap = Bitmap.createBitmap(snapWidth, snapHeight, Bitmap.Config.ARGB_8888);
        tmpBitmap.setPixels(pixels, 0, snapWidth, 0, 0, snapWidth, snapHeight);

        //flip vertically
        Matrix matrix = new Matrix();
        matrix.setScale(1, -1);
        result = Bitmap.createBitmap(tmpBitmap, 0, 0, snapWidth, snapHeight, matrix, true);

        tmpBitmap.recycle();

        return result;
    }

    /**
     * 发送命令给播放器。
     */
    @Override
    public void sendCommand(int command) {
        // Runs the error branch (message 100) synchronously on the calling thread rather than
        // through the queue, with the command as arg1; with no object attached the branch builds
        // an empty bundle, and it does nothing when no player listener is set.
        Message msg = eventHandler.obtainMessage(100);
        msg.arg1 = command;
        eventHandler.handleMessage(msg);

    }

    /**
     * DRM callback: info 1000000 marks the current program as DRM2 for isDRM2Program; other codes
     * are ignored.
     */
    @Override
    public void onInfo(int what, Bundle info) {
        if (what == 1000000) {
            isDrm2Program = true;
        }
    }

    /**
     * 获取当前快照
     *
     * @param width  图片宽
     * @param height 图片高
     * @return 快照图片
     */
    @Override
    public Bitmap getCurrentSnapshot(int width, int height) {
        // Two paths: without a TextureView the engine is asked for a frame through a snapshot
        // callback and the caller blocks up to 500 ms for it; with a TextureView the view's
        // current bitmap is taken and rotated by the last reported rotation. A zero or negative
        // size returns null at once.
        MGLog.i(TAG, "getSnapshot size " + width + " : " + height);
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (null == textureView) {
            // Single-element arrays serve as mutable holders because the anonymous callback can
            // only capture effectively final locals; timeout tells a late callback to skip
            // conversion.
            boolean[] timeout = {false};
            final CountDownLatch latch = new CountDownLatch(1);
            final Bitmap[] result = {null};
            final int[] actualSize = {0, 0};

            ISnapshotCallback snapshotCallback = new ISnapshotCallback() {

                @Override
                public void onSnapshot(final int snapWidth, final int snapHeight, final int[] pixels) {
                    // The conversion therefore finishes before onSnapshot returns, on whichever
                    // thread delivers the callback, and countDown releases the waiting caller.
                    new RunnableAsyncTask(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            actualSize[0] = snapWidth;
                            actualSize[1] = snapHeight;
                            // A callback arriving after the wait has given up records the size but
                            // produces no bitmap.
                            if (timeout[0]) {
                                if (nbsHandler != null) {
                                    nbsHandler.sufRunMethod();
                                }
                                return;
                            }

                            result[0] = convertPixelsToBitmap(snapWidth, snapHeight, pixels);
                            latch.countDown();
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    }).doInBackground(new Object[0]);


                }
            };

            _setSnapshotCallback(snapshotCallback);
            try {
                // On timeout the flag is raised and result stays null, so the method returns null
                // below.
                if (!latch.await(500, TimeUnit.MILLISECONDS)) {
                    timeout[0] = true;
                    MGLog.e(TAG, "timeout while getSnapshot, timeout for snapshot callback ");
                }


            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (result[0] == null) {
                MGLog.e(TAG, "getSnapshot failed, null return from snapshot callback ");
                return null;
            }

            // Frames of a different size are rescaled without filtering to exactly the requested
            // width and height.
            if (width != actualSize[0] || height != actualSize[1]) {
                return Bitmap.createScaledBitmap(result[0], width, height, false);
            } else {
                return result[0];
            }

        } else {
            // getBitmap renders the view at the requested size; a null result is returned as is.
            Bitmap outputImage = textureView.getBitmap(width, height);
            if (null != outputImage) {
                // Rotation is about the bitmap centre; if that allocation runs out of memory the
                // unrotated image is returned.
                if (rotationDegrees > 0 || rotationDegrees < 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotationDegrees, outputImage.getWidth() / 2f, outputImage.getHeight() / 2f);
                    try {
                        outputImage = Bitmap.createBitmap(outputImage, 0, 0, outputImage.getWidth(), outputImage.getHeight(), matrix, true);
                    } catch (OutOfMemoryError ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return outputImage;
        }
    }

    @Override
    public void release() {
        // The release event is sent first, while native state still exists. Receivers are
        // unregistered from the same context they were registered with.
        sendPlayerReleaseEvent();
        releaseSurface();
        _release();
        // Receivers are removed only when present, and the fields are nulled so a second release
        // does not unregister them twice.
        if (networkReceiver != null) {
            receiverContext.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if(headsetReceiver != null){
            receiverContext.unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
        HttpDnsManager.getInstance().release();
    }

    /**
     * 重置播放器
     */
    @Override
    public void reset() {
        // Resets the native player and Java-side state: the surface is released, every queued
        // message including ticks is dropped, and the cached track arrays are cleared so the next
        // track query reads fresh metadata.
        _reset();
        releaseSurface();
        eventHandler.removeCallbacksAndMessages(null);
        isProgressTimerRunning = false;
        videoTrackInfos = null;
        audioTrackInfos = null;
        subtitleTrackInfos = null;
        dolbyAudio = false;
        videoWidth = 0;
        videoHeight = 0;
    }

    /**
     * 设置循环播放
     */
    @Override
    public void setLooping(boolean looping) {
        // Loop count 1 plays once and 0 loops; the value goes both into the loop option and to the
        // native player, and isLooping treats any count other than 1 as looping.
        int loopCount = !looping ? 1 : 0;
        setLongOption(4, "loop", loopCount);
        _setLoopCount(loopCount);
    }

    @Override
    public boolean isLooping() {
        return _getLoopCount() != 1;
    }

    /**
     * 调整播放倍率
     *
     * @param value 倍率值
     */
    public void setPlaybackRate2(float value) {
        // Writes the rate straight to native property 10003 with no range or track-switch check
        // and without updating the rate fields reported to SQM.
        _setPropertyFloat(10003, value);
    }

    public float getPlaybackRate2(float rate) {
        // Reads the same native property as getPlaybackRate.
        return _getPropertyFloat(10003, 0.0f);
    }

    /**
     * 设置最大缓存时间
     */
    @Override
    public void setMaxBufferDurSec(int dur){
        _setPropertyLong(20123, dur);
        MGLog.d(TAG, "setMaxBufferDurSec  value:" +dur);
    }

    public int getBufferSizeKb() {
        // Native property 20003 truncated to int.
        return (int) _getPropertyLong(20003, 0);
    }

    /**
     * 读取显示帧率
     */
    public float readDisplayFps() {
        return _getPropertyFloat(10002, 0);
    }

    /**
     * 读取解码帧率
     */
    public float readDecoderFps() {
        return _getPropertyFloat(10001, 0);
    }

    /**
     *
     * @return 当前视频缓存时长
     */
    @Override
    public long getVideoCachedDuration() {
        // The getters below read numbered native properties; the second argument is the default
        // passed to the native accessor, and the number, not the method name, decides which value
        // comes back.
        return _getPropertyLong(20005, 0l);
    }

    @Override
    public long getAudioCachedDuration() {
        return _getPropertyLong(20006, 0l);
    }

    /**
     *
     * @return get buffer total size
     */
    @Override
    public long getBufferTotalSize() {
        return _getPropertyLong(20103, 0l);
    }

    @Override
    public long getBufferUsedSize() {
        return _getPropertyLong(20104, 0l);
    }

    @Override
    public long getBufferAvailSize() {
        return _getPropertyLong(20105, 0l);
    }

    @Override
    public long getBufferAvailMSec() {
        return _getPropertyLong(20106, 0l);
    }

    public long getVideoDecodeDelay() {
        return _getPropertyLong(20007, 0l);
    }

    public long getAudioDecodeDelay() {
        return _getPropertyLong(20008, 0l);
    }

    public long getNetworkLatency() {
        return _getPropertyLong(20009, 0l);
    }

    public long getRenderLatency() {
        return _getPropertyLong(20010, 0l);
    }

    @Override
    public float getAVDiff() {
        return _getPropertyFloat(10005, 0f);
    }

    @Override
    public long getFrameDropped() {
        return _getPropertyLong(20012, 0l);
    }

    @Override
    public int getBufferingPercentage() {
        return bufferPercent;
    }

    @Override
    public int getDownloadSpeed() {
        return (int) _getPropertyLong(20111, 0);
    }

    /**
     * Returns bytes and time since the previous call, then stores the new totals as the baseline:
     * totals of 5000 and then 8000 bytes give PeriodDownloadBytes 5000 on the first call and 3000
     * on the second. All callers share the baseline, so two callers split the periods between
     * them.
     */
    @Override
    public Bundle getStatisticsPeriodDownloadInfos() {
        long downloadBytes = _getPropertyLong(20117, 0l);
        long downloadTime = _getPropertyLong(20118, 0l);

        Bundle bundle = new Bundle();
        bundle.putLong("PeriodDownloadBytes", downloadBytes - lastDownloadBytes);
        bundle.putLong("PeriodDownloadTime", downloadTime - lastDownloadTime);
        lastDownloadBytes = downloadBytes;
        lastDownloadTime = downloadTime;
        return bundle;
    }

    /**
     * fillPlaybackStats reports this property under the key VideoThreadMaxInternel and
     * getSourceSize under AudioLatency.
     */
    private long getPlayTimeMs() {
        return _getPropertyLong(20125, 0l);
    }

    private long getSourceSize() {
        return _getPropertyLong(20124, 0l);
    }

    /**
     * 调整系统播放亮度
     *
     * @param context 上下文
     * @param value   亮度值
     */
    @Override
    public void setBrightness(Context context, float value) {
        // Clamps the value to 0..1 and writes it as the window's screen brightness, so 1.5 becomes
        // 1; the context must be an Activity because its Window is used.
        if (value < 0) {
            value = 0;
        }

        if (value > (float) 1) {
            value = 1;
        }

        Window localWindow = ((Activity) context).getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();

        if (value == -1.0F)
            localLayoutParams.screenBrightness = -1.0F;
        else {
            localLayoutParams.screenBrightness = value;
        }
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 获取播放sessionId
     *
     * @return sessionId
     */
    @Override
    public int getAudioSession() {
        return getAudioSessionId();
    }

    /**
     * Reported as isBackground in each duration event.
     */
    @Override
    public void setBackGround(boolean background) {
        inBackground = background ? 1 : 0;
    }

    /**
     * Both option setters pass the category number through unchanged; the native overload is
     * chosen by the value's type.
     */
    public void setStringOption(int category, String name, String value) {
        _setOption(category, name, value);
    }

    public void setLongOption(int category, String name, long value) {
        _setOption(category, name, value);
    }

    public Bundle getMediaMetadata() {
        return _getMediaMeta();
    }

    @Override
    public Bundle getSnapshotInfo(int errorCode) {
        return _getSnapshotInfo(errorCode);
    }

    public String getColorFormatName(int colorFormat) {
        return _getColorFormatName(colorFormat);
    }

    private void releaseOnFinalize() {
        releaseInternal();
    }

    @Override
    protected void finalize() throws Throwable {
        // Cancels queued ticks before the native player is finalized.
        releaseOnFinalize();
        super.finalize();
        native_finalize();
    }

    /**
     * 通知CDN IP变了
     */
    public void notifyCdnIpChange(String newIp) {
        // Called from the handler for event 26100030 only when the config enables CDN IP
        // notification.
        if (playerListener != null) {
            playerListener.onCdnIPChange(this, newIp);
        }
    }


    /**
     * Splits the part after the first '?' on '&' and each pair on '=': path?playbackbegin=10&flag
     * gives {playbackbegin=10, flag=null}. Returns null for a null or empty string or one without
     * '?'. Values are not URL-decoded, and text after a second '?' is dropped.
     */
    private Map<String, String> parseUrlParams(String uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null) {
            return null;
        }
        uri.trim();
        if (uri.equals("")) {
            return null;
        }
        String[] keyMap = uri.split("\\?");
        if (keyMap.length == 1) {
            return null;
        }
        String[] keyValues = keyMap[1].split("&");
        for (String s : keyValues) {
            if (s == null) {
                continue;
            }
            String[] key = s.split("=");
            // A pair without '=' maps its key to null; with several '=' only the text between the
            // first and second is kept as the value.
            if (key.length == 1) {
                params.put(key[0], null);
            } else {
                params.put(key[0], key[1]);
            }
        }
        MGLog.e(TAG, "handleMessage: MEDIA_ERROR map =" + params);
        return params;
    }

    /**
     * 获取调试信息
     */
    @Override
    public Bundle getDebugInfos() {
        // Reuses one bundle across calls; after the first frame it is the native first-render
        // bundle itself, with these keys written over it on each call.
        if (debugInfos == null) {
            debugInfos = new Bundle();
        }
        debugInfos.putLong("SDKReceivePrepareTime", sdkPrepareReceiveTime);
        debugInfos.putLong("SDKReceiveFirstRenderTime", sdkFirstFrameReceiveTime);
        debugInfos.putLong("SDKDealPrepareTime", preparedTimeMs);
        debugInfos.putLong("SDKDealFirstRenderTime", firstFrameTimeMs);
        String subSession = _getsubSession();
        // An empty native sub-session falls back to the default created by addSQMParameter.
        subSession = TextUtils.isEmpty(subSession) ? defaultSubSession : subSession;
        debugInfos.putString("Subsession", subSession);
        debugInfos.putString("cdnIp", cdnIp);
        putHostName(drmInfoTag, debugInfos);
        debugInfos.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
        debugInfos.putInt("Reason", errorReason);
        debugInfos.putInt("isLiveOrVod", playType);
        debugInfos.putInt("27000016", accumulatedFieldCount);
        debugInfos.putInt("Status", firstVideoRenderStatus);
        return debugInfos;
    }

    /**
     * Copies each entry as a string under sqmHeader_ plus the key (k becomes sqmHeader_k) and
     * posts it as message 30000009, whose handler replaces extraBundle wholesale, so headers from
     * an earlier call are dropped. Returns 0 for a non-empty map and -1 for an empty one.
     */
    @Override
    public int sendAppMapToEvent(Map appHeaderMap) {
        MGLog.i(TAG, "sendAppMapToEvent start");
        if (!appHeaderMap.isEmpty()) {
            Message msg = new Message();
            msg.what = 30000009;
            msg.arg1 = 0;
            msg.arg2 = 0;
            Bundle infoBundle = new Bundle();
            for (Map.Entry<String, String> entry : ((Map<String, String>) appHeaderMap).entrySet()) {
                MGLog.i(TAG, "key: " + entry.getKey() + "Value: " + entry.getValue());
                infoBundle.putString("sqmHeader_" + entry.getKey(), entry.getValue());
            }

            msg.obj = infoBundle;
            if (eventHandler != null) {
                eventHandler.sendMessage(msg);
            }

            return 0;
        }

        return -1;
    }

    private void notifyIPv6Failed() {
        IMGPlayerListener listener = this.playerListener;
        if (null != listener) {
            listener.onIPv6FailedInfo();
        }
    }

    /**
     * Passes SeekInBuffer from a seek info bundle, 0 when absent; a non-bundle object is ignored.
     */
    private void notifyBufferSeek(Object message) {
        if (message instanceof Bundle) {
            Bundle bundle = (Bundle) message;
            int seekCache = bundle.getInt("SeekInBuffer");
            IMGPlayerListener listener = playerListener;
            if (listener != null) {
                listener.onBufferSeek(this, seekCache);
            }
        }
    }

    /**
     * Entry point for native events, on the native caller's thread. It updates a few fields at
     * once, so getters see them before the handler runs, then queues a Message; prepared (what 1)
     * and first frame (what 200, arg1 3) go to the front of the queue with their receipt time
     * stamped.
     */
    private static void postEventFromNative(Object weakThiz, int what,
                                            int arg1, int arg2, Object obj) {
        if (weakThiz == null)
            return;
        MGMediaPlayer player = (MGMediaPlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        // Info 200 with arg1 2 starts playback directly from this thread, before the message
        // itself is handled.
        if (what == 200 && arg1 == 2) {
            player.start();
        }

        if (what == 5) {
            player.videoWidth = arg1;
            player.videoHeight = arg2;
        }

        // Event 10001 stores its arguments as decoded size here, while the handler stores the same
        // arguments as the sample aspect ratio.
        if (what == 10001) {
            player.decodedWidth = arg1;
            player.decodedHeight = arg2;
        }

        PlayerEventHandler handler = player.eventHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage(what, arg1, arg2, obj);
            // prepared and first-frame events jump the queue
            if ((what == 1) || (what == 200 && arg1 == 3)) {
                if (arg1 == 3) {
                    player.sdkFirstFrameReceiveTime = System.currentTimeMillis();
                    MGLog.i(TAG, " SDK接收首帧时间:" + System.currentTimeMillis());
                }

                if (what == 1) {
                    player.sdkPrepareReceiveTime = System.currentTimeMillis();
                    MGLog.i(TAG, " SDK接收prepare时间:" + System.currentTimeMillis());
                }
                // Jumping the queue lets prepared or first-frame handling run before events that
                // were queued earlier.
                player.eventHandler.sendMessageAtFrontOfQueue(msg);
            } else {
                player.eventHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Returns true for any WeakReference; anything else raises IllegalStateException.
     */
    private static boolean onNativeInvoke(Object weakThiz, int what, Bundle args) {
        MGLog.i(TAG, "onNativeInvoke" + what);
        if (!(weakThiz instanceof WeakReference)) {
            throw new IllegalStateException("<null weakThiz>.onNativeInvoke()");
        }
        return true;
    }

    /**
     * Native codec-selection hook: returns the codec name to use, or null when the player is gone
     * or no acceptable decoder exists.
     */
    private static String onSelectCodec(Object weakThiz, String mimeType, int profile, int level) {
        if (!(weakThiz instanceof WeakReference)) {
            return null;
        }

        MGMediaPlayer player = (MGMediaPlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return null;
        }

        return MGMediaPlayer.selectBestCodec(player, mimeType, profile, level);
    }

    /**
     * Forwards the key ID and IV bytes from native to MGDRM.
     */
    public static void drmKeyIdAndIvData(Object weakThiz, byte[] data) {
        MGLog.i(TAG, "drmKeyIdAndIvData" + Arrays.toString(data));
        MGDRM.setKeyIdAndIv(data);
    }

    /**
     * Scans every codec on the device, keeps decoders whose supported types match the mime
     * case-insensitively, ranks them through MediaCodecCandidate, and returns the highest-ranked
     * name if its rank is at least 600. Profile and level are only logged and stored, not used for
     * choosing. Ranks 500, 800, 800 select the first 800, because only a strictly higher rank
     * replaces the best.
     */
    private static String selectBestCodec(IMGPlayer player, String mimeType, int profile, int level) {
        // MediaCodecList enumeration is used only on API 16 and above; older releases get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }

        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }

        MGLog.i(TAG, String.format(Locale.US, "onSelectCodec: mime=%s, profile=%d, level=%d", mimeType, profile, level));

        ArrayList<MediaCodecCandidate> candidateCodecList = new ArrayList<MediaCodecCandidate>();
        int numberOfCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numberOfCodecs; i++) {
            MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            MGLog.i(TAG, String.format(Locale.US, "found codec: %s", mediaCodecInfo.getName()));

            if (mediaCodecInfo.isEncoder()) {
                continue;
            }

            String[] types = mediaCodecInfo.getSupportedTypes();
            if (types == null) {
                continue;
            }

            for (String type : types) {
                if (TextUtils.isEmpty(type)) {
                    continue;
                }

                MGLog.i(TAG, String.format(Locale.US, "    mime: %s", type));

                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }

                MediaCodecCandidate candidate = MediaCodecCandidate.setupCandidate(mediaCodecInfo, mimeType);
                if (candidate != null) {
                    candidateCodecList.add(candidate);
                    MGLog.i(TAG, String.format(Locale.US, "candidate codec: %s rank=%d", mediaCodecInfo.getName(), candidate.rank));
                    candidate.dumpProfileLevels(mimeType);
                }
            }
        }

        if (candidateCodecList.isEmpty()) {
            return null;
        }

        // choose best from candidate
        MediaCodecCandidate bestCodec = candidateCodecList.get(0);;
        for (MediaCodecCandidate codec : candidateCodecList) {
            if (codec.rank > bestCodec.rank) {
                bestCodec = codec;
            }
        }

        if (bestCodec.rank < 600) {
            MGLog.w(TAG, String.format(Locale.US, "unaccetable codec: %s", bestCodec.codecInfo.getName()));
            return null;
        }

        MGLog.i(TAG, String.format(Locale.US, "selected codec: %s rank=%d", bestCodec.codecInfo.getName(), bestCodec.rank));
        // The static selection fields are written only on success, so a later rejected request
        // leaves the previous choice in place.
        MGMediaPlayer.selectedMime = mimeType;
        MGMediaPlayer.selectedProfile = profile;
        MGMediaPlayer.selectedLevel = level;

        MGMediaPlayer.defaultCodecInfo = bestCodec.codecInfo.getName();

        return bestCodec.codecInfo.getName();
    }

    @Override
    public float getDisplayFPS() {
        return readDisplayFps();
    }

    @Override
    public float getDecoderFPS() {
        return readDecoderFps();
    }

    @Override
    public int getVideoBitrate() {
        return (int) _getPropertyLong(20101, 0l);
    }

    @Override
    public int getAudioBitrate() {
        return (int) _getPropertyLong(20102, 0l);
    }

    @Override
    public long getDecodeFrame() {
        return _getPropertyLong(20120,0);
    }

    @Override
    public long getRenderFrame(){
        return _getPropertyLong(20121,0);
    }

    @Override
    public float getNetQuality() {
        return _getPropertyFloat(20136, 0.0f);
    }

    @Override
    public int getFmtBit() {
        return (int) (_getPropertyLong(20142, -1l));
    }

    @Override
    public boolean isDRM2Program() {
        return isDrm2Program;
    }

    /**
     * Filters video tracks from getTrackInfo and caches the array; the cache is kept only when at
     * least one video track was found, so a stream without video re-reads metadata on every call.
     */
    @Override
    public ITrackInfo[] getVideoTracks() {
        if (null == videoTrackInfos) {
            MGLog.i(MGMediaPlayer.TAG, "getVideoTracks");

            MediaTrackInfo[] trackInfos = getTrackInfo();

            if (trackInfos == null) {
                return null;
            }

            ArrayList<MediaTrackInfo> videoTrackInfoList = new ArrayList<MediaTrackInfo>();
            for (MediaTrackInfo trackInfo : trackInfos) {
                if (trackInfo.getTrackType() == 0) {
                    videoTrackInfoList.add(trackInfo);
                }
            }

            if (videoTrackInfoList.size() > 0) {
                videoTrackInfos = videoTrackInfoList.toArray(new MediaTrackInfo[0]);
            }
        }
        return videoTrackInfos;
    }

    /**
     * Same caching as getVideoTracks. The dolbyAudio flag is set as soon as any track reports
     * dolby and stays set until reset, which also changes which property getSelectedTrack reads
     * for audio.
     */
    @Override
    public ITrackInfo[] getAudioTracks() {
        if (null == audioTrackInfos) {
            MGLog.v(MGMediaPlayer.TAG, "getAudioTracks");

            MediaTrackInfo[] trackInfos = getTrackInfo();

            if (trackInfos == null) {
                return null;
            }

            for (MediaTrackInfo trackInfo : trackInfos) {
                if (trackInfo.getTrackIsdolby() == true) {
                    dolbyAudio = true;
                    break;
                }
            }

            // when a Dolby track exists, only the non-Dolby audio tracks are listed
            ArrayList<MediaTrackInfo> audioTrackInfoList = new ArrayList<MediaTrackInfo>();
            // With audio streams A (dolby-flagged), B and C the result is [B, C]; when none is
            // flagged, all three are kept.
            for (MediaTrackInfo trackInfo : trackInfos) {
                if (1 == trackInfo.getTrackType()){
                    if(dolbyAudio){
                        if(!trackInfo.getTrackIsdolby()){
                            audioTrackInfoList.add(trackInfo);
                        }
                    } else {
                        audioTrackInfoList.add(trackInfo);
                    }
                }

            }

            if (audioTrackInfoList.size() > 0) {
                audioTrackInfos = audioTrackInfoList.toArray(new MediaTrackInfo[0]);
            }
        }

        return audioTrackInfos;
    }

    private static final int STATE_ERROR = 4;
    // FourCC pixel formats: YV12, RV16, RV32
    private static final int SDL_FCC_YV12 = 842094169;
    private static final int SDL_FCC_RV16 = 909203026;
    private static final int SDL_FCC_RV32 = 842225234;
    private static final int TRACK_TYPE_SUBTITLE = 2;
    private static final int OPT_CATEGORY_SWS = 3;
    private static final int OPT_CATEGORY_PLAYER = 4;
    private static final int CUSTOM_MESSAGE_CODE = 231;
    private long playStartTime;

    /**
     * Same caching pattern for timed-text streams (type 2).
     */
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
            if (trackInfos.size() > 0)
                subtitleTrackInfos = trackInfos.toArray(new MediaTrackInfo[0]);
        }
        return subtitleTrackInfos;
    }

    /**
     * Picks a speed ceiling from the selected video stream's frame rate: above 60 fps gives 1, 50
     * to 60 gives 2, below 50 gives 3; 25 fps gives 3 and 59.94 gives 2. No audio tracks gives 0,
     * while no video tracks, no selection or an unknown rate gives 2.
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

                // The selected stream number indexes the full track list, whose positions follow
                // stream order, not the filtered video list.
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

    /**
     * Returns a fixed JSON capability string chosen by URL kind; null when there is no source or
     * the URL is neither live nor on-demand.
     */
    @Override
    public String playerSupportMethods() {
        String supportMethods = null;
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

    /**
     * Takes a 1-based position in the filtered audio or video list and translates it to the
     * engine's stream index: with tracks at stream indexes 3 and 5, index 2 selects stream 5.
     * Index 0, an out-of-range index or another track type does nothing; the return value is 0 in
     * every case.
     */
    protected int setTrackEnabled(int trackType, int index, boolean enable) {
        ITrackInfo[] tracks = null;
        if (1 == trackType) {
            tracks = getAudioTracks();
        } else if (0 == trackType) {
            tracks = getVideoTracks();
        }
        if (tracks != null && index > 0 && index <= tracks.length) {
            index = tracks[index - 1].getTrackIndex();
            MGLog.i(TAG, "enableTrack, index = " + index);
            _setStreamSelected(index, enable);
        }
        return 0;
    }

    /**
     * Reads the selected stream index per type: 0 video (property 20001), 1 audio (20028 once a
     * dolby track has been seen, otherwise 20002), 2 subtitle (20013). Other types give -1, which
     * is also the default passed to native.
     */
    @Override
    public  int getSelectedTrack(int trackType) {
        long index = -1;
        switch (trackType) {
            case 0:
                index = _getPropertyLong(20001, -1);
                break;
            case 1:
                index =  dolbyAudio ? _getPropertyLong(20028, -1) : _getPropertyLong(20002, -1);
                 break;
            case 2:
                index = _getPropertyLong(20013, -1);
                break;
        }
        return (int)index;
    }

    /**
     * Bit mask of which stream types have a selection: 4 video, 2 audio, 1 subtitle, so video and
     * audio without subtitles gives 6. Audio is read from property 20002 whatever dolbyAudio says.
     */
    private int getTrackSelectionMask() {
        int videoIndex  = (int)_getPropertyLong(20001, -1);
        int audioIndex = (int)_getPropertyLong(20002, -1);
        int subIndex = (int)_getPropertyLong(20013, -1);
        int mask = 0;
        if (videoIndex >= 0)
            mask |= 4;
        if (audioIndex >= 0)
            mask |= 2;
        if (subIndex >= 0)
            mask |= 1;
        return mask;
    }

    /**
     * Stamps lastSwitchTime, which becomes the start time of the next user operation report
     * (20000005) and the base of the switch-complete logs.
     */
    @Override
    public int selectTrack(int index, int changeQualityType) {
        lastSwitchTime = System.currentTimeMillis();
        return _setStreamSelected(index, true);
    }

    @Override
    public boolean isMultiAudioDolby() {
        return dolbyAudio;
    }

    /**
     * Success is any non-negative native result.
     */
    @Override
    public boolean deselectTrack(int index) {
        return _setStreamSelected(index, false)>=0?true:false;
    }

    @Override
    public void setLivePlaySeekable(boolean isSeekable) {
        MGLog.i(TAG, "setLivePlaySeekable:" + isSeekable);
    }

    /**
     * Rejects rates outside 0.5..4.0 and any change while an audio track switch is in progress; in
     * both cases the stored rates stay as they were. applyPlayerConfig goes through this method,
     * so a configured rate out of range is ignored.
     */
    @Override
    public boolean setPlaybackRate(float rate) {
        if (rate < 0.5f || rate > 4.0f) {
            return false;
        }
        if (isSwitchingAudioTrack()) {
            return false;
        }
        playbackRate = rate;
        playbackRateUserSet = rate;
        _setPlaybackRate(rate);
        return true;
    }

    /**
     * Reads the engine's current rate, which also reflects setPlaybackRate2.
     */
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

    /**
     * Enables mixing with the given associated track at preference 0; mixAudioTracks validates the
     * index again.
     */
    @Override
    public void setDolbyAssociatedIndex(int associated_index) throws MGIllegalArgumentException {
        if (associated_index < 0) {
            throw new MGIllegalArgumentException("Association index is invalid associated_index="
                    + associated_index);
        }
        mixAudioTracks(associated_index,0,1);
    }

    /**
     * asso_index must be non-negative, main_asso_pref within -32..32, and mix_switch 0 or 1; all
     * three checks pass before anything reaches the engine.
     */
    @Override
    public void mixAudioTracks(int asso_index, int main_asso_pref, int mix_switch) throws MGIllegalArgumentException {
        if (asso_index < 0) {
            throw new MGIllegalArgumentException("mixAudioTracks asso_index index is invalid asso_index="
                    + asso_index);
        }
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

    /**
     * Same -32..32 range as mixAudioTracks; the value is stored as an option and also sent to the
     * running engine.
     */
    @Override
    public void setDolbyMainAssoPref(int main_asso_pref) throws MGIllegalArgumentException {
        if (main_asso_pref < -32 || main_asso_pref > 32) {
            throw new MGIllegalArgumentException("setDolbyMainAssoPref main_asso_pref index is invalid main_asso_pref="
                    + main_asso_pref);
        }
        setLongOption(2, "main_asso_pref", main_asso_pref);
        _setDolbyMainAssoPref(main_asso_pref);
    }

    /**
     * Accepts only 1 or 2; the headset receiver calls it with 1 when a headset disconnects or is
     * unplugged and with 2 when one connects.
     */
    @Override
    public void setDolbyEndpoint(int endpoint) throws MGIllegalArgumentException {
        if (endpoint != 2 && endpoint != 1) {
            throw new MGIllegalArgumentException("setDolbyEndpoint endpoint index is invalid endpoint="
                    + endpoint);
        }
        MGLog.d(TAG,"[setDolbyEndpoint] endpoint = " + endpoint);

        setLongOption(2, "endpoint", endpoint);
        _setDolbyEndpoint(endpoint);
    }

    /**
     * The argument is validated first, so 0 or 1 is still required, but on devices for which
     * isDevSurDolby is true the value sent is 0 whatever was asked.
     */
    @Override
    public void setDolbyDapOnoff(int on) throws MGIllegalArgumentException {
        MGLog.d(TAG,"mIsDevSurDolby:"+DolbyDeviceUtils.isDevSurDolby());
        if (on != 0 && on != 1) {
            throw new MGIllegalArgumentException("setDolbyDapOnOff dapOnOff index is invalid dapOnOff="
                    + on);
        }

        if (DolbyDeviceUtils.isDevSurDolby()){
            setLongOption(2, "daponoff", 0);
            _setDolbyDapOnoff(0);
        } else {
            setLongOption(2, "daponoff", on);
            _setDolbyDapOnoff(on);
        }
    }

    /**
     * Gain must be 0..12; it is stored as an option and sent to the running engine.
     */
    @Override
    public void setDolbyDialogEnhancementGain(int gain) throws MGIllegalArgumentException {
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

    /**
     * Accepts 0 or 1 and stores it as an option only.
     */
    @Override
    public void setDolbyMixerSwitch(int mixer_switch) throws MGIllegalArgumentException {
        if (mixer_switch != 0 && mixer_switch != 1) {
            throw new MGIllegalArgumentException("setDolbyMixerSwitch mixerSwitch index is invalid mixerSwitch="
                    + mixer_switch);
        }
        setLongOption(2, "mixer_switch", mixer_switch);
    }

    @Override
    public void setDolbyOutputWave(String path) {
        setStringOption(2, "pcm_file", path);
    }

    /**
     * Finds the selected audio stream among the filtered audio tracks and checks whether its
     * lower-cased codec name contains ac3, so eac3 also matches; returns false when the selection
     * is not in that list.
     */
    @Override
    public boolean isUsingDolbyCodec() {
        ITrackInfo[] audioTracks = getAudioTracks();
        if (audioTracks != null) {
            for (ITrackInfo trackInfo : audioTracks) {
                int selectedAudioIndex = getSelectedTrack(1);
                if (selectedAudioIndex == trackInfo.getTrackIndex()) {
                    MGLog.i(TAG, "audio selected index: " + trackInfo.getTrackIndex() + " info: " + trackInfo.toString());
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

    private boolean notifyDataCallback(int type, int code, byte[] data) {
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            return lsn.dataCallback(this, type, code, data);
        }
        return false;
    }

    /**
     * Tells the player listener first and the manager second. With SQM on, the prepare time in
     * arg1 minus the accumulated DNS time becomes firstFrameTime: arg1 800 with 120 ms of DNS
     * gives 680, and the DNS total starts again at 0.
     */
    private void notifyPrepared(int sqmPrepareInit) {
        MGLog.i(TAG, "notifyOnPrepared:" + playerListener);
        IMGPlayerListener prepareListener = playerListener;
        if (prepareListener != null) {
            prepareListener.onPrepared(this);
        }
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerPrepared(this);
        }
        if(isSqmEnabled()){
            firstFrameTime = sqmPrepareInit - dnsConsumeMs;
            dnsConsumeMs = 0;
        }
    }

    private void notifyCompletion(int i) {
        MGLog.i(TAG, "notifyOnCompletion:" + playerListener + " extra: " + i);
        IMGPlayerListener completeListener = playerListener;
        if (completeListener != null) {
            // An extra of 0 means pre-completion: the player listener gets onPreCompletion and the
            // manager gets onPreCompletion. Any other value goes to onCompletion with both detail
            // values set to 0. The manager is told only when a player listener is set.
            if (i==0) {
                completeListener.onPreCompletion(this);
                PlayerManagerListener lsn = dataSourceListener;
                if (lsn != null) {
                    lsn.onPreCompletion(this);
                }
            } else {
                completeListener.onCompletion(this, i, 0, 0);
            }
        }
    }

    /**
     * Four-argument onCompletion with caller-supplied code and extras.
     */
    private void notifyCompletionDetail(int code, int extra1, int extra2) {
        MGLog.i(TAG, "notifyOnCompletion:" + playerListener + " extra: " + code);
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            lsn.onCompletion(this, code, extra1, extra2);
        }
    }

    /**
     * The percentage is stored even with no listener, so getBufferingPercentage reflects it.
     */
    private void notifyBufferingUpdate(int percent) {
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

    /**
     * The manager sees the error first; if it returns true the player listener is not called. The
     * result decides whether the handler follows up with notifyCompletion.
     */
    private boolean notifyError(int what, int extra) {
        MGLog.i(TAG, "notifyOnError:" + playerListener);
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null && lsn.onPlayerError(this, what)) {
            return true;
        }
        IMGPlayerListener errListener = playerListener;
        if (errListener != null) {
            return errListener.onError(this, what, extra);
        }

        return false;
    }

    /**
     * Separate four-argument onError call; the error branch uses it for bundle-carrying errors
     * after notifyError, so a listener can receive both forms for one error.
     */
    private boolean notifyErrorDetail(int code, int extra1, int extra2) {
        MGLog.i(TAG, "notifyOnError:" + playerListener);
        IMGPlayerListener lsn = playerListener;
        if (lsn != null) {
            return lsn.onError(this, code, extra1, extra2);
        }
        return false;
    }

    /**
     * Returns the listener's result, false when none is set.
     */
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

    /**
     * Triggered by info 10202; calls onPlayerInfoHlsStopSeq and ignores both arguments.
     */
    private void notifyManagerPrepared(int code, int errCode) {
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerInfoHlsStopSeq(this);
        }
    }

    /**
     * Triggered by info 26100031.
     */
    private void notifyPlayerInfoClosed(int code, int errCode) {
        MGLog.i(TAG, "notifyOnPlayerInfoDecCLosed: " + dataSourceListener);
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerInfoDecClosed(this);
        }
    }

    /**
     * Triggered by info 20000003; passes arg2 as the reconnect error.
     */
    private void notifyManagerInfo(int code, int errCode) {
        PlayerManagerListener lsn = dataSourceListener;
        if (lsn != null) {
            lsn.onPlayerInfoReqReconnect(this, errCode);
        }
    }

    /**
     * A null mode is ignored. Otherwise the native switch starts, the request time is stamped,
     * dnsFlag marks the switch as in progress (reported as MG_MSG_PROGRESS_CHANGING until event
     * 10301 clears it), and a new source ID is derived from the new URL; dataSourceUrl itself
     * changes only when 10301 arrives.
     */
    @Override
    public void playQuality(String url, MGChangeQualityMode qualityChangeMode) {
        if(null != qualityChangeMode){
            int changeQuality = qualityChangeMode.getValue();
            _playQuality(url, changeQuality);
            qualityChangeTime = System.currentTimeMillis();
            dnsFlag = true;
            generateSourceId(url);
        }
    }

    /**
     * Returns 0 when disconnected or without a manager, 2 for WIFI and unknown types, 1 for MOBILE
     * and 3 for Ethernet; these codes feed CurNetType and notifyNativeNetworkType.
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

    /**
     * Pushes a mobile flag and the raw code to the engine: on Wi-Fi property 20107 gets 0 and
     * 20110 gets 2; on mobile both get 1.
     */
    private void notifyNativeNetworkType(){
        int networkType = getNetworkType(appContext);
        MGLog.d(TAG, "notifyNativeNetworkType: networkType = " + networkType);
        _setPropertyLong(20107, networkType == 1 ? 1 : 0);
        _setPropertyLong(20110, networkType);
    }

    public long getVideoCacheDuration(){
        return _getPropertyLong(20108, 0L);
    }

    public long getAudioCacheDuration(){
        return _getPropertyLong(20109, 0L);
    }

    /**
     * Captures the context used for registration so release unregisters from the same one, then
     * registers for connectivity changes and for wired and Bluetooth headset events.
     */
    private void registerNetworkReceivers(){
        receiverContext = appContext;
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
        headsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        appContext.registerReceiver(headsetReceiver, headsetFilter);
    }

    /**
     * The first broadcast only records the type. A later, different type (Wi-Fi to mobile, say)
     * clears the HttpDnsManager cache and the static DNS cache map, dropping addresses resolved on
     * the previous network.
     */
    public void onNetworkChange(int netType) {
        MGLog.i(TAG, "HTTP_DNS->onNetWorkChange - receive system network change, netWork=" + netType +
                ", lastNetWork=" + lastNetworkType);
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

    /**
     * One-shot; consumed at the next first render that carries a session.
     */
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
     * Returns the texture to its host when one is registered, otherwise releases it directly; the
     * field is cleared in both cases.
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

    /**
     * Setting the same texture again is a no-op, so it is not released; a different one releases
     * the old texture first.
     */
    @Override
    public void setSurfaceTexture(SurfaceTexture st) {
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

    /**
     * A non-null TextureView makes getCurrentSnapshot read from the view instead of the engine.
     */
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

    /**
     * Zero or negative sizes are ignored.
     */
    public void setProbeSize(long probeSize) {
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

    /**
     * A null or empty map is skipped. Example: {a=b, c=null} becomes a#b|c#, in the map's
     * iteration order.
     */
    @Override
    public void redirectHostSet(Map<String, String> hostSet) {
        // entries are joined as "key#value|key#value"
        if(hostSet!=null&& !hostSet.isEmpty()) {
            MGLog.i(TAG, "redirectHostSet hostSet ==" + hostSet);
            StringBuilder stringBuilder = new StringBuilder();
            Set<Map.Entry<String, String>> entrySet = hostSet.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                if (stringBuilder.toString().length() > 0) {
                    stringBuilder.append("|");
                }
                stringBuilder.append(entry.getKey());
                stringBuilder.append("#");
                if (!TextUtils.isEmpty(entry.getValue())) {
                    stringBuilder.append(entry.getValue());
                }
            }
            setStringOption(4, "hostmapping", stringBuilder.toString());
        }
    }

    @Override
    public void setDrmKeyPath(String keyPath,int drmFormateType){
        MGLog.i(TAG, "setDrmKeyPath path=" + keyPath + ", type:" + drmFormateType);
        _setDrmKeyPath(keyPath,drmFormateType);
    }

    /**
     * Overlay format passed by setOverlayFormatOpenGL.
     */
    private static final int FCC_GLES2 = 844318047;
    /**
     * HTTP DNS channel passed to HttpDnsManager.init; applyPlayerConfig picks dnsIps from the
     * config by this value, which starts as Https.
     */
    private static String dnsChannel = "Https";

    private static final int STATE_PAUSED2 = 3;

    /**
     *  使能OpenGL输出格式
     */
    @Override
    public void setOverlayFormatOpenGL() {
        // Switches the overlay-format option; applyPlayerConfig calls this when soft/hard
        // switching or native OpenGL rendering is enabled.
        MGLog.w(TAG, "Set overlay-format SDL_FCC__GLES2");
        setLongOption(4, "overlay-format", FCC_GLES2);
    }

    /**
     *  设置流信息
     */
    @Override
    public void setStreamInfo(MGStreamInfo streamInfo) {
        // Kept for reporting: the first-render event sends its HDR type as HdrSetType, 0 when this
        // is null.
        MGLog.w(TAG, "setStreamInfo: " + (streamInfo == null ? null : streamInfo.toString()));
        this.streamInfo = streamInfo;
    }

    /**
     * Stores the config in the shared static field and turns it into engine options. It writes
     * addrFamilyPriority, httpKeepAlive and isAutoRestartAtEOF on the object returned by
     * getPlayerPropertyConfig, and also sets the initial playback rate, mute state, probe sizes
     * and MGDRM license settings.
     */
    public void applyPlayerConfig(MGPlayerConfig config) {
        MGLog.i(TAG, "initConfig: config === " + config);
        sdkConfig = config;

        MGCDNConfig cdnConf = config.getCDNConfig();
        Map cdnDomain = cdnConf.cdnDomain;
        Log.i("SDK_CONFIG", "======SDK_CONFIG values are following start====== ");
        Log.i("SDK_CONFIG", "====== List CDN Config Parameter ======");
        Log.i("SDK_CONFIG", sdkConfig.getCDNConfig().toString());
        // A null or empty domain map is skipped by redirectHostSet.
        redirectHostSet(cdnDomain);

        if (!TextUtils.isEmpty(cdnConf.cdnList)) {
            setStringOption(1, "cdnlist", cdnConf.cdnList);
        }

        if (!TextUtils.isEmpty(cdnConf.hostname)) {
            setStringOption(1, "service_hostname", cdnConf.hostname);
        }

        MGUPlayerPropertyConfig propConfig = sdkConfig.getPlayerPropertyConfig();
        Log.i("SDK_CONFIG", "====== List Player Config Parameter ====== ");
        Log.i("SDK_CONFIG", propConfig.toString());
        // An address-family switch forced by an earlier error 10010231 wins over the configured
        // value.
        if (MGMediaPlayer.addrFamilyPriorityOverride >= 0) {
            propConfig.addrFamilyPriority = MGMediaPlayer.addrFamilyPriorityOverride;
        }
        setLongOption(1, "addrFamilyPriority", propConfig.addrFamilyPriority);
        String gslbDefaultIps = propConfig.gslbDefaultIps;
        if (TextUtils.isEmpty(gslbDefaultIps)) {
            gslbDefaultIps = "203.0.113.1;203.0.113.2;203.0.113.3;203.0.113.4;203.0.113.5;203.0.113.6;203.0.113.7;203.0.113.8;203.0.113.9;203.0.113.10,203.0.113.11;203.0.113.12;203.0.113.13;203.0.113.14";
        }
        setStringOption(1, "gslb_default_ips", gslbDefaultIps);
        String gslbDefaultDomains = propConfig.gslbDefaultDomains;
        if (TextUtils.isEmpty(gslbDefaultDomains)) {
            gslbDefaultDomains = "gslbvod.example;gslblive.example,gslbflvlive.example";
        }
        setStringOption(1, "gslb_default_domains", gslbDefaultDomains);
        setLongOption(4, "enable_cdnIp_notify", propConfig.enableCdnIpNotify ? 1 : 0);
        setLongOption(4, "buffer-seek", propConfig.enableBufferSeek ? 1 : 0);
        setLongOption(4, "lowlatency", propConfig.enableLowlatency ? 1 : 0);
        lowLatency = propConfig.enableLowlatency;
        setLongOption(4, "skipRemainLowlatency", propConfig.skipReaminLowlatency);
        setLongOption(4, "start-on-prepared", propConfig.enableStartOnPrepare ? 1 : 0);
        setStringOption(1, "hls_key_path", propConfig.hlsKeyPath);
        setLongOption(4, "mediacodec-all-videos", propConfig.isHwDecoder ? 1 : 0);
        setLongOption(4, "enable-accurate-seek", propConfig.accurateSeek ? 1 : 0);
        setLongOption(4, "enable-soft-hard-dec-switch", propConfig.enableSoftHardSwitch ? 1 : 0);
        setLongOption(4, "seek_auto_resume", propConfig.seekAutoResume ? 1 : 0);
        setLongOption(4, "enable-pugc-mode", propConfig.enablePugcMode ? 1 : 0);
        boolean enableNativeOpenglRender = propConfig.enableNativeOpenglRender;
        // Either soft/hard decoder switching or native OpenGL rendering selects the OpenGL
        // overlay; otherwise the overlay-format option is set again with the same value
        // setDefaultOptions used.
        if (propConfig.enableSoftHardSwitch || enableNativeOpenglRender) {
            setOverlayFormatOpenGL();
        } else {
            // SDL_FCC_RV32
            setLongOption(4, "overlay-format", 842225234L);
        }

        setLongOption(4, "enable_mg_hdr_render", propConfig.enableMgHdrRender ? 1:0);
        setLongOption(4, "enable_mg_hdr_bt2020_correction",MGHdrDetectUtils.isEnableHuaWeiMgCuvaBt2020Correction()?1:0);
        setLongOption(4, "enable_high_fps_support", propConfig.enableHighFpsSupport ? 1:0);
        setLongOption(4, "enable-accurate-seek-dropB", propConfig.accurateSeekDropB ? 1 : 0);
        setStringOption(1, "url_to_ip", propConfig.dnsCache);
        if (propConfig.seiUuid != null) {
            setStringOption(2, "sei_uuid", propConfig.seiUuid);
            setStringOption(4, "sei_uuid", propConfig.seiUuid);
        }
        setLongOption(4, "max_buffer_cache", propConfig.maxBufferCache);
        setLongOption(1, "live_start_index", propConfig.liveStartIndex);
        // Quick start is set to 0 here whatever the config says.
        setLongOption(1, "hls_quick_start", 0);
        setLongOption(1, "hls_download_separate", propConfig.hlsDownloadSeparate ? 1 : 0);
        setLongOption(1, "m3u_req_keepalive", 0);
        setLongOption(1, "hls_quick_seek", propConfig.isHlsQuickSeek ? 1 : 0);
        setLongOption(1, "hls_vod_cache", propConfig.hlsVodCacheEnabled ? 1 : 0);
        setStringOption(1, "hls_auto_gslb", String.valueOf(propConfig.hlsAutoGslbKey));
        setLongOption(1, "connect_timeout", propConfig.tcpOpenTimeoutUs);
        setLongOption(1, "hls_index_read_timeout", propConfig.hls_index_read_timeout);
        setLongOption(1, "hls_ts_read_timeout", propConfig.hls_ts_read_timeout);
        // Clamps to the config's own bounds: with bounds 100 and 1000, 50 becomes 100 and 1200
        // becomes 1000.
        int downloadRate = propConfig.downloadRate;
        if (downloadRate < propConfig.getMinDownloadRate()) {
            downloadRate = propConfig.getMinDownloadRate();
        }
        if (downloadRate > propConfig.getMaxDownloadRate()) {
            downloadRate = propConfig.getMaxDownloadRate();
        }
        setLongOption(1, "downloadRate", downloadRate);
        setLongOption(4, "max_buffer_dur", propConfig.bufferingTimeLimit);
        setLongOption(4, "lowlatecyBufferingMs", propConfig.lowLatencyCacheMs);
        setLongOption(4, "loading_timeout", propConfig.loadingTimeout);
        setLongOption(4, "buffering_timeout", propConfig.bufferingTimeout);
        setLongOption(1, "hls_timeout", propConfig.reconnectTimeout);
        setLongOption(4, "hls_live_latency_time", propConfig.hlsLiveLatencyTime);
        setLongOption(4, "flv_live_latency_time", propConfig.flvLiveLatencyTime);
        setLongOption(4, "min_cached_segment_prepared", propConfig.tsDownloadCntPrepared);
        setLongOption(4, "bufferdata-prepared", propConfig.bufferDataPrepared ? 1 : 0);
        setLongOption(4, "min_cached_msec_seeking", propConfig.minCachedMilliSecondWhenSeeking);
        setLongOption(4, "mediacodec-auto-rotate", propConfig.isAutoRotate ? 1 : 0);
        setLongOption(4, "autorotate", propConfig.isAutoRotate ? 1 : 0);
        setLongOption(4, "enable_dns_loop", propConfig.enableDnsLoop ? 1 : 0);
        setLongOption(4, "enable_dns_async", propConfig.enableDnsAsync ? 1 : 0);
        setLongOption(4, "enable_stream_check", propConfig.enableStreamCheck ? 1 : 0);
        setLongOption(4, "start_buffer_threshold", propConfig.startBufferThreshold);
        setLongOption(1, "request_position", propConfig.requestPosition);
        setLongOption(4, "buffer_later_liveLatency", propConfig.bufferLaterLiveLatency);
        setLongOption(4, "enable_ip_loop", propConfig.enableIpLoop ? 1 : 0);
        setLongOption(4, "buffer_max_threshold", propConfig.bufferMaxThreshold);
        setLongOption(4, "buffer_min_threshold", propConfig.bufferMinThreshold);
        setLongOption(4, "buffer_speed_threshold", propConfig.bufferSpeedThreshold);
        setLongOption(4, "flv_buffer_max_threshold", propConfig.flvBufferMaxThreshold);
        setLongOption(4, "flv_buffer_min_threshold", propConfig.flvBufferMinThreshold);
        setLongOption(4, "flv_buffer_speed_threshold", propConfig.flvBufferSpeedThreshold);
        // A non-null proxy is always passed on. A non-empty proxy that does not start with https
        // also sets httpProxyUsed and turns off httpKeepAlive, which the next two options read; an
        // https proxy leaves both unchanged.
        if (propConfig.httpProxy != null) {
            setStringOption(1, "http_proxy", propConfig.httpProxy);
            if (!TextUtils.isEmpty(propConfig.httpProxy) && !propConfig.httpProxy.startsWith("https")) {
                httpProxyUsed = true;
                propConfig.httpKeepAlive = false;
            }
        }
        setLongOption(1, "multiple_requests", propConfig.httpKeepAlive ? 1 : 0);
        setLongOption(1, "hls_multiple_req", propConfig.httpKeepAlive ? 1 : 0);
        // Negative retry counts become 0.
        setLongOption(1, "open_max_count", propConfig.httpConnectMaxRetryCount > 0 ? propConfig.httpConnectMaxRetryCount : 0);
        setLongOption(4, "http_dns_enable", propConfig.httpDnsEnable ? 1 : 0);
        setLongOption(4, "enable-nalu-decode", propConfig.enableNaluDecode ? 1 : 0);
        // With HTTP DNS on, the handler is given to HttpDnsManager, whose results the handler
        // takes as message 10002, and dnsIps is taken from the config field that matches
        // dnsChannel.
        if (propConfig.httpDnsEnable) {
            HttpDnsManager.getInstance().setEventHandler(eventHandler);
            switch(dnsChannel) {
                case "DesHttp":
                    dnsIps = propConfig.useAESOrDESDNSIP;
                    dnsChannel = "DesHttp";
                    break;
                case "Https":
                    dnsIps = propConfig.useHttpsDNSIP;
                    break;
                case "AesHttp":
                    dnsIps = propConfig.useAESOrDESDNSIP;
                    dnsChannel = "AesHttp";
                    break;
                default:
                    MGLog.e(TAG, "channel is illegal");
                    break;
            }
        }

        // A configured ending logo turns off auto restart at EOF before that option is set.
        if (sdkConfig.getLogoConfig() != null) {
            List<MGSequenceConfig.SeqInfo> infos = sdkConfig.getLogoConfig().logoInfos;
            for (MGSequenceConfig.SeqInfo info : infos) {
                if (MGSequenceConfig.SeqType.ENDING_LOGO == info.type) {
                    propConfig.isAutoRestartAtEOF = false;
                    break;
                }
            }
        }

        setLongOption(4, "auto_restart_at_eof", propConfig.isAutoRestartAtEOF ? 1 : 0);
        setLongOption(4, "dns_cache_enable", propConfig.dnsCacheEnable ? 1 : 0);
        setLongOption(4, "flv_rw_timeout", propConfig.flv_rw_timeout);
        setLongOption(4, "flv_connect_timeout", propConfig.flv_connect_timeout);
        setLongOption(4, "enable_req_reconnect", propConfig.enableReqReconnect ? 1 : 0);
        // Cache lifetime in seconds for getIpsByDnsCache, shared by all instances.
        dnsCacheTimeLimit = propConfig.dnsCacheTimeLimit;
        setRtmpLowLatencyEnable(propConfig.rtmpLowLatency);
        // Goes through setPlaybackRate, so a configured rate outside 0.5..4.0 leaves the current
        // rate in place.
        setPlaybackRate(propConfig.playbackRate);
        setMutePlay(propConfig.mutePlay);

        setProbeSize(propConfig.probeSize);
        setFlvProbeSize(propConfig.flvProbeSize);

        MGDRM.setLicenseTimeout(propConfig.drmLicenseTimeout);

        MGDRM.setLicenseUrl(propConfig.drmLicenseUrl);
        Log.i("SDK_CONFIG", "======SDK_CONFIG values are following end====== ");
    }

    /**
     * 设置 首顿结束状态
     * 用于设置播放器相关首屏时序
     */
    public void setFirstVideoRenderStatus(int status) {
        // Stored only while SQM is enabled.
        if (isSqmEnabled()) {
            MGLog.i(TAG, "setFirstVideoRenderEventStatus , status === " + status);
            firstVideoRenderStatus = status;
        }
    }

    /**
     * Called for info 26100025.
     */
    private void initCDRM() {
        _initCDRM(appContext);
    }

    /**
     *  添加 SQM 参数
     * @param session sqm参数
     */
    @Override
    public void addSQMParameter(Map<String, String> session) {
        // Takes the jid entry as the default session and creates a default sub-session named
        // subSession_ plus the current time in ms; both are used only when the engine reports an
        // empty session.
        if (null == session) {
            return;
        }
        defaultSession = session.get("jid");
        MGLog.d(TAG, "addSQMParameter: addSqmParameterSession = " + defaultSession);

        defaultSubSession = "subSession_" + System.currentTimeMillis();
        MGLog.d(TAG, "addSQMParameter: addSqmParameterSubSession = " + defaultSubSession);
    }

    private Bundle queryAvDiffBundle(int coreType) {
        return _queryAvDiffContext(coreType);
    }

    /**
     * 设置播放器launchId
     */
    public void setPlayerIndex(int launchId) {
        // Reported as LaunchID in the data-source event.
        this.launchId = launchId;
    }

    /**
     * seek逻辑
     * seek播放
     * 按照传入范围进行，seek到dotInfos的头；
     * 传入列表为空，可清除seek行为和列表
     * 同一时刻有且仅有一个任务，再次调用则会覆盖旧的未执行的任务
     * @param playerDotInfos dot列表没有时间范围重叠，并且时间范围不能超过播放器当前时间范围
     */
    public boolean seekToDotInfos(List<MGPlayerDotInfo> playerDotInfos) {
        // All ranges are validated before anything changes: each needs 0 <= begin < end, must
        // start strictly after the previous end and, when the duration is known, lie inside it, so
        // [0,1000] followed by [1000,2000] fails. The first range is then played at once and the
        // rest wait in dotInfoList for the handler's end-of-range message 500.
        if (playerDotInfos != null) {
            MGLog.i(TAG, "seekToDotInfo playerDotInfos != null");
            if (playerDotInfos.size() == 0) {
                MGLog.e(TAG, "seekToDotInfo MGPlayerDotInfo size is zero!");
                return false;
            }
            MGLog.i(TAG, "seekToDotInfo playerDotInfos.size: " + playerDotInfos.size());
            long lastEndDotPoint = -1;
            long lastBeginDotPoint = -1;
            for (MGPlayerDotInfo playerDotInfo : playerDotInfos) {
                long beginInMs = playerDotInfo.beginInMs;
                long endInMs = playerDotInfo.endInMs;
                MGLog.i(TAG, "seekToDotInfo begin:" + beginInMs + ", end:" + endInMs);
                if (beginInMs < 0 || endInMs < 0 || beginInMs >= endInMs || lastEndDotPoint >= beginInMs) {
                    MGLog.e(TAG, "seekToDotInfo(" + lastBeginDotPoint + ", " + lastEndDotPoint + ") -> (" + beginInMs + "," + endInMs + ")is invalid!");
                    return false;
                }
                // The duration check is skipped while getDuration is 0 or negative.
                if (getDuration() > 0 && (beginInMs > getDuration()
                        || endInMs > getDuration())) {
                    MGLog.e(TAG, "seekToDotInfo(" + beginInMs + " OR " + endInMs
                            + ")is bigger than duration(" + getDuration() + ")!");
                    return false;
                }
                lastBeginDotPoint = beginInMs;
                lastEndDotPoint = endInMs;
            }
            synchronized (dotInfoLock) {
                if (dotInfoList == null) {
                    dotInfoList = new ArrayList<>();
                }
                if (dotInfoList.size() > 0) {
                    dotInfoList.clear();
                }
                dotInfoList.addAll(playerDotInfos);
                // The old end point is cleared before seeking, and the new one is set afterwards
                // through the after-seek call.
                setEndDotPoint(-1);
                seekTo(dotInfoList.get(0).beginInMs);
                setEndDotPointAfterSeekMs(dotInfoList.get(0).endInMs);
                dotInfoList.remove(0);
            }
        } else {
            MGLog.i(TAG, "seekToDotInfo playerDotInfos == null");
            // Clearing leaves an empty list, so a later end-of-range message reports
            // onDotSeekComplete.
            synchronized (dotInfoLock) {
                setEndDotPoint(-1);
                if (dotInfoList != null) {
                    dotInfoList.clear();
                }
            }
        }
        return true;
    }

    private void setEndDotPoint(long endPoint) {
        _setEndDotPoint(endPoint);
    }

    private void setEndDotPointAfterSeekMs(long endPoint) {
        _setEndDotPointAfterSeek(endPoint);
    }

    /**
     * Provide by JNI Layer.
     */
    private static String getIpsByHttpDns(Object weakThiz, String url) {
        // Called by native code for each HTTP DNS lookup. The first call in the process
        // initialises HttpDnsManager with appContext, dnsIps and dnsChannel as they are at that
        // moment; hasDnsIps is set after every lookup, even when no addresses came back.
        if (weakThiz == null) {
            MGLog.e(TAG, "getIpsByHttpDns weakThiz == null");
            return null;
        }
        MGMediaPlayer mp = (MGMediaPlayer) ((WeakReference) weakThiz).get();
        if (mp == null) {
            MGLog.e(TAG, "getIpsByHttpDns mp == null");
            return null;
        }
        // HTTP DNS 只初始化一次
        if (!dnsInitialized) {
            HttpDnsManager.getInstance().init(appContext, dnsIps, dnsChannel);
            dnsInitialized = true;
        }
        MGLog.i(TAG, "HTTP_DNS->getIpsByHttpDns - CalledByNative.");
        String ips = HttpDnsManager.getInstance().getIpsByHost(url);
        hasDnsIps = true;
        return ips;
    }

    /**
     * Provide by JNI Layer.
     */
    private static String getIpsByDnsCache(Object weakThiz, String url) {
        // Called by native code; returns cached addresses for the host as ipv4,ipv6 while the
        // entry has at least one family and is younger than dnsCacheTimeLimit seconds, otherwise
        // null. With a 60 s limit, an entry stored 30 s ago is used and one stored 90 s ago is
        // not.
        MGLog.i(TAG, "dnsCache->getIpsByDnsCache - start");
        MGMediaPlayer mp = null;

        if (weakThiz == null) {
            MGLog.e(TAG, "dnsCache->getIpsByDnsCache - weakThiz = null");
            return null;
        } else {
            mp = (MGMediaPlayer) ((WeakReference) weakThiz).get();
            if (mp == null) {
                MGLog.e(TAG, "dnsCache->getIpsByDnsCache - mp = null");
                return null;
            }
        }

        if (TextUtils.isEmpty(url)) {
            MGLog.e(TAG, "dnsCache->getIpsByDnsCache - host = null");
            return null;
        }

        String ips = null;
        if (dnsCacheMap != null && dnsCacheMap.size() > 0) {
                com.ixvevik.player.bean.DnsCacheEntry entry = dnsCacheMap.get(url);
                if (entry != null) {
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - currentTime: " + System.currentTimeMillis());
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - lastTime: " + entry.getLastTime());
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - dnsCacheTimeout: " + dnsCacheTimeLimit * 1000);
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - result: " + (System.currentTimeMillis() - entry.getLastTime() < dnsCacheTimeLimit * 1000));
                    if ((!TextUtils.isEmpty(entry.getIpv4()) || !TextUtils.isEmpty(entry.getIpv6())) && entry.getLastTime() != 0 && (System.currentTimeMillis() - entry.getLastTime() < dnsCacheTimeLimit * 1000)) {
                        ips = entry.getIpv4() + "," + entry.getIpv6();
                        MGLog.i(TAG, "dnsCache->getIpsByDnsCache - ips: " + ips);
                        // A result starting with a comma, meaning there is no IPv4 part, gets a
                        // leading space.
                        if (ips.length() > 1) {
                            if (ips.startsWith(",")) {
                                ips = " " + ips;
                            }
                            return ips;
                        }
                    }
                }
        }
        MGLog.e(TAG, "dnsCache->getIpsByDnsCache - failed");
        return null;
    }

    @Override
    public boolean setNewGSLBUrl(String newGSLBUrl) {
        return _setNewGSLBUrl(newGSLBUrl);
    }

    /**
     * Null or empty configuration strings are ignored.
     */
    @Override
    public void openDolby(String strParam) {
        if (strParam != null && !strParam.isEmpty()) {
            _openDolby(strParam);
        }
    }

    /**
     * Records lastSwitchTime the same way as selectTrack.
     */
    @Override
    public int setTypeSelected(int trackType, int streamIndex) {
        lastSwitchTime = System.currentTimeMillis();
        return _setTypeSelected(trackType, streamIndex);
    }

    @Override
    public int switchSubtitle(int trackType, int streamIndex) {
        MGLog.i(TAG, "switchSubtitle: " + trackType + ", flag: " + streamIndex);
        lastSwitchTime = System.currentTimeMillis();
        return _SwitchSubtitle(trackType, streamIndex);
    }

    /**
     * 通过切换流类型指令获取对应结果
     */
    @Override
    public int getOperationResultFromSwitchReason(int recipe) {
        return _getOperationResultFromSwitchReason(recipe);
    }
    private static final int FLAG_VALUE_4 = 4;

    private static final int TRACK_TYPE_NONE = 0;
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_EXTRA = 3;

    private static final int EVENT_INFO_BUFFER_START = 10001;
    private static final int EVENT_INFO_BUFFER_END = 10002;
    private static final int EVENT_INFO_SEEK_START = 10003;
    private static final int EVENT_INFO_SEEK_END = 10004;
    private static final int EVENT_INFO_RENDER_START = 10005;
    /**
     * The query type sendAvDiffEvent passes to queryAvDiffBundle.
     */
    private static final int MODE_FIVE = 5;
    private static final int MSG_CODE_231 = 231;
    /**
     * Sum of the durations of stalls longer than one second; subtracted from the live-latency
     * effective time in the chase result.
     */
    private long liveLatencyBase;
    /**
     * Last rate accepted by setPlaybackRate; reported as PlaybackRate in the user operation,
     * duration, stop and playback statistics bundles, while other reports use playbackRate.
     */
    private float playbackRateUserSet;

    @Override
    public void closeDolby() {
        _closeDolby();
    }

    /**
     * Unlike getAudioTracks, this list is neither filtered by the dolby flag nor cached.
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
        // Packs track info into a hex string: multiAudio << 16, total audio << 12, total subtitles
        // << 8, selected audio << 4, selected subtitle. With 3 audio and 2 subtitle tracks, audio
        // stream 1 and subtitle 0, the value is 0x3210, giving 3210. Selections are read only with
        // a dolby track or more than one filtered audio track; a subtitle selection of -1 sets
        // every bit, giving ffffffff.
        int audioIndex = 0;
        int subtitleIndex = 0;
        int multiAudio = 0;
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

    /**
     * Start and end are both the posted time, so the operation has zero length in this report.
     */
    private void sendUserOperationEvent(int interactiveItem, int interactiveResult, long postedTime) {
        if (isSqmEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putInt("MG_MSG_USER_OPERATIION_TYPE", interactiveItem);
            bundle.putInt("MG_MSG_USER_OPERATION_RESULT", interactiveResult);
            putSessionParams(bundle, false);
            putPlayerCommonParams(bundle);
            bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
            bundle.putLong("MG_MSG_USER_OPERATION_START", postedTime);
            bundle.putLong("MG_MSG_USER_OPERATION_END", postedTime);
            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(20000005, bundle);
        }
    }

    /**
     * Builds the periodic report (event 30000006) from native queue and frame statistics plus the
     * per-period counters kept here, then zeroes those counters. For 15 ticks each at 200 KB/s,
     * averageRate reaches 3000 and is reported as 3000 / 15 = 200.
     */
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
            int netWorkStatus = (int) _getPropertyLong(20133, 0);
            MGLog.i(TAG, "++Live  netWorkStatus = " + netWorkStatus + "mPlayType =" + playType);
            long audioCacheDuration = getAudioCachedDuration();
            long videoPktCounts = _getPropertyLong(20014, 0);

            // Packets since the previous report; the first report counts from 0.
            long videoPktPeriodCounts = videoPktCounts - lastVideoPktPeriod;
            lastVideoPktPeriod = videoPktCounts;
            long getLiveLatencyTime = _getPropertyLong(20132, 0);

            String trackInfo = getMultiTrackSignature();
            MGLog.i(TAG, "mMultiAudioTrackDua = " + trackInfo);
            int mediaTrackMask = getTrackSelectionMask();
            // The reported period is the config's value when a config exists, otherwise the local
            // one.
            int playDurationPeriod = this.playDurationPeriod;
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

            // Per-period frame counts: current totals minus those stored at the previous report,
            // after which the totals become the new bases.
            bundle.putLong("DecodeFrame", getDecodeFrame() - decodeFrameBase);
            bundle.putLong("RenderFrame", getRenderFrame() - lastSeekTime);
                    bundle.putLong("audioCacheDuration", audioCacheDuration);
            bundle.putLong("VideoPktPeriodCounts", videoPktPeriodCounts);
            bundle.putLong("liveLatencyEffectiveTime", getLiveLatencyTime);

            decodeFrameBase = getDecodeFrame();
            lastSeekTime = getRenderFrame();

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
            bundle.putInt("isBackground", inBackground);
            bundle.putInt("mediaTrackMask", mediaTrackMask);
            putHttpProxyParams(bundle);
            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            bundle.putString("bufferCaches", averageRateSamples);
            bundle.putString("MultiTrack", trackInfo);
            bundle.putLong("liveLatency", getLiveLatencyTime());
            bundle.putString("canChase", String.valueOf(netWorkStatus));
            boolean enableM3u8Sqm = sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null ? sdkConfig.getPlayerPropertyConfig().enableM3u8Sqm : false;
            bundle.putBoolean("enableM3u8Sqm", enableM3u8Sqm);
            bundle.putString("tsDownloadData", tsDownloadData);
            bundle.putString("m3u8UpdateData", m3u8SegmentLog);
            bundle.putString("m3u8DownloadNum", String.valueOf(m3u8DownloadCount));
            bundle.putString("m3u8UpdateNum", String.valueOf(m3u8ErrorCount));
            bundle.putString("averageRate", String.valueOf(averageRate / 15));
            bundle.putInt("enableM3u8Data", playType);
            bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
            MGLog.i(TAG, "mTsDownloadData = " + tsDownloadData + "mM3u8UpdateData = " + m3u8SegmentLog);
            // These accumulators are reset only here, right after being reported, so each period's
            // logs go into exactly one report.
            tsDownloadData = null;
            m3u8SegmentLog = null;
            m3u8DownloadCount = 0;
            m3u8ErrorCount = 0;
            averageRate = 0;

            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }

            MgPlayerSQM.getInstance().sendEvent(30000006, bundle);
        }
    }

    /**
     * Sent from setDataSource(String), so each new path produces a create event carrying the
     * constructor's timestamp.
     */
    private void sendPlayerCreateEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayerCreateEventToSqm");
            Bundle bundle = new Bundle();
            putPlayerCommonParams(bundle);
            bundle.putLong("Begin", createBeginTime);
            bundle.putString("Result", "0");
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }

            MgPlayerSQM.getInstance().sendEvent(26100000, bundle);
        }
    }
    /**
     * Reported as errorStage and firstRender, suppresses the start command report, and disables
     * the error-code rewrite in the handler's error branch.
     */
    private boolean errorStageFlag;
    /**
     * If action is not "0" when a source is set, the next first render or stop resets it. The
     * current time goes into qualityChangeTime and is sent as Begin, and the first-render report
     * later repeats it as MG_MSG_GETURL_TIME.
     */
    private void sendSetDataSourceEvent(int setDataResult) {
        if (isSqmEnabled()) {
            if (!action.equals("0")) {
                resetActionOnStart = true;
            }
            MGLog.i(TAG, "sendSetDataSourceEventToSqm");
            Bundle bundle = new Bundle();
            qualityChangeTime = System.currentTimeMillis();
            bundle.putLong("Begin", qualityChangeTime);
            bundle.putInt("LaunchID", launchId);
            bundle.putString("sqmCfg", MgPlayerSQM.getInstance().getSqmConfig());
            bundle.putInt("result", setDataResult);
            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
                bundle.putString("MG_MSG_PROPS_CONFIG_STR", sdkConfig.getPlayerPropertyConfig().toString());
            }
            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(30000008, bundle);
        }
    }

    private void sendPlayerStartCmdEvent() {
        if (!errorStageFlag && isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayerStartCmdEventToSqm");
            Bundle bundle = new Bundle();
            bundle.putLong("Begin", System.currentTimeMillis());
            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(26100002, bundle);
        }
    }

    /**
     * Adds native queue sizes and first timestamps, download speed, position and sequence number
     * to a report; shared by the A/V difference reports.
     */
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

        bundle.putInt("DolbyIsOpen", dolbyIsOpen);
        bundle.putLong("VideoThreadMaxInternel", videoThreadMaxInternel);
        bundle.putLong("AudioLatency", AudioLatency);
        bundle.putLong("PlayPos", PlayPos);
        bundle.putLong("playTsSeq", playTsSeq);
        bundle.putInt("DownloadSpeed", downloadSpeed);
        bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
        bundle.putLong("Begin", System.currentTimeMillis());
        bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
        bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
    }

    /**
     * Rewrites numeric index fields as strings under report names. Some names equal their source
     * key (indexSeq, indexBegin, indexEnd, indexVia), so the number is replaced by its string form
     * and a second call on the same bundle would read the default 0 from Bundle.getInt.
     */
    private void fillIndexInfo(Bundle bundle) {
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

    /**
     * Same string conversion for segment downloads; tsBegin, tsEnd, dataSize and tsDuration
     * overwrite their own numeric source keys, so it is meant for one call per bundle.
     */
    private void fillTsInfo(Bundle bundle) {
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
    /**
     * Sends the stored 26100016 bundle, then a fresh A/V difference query as 26100015, and clears
     * the pending flag; if the query returns null the flag stays set.
     */
    private void sendAvDiffEvent(){
        if (avDiffPending && isSqmEnabled()) {
            MGLog.i(TAG, "sendAvDiffEventToSqm");
            Bundle bundle = queryAvDiffBundle(MODE_FIVE);
            if (bundle == null) {
                MGLog.e(TAG, "sendAvDiffEventToSqm bundle == null ");
                return;
            }

            putPlayerCommonParams(lastEventBundle);
            MgPlayerSQM.getInstance().sendEvent(26100016, lastEventBundle);

            putPlayerCommonParams(bundle);
            putSessionParams(bundle, false);
            fillPlaybackStats(bundle);
            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }
            MgPlayerSQM.getInstance().sendEvent(26100015, bundle);
            avDiffPending = false;
        }
    }
    /**
     * Called from stop: a stall still open gets a synthetic 702 end report with endReason 1.
     */
    private void sendBufferEvent(){

        if (bufferEventPending && isSqmEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("endReason", "1");

            sendMediaInfoEvent(702, 0, bundle);
            bufferEventPending = false;
        }else {
            MGLog.d(TAG, "sendBufferToSqm bundle == null");
        }
    }


    /**
     * Final stop report (event 30000005): traffic statistics, data usage since the last report,
     * frame drops, length, quit point, completion and rate, plus the live chase summary.
     */
    private void sendMediaStopEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaStopEventToSqm");
            if (resetActionOnStart) {
                action = "0";
                resetActionOnStart = false;
            }

            Bundle bundle = getTrafficDataStat(true);
            recordDataUsage(bundle, getTotalDataUsage(), getMobileDataUsage());
            bundle.putLong("dropFrame", getFrameDropped());
            bundle.putLong("video_length", getDuration());
            bundle.putLong("quit_point", getCurrentPosition());
            bundle.putBoolean("MG_MSG_IS_COMPLETION", isCompletion);
            bundle.putString("Action", action);
            bundle.putString("PlaybackRate", String.valueOf(playbackRateUserSet));
            // playback did not complete: add this count to the carried-over total
            if (!isCompletion) {
                int FrameWaitingNum = bundle.getInt("27000016");
                accumulatedFieldCount += FrameWaitingNum;
            }
            // report the accumulated total and start over
            bundle.putInt("27000016", accumulatedFieldCount);
            // Example: with 4 in the bundle, an unfinished playback reports 4, while a completed
            // one reports the carried value, here 0.
            accumulatedFieldCount = 0;

            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            putPlayerCommonParams(bundle);
            putHttpProxyParams(bundle);
            putSessionParams(bundle, false);
            fillMediaInfo(bundle);
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());

            if (extraBundle != null) {
                bundle.putAll(extraBundle);
            }
            long liveLatencyCnt = _getPropertyLong(20131, 0);
            long liveLatencyEffectiveTime = _getPropertyLong(20132, 0);
            long watchEffectiveTime =_getPropertyLong(20135, 0);

            // Live-latency time minus stall time, clamped at 0. chaseResult is [chaseCount,
            // liveLatencyBase, count, time]: two long stalls totalling 3500 ms, count 10 and
            // effective time 20000 give [2, 3500, 10, 16500].
            long timeDif = _getPropertyLong(20132, 0) - liveLatencyBase;
            if (timeDif < 0) {
                timeDif = 0;
            }
            String chaseFrameResult = "[" + chaseCount + ", " + liveLatencyBase + ", " +  (int)liveLatencyCnt + ", " + (int)timeDif + "]";
            MGLog.i(TAG, "+++Live chaseFrameResult = " + chaseFrameResult);
            bundle.putLong("liveLatencyCnt", liveLatencyCnt);
            bundle.putLong("liveLatencyEffectiveTime", liveLatencyEffectiveTime);
            bundle.putLong("watchEffectiveTime", watchEffectiveTime);
            bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
            bundle.putString("chaseResult", chaseFrameResult);
            bundle.putLong("cuvaParamErrCnt", _getPropertyLong(20134, 0));
            MgPlayerSQM.getInstance().sendEvent(30000005, bundle);
        }

    }

    /**
     * Sent first in release, with no bundle.
     */
    private void sendPlayerReleaseEvent() {
        if (isSqmEnabled()) {
            MGLog.i(TAG, "sendPlayerReleaseEventToSqm");
            MgPlayerSQM.getInstance().sendEvent(30000007, null);
        }
    }

    /**
     * Replays the held debug bundle as a first-render event (what 3), which runs the whole
     * first-render branch again, including the session update and a new source ID.
     */
    public void sendRestartEvent() {
        sendMediaInfoEvent(3, 0, debugInfos);
    }
    private static final int EVENT_PREPARED = 100;
    private static final int DEFAULT_ERROR_CODE = 20002;
    /**
     * downloadSpeed and the stuckStart cache fields are captured at a stall start (701) and
     * reported at its end (702); recoverTimes sums the 27000016 counts from traffic events.
     */
    private int downloadSpeed;
    private long stuckStartACachems;
    private long stuckStartVCachems;
    private int recoverTimes;

    /**
     * Central SQM report builder for native info events: with SQM on it takes the event's bundle
     * or a new one, adds session fields, adjusts the bundle per event code, then adds common
     * fields and extraBundle and sends it under the same code. Some cases keep state for later
     * events, and a few return without sending.
     */
    private void sendMediaInfoEvent(int what, int arg1, Object obj) {
        if (!isSqmEnabled()) {
            return;
        }

        String infoUid = "";
        MGLog.i(TAG, "sendMediaInfoEventToSqm arg1 == " + what);

        Bundle bundle = toBundle(what, obj);

        // handleNotifyInfoEvent sees the native bundle before any case changes or replaces it.
        handleNotifyInfoEvent(what, bundle);

        //different category for different event
        switch (what) {
            case 3:
                // When the manager finishes a quality switch here, the first-render event is not reported at
                // all.
                if (dataSourceListener != null && dataSourceListener.onSwitchFinished(this)) {
                    return;
                }

                // The decode output info is optional; if the native call throws
                // IllegalStateException the field is sent empty.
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
                hdrType = bundle.getInt("HdrType");
                cuvaType = bundle.getInt("MgCuva");
                MGLog.i(TAG, "deviceHdrInfo =" + deviceInfo.toString());

                updateSessionParams(bundle);
                // A session switch (action "6") ends the report here, after the session update,
                // without sending it.
                if (action.equals("6")) {
                    return;
                }
                // Each reported first render gets a new source ID derived from the current URL.
                generateSourceId(dataSourceUrl);
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));
                bundle.putString("MG_MSG_START_TIME", String.valueOf(bundle.getLong("FirstRenderTime"))); 
                bundle.putString("Begin", String.valueOf(bundle.getLong("FirstRenderTime"))); 
                bundle.putInt("MG_MSG_FFRAME_TIME", firstFrameTime); 
                bundle.putString("MG_MSG_FIRSTV_TIME", String.valueOf(bundle.getLong("FirstRenderTime")));

                // 0 when HTTP DNS is off, 1 when on but no lookup has happened yet in this
                // process, 2 after any lookup.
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

            // Stall start: records the time and context fields that the matching 702 report will
            // carry.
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
                long stuckTime = System.currentTimeMillis() - stuckStartTime;
                int liveLatency = (int) _getPropertyLong(20129, 0L);
                MGLog.i(TAG, "++Live liveLatency = " + liveLatency);
                // Stalls longer than one second count toward the chase summary: a 2500 ms stall
                // adds 1 to chaseCount and 2500 to liveLatencyBase, while an 800 ms stall adds
                // nothing.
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

            // Sub-session connection events refresh the CDN and sub-session addresses.
            case 10108:
            case 10109:
            case 10110:
                updateSubSessionParams(bundle);
                break;

            // Quality switch complete: the native bundle is replaced by quit statistics with
            // action "4", using the session and sub-session cached from the last traffic event.
            case 10301:
                dnsFlag = false;
                bundle = buildPlaybackQuitStat();
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));
                bundle.putString("Session", session);
                bundle.putString("Subsession", subSession);
                fillMediaInfo(bundle);
                putHttpProxyParams(bundle);
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                long latencyCount = _getPropertyLong(20131, 0L);
                long latencyEffectiveTime = _getPropertyLong(20132, 0L);
                long watchEffectiveTime = _getPropertyLong(20135, 0L);
                long effectiveTime = _getPropertyLong(20132, 0L) - liveLatencyBase;
                long nonStuckTime = effectiveTime < 0L ? 0L : effectiveTime;
                String chaseResult = "[" + chaseCount + ", " + liveLatencyBase + ", " + (int) latencyCount + ", " + (int) nonStuckTime + "]";
                MGLog.i(TAG, "+++Live chaseFrameResult switchQuality= " + chaseResult);
                bundle.putLong("liveLatencyCnt", latencyCount);
                bundle.putLong("liveLatencyEffectiveTime", latencyEffectiveTime);
                bundle.putLong("watchEffectiveTime", watchEffectiveTime);
                bundle.putString("protocol", ProtocolUtils.getProtocol(dataSourceUrl));
                bundle.putString("chaseResult", chaseResult);
                break;

            // dnsFlag tells the report whether a quality switch was in progress.
            case 20000001:
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));  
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

            // Data usage since the previous report; the stage, subtitle, HDR and protocol fields
            // are added only when arg1 is non-zero.
            case 20000002:
                recordDataUsage(bundle, getTotalDataUsage(), getMobileDataUsage()); 
                bundle.putString("PlaybackRate", String.valueOf(playbackRate));  
                bundle.putInt("Failed_Detail_Code", arg1); 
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

            // Span from the last track, type or subtitle switch request to now: a switch requested
            // 350 ms earlier reports a 350 ms span.
            case 20000005:
                long recTime = System.currentTimeMillis();
                bundle.putInt("MG_MSG_USER_OPERATIION_TYPE", bundle.getInt("type_index"));  
                bundle.putInt("MG_MSG_USER_OPERATION_RESULT", bundle.getInt("result"));  
                bundle.putString("PlaybackRate", String.valueOf(playbackRate)); 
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

            // Stores playType for later duration and debug reports.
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

            // decodeType becomes 4 once after setDecodeTypeOverride; types 0 and 3 keep the
            // engine's codecInfo, and types 1 and 2 report the static codec name chosen by
            // selectBestCodec.
            case 26100011:
                int vHWDetailCode = bundle.getInt("HWDetailCode");
                int decodeType = bundle.getInt("decodeType");
                if (-1 != decodeTypeOverride) {
                    decodeType = 4;
                    bundle.putString("codecInfo", bundle.getString("codecInfo"));   
                    decodeTypeOverride = -1;
                } else if (decodeType == 0 || decodeType == 3) {
                    bundle.putString("codecInfo", bundle.getString("codecInfo"));
                } else if (decodeType == 1 || decodeType == 2) { 
                    bundle.putString("codecInfo", defaultCodecInfo);
                }
                bundle.putString("decodeType", String.valueOf(decodeType));
                bundle.putString("vHWDetailCode", String.valueOf(vHWDetailCode));
                break;

            // Codec names are appended without a separator, so a then b gives ab; getAudioType
            // searches this text.
            case 26100013:
                codecNames = (codecNames == null ? "" : codecNames) + bundle.getString("codecName");
                bundle.putString("codecName", bundle.getString("codecName"));
                bundle.putString("softHard", String.valueOf(bundle.getInt("softHard", 0)));
                bundle.putString("inputFrame", String.valueOf(bundle.getInt("inputFrame", 0)));
                bundle.putString("frameType", String.valueOf(bundle.getInt("frameType")));
                break;

            // Sends the held 26100016 bundle first, then this event with playback statistics.
            case 26100015:
                putPlayerCommonParams(lastEventBundle);
                MgPlayerSQM.getInstance().sendEvent(26100016, lastEventBundle);
                fillPlaybackStats(bundle);
                break;

            // Held back, not sent: the bundle is stored with proxy, playback statistics and the
            // low-latency flag, and the method returns before the common send.
            case 26100016:
                int lowLatency = this.lowLatency ? 1 : 0;
                putHttpProxyParams(bundle);
                fillPlaybackStats(bundle);
                bundle.putInt("lowLatency", lowLatency);
                lastEventBundle = bundle;
                return;

            case 26100017:
                bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                bundle.putString("ip_address", bundle.getString("ip_address"));
                bundle.putString("httpResponse", bundle.getString("header"));
                bundle.putString("keepAlive", String.valueOf(bundle.getInt("keepAlive")));
                bundle.putString("httpUrl", bundle.getString("URL"));
                // There is intentionally no break: connection events 26100017 and 26100021 both
                // end in setCdnIp.
                putHttpProxyParams(bundle);
                // falls through
            case 26100021:
                setCdnIp(bundle);
                break;

            // Seek details are turned into strings for the report.
            case 26100024:
                putSeekInfo(bundle);
                break;

            // Appends [seq, consume, retry, status, httpCode, XCache] to the playlist log, such as
            // [12, 85, 0, 1, 200, x]; status 2 counts as an error. A non-zero indexErr adds a full
            // error description under code 10010228.
            case 26100026:
                int indexSeq = bundle.getInt("indexSeq");
                long updateConsume = bundle.getLong("updateConsume");
                int m3uIsRetry = bundle.getInt("m3uIsRetry");
                int m3uStatus = bundle.getInt("m3uStatus");
                long httpCode = bundle.getLong("httpCode");
                String xCache = bundle.getString("XCache");
                m3u8DownloadCount++;
                if (m3uStatus == 2) {
                    m3u8ErrorCount++;
                }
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
                // With stuck reporting on, the index download fields are also added in string
                // form.
                if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig().enableStuckSqm) {
                    bundle.putBoolean("enableStuckSqm", sdkConfig.getPlayerPropertyConfig().enableStuckSqm);
                    bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                    bundle.putString("PlayerID", playerId); 
                    fillIndexInfo(bundle);
                }
                break;

            // Appends [seq, consume, size, retry, cdnIp, reason, httpCode, XCache] to the segment
            // log for the next duration report.
            case 26100027:
                int tsSeq = bundle.getInt("tsSeq");
                long tsDownConsume = bundle.getLong("tsDownConsume");
                int dataSize = bundle.getInt("dataSize");
                int tsRetryFlag = bundle.getInt("tsRetryFlag");
                String tsCdnIp = bundle.getString("tsCdnIp");
                String tsErrReason = bundle.getString("tsErrReason");
                long tsHttpCode = bundle.getLong("httpCode");
                String tsXCache = bundle.getString("XCache");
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

            // recoverTimes accumulates the count reported by each traffic event.
            case 27000000:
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
        // Every case that reaches this point is sent under its own event code with common fields
        // and extraBundle added last.
        putPlayerCommonParams(bundle);
        if (null != extraBundle) {
            bundle.putAll(extraBundle);
        }
        MgPlayerSQM.getInstance().sendEvent(what, bundle);
    }

    /**
     * Converts seek details to strings, keeping SeekInBuffer numeric.
     */
    private void putSeekInfo(Bundle bundle) {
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
     * FastPlay is "1" when a CDN hostname is configured, else "0".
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

    private static final int MSG_PLAYBACK_COMPLETE = 2;
    private static final int ERROR_CODE_PLAYBACK = 20013;
    private static final int MSG_BUFFERING_UPDATE = 3;
    private static final int MSG_SEEK_COMPLETE = 4;
    private static final int MSG_SET_VIDEO_SIZE = 5;
    private static final int MSG_CUSTOM_EVENT = 98;
    private static final int MSG_TIMED_TEXT = 99;
    private static final int MSG_ERROR = 100;
    private static final int MSG_EXTRA_EVENT = 231;
    private String sourceId;
    private String subSessionServiceUrl;
    private long lastMobileDataUsage;
    private long lastWifiDataUsage;

    /**
     * Error report under a fixed Error_Code, with the caller's detail code and common info, sent
     * as SQM event 100.
     */
    private void sendErrorEventWithCode(Bundle bundle, int common_info, int error_code) {
        bundle.putInt("Error_Code", 10005714);
        bundle.putInt("Failed_Detail_Code", error_code);
        bundle.putString("PlaybackRate", String.valueOf(this.playbackRate));
        bundle.putInt("mg_err_level", Integer.parseInt("2"));
        bundle.putString("Common_Info", String.valueOf(common_info));
        this.fillMediaInfo(bundle);
        this.putHttpProxyParams(bundle);
        this.putFastPlayParam(bundle);
        this.putPlayerCommonParams(bundle);
        bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
        bundle.putInt("errorStage", this.errorStageFlag?1:0);
        MgPlayerSQM.getInstance().sendEvent(100, bundle);
    }

    /**
     * Acts only while a plain proxy is used: for requests that are not playlists (.m3u8?), the
     * connection address becomes cdnIp when it is at least 7 characters long and not the loopback
     * address.
     */
    private void setCdnIp(Bundle bundle) {
        String sessionServiceUrl = bundle.getString("URL");
        MGLog.i(TAG, "node_ip mProxySubSessionServiceUrl = " + sessionServiceUrl);
        if(this.httpProxyUsed) {
            if(sessionServiceUrl != null && !sessionServiceUrl.contains(".m3u8?")) {
                this.proxyCdnIp = bundle.getString("ip_address");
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

    /**
     * Traffic events (27000000) carry their own session keys, which are read and cached; every
     * other event takes the session from the engine.
     */
    private void handleNotifyInfoEvent(int errorCode, Bundle bundle) {
        if(27000000 == errorCode) {
            this.putSessionParams(bundle, true);
        } else {
            this.putSessionParams(bundle, false);
        }
    }

    /**
     * Applies a pending action reset, then, if the bundle has a session, consumes the one-shot
     * flags: live seek gives action "1" and session switch "6"; when both are set, "6" wins
     * because it is applied second.
     */
    private void updateSessionParams(Bundle bundle) {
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
     * A Bundle is used as given, so later changes write into the same object the event carried;
     * anything else yields an empty bundle.
     */
    private Bundle toBundle(int arg1, Object obj) {
        if(obj instanceof Bundle) {
            MGLog.i(TAG, "arg1 === " + arg1 + " , obj instanceof Bundle");
            return (Bundle) obj;
        }

        MGLog.i(TAG, "arg1 === " + arg1 + " , new Bundle");
        return new Bundle();
    }

    /**
     * arg1 0 marks the playback complete for the stop report; the report carries the data usage
     * since the previous report.
     */
    private void sendPlaybackCompleteEvent(int errorCode) {
        if(this.isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaPlayBackCompleteEventToSqm");
            if(errorCode == 0) {
                this.isCompletion = true;
            }

            Bundle extra = new Bundle();
            extra.putString("PlayerID", this.playerId);
            this.recordDataUsage(extra, this.getTotalDataUsage(), this.getMobileDataUsage());
            extra.putBoolean("MG_MSG_IS_COMPLETION", this.isCompletion);
            if(this.extraBundle != null) {
                extra.putAll(this.extraBundle);
            }

            MgPlayerSQM.getInstance().sendEvent(2, extra);
        }

    }

    /**
     * Error report with the given codes plus session, media, proxy and HDR fields, sent as SQM
     * event 100.
     */
    private void sendMediaErrorEvent(int mgcode, int failedDetailCode, Bundle bundle) {
        if(this.isSqmEnabled()) {
            MGLog.i(TAG, "sendMediaErrorEventToSqm");
            bundle.putInt("Error_Code", mgcode);
            bundle.putInt("Failed_Detail_Code", failedDetailCode);
            bundle.putString("PlaybackRate", String.valueOf(this.playbackRate));
            bundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
            bundle.putInt("multiSubtitleType", this.multiSubtitleType);
            String protocol = ProtocolUtils.getProtocol(this.dataSourceUrl);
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
            int networkIp = bundle.getInt("IpType");
            bundle.putInt("IpType", networkIp);
            MgPlayerSQM.getInstance().sendEvent(100, bundle);
        }

    }

    /**
     * Reads the proxy from the config; called from message 600 after a proxy failure.
     */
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

            MgPlayerSQM.getInstance().sendEvent(600, bundle);
        }

    }

    public void setSessionSwitchFlag(boolean sessionSwitchFlag) {
        this.sessionSwitchFlag = sessionSwitchFlag;
    }

    /**
     * Host part of the URL, or an empty string when it does not parse.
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

    /**
     * Result is 0 when addresses came back and -1 otherwise, as decided in handler message 10002.
     */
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

            MgPlayerSQM.getInstance().sendEvent(26100020, extra);
        }

    }

    /**
     * Adds media type and codec details for the selected video and audio tracks. The type is AV,
     * Video or Audio by which lists exist; AV with a positive 27000019 value becomes
     * AV_<audio>A_<subs>S, such as AV_2A_1S. With neither list nothing is added. Any exception is
     * printed and leaves the bundle as filled so far.
     */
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

            if(videoTracks == null && audioTracks == null) {
                return;
            }

            if("AV".equals(mediaType) && item.getInt(String.valueOf(27000019)) > 0) {
                mediaType = "AV_" + audioTracks.length + "A_" + (subTracks != null?subTracks.length:0) + "S";
            }

            MGLog.i(TAG, "getMediaInfo: type = " + mediaType);
            item.putString("MG_MSG_MEDIA_INFO_TYPE", mediaType);
            if(videoTracks != null && videoTracks.length > 0) {
                int videoIndex = this.getSelectedTrack(0);
                MGLog.i(TAG, "videoSelectedIndex == " + videoIndex);
                // A selected stream number past the end of the video list is clamped to the last
                // track: index 5 with 3 tracks reads track 2.
                if(videoIndex != 0 && videoIndex >= videoTracks.length) {
                    videoIndex = videoTracks.length - 1;
                }

                item.putString("MG_MSG_MEDIA_INFO_VIDEO_CODEC", videoTracks[videoIndex].getCodecName());
                item.putString("MG_MSG_MEDIA_INFO_VIDEO_RESOLUTION", videoTracks[videoIndex].getVideoResolution());
                item.putString("MG_MSG_MEDIA_INFO_VIDEO_FRAMERATE", videoTracks[videoIndex].getVideoFrameRate());
                item.putInt("MG_MSG_MEDIA_INFO_VIDEO_BITRATE", this.getVideoBitrate() / 1000);
                item.putInt("MG_MSG_MEDIA_INFO_VIDEO_ROTATION", videoTracks[videoIndex].getRotation());
            }

            // The selected audio stream index is mapped to its position in the filtered list; if
            // it is not found, the first track is used.
            if(audioTracks != null) {
                int audioIndex = this.getSelectedTrack(1);
                MGLog.i(TAG, "audioSelectedIndex == " + audioIndex);
                int audioPos = 0;
                for (int i = 0; i < audioTracks.length; i++) {
                    if (audioTracks[i].getTrackIndex() == audioIndex) {
                        audioPos = i;
                        break;
                    }
                }
                audioIndex = audioPos;

                item.putString("MG_MSG_MEDIA_INFO_AUDIO_CODEC", audioTracks[audioIndex].getCodecName());
                item.putInt("MG_MSG_MEDIA_INFO_AUDIO_CHANNELS", audioTracks[audioIndex].getAudioChannels());
                item.putInt("MG_MSG_MEDIA_INFO_AUDIO_SAMPLERATE", audioTracks[audioIndex].getAudioSampleRate());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Remembers the address of the last non-playlist request (at least 7 characters, not loopback)
     * and the last request URL, then sets cdnIp to the proxy address when a plain proxy is used,
     * otherwise to that remembered address.
     */
    private void updateSubSessionParams(Bundle bundle) {
        String sessionServiceUrl = bundle.getString("http_request");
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

        if(this.httpProxyUsed) {
            if(!TextUtils.isEmpty(this.proxyCdnIp) && this.proxyCdnIp.length() >= 7 && !this.proxyCdnIp.equals("127.0.0.1")) {
                this.cdnIp = this.proxyCdnIp;
            }
        } else if(!TextUtils.isEmpty(this.subSessionIp)) {
            this.cdnIp = this.subSessionIp;
        }

        MGLog.i(TAG, "node_ip  getSubSessionParams " + this.cdnIp + "flag=" + this.httpProxyUsed + "proxy cdnIp: " + this.proxyCdnIp + "not proxy: " + this.subSessionIp);
    }

    /**
     * useHttpProxy is "1" when a non-empty proxy is configured.
     */
    private void putHttpProxyParams(Bundle bundle) {
        String httpProxy = "";
        if(sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
            httpProxy = sdkConfig.getPlayerPropertyConfig().httpProxy;
        } else {
            MGLog.e(TAG, "getHttpProxyParam: mSdkConfig =" + sdkConfig);
        }

        String useHttpProxy = "1";
        if(TextUtils.isEmpty(httpProxy)) {
            useHttpProxy = "0";
        }

        bundle.putString("httpProxy", httpProxy);
        bundle.putString("useHttpProxy", useHttpProxy);
    }

    /**
     * Adds identity and network fields; CurNetType uses the numbering of getNetworkType.
     */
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

    /**
     * Host part of the URL, or null when it does not parse.
     */
    private void putHostName(String url, Bundle bundle) {
        try {
            String host = new URL(url).getHost();
            MGLog.i(TAG, "hostName = " + host);
            bundle.putString("hostName", host);
        } catch (MalformedURLException ex) {
            bundle.putString("hostName", null);
            MGLog.e(TAG, "hostName = null");
        }
    }

    /**
     * Session comes from the bundle's 27000010 and 27000011 keys (also cached in session and
     * subSession for the quality-switch report) or from the engine; empty values fall back to the
     * defaults from addSQMParameter.
     */
    private void putSessionParams(Bundle bundle, boolean isMessage) {
        if(bundle == null) {
            return;
        }
        String session, subSession;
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
     * Quit statistics for a quality switch: traffic statistics, action "4", and the carried
     * frame-waiting count added to the bundle's own count before the carried value is reset.
     */
    private Bundle buildPlaybackQuitStat() {
        Bundle trafficDataStat = this.getTrafficDataStat(true);
        trafficDataStat.putLong("dropFrame", this.getFrameDropped());
        trafficDataStat.putString("Action", "4");
        trafficDataStat.putLong("video_length", this.getDuration());
        trafficDataStat.putLong("quit_point", this.getCurrentPosition());
        trafficDataStat.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
        trafficDataStat.putInt("27000016", trafficDataStat.getInt("27000016") + this.accumulatedFieldCount);
        this.accumulatedFieldCount = 0;
        return trafficDataStat;
    }

    /**
     * The source ID is the result of RSAUtil.encrypt on the URL plus _ and the current time in ms,
     * so each call gives a new ID; a null or empty URL gets a fixed marker.
     */
    private void generateSourceId(String url) {
        if(!TextUtils.isEmpty(url)) {
            this.sourceId = RSAUtil.encrypt(url) + "_" + System.currentTimeMillis();
        } else {
            this.sourceId = "invalidate_sourceId";
        }
    }

    // Puts the mobile and wifi data used since the previous call into the bundle.
    private void recordDataUsage(Bundle bundle, long totalDataUsage, long mobileDataUsage) {
        // Example: total 10000 and mobile 4000 give Wi-Fi 6000; with 3000 and 5000 stored by the
        // previous call, both increments are 1000. A counter lower than before reports 0.
        MGLog.i(TAG, "recordDataUsage: totalDataUsage = " + totalDataUsage + ", mobileDataUsage = " + mobileDataUsage);
        long wifiDataUsage = totalDataUsage - mobileDataUsage;
        if(wifiDataUsage < 0L) {
            MGLog.e(TAG, "recordDataUsage: wifi data usage is negative");
            wifiDataUsage = 0L;
        }

        long mobileIncrement = mobileDataUsage >= this.lastMobileDataUsage ? mobileDataUsage - this.lastMobileDataUsage : 0L;
        long wifiIncrement = wifiDataUsage >= this.lastWifiDataUsage ? wifiDataUsage - this.lastWifiDataUsage : 0L;
        this.lastMobileDataUsage = mobileDataUsage;
        this.lastWifiDataUsage = wifiDataUsage;
        bundle.putLong("MG_MSG_MOBILE_DATA_USAGE", mobileIncrement);
        bundle.putLong("MG_MSG_WIFI_DATA_USAGE", wifiIncrement);
    }

    /**
     * Bytes received and sent by this app's uid.
     */
    private long getTotalDataUsage() {
        return android.net.TrafficStats.getUidRxBytes(android.os.Process.myUid()) + android.net.TrafficStats.getUidTxBytes(android.os.Process.myUid());
    }

    /**
     * Device-wide mobile bytes received and sent.
     */
    private long getMobileDataUsage() {
        return android.net.TrafficStats.getMobileRxBytes() + android.net.TrafficStats.getMobileTxBytes();
    }

    public void addUserBehaviorLog(String log) {
        MGLog.i(TAG, "addUserBehaviorLog:" + log);
    }

    /**
     * Set from info 26100004 when a domain's addresses are cached.
     */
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

    /**
     * 51000 when any reported codec name contains avs3p3_3d_audio, otherwise 0.
     */
    public int getAudioType() {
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

    /**
     * Numbered property accessors used throughout; the second argument is the default.
     */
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

    /**
     * Returns a result code that setDataSource(String) reports to SQM.
     */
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

    /**
     * deselectTrack treats a non-negative result as success.
     */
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

    /**
     * Receives the WeakReference that the static callbacks later get back.
     */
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

    private static final int AI_FORMAT_ID = 909203026;

    /**
     * Maps headset changes to the output endpoint. Bluetooth: the headset profile's connection
     * state 0 (disconnected) selects 1 and 2 (connected) selects 2; intermediate states are
     * ignored. Exceptions from setDolbyEndpoint are printed and swallowed.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            MGLog.d(TAG, "[HeadsetReceiver] action = " + action);
            if (action == null) {
                return;
            }

            // 处理蓝牙连接状态
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
                int bluetoothState = btAdapter.getProfileConnectionState(1);
                MGLog.d(TAG, "[HeadsetReceiver] bluetoothState = " + bluetoothState);
                switch (bluetoothState) {
                    case 0: {
                        try {
                            setDolbyEndpoint(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        try {
                            setDolbyEndpoint(2);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // 处理有线耳机的插拔事件
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                if (!intent.hasExtra("state")) {
                    MGLog.d(TAG, "[HeadsetReceiver][Headset] no state extra");
                    return;
                }
                int headsetState = intent.getIntExtra("state", -1);
                MGLog.d(TAG, "[HeadsetReceiver] headsetState = " + headsetState);
                // Shifting by one maps state 0 (unplugged) to endpoint 1 and state 1 (plugged) to
                // endpoint 2; the -1 default lands in the default branch.
                switch (headsetState + 1) {
                    case 1: {
                        try {
                            setDolbyEndpoint(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        try {
                            setDolbyEndpoint(2);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    default:
                        MGLog.d(TAG, "[HeadsetReceiver][Headset] unknown state");
                        break;
                }
            }
        }
    }

    /**
     * Dispatches messages on the looper chosen in initPlayer. It holds the player weakly and drops
     * messages once the player is gone or has no native handle; each message is bracketed by the
     * NBSRunnableInspect hooks, with the post hook in finally so early returns still run it.
     */
    @NBSInstrumented
    private static class PlayerEventHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private final WeakReference<MGMediaPlayer> playerRef;

        PlayerEventHandler(MGMediaPlayer mp, Looper looper) {
            super(looper);
            this.playerRef = new WeakReference<>(mp);
        }

        @SuppressWarnings({ "deprecation", "RawTypeCanBeGeneric" })
        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInspect nbsHandler = this.nbsHandler;
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            try {
                MGMediaPlayer player = playerRef.get();
                if (player == null || player.mNativeMediaPlayer == 0) {
                    MGLog.e(TAG, "handleMessage: player is null");
                    return;
                }
                switch (msg.what) {
                    // Prepared: starts the tick timer if it is not already running, then notifies
                    // listeners.
                    case 1:
                        player.preparedTimeMs = System.currentTimeMillis();
                        MGLog.i(TAG, "handleMessage: MEDIA_PREPARED msg.arg1 = " + msg.arg1 + " SDK处理prepare时间:" + System.currentTimeMillis());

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

                    // The completion report goes to SQM before listeners are told.
                    case 2:
                        MGLog.d(TAG, "handleMessage: MEDIA_PLAYBACK_COMPLETE");
                        player.sendPlaybackCompleteEvent(msg.arg1);
                        player.notifyCompletion(msg.arg1);
                        return;
                    case 10001:
                        MGLog.i(TAG, "handleMessage: MEDIA_SET_VIDEO_SAR");
                        // Only the sample aspect ratio changes here, and the stored display pair
                        // is passed along, so listeners always get all four values.
                        player.videoSarNum = msg.arg1;
                        player.videoSarDen = msg.arg2;

                        player.notifyVideoSizeChanged(player.videoWidth, player.videoHeight, player.videoSarNum, player.videoSarDen);
                        return;

                    case MEDIA_SET_VIDEO_SIZE:
                        MGLog.i(TAG, "handleMessage: MEDIA_SET_VIDEO_SIZE");
                        player.videoWidth = msg.arg1;
                        player.videoHeight = msg.arg2;

                        // The last two arguments here are the decoded size from event 10001, not a
                        // sample aspect ratio.
                        player.notifyVideoSizeChanged(player.videoWidth, player.videoHeight, player.decodedWidth, player.decodedHeight);
                        return;
                    case MEDIA_BUFFERING_UPDATE:
                        // Buffering percent is clamped: 120 becomes 100 and -5 becomes 0.
                        int percent = msg.arg2 >= 0 ? msg.arg2 : 0;
                        player.notifyBufferingUpdate(percent > 100 ? 100 : percent);
                        return;

                    case 10002: {
                        // HTTP DNS 解析结果
                        Bundle data = msg.getData();
                        // The result is carried in getData rather than obj; a lookup from 1000 to
                        // 1150 ms adds 150 ms to dnsConsumeMs.
                        String host = data.getString("host");
                        String ips = data.getString("ips");
                        long beginTimeMs = data.getLong("beginTimeMs");
                        long endTimeMs = data.getLong("endTimeMs");
                        int reqType = data.getInt("httpDnsReqType");
                        player.dnsConsumeMs = player.dnsConsumeMs + (int) (endTimeMs - beginTimeMs);
                        player.sendHttpDnsEvent(host, ips, beginTimeMs, endTimeMs, reqType, ips != null ? 0 : -1);
                        return;
                    }

                    case 100: {
                        Bundle bundle = player.toBundle(msg.arg1, msg.obj);
                        MGLog.e(TAG, "handleMessage: MEDIA_ERROR msg.arg1 = " + msg.arg1 + ", msg.arg2 = " + msg.arg2 + ", level: " + bundle.getInt("mg_err_level"));
                        // Without a player listener the branch returns before anything else,
                        // including SQM reporting and the address-family change.
                        if (null == player.playerListener) {
                            return;
                        }

                        Map<String, String> dataSource = player.parseUrlParams(player.dataSourceUrl);
                        String strtStr = null;
                        String endStr = null;
                        if (dataSource != null) {
                            strtStr = dataSource.get("playbackbegin");
                            endStr =  dataSource.get("playbackend");
                        }
                        // Span of the playback window in the URL: playbackbegin=1000 and
                        // playbackend=61000 give 60000, above the default threshold 40000, so
                        // error 10010226 is reported as 80000667.
                        long duration = 0;
                        if (strtStr != null  && endStr != null) {
                            duration = Math.abs(Long.valueOf(endStr) - Long.valueOf(strtStr));
                        }
                        // 回看区间超过阈值时改写错误码
                        if (msg.arg1 == 10010226 && !player.errorStageFlag && duration > player.bufferDuration) {
                            // If the error listeners do not handle the error, it is reported as
                            // completion with the same code.
                            if (!player.notifyError(80000667, msg.arg2)) {
                                player.notifyCompletion(80000667);
                            }
                        } else if (msg.arg1 != 10010231 && msg.arg1 != 10000111) {
                            if (!player.notifyError(msg.arg1, msg.arg2)) {
                                player.notifyCompletion(msg.arg1);
                            }
                        }

                        if (msg.arg1 == 10010231 && sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null &&
                                (sdkConfig.getPlayerPropertyConfig().addrFamilyPriority == 4 ||
                                        sdkConfig.getPlayerPropertyConfig().addrFamilyPriority == 0)) {
                            sdkConfig.getPlayerPropertyConfig().addrFamilyPriority = 2;
                            addrFamilyPriorityOverride = 2;
                        }

                        if (msg.obj instanceof Bundle) {
                            Bundle bundle1 = (Bundle)msg.obj;
                            int level = bundle1.getInt("mg_err_level");
                            // 回看区间超过阈值时改写错误码
                            if (msg.arg1 == 10010226 && !player.errorStageFlag && duration > player.bufferDuration) {
                                player.notifyErrorDetail(80000667, msg.arg2, Integer.valueOf("4"));
                            } else if (msg.arg1 != 10010231) {
                                player.notifyErrorDetail(msg.arg1, msg.arg2, level);
                            }
                            MGLog.d(TAG, " extraInt=" + bundle1.getInt("ExtraInt") +
                                    " detaildec=" + bundle1.getString("Failed_Detail_Des"));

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

                                player.firstVideoRenderMs = bundle != null ? bundle.getInt("FirstVideoRenderMS") : 0;

                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_VIDEO_RENDING_START msg.arg2" + msg.arg2 + ", player.mDataSource = " + player.dataSourceUrl);

                                player.setFirstVideoRendered(true);

                                break;
                            }
                            case 701: {
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_BUFFERING_START");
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
                                MGLog.i(TAG, "handleMessage: MEDIA_INFO_LIVE_SWITCH_COMPLETE cost:" + (System.currentTimeMillis() - player.lastSwitchTime));
                                break;

                            case 10301:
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
                                player.notifyManagerPrepared(msg.arg1, msg.arg2);
                                break;

                            case 20000003:
                                MGLog.d(TAG, "handleMessage: MG_MEDIA_INFO_REQ_RECONNECT");
                                player.notifyManagerInfo(msg.arg1, msg.arg2);
                                break;

                            case 20000002:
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
                                    data.setLastTime(System.currentTimeMillis());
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
                                    dnsCacheMap.put(domain, data);
                                    MGLog.w(TAG, "dnsCache->setIpsByCache - dnsCacheBean:" + new Gson().toJson(dnsCacheMap));
                                } else {
                                    MGLog.w(TAG, "dnsCache->setIpsByCache - domain:" + domain + ",dnsCache:" + dnsCache);
                                    return;
                                }

                                break;
                            }
                            case AUDIO_RENDERING_START_CODE: {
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
                                    player.action = String.valueOf(trafficBundle.getInt("27000018"));
                                }
                                break;
                            }
                            default:
                                return;
                        }

                        player.notifyInfo(msg.arg1, msg.arg2);
                        return;
                    }
                    case 230: {
                        try {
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
                            player.notifyTimedText(null);
                        } else {
                            byte[] data = (byte[])msg.obj;
                            String text = "";
                            try {
                                text = new String(data, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            player.notifyTimedText(new MGTimedText(new Rect(0, 0, 1, 1), text));
                        }
                        return;
                    }
                    case 98: {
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
                        player.cdnIp = cdnIp;
                        MGLog.i(TAG,"MG_MEDIA_CDNIP_CHANGE cdnIP:"+cdnIp);
                        // The callback depends on the config flag, but cdnIp is updated whatever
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
                        player.putSessionParams(msgBundle, false);
                        msgBundle.putString("MG_MSG_PLAYER_VERSION", MGVersion.playerVersion());
                        msgBundle.putString("PlayerID", player.playerId);
                        msgBundle.putString("firstRender", player.errorStageFlag ? "1" : "0");
                        player.putHttpProxyParams(msgBundle);
                        player.putPlayerCommonParams(msgBundle);

                        if (player.extraBundle != null) {
                            msgBundle.putAll(player.extraBundle);
                        }

                        MgPlayerSQM.getInstance().sendEvent(MEDIA_DEBUG_TRACE, msgBundle);

                        return;
                    }
                    case 750: {
                        final Bundle msgObjBundle1 = (Bundle)msg.obj;
                        int subType1 = msgObjBundle1.getInt("subType");
                        int tsSeq = msgObjBundle1.getInt("tsSeq");
                        int seekAfter = msgObjBundle1.getInt("seekAfter");
                        MGLog.i(TAG, "MEDAI_STREAM_CHECK : subType=" + subType1 + " tsSeq=" + tsSeq + " seekAfter" + seekAfter);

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
                        player.notifyInfo(msg.what, msg.arg2);
                        player.seekPos = String.valueOf(msg.arg1);
                        if (player.extraBundle != null) {
                            errSlgbundle.putAll(player.extraBundle);
                        }

                        player.sendMediaInfoEvent(msg.what, msg.arg2, errSlgbundle);
                        return;
                    }
                    case 28000000:
                        player.notifyBitrateChangeRequest(msg.arg1, msg.arg2);
                        return;
                    case 30000009:
                        player.extraBundle = (Bundle)msg.obj;
                        MGLog.i(TAG, "sqmbundlemsg.obj = " + msg.obj);
                        return;
                    case MSG_RESET_AUDIO_RENDER: {
                        player.notifyAudioRenderData((byte[])msg.obj);
                        player._resetAudioRenderCallback();
                        return;
                    }

                    case 500:
                        MGLog.i(TAG, "MEDIA_DOT_INFO endTime: " + msg.arg2);
                        if (msg.arg1 != 0) {
                            return;
                        }
                        synchronized (player.dotInfoLock) {
                            if (player.dotInfoList != null) {
                                if (player.dotInfoList.size() == 0) {
                                    if (player.playerListener != null) {
                                        MGLog.i(TAG, "MEDIA_DOT_INFO onDotSeekComplete");
                                        player.playerListener.onDotSeekComplete(player);
                                    }
                                } else {
                                    player.dotInfoList.size();
                                    player.setEndDotPoint(-1L);
                                    player.seekTo(player.dotInfoList.get(0).beginInMs);
                                    player.setEndDotPointAfterSeekMs(player.dotInfoList.get(0).endInMs);
                                    player.dotInfoList.remove(0);
                                }
                            }
                        }
                        return;
                    case 600: {
                        // Without a listener it returns before httpProxyUsed is touched.
                        MGLog.i(TAG, "handleMessage: MEDIA_HTTP_PROXY_FAILED msg.arg1 = " + msg.arg1 + ", msg.arg2 = " + msg.arg2);
                        if (null == player.playerListener) {
                            return;
                        }

                        Bundle bundle = (Bundle)msg.obj;
                        if (bundle != null) {
                            String httpProxyUrl = bundle.getString("URL");
                            int errNum = bundle.getInt("httpProxyError");
                            MGLog.i(TAG, "node_ip url =" + httpProxyUrl + "error =" + errNum);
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
                NBSRunnableInspect nbsHandler1 = this.nbsHandler;
                if (nbsHandler1 != null) {
                    nbsHandler1.sufRunMethod();
                }
            }
        }
    }

    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SET_VIDEO_SIZE = 5;
    private static final int MEDIA_SEI_EXT_INFO = 231;
    private static final int MEDIA_DEBUG_TRACE = 700;
    private static final int MSG_RESET_AUDIO_RENDER = 401;

    private static final int MSG_MAGIC_G = 842094169;
}
