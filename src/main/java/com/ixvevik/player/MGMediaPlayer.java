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
    private static final int PLAY_DURATION_EVENT_WHAT = 100000;
    private static final int CODE_30000009 = 30000009;
    private static String selectedMime;
    private static int selectedProfile;
    private static int selectedLevel;
    private static String defaultCodecInfo;
    private static boolean codecSelected;
    private static final String INVALIDATE_SOURCE_ID_KEY = "invalidate_sourceId";
    private static final String NETWORK_NAME_WIFI = "WIFI";
    private static final String NETWORK_NAME_MOBILE = "MOBILE";
    private static final String NETWORK_NAME_ETHERNET = "Ethernet";
    private static final int NETWORK_TYPE_NONE = 0;
    private static final int NETWORK_TYPE_WIFI = 1;
    private static final int NETWORK_TYPE_MOBILE = 2;
    private static final int NETWORK_TYPE_ETHERNET = 3;
    private static final String DEFAULT_IP_LIST = "203.0.113.1;203.0.113.2;203.0.113.3;203.0.113.4;203.0.113.5;203.0.113.6;203.0.113.7;203.0.113.8;203.0.113.9;203.0.113.10,203.0.113.11;203.0.113.12;203.0.113.13;203.0.113.14";
    private static final String DEFAULT_HOST_LIST = "cdn1.example;cdn2.example,cdn3.example";
    private static Context appContext;
    private static MGPlayerConfig sdkConfig;
    private static final float LIMIT_50 = 50.0F;
    private static final float LIMIT_60 = 60.0F;
    private static final float LIMIT_3 = 3.0F;
    private static final float LIMIT_2 = 2.0F;
    private static final float LIMIT_1 = 1.0F;
    private static boolean dnsInitialized;
    private static boolean hasDnsIps;
    private static String dnsIps;
    private static String defaultProtocol = "Https";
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
    private static final HashMap<String, DnsCacheEntry> dnsCacheMap;
    private static int addrFamilyPriorityOverride;
    private int videoWidth;
    private int videoHeight;
    private int videoSarNum;
    private int videoSarDen;
    private PlayerEventHandler eventHandler;
    private String dataSourceUrl;
    private String dataSourceHeaders;
    private ITrackInfo[] videoTrackInfos;
    private ITrackInfo[] audioTrackInfos;
    private ITrackInfo[] subtitleTrackInfos;
    private SurfaceTexture surfaceTexture;
    private SurfaceTextureHost surfaceHolder;
    private TextureView textureView;
    private Bundle lastEventBundle;
    private DataUsageReceiver networkReceiver;
    private HeadsetPlugReceiver headsetReceiver;
    private int errorReason;
    private int playType;
    private int inBackground;
    private int firstFrameTime;
    private int averageRate;
    private boolean lowLatency;
    private boolean resetActionOnStart;
    private boolean liveSeekEnabled;
    private boolean sessionSwitchFlag;
    private boolean isCompletion;
    private int chaseCount;
    private String cdnIp;
    private boolean pendingSeek;
    private long qualityChangeTime;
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
    private int firstVideoRenderStatus;
    private int m3u8DownloadCount;
    private String currentDomain;
    private String tsDownloadData;
    private String cdnHost;
    private String m3u8SegmentLog;
    private long bufferStartTime;
    private long bufferEndTime;
    private long totalBufferTime;
    private long lastBufferTime;
    private long lastProgressTime;
    private String subSessionIp;
    private String averageRateSamples;
    private int m3u8ErrorCount;
    private int playTsSeq;
    private int streamType;
    private int retryCount;
    private String serverIp;
    private Bundle debugInfos;
    private int mListenerContext;
    private long mNativeMediaDataSource;
    private long mNativeMediaPlayer;
    private int mNativeSurfaceTexture;
    public final int MEDIA_FLAG_NONE;
    public final int MEDIA_FLAG_ONE;
    public final int MEDIA_FLAG_TWO;
    public final int MEDIA_FLAG_THREE;
    public final int MEDIA_FLAG_FOUR;
    private int bufferPercent;
    private long lastDownloadBytes;
    private long lastDownloadTime;
    private IMGPlayerListener playerListener;
    private MGBasePlayerListener baseListener;
    private PlayerManagerListener dataSourceListener;
    private String playerId;
    private boolean isFirstVideoRendered;
    private boolean avDiffPending;
    private boolean httpProxyUsed;
    private boolean bufferEventPending;
    private boolean isProgressTimerRunning;
    private boolean isDrm2Program;
    private List<MGPlayerDotInfo> dotInfoList;
    private final Object dotInfoLock;
    private int dnsConsumeMs;
    private int launchId;
    private String action;
    private long decodeFrameBase;
    private long lastSeekTime;
    private int firstVideoRenderMs;
    private float playbackRate;
    private int intervalCounter;
    private int dolbyIsOpen;
    private boolean dolbyAudio;
    private int cdnType;
    private String viaHeader;
    private String seekPos;
    private int playDurationPeriod;
    private long bufferDuration;
    private MGStreamInfo streamInfo;
    private int hdrType;
    private int cuvaType;
    private int multiSubtitleType;
    private long lastVideoPktPeriod;
    private float rotationDegrees;
    private int lastNetworkType;
    private List<String> dotList;
    private int decodeTypeOverride;
    private boolean pendingSwitch;
    private boolean dnsFlag;
    private long createBeginTime;

    static {
        TAG = "MGMediaPlayer";
        // The DNS cache map and the address-family override are static, so every player instance
        // shares them. An override of -1 is the value set at class load.
        dnsCacheMap = new HashMap<>();
        addrFamilyPriorityOverride = -1;
    }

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
        // The native player and its event handler are set up before any option is written below.
        initPlayer();
        // appContext is static, so the most recently constructed player sets it for all instances.
        // It must be assigned before setDefaultOptions, which reads it for the DRM device info.
        appContext = context;
        native_setLogLevel(MGLog.native_log_level);
        setDefaultOptions();
        registerNetworkReceivers();
        logVersion();
        generatePlayerId();
        this.createBeginTime = System.currentTimeMillis();
    }

    /**
     * With isReleasing true the final duration event is still sent but no further message is
     * queued, so the periodic reporting stops after this call.
     */
    private void updatePlayDurationEvent(boolean isReleasing) {
        sendPlayDurationEvent();
        if (!isReleasing) {
            sendPlayDurationEventMessage();
        }
    }

    /**
     * The delay is the configured period in seconds times 1000, divided by playDurationPeriod.
     * When both are equal, the delay is 1000 ms; for example, 15 * 1000 / 15 = 1000.
     * playDurationPeriod must be non-zero here, or the integer division throws
     * ArithmeticException.
     */
    private void sendPlayDurationEventMessage() {
        Message gMediaEvent = new Message();
        gMediaEvent.what = PLAY_DURATION_EVENT_WHAT;
        int duration = playDurationPeriod * 1000;
        // Without a config, the field's own period is used, so the delay is playDurationPeriod *
        // 1000 / playDurationPeriod, again 1000 ms.
        if (sdkConfig == null || sdkConfig.getPlayerPropertyConfig() == null) {
            MGLog.e(TAG, "sendPlayDurationEventMessage: mSdkConfig = " + sdkConfig);
        } else {
            duration = sdkConfig.getPlayerPropertyConfig().playDurationEventPeriod * 1000;
        }
        duration /= playDurationPeriod;
        MGLog.i(TAG, "sendPlayDurationEventMessage : period = " + duration);
        // The message is queued only while the progress timer flag is set and a handler exists;
        // releaseInternal clears the flag, which ends the chain.
        if (isProgressTimerRunning && eventHandler != null) {
            eventHandler.sendMessageDelayed(gMediaEvent, duration);
        }
    }

    public void setDecodeTypeOverride(int i) {
        this.decodeTypeOverride = i;
    }

    /**
     * The id is the part of Object.toString after '@' plus the current time in ms, for example
     * "1a2b3c_<millis>_0". If the string has no '@', indexOf returns -1 and the whole string is
     * kept.
     */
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

  @Override
  public void setPlayDurationPeriod(int eventLength) {
        // The period is also written into the shared static config, so it affects every player
        // that reads sdkConfig.
        playDurationPeriod = eventLength;
        if (sdkConfig != null && sdkConfig.getPlayerPropertyConfig() != null) {
            sdkConfig.getPlayerPropertyConfig().playDurationEventPeriod = eventLength;
        }
    }

    @Override
    public void renderViewType(int renderViewType) {
        this.renderViewType = renderViewType;
    }

    private void logVersion() {
        Log.i("Version", "======MGPlayerSDK=======");
        Log.i("Version", "PlayerSDKVersion:" + MGVersion.playerVersion());
        Log.i("Version", "========================");
    }

    private String getUserAgent() {
        return "MGPlayer4Android/" + MGVersion.playerVersion();
    }

    private void setDefaultOptions() {
        // The user agent carries the SDK version, the same value logged by logVersion.
        setStringOption(1, "user-agent", getUserAgent());
        setLongOption(4, "mediacodec-auto-rotate", 0L);
        setLongOption(4, "opensles", 0L);
        setLongOption(4, "overlay-format", 0x32335652);

        setLongOption(4, "framedrop", 1L);

        setLongOption(4, "start-on-prepared", 0);
        setLongOption(1, "timeout", 30000000L);
        setLongOption(1, "http-detect-range-support", 0);

        setLongOption(2, "skip_loop_filter", -16L);
        // Quick start is off by default; the seek-at-start setters turn it off again when they are
        // given a position.
        setLongOption(1, "hls_quick_start", 0L);
        setStringOption(4, "drm_device_info", DeviceInfo.createFromBuild(appContext).toJson());
        setStringOption(1, "drm_client_id", MGDRM.getClientId());
        // SoundTouch is enabled only on API 23 and above; older devices keep the native default.
        if (Build.VERSION.SDK_INT >= 23) {
            setLongOption(4, "soundtouch_enable", 1);
        }
    }

    /**
     * Events are delivered on the creating thread's looper if it has one, otherwise on the main
     * looper. eventHandler can stay null, so every user of it checks for null first.
     */
    private void initPlayer() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            eventHandler = new PlayerEventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            eventHandler = new PlayerEventHandler(this, looper);
        } else {
            eventHandler = null;
        }
        native_setup(new WeakReference<>(this));
        MGDRM.setMGHardDRM2Listener(this);
    }

    @Override
    public void setSurface(Surface surface) {
        _setVideoSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        openDataSource(context, uri, null);
    }

    public void openDataSource(Context context, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // A file Uri is passed straight through as a path, with no content resolver lookup.
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            setDataSource(uri.getPath());
            return;
        } else if ("content".equals(scheme) && "settings".equals(uri.getAuthority())) {
            // Resolve the default ringtone behind a settings Uri
            uri = RingtoneManager.getActualDefaultRingtoneUri(
                    context, RingtoneManager.getDefaultType(uri));
            // A settings Uri with no default ringtone set resolves to null and fails here instead
            // of falling through to the server path.
            if (uri == null) {
                throw new FileNotFoundException("Failed to resolve default ringtone");
            }
        }

        AssetFileDescriptor fd = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            fd = resolver.openAssetFileDescriptor(uri, "r");
            // If the resolver returns no descriptor, the method returns without setting any data
            // source.
            if (fd == null) {
                return;
            }
            // A negative declared length means the length is unknown, so the whole descriptor is
            // used instead of a range.
            if (fd.getDeclaredLength() < 0) {
                setDataSource(fd.getFileDescriptor());
            } else {
                setDataSourceRange(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
            }
            return;
        } catch (SecurityException ex) {
        } catch (IOException ex) {
        } finally {
            // The descriptor is closed on every path, including after a successful hand-off.
            if (fd != null) {
                fd.close();
            }
        }

        // Only a SecurityException or IOException from the client-side open reaches this point;
        // the Uri string is then treated as a remote URL.
        MGLog.i(TAG, "Couldn't open file on client side, trying server side");
        setServerDataSource(uri.toString(), headers);
    }

    @Override
    public void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // The URL is stored and the source id generated before the create event is sent. The
        // result of the native call is then reported in the set-data-source event, and the HDR
        // capabilities are pushed afterwards.
        dataSourceUrl = path;
        generateSourceId(dataSourceUrl);
        sendPlayerCreateEvent();
        sendSetDataSourceEvent(_setDataSource(path, null, null));
        _setDeviceHdrInfo(MGHdrDetectUtils.isDeviceSupportWideColor(), MGHdrDetectUtils.getDevicesMaxLuminance(),
                MGHdrDetectUtils.getDevicesMinLuminance());
    }

    public void setServerDataSource(String mDataSourcePath, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Each header becomes "Key:Value\r\n", or "Key:\r\n" when the value is null or empty. For
        // example, {"A":"1","B":""} builds "A:1\r\nB:\r\n". The option is rewritten with the
        // accumulated text on each entry, so the last write holds every header.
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
                setStringOption(1, "headers", sb.toString());
            }
        }
        // Headers are set before the URL, so they are already in place when the data source is
        // opened.
        setDataSource(mDataSourcePath);
    }

    @Override
    public void setDataSource(FileDescriptor fd)
            throws IOException, IllegalArgumentException, IllegalStateException {
        // On newer platforms the descriptor is duplicated and the copy is handed over. The copy is
        // closed on both success and failure, and the original error is rethrown after the close
        // attempt.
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
            // Older platforms have no dup, so the raw int is read from FileDescriptor's private
            // "descriptor" field. Reflection failures are rethrown unchecked.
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

    @Override
    public void prepareAsync() throws IllegalStateException {
        MGLog.i(TAG, "prepareAsync");
        // Any URL containing ".m3u8", including in its query, forces the HLS input format. This
        // must be set before the native prepare to take effect.
        if (dataSourceUrl != null && dataSourceUrl.contains(".m3u8")) {
            setStringOption(4, "iformat", "hls");
        }
        _prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        _start();
    }

    @Override
    public void setSeekAtStart(long msec) {
        MGLog.i(TAG, "setSeekAtStart: " + msec);
        if (msec > 0) {
            // 指定首次起播位置后, 关闭极速起播, 确保只选择首次起播位置对应的片
            setLongOption(1, "hls_quick_start", 0);
        }
        seekAtStart(msec);
    }

    @Override
    public void setSeekAtStartToF(long msec) {
        // A zero or negative position does nothing here, unlike setSeekAtStart, which always
        // forwards the value.
        if (msec > 0) {
            // 指定首次起播位置后, 关闭极速起播, 确保只选择首次起播位置对应的片
            setLongOption(1, "hls_quick_start", 0);
            setLongOption(1, "seek_at_start", msec);
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        // Pending duration messages are removed and the timer flag cleared first, so the final
        // duration event below is the last one and nothing reschedules after stop.
        releaseInternal();
        updatePlayDurationEvent(true);
        sendAvDiffEvent();
        sendMediaStopEvent();
        cleanupOnStop();
        // The native stop runs last, after the duration, AV-diff and stop events have been sent.
        _stop();
    }

    private void releaseInternal() {
        // Without a handler nothing could have been queued, so the timer flag is left unchanged in
        // that case.
        if (eventHandler != null) {
            eventHandler.removeMessages(PLAY_DURATION_EVENT_WHAT);
            isProgressTimerRunning = false;
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        _pause(0);
    }

    @Override
    public void pauseDownload() throws IllegalStateException {
        _pause(1);
    }

    public MediaTrackInfo[] getTrackInfo() {
        MGLog.i(TAG, "getTrackInfo");
        Bundle bundle = getMediaMetadata();
        // Returns null, not an empty array, when there is no metadata or no stream list.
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
            // Video maps to 0, audio to 1 and timedtext to 2, case-insensitively. Any other stream
            // is still added, with whatever type the constructor gave it.
            if (streamInfo.type.equalsIgnoreCase("video"))
                trackInfo.setTrackType(0);
            else if (streamInfo.type.equalsIgnoreCase("audio"))
                trackInfo.setTrackType(1);
            else if (streamInfo.type.equalsIgnoreCase("timedtext"))
                trackInfo.setTrackType(2);
            trackInfos.add(trackInfo);
        }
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

    @Override
    public String getVideoResolution() {
        // The width is scaled by the sample aspect ratio before formatting. For example, 720x576
        // with SAR 16/15 gives 720 * 16 / 15 = 768, so "768x576". The multiplication happens
        // before the integer division, so only the final result is truncated.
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

    @Override
    public void setDispStartNo(int seqNo) {
        setLongOption(1, "hls_seek_to_seq_no", seqNo);
    }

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
     * Reacts to connectivity broadcasts. The native layer is told about the connectivity action
     * first, and the Java-side network change follows only when an available active network
     * exists.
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

            // With no active or available network, onNetworkChange is not called, so the last
            // reported type stays as it was.
            if (networkInfo != null && networkInfo.isAvailable()) {
                onNetworkChange(networkInfo.getType());
            }
        }
    }
}
