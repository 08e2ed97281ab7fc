/*
 * Shows the user protocol page in a WebView, with screen capture blocked by FLAG_SECURE. initUrl
 * builds the page address from the shared SdkConfig: a six-character source id and an optional app
 * name. onCreate reads that address after super.onCreate, so initUrl must have run by then. The
 * remaining lifecycle and input overrides wrap the superclass calls with NBS instrumentation begin
 * and end calls.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cmcc.migusso.sdk.activity.UserProtocolBaseActivity;
import com.cmcc.util.ResourceUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import app.login.SdkConfig;
import app.login.ProtocolWebViewClient;

/**
 * Home版用户协议页面
 */
@NBSInstrumented
public class HomeUserProtocolActivity extends UserProtocolBaseActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set by initUrl and read once in onCreate to load the page.
     */
    private String protocolUrl;

    private WebView webView;
    private LinearLayout rootLayout;

    @Override
    public final void initUrl() {
        // Only the first six characters of the source id are sent, and a shorter or empty id
        // becomes an empty value. For example, "12345678" gives "123456" and "abc" gives "".
        String sourceId = !TextUtils.isEmpty(SdkConfig.getInstance().sourceId) && SdkConfig.getInstance().sourceId.length() >= 6 ? SdkConfig.getInstance().sourceId.substring(0, 6) : "";
        // The appname parameter is added only when an app name is configured; otherwise the URL
        // ends at the sourceid value.
        protocolUrl = TextUtils.isEmpty(SdkConfig.getInstance().appName) ? "https://passport.zendarel.cn/portal/tvprotocol?sourceid=" + sourceId : "https://passport.zendarel.cn/portal/tvprotocol?sourceid=" + sourceId + "&appname=" + SdkConfig.getInstance().appName;
    }

    @Override
    public final String getTitleText() {
        return "用户协议";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Starts the trace that activityCreateEndIns closes at the end of this method, so every
        // step between them counts as activity creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // Keeps the protocol page out of screenshots and non-secure displays.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // 页面布局
        this.setContentView(ResourceUtil.getLayoutId(this, "home_activity_protocol"));

        // 为布局填充背景
        int bgRes = SdkConfig.getInstance().backgroundId;
        this.rootLayout = (LinearLayout) findViewById(ResourceUtil.getId(this, "root_framelayout"));
        // A configured background resource wins. The default drawable is applied only when
        // useDefaultBackground is set; otherwise the layout keeps its own background.
        if (bgRes > 0) {
            this.rootLayout.setBackgroundResource(bgRes);
        } else {
            if (SdkConfig.getInstance().useDefaultBackground) {
                this.rootLayout.setBackgroundResource(ResourceUtil.getDrawableId(this, "home_login_bg_default"));
            }
        }
        // WebView设置
        WebView webview = (WebView) findViewById(ResourceUtil.getId(this, "webview"));
        this.webView = webview;
        // Relies on protocolUrl already being set. If initUrl has not run, the WebView is asked to
        // load null.
        String url = protocolUrl;
        webview.requestFocus();

        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setAllowFileAccess(false);
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        webview.getSettings().setSavePassword(false);

        // This encoding is used only when the page itself declares no charset.
        webview.getSettings().setDefaultTextEncodingName("gb2312");
        // A transparent WebView lets the root layout's background show through behind the page.
        webview.setBackgroundColor(0);

        // From KitKat on, the cache is bypassed, so each visit fetches the current protocol text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4以上
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上开启混合模式加载
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.getSettings().setAppCacheEnabled(false);
        webview.setBackgroundColor(0);
        // The client is installed before loadUrl so that it also handles the first navigation.
        ProtocolWebViewClient client = new ProtocolWebViewClient(this);
        NBSWebLoadInstrument.setWebViewClient(webview, client);
        NBSWebLoadInstrument.loadUrl(webview, url);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override brackets the superclass call with the matching NBS begin and end
     * hooks; onStop only reports the stop.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
