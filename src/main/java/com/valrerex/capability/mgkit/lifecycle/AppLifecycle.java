/*
 * Tracks whether any activity of the app is started, turning per-activity start and stop callbacks
 * into app-wide foreground and background events. init registers one listener on the Application.
 * Each start is numbered and stored against its activity, and each matching stop removes that
 * entry and bumps the stop count; equal counts mean nothing is started. Registered
 * AppLifecycleCallbacks are copied to an array under a lock and then called outside it.
 */
package com.valrerex.capability.mgkit.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public class AppLifecycle {

    /**
     * 启动的Activity数量
     */
    private static int mStartedCount;
    /**
     * 启动又退出的Activity数量
     */
    private static int mStoppedCount;
    /**
     * 已启动的Activity，以启动序号为key保存，方便退出时查找
     */
    private static WeakHashMap<Integer, Activity> mStartedActivityMap = new WeakHashMap<>();
    /**
     * 保持已启动Activity的key强引用，避免key被回收导致条目丢失
     */
    private static final ArrayList<Integer> mStartedKeys = new ArrayList<>();
    /**
     * 是否已初始化
     */
    private static boolean mIsInit;
    /**
     * 前台运行
     */
    private static boolean mIsAppInForeground;
    /**
     * 回调
     */
    private static final ArrayList<AppLifecycleCallbacks> mAppLifecycleCallbacks = new ArrayList<>();

    private AppLifecycle() {
        mStartedCount = 0;
        mStoppedCount = 0;
    }

    /**
     * Later calls do nothing, so the activity listener is registered just once.
     */
    public static void init(Application application) {
        if (!mIsInit) {
            register(application);
            mIsInit = true;
        }
    }

    public static void registerAppLifecycleCallbacks(AppLifecycleCallbacks
                                                         appLifecycleCallbacks) {
        synchronized (mAppLifecycleCallbacks) {
            mAppLifecycleCallbacks.add(appLifecycleCallbacks);
        }
    }

    public static void unregisterAppLifecycleCallbacks(AppLifecycleCallbacks
                                                           appLifecycleCallbacks) {
        synchronized (mAppLifecycleCallbacks) {
            mAppLifecycleCallbacks.remove(appLifecycleCallbacks);
        }
    }

    public static boolean isAppInForeground() {
        return mIsAppInForeground;
    }

    public static boolean isAppInBackground() {
        return !isAppInForeground();
    }

    /**
     * Returns a snapshot, or null when none are registered, so listeners may register or
     * unregister during dispatch without changing the array being iterated.
     */
    private static Object[] collectAppLifecycleCallbacks() {
        Object[] callbacks = null;
        synchronized (mAppLifecycleCallbacks) {
            if (mAppLifecycleCallbacks.size() > 0) {
                callbacks = mAppLifecycleCallbacks.toArray();
            }
        }
        return callbacks;
    }

    private static void dispatchAppForegrounded() {
        Object[] callbacks = collectAppLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((AppLifecycleCallbacks) callbacks[i]).onAppForegrounded();
            }
        }
    }

    private static void dispatchAppBackgrounded() {
        Object[] callbacks = collectAppLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((AppLifecycleCallbacks) callbacks[i]).onAppBackgrounded();
            }
        }
    }

    private static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Foreground is raised on the first start while the flag is false. Example: A
                // starts (started 1, foreground dispatched), then B starts (2). A stops (stopped
                // 1), then B stops (stopped 2). The counts now match, so background is dispatched.
                if (mStartedCount >= mStoppedCount && !mIsAppInForeground) {
                    mIsAppInForeground = true;
                    dispatchAppForegrounded();
                }
                mStartedCount++;
                //以启动序号为key保存activity，方便退出时查找
                Integer key = mStartedCount;
                mStartedKeys.add(key);
                mStartedActivityMap.put(key, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Iterator<Integer> it = mStartedActivityMap.keySet().iterator();
                while (it.hasNext()) {
                    Integer index = it.next();
                    // Compares by identity. An activity with no entry, for example one started
                    // before init, leaves the stop count unchanged.
                    if (mStartedActivityMap.get(index) == activity) {
                        it.remove();
                        // index is an Integer, so this calls remove(Object) and drops that key
                        // value, not the element at that position.
                        mStartedKeys.remove(index);
                        mStoppedCount++;
                        break;
                    }
                }
                // A stop caused by a configuration change is not treated as leaving, because the
                // same activity is expected to start again. The foreground flag stays true, so
                // that restart does not dispatch foreground a second time.
                if (mStartedCount == mStoppedCount && !activity.isChangingConfigurations()) {
                    mIsAppInForeground = false;
                    dispatchAppBackgrounded();
                }

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Implemented by listeners added through registerAppLifecycleCallbacks; both methods are
     * called from the activity lifecycle callbacks on the main thread.
     */
    public interface AppLifecycleCallbacks {
        void onAppForegrounded();

        void onAppBackgrounded();
    }
}
