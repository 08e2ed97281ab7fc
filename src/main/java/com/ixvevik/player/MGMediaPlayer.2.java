package com.ixvevik.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.Window;
import android.view.WindowManager;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.dns.HttpDnsManager;
import com.ixvevik.player.misc.ITrackInfo;
import com.ixvevik.player.misc.MediaTrackInfo;
import com.ixvevik.player.utils.ProtocolUtils;
import com.ixvevik.player.view.MGBasePlayerListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Player facade over a native engine: most getters read native properties by numeric key, and
 * native events reach Java through the static callbacks below, which hold the player only through
 * a WeakReference.
 */
public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {
    
    private static final int EVENT_PROGRESS = 99;
    private static final String TAG;

    private static final int STATE_ACTIVE = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_STOPPED = 4;

    private static String selectedMime;
    private static int selectedProfile;
    private static int selectedLevel;
    private static String defaultCodecInfo;
    private static final int CODEC_PROFILE_MAX = 231;
    private static final int CODEC_RANK_MIN = 700;

    private static final int EVENT_ERROR_NETWORK = 20001;

    private static final int DEFAULT_RETRY_LIMIT = 3;

    private static final int FLAG_SET = 1;
    private static final int FLAG_CLEAR = 0;
    private static Context appContext;

    public final int creationFlags;
    public final int creationMode;
    public final int creationOptions;
    public final int creationLevel;

    private long preparedTimeMs, sdkPrepareReceiveTime;
    private long firstFrameTimeMs, sdkFirstFrameReceiveTime;

    private int videoWidth;
    private int videoHeight;
    private int decodedWidth;
    private int decodedHeight;
    private PlayerEventHandler eventHandler;
    private String dataSourceUrl;

    private ITrackInfo[] videoTrackInfos;
    private ITrackInfo[] audioTrackInfos;
    private int inBackground;
    private TextureView textureView;
    private float rotationDegrees;
    private boolean dolbyAudio;
    private DataUsageReceiver networkReceiver;
    private HeadsetPlugReceiver headsetReceiver;
    private IMGPlayerListener playerListener;

    private int bufferPercent;
    private String defaultSubSession;
    private String cdnIp;
    private String drmInfoTag;
    private int playType;
    private int errorReason;
    private int accumulatedFieldCount;
    private int firstVideoRenderStatus;
    private long lastSeekTime;

    private long lastDownloadBytes;
    private long lastDownloadTime;
    private boolean isDrm2Program;
    private Bundle debugInfos;
    private MGBasePlayerListener baseListener;

    @Override
    public void setDecodeAsync(int decodeAsync) {
        _setDecodeAsync(decodeAsync);
    }

    @Override
    public Bundle getCurrentMediaInfo() {
        Bundle bundle = new Bundle();
        bundle.putLong("pts", getCurrentPTS());
        bundle.putInt("seqno", getCurDispSeqNo());
        return bundle;
    }

    /**
     * Rewrites the caller's array in place, so it must hold at least snapWidth*snapHeight entries.
     * Alpha is kept and red and blue are swapped, so 0xFF112233 becomes 0xFF332211. Masking each
     * term cancels the sign extension from the byte casts.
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

        Bitmap tmpBitmap = Bitmap.createBitmap(snapWidth, snapHeight, Bitmap.Config.ARGB_8888);
        tmpBitmap.setPixels(pixels, 0, snapWidth, 0, 0, snapWidth, snapHeight);

        //flip vertically
        Matrix matrix = new Matrix();
        // Mirrors the rows, so the first row of the pixel array ends up at the bottom of the
        // bitmap.
        matrix.setScale(1, -1);
        result = Bitmap.createBitmap(tmpBitmap, 0, 0, snapWidth, snapHeight, matrix, true);

        // The flipped copy is a new bitmap, so the intermediate can be recycled right away.
        tmpBitmap.recycle();

        return result;
    }

    /**
     * 发送命令给播放器。
     */
    @Override
    public void sendCommand(int command) {
        // handleMessage() is called directly, so the command runs synchronously on the caller's
        // thread instead of through the queue.
        Message msg = eventHandler.obtainMessage(100);
        msg.arg1 = command;
        eventHandler.handleMessage(msg);

    }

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
        MGLog.i(TAG, "getSnapshot size " + width + " : " + height);
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Without a TextureView the frame comes from the native snapshot callback. This thread
        // blocks for up to 500 ms waiting for it.
        if (null == textureView) {
            boolean[] timeout = {false};
            final CountDownLatch latch = new CountDownLatch(1);
            final Bitmap[] result = {null};
            final int[] actualSize = {0, 0};

            ISnapshotCallback snapshotCallback = new ISnapshotCallback() {

                @Override
                public void onSnapshot(final int snapWidth, final int snapHeight, final int[] pixels) {
                    // doInBackground() is called directly, so the conversion runs synchronously on
                    // whatever thread delivers the callback. It does not run on an AsyncTask
                    // worker.
                    new RunnableAsyncTask(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            actualSize[0] = snapWidth;
                            actualSize[1] = snapHeight;
                            // A callback that arrives after the 500 ms timeout skips the
                            // conversion, and the latch is no longer awaited.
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
                    }).doInBackground();


                }
            };

            _setSnapshotCallback(snapshotCallback);
            try {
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

            // The native frame may differ from the requested size. In that case it is rescaled
            // without filtering, for example 1920x1080 down to 320x180.
            if (width != actualSize[0] || height != actualSize[1]) {
                return Bitmap.createScaledBitmap(result[0], width, height, false);
            } else {
                return result[0];
            }

        } else {
            Bitmap outputImage = textureView.getBitmap(width, height);
            if (null != outputImage) {
                // The view bitmap is rotated about its centre to match the display rotation. If
                // that runs out of memory, the unrotated bitmap is returned.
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
        // unregistered from the same application context they were registered with.
        sendPlayerReleaseEvent();
        releaseSurface();
        _release();
        if (networkReceiver != null) {
            appContext.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if(headsetReceiver != null){
            appContext.unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
        HttpDnsManager.getInstance().release();
    }

    /**
     * 重置播放器
     */
    @Override
    public void reset() {
        _reset();
        releaseSurface();
        // Dropping pending messages after the native reset stops stale events from the previous
        // source reaching listeners.
        eventHandler.removeCallbacksAndMessages(null);
        videoWidth = 0;
        videoHeight = 0;
    }

    /**
     * 设置循环播放
     */
    @Override
    public void setLooping(boolean looping) {
        // In the loop count, 1 means play once and 0 means loop forever. isLooping() therefore
        // treats any count other than 1 as looping.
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
        _setPropertyFloat(10003, value);
    }

    /**
     * The argument is not used. The rate always comes from the native property, with 0.0f as the
     * default.
     */
    public float getPlaybackRate2(float rate) {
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
     * Reports the change since the previous call and then moves the baseline forward. For example,
     * totals of 5000 and then 8000 bytes give 3000 for the second period. The first call returns
     * the running totals, and callers sharing one player split the deltas between them.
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
        // The value is clamped to [0, 1], so 1.4 becomes 1 and -0.3 becomes 0. The context must be
        // an Activity, otherwise the cast throws.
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

    @Override
    public void setBackGround(boolean background) {
        inBackground = background ? 1 : 0;
    }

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

    /**
     * Java-side resources are released before the superclass finalizer runs, and the native peer
     * is finalized last.
     */
    @Override
    protected void finalize() throws Throwable {
        releaseOnFinalize();
        super.finalize();
        native_finalize();
    }

    /**
     * 通知CDN IP变了
     */
    public void notifyCdnIpChange(String newIp) {
        if (playerListener != null) {
            playerListener.onCdnIPChange(this, newIp);
        }
    }


    /**
     * Returns null, not an empty map, for null, empty, or query-less input. Only the text between
     * the first and second '?' is parsed. A pair without '=' maps to null, "a=b=c" yields a→b, and
     * a repeated key keeps its last value.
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
        // The same Bundle is reused and overwritten on every call, so earlier returned references
        // see the new values.
        if (debugInfos == null) {
            debugInfos = new Bundle();
        }
        debugInfos.putLong("SDKReceivePrepareTime", sdkPrepareReceiveTime);
        debugInfos.putLong("SDKReceiveFirstRenderTime", sdkFirstFrameReceiveTime);
        debugInfos.putLong("SDKDealPrepareTime", preparedTimeMs);
        debugInfos.putLong("SDKDealFirstRenderTime", firstFrameTimeMs);
        String subSession = _getsubSession();
        // The default sub-session is used whenever the native one is null or empty.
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

    @Override
    public int sendAppMapToEvent(Map appHeaderMap) {
        MGLog.i(TAG, "sendAppMapToEvent start");
        // An empty map returns -1 and sends nothing. Each key is prefixed with "sqmHeader_". The
        // result is 0 even when there is no handler to send the message to.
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

    private void notifyBufferSeek(Object message) {
        // Payloads that are not a Bundle are ignored. A missing "SeekInBuffer" key is reported as
        // 0.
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
     * Called by the native layer with a WeakReference to the player, so pending native events do
     * not keep a released player alive. If the reference is null or already cleared, the event is
     * dropped.
     */
    private static void postEventFromNative(Object weakThiz, int what,
                                            int arg1, int arg2, Object obj) {
        if (weakThiz == null)
            return;
        MGMediaPlayer player = (MGMediaPlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        // This starts playback right here on the calling thread, before the event is queued to the
        // handler.
        if (what == 200 && arg1 == 2) {
            player.start();
        }

        // The video and decoded sizes are stored before the message is queued. A getter called
        // while the event is still waiting already sees the new size.
        if (what == 5) {
            player.videoWidth = arg1;
            player.videoHeight = arg2;
        }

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
                player.eventHandler.sendMessageAtFrontOfQueue(msg);
            } else {
                player.eventHandler.sendMessage(msg);
            }
        }
    }

    private static boolean onNativeInvoke(Object weakThiz, int what, Bundle args) {
        MGLog.i(TAG, "onNativeInvoke" + what);
        // Anything other than a WeakReference is treated as a broken native binding. Otherwise the
        // call always reports it was handled.
        if (!(weakThiz instanceof WeakReference)) {
            throw new IllegalStateException("<null weakThiz>.onNativeInvoke()");
        }
        return true;
    }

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

    public static void drmKeyIdAndIvData(Object weakThiz, byte[] data) {
        MGLog.i(TAG, "drmKeyIdAndIvData" + Arrays.toString(data));
        MGDRM.setKeyIdAndIv(data);
    }

    /**
     * Returns null when the codec cannot be chosen here: below API 16 (JELLY_BEAN), for an empty
     * mime, or when no decoder qualifies. The choice is also written to static fields, so the last
     * selection made by any instance overwrites earlier ones.
     */
    private static String selectBestCodec(IMGPlayer player, String mimeType, int profile, int level) {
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

            // Only decoders whose supported types match the mime, ignoring case, become
            // candidates.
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
        // The highest rank wins. On a tie the codec listed first is kept, because the comparison
        // is strict.
        for (MediaCodecCandidate codec : candidateCodecList) {
            if (codec.rank > bestCodec.rank) {
                bestCodec = codec;
            }
        }

        // Even the best candidate is rejected when its rank is below 600.
        if (bestCodec.rank < 600) {
            MGLog.w(TAG, String.format(Locale.US, "unaccetable codec: %s", bestCodec.codecInfo.getName()));
            return null;
        }

        MGLog.i(TAG, String.format(Locale.US, "selected codec: %s rank=%d", bestCodec.codecInfo.getName(), bestCodec.rank));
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

    @Override
    public ITrackInfo[] getVideoTracks() {
        // The list is cached only once it is non-empty. If there are no tracks or no video tracks
        // (type 0), it returns null and queries native again on the next call.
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
                videoTrackInfos = (MediaTrackInfo[]) videoTrackInfoList.toArray(new MediaTrackInfo[0]);
            }
        }
        return videoTrackInfos;
    }

    @Override
    public ITrackInfo[] getAudioTracks() {
        if (null == audioTrackInfos) {
            MGLog.v(MGMediaPlayer.TAG, "getAudioTracks");

            MediaTrackInfo[] trackInfos = getTrackInfo();

            if (trackInfos == null) {
                return null;
            }

            // Once any Dolby track is seen, the Dolby tracks are left out of the audio list. The
            // flag is only ever set to true here.
            for (MediaTrackInfo trackInfo : trackInfos) {
                if (trackInfo.getTrackIsdolby() == true) {
                    dolbyAudio = true;
                    break;
                }
            }

            // when a Dolby track exists, only the non-Dolby audio tracks are listed
            ArrayList<MediaTrackInfo> audioTrackInfoList = new ArrayList<MediaTrackInfo>();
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

            // Same caching rule as for video: an empty audio list is not cached, so it is rebuilt
            // next time.
            if (audioTrackInfoList.size() > 0) {
                audioTrackInfos = (MediaTrackInfo[]) audioTrackInfoList.toArray(new MediaTrackInfo[0]);
            }
        }

        return audioTrackInfos;
    }

    @NBSInstrumented
    private static class RunnableAsyncTask extends AsyncTask<Void, Void, Void> {
        public transient NBSRunnableInspect nbsHandler;
        private Runnable task;

        public RunnableAsyncTask(Runnable task) {
            nbsHandler = new NBSRunnableInspect();
            this.task = task;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            if (this.task != null) {
                this.task.run();
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
            return null;
        }
    }

    private class DataUsageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For a connectivity change the native layer is notified first. For any non-null
            // intent, the active network type is then reported, but only when a network is
            // available, so going offline triggers no onNetworkChange().
            if (null == intent) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            } else if (TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                notifyNativeNetworkType();
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                onNetworkChange(info.getType());
            }
        }
    }
}
