package com.demo.common.service.audio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.demo.common.R;

/**
 * The notification of the background audio player: the customnotice panel (logo, title, play
 * state), which it hands to the player's MusicBind when first shown so that the player keeps its
 * title and play button up to date; every sendNotification posts it again.
 */
public class NotificationUtils extends ContextWrapper {
    private static final String CHANNEL_ID = "music_service";
    private static final String CHANNEL_NAME = "音频播放";
    private static final int NOTIFICATION_ID = 1003;

    private final NotificationManager manager;
    private final MusicService.MusicBind bind;
    private RemoteViews remoteViews;

    public NotificationUtils(Context base, MusicService.MusicBind bind) {
        super(base);
        this.bind = bind;
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Whether the user lets the app show notifications. */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void sendNotification(String title, String content) {
        if (remoteViews == null) {
            remoteViews = new RemoteViews(getPackageName(), R.layout.customnotice);
            bind.setRemoteView(remoteViews);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentText(content)
                .setCustomContentView(remoteViews)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void closeNotification() {
        manager.cancel(NOTIFICATION_ID);
    }
}
