/*
 * Shows a full-screen boot ad made of a sequence of image or video items read from AdCommonUtils'
 * screen data list, with curPlayInx marking the current item. The constructor inflates the layout,
 * wires analytics and player callbacks, and calls setData(true); setData uses jsonData to classify
 * the current item and then loads an image or starts a video. One ScreenBootTimeUtils countdown
 * starts when the first image loads or the first video starts, and each tick updates the countdown
 * label and swaps image items. removeThis is the shared teardown for back key, errors, countdown
 * end and detach; it only acts while mVideoView is non-null and then nulls it, so later calls do
 * nothing.
 */
package cn.zendarel.ad.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zendarel.ad.bean.DataBean;
import cn.zendarel.ad.listener.RefreshListener;
import cn.zendarel.ad.utils.AdAmberUtils;
import cn.zendarel.ad.utils.AdCommonUtils;
import cn.zendarel.ad.utils.BaseUtils;
import cn.zendarel.ad.utils.ScreenBootTimeUtils;
import cn.lordarel.migutv.libad.R;
import cn.lordarel.migutv.libcore.FunctionKt;
import cn.lordarel.migutv.libcore.Log.LogUtils;
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper;
import cn.lordarel.migutv.libcore.application.BaseApplication;
import cn.lordarel.migutv.libcore.provider.IVideoProvider;
import cn.lordarel.migutv.libcore.sdk.SDKConfig;
import cn.lordarel.migutv.libcore.thread.Timers;
import cn.lordarel.migutv.libcore.utils.BaseHandler;
import cn.lordarel.migutv.libcore.utils.PlayConfig;
import cn.lordarel.migutv.libcore.utils.StringUtil;
import cn.lordarel.migutv.libcore.utils.thredpool.Cancelable;
import cn.lordarel.migutv.libcore.utils.thredpool.ThreadPoolUtils;
import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager;

import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.threading.Timer;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.nativead.MIGUNativeDefaultImgDataRef;
import com.zendarel.bussiness.nativead.MIGUNativeVideoAdDataRef;

import java.util.List;
import java.util.Map;

public class ScreenBootUi extends FrameLayout {

    private static final String TAG = "ScreenBootUi";

    /**
     * Callback set through setGuideListner; showPlay fires when the first image or video frame is
     * ready, closePlay(1) on teardown when AdCommonUtils has no play listener.
     */
    public interface ClosePlayListener {

        void closePlay(int activityType);

        void showPlay();
    }

    enum AD_TYPE {
        AD_TYPE_IMG, AD_TYPE_VIDEO;
    }

    /**
     * View references filled in initView from R.layout.ad_screen_boot_ui.
     */
    private RelativeLayout screen_boot_id;
    private MGSimpleDraweeView ad_img_one;
    private MGSimpleDraweeView ad_img_two;
    /**
     * Also serves as the "still alive" flag: removeThis nulls it, and screenVideoExposure,
     * tosetMidExposure and initPlayView skip their work once it is null.
     */
    private MGPlayerVideoViewManager mVideoView;
    private ImageView shade_img;
    //screenBoot
    private MIGUNativeDefaultImgDataRef screenImgData;
    /**
     * The image and video refs keep their last values when the current item switches type; only
     * the one matching curDataState is refreshed by jsonData.
     */
    private MIGUNativeVideoAdDataRef screenVideoData;
    private List<MIGUNativeAdDataRef> screenDataList;

    private DataBean dataBean;
    private AD_TYPE curDataState;

    /**
     * Index of the item being shown; advanced by changeCurIndex and read by jsonData,
     * setImgToNextView and initImgShow, whose even/odd value picks which of the two image views is
     * in front.
     */
    private int curPlayInx = 0;
    /**
     * Seconds still to run. toChangeImage subtracts each finished image's duration from it, and
     * setNewTextView and setTimerTextView count down against it with curStartTime.
     */
    private int duractionAll = 0;
    private boolean hasPlayStart;
    private TextView ad_text_time_back;
    private boolean isCountTimer;
    private boolean hasRemove;
    /**
     * Last exposure type sent (1 start, 2 middle, 3 over), kept so a second "over" report for the
     * same video is dropped.
     */
    private int lastExposure = 0;
    private boolean amberVideoStart = false;
    private int curStartTime = 0;
    /**
     * Whole seconds left at the last label refresh; onDetachedFromWindow uses it to decide whether
     * a video ended early.
     */
    private long surplusTimes = 0;
    private long curPosition = 0;
    private Cancelable cancelable;
    private BaseHandler mHandler;
    private Timer mTimers;
    private int curImage = 1;
    private int nextShowImg = 1;
    private boolean nextImgExist = false;
    private boolean isLogWrite = true;

