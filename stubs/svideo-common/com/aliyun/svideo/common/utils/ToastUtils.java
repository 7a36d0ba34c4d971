// Stand-in for the Aliyun AlivcCommon module (com.aliyun.svideo.common.utils): short toast.
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String content) {
        if (context == null) return;
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                content, Toast.LENGTH_SHORT).show();
    }
}
