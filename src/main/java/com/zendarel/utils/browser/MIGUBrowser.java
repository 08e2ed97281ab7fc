/*
 * Hosts a WebView that loads the page URL passed in the launching intent, under a white title bar
 * with a back control, plus a thin progress bar, a hidden retry/error view and an optional bottom
 * call button. onCreate builds the layout and configures the WebView, then the WebViewClient and
 * WebChromeClient callbacks drive the shared view state: errors swap the WebView for mBlankView,
 * and tapping that view reloads. urlResourceList collects every loaded resource and is cleared on
 * resume, retry and intercepted navigation. Downloads go to InstallManager, and the install
 * dialog's confirm or cancel finishes the activity; NBS calls bracket lifecycle and click handlers
 * for the instrumentation library.
 */
package com.zendarel.utils.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.DiaglogConfirmListener;
import com.zendarel.utils.DisplayUtil;
import com.zendarel.utils.IdUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.installation.DownInfo;
import com.zendarel.utils.installation.InstallManager;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于打开中间页的Activity
 */
@NBSInstrumented
public class MIGUBrowser extends Activity {
    /**
     * Intent extra keys under which a caller passes the title, the URL to load and the phone
     * number for the call button.
     */
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subTitle";
    public static final String URL_AD = "url_ad";
    public static final String DIALNUMBER = "dial_number";
    /**
     * Fixed id given to mBlankView in onCreate's finally block.
     */
    private final int blankViewId = 17;
    /**
     * Static, so one listener is shared by every instance; it is replaced by each setListener call
     * and nulled when any instance is destroyed.
     */
    private static WebViewLoadListener mloadListener;
    public NBSTraceUnit _nbs_trace;
    /**
     * Set to true by shouldOverrideUrlLoading together with overrideUrl, and reset to false by a
     * retry tap on mBlankView.
     */
    private boolean isOverride = false;
    private String overrideUrl = "";
    /**
     * Last progress value from the WebChromeClient, reset to 0 at creation.
     */
    private int mprogress;
    /**
     * Every resource URL reported by onLoadResource since the last clear; it grows until resume,
     * retry or an intercepted navigation empties it.
     */
    private List<String> urlResourceList = new ArrayList<>();
    private ProgressBar progressBar = null;
    private WebView mWebView;
    /**
     * Comma-separated log of page-start URLs, created lazily; starting pages a then b gives
     * "a,b,".
     */
    private StringBuffer mUrl;
    private Button callPhone;

    public MIGUBrowser() {
    }

    /**
     * Because the field is static, the listener set here also applies to instances created later.
     */
    public static void setListener(WebViewLoadListener listener) {
        mloadListener = listener;
    }

    private TextView titleText;

    private RelativeLayout titleLayout;
    private TextView backText;

