package com.zendarel.utils.download.business.impl;

import com.zendarel.utils.download.download.DownloadInfo;

/** Looks tasks up by id in the store that DownloadController opened; null before it exists. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private DownloadController controller;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    void attach(DownloadController controller) {
        this.controller = controller;
    }

    public DownloadInfo query(long id) {
        return controller == null ? null : controller.getDatabase().queryById(id);
    }
}
