// Stand-in for RecordLibrary (com.yorhp.recordlibrary.util.MediaProjectionHelper): the screen-recording
// service (MediaProjection), a device that is not here. It keeps whether the app has started the
// service and handed in a capture grant, and the notification engine; no display is captured and
// nothing is recorded.
package com.yorhp.recordlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yorhp.recordlibrary.interfaces.NotificationEngineInterface;

public class MediaProjectionHelper {

    private static final MediaProjectionHelper INSTANCE = new MediaProjectionHelper();

    private NotificationEngineInterface notificationEngine;
    private boolean started;
    private boolean capturing;

    public static MediaProjectionHelper getInstance() {
        return INSTANCE;
    }

    public void setNotificationEngine(NotificationEngineInterface engine) {
        notificationEngine = engine;
    }

    public void startService(Activity activity) {
        started = true;
    }

    public void stopService(Context context) {
        started = false;
        capturing = false;
    }

    /** Takes the capture grant (the result of the screen-capture request); without data there is none. */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data, boolean screenCapture, boolean mediaRecorder) {
        capturing = started && data != null && resultCode == Activity.RESULT_OK;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isCapturing() {
        return capturing;
    }
}
