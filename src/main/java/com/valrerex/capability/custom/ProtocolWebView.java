package com.valrerex.capability.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.valrerex.capability.ServerRedirect;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Web page area of the protocol and H5 pages: holds the native web view, its loading bar and the
 * JS bridge. A page calls a native handler with window.ProtocolBridge.callHandler(name, data,
 * callbackId); the handler's answer comes back through the page's window.onNativeReply(callbackId,
 * data). Web addresses load through the app's server setting (ServerRedirect), like its other clients.
 */
public class ProtocolWebView extends FrameLayout {

    /** Told of the page's load progress, 0 to 100. */
    public interface PageActionListener {
        void onProgress(WebView view, int progress);
    }

    static final String BRIDGE = "ProtocolBridge";

    private final WebView nativeWebView;
    private final ProgressBar loadingProgressBar;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private PageActionListener pageActionListener;
    private HttpUrl trustedPage;

    public ProtocolWebView(Context context) {
        this(context, null);
    }

    public ProtocolWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtocolWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nativeWebView = new WebView(context);
        addView(nativeWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(loadingProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density)));
        nativeWebView.addJavascriptInterface(new Bridge(), BRIDGE);
    }

    public WebView getNativeWebView() {
        return nativeWebView;
    }

    /** Shown until the first page has loaded. */
    public ProgressBar getLoadingProgressBar() {
        return loadingProgressBar;
    }

    public void setPageActionListener(PageActionListener listener) {
        pageActionListener = listener;
    }

    /** JavaScript and storage on; links go to processor, progress to the loading bar and the listener. */
    public void initWebLoadingAndSetting(final IProtocolWebProcessor processor) {
        WebSettings settings = nativeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        nativeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // a followed link does not become the page that the bridge answers
                HttpUrl trusted = trustedPage;
                boolean loaded = processor != null && processor.processUrl(ProtocolWebView.this, url);
                trustedPage = trusted;
                return loaded;
            }
        });
        nativeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadingProgressBar.setProgress(newProgress);
                if (newProgress >= 100) {
                    loadingProgressBar.setVisibility(GONE);
                }
                if (pageActionListener != null) {
                    pageActionListener.onProgress(view, newProgress);
                }
            }
        });
    }

    /** The handler of calls that name no registered handler; null leaves them unanswered. */
    public void initDefaultJsHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerJsHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void addJavascriptInterface(Object object, String name) {
        nativeWebView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        HttpUrl web = HttpUrl.parse(url);
        String target = web == null ? url : ServerRedirect.target(web).toString();
        if (!url.startsWith("javascript:")) {
            trustedPage = HttpUrl.parse(target);
        }
        nativeWebView.loadUrl(target);
    }

    public void reload() {
        nativeWebView.reload();
    }

    public void destroy() {
        nativeWebView.destroy();
    }

    /** Runs a page's call on the main thread and sends the handler's answer back to the page. */
    private void dispatch(String name, String data, final String callbackId) {
        if (!fromTrustedPage()) {
            return;
        }
        BridgeHandler handler = handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        if (handler == null) {
            return;
        }
        handler.handler(data, answer -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                nativeWebView.evaluateJavascript("window.onNativeReply && window.onNativeReply("
                        + JSONObject.quote(callbackId) + "," + (answer == null ? "null" : JSONObject.quote(answer)) + ")", null);
            }
        });
    }

    /** Whether the shown page has the same origin as the page this view was asked to load. */
    private boolean fromTrustedPage() {
        HttpUrl current = HttpUrl.parse(String.valueOf(nativeWebView.getUrl()));
        if (trustedPage == null || current == null) {
            return trustedPage == null && current == null;
        }
        return trustedPage.scheme().equals(current.scheme())
                && trustedPage.host().equals(current.host())
                && trustedPage.port() == current.port();
    }

    /** What the page sees as window.ProtocolBridge. */
    private final class Bridge {
        @JavascriptInterface
        public void callHandler(final String name, final String data, final String callbackId) {
            main.post(() -> dispatch(name, data, callbackId));
        }
    }
}
