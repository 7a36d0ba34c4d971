// Stand-in for ImageSelector (com.yuyh.library.imgsel.ISNav): opens the image picker over the device's
// pictures and camera, which are not here. Nothing is picked: no picker screen starts, so the caller's
// onActivityResult gets no "result" list for the request code.
package com.yuyh.library.imgsel;

import android.util.Log;

import com.yuyh.library.imgsel.config.ISListConfig;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** source: the Activity, Fragment or Context that would get the result. */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        Log.i("ISNav", "no image picker on this device; request " + requestCode + " picks nothing");
    }
}
