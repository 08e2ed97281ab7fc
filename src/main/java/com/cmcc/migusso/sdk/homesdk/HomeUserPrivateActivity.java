/*
 * Shows the privacy policy page in a WebView. initUrl builds the address from the first six
 * characters of the configured app id and, when set, the app name. onCreate sets a secure window
 * flag and an optional background, restricts the WebView settings, and loads that address through
 * an instrumented client. The other lifecycle and input overrides wrap the superclass calls with
 * performance-tracing hooks.
 */
package com.cmcc.migusso.sdk.homesdk;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import app.login.PrivacyWebViewClient;

@NBSInstrumented
public class HomeUserPrivateActivity extends UserProtocolBaseActivity {
	public NBSTraceUnit _nbs_trace;

	/** 协议页面地址 */
	private String url;

	/**
	 * 显示网页
	 */
	private WebView webView;
	/** 根布局，用于设置背景 */
	private LinearLayout rootLayout;
	
	@Override
	public final void initUrl() {
		// Example: app id "12345678" gives sourceid=123456; a null, empty or shorter id gives an
		// empty sourceid.
		String gameCode = SdkConfig.getInstance().appId;
		if (!TextUtils.isEmpty(gameCode) && gameCode.length() >= 6) {
			gameCode = gameCode.substring(0, 6);
		} else {
			gameCode = "";
		}
		
		String appName = SdkConfig.getInstance().appName;

		// The appname parameter is added only when the configured app name is non-empty.
		if (TextUtils.isEmpty(appName)) {
			this.url = new StringBuilder().append(
					"https://passport.sso.example/portal/tvprivacyprotocol?sourceid=")
					.append(gameCode).toString();
		
		} else {
			this.url = new StringBuilder()
					.append("https://passport.sso.example/portal/tvprivacyprotocol?sourceid=")
					.append(gameCode).append("&appname=")
					.append(SdkConfig.getInstance().appName).toString();
		}
	}

	@Override
	public final String getPageTitle() {
		return "隐私政策";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		// 防止截屏和录屏
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		this.setContentView(ResourceUtil.getLayoutId(this,
				"home_activity_private"));
		// A positive resource id from SdkConfig wins; otherwise the default drawable is used when
		// useDefaultBackground is set; otherwise the layout's own background stays.
		int backgourndDeaultId=SdkConfig.getInstance().backgroundId;
		
		rootLayout=(LinearLayout)findViewById(ResourceUtil.getId(this,"root_framelayout"));
		if (backgourndDeaultId > 0) {
			rootLayout.setBackgroundResource(backgourndDeaultId);
	} else if (SdkConfig.getInstance().useDefaultBackground) {
			rootLayout.setBackgroundResource(ResourceUtil.getDrawableId(this, "home_login_bg_default"));
		}
		this.webView = ((WebView) findViewById(ResourceUtil.getId(this,
				"webview")));
		// Reads the field that initUrl fills, so initUrl must have run before this line.
		String pageUrl = this.url;
		// WebView 安全设置：禁用脚本、文件访问与密码保存
		webView.requestFocus();
		webView.setVerticalScrollBarEnabled(false);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.getSettings().setAllowFileAccess(false);
		// Older WebView versions inject JavaScript interfaces under these names; removing them
		// keeps them off the loaded page.
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.removeJavascriptInterface("accessibility");
		webView.removeJavascriptInterface("accessibilityTraversal");
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setDefaultTextEncodingName("gb2312");
		// A transparent WebView lets the root layout's background show through.
		webView.setBackgroundColor(0);
		if (Build.VERSION.SDK_INT >= 19) {
			// Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the network
			// each time.
			webView.getSettings().setCacheMode(2);
		}
		if (Build.VERSION.SDK_INT >= 21) {
			webView.getSettings().setMixedContentMode(0);
		}
		webView.getSettings().setAppCacheEnabled(false);
		webView.setBackgroundColor(0);
		PrivacyWebViewClient webViewClient = new PrivacyWebViewClient(this);
		// The client is set and pageUrl loaded through instrumentation wrappers rather than
		// directly on the WebView.
		NBSWebLoadInstrument.setWebViewClient(this.webView, webViewClient);
		NBSWebLoadInstrument.loadUrl(this.webView, pageUrl);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onClick(View v) {
		// Clicks trigger no action here; only the instrumentation enter and exit calls run.
		NBSActionInstrumentation.onClickEventEnter(v);
		
		
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture instrumentation sees every touch before normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
}
