// Stand-in for the Pelvador live SDK entry (com.pelvador.business.PelvadorSDK): the live service itself is not rebuilt.
// init keeps the app key (no live server checks it); loginByThirdId signs the third-party id in locally (no live server) and answers on the main
// thread; logout forgets the user.
package com.pelvador.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.business.data.UserInfo;
import com.pelvador.business.data.source.UserInfoDataSource;

public final class PelvadorSDK {
    private static final String TAG = "PelvadorSDK";
    private static String appKey;
    private static boolean logEnable;
    private static UserInfo user;

    private PelvadorSDK() {
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void init(Context context, String key, String secretKey) {
        appKey = key;
        if (logEnable) Log.i(TAG, "init " + key);
    }

    public static void loginByThirdId(String thirdId, String nickName, String avatar,
                                      final UserInfoDataSource.UserInfoCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(thirdId)) {
            main.post(() -> callback.onError(-2, "empty third-party id"));
            return;
        }
        final UserInfo info = new UserInfo(thirdId, TextUtils.isEmpty(nickName) ? thirdId : nickName, avatar);
        user = info;
        if (logEnable) Log.i(TAG, "login " + thirdId);
        main.post(() -> callback.onSuccess(info));
    }

    public static void logout() {
        user = null;
    }

    /** The user signed in by loginByThirdId, or null. */
    public static UserInfo getUserInfo() {
        return user;
    }
}
