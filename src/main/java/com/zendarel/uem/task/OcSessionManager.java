package com.zendarel.uem.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zendarel.uem.bean.AccountInfo;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.statistics.other.ULoginType;
import com.zendarel.uem.task.upload.UploadScheduler;
import com.zendarel.uem.util.AppUtils;
import com.zendarel.uem.util.PrefStore;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App open/close sessions: queues FirstOpenTask (or ForceFlushTask when the last run left a session
 * open) when the first Activity starts, BackgroundStateTask when the last one stops,
 * HotLaunchUploadTask when one starts again, and ForegroundCheckTask every minute from the open.
 */
public final class OcSessionManager implements Application.ActivityLifecycleCallbacks {
    static final long CHECK_PERIOD = 60 * 1000;
    private static OcSessionManager instance;

    volatile AccountInfo accountInfo;
    final AtomicBoolean reportingFlag = new AtomicBoolean(false);
    private int startedActivities;
    private boolean opened;
    private boolean backgrounded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OcSessionManager getInstance() {
        if (instance == null) {
            instance = new OcSessionManager();
        }
        return instance;
    }

    public void start(final Application app) {
        startedActivities = 0;
        opened = false;
        backgrounded = false;
        refreshSession(app);
        CommonConfig2.getInstance().sessionId = UUID.randomUUID().toString().replace("-", "");
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The first screen shows: the app is open (or the last run's open session is flushed). */
    private void open(final Context app) {
        if (PrefStore.getInstance(app).getInt("opened") == 0) {
            PrefStore.getInstance(app).putString("ocinfo_id", CommonConfig2.getInstance().sessionId);
            TaskExecutor.getInstance().addTask(new FirstOpenTask(this, app));
        } else {
            TaskExecutor.getInstance().addTask(new ForceFlushTask(this, app));
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TaskExecutor.getInstance().addTask(new ForegroundCheckTask(OcSessionManager.this, app));
                handler.postDelayed(this, CHECK_PERIOD);
            }
        }, CHECK_PERIOD);
    }

    /** Reloads the signed-in account that AuthAgent recorded. */
    void refreshSession(Context context) {
        SharedPreferences auth = context.getSharedPreferences("uem_auth", Context.MODE_PRIVATE);
        String type = auth.getString("type", null);
        accountInfo = type == null ? null
                : new AccountInfo(auth.getString("account", ""), ULoginType.valueOf(type), auth.getString("sdkVersion", ""));
    }

    /** Uploads everything stored so far (the last session's spans and its events). */
    void onForegroundAppLaunched(Context context, boolean compress) {
        UploadScheduler.getInstance().schedule(context, 511, compress);
    }

    /** Records a launch (open time, no close yet) under the session id and uploads it. */
    static void onForegroundAppHotLaunched(Context context, long openTime, String sessionId, String channel) {
        try {
            AppUtils.reportOpenClose(context, AppUtils.buildOCInfo(context, openTime, -1),
                    getInstance().accountInfo, sessionId, channel);
        } catch (Exception e) {
            return;
        }
        flushOcInfo(context);
    }

    /** Uploads the device info and the stored open/close spans. */
    static void flushOcInfo(Context context) {
        UploadScheduler.getInstance().schedule(context, 3, false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ > 0) {
            return;
        }
        if (!opened) {
            opened = true;
            open(activity.getApplicationContext());
        } else if (backgrounded) {
            TaskExecutor.getInstance().addTask(new HotLaunchUploadTask(this, activity.getApplicationContext()));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            backgrounded = true;
            TaskExecutor.getInstance().addTask(new BackgroundStateTask(this, activity.getApplicationContext()));
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
