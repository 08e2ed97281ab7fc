/*
 * Collects facts about the host application (label, version name and code, foreground state) and
 * turns them into open/close records for the event store. buildOCInfo fills an OCInfo from the
 * package manager and the version getters. reportOpenClose turns such a record into JSON and
 * inserts it into NpsEventStore when the switches read from UploadConfig allow it. Version name
 * and code are cached in shared Globals fields. Once a lookup stores a non-empty value there,
 * including the failure fallbacks, later calls reuse it for the rest of the process.
 */
package com.zendarel.uem.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zendarel.uem.amberio.Globals;
import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.bean.AccountInfo;
import com.zendarel.uem.bean.OCInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * 应用信息
 *
 */
public class AppUtils {
    /**
     * build app info
     *
     * @param aot     app open time
     * @param act     app close time
     * @throws PackageManager.NameNotFoundException
     */
    public static OCInfo buildOCInfo(Context context, long aot, long act)
            throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        // getApplicationInfo throws NameNotFoundException, which propagates to the caller as
        // declared. Concatenating with "" turns the CharSequence label into a String.
        String applicationName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName,
                PackageManager.GET_META_DATA)) + "";

        String avc = getVersionName(context);
        String subavc = getVersionCode(context);

        OCInfo info = new OCInfo();
        info.setApplicationOpenTime(aot);
        info.setApplicationCloseTime(act);
        info.setApplicationPackageName(packageName);
        info.setApplicationName(applicationName);
        // getVersionName can yield null or the text "null". In either case both the name and the
        // code are stored as empty strings, so a code is kept only alongside a usable name.
        info.setApplicationVersionName(avc != null && !avc.equals("null") ? avc : "");
        info.setApplicationVersionCode(avc == null || avc.equals("null") ? "" : subavc);
        // 0:关闭 1：开启
       if (new UploadConfig().getDataUploadNetwork(context) == 1) {
           info.setNt(NetworkHelper.getNetworkType(context));
       }else{
           info.setNt("");
       }
        // Longitude and latitude are always left blank by this builder.
        info.setLot("");
        info.setLat("");
        return info;
    }

    /**
     * 获取应用meta-data中指定key的值
     */
    public static String getMetaData(Context context, String metaDataKey) {
        final String LOG_TAG = "getMetaData";
        if (TextUtils.isEmpty(LOG_TAG)) {
            return "";
        }
        // Stays "" when the package has no meta-data bundle. A missing key makes get return null,
        // so the result is null.
        String value = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // A non-String value makes the cast throw a ClassCastException. The catch-all
                // below swallows it, and value remains "".
                value = (String) appInfo.metaData.get(metaDataKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Passes a message naming the requested key to NpsEventStore.validateNotEmpty. The
            // method then returns "".
            NpsEventStore.validateNotEmpty("could not get meta data with: " + String.valueOf(metaDataKey));
        } catch (Exception ex) {
        }
        return value;
    }

    /**
     * Validates an OCInfo, serializes it to JSON and stores it as an event of type 202. The
     * account fields and the final insert each depend on an UploadConfig switch.
     */
    public static void reportOpenClose(Context context, OCInfo mOCInfo,AccountInfo info, String ID, String FID) {
        if (mOCInfo == null) {
            return;
        }

        // Keeps a record whose close time is -1 (still open) or is not earlier than its open time.
        // For example, open 1000 with close 900 is dropped, while open 1000 with close -1 is kept.
        if (!(mOCInfo.getApplicationCloseTime() == -1 || mOCInfo.getApplicationCloseTime() >= mOCInfo
                .getApplicationOpenTime())) {
            return;
        }

        try {
            JSONObject data = new JSONObject();

            data.put("AOT", mOCInfo.getApplicationOpenTime());
            // A close time of -1 is written as the string "0", while real times are written as
            // numbers.
            data.put("ACT", mOCInfo.getApplicationCloseTime() == -1 ? "0" : mOCInfo.getApplicationCloseTime());
            data.put("AVC", mOCInfo.getApplicationVersionName());
            data.put("SUBAVC", mOCInfo.getApplicationVersionCode());
            data.put("LOT", mOCInfo.getLot());
            data.put("LAT", mOCInfo.getLat());
            data.put("NT", mOCInfo.getNt());
            data.put("OCID", ID);
            // FOCID is always present in the JSON, as an empty string when no FID is given.
            if (!TextUtils.isEmpty(FID)) {
                data.put("FOCID", FID);
            }else{
                data.put("FOCID","");
            }
            //0:关闭 1：开启
            if (new UploadConfig().getDataUploadLogaccount(context) == 1) {
                if (info != null && info.isValid()){
                    data.put("UAC",info.getAccount());
                    data.put("UACTP",info.getType().getValue());
                    data.put("TSDKV",info.getSdkVersion());
                }
            }
            // The record is stored only while upload control is 1. Any JSON or store exception is
            // swallowed, so in that case nothing is recorded and the caller is not told.
            if (1 == new UploadConfig().getDataUploadControl(context)) {
                NpsEventStore.getInstance(context).insertData(202, data.toString());
                NpsEventStore.logMessage("记录OCInfo：" + data.toString());
            }

        } catch (Exception e) {

        }
    }

    /**
     * 判断app是前台还是后台
     *
     * @return true 表示app在后台
     */
    public static boolean isAppForeground(Context context) {
        // Returns true when this package is not found in the foreground, matching the Javadoc
        // rather than the method name. A null context yields false.
        if (context == null) {
            return false;
        }

        boolean isBackground = true;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // On Lollipop and later, scans the running processes for one with IMPORTANCE_FOREGROUND
        // whose pkgList contains this package. A null process list leaves the result true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String process : processInfo.pkgList) {
                            if (process.equals(context.getPackageName())) {
                                isBackground = false;
                                // The break exits only the inner package loop. The outer loop
                                // keeps scanning, but isBackground can no longer turn back to
                                // true.
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // On older releases, compares the package of the top task's top activity. An empty
            // task list or any other exception leaves isBackground true.
            try {
                List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
                ActivityManager.RunningTaskInfo runningTaskInfo = taskList.get(0);
                // 判断使用应用的包名与运行在前台的应用包名是否相同
                if (runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    isBackground = false;
                } else {
                    isBackground = true;
                }
            } catch (Exception e) {
            }
        }
        return isBackground;
    }

    /**
     * Returns "UnKnown" for a null context, or when both the package lookup and the labelRes
     * fallback fail.
     */
    public static String getAppLabel(Context context) {
        if (context == null) {
            return "UnKnown";
        }
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            return (String) pm.getApplicationLabel(appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                // Fallback after NameNotFoundException: resolves the label resource id from the
                // context's own ApplicationInfo.
                return context.getString(context.getApplicationInfo().labelRes);
            } catch (Exception e2) {
                return "UnKnown";
            }
        }
    }

    /**
     * Cached in Globals.versionName. A failed lookup caches "0.0", so later calls return that
     * value without querying again.
     */
    public static String getVersionName(Context mContext) {
        try {
            if (!TextUtils.isEmpty(Globals.versionName)) {
                return Globals.versionName;
            }
            PackageInfo info = getPackageInfo2(mContext);
            // If the package declares no versionName, null is cached. TextUtils.isEmpty treats
            // null as empty, so the next call queries again.
            Globals.versionName = info.versionName;
            return Globals.versionName;
        } catch (Exception e) {
            Globals.versionName = "0.0";
            return Globals.versionName;
        }
    }

    /**
     * Stores the integer versionCode as a decimal string in Globals.versionCode. Failure caches
     * "0" permanently for the process.
     */
    public static String getVersionCode(Context mContext) {
        try {
            if (!TextUtils.isEmpty(Globals.versionCode)) {
                return Globals.versionCode;
            }
            PackageInfo info = getPackageInfo2(mContext);
            Globals.versionCode = String.valueOf(info.versionCode);
            return Globals.versionCode;
        } catch (Exception e) {
            Globals.versionCode = "0";
            return Globals.versionCode;
        }
    }


    /**
     * Shared lookup for both version getters. Only versionName and versionCode are read from the
     * returned PackageInfo.
     */
    private static PackageInfo getPackageInfo2(Context mContext) throws PackageManager.NameNotFoundException {
        return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
    }
}
