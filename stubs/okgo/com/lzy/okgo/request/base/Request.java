// Stand-in for OkGo 3.0.x (com.lzy.okgo): a request under construction (url, params, headers, tag) and its
// execution on OkHttp's dispatcher, with callbacks posted to the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> implements Serializable {
    private static final long serialVersionUID = -7174118653689916252L;

    protected String url;
    protected String baseUrl;
    protected transient Object tag;
    /** Text fields in insertion order; a key may hold several values. */
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** File fields, sent as multipart parts. */
    protected final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
    protected transient Converter<T> converter;
    protected transient Callback<T> callback;
    protected transient ProgressRequestBody.UploadInterceptor uploadInterceptor;
    protected transient okhttp3.Request mRequest;
    private transient Call rawCall;

    public static class FileWrapper implements Serializable {
        public File file;
        public String fileName;
        public transient okhttp3.MediaType contentType;

        public FileWrapper(File file, String fileName, okhttp3.MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R headers(String key, String value) {
        headersMap.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = urlParamsMap.get(key);
            if (values == null) {
                values = new ArrayList<>();
                urlParamsMap.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Converter<T> getConverter() {
        if (converter == null) converter = callback;
        if (converter == null) {
            throw new IllegalStateException("converter == null, do you forget to call Request#converter(Converter<T>) ?");
        }
        return converter;
    }

    public void uploadInterceptor(ProgressRequestBody.UploadInterceptor interceptor) {
        this.uploadInterceptor = interceptor;
    }

    /** The body of the request, or null for a request that sends none. */
    public abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headersMap.entrySet()) builder.add(entry.getKey(), entry.getValue());
        return builder.build();
    }

    protected String buildUrlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
        if (urlParamsMap.isEmpty()) return parsed.toString();
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        return builder.build().toString();
    }

    /** Builds the OkHttp call for this request. */
    public Call getRawCall() {
        RequestBody requestBody = generateRequestBody();
        if (requestBody != null) {
            ProgressRequestBody progressBody = new ProgressRequestBody(requestBody, callback);
            progressBody.setInterceptor(uploadInterceptor);
            requestBody = progressBody;
        }
        mRequest = generateRequest(requestBody);
        OkHttpClient c = OkGo.getInstance().getOkHttpClient();
        rawCall = c.newCall(mRequest);
        return rawCall;
    }

    /** Sends the request on the calling thread and returns OkHttp's response. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /** Sends the request on the calling thread and converts it, without callbacks. */
    public Response<T> executeSync() {
        Call call = null;
        okhttp3.Response response = null;
        try {
            call = getRawCall();
            response = call.execute();
            int code = response.code();
            if (code == 404 || code >= 500) {
                return Response.error(false, call, response, HttpException.NET_ERROR(code));
            }
            T body = getConverter().convertResponse(response);
            return Response.success(false, body, call, response);
        } catch (Throwable t) {
            return Response.error(false, call, response, t);
        }
    }

    /**
     * Sends the request on OkHttp's dispatcher. onStart is posted to the main thread first;
     * convertResponse runs on the network thread; onSuccess or onError, then onFinish, run on the
     * main thread.
     */
    public void execute(final Callback<T> callback) {
        if (callback == null) throw new NullPointerException("callback == null");
        this.callback = callback;
        final Request<T, R> request = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart((Request<T, ? extends Request>) request);
                final Call call;
                try {
                    call = getRawCall();
                } catch (Throwable t) {
                    deliverError(Response.<T>error(false, rawCall, null, t));
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(Response.<T>error(false, call, null, e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliverError(Response.<T>error(false, call, response, HttpException.NET_ERROR(code)));
                            return;
                        }
                        try {
                            T body = getConverter().convertResponse(response);
                            final Response<T> success = Response.success(false, body, call, response);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(success);
                                    callback.onFinish();
                                }
                            });
                        } catch (Throwable t) {
                            deliverError(Response.<T>error(false, call, response, t));
                        }
                    }
                });
            }
        });
    }

    private void deliverError(final Response<T> error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }

    protected static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
