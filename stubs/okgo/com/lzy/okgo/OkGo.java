// Stand-in for OkGo 3.0.x (com.lzy.okgo): entry point; requests are handed on to OkHttp 3.14.9,
// callbacks are delivered on the main thread, calls can be cancelled by tag.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    public static final long DEFAULT_MILLISECONDS = 60000;
    /** Minimum interval between two progress callbacks, in milliseconds. */
    public static long REFRESH_TIME = 300;

    private static final OkGo INSTANCE = new OkGo();

    private Handler mDelivery;
    private OkHttpClient okHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Posts to the main thread (a new handler if the main looper was replaced, as between test runs). */
    public synchronized Handler getDelivery() {
        if (mDelivery == null || mDelivery.getLooper() != Looper.getMainLooper()) {
            mDelivery = new Handler(Looper.getMainLooper());
        }
        return mDelivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }
}
