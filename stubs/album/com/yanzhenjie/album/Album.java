// Stand-in for Album 2.1.x (com.yanzhenjie.album.Album): the entry to the image/video picker, the camera
// and the gallery viewer. Picking and the camera use the device's media and camera, which are not here: a pick
// answers with the files handed in for it (Cancel.picked), else cancel, and the camera answers cancel. The gallery
// shows given pictures in a plain screen (GalleryActivity).
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.AlbumCamera;
import com.yanzhenjie.album.api.ChoiceWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;

public class Album {

    public static ChoiceWrapper image(Context context) {
        return new ChoiceWrapper(context, AlbumFile.TYPE_IMAGE);
    }

    public static ChoiceWrapper video(Context context) {
        return new ChoiceWrapper(context, AlbumFile.TYPE_VIDEO);
    }

    public static AlbumCamera camera(Context context) {
        return new AlbumCamera(context);
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }
}
