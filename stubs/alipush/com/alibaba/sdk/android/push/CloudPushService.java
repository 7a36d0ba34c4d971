// Stand-in for Aliyun push (com.alibaba.sdk.android.push.CloudPushService): the push service with no
// push cloud behind it. Registering gives this device a local id (kept in the app's preferences) and
// binding keeps the account; both answer on the main thread. No message will ever arrive.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class CloudPushService {

    private static final String PREFS = "alipush_stand_in";
    private static final String KEY_DEVICE_ID = "device_id";

    private final Handler main = new Handler(Looper.getMainLooper());
    private String deviceId;
    private String account;
    private int logLevel;

    public void register(Context ctx, final CommonCallback callback) {
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        answer(callback, true, id, null);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        if (account == null || account.isEmpty()) {
            answer(callback, false, "INVALID_ACCOUNT", "The account is empty.");
            return;
        }
        this.account = account;
        answer(callback, true, account, null);
    }

    public void unbindAccount(CommonCallback callback) {
        account = null;
        answer(callback, true, "", null);
    }

    /** The account bound last, or null. */
    public String getAccount() {
        return account;
    }

    public void setLogLevel(int level) {
        logLevel = level;
        Log.d("CloudPushService", "log level " + level);
    }

    private void answer(final CommonCallback callback, final boolean ok, final String value, final String message) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(value, message);
                }
            }
        });
    }
}
