/*
 * The count on the app's launcher icon, which follows the app's notifications.
 */
package com.telvoto.baselibrary.utils

import android.app.NotificationManager
import android.content.Context

object BadgeUtil {
    /** Clears the count by removing the app's notifications. */
    @JvmStatic
    fun removeBadgeCount(context: Context?) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()
    }
}
