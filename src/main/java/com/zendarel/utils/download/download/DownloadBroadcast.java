/*
 * Turns download state into app broadcasts: each send method builds an Intent with a fixed action
 * and copies DownloadInfo fields into extras, and sendBroadcast dispatches a list of tasks by
 * status code. Receivers tell events apart by action. The error, running and finished actions
 * carry extras the others lack: the error code and byte counts, the percent, and additional_info.
 * The instance holds only the Context used for the package name and for sending, so calls share no
 * other state.
 */
package com.zendarel.utils.download.download;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 发送下载状态相关的广播
 */
public class DownloadBroadcast {

    /**
     * Supplies the package name that targets most intents, and sends each one.
     */
    private final Context mContext;

    public DownloadBroadcast(Context context) {
        mContext = context;
    }

    /**
     * Sends one broadcast per task in list order, choosing the sender from the task's status code.
     */
    public void sendBroadcast(ArrayList<DownloadInfo> downloadInfos) {
        for (DownloadInfo downloadInfo : downloadInfos) {
            // Codes 0, 1, 2, 3 and 5 each select one sender; any other status, 4 included, sends
            // nothing for that task.
            switch (downloadInfo.getStatus()) {
                case 0:
                    sendWaitingBroadcast(downloadInfo);
                    break;
                case 1:
                    sendPenddingBroadcast(downloadInfo);
                    break;
                case 2:
                    sendRunningBroadcast(downloadInfo);
                    break;
                case 3:
                    sendFinishedBroadcast(downloadInfo);
                    break;
                case 5:
                    sendErrorBroadcast(downloadInfo);
                    break;
            }
        }
    }

    /**
     * Each broadcast is set by action and limited to this app's package, so it reaches any
     * receiver in this app registered for that action. The extra keys are the same across actions, so a receiver can
     * read "id", "status" and "file_path" the same way whatever the action.
     */
    public void sendWaitingBroadcast(DownloadInfo downloadInfo) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.waiting");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", downloadInfo.getId());
        intent.putExtra("url", downloadInfo.getUrl());
        intent.putExtra("type", downloadInfo.getType());
        intent.putExtra("status", downloadInfo.getStatus());
        intent.putExtra("file_path", downloadInfo.getFilePath());
        intent.putExtra("visibility", downloadInfo.isVisibility());

        mContext.sendBroadcast(intent);
    }

    /**
     * Carries the same extras as the waiting broadcast, under its own action.
     */
    public void sendPenddingBroadcast(DownloadInfo downloadInfo) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.pendding");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", downloadInfo.getId());
        intent.putExtra("url", downloadInfo.getUrl());
        intent.putExtra("type", downloadInfo.getType());
        intent.putExtra("status", downloadInfo.getStatus());
        intent.putExtra("file_path", downloadInfo.getFilePath());
        intent.putExtra("visibility", downloadInfo.isVisibility());

        mContext.sendBroadcast(intent);
    }

    /**
     * The fullest error payload: besides the common extras it carries the error code, both byte
     * counts, and the range flag read directly from the mRange field.
     */
    public void sendErrorBroadcast(DownloadInfo downloadInfo) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.error");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", downloadInfo.getId());
        intent.putExtra("url", downloadInfo.getUrl());
        intent.putExtra("type", downloadInfo.getType());
        intent.putExtra("status", downloadInfo.getStatus());
        intent.putExtra("error_code", downloadInfo.getErrorCode());
        intent.putExtra("file_path", downloadInfo.getFilePath());
        intent.putExtra("total_length", downloadInfo.getTotleBytes());
        intent.putExtra("current_length", downloadInfo.getCurrentBytes());
        intent.putExtra("visibility", downloadInfo.isVisibility());
        intent.putExtra("range", downloadInfo.mRange);

        mContext.sendBroadcast(intent);
    }

    /**
     * Error broadcast for callers that have only an id and a code. Receivers of the error action
     * must allow for url, status and file_path being absent.
     */
    public void sendErrorBroadcast(int errorCode, long id) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.error");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", id);
        intent.putExtra("error_code", errorCode);
        mContext.sendBroadcast(intent);
    }

    /**
     * Progress update that carries the percent from getPercent along with the raw byte counts, so
     * receivers can show either.
     */
    public void sendRunningBroadcast(DownloadInfo downloadInfo) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.running");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", downloadInfo.getId());
        intent.putExtra("url", downloadInfo.getUrl());
        intent.putExtra("type", downloadInfo.getType());
        intent.putExtra("status", downloadInfo.getStatus());
        intent.putExtra("download_percent", downloadInfo.getPercent());
        intent.putExtra("total_length", downloadInfo.getTotleBytes());
        intent.putExtra("current_length", downloadInfo.getCurrentBytes());
        intent.putExtra("file_path", downloadInfo.getFilePath());
        intent.putExtra("visibility", downloadInfo.isVisibility());

        mContext.sendBroadcast(intent);
    }

    public void sendFinishedBroadcast(DownloadInfo downloadInfo) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.finished");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", downloadInfo.getId());
        intent.putExtra("url", downloadInfo.getUrl());
        intent.putExtra("type", downloadInfo.getType());
        // Filled from getRedirectUrl, the same value the task database stores in its
        // additional_info column.
        intent.putExtra("additional_info", downloadInfo.getRedirectUrl());
        intent.putExtra("status", downloadInfo.getStatus());
        intent.putExtra("file_path", downloadInfo.getFilePath());
        intent.putExtra("visibility", downloadInfo.isVisibility());

        mContext.sendBroadcast(intent);
    }

    /**
     * Carries the common extras but no byte counts; of the per-task senders, only running and the
     * full error broadcast include sizes.
     */
    public void sendStartedBroadcast(DownloadInfo downloadInfo) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.started");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", downloadInfo.getId());
        intent.putExtra("url", downloadInfo.getUrl());
        intent.putExtra("file_path", downloadInfo.getFilePath());
        intent.putExtra("status", downloadInfo.getStatus());
        intent.putExtra("type", downloadInfo.getType());
        intent.putExtra("visibility", downloadInfo.isVisibility());

        mContext.sendBroadcast(intent);
    }

    /**
     * Carries no extras and sets no package, so receivers match it on the action alone.
     */
    public void sendAllRemovedBroadcast() {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.allremoved");

        mContext.sendBroadcast(intent);
    }

    /**
     * Only the id is put into the intent.
     */
    public void sendStoppedBroadcast(int downloadStoppedReason, long id) {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.stopped");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("id", id);
        mContext.sendBroadcast(intent);
    }

    /**
     * Like the all-removed broadcast, an action with no extras and no package set.
     */
    public void sendAllStoppedBroadcast() {
        final Intent intent = new Intent();
        intent.setAction("com.zendarel.download.allstopped");

        mContext.sendBroadcast(intent);
    }
}
