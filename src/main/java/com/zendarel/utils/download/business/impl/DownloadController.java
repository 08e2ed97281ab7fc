package com.zendarel.utils.download.business.impl;

import android.content.Context;

import com.zendarel.utils.download.business.entity.AppConfig;
import com.zendarel.utils.download.download.DownloadTaskDatabase;
import com.zendarel.utils.download.download.DownloadInfo;

import java.util.ArrayList;

/** The one owner of the download-task store of the app. */
public class DownloadController {
    private static DownloadController controller;
    private final DownloadTaskDatabase database;

    private DownloadController(Context context) {
        database = new DownloadTaskDatabase(context);
        AppConfig.setPackageName(context.getPackageName());
    }

    public static synchronized DownloadController getController(Context context) {
        if (controller == null) {
            controller = new DownloadController(context.getApplicationContext());
            DownloadManager.getInstance().attach(controller);
        }
        return controller;
    }

    public DownloadTaskDatabase getDatabase() {
        return database;
    }

    public ArrayList<DownloadInfo> queryAllDownloadTask() {
        return database.queryAll();
    }
}
