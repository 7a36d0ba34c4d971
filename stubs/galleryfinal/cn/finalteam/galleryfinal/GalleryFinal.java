// Stand-in for GalleryFinal 1.4.x (cn.finalteam.galleryfinal.GalleryFinal): a photo picker over the
// device's gallery and camera, which are not here. Opening it picks nothing: the callback's
// onHanlderFailure says so, on the main thread. Without init it fails the same way, as GalleryFinal does.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, callback);
    }

    private static void open(final int requestCode, final OnHanlderResultCallback callback) {
        final String msg = coreConfig == null
                ? "GalleryFinal is not initialised"
                : "No photo gallery is available on this device: nothing was picked";
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, msg);
            }
        });
    }
}