    /**
     * Serves both as the load-failure message and as the tap target that reloads the page.
     */
    private TextView mBlankView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        mprogress = 0;
        // mClassName decides the error path below: a non-empty action extra finishes the activity,
        // while an empty one shows a failure message instead.
        mClassName = getIntent().getStringExtra("action");
        actBundle = getIntent().getBundleExtra("actbundle");
        dialNumber = getIntent().getStringExtra(DIALNUMBER);
        RelativeLayout.LayoutParams lp;
        // The parent layout must exist before initTitleLayout, which adds the title bar to it.
        parentLayout = new RelativeLayout(this);
        initTitleLayout();
        mBlankView = new TextView(this);
        // If creating or configuring the WebView throws, the catch logs it and the finally block
        // still builds the progress bar, blank view and call button, so the screen keeps its title
        // bar.
        try {
            mWebView = new WebView(this);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setAllowFileAccess(false);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.BELOW);
            lp.addRule(RelativeLayout.ABOVE);
            // Anchors the WebView under the title bar through the id generated in initTitleLayout.
            lp.addRule(RelativeLayout.BELOW, titleLayout.getId());
            parentLayout.addView(mWebView, lp);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setAllowFileAccess(false);
            mWebView.getSettings().setBlockNetworkImage(false);
            mWebView.getSettings().setUseWideViewPort(true);
            if (Build.VERSION.SDK_INT >= 21) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // The client is installed through the NBS wrapper, and downloads are routed to
            // MyWebViewDownLoadListener instead of being handled by the WebView.
            NBSWebLoadInstrument.setWebViewClient(mWebView, mWebViewClient);
            mWebView.setDownloadListener(new MyWebViewDownLoadListener());
            mWebView.setWebChromeClient(mWebChromeClient);
            NBSWebLoadInstrument.loadUrl(mWebView, getIntent().getStringExtra(URL_AD));
        } catch (Exception e) {
            CatchLog.sendLog(1, e.getMessage(), null);
            // An action extra means the caller supplied somewhere to go, so the activity just
            // finishes; otherwise the failure text is shown in place of the page.
            if (!TextUtils.isEmpty(mClassName)) {
                skip();
            } else {
                mBlankView.setVisibility(View.VISIBLE);
                mBlankView.setText("页面加载失败，请返回上一页面！");
            }
        } finally {
            // Range 0 to 100 matches the values WebChromeClient reports; the bar is 16 px high.
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 16);
            lp1.addRule(RelativeLayout.BELOW);
            mBlankView.setId(blankViewId);
            ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBlankView.setLayoutParams(mLayoutParams);
            // The text is empty only when the catch did not set the failure message; in that case
            // the view gets the tap-to-refresh text and stays hidden until loadWebFailed shows it.
            if (TextUtils.isEmpty(mBlankView.getText())) {
                mBlankView.setText("点击刷新");
                mBlankView.setVisibility(View.GONE);
            }
            mBlankView.setGravity(Gravity.CENTER);
            mBlankView.setClickable(true);
            mBlankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Retry clears the resource list, reloads the intent URL if there is one, and
                    // restores the WebView and progress bar; if the WebView was never created,
                    // setVisibility throws, and the empty catch leaves the blank view showing.
                    try {
                        urlResourceList.clear();
                        if (!TextUtils.isEmpty(getIntent().getStringExtra(URL_AD))) {
                            NBSWebLoadInstrument.loadUrl(mWebView, getIntent().getStringExtra(URL_AD));
                        }
                        isOverride = false;
                        mWebView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        mBlankView.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Added after the WebView, so the blank view and progress bar draw on top of it.
            parentLayout.addView(mBlankView);
            parentLayout.addView(progressBar, lp1);
            // Needs parentLayout and dialNumber, both set earlier in onCreate.
            initDialNumberView();
            setContentView(parentLayout);
            NBSAppInstrumentation.activityCreateEndIns();
        }
    }

    private void initTitleLayout() {
        titleLayout = new RelativeLayout(this);
        titleLayout.setBackgroundColor(Color.WHITE);
        // A 44 dp bar converted to pixels by density; at density 3 it is 132 px.
        int height = (int) (DisplayUtil.density(this) * 44);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // A generated id lets the WebView's BELOW rule reference this bar.
        titleLayout.setId(IdUtil.generateViewId());
        backText = new TextView(this);
        backText.setGravity(Gravity.CENTER);
        backText.setText("く");
        backText.setTextSize(24);
        backText.setTextColor(Color.parseColor("#212121"));
        backText.setClickable(true);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(100, RelativeLayout.LayoutParams.MATCH_PARENT);
        float margin_left = DisplayUtil.density(this) * 9;
        params1.leftMargin = DisplayUtil.px2dip(this, margin_left);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleLayout.addView(backText, params1);
        titleText = new TextView(this);
        String title = "";
        if (getIntent() != null) {
            title = getIntent().getStringExtra(TITLE);
        }
        // The title goes through Html.fromHtml, so markup inside the extra is rendered as well as
        // the font tag.
        String text = "<font color=\"#212121\" size=32px>" + title + "</font>";
        titleText.setText(Html.fromHtml(text));
        titleText.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleLayout.addView(titleText, params2);
        // Back finishes the activity rather than stepping back through WebView history.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                skip();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        parentLayout.addView(titleLayout, params);
    }


    private void initDialNumberView() {
        // No phone number means no call button is added.
        if (TextUtils.isEmpty(dialNumber)) {
            return;
        }
        callPhone = new Button(this);
        callPhone.setBackgroundColor(0x88000088);
        // One fifteenth of the screen height; a 1920 px screen gives a 128 px button.
        int height = (getScreenHeight() / 15);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        callPhone.setLayoutParams(params);
        callPhone.setText("拨打电话");
        callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                call();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        parentLayout.addView(callPhone, params);
    }

    private void call() {
        // The tel: intent is started only when DeepLinkUtil.deviceCanHandleIntent returns true;
        // otherwise the tap does nothing.
        String phone = "tel:" + dialNumber;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(phone));
        if (DeepLinkUtil.deviceCanHandleIntent(this, intent)) {
            startActivity(intent);
        }
    }

    private RelativeLayout parentLayout;
    private String mClassName = null;
    private Bundle actBundle = null;
    private String dialNumber = null;
    /**
     * Passed to InstallManager.downloadAd for each download; protected so subclasses can set it.
     */
    protected boolean specialDownload = false;

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // Resume starts a fresh resource list; when the WebView failed to build, it still calls
        // super and the instrumentation end hook before returning.
        urlResourceList.clear();
        if (mWebView == null) {
            super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        }
        if (mWebView != null) {
            try {
                // resumeTimers and pauseTimers act on all WebViews in the process, so these calls
                // pair with onPause.
                mWebView.resumeTimers();
            } catch (Exception ex) {
            }
        }
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onPause() {
        try {
            if (mWebView != null) {
                mWebView.pauseTimers();
            }
        } catch (Exception ex) {

        }
        super.onPause();
    }

    /**
     * Extends the NBS client so the instrumentation sees each callback alongside the handling
     * below.
     */
    WebViewClient mWebViewClient = new NBSWebViewClient() {

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            Logger.e_dev("Ad_Android_SDK",
                    "Web Error:" + errorCode + "," + description + "," + failingUrl);
            // Swaps to the blank view, then replaces its text with the error code, description and
            // URL plus a tap-to-reload prompt.
            loadWebFailed();
            mBlankView.setText("Web Error:" + errorCode + "," + description + "," + failingUrl + ".  点击重新加载！");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL that DeepLinkUtil treats as a deep link and that some app can handle is
            // launched externally, and true stops the WebView loading it; otherwise false lets the
            // WebView load it itself.
            super.shouldOverrideUrlLoading(view, url);
            isOverride = true;
            urlResourceList.clear();
            Logger.i("Ad_Android_SDK", "MIGUBrowser shouldOverrideUrlLoading:" + url);
            overrideUrl = url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (DeepLinkUtil.isDeepLink(url) && DeepLinkUtil.deviceCanHandleIntent(MIGUBrowser.this, intent)) {
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            super.onPageStarted(view, url, favicon);
            // Recreated on the first page start after onDestroy nulls it.
            if (null == mUrl) {
                mUrl = new StringBuffer();
            }
            mUrl.append(url).append(",");
            Logger.i("Ad_Android_SDK", "MIGUBrowser onPageStarted:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            super.onPageFinished(view, url);
            Logger.i("Ad_Android_SDK", "MIGUBrowser onPageFinished:" + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so such pages never display.
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Logger.i_dev("Ad_Android_SDK", "MIGUBrowser onLoadResource：" + url);
            urlResourceList.add(url);
        }

    };


    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            MIGUBrowser.this.mprogress = newProgress;
            // At 100 the bar hides; any other value shows it and updates its position.
            if (newProgress == 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    };

    // 加载失败，布局变化
    private void loadWebFailed() {
        // Called from onReceivedError; the blank view takes the WebView's place until the user
        // taps it.
        mWebView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mBlankView.setVisibility(View.VISIBLE);
    }

    /**
     * Every exit path here (back, failure with an action extra, install dialog) only finishes the
     * activity.
     */
    private void skip() {
        finish();
    }

    //返回屏幕高度
    private int getScreenHeight() {
        return this.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onDestroy() {
        try {
            // Views are detached before the WebView is stopped and destroyed; the empty catch
            // ensures super.onDestroy still runs even when mWebView was never created.
            parentLayout.removeAllViews();
            mUrl = null;
            mloadListener = null;
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
            parentLayout = null;
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Each download gets a new InstallManager; url and oldUrl both start as the download
            // URL.
            InstallManager mInstallManager
                    = InstallManager.createInstallManager();
            DownInfo downinfo = new DownInfo();
            downinfo.url = url;
            downinfo.oldUrl = url;
            downinfo.title = "正在下载";
            mInstallManager.downloadAd(MIGUBrowser.this, downinfo, true,
                    specialDownload);
            // The dialog listener is registered statically after downloadAd, so whichever choice
            // is made finishes this activity.
            InstallManager.setDiaglogListener(mDiaglogConfirmListener);

        }

    }

    /**
     * Both confirm and cancel close the page.
     */
    DiaglogConfirmListener mDiaglogConfirmListener = new DiaglogConfirmListener() {

        @Override
        public void onConfirm() {
            skip();
        }

        @Override
        public void onCancel() {
            skip();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The instrumentation sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop notify the NBS state monitor with this class's name.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
