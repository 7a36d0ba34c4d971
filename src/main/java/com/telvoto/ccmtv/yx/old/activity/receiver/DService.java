/*
 * Logs a fixed info line each time a status-bar notification is posted or removed; nothing from
 * the notification itself is read.
 */
package com.telvoto.ccmtv.yx.old.activity.receiver;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

public class DService extends NotificationListenerService {

    private static final String TAG = "医学视频";


    /**
     * The system calls this when a notification is removed; sbn is ignored.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.i(TAG,"Notification removed");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // 通知栏有新通知时调用
        Log.i(TAG,"Notification posted");


    }

}
