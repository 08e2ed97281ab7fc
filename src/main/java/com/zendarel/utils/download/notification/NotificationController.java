package com.zendarel.utils.download.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts and cancels notifications under a tag and a numeric id. */
public class NotificationController {
    private final NotificationManager manager;

    private NotificationController(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationController newInstance(Context context) {
        return new NotificationController(context);
    }

    public void postNotification(String tag, long id, Notification notification) {
        if (notification != null) {
            manager.notify(tag, (int) id, notification);
        }
    }

    public void cancelNotification(String tag, long id) {
        manager.cancel(tag, (int) id);
    }
}
