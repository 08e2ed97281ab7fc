/*
 * WebView client for the privacy screen that keeps navigation inside the same WebView: each
 * requested URL is logged and loaded in place through the instrumented loader. Returning true
 * tells the WebView the app has handled the load, so it does not open the URL itself. The page
 * start and finish callbacks only defer to the parent.
 */
package app.login;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.cmcc.migusso.sdk.homesdk.HomeUserPrivateActivity;
import com.cmcc.util.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public final class PrivacyWebViewClient
        extends NBSWebViewClient {
    private HomeUserPrivateActivity activity;

    public PrivacyWebViewClient(HomeUserPrivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Logs each URL the page tries to open.
        LogUtil.debug("UserPrivateActivity", "shouldOverrideUrlLoading.url = " + url);
        if (!(view instanceof WebView)) {
            view.loadUrl(url);
        } else {
            NBSWebLoadInstrument.loadUrl(view, url);
        }
        // True means the load above replaces the WebView's default handling.
        return true;
    }
}
