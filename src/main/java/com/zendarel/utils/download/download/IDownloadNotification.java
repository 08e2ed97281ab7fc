package com.zendarel.utils.download.download;

/** Shows download state to the user. */
public interface IDownloadNotification {
    void updateNotification(DownloadInfo downloadInfo);

    void cancelNotification(long id);
}
