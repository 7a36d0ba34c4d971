// Stand-in for ImageSelector (com.yuyh.library.imgsel.utils.StatusBarCompat): the status bar's height,
// read from the system's status_bar_height dimension (0 when the system has none).
package com.yuyh.library.imgsel.utils;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarCompat {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
