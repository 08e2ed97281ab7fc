/*
 * Keeps debug-only registries of live players, activities, fragments and web views so leaks can be
 * spotted from logcat. Each add method records an object only when the SPHelper boolean under
 * "DebugManagerKey" is true, keyed weakly with its first-seen System.nanoTime(). Objects dropped
 * elsewhere can then be garbage-collected and leave their map. The count methods report how many
 * are still reachable, and the print methods log each survivor in registration order. All public
 * methods except getKey are synchronized on the class, so the four maps share one lock.
 */
package com.valrerex.capability.mgkit.util;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.cmcc.migux.localStorage.SPHelper;

import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * 这个类只用于找内存泄漏
 */
public class LeakUtil {

    /**
     * Weak keys mean the map does not itself keep a tracked object alive, so a steadily growing
     * size after screens close points to something else still holding a reference.
     */
    private static WeakHashMap<Object, Long> playCount = new WeakHashMap<>();
    private static WeakHashMap<Object, Long> activityCount = new WeakHashMap<>();
    private static WeakHashMap<Object, Long> fragmentCount = new WeakHashMap<>();
    private static WeakHashMap<Object, Long> webViewCount = new WeakHashMap<>();

    public synchronized static void addPlayer(Object temp) {
        // Null objects are ignored, and nothing is recorded unless the debug flag is on, so in
        // normal runs all four maps stay empty and every count returns 0.
        if(temp==null||!SPHelper.getBoolean("DebugManagerKey")) return;
        // Re-adding the same object keeps its first timestamp rather than refreshing it, so the
        // logged time marks when it was first seen.
        if(!playCount.containsKey(temp)){
            playCount.put(temp,System.nanoTime());
        }
    }

    public synchronized static int getPlayerCount() {
        return playCount.size();
    }

    public synchronized static void printPlayerCount() {
        try{
            // Copies the nanoTime values into a Long array and sorts them ascending, so the oldest
            // surviving player is logged first; an empty map just logs the blank separator line.
            Long[] times = Arrays.copyOf(playCount.values().toArray(),playCount.values().toArray().length,Long[].class);
            Arrays.sort(times);
            Log.e("leak","\n");
            for(Long time : times){
                // Each time is mapped back to its object through getKey, a linear scan, so
                // printing n entries costs about n squared lookups.
                Log.e("leak","player:   "+getKey(playCount,time).toString() + "        time:   " +time);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same rule as addPlayer: null or flag off means no entry, and a duplicate keeps its original
     * timestamp.
     */
    public synchronized static void addActivity(Object temp) {
        if(temp==null||!SPHelper.getBoolean("DebugManagerKey")) return;
        if(!activityCount.containsKey(temp)){
            activityCount.put(temp,System.nanoTime());
        }
    }

    public synchronized static int getActivityCount() {
        return activityCount.size();
    }

    public synchronized static  void printActivityCount() {
        try{
            // Same oldest-first ordering as printPlayerCount, applied to activities.
            Long[] times = Arrays.copyOf(activityCount.values().toArray(),activityCount.values().toArray().length,Long[].class);
            Arrays.sort(times);
            Log.e("leak","\n");
            for(Long time : times){
                Log.e("leak","activity:   "+getKey(activityCount,time).toString() + "        time:   " +time);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes a Fragment rather than Object, but is otherwise identical to the other add methods.
     */
    public synchronized static void addFragment(Fragment temp) {
        if(temp==null||!SPHelper.getBoolean("DebugManagerKey")) return;
        if(!fragmentCount.containsKey(temp)){
            fragmentCount.put(temp,System.nanoTime());
        }
    }

    public synchronized static int getFragmentCount() {
        return fragmentCount.size();
    }

    public synchronized static  void printFragmentCount() {
        try{
            // Same oldest-first ordering, applied to fragments.
            Long[] times = Arrays.copyOf(fragmentCount.values().toArray(),fragmentCount.values().toArray().length,Long[].class);
            Arrays.sort(times);
            Log.e("leak","\n");
            for(Long time : times){
                Log.e("leak","fragment:   "+getKey(fragmentCount,time).toString() + "        time:   " +time);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public synchronized static void addWebView(Object temp) {
        // Null objects and a cleared debug flag both leave the web view map untouched.
        if(temp==null||!SPHelper.getBoolean("DebugManagerKey")) return;
        if(!webViewCount.containsKey(temp)){
            webViewCount.put(temp,System.nanoTime());
        }
    }

    public synchronized static int getWebViewCount() {
        return webViewCount.size();
    }

    public synchronized static  void printWebViewCount() {
        try{
            // Same oldest-first ordering, applied to web views.
            Long[] times = Arrays.copyOf(webViewCount.values().toArray(),webViewCount.values().toArray().length,Long[].class);
            Arrays.sort(times);
            Log.e("leak","\n");
            for(Long time : times){
                Log.e("leak","webView:   "+getKey(webViewCount,time).toString() + "        time:   " +time);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reverse lookup from timestamp to object. It scans every key and keeps the last match,
     * returning null if none matches; this is not synchronized itself and relies on the
     * synchronized print methods that call it.
     */
    public static Object getKey(WeakHashMap<Object, Long> map, Long value) {
        Object key=null;
        for (Object getKey: map.keySet()) {
            if (Objects.equals(map.get(getKey), value)) {
                key=getKey;
            }
        }
        return key;
    }

}
