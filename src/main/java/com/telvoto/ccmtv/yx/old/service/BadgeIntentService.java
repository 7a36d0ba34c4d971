/*
 * Shows an app icon badge count by posting a blank notification that ShortcutBadger tags with the
 * count. onStart keeps the system notification manager in a field, and onHandleIntent runs for
 * each queued intent on the IntentService worker thread, doing nothing while that field is null.
 */
package com.telvoto.ccmtv.yx.old.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telvoto.ccmtv.yx.R;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeIntentService extends IntentService {

    private int notificationId = 0;
    private NotificationManager mNotificationManager;

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && mNotificationManager != null) {
            int badgeCount = intent.getIntExtra("badgeCount", 0);

            // A missing "badgeCount" extra means 0. Starting from 0, the first intent cancels id 0
            // and posts id 1, and the second cancels 1 and posts 2, so each post replaces the one
            // before it.
            mNotificationManager.cancel(notificationId);
            notificationId++;
            final Notification notification;

            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentTitle("")
                    .setContentText("")
                    .setSmallIcon(R.mipmap.ic_launcher);
            notification = builder.build();

            ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);
            mNotificationManager.notify(notificationId, notification);
        }
    }

}
