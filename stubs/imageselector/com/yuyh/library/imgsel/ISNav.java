// Stand-in for ImageSelector (com.yuyh.library.imgsel.ISNav): opens the image picker over the device's
// pictures and camera, which are not here. The picker answers with the files that the device hands in for the pick
// (system property device.picked, paths a line each, set by the start command's pick: step or a test; taken by the
// pick), one unless the config is multiSelect, at most maxNum: the source's onActivityResult gets RESULT_OK and them
// as the "result" list, on the main thread, as from the picker screen. With none, nothing is picked: the source gets
// no result for the request code.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** source: the Activity that gets the result. */
    public void toListActivity(final Object source, ISListConfig config, final int requestCode) {
        String picked = System.clearProperty("device.picked");
        if (picked == null || picked.isEmpty()) {
            Log.i("ISNav", "no image picker on this device; request " + requestCode + " picks nothing");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        int max = config.multiSelect ? config.maxNum : 1;
        for (String path : picked.split("\n")) {
            if (paths.size() < max) paths.add(path);
        }
        final Intent data = new Intent().putStringArrayListExtra("result", paths);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(source, requestCode, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
