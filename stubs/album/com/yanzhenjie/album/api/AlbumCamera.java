// Stand-in for Album 2.1.x (com.yanzhenjie.album.api.AlbumCamera): the camera entry (see Album).
package com.yanzhenjie.album.api;

import android.content.Context;

public class AlbumCamera {

    private final Context context;

    public AlbumCamera(Context context) {
        this.context = context;
    }

    public ImageCameraWrapper image() {
        return new ImageCameraWrapper(context);
    }
}
