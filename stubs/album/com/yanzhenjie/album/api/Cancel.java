// Stand-in for Album 2.1.x: answers cancel to a device picker's caller, on the main thread.
package com.yanzhenjie.album.api;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;

final class Cancel {

    static final String NO_DEVICE = "No album or camera is available on this device: nothing was picked";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Cancel() {
    }

    static void post(final Action<String> cancel) {
        if (cancel == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                cancel.onAction(NO_DEVICE);
            }
        });
    }
}
