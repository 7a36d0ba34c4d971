// Stand-in for Album 2.1.x: answers cancel to a device picker's caller, on the main thread, and takes the files that
// the device hands in for the next pick (system property device.picked, paths a line each, set by the start command's
// pick: step or a test).
package com.yanzhenjie.album.api;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;

final class Cancel {

    static final String NO_DEVICE = "No album or camera is available on this device: nothing was picked";
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Cancel() {
    }

    /** The files handed in for this pick, which it takes; none when nothing was handed in. */
    static java.util.List<String> picked() {
        String picked = System.clearProperty("device.picked");
        return picked == null || picked.isEmpty() ? java.util.Collections.<String>emptyList() : java.util.Arrays.asList(picked.split("\n"));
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
