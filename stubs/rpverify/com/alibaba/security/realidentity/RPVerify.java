// Stand-in for Aliyun real-person verification (com.alibaba.security.realidentity.RPVerify): a face
// verification against a cloud service, with the camera, neither of which is here. A verification is
// never passed: start answers AUDIT_NOT (not verified) through the listener, on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    public static final String CODE_NOT_AVAILABLE = "-1";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void start(Context context, String verifyToken, RPConfig config, final RPEventListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_AVAILABLE,
                        "Face verification is not available on this device: not verified");
            }
        });
    }
}
