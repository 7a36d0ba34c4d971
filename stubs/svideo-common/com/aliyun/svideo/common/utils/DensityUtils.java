// Stand-in for the Aliyun AlivcCommon module (com.aliyun.svideo.common.utils): dp to px.
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
