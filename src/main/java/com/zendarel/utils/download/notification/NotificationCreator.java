package com.zendarel.utils.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Builds the download notifications: plain, or with a progress bar. */
public class NotificationCreator {
    static final String CHANNEL = "ad_download";

    public static Notification getNotice(Context context, int icon, Intent click, Intent delete, String title,
                                         String text, long current, long total) {
        Notification.Builder b = builder(context, icon, click, delete, title, text);
        int max = 100;
        b.setProgress(max, total <= 0 ? 0 : (int) (current * max / total), total <= 0);
        b.setOngoing(true);
        return b.build();
    }

    public static Notification getNotice(Context context, int icon, Intent click, Intent delete, String title,
                                         String text) {
        return builder(context, icon, click, delete, title, text).setAutoCancel(true).build();
    }

    private static Notification.Builder builder(Context context, int icon, Intent click, Intent delete,
                                                String title, String text) {
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
            b = new Notification.Builder(context, CHANNEL);
        } else {
            b = new Notification.Builder(context);
        }
        b.setSmallIcon(icon).setContentTitle(title).setContentText(text);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (click != null) {
            b.setContentIntent(PendingIntent.getActivity(context, 0, click, flags));
        }
        if (delete != null) {
            b.setDeleteIntent(PendingIntent.getBroadcast(context, 0, delete, flags));
        }
        return b;
    }
}
