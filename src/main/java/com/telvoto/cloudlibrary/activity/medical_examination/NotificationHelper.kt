/*
 * Builds the notifications of the exam's screen-recording service (YunExamActivity's notification
 * engine) on a channel of its own; createSystem gives a builder for the caller to fill.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telvoto.baselibrary.base.BaseApplication

class NotificationHelper private constructor() {

    fun createSystem(): NotificationCompat.Builder {
        val context: Context = BaseApplication.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "录屏", NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync)
    }

    companion object {
        private const val CHANNEL_ID = "exam_screen_record"
        private val helper by lazy { NotificationHelper() }

        @JvmStatic
        fun getInstance(): NotificationHelper = helper
    }
}
