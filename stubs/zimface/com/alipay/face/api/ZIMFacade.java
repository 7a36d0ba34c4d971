// Stand-in for Aliyun/Alipay ZIM face verification (com.alipay.face.api.ZIMFacade): the face SDK with its
// camera and cloud, which are not here. install only notes the context; getMetaInfos gives the device
// facts a verification would start from, marked as coming from a device without the face SDK, so no
// verification can pass.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    private static Context context;

    public static void install(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** A JSON object text with the device's brand, model and OS version, and faceSdk "unavailable". */
    public static String getMetaInfos(Context ctx) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceBrand", Build.BRAND);
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("faceSdk", "unavailable");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }
}
