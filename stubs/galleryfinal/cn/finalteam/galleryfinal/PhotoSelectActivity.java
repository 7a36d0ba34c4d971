// Stand-in for GalleryFinal 1.4.x, customised fork (cn.finalteam.galleryfinal.PhotoSelectActivity): the
// picker screen. The stand-in gallery never opens it; only the fork's two flags, which the app sets
// and reads around a pick, are kept.
package cn.finalteam.galleryfinal;

import android.app.Activity;

public class PhotoSelectActivity extends Activity {

    /** Whether a pick is under way. */
    public static boolean hasSelect = false;
    /** Tells the caller's next onResume to do nothing (it comes back from a pick). */
    public static boolean noResume = false;
}
