package com.ixvevik.player;

/** Progress of one download, told on the main thread. */
public interface MGDlListener {
    void onProgress(String url, long downloaded, long total);

    void onComplete(String url, String filePath);

    /** code: the HTTP status, or -1 when the connection or the file failed. */
    void onError(String url, int code, String message);
}
