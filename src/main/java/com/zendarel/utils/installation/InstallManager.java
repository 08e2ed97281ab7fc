package com.zendarel.utils.installation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DiaglogConfirmListener;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.download.business.impl.DownloadController;
import com.zendarel.utils.download.download.DownloadBroadcast;
import com.zendarel.utils.download.download.DownloadInfo;
import com.zendarel.utils.download.download.DownloadTaskDatabase;
import com.zendarel.utils.download.notification.DownloadNotification;
import com.zendarel.utils.guangdiantong.GDTAdUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an ad's APK: optional alert on mobile data, GDT click-JSON resolution (the click URL
 * answers {data:{dstlink,clickid}}), the task kept in the download store with broadcasts and
 * notifications at each state, progress to InstallPrecent, the inst_* tracking URLs sent, and the
 * system installer opened at the end. Install success is reported when the APK's package is added.
 */
public class InstallManager {
    private static final String APK_MIME = "application/vnd.android.package-archive";
    private static DiaglogConfirmListener diaglogListener;
    private static DownloadNotification notification;

    private InstallPrecent installPrecent;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static InstallManager createInstallManager() {
        return new InstallManager();
    }

    public static void setDiaglogListener(DiaglogConfirmListener listener) {
        diaglogListener = listener;
    }

    public void setInstallPrecent(InstallPrecent installPrecent) {
        this.installPrecent = installPrecent;
    }

    /** The mobile-data alert needs an Activity to show on; from any other context the download starts at once. */
    public void downloadAd(Context context, DownInfo downInfo, boolean alert, boolean specialDownload) {
        Context app = context.getApplicationContext();
        if (alert && context instanceof Activity && onMobileData(app)) {
            new AlertDialog.Builder(context)
                    .setMessage("当前为移动网络，下载将消耗流量，是否继续？")
                    .setPositiveButton("继续下载", (d, w) -> {
                        start(app, downInfo, specialDownload);
                        if (diaglogListener != null) {
                            diaglogListener.onConfirm();
                        }
                    })
                    .setNegativeButton("取消", (d, w) -> {
                        if (diaglogListener != null) {
                            diaglogListener.onCancel();
                        }
                    })
                    .show();
        } else {
            start(app, downInfo, specialDownload);
        }
    }

    private static boolean onMobileData(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private void start(Context app, DownInfo downInfo, boolean specialDownload) {
        Thread worker = new Thread(() -> run(app, downInfo, specialDownload), "ad-apk-download");
        worker.setDaemon(true);
        worker.start();
    }

    private void run(Context app, DownInfo downInfo, boolean specialDownload) {
        DownloadTaskDatabase db = DownloadController.getController(app).getDatabase();
        DownloadBroadcast broadcast = new DownloadBroadcast(app);
        String url = downInfo.url;
        DownloadInfo task = null;
        try {
            if (specialDownload) {
                JSONObject data = new JSONObject(new String(read(url, null), "UTF-8")).getJSONObject("data");
                url = data.getString("dstlink");
                String clickId = data.optString("clickid");
                downInfo.url_download_start = GDTAdUtil.handleJsonArray(downInfo.url_download_start, clickId);
                downInfo.url_download_success = GDTAdUtil.handleJsonArray(downInfo.url_download_success, clickId);
                downInfo.url_install_start = GDTAdUtil.handleJsonArray(downInfo.url_install_start, clickId);
                downInfo.url_install_success = GDTAdUtil.handleJsonArray(downInfo.url_install_success, clickId);
            }
            String fsName = GDTAdUtil.getFsName(url);
            String name = TextUtils.isEmpty(fsName) ? Uri.parse(url).getLastPathSegment() : fsName;
            File dir = new File(app.getCacheDir(), "ad_download");
            dir.mkdirs();
            File file = new File(dir, TextUtils.isEmpty(name) ? "ad.apk" : new File(name).getName());
            task = db.queryByUrl(url);
            if (task == null) {
                task = new DownloadInfo(0, 0, downInfo.title, url, file.getPath(), null, APK_MIME, 1, 0, 0, 0,
                        true, null, 0, false, false, false, true, false, downInfo.oldUrl, null, fsName);
                task.mId = db.insert(task);
            }
            task.mCurrentBytes = 0;
            task.setStatus(1);
            show(app, task);
            broadcast.sendStartedBroadcast(task);
            MonitorUtil.sendMonitor(app, downInfo.url_download_start, null);

            DownloadInfo running = task;
            try (FileOutputStream out = new FileOutputStream(file)) {
                read(url, (chunk, n, total) -> {
                    out.write(chunk, 0, n);
                    running.mCurrentBytes += n;
                    running.mTotalBytes = total;
                    running.setStatus(2);
                    db.update(running);
                    broadcast.sendRunningBroadcast(running);
                    show(app, running);
                    progress(running.getPercent());
                });
            }
            task.setStatus(3);
            db.update(task);
            broadcast.sendFinishedBroadcast(task);
            show(app, task);
            progress(100);
            MonitorUtil.sendMonitor(app, downInfo.url_download_success, null);
            watchInstall(app, downInfo, file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file) : Uri.fromFile(file), APK_MIME);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(install);
            MonitorUtil.sendMonitor(app, downInfo.url_install_start, null);
        } catch (Exception e) {
            CatchLog.sendLog(1, "InstallManager " + e, null);
            if (task != null) {
                task.setStatus(5);
                task.mErrorCode = 1;
                db.update(task);
                broadcast.sendErrorBroadcast(task);
                show(app, task);
            }
        }
    }

    private void progress(int percent) {
        if (installPrecent != null) {
            main.post(() -> installPrecent.getPrecent(percent));
        }
    }

    private void show(Context app, DownloadInfo task) {
        main.post(() -> {
            synchronized (InstallManager.class) {
                if (notification == null) {
                    notification = new DownloadNotification(app);
                }
            }
            notification.updateNotification(task);
        });
    }

    /** Reports install success once, when the downloaded APK's package is added after the installer opened. */
    private static void watchInstall(Context app, DownInfo downInfo, File apk) {
        if (downInfo.url_install_success == null || downInfo.url_install_success.length() == 0) {
            return;
        }
        PackageInfo archive = app.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        if (archive == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!archive.packageName.equals(intent.getData().getSchemeSpecificPart())) {
                    return;
                }
                context.unregisterReceiver(this);
                MonitorUtil.sendMonitor(context, downInfo.url_install_success, null);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }

    interface Sink {
        void write(byte[] chunk, int n, long total) throws IOException;
    }

    /** GETs url; with a sink the body goes there, else it is returned. */
    private static byte[] read(String url, Sink sink) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download answered " + conn.getResponseCode());
            }
            long total = conn.getContentLengthLong();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    if (sink != null) {
                        sink.write(chunk, n, total);
                    } else {
                        buf.write(chunk, 0, n);
                    }
                }
            }
            return buf.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
