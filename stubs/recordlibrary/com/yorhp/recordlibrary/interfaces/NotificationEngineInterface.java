// Stand-in for RecordLibrary (com.yorhp.recordlibrary.interfaces.NotificationEngineInterface): makes
// the notification that the recording service shows.
package com.yorhp.recordlibrary.interfaces;

import android.app.Notification;

public interface NotificationEngineInterface {

    Notification getNotification();
}
