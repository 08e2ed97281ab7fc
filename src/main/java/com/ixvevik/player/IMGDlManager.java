package com.ixvevik.player;

/** Downloads media files for offline play. */
public interface IMGDlManager {
    void setCacheFolder(String path);

    void setMaxTaskNum(int max);

    void startDownload(String url, MGDlListener listener);

    void startDownload(String url, String fileName, MGDlListener listener);

    void stopDownload(String url);

    void cancelDownload(String url);

    void clearCache();

    void stopAll();

    void cancelAll();
}
