// Stand-in for Album 2.1.x (com.yanzhenjie.album.api.ImageCameraWrapper): taking a picture with the
// camera, a device that is not here: start answers cancel and no file is written.
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;

public class ImageCameraWrapper {

    private String filePath;
    private Action<String> result;
    private Action<String> cancel;

    public ImageCameraWrapper(Context context) {
    }

    public ImageCameraWrapper filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public ImageCameraWrapper onResult(Action<String> result) {
        this.result = result;
        return this;
    }

    public ImageCameraWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    public void start() {
        Cancel.post(cancel);
    }
}
