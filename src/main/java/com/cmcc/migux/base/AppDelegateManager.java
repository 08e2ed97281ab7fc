/*
 * Dispatches Application lifecycle callbacks to delegate objects chosen per process. Callers
 * register delegate classes against process names on the shared instance. The first lifecycle call
 * then instantiates, once, the classes registered for the current process name. Every later
 * callback walks that same cached list in registration order. onCreate and agreement split startup
 * work around a persisted first-launch flag, and the memory and terminate callbacks are each
 * forwarded at most once per instance.
 */
package com.cmcc.migux.base;

import android.app.Application;
import android.util.Log;

import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AppDelegateManager {
    private static final String TAG = "AppDelegateManager";
    public static AppDelegateManager shared = new AppDelegateManager();

    /**
     * Maps a process name to its delegate classes. A class registered twice under one name is
     * added twice, so it is instantiated twice.
     */
    private final HashMap<String, ArrayList<Class<? extends BaseAppDelegate>>> clsMaps = new HashMap<>();
    /**
     * Built on the first getAppDelegates call and never rebuilt, so registrations made after any
     * callback has run are not picked up.
     */
    private ArrayList<BaseAppDelegate> appDelegates;

    /**
     * Starts true and is overwritten from the stored "isFirstLaunch" value in onCreate; agreement
     * only acts while it is true.
     */
    public boolean isFirstLaunch = true;
    /**
     * Guards that make each callback below run at most once for this instance. A guard is set
     * before any delegate is called, so a delegate that throws still leaves it set.
     */
    private boolean isAttachBaseContext = false;
    private boolean isOnLowMemory = false;
    private boolean isOnTrimMemory = false;
    private boolean isOnTerminate = false;

    private AppDelegateManager() {

    }

    /**
     * A null class or a null array is ignored; returning this lets calls be chained.
     */
    public AppDelegateManager registerAppDelegate(Class<? extends BaseAppDelegate> appDelegateClass, String[] processNames) {
        if (appDelegateClass != null && processNames != null) {
            for (String processName : processNames) {
                ArrayList<Class<? extends BaseAppDelegate>> classes = clsMaps.get(processName);
                if (classes == null) {
                    classes = new ArrayList<>();
                    clsMaps.put(processName, classes);
                }
                classes.add(appDelegateClass);
            }
        }
        return this;
    }

    /**
     * Persists the flag as false before calling onCreate, so the nested onCreate re-reads false
     * and takes the later-launch branch. That branch gives delegates with needFirstOnCreate their
     * deferred onCreate. Does nothing once the flag is false.
     */
    public void agreement() {
        if (isFirstLaunch) {
            isFirstLaunch = false;
            SPHelper.put("isFirstLaunch", false);
            onCreate(ApplicationUtil.getSharedApplication());
        }
    }

    public void onCreate(Application application) {
        ArrayList<BaseAppDelegate> appDelegates = getAppDelegates();
        // On a first launch, delegates that need it get onCreateFirst and the rest get onCreate.
        // On later launches only delegates with needFirstOnCreate are called, through onCreate.
        isFirstLaunch   = SPHelper.getBoolean("isFirstLaunch", true);
        if (isFirstLaunch) {
            for (BaseAppDelegate appDelegate : appDelegates) {
                if (appDelegate.needFirstOnCreate()) {
                    Log.e(TAG, "onCreateFirst: " + appDelegate.getClass() + " - start");
                    appDelegate.onCreateFirst(application, ApplicationUtil.getCurrentProcessName());
                    Log.e(TAG, "onCreateFirst: " + appDelegate.getClass() + " - end");
                } else {
                    Log.e(TAG, "onCreate: " + appDelegate.getClass() + " - start");
                    appDelegate.onCreate(application, ApplicationUtil.getCurrentProcessName());
                    Log.e(TAG, "onCreate: " + appDelegate.getClass() + " - end");
                }
            }

        } else {
            for (BaseAppDelegate appDelegate : appDelegates) {
                if (appDelegate.needFirstOnCreate()) {
                    Log.e(TAG, "onCreate: " + appDelegate.getClass() + " - start");
                    appDelegate.onCreate(application, ApplicationUtil.getCurrentProcessName());
                    Log.e(TAG, "onCreate: " + appDelegate.getClass() + " - end");
                }
            }
        }
    }

    public void attachBaseContext(Application application) {
        if (isAttachBaseContext) {
            return;
        }
        isAttachBaseContext = true;
        // ApplicationUtil is initialised before getAppDelegates, which reads the current process
        // name through it.
        ApplicationUtil.init(application);
        for (BaseAppDelegate appDelegate : getAppDelegates()) {
            Log.e(TAG, "attachBaseContext: " + appDelegate.getClass() + " - start");
            appDelegate.attachBaseContext(application, ApplicationUtil.getCurrentProcessName());
            Log.e(TAG, "attachBaseContext: " + appDelegate.getClass() + " - end");
        }
    }

    public void onLowMemory(Application application) {
        if (isOnLowMemory) {
            return;
        }
        isOnLowMemory = true;
        for (BaseAppDelegate appDelegate : getAppDelegates()) {
            Log.e(TAG, "onLowMemory: " + appDelegate.getClass() + " - start");
            appDelegate.onLowMemory(application, ApplicationUtil.getCurrentProcessName());
            Log.e(TAG, "onLowMemory: " + appDelegate.getClass() + " - end");
        }
    }

    /**
     * Because of the guard, only the level from the first call is forwarded, and later trim events
     * are dropped.
     */
    public void onTrimMemory(Application application, int level) {
        if (isOnTrimMemory) {
            return;
        }
        isOnTrimMemory = true;
        for (BaseAppDelegate appDelegate : getAppDelegates()) {
            Log.e(TAG, "onTrimMemory: " + appDelegate.getClass() + " - start");
            appDelegate.onTrimMemory(application, ApplicationUtil.getCurrentProcessName(), level);
            Log.e(TAG, "onTrimMemory: " + appDelegate.getClass() + " - end");
        }
    }

    public void onTerminate(Application application) {
        if (isOnTerminate) {
            return;
        }
        isOnTerminate = true;
        for (BaseAppDelegate appDelegate : getAppDelegates()) {
            Log.e(TAG, "onTerminate: " + appDelegate.getClass() + " - start");
            appDelegate.onTerminate(application, ApplicationUtil.getCurrentProcessName());
            Log.e(TAG, "onTerminate: " + appDelegate.getClass() + " - end");
        }
    }

    /**
     * A process name with no registrations yields an empty list. A class whose no-argument
     * instantiation throws is printed and skipped.
     */
    private ArrayList<BaseAppDelegate> getAppDelegates() {
        if (appDelegates != null) {
            return appDelegates;
        }
        appDelegates = new ArrayList<>();
        String processName = ApplicationUtil.getCurrentProcessName();
        ArrayList<Class<? extends BaseAppDelegate>> classes = clsMaps.get(processName);
        if (classes != null) {
            for (Class<? extends BaseAppDelegate> cls : classes) {
                try {
                    BaseAppDelegate baseAppDelegate = cls.newInstance();
                    appDelegates.add(baseAppDelegate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return appDelegates;
    }

}
