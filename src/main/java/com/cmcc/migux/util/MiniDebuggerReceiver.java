/*
 * Receives com.mglogcat.action broadcasts and injects faults into a chosen app process for
 * testing. The faults are a forced crash, a 10-second stall on the main queue, a kill, a burst of
 * threads, a held Java array, or open file descriptors. The target process name comes from the
 * process extra and the fault code from actionType. A kill is carried out by the main process on
 * the target's pid; every other fault runs only in the process whose name matches.
 */
package com.cmcc.migux.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcc.migux.threading.DispatchQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MiniDebuggerReceiver extends BroadcastReceiver {

    /**
     * These are static so the held arrays and streams stay reachable after onReceive returns,
     * letting repeated broadcasts accumulate memory and descriptors.
     */
    static final ArrayList<byte[]> javaBytes = new ArrayList<>();
    static final ArrayList<FileOutputStream> fileOutputStreams = new ArrayList<>();


    /**
     * Codes matched against the actionType extra; the default of 0 matches none, so nothing
     * happens.
     */
    private int ActionType_Crash = 1;
    private int ActionType_Sleep = 2;
    private int ActionType_Kill = 3;
    private int ActionType_Thread = 4;
    private int ActionType_JMemory = 5;
    private int ActionType_NMemory = 6;
    private int ActionType_FD = 7;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals("com.mglogcat.action")) {

            //指定进程
            String processName = intent.getStringExtra("process");
            if (processName == null) {
                return;
            }

            String curProcessName = ApplicationUtil.getCurrentProcessName();
            if (curProcessName == null) {
                return;
            }

            //0无动作 1强制崩溃 2 10秒卡顿 3 kill -9  4 新建线程 5 java内存泄漏 6 native内存泄漏  7 fd泄漏
            int type = intent.getIntExtra("actionType", 0);

            //主进程收到Kill通知后kill指定进程
            if (type == ActionType_Kill && curProcessName.equals(ApplicationUtil.getPackageName())) {
                // Only the process named like the package performs the kill; a pid of 0 means no
                // running process with that name was found.
                int pid = ApplicationUtil.getPidByProcessName(processName);
                if (pid != 0) {
                    android.os.Process.killProcess(pid);
                }
                return;
            }

            // A kill type received in a non-main process, and every other type, reaches this check
            // and acts only in the named process.
            if (!curProcessName.equals(processName)) {
                return;
            }
            if (type == ActionType_Crash) {
                ArrayList<String> emptyList = new ArrayList<>();
                // get(3) on an empty list throws IndexOutOfBoundsException out of onReceive, which
                // crashes the process.
                String item = emptyList.get(3);
            } else if (type == ActionType_Sleep) {
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 10,000 ms sleep runs on DispatchQueue.main, blocking that queue
                            // for the whole period.
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else if (type == ActionType_Thread) {
                // Starts 100 threads that each sleep 100,000 ms, so they stay alive for about 100
                // seconds.
                for (int i = 0; i < 100; i++) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep((long) 100000);
                            } catch (Exception e) {
                            }
                        }
                    }).start();
                }
            } else if (type == ActionType_JMemory) {
                // Allocates 104,857,600 bytes (100 MiB) per broadcast and keeps them in javaBytes,
                // so they are never collected.
                byte[] bytes = new byte[100 * 1024 * 1024];
                javaBytes.add(bytes);
            } else if (type == ActionType_NMemory) {

            } else if (type == ActionType_FD) {
                for (int i = 0; i < 100; i++) {
                    // All 100 iterations open the same cacheDir/temp file, and each stream stays
                    // open in fileOutputStreams, holding 100 descriptors per broadcast.
                    String path = ApplicationUtil.getSharedApplication().getCacheDir().getPath() + "/temp";
                    File file = new File(path);
                    try {
                        file.createNewFile();
                        FileOutputStream fis = new FileOutputStream(file);
                        fileOutputStreams.add(fis);
                    } catch (IOException e) {

                    }
                }
            }
        }
    }
}
