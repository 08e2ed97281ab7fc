/*
 * Plays a rewarded video ad in a full-screen dialog with a countdown, then swaps the playback
 * layer ("first") for an end-card layer ("second") once the countdown finishes.
 * setRewardedVideoData must run before show(), because show() calls refreshView, which binds the
 * ad's text, images, click targets and video path and builds, but does not start, a CountDownTimer
 * sized from the ad duration. Playback and the timer start in the video view's prepared listener.
 * Pausing the host activity, pressing back or tapping the countdown pauses both video and timer;
 * the leave-confirmation dialog then either resumes or reports a failure. The flags
 * is_play_finish, hasDialog, hasPause and hasStop, with time_count and currentPosition, carry the
 * state that these paths share.
 */
package com.zendarel.bussiness.rewardedvideoad;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUClickReturnDataRef;
import com.zendarel.MIGURewardedVideoAdDataRef;
import com.zendarel.LordaRelAdItemEventListener;
import com.zendarel.R;
import com.zendarel.param.RequestData;
import com.zendarel.utils.DisplayUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.io.InputStream;

/**
 * Describe: 激励视频UI
 */
@NBSInstrumented
public class RewardedVideoDialogView extends Dialog {

    View first;
    private View contdownLayout;
    private TextView countdown;
    private CountDownTimer timer;
    /**
     * Seconds still left on the countdown, rewritten on every tick; after a pause, a new timer is
     * built from this value so the countdown resumes where it stopped.
     */
    private int time_count;
    private FullScreen videoView;
    private TextView voice;
    private Context mContext;
    private Boolean hasVoice = true;
    private FrameLayout play_bottomLayout;
    private ImageView play_bottom_icon;
    private TextView play_bottom_title;
    private TextView play_bottom_desc;
    private TextView play_bottom_btn;
    private LinearLayout play_bottom_text_frameLayout;
    private MIGURewardedVideoAdDataRef mRewardedVideoAdDataRef;
    private RewardedVideoAdListener mRewardedVideoAdListener;
    private boolean is_play_finish = false;
    private ImageView close;
    View second;
    private FrameLayout finish_topLayout;
    private ImageView finish_center_icon;
    private TextView finish_center_desc;
    private TextView finish_center_btn;
    private FrameLayout finish_center_Layout;
    private ImageView finish_background;
    /**
     * True while the leave-confirmation dialog is showing; the lifecycle callbacks and onPrepared
     * check it so they do not pause or restart playback underneath the dialog.
     */
    private boolean hasDialog = false;
    private boolean hasPause = false;
    private boolean hasStop = false;
    private MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds saved by the lifecycle onPause; a non-zero value makes
     * onPrepared seek back to it and skip re-sizing the video.
     */
    private int currentPosition = 0;
    /**
     * Total ad length in seconds from the ad data, used after a seek to work out how many seconds
     * remain on the countdown.
     */
    private int maxDuration = 0;
    private RewardVideoLifeCycle lifeCycleObserver;

    /**
     * Each constructor registers the lifecycle observer, but only when the context is a
     * FragmentActivity; with any other context the video is not paused along with the host.
     */
    public RewardedVideoDialogView(Context context) {
        super(context);
        mContext = context;
        addLifeCycle();
    }

    public RewardedVideoDialogView(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        addLifeCycle();
    }

    protected RewardedVideoDialogView(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        addLifeCycle();
    }

    /**
     * Builds one observer instance and keeps it in lifeCycleObserver so that the dialog's onStart
     * and onStop can add and remove that same instance.
     */
    private void addLifeCycle() {
        if (mContext instanceof FragmentActivity) {
            lifeCycleObserver = new RewardVideoLifeCycle() {
                @Override
                public void onResume() {
                    // After the activity has gone through onStop, resume only clears the flags
                    // here. A later prepare with a saved currentPosition seeks back to it instead.
                    if (!hasStop) {
                        // This branch covers a pause with no stop in between. It restarts the
                        // video and rebuilds the timer from time_count, because onPause threw the
                        // old timer away. With 12 seconds left, the new timer runs 12,500 ms.
                        if (hasPause) {
                            hasStop = false;
                            hasPause = false;
                            if (videoView != null) {
                                videoView.start();
                                countDown(time_count);
                                startTimer();
                            }
                        }
                    } else {
                        hasStop = false;
                        hasPause = false;
                    }
                }

                @Override
                public void onPause() {
                    // Does nothing once the countdown has finished or while the confirmation
                    // dialog is up, because checkFinish has already paused playback in that case.
                    if (!is_play_finish) {
                        if (!hasDialog) {
                            // MediaPlayer.isPlaying and getCurrentPosition throw
                            // IllegalStateException when the player is in a bad state, so a
                            // failure here is only printed and the pause still goes ahead.
                            try {
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        currentPosition = mediaPlayer.getCurrentPosition();
                                    }
                                }
                            } catch (Exception error) {
                                error.printStackTrace();
                            }
                            if (videoView != null) {
                                hasPause = true;
                                videoView.pause();
                            }

                            // The timer is set to null, not just cancelled, so time_count keeps
                            // the remaining seconds and onResume or onPrepared builds a fresh
                            // timer from them.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                    }
                }

                @Override
                public void onStop() {
                    if (!is_play_finish) {
                        if (!hasDialog) {
                            // Marks that the activity was stopped, so the next onResume only
                            // clears flags and leaves the restart to the seek in onPrepared.
                            hasStop = true;
                        }
                    }
                }
            };
            ((FragmentActivity) mContext).getLifecycle().addObserver(lifeCycleObserver);
        }
    }

