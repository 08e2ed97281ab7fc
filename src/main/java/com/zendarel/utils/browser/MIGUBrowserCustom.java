package com.zendarel.utils.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendarel.param.AdParam;

/** Opens an ad's landing page (and its optional dial number) in the ad browser, MIGUBrowser. */
public class MIGUBrowserCustom {

    public static void openSystemBrowser(Context context, WebViewLoadListener listener, String url, AdParam params,
                                         String action, Bundle actBundle, Integer flags, String title, String subTitle) {
        openSystemBrowser(context, listener, url, params, action, actBundle, flags, title, subTitle, null);
    }

    public static void openSystemBrowser(Context context, WebViewLoadListener listener, String url, AdParam params,
                                         String action, Bundle actBundle, Integer flags, String title, String subTitle,
                                         String dialNumber) {
        if (listener != null) {
            MIGUBrowser.setListener(listener);
        }
        Intent intent = new Intent(context, MIGUBrowser.class)
                .putExtra(MIGUBrowser.URL_AD, url)
                .putExtra(MIGUBrowser.TITLE, title)
                .putExtra(MIGUBrowser.SUBTITLE, subTitle)
                .putExtra(MIGUBrowser.DIALNUMBER, dialNumber)
                .putExtra("action", action)
                .putExtra("actbundle", actBundle);
        if (flags != null) {
            intent.addFlags(flags);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
