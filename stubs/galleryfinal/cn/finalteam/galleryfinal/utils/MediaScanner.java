// Stand-in for GalleryFinal 1.4.x (cn.finalteam.galleryfinal.utils.MediaScanner): adds a file to the
// media store, handed on to the system's MediaScannerConnection.
package cn.finalteam.galleryfinal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {

    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void scanFile(String filePath, String mimeType) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{mimeType}, null);
    }
}
