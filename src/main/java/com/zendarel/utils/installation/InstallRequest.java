package com.zendarel.utils.installation;

import android.content.Context;

import com.zendarel.param.AdParam;

import org.json.JSONArray;

/** A download started from an ad click URL (GDT ads): the URL, its tracking URLs, then InstallManager. */
public class InstallRequest {
    private final Context context;
    private AdParam params;
    private InstallPrecent installPrecent;
    private final DownInfo info = new DownInfo();

    public InstallRequest(Context context) {
        this.context = context;
    }

    public void setParams(AdParam params) {
        this.params = params;
    }

    public void setInstallPrecent(InstallPrecent installPrecent) {
        this.installPrecent = installPrecent;
    }

    public void setDownloadStartUrl(JSONArray urls) {
        info.url_download_start = urls;
    }

    public void setDownloadSuccessUrl(JSONArray urls) {
        info.url_download_success = urls;
    }

    public void setInstallSuccessUrl(JSONArray urls) {
        info.url_install_success = urls;
    }

    public void setInstinstallStartUrl(JSONArray urls) {
        info.url_install_start = urls;
    }

    /** Downloads clickUrl; with specialDownload it first answers the click JSON naming the file. */
    public void startRequest(String clickUrl, boolean specialDownload) {
        info.url = clickUrl;
        info.oldUrl = clickUrl;
        info.title = "正在下载";
        InstallManager manager = InstallManager.createInstallManager();
        manager.setInstallPrecent(installPrecent);
        boolean alert = params != null && Boolean.parseBoolean(params.getParameter("download_alert"));
        manager.downloadAd(context, info, alert, specialDownload);
    }
}
