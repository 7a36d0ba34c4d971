// Stand-in for GalleryFinal 1.4.x (cn.finalteam.galleryfinal.ImageLoader): how the gallery shows its
// thumbnails; the app supplies it.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
