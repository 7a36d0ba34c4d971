// Stand-in for the imooc lib_base module (com.imooc.lib_base.helper.NotificationHelper), which is not
// published: it keeps the application context (initHelper) and builds the notification that the
// app's foreground services show (bindService), on a low-importance channel of its own.
package com.imooc.lib_base.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationHelper {

    private const val SERVICE_CHANNEL_ID = "lib_base_service"
    private const val SERVICE_CHANNEL_NAME = "Background service"

    private var context: Context? = null

    fun initHelper(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** The notification of a foreground service. initHelper must have run. */
    fun bindService(): Notification {
        val ctx = context ?: throw IllegalStateException("NotificationHelper.initHelper has not run")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(SERVICE_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(SERVICE_CHANNEL_ID, SERVICE_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                )
            }
            Notification.Builder(ctx, SERVICE_CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(ctx)
        }
        val label = ctx.applicationInfo.loadLabel(ctx.packageManager)
        return builder
            .setSmallIcon(ctx.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync)
            .setContentTitle(label)
            .setContentText("Running in the background")
            .setOngoing(true)
            .build()
    }
}
