// Stand-in for OkGo 3.0.x (com.lzy.okgo): wraps a request body to report upload progress on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody<T> extends RequestBody {
    private final RequestBody requestBody;
    private final Callback<T> callback;
    private UploadInterceptor interceptor;

    /** Receives upload progress on the network thread (used by upload tasks). */
    public interface UploadInterceptor {
        void uploadProgress(Progress progress);
    }

    ProgressRequestBody(RequestBody requestBody, Callback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    public void setInterceptor(UploadInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final Progress progress = new Progress();
        progress.totalSize = contentLength();
        progress.status = Progress.LOADING;
        Sink counting = new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                Progress.changeProgress(progress, byteCount, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(Progress p) {
                        if (interceptor != null) {
                            interceptor.uploadProgress(p);
                        } else if (callback != null) {
                            final Progress snapshot = p.copy();
                            snapshot.speed = p.speed;
                            OkGo.getInstance().getDelivery().post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.uploadProgress(snapshot);
                                }
                            });
                        }
                    }
                });
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        requestBody.writeTo(buffered);
        buffered.flush();
    }
}
