// Stand-in for the Aliyun AlivcCommon module (com.aliyun.svideo.common.utils): screen size.
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
