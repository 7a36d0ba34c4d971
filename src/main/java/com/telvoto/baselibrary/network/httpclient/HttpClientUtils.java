/*
 * Synchronous requests for the screens that post from their own threads: the same form as
 * OkGoUtils.post (fields data and datacheck, JSON encoded base64 twice); the reply is returned
 * decoded. Call them off the main thread: there, as on a phone, nothing is sent.
 */
package com.telvoto.baselibrary.network.httpclient;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientUtils {
    /** The code the screens pass when sending failed. */
    public static final int NET_ERROR = 700;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static String sendPost(Context context, String url, String params) throws JSONException {
        return post(url, params);
    }

    public static String sendPostToGP(Context context, String url, String params) throws JSONException {
        return post(url, params);
    }

    /** True when sending failed because the device has no network. */
    public static boolean isNetConnectError(Context context, int code) {
        return code == NET_ERROR && !Utils.isNetWorkAvailable(context);
    }

    /** A failed exchange is thrown as a JSONException, which the callers catch as their error path. */
    private static String post(String url, String params) throws JSONException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The platform refuses network on the main thread (NetworkOnMainThreadException): nothing
            // is sent, and the caller there (EnterTestActivity's submit) goes on to its OkGo post.
            LogUtil.e("接口数据上行", "main thread, not sent: " + params);
            return "";
        }
        JSONObject dataCheck = new JSONObject();
        if (new JSONObject(params).has("uid")) {
            dataCheck.put("userAccount", Utils.getAccount());
            dataCheck.put("password", Utils.getPassword());
            dataCheck.put("mobphone", Utils.getPhone());
            dataCheck.put("sourceflag", Utils.getLogin_type());
        }
        dataCheck.put("version", Utils.packageName());
        dataCheck.put("model", Build.BRAND + Build.MODEL);
        dataCheck.put("systemversion", Build.VERSION.RELEASE);
        dataCheck.put("source", "Android");
        LogUtil.e("接口数据上行", params);
        FormBody body = new FormBody.Builder()
                .add("data", Base64utils.getBase64(Base64utils.getBase64(params)))
                .add("datacheck", Base64utils.getBase64(Base64utils.getBase64(dataCheck.toString())))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            if (response.body() == null) {
                throw new IOException("empty reply from " + url);
            }
            String s = response.body().string();
            String decoded = Base64utils.getFromBase64(Base64utils.getFromBase64(s));
            return decoded != null && decoded.trim().startsWith("{") ? decoded : s;
        } catch (IOException e) {
            throw new JSONException("request failed: " + e);
        }
    }
}
