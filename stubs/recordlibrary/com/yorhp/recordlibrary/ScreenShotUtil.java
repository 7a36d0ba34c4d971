// Stand-in for RecordLibrary (com.yorhp.recordlibrary.ScreenShotUtil): screen capture is a device
// service (MediaProjection), which is not here. The stand-in captures the asking activity's own
// window instead, by drawing its decor view into a bitmap, and answers on the main thread: true when
// drawn, false when the activity is gone.
package com.yorhp.recordlibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;

public class ScreenShotUtil {

    private static final ScreenShotUtil INSTANCE = new ScreenShotUtil();

    private final Handler main = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private Bitmap last;

    public static ScreenShotUtil getInstance() {
        return INSTANCE;
    }

    public void screenShot(final Activity activity, final OnScreenShotListener listener) {
        this.activity = new WeakReference<>(activity);
        main.post(new Runnable() {
            @Override
            public void run() {
                Bitmap shot = capture(activity);
                if (shot != null) {
                    last = shot;
                }
                if (listener != null) {
                    listener.screenShot(shot != null);
                }
            }
        });
    }

    /** The screen now (the window of the activity that asked last), or the last capture. */
    public Bitmap getScreenShot() {
        Bitmap shot = capture(activity.get());
        if (shot != null) {
            last = shot;
        }
        return last;
    }

    private static Bitmap capture(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w <= 0 || h <= 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            w = Math.max(1, dm.widthPixels);
            h = Math.max(1, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }
}
