package com.ixvevik.player.download.task;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixvevik.player.MGDlListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs downloads, at most maxTaskNum at once, each into folder/fileName (default: the URL's last
 * path segment) through a ".part" file that is renamed when complete. A stopped download keeps its
 * part and goes on from there (HTTP Range) when started again; a cancelled one deletes it.
 */
public class DownloadTaskManager {
    private static DownloadTaskManager instance;
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> partLocks = new ConcurrentHashMap<>();

    private class Task implements Runnable {
        final String url;
        final File target;
        final MGDlListener listener;
        volatile boolean stopped;
        Future<?> future;

        Task(String url, File target, MGDlListener listener) {
            this.url = url;
            this.target = target;
            this.listener = listener;
        }

        File part() {
            return new File(target.getPath() + ".part");
        }

        @Override
        public void run() {
            synchronized (lockFor(part())) {
                download();
            }
        }

        private void download() {
            File part = part();
            try {
                target.getParentFile().mkdirs();
                long have = part.length();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (have > 0) conn.setRequestProperty("Range", "bytes=" + have + "-");
                int code = conn.getResponseCode();
                if (code != 200 && code != 206) {
                    conn.disconnect();
                    fail(code, "HTTP " + code);
                    return;
                }
                boolean append = code == 206;
                if (!append) have = 0;
                long length = conn.getContentLengthLong();
                long total = length < 0 ? -1 : have + length;
                try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(part, append)) {
                    byte[] buf = new byte[16 * 1024];
                    for (int n; !stopped && (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        have += n;
                        final long done = have;
                        main.post(() -> listener.onProgress(url, done, total));
                    }
                } finally {
                    conn.disconnect();
                }
                if (stopped) return;
                if (!part.renameTo(target)) throw new IOException("can't write " + target);
                tasks.remove(url);
                main.post(() -> listener.onComplete(url, target.getAbsolutePath()));
            } catch (IOException e) {
                if (!stopped) fail(-1, e.toString());
            }
        }

        private void fail(int code, String message) {
            tasks.remove(url);
            main.post(() -> listener.onError(url, code, message));
        }
    }

    private Object lockFor(File part) {
        Object lock = new Object();
        Object held = partLocks.putIfAbsent(part.getPath(), lock);
        return held != null ? held : lock;
    }

    public static synchronized DownloadTaskManager getInstance(Context context) {
        if (instance == null) instance = new DownloadTaskManager();
        return instance;
    }

    public void setMaxTaskNum(int max) {
        if (max < 1) return;
        if (max > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(max);
            executor.setCorePoolSize(max);
        } else {
            executor.setCorePoolSize(max);
            executor.setMaximumPoolSize(max);
        }
    }

    public void startDownload(String url, String folder, MGDlListener listener) {
        String name = Uri.parse(url).getLastPathSegment();
        startDownload(url, folder, name == null ? String.valueOf(url.hashCode()) : name, listener);
    }

    public void startDownload(String url, String folder, String fileName, MGDlListener listener) {
        if (tasks.containsKey(url)) return;
        Task task = new Task(url, new File(folder, fileName), listener);
        tasks.put(url, task);
        task.future = executor.submit(task);
    }

    public void stopDownload(String url) {
        Task task = tasks.remove(url);
        if (task != null) {
            task.stopped = true;
            task.future.cancel(false);
        }
    }

    public void cancelDownload(String url) {
        Task task = tasks.get(url);
        stopDownload(url);
        if (task != null) task.part().delete();
    }

    public void stopAll() {
        for (String url : tasks.keySet()) stopDownload(url);
    }

    public void cancelAll() {
        for (String url : tasks.keySet()) cancelDownload(url);
    }
}
