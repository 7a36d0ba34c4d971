// Stand-in for OkServer 2.x (com.lzy.okserver): one upload: sends its request on the upload pool, converts
// the reply with the request's converter and reports to listeners on the main thread.
package com.lzy.okserver.upload;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadTask<T> implements Runnable {
    public Progress progress;
    public Map<Object, UploadListener<T>> listeners = new LinkedHashMap<>();
    private final Request<T, ? extends Request> request;
    private volatile boolean saved;

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getBaseUrl();
        progress.status = Progress.NONE;
        progress.totalSize = -1;
        progress.request = request;
    }

    public UploadTask<T> priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public UploadTask<T> extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public UploadTask<T> extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    /** Marks the task as kept; the record lives as long as the task does. */
    public UploadTask<T> save() {
        saved = true;
        return this;
    }

    public UploadTask<T> register(UploadListener<T> listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    public UploadTask<T> start() {
        if (OkUpload.getInstance().getTask(progress.tag) == null || !saved) {
            throw new IllegalStateException("you must call UploadTask#save() before UploadTask#start()!");
        }
        int status = progress.status;
        if (status == Progress.NONE || status == Progress.WAITING || status == Progress.ERROR || status == Progress.PAUSE) {
            progress.status = Progress.WAITING;
            post(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener<T> listener : listenerList()) listener.onStart(progress);
                }
            });
            OkUpload.getInstance().getThreadPool().execute(this);
        }
        return this;
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        progress.currentSize = 0;
        notifyProgress();
        request.uploadInterceptor(new ProgressRequestBody.UploadInterceptor() {
            @Override
            public void uploadProgress(Progress p) {
                progress.totalSize = p.totalSize;
                progress.currentSize = p.currentSize;
                progress.fraction = p.fraction;
                progress.speed = p.speed;
                notifyProgress();
            }
        });
        final Response<T> response = request.executeSync();
        if (response.isSuccessful()) {
            progress.status = Progress.FINISH;
            progress.fraction = 1.0f;
            post(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener<T> listener : listenerList()) {
                        listener.onProgress(progress);
                        listener.onFinish(response.body(), progress);
                    }
                }
            });
        } else {
            progress.status = Progress.ERROR;
            progress.exception = response.getException();
            post(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener<T> listener : listenerList()) {
                        listener.onProgress(progress);
                        listener.onError(progress);
                    }
                }
            });
        }
    }

    private void notifyProgress() {
        post(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> listener : listenerList()) listener.onProgress(progress);
            }
        });
    }

    private List<UploadListener<T>> listenerList() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }

    private void post(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