    /**
     * Stores the ad data and listener that refreshView and the button handlers read; a null ad
     * leaves refreshView doing nothing, so the dialog shows empty layouts.
     */
    public void setRewardedVideoData(MIGURewardedVideoAdDataRef mRewardedVideoAdDataRef, RewardedVideoAdListener listener) {
        this.mRewardedVideoAdDataRef = mRewardedVideoAdDataRef;
        if (mRewardedVideoAdDataRef != null) {
            mRewardedVideoAdDataRef.onEventListener(new LordaRelAdItemEventListener() {
                @Override
                public void onAdClick(String url, MIGUClickReturnDataRef dataRef) {

                }

                @Override
                public void onAdExposure(MIGUAdError error) {

                }

                @Override
                public void onExitFullScreen() {

                }

                @Override
                public void onFullScreen() {

                }

                @Override
                public void onDeeplinkSucc(MIGUAdError error) {

                }

                @Override
                public void onDeeplinkStart(MIGUAdError error) {

                }

                @Override
                public void onAdDownloadPrecent(int percent) {

                }

                @Override
                public void onThirdQuartile() {

                }

                @Override
                public void onFirstQuartile() {

                }

                @Override
                public void onMiddle() {

                }

                @Override
                public void onPoint(int i) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onOver() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onMute() {

                }

                @Override
                public void onUnMute() {

                }

                @Override
                public void onRewind() {

                }

                @Override
                public void onSkip() {

                }
            });
        }
        this.mRewardedVideoAdListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("Ad_Android_SDK", "激励视频 onCreate");
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // Both init methods look up views from this layout, and initEvent attaches listeners to
        // those views, so this call order is required.
        setContentView(R.layout.ad_sdk_rewarded_video);
        //初始化第一层布局
        initFirstLayout();
        //初始化第二层布局
        initSecondLayout();
        initEvent();
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽高为全屏
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        try {
            // On the first call, Dialog.show runs onCreate, so the view fields are set before
            // refreshView uses them. Any exception from showing the window is printed and
            // swallowed, and refreshView is then skipped.
            super.show();
            // Cleared on every show so that the countdown's onFinish reports onOver once per
            // showing.
            is_play_finish = false;
            refreshView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFirstLayout() {
        first = findViewById(R.id.first);
        first.setVisibility(View.VISIBLE);
        countdown = findViewById(R.id.tv_countdown);
        contdownLayout = findViewById(R.id.ll_countdown);
        videoView = findViewById(R.id.videoView);
        voice = findViewById(R.id.tv_voice);
        // The mute toggle and the countdown stay hidden until onPrepared, when a player exists for
        // them to act on.
        voice.setVisibility(View.GONE);
        contdownLayout.setVisibility(View.GONE);

        play_bottom_title = findViewById(R.id.play_bottom_title);
        play_bottom_desc = findViewById(R.id.play_bottom_desc);
        play_bottom_btn = findViewById(R.id.btn);
        play_bottom_icon = findViewById(R.id.iv);
    }

    private void initSecondLayout() {
        second = findViewById(R.id.second);
        // The end card stays hidden until the countdown's onFinish makes it visible.
        second.setVisibility(View.GONE);
        finish_center_icon = findViewById(R.id.finish_center_icon);
        finish_background = findViewById(R.id.finish_background);
        finish_center_desc = findViewById(R.id.finish_center_desc);
        finish_center_btn = findViewById(R.id.finish_center_btn);
        close = findViewById(R.id.iv_close);
    }

    private void refreshView() {
        if (null != mRewardedVideoAdDataRef) {
            int w = RequestData.getDVW(mContext);
            int h = RequestData.getDVH(mContext);
            // Reports the whole device area as the click region of the ad.
            mRewardedVideoAdDataRef.setClickViewCoordinateTop(0, 0, w, h);
            // Redirect and deeplink ads bind the click action to the bottom button, the end-card
            // button and the end-card background. Download ads bind the download action to the two
            // buttons only. Any other ad type binds neither.
            if ("redirect".equalsIgnoreCase(mRewardedVideoAdDataRef.getAdType()) || "deeplink".equalsIgnoreCase(mRewardedVideoAdDataRef.getAdType())) {
                if (timer != null) {
                    timer.cancel();
                }
                play_bottom_btn.setText("查看详情");
                mRewardedVideoAdDataRef.onClick(play_bottom_btn);
                mRewardedVideoAdDataRef.onClick(finish_center_btn);
                mRewardedVideoAdDataRef.onClick(finish_background);
            } else if ("download".equalsIgnoreCase(mRewardedVideoAdDataRef.getAdType())) {
                if (timer != null) {
                    timer.cancel();
                }
                play_bottom_btn.setText("点击下载");
                mRewardedVideoAdDataRef.onDownload(play_bottom_btn);
                mRewardedVideoAdDataRef.onDownload(finish_center_btn);
            }

            Log.v("Ad_Android_SDK", "封面图" + mRewardedVideoAdDataRef.getVideoIcon());
            if (!TextUtils.isEmpty(mRewardedVideoAdDataRef.getVideoIcon())) {
                try {
                    // The same icon is loaded twice: with rounded corners for the bottom bar
                    // during playback and circle-cropped for the end card.
                    Glide.with(mContext).load(mRewardedVideoAdDataRef.getVideoIcon())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                            .into(play_bottom_icon);
                    Glide.with(mContext).load(mRewardedVideoAdDataRef.getVideoIcon())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(finish_center_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(mRewardedVideoAdDataRef.getTitle())) {
                play_bottom_title.setText(mRewardedVideoAdDataRef.getTitle());
            }
            if (!TextUtils.isEmpty(mRewardedVideoAdDataRef.getSubTitle())) {
                play_bottom_desc.setText(mRewardedVideoAdDataRef.getSubTitle());
                finish_center_desc.setText(mRewardedVideoAdDataRef.getSubTitle());
            }
            if (!TextUtils.isEmpty(mRewardedVideoAdDataRef.getVideoUrl())) {
                // Setting the path starts loading the video; playback begins only when the
                // prepared listener in initEvent fires.
                videoView.setVideoPath(mRewardedVideoAdDataRef.getVideoUrl());
            }
            Log.v("Ad_Android_SDK", "背景图" + mRewardedVideoAdDataRef.getImage());
            if (!TextUtils.isEmpty(mRewardedVideoAdDataRef.getImage())) {
                try {
                    Glide.with(mContext)
                            .load(mRewardedVideoAdDataRef.getImage())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                                    //获取原图的宽、高的大小
                                    int w = resource.getIntrinsicWidth();
                                    int h = resource.getIntrinsicHeight();
                                    int new_h = RelativeLayout.LayoutParams.MATCH_PARENT;
                                    int new_w = RelativeLayout.LayoutParams.MATCH_PARENT;
                                    RelativeLayout.LayoutParams lp = null;
                                    // Portrait images fill the parent in both directions.
                                    // Landscape or square images take the screen width and keep
                                    // their aspect ratio. A 1200x600 image on a 1080 px screen has
                                    // ratio 2.0, so its height becomes 540.
                                    if (w < h) {
                                        new_h = RelativeLayout.LayoutParams.MATCH_PARENT;
                                        lp = new RelativeLayout.LayoutParams(new_w, new_h);
                                    } else {
                                        //获取屏幕的宽、高的大小
                                        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                                        new_w = metrics.widthPixels;
                                        // Reuses the view's existing params, cast to the
                                        // RelativeLayout type; a new set is made only when the
                                        // view has none.
                                        lp = (RelativeLayout.LayoutParams) finish_background.getLayoutParams();
                                        new_h = (int) (new_w / (w * 1.0f / h));
                                        if (lp != null) {
                                            lp.width = new_w;
                                            lp.height = new_h;
                                        }
                                    }
                                    if (lp == null) {
                                        lp = new RelativeLayout.LayoutParams(new_w, new_h);
                                    }
                                    finish_background.setLayoutParams(lp);
                                    finish_background.setImageDrawable(resource);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(mRewardedVideoAdDataRef.getDuration())) {
                int duration_second = 0;
                try {
                    // The duration is read as whole seconds; a non-numeric value is printed and
                    // leaves 0, and then no timer is built.
                    duration_second = Integer.parseInt(mRewardedVideoAdDataRef.getDuration());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (duration_second > 0) {
                    maxDuration = duration_second;
                    time_count = duration_second;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // This only builds the timer; startTimer in the prepared listener starts it
                    // once the video is ready.
                    countDown(duration_second);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v("Ad_Android_SDK", "onStart");
        // Adding again is harmless because a Lifecycle ignores an observer that is already
        // registered; this re-attaches the observer that onStop removed when the dialog is shown
        // again.
        if (mContext instanceof FragmentActivity && lifeCycleObserver != null) {
            ((FragmentActivity) mContext).getLifecycle().addObserver(lifeCycleObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the observer on dismissal stops a closed dialog from reacting to the activity's
        // later pause and resume.
        if (mContext instanceof FragmentActivity && lifeCycleObserver != null) {
            ((FragmentActivity) mContext).getLifecycle().removeObserver(lifeCycleObserver);
        }
    }

    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = mContext.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = NBSBitmapFactoryInstrumentation.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    public void onBackPressed() {
        // Overrides the default cancel: before the countdown ends, back opens the confirmation
        // dialog; afterwards it does nothing, so the end card is left only through the close
        // button.
        checkFinish();
    }


    /**
     * Pauses playback and drops the timer while keeping time_count, so the confirm path can resume
     * the countdown from the same second.
     */
    private void checkFinish() {
        if (!is_play_finish) {
            videoView.pause();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            createDialog();
        }
    }

    private void createDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ad_sdk_rewarded_dialog, null);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("观看完整视频才可以领取奖励哦");

        // The confirmation dialog is neither cancelable nor closed by an outside touch, so only
        // its two buttons dismiss it, and each dismissal clears hasDialog through the listener.
        final Dialog closeDialog = new Dialog(mContext, R.style.ad_sdk_close_dialog_style);
        closeDialog.setContentView(view);
        closeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hasDialog = false;
            }
        });
        // Set before show so that activity pause and stop events during the dialog leave playback
        // state alone.
        hasDialog = true;
        closeDialog.show();
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                closeDialog.dismiss();
                // Continuing reapplies the current mute state, restarts the video and rebuilds the
                // timer from the seconds that were left.
                initSound(hasVoice);
                videoView.start();
                countDown(time_count);
                startTimer();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                closeDialog.dismiss();
                // Giving up closes both dialogs and reports onAdFailed with an error built from a
                // fixed code, not onRewardedVideoAdClosed.
                dismiss();
                if (mRewardedVideoAdListener != null) {
                    MIGUAdError error = new MIGUAdError(71017);
                    mRewardedVideoAdListener.onAdFailed(error);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //获取屏幕宽和高
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        //获取dialog属性
        WindowManager.LayoutParams layoutParams = closeDialog.getWindow().getAttributes();
        // Sizes the confirmation window to 268 by 135 dp; the attributes are applied after show
        // and still take effect on the live window.
        layoutParams.width = (int) DisplayUtil.dp2px(mContext, 268.0f);
        layoutParams.height = (int) DisplayUtil.dp2px(mContext, 135.0f);
        //触碰外部时 不消失
        closeDialog.setCanceledOnTouchOutside(false);
        //点击返回键 不消失
        closeDialog.setCancelable(false);
        //将属性设置给窗体
        closeDialog.getWindow().setAttributes(layoutParams);
    }

    private void initEvent() {
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Before the video is prepared mediaPlayer is null, so the toggle changes neither
                // the icon nor hasVoice.
                if (mediaPlayer != null) {
                    if (hasVoice) {
                        Log.v("Ad_Android_SDK", "close voice");
                        hasVoice = false;
                        voice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ad_sdk_sound_off, 0, 0, 0);
                        initSound(false);
                    } else {
                        hasVoice = true;
                        voice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ad_sdk_sound_on, 0, 0, 0);
                        initSound(true);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Tapping the countdown behaves like the back key and asks for confirmation before
        // leaving.
        contdownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                checkFinish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mRewardedVideoAdDataRef != null) {
                    // Notifies the ad data on every prepare, including the re-prepare that follows
                    // an activity stop.
                    mRewardedVideoAdDataRef.onStart();
                }
                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();
                if (videoHeight > 0 && videoWidth > 0) {
                    // Sizing happens only on the first prepare. Portrait video fills the device
                    // size. Landscape video is scaled to the device width with its height capped:
                    // a 1920x1080 video on a 1080x2340 device gives a proportion of about 1.78 and
                    // a height of 607.
                    if (currentPosition == 0) {
                        //按视频的大小和容器的大小设置视频大小
                        int w = RequestData.getDVW(mContext);
                        int h = RequestData.getDVH(mContext);
                        if (videoHeight > videoWidth) {
                            videoView.getHolder().setFixedSize(w, h);
                            videoView.setMeasure(w, h);
                        } else {
                            float videoProportion = (float) videoWidth / (float) w;
                            int real_h = (int) (videoHeight / videoProportion);
                            if (real_h > h) {
                                real_h = h;
                            }
                            videoView.getHolder().setFixedSize(w, real_h);
                            videoView.setMeasure(w, real_h);
                        }
                        videoView.invalidate();
                    }
                }

                voice.setVisibility(View.VISIBLE);
                contdownLayout.setVisibility(View.VISIBLE);
                // Kept so that the mute toggle and initSound can set volume later.
                mediaPlayer = mp;
                // Playback starts only if the ad has not finished and no confirmation dialog is
                // open; otherwise tv_ok restarts it later.
                if (!is_play_finish) {
                    if (!hasDialog) {
                        initSound(hasVoice);
                        // A saved position means the activity was stopped. The video seeks back to
                        // it, and the countdown is rebuilt from what remains: with maxDuration 30
                        // and a seek landing at 12,400 ms, seconds is 12 and the countdown
                        // restarts at 18.
                        if (currentPosition > 0) {
                            initSound(hasVoice);
                            mp.seekTo(currentPosition);
                            mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                                @Override
                                public void onSeekComplete(MediaPlayer mp) {
                                    if (videoView != null) {
                                        int seconds = mp.getCurrentPosition() / 1000; // 将当前位置（毫秒）转换为秒
                                        videoView.start();
                                        if (maxDuration - seconds > 0) {
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            countDown(maxDuration - seconds);
                                        }
                                    }
                                    // When no seconds remain, no timer is built here, and
                                    // startTimer starts whatever timer exists or does nothing.
                                    startTimer();
                                }
                            });
                        } else {
                            // On a fresh start the timer built in refreshView is started alongside
                            // the video.
                            if (videoView != null) {
                                videoView.start();
                            }
                            startTimer();
                        }
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The end card's close button dismisses the dialog and reports
                // onRewardedVideoAdClosed.
                dismiss();
                if (mRewardedVideoAdListener != null) {
                    mRewardedVideoAdListener.onRewardedVideoAdClosed();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Replaces any existing timer with a new one but does not start it; a zero or negative time
     * returns early and leaves the current timer in place.
     */
    private void countDown(final int time) {
        if (time <= 0) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        // The extra 500 ms makes the immediate first tick show the full count: for 15 seconds the
        // timer runs 15,500 ms, and 15500 / 1000 gives "15s" rather than "14s".
        timer = new CountDownTimer(time * 1000L + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_count = (int) (millisUntilFinished / 1000);
                countdown.setText(time_count + "s");
            }

            @Override
            public void onFinish() {
                // isFirst makes onOver fire only on the first finish after a show, even if a
                // rebuilt timer finishes again.
                boolean isFirst = false;
                if (!is_play_finish) {
                    isFirst = true;
                }
                is_play_finish = true;
                countdown.setText("广告播放完毕");
                if (mRewardedVideoAdDataRef != null) {
                    if (isFirst) {
                        mRewardedVideoAdDataRef.onOver();
                    }
                }
                timer = null;
                // Stops the video and swaps the playback layer for the end card; timer is cleared
                // first so startTimer cannot restart a finished countdown.
                videoView.stopPlayback();
                first.setVisibility(View.INVISIBLE);
                second.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Sets full or zero volume on both channels; it does nothing before a player exists, and
     * player errors are printed and ignored.
     */
    private void initSound(boolean hasVoice) {
        if (mediaPlayer != null) {
            try {
                if (hasVoice) {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                } else {
                    mediaPlayer.setVolume(0f, 0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the timer last built by countDown, if any; callers must build it first, because
     * onPause and checkFinish leave timer null.
     */
    private void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }
}
