// Stand-in for GalleryFinal 1.4.x (cn.finalteam.galleryfinal.GalleryFinal): a photo picker over the
// device's gallery and camera, which are not here. Opening it answers, on the main thread, with the files that the
// device hands in for the pick (system property device.picked, paths a line each, set by the start command's pick:
// step or a test; taken by the pick), at most the config's count; with none, onHanlderFailure says that nothing was
// picked. Without init it fails, as GalleryFinal does.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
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
        open(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config.getMaxSize(), callback);
    }

    private static void open(final int requestCode, int max, final OnHanlderResultCallback callback) {
        final String msg = coreConfig == null
                ? "GalleryFinal is not initialised"
                : "No photo gallery is available on this device: nothing was picked";
        String picked = coreConfig == null ? null : System.clearProperty("device.picked");
        if (callback == null) {
            return;
        }
        if (picked != null && !picked.isEmpty()) {
            final List<PhotoInfo> photos = new ArrayList<>();
            for (String path : picked.split("\n")) {
                if (photos.size() == max) break;
                PhotoInfo photo = new PhotoInfo();
                photo.setPhotoPath(path);
                photos.add(photo);
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onHanlderSuccess(requestCode, photos);
                }
            });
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