    /**
     * -1 means not yet measured; getScreenSize fills both once and then reuses them.
     */
    private int screenWidth = -1;
    private int screenHeight = -1;


    private ClosePlayListener mCallBack = null;

    /**
     * Message code the handler listens for; each handled message reschedules itself one second
     * later.
     */
    private final int TIMER_REFRESH = 3007;
    /**
     * False while paused, so the handler and timer ticks leave the label and curStartTime
     * untouched.
     */
    private boolean handlerState = true;


    public ScreenBootUi(Context context) {
        super(context);
        initView(context);
    }

    public ScreenBootUi(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScreenBootUi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ScreenBootUi(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Listeners and the log flag are set before setData(true), so the first image load or video
     * start is already observed and logged as configured.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ad_screen_boot_ui, this, true);

        //SCREEN BOOT
        screen_boot_id = findViewById(R.id.screen_boot_id);
        shade_img = findViewById(R.id.shade_img);
        ad_img_one = findViewById(R.id.ad_img_one);
        ad_img_two = findViewById(R.id.ad_img_two);
        mVideoView = findViewById(R.id.playeVideoView);
        // Forwards player quality events to analytics; the last four callbacks tag the map with
        // is_advertise = "1" before logging, the first four pass it on unchanged.
        mVideoView.setTvSqmListener(new IVideoProvider.TVPlayerSqmListener() {
            @Override
            public void videoPlayHeart(Map<String, String> map) {
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void deviceInfo(Map<String, String> map) {
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void videoPlayEnd(Map<String, String> map) {
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void audioVideoSyn(Map<String, String> map) {
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void firstRenderingShow(Map<String, String> map) {
                map.put("is_advertise", "1");
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void videoStuck(Map<String, String> map) {
                map.put("is_advertise", "1");
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void videoEnd(Map<String, String> map) {
                map.put("is_advertise", "1");
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }

            @Override
            public void videoError(Map<String, String> map) {
                map.put("is_advertise", "1");
                AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
            }
        });
        ad_text_time_back = findViewById(R.id.text_back);

        //参数初始化
        screenImgData = null;
        screenDataList = null;
        screenVideoData = null;
        curPlayInx = 0;
        // Starts the remaining-seconds budget from the configured boot duration, used by
        // toChangeImage and the handler countdown.
        duractionAll = AdCommonUtils.getInstance().getScreenBootDuraction();
        hasPlayStart = false;
        isCountTimer = false;
        hasRemove = false;
        amberVideoStart = false;

        // Focus goes to the countdown label so key events reach this view's dispatchKeyEvent.
        ad_text_time_back.requestFocus();

        String ts = System.currentTimeMillis() + "";
        // The page session id is the SDK uuid joined with the current millisecond time, so each
        // boot screen gets a distinct id.
        AdAmberUtils.getInstance().setPageSessionId(SDKConfig.uuid + ts);
        setHandlerListener();
        getLogDebug();
        setVideoListener();
        setData(true);

        // State 0 marks the front ad as showing; removeThis later sets it to 1.
        AdCommonUtils.getInstance().setFrontCurState(0);
        if (AdCommonUtils.getInstance().getFrontAdStateListener() != null) {
            AdCommonUtils.getInstance().getFrontAdStateListener().setFrontAdState(0);
        }
    }


    /**
     * 设置图片或视频
     */
    public void setData(boolean originIsFirst) {
        if (isLogWrite) {
            LogUtils.INSTANCE.d("smmscreenad", "setData -- start");
        }
        // jsonData may already tear the view down (empty list, index past the end, unknown style).
        // On the first call curDataState stays null and this returns; on later calls mVideoView is
        // null by then, so initPlayView takes its removeThis branch, which does nothing.
        jsonData();
        if (curDataState == null) {
            return;
        }
        LogUtils.INSTANCE.d("smmscreenad", "setData adType:" + curDataState.toString());
        boolean isVideo = curDataState == AD_TYPE.AD_TYPE_VIDEO;
        if (mVideoView != null) {
            mVideoView.setVisibility(isVideo ? VISIBLE : GONE);
        }
        if (isVideo) {
            ad_img_one.setVisibility(GONE);
            ad_img_two.setVisibility(GONE);
            initPlayView(originIsFirst);
        } else if (curDataState == AD_TYPE.AD_TYPE_IMG) {
            ad_img_one.setVisibility(VISIBLE);
            ad_img_two.setVisibility(VISIBLE);
            initImgView();
        }
        if (isLogWrite) {
            LogUtils.INSTANCE.d(TAG, "setData -- end");
        }
    }

    /**
     * 初始化图片文件
     */
    public void initImgView() {
        // An empty image URL ends the ad at once. Otherwise ad_img_one gets the image sized to the
        // screen, and the callback drives the next step: code 200 hides the shade, calls showPlay,
        // resumes and starts the single countdown; code 500 tears down; other codes are ignored.
        String url = getImgUrl();
        if (!StringUtil.isEmpty(url)) {
            if (isLogWrite) {
                LogUtils.INSTANCE.d("smmscreenad", "initImgView -- start: " + url);
            }
            getScreenSize();
            FunctionKt.image4FrescoStateWithSize(ad_img_one, url, screenWidth, screenHeight, (code, s) -> {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d("smmscreenad", "initImgView -- code: " + code);
                }
                if (code == 200) {
                    if (isLogWrite) {
                        // When logging is on, prints the time since app start and resets the
                        // stored start time to 0, so only the first ready ad is measured.
                        long appTime = System.currentTimeMillis() - BaseApplication.Companion.getAppStartTime();
                        BaseApplication.Companion.setAppStartTime(0);
                        LogUtils.INSTANCE.d("APP_START", "appEnd : " + appTime);
                    }
                    shade_img.setVisibility(GONE);
                    if (mCallBack != null) {
                        mCallBack.showPlay();
                    }
                    setTimerState(2);
                    countDownAdTimer();
                } else if (code == 500) {
                    removeThis();
                }
                return null;
            });

            // The exposure is reported as soon as the load is requested, not when the 200 callback
            // arrives; screenImgExposure also preloads the next image.
            screenImgExposure();
        } else {
            if (isLogWrite) {
                LogUtils.INSTANCE.d(TAG, "removeThis bb");
            }
            removeThis();
        }
    }

    /**
     * 初始化视频文件
     */
    public void initPlayView(boolean originIsFirst) {
        // originIsFirst true (the constructor path) opens the URL with the origin play core as
        // backup; false (after a video completes) hands the next URL to playNextAdProgram from
        // position 0. hasPlayStart is reset so the new video gets its own start exposure.
        String url = getVideoUrl();
        if (isLogWrite) {
            LogUtils.INSTANCE.d(TAG, "initPlayView : " + url);
        }
        if (!StringUtil.isEmpty(url) && mVideoView != null) {
            hasPlayStart = false;
            String jdidUrl = PlayConfig.INSTANCE.urlJidGenerator(url);
            if (originIsFirst) {
                int backupPlayCore = PlayConfig.PlayCoreMode.ORIGIN_PLAYER.getPlayCoreMode();
                mVideoView.setVideoPath(jdidUrl, "",
                        PlayConfig.ContentType.AD.getType(), backupPlayCore);
            } else {
                mVideoView.playNextAdProgram(jdidUrl, 0L);
            }
        } else {
            if (isLogWrite) {
                LogUtils.INSTANCE.d(TAG, "removeThis aa");
            }
            removeThis();
        }
    }

    public void setVideoListener() {
        if (mVideoView == null) {
            return;
        }
        mVideoView.setVideoListener(new IVideoProvider.PlayerCallBack() {

            @Override
            public void onPlayStateChanged(MGMediaContext.PlayState oldState,
                                           MGMediaContext.PlayState newState) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onInfo(int tag, Bundle extras) {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d("screenBoot", "onInfo -- what: " + tag);
                }
                // Tag 4 can arrive more than once; onPlayStart's hasPlayStart guard makes the
                // start reports and countdown happen only once per video.
                if (4 == tag) {//start play
                    if (isLogWrite) {
                        long appTime = System.currentTimeMillis() - BaseApplication.Companion.getAppStartTime();
                        BaseApplication.Companion.setAppStartTime(0);
                        LogUtils.INSTANCE.d("APP_START", "appEnd : " + appTime);
                    }
                    shade_img.setVisibility(GONE);
                    if (mCallBack != null) {
                        mCallBack.showPlay();
                    }
                    onPlayStart();
                } else if (2 == tag) {//pause play
                    setTimerState(1);
                } else if (3 == tag) {//resume play
                    setTimerState(2);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d(TAG, "onError : " + errorMsg);
                }
                removeThis();
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {

            }

            // Completion stops the countdown, sends the "over" report for the finished video, then
            // advances the index and loads the next item without the first-play setup.
            @Override
            public void onVideoComplete() {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d(TAG, "onVideoComplete");
                }
                setTimerState(1);
                screenVideoExposure(3);
                changeCurIndex();
                setData(false);
            }

            @Override
            public void onSeekComplete() {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d(TAG, "onSeekComplete");
                }
            }

            @Override
            public void onPlayPercentChanged(int percent, long position, long totalDuration) {
                // Stores the position after truncating division by 1000 (12345 becomes 12);
                // onDetachedFromWindow reports it as the end point of an interrupted video.
                curPosition = position / 1000;
                if (isLogWrite) {
                    LogUtils.INSTANCE.d("screenBoot", "onPlayPercentChanged : " + position + " -- totalDuration: " + totalDuration);
                }
            }
        });
    }

    /**
     * Runs once per video: resumes the countdown, sends the start exposure, starts the countdown
     * if it is not already running, schedules the midpoint report and logs a play start with the
     * player's session id.
     */
    public void onPlayStart() {
        if (isLogWrite) {
            LogUtils.INSTANCE.d("screenBoot", "onPlayStart : " + hasPlayStart);
        }
        if (!hasPlayStart) {
            hasPlayStart = true;
            setTimerState(2);
            screenVideoExposure(1);
            countDownAdTimer();
            tosetMidExposure();
            amberVideoStart = true;
            String playSessionId = mVideoView.getPlaySessionId();
            AdAmberUtils.getInstance().videoPlayStart(getVideoUrl(), playSessionId);
        }
    }

    /**
     * mVideoView is nulled right after stopping playback, so any call into removeThis during the
     * remaining teardown returns at once. The app play listener, if set, takes priority over
     * mCallBack for the close notice; the handler, callback, ad state, views and timers are then
     * released.
     */
    public void removeThis() {
        if (mVideoView != null) {
            if (isLogWrite) {
                LogUtils.INSTANCE.d("smmad", "removeThis -- remove");
            }
            mVideoView.stopPlayBack();
            mVideoView = null;
            ScreenBootTimeUtils.getInstance().stop();
            if (AdCommonUtils.getInstance().getPlayListener() != null) {
                AdCommonUtils.getInstance().getPlayListener().setPlayListener(1);
            } else if (mCallBack != null) {
                mCallBack.closePlay(1);
            }

            hasRemove = true;
            // Cancels the pending midpoint report from tosetMidExposure, if any.
            AdCommonUtils.getInstance().clearThreadPoolUtils(cancelable);
            AdCommonUtils.getInstance().setFrontCurState(1);
            if (AdCommonUtils.getInstance().getFrontAdStateListener() != null) {
                AdCommonUtils.getInstance().getFrontAdStateListener().setFrontAdState(1);
            }
            if (isLogWrite) {
                LogUtils.INSTANCE.d("smmad", "screenUi -- removeThis");
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            mCallBack = null;
            AdCommonUtils.getInstance().release();
            removeAllViews();
            releaseTimers();
        }
    }

    /**
     * isCountTimer lets only the first call start a countdown. getTimes sums every item of the
     * current type, so one countdown spans the whole sequence. Example: image items of "5", "5"
     * and "3" give 13 s, so it counts down 13000 ms in 1000 ms steps. A total of 0 tears the view
     * down.
     */
    public void countDownAdTimer() {
        if (isCountTimer) {
            return;
        }
        isCountTimer = true;
        long lastTime = getTimes() * 1000;
        if (lastTime == 0) removeThis();

        refreshTextTime(lastTime);

        if (isLogWrite) {
            LogUtils.INSTANCE.d("screenBoot", "countDownAdTimer -- time: " + lastTime);
        }
        // Stopping and resetting the shared timer first removes any countdown left from an earlier
        // use of the singleton.
        ScreenBootTimeUtils.getInstance().stop();
        ScreenBootTimeUtils.getInstance().reset();
        ScreenBootTimeUtils.getInstance().countDownTime(lastTime, 1000, new RefreshListener() {
            @Override
            public void refresh(long time) {
                refreshTextTime(time);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d(TAG, "removeThis cc");
                }
                screenVideoExposure(3);
                removeThis();
            }
        });
    }

    /**
     * time is in milliseconds and is shown as whole seconds (4999 becomes 4). The label text only
     * changes while at least 1 s remains, so it keeps showing "1" at the end. surplusTimes keeps
     * the shown value for the detach check.
     */
    public void refreshTextTime(long time) {
        if (ad_text_time_back.getVisibility() != VISIBLE) {
            ad_text_time_back.setVisibility(VISIBLE);
        }
        if (isLogWrite) {
            LogUtils.INSTANCE.d("screenBoot", "refreshTextTime -- time: " + time / 1000L);
        }
        toChangeImage(time);
        long st = time / 1000;
        String adreturn = "<font color='#ffffff'>广告倒计时 </font><font color='#5CAFFF'>"
                + st
                + "</font><font color='#ffffff'> 秒，按</font><font color='#5CAFFF'> 返回键 </font><font color='#ffffff'>关闭</font>";
        if (st >= 1) {
            ad_text_time_back.setText(Html.fromHtml(adreturn));
        }
        if (isLogWrite) {
            LogUtils.INSTANCE.d(TAG, "refreshTextTime -- end");
        }
        surplusTimes = st;
    }

    /**
     * For image sequences, swaps to the next image once the current one has been shown for its
     * duration. Example: duractionAll 10, current image duration 5; at time 5000 ms, curSec = 10 -
     * 5 = 5 matches, so duractionAll becomes 5, the index advances, jsonData loads the new item
     * and initImgShow brings the preloaded view forward.
     */
    private void toChangeImage(long time) {
        try {
            if (isLogWrite) {
                LogUtils.INSTANCE.d("smmad", "toChangeImage -- duractionAll:" + duractionAll + " -- times: " + time / 1000);
            }
            if (curDataState == AD_TYPE.AD_TYPE_IMG && duractionAll != 0) {
                long curSec = duractionAll - time / 1000;
                if (curSec == getCurImgDuration()) {
                    duractionAll = duractionAll - getCurImgDuration();
                    changeCurIndex();
                    jsonData();
                    initImgShow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getVideoUrl() {
        if (screenVideoData != null) {
            return screenVideoData.getVideoUrl();
        }
        return "";
    }

    /**
     * Adds up the duration strings of the items matching the current type: styles 0/1 for images,
     * 7/9 for videos, each parsed with toParseInt. A failure such as a bad cast stops the loop and
     * keeps the sum so far.
     */
    public long getTimes() {
        long times = 0;
        try {
            String videoTime = "";
            if (screenDataList != null && screenDataList.size() > 0) {
                for (int i = 0; i < screenDataList.size(); i++) {
                    videoTime = "";
                    int materialStyle = screenDataList.get(i).getMaterialStyle();
                    if (curDataState == AD_TYPE.AD_TYPE_IMG) {
                        if (materialStyle == 0 || materialStyle == 1) {
                            videoTime = ((MIGUNativeDefaultImgDataRef) screenDataList.get(i)).getDuration();
                        }
                    } else if (curDataState == AD_TYPE.AD_TYPE_VIDEO) {
                        if (materialStyle == 7 || materialStyle == 9) {
                            videoTime = ((MIGUNativeVideoAdDataRef) screenDataList.get(i)).getDuration();
                        }
                    }
                    times = times + BaseUtils.getInstance().toParseInt(videoTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isLogWrite) {
            LogUtils.INSTANCE.d(TAG, "getTimes : " + times);
        }
        return times;
    }

    public String getImgUrl() {
        if (screenImgData != null) {
            return screenImgData.getImage();
        }
        return "";
    }

    /**
     * Re-reads the screen list on every call and classifies the item at curPlayInx: styles 0/1 are
     * images, 7/9 are videos. Any other style, an index past the end, a null list or an exception
     * (for example a failed cast) tears the view down.
     */
    private void jsonData() {
        try {
            screenDataList = AdCommonUtils.getInstance().getScreenData();
            if (screenDataList != null && screenDataList.size() > curPlayInx) {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d(TAG, "getMaterialStyle : 第 " + curPlayInx + " 个 value: " + screenDataList.get(curPlayInx).getMaterialStyle());
                }
                int materialStyle = screenDataList.get(curPlayInx).getMaterialStyle();
                if (materialStyle == 0 || materialStyle == 1) {
                    curDataState = AD_TYPE.AD_TYPE_IMG;
                    screenImgData = (MIGUNativeDefaultImgDataRef) screenDataList.get(curPlayInx);
                } else if (materialStyle == 9 || materialStyle == 7) {
                    curDataState = AD_TYPE.AD_TYPE_VIDEO;
                    screenVideoData = (MIGUNativeVideoAdDataRef) screenDataList.get(curPlayInx);
                } else {
                    removeThis();
                }
            } else {
                removeThis();
            }
        } catch (Exception e) {
            removeThis();
            e.printStackTrace();
        }
    }

    public void screenImgExposure() {
        if (screenImgData != null) {
            if (isLogWrite) {
                LogUtils.INSTANCE.d(TAG, "screenImgExposure -- 上报");
            }
            // Reports the current image's exposure, then preloads the following image into the
            // hidden view.
            screenImgData.onExposured(null);
            setImgToNextView();
        }
    }

    /**
     * Types: 1 start, 2 middle, 3 over. Nothing is sent after teardown because mVideoView must be
     * non-null. A second "over" in a row is dropped. The analytics end event goes out only if a
     * start was logged, and amberVideoStart is cleared so it is logged once.
     */
    public void screenVideoExposure(int type) {
        if (screenVideoData != null && mVideoView != null) {
            if (type == 3 && lastExposure == 3) {
                return;
            }
            if (isLogWrite) {
                LogUtils.INSTANCE.d(TAG, "screenVideoExposure : " + type);
            }
            if (type == 1) {
                screenVideoData.onStart();
            } else if (type == 2) {
                screenVideoData.onMiddle();
            } else if (type == 3) {
                screenVideoData.onOver();
                if (amberVideoStart) {
                    amberVideoStart = false;
                    AdAmberUtils.getInstance().videoPlayEnd(getVideoUrl(), getCurItemTimes(), getCurItemTimes(), getCurItemTimes());
                }
            }
            lastExposure = type;
        }
    }

    private void changeCurIndex() {
        if (isLogWrite) {
            LogUtils.INSTANCE.d("smmad", "changeCurIndex -- ： " + curPlayInx);
        }
        curPlayInx++;
        // Sets the position of the next image to one past the new index.
        nextShowImg = curPlayInx + 1;
    }

    /**
     * Schedules the middle report at half the item's duration. Example: duration "30" gives 15,
     * posted to the main thread after 15000 ms. The Cancelable is kept so removeThis can cancel
     * it, and the task clears itself after running.
     */
    private void tosetMidExposure() {
        if (screenVideoData != null && mVideoView != null) {
            long contentTime = BaseUtils.getInstance().toParseInt(screenVideoData.getDuration());
            long middleTime = contentTime / 2;
            if (isLogWrite) {
                LogUtils.INSTANCE.d(TAG, "tosetMidExposure : " + middleTime);
            }
            if (middleTime > 0) {
                cancelable = ThreadPoolUtils.postToMainDelay(new Runnable() {
                    @Override
                    public void run() {
                        screenVideoExposure(2);
                        AdCommonUtils.getInstance().clearThreadPoolUtils(cancelable);
                    }
                }, middleTime * 1000);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isLogWrite) {
                LogUtils.INSTANCE.d(TAG, "dispatchKeyEvent : " + event.getKeyCode());
            }
            // Back on key-down ends the ad and consumes the event; up and down are consumed too,
            // so they are not passed on to the child views.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                removeThis();
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {

                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns the current image's trimmed duration in seconds, or 0 when there is no image data,
     * the duration is empty or parsing throws; toChangeImage compares it with elapsed seconds.
     */
    private int getCurImgDuration() {
        int returnTime = 0;
        try {
            if (screenImgData != null) {
                String videoTime = screenImgData.getDuration();
                if (!StringUtil.isEmpty(videoTime)) {
                    returnTime = BaseUtils.getInstance().toParseInt(videoTime.trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnTime;
    }

    /**
     * Returns the raw duration string of the current video, or "" if none, for the analytics end
     * event.
     */
    public String getCurItemTimes() {
        String times = "";
        try {
            if (screenVideoData != null) {
                times = screenVideoData.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isLogWrite) {
            LogUtils.INSTANCE.d(TAG, "getTimes : " + times);
        }
        return times;
    }

    /**
     * 1 pauses and 2 resumes the shared countdown, but only once it has been started; resume is
     * skipped if the timer already runs. handlerState is updated in every case, so the handler and
     * timer paths also pause.
     */
    private void setTimerState(int stateType) {
        if (isLogWrite) {
            LogUtils.INSTANCE.d("screenBoot", "setTimerState : " + stateType + " -- isCountTimer: " + isCountTimer);
        }
        if (isCountTimer) {
            if (stateType == 1) {//pause
                ScreenBootTimeUtils.getInstance().pause();
            } else if (stateType == 2) {//resume
                if (!ScreenBootTimeUtils.getInstance().isStart()) {
                    ScreenBootTimeUtils.getInstance().resume();
                }
            }
        }
        setHandlerState(stateType);
    }

    /**
     * Resizes the root layout to the display's full pixel size.
     */
    public void getWindowPixels() {
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(width, height);
        screen_boot_id.setLayoutParams(lps);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If the video was playing with at least 2 s left, the end event carries the real position
        // (curPosition) instead of the full duration used for a normal finish.
        if (surplusTimes >= 2 && curDataState == AD_TYPE.AD_TYPE_VIDEO && amberVideoStart) {
            hasPlayStart = false;
            AdAmberUtils.getInstance().videoPlayEnd(getVideoUrl(), getCurItemTimes(), getCurItemTimes(), String.valueOf(curPosition));
        }
        if (isLogWrite) {
            LogUtils.INSTANCE.d("smmad", "screen -- onDetachedFromWindow");
        }
        removeThis();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isLogWrite) {
            LogUtils.INSTANCE.d("smmad", "screen -- onAttachedToWindow");
        }
    }

    public Boolean firstLauncher() {
        return SPHelper.getBoolean("FIRST_LAUNCHER", true);
    }

    /**
     * Returns the image URL of the item at index when it is an image style (0 or 1). An
     * out-of-range index or a video item gives ""; an exception also tears the view down.
     */
    public String getNextShowImg(int index) {
        String nextUrl = "";
        try {
            if (screenDataList != null && screenDataList.size() > index) {
                if (isLogWrite) {
                    LogUtils.INSTANCE.d(TAG, "getMaterialStyle : 第 " + index + " 个 value: " + screenDataList.get(index).getMaterialStyle());
                }
                int state = screenDataList.get(index).getMaterialStyle();
                if (state == 0 || state == 1) {
                    nextUrl = ((MIGUNativeDefaultImgDataRef) screenDataList.get(index)).getImage();
                }
            }
        } catch (Exception e) {
            removeThis();
            e.printStackTrace();
        }
        return nextUrl;
    }

    /**
     * Preloads image curPlayInx + 1 into the view not shown now: ad_img_two when the index is
     * even, ad_img_one when odd. nextImgExist records whether there is a next image for
     * initImgShow.
     */
    public void setImgToNextView() {
        LogUtils.INSTANCE.d("screenboot", "setImgToNextView");
        String nextUrl = getNextShowImg(curPlayInx + 1);
        if (!StringUtil.isEmpty(nextUrl)) {
            getScreenSize();
            if (curPlayInx % 2 == 0) {//显示第一张，隐藏第二张
                FunctionKt.image4FrescoStateWithSize(ad_img_two, nextUrl, screenWidth, screenHeight, (code, s) -> {
                    return null;
                });
            } else {                            //显示第二张，隐藏第一张
                FunctionKt.image4FrescoStateWithSize(ad_img_one, nextUrl, screenWidth, screenHeight, (code, s) -> {
                    return null;
                });
            }
            nextImgExist = true;
        } else {
            nextImgExist = false;
        }
    }

    /**
     * After the index has advanced, the even/odd rule brings forward the view that
     * setImgToNextView filled. Without a preloaded next image the sequence is over, so the view is
     * removed.
     */
    public void initImgShow() {
        if (nextImgExist) {
            if (curPlayInx % 2 == 0) {//显示第一张，隐藏第二张
                ad_img_one.bringToFront();
            } else {//显示第二张，隐藏第一张
                ad_img_two.bringToFront();
            }
            screenImgExposure();
        } else {
            removeThis();
        }
    }


    public void setGuideListner(ClosePlayListener closePlay) {
        mCallBack = closePlay;
    }

    public void getLogDebug() {
        isLogWrite = LogUtils.INSTANCE.getOpenLogManual();
    }

    private void setHandlerListener() {
        // Only TIMER_REFRESH messages are handled; each one refreshes the label through
        // setNewTextView.
        mHandler = new BaseHandler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == TIMER_REFRESH) {
                    setNewTextView();
                }
            }
        };
    }

    /**
     * Shows duractionAll - curStartTime seconds and counts curStartTime up once per second.
     * Example: duractionAll 5 shows 5, 4, 3, 2, 1, and when the difference reaches 0 it sends the
     * "over" report and tears down. While paused it keeps rescheduling without counting.
     */
    private void setNewTextView() {
        int stillTime = duractionAll - curStartTime;
        LogUtils.INSTANCE.d("screenBoot", "setNewTextView -- duractionAll: " + duractionAll + " -- curStartTime: " + curStartTime);
        if (duractionAll > 0 && stillTime > 0) {
            if (handlerState) {
                refreshTextTime(stillTime * 1000L);
                curStartTime++;
            }
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(TIMER_REFRESH, 1000);
            }
        } else {
            screenVideoExposure(3);
            removeThis();
        }
    }

    private void setHandlerState(int type) {
        if (type == 1) {//pause
            handlerState = false;
        } else if (type == 2) {//resume
            handlerState = true;
        }
    }

    /**
     * Starts a repeating timer (no delay, 1000 ms period) whose ticks are posted to the view's UI
     * thread and call setTimerTextView while not paused; releaseTimers cancels it.
     */
    public void newTimersListener() {
        LogUtils.INSTANCE.d("newTimers", "realdy");
        try {
            mTimers = Timers.INSTANCE.startTimer(0, 1000, new Runnable() {
                @Override
                public void run() {
                    ScreenBootUi.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (LogUtils.INSTANCE.getOpenLogManual()) {
                                LogUtils.INSTANCE.d("newTimers", "post");
                            }
                            if (handlerState) {
                                setTimerTextView();
                            }

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels the repeating timer and clears the reference, so calling it again does nothing.
     */
    public void releaseTimers() {
        try {
            if (mTimers != null) {
                Timers.INSTANCE.cancelTimer(mTimers);
                mTimers = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same countdown rule as setNewTextView, driven by the repeating timer instead of handler
     * messages, so it does not reschedule itself.
     */
    private void setTimerTextView() {
        int stillTime = duractionAll - curStartTime;
        if (LogUtils.INSTANCE.getOpenLogManual()) {
            LogUtils.INSTANCE.d("screenBoot", "setTimerTextView -- duractionAll: " + duractionAll + " -- curStartTime: " + curStartTime);
        }
        if (duractionAll > 0 && stillTime > 0) {
            if (handlerState) {
                refreshTextTime(stillTime * 1000L);
                curStartTime++;
            }
        } else {
            screenVideoExposure(3);
            removeThis();
        }
    }

    /**
     * Measures the default display once; later calls reuse the cached width and height for image
     * decoding.
     */
    private void getScreenSize() {
        if (screenWidth == -1 || screenHeight == -1) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

}
