/*
 * Parses an OkHttp response body with Gson into T, using either a Class or a generic Type given at
 * construction.
 */
package com.telvoto.cloudlibrary.widget.okgo;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Class<T> clazz;
    private Type mType;

    public JsonCallback() {
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Type type) {
        mType = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null without any parsing.
        if (body == null) return null;
        T t = null;
        Gson gson = new Gson();
        String json = response.body().string();
        // If both clazz and mType are null, as after the no-argument constructor, t stays null and
        // null is returned.
        if (mType!=null) t = gson.fromJson(json, mType);
        if (clazz!=null) t = gson.fromJson(json, clazz);
        return t;
    }
}
