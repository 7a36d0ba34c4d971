// Stand-in for OkServer 2.x (com.lzy.okserver): one download: resumes from the bytes already on disk (Range),
// writes into the folder, keeps its record in DownloadManager and reports to listeners on the main thread.
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    public Progress progress;
    public Map<Object, DownloadListener> listeners;
    private final ThreadPoolExecutor executor;
    private volatile boolean queued;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.folder = OkDownload.getInstance().getFolder();
        progress.url = request.getBaseUrl();
        progress.status = Progress.NONE;
        progress.totalSize = -1;
        progress.request = request;
        executor = OkDownload.getInstance().getThreadPool();
        listeners = new LinkedHashMap<>();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        executor = OkDownload.getInstance().getThreadPool();
        listeners = new LinkedHashMap<>();
    }

    public DownloadTask fileName(String fileName) {
        if (fileName != null && !TextUtils.isEmpty(fileName.trim())) progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Stores the task's record; a task must be saved before it is started. */
    public DownloadTask save() {
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void start() {
        if (OkDownload.getInstance().getTask(progress.tag) == null || DownloadManager.getInstance().get(progress.tag) == null) {
            throw new IllegalStateException("you must call DownloadTask#save() before DownloadTask#start()!");
        }
        int status = progress.status;
        if (status == Progress.NONE || status == Progress.PAUSE || status == Progress.ERROR) {
            postOnStart();
            postWaiting();
            queued = true;
            executor.execute(this);
        } else if (status == Progress.FINISH) {
            if (progress.filePath == null) {
                postOnError(new IOException("the file of the task with tag:" + progress.tag
                        + " may be invalid or damaged, please call the method restart() to download again!"));
            } else {
                File file = new File(progress.filePath);
                if (file.exists() && file.length() == progress.totalSize) {
                    postOnFinish(file);
                } else {
                    postOnError(new IOException("the file " + progress.filePath
                            + " may be invalid or damaged, please call the method restart() to download again!"));
                }
            }
        }
    }

    public void restart() {
        pause();
        deleteFile();
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        DownloadManager.getInstance().replace(progress);
        start();
    }

    public void pause() {
        if (queued && executor.remove(this)) {
            queued = false;
            postPause();
        } else if (progress.status == Progress.WAITING) {
            postPause();
        } else if (progress.status == Progress.LOADING) {
            // the copy loop sees the new status, stops, and reports the pause
            progress.speed = 0;
            progress.status = Progress.PAUSE;
        }
    }

    public DownloadTask remove() {
        return remove(false);
    }

    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile) deleteFile();
        DownloadManager.getInstance().delete(progress.tag);
        DownloadTask task = OkDownload.getInstance().removeTask(progress.tag);
        postOnRemove();
        return task;
    }

    private void deleteFile() {
        if (progress.filePath != null) {
            File file = new File(progress.filePath);
            if (file.exists()) file.delete();
        }
    }

    @Override
    public void run() {
        queued = false;
        long startPosition = progress.currentSize;
        if (startPosition < 0) {
            postOnError(new IOException("breakpoint file has expired!"));
            return;
        }
        if (startPosition > 0 && !TextUtils.isEmpty(progress.filePath) && !new File(progress.filePath).exists()) {
            postOnError(new IOException("breakpoint file does not exist!"));
            return;
        }
        if (progress.request == null) {
            // a record restored without its request (e.g. a copy) is fetched again from its url
            progress.request = OkGo.<File>get(progress.url);
        }
        okhttp3.Response response;
        try {
            Request<?, ? extends Request> request = progress.request;
            request.headers("Range", "bytes=" + startPosition + "-");
            response = request.execute();
        } catch (IOException e) {
            postOnError(e);
            return;
        }
        int code = response.code();
        if (code == 404 || code >= 500) {
            response.close();
            postOnError(HttpException.NET_ERROR(code));
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            postOnError(new HttpException("response body is null"));
            return;
        }
        if (progress.totalSize == -1) progress.totalSize = body.contentLength();
        if (TextUtils.isEmpty(progress.fileName)) progress.fileName = HttpUtils.getNetFileName(response, progress.url);
        File folder = new File(progress.folder);
        if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) {
            response.close();
            postOnError(new IOException("SD card is not available or the folder " + progress.folder + " cannot be created"));
            return;
        }
        File file;
        if (TextUtils.isEmpty(progress.filePath)) {
            file = new File(progress.folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
        } else {
            file = new File(progress.filePath);
        }
        if (startPosition > 0 && !file.exists() || startPosition > progress.totalSize && progress.totalSize >= 0) {
            response.close();
            postOnError(new IOException("breakpoint file has expired!"));
            return;
        }
        if (startPosition == 0 && file.exists()) file.delete();
        if (startPosition == progress.totalSize && startPosition > 0) {
            response.close();
            if (file.exists() && startPosition == file.length()) postOnFinish(file);
            else postOnError(new IOException("breakpoint file has expired!"));
            return;
        }
        progress.currentSize = startPosition;
        progress.status = Progress.LOADING;
        DownloadManager.getInstance().replace(progress);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw"); InputStream in = body.byteStream()) {
            out.seek(startPosition);
            byte[] buffer = new byte[8192];
            int len;
            while (progress.status == Progress.LOADING && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(Progress p) {
                        postLoading();
                    }
                });
            }
        } catch (IOException e) {
            response.close();
            postOnError(e);
            return;
        }
        response.close();
        if (progress.status == Progress.PAUSE) {
            postPause();
        } else if (progress.status == Progress.LOADING) {
            if (progress.totalSize < 0 || file.length() == progress.totalSize) {
                progress.totalSize = file.length();
                postOnFinish(file);
            } else {
                postOnError(new IOException("breakpoint file has expired!"));
            }
        } else {
            postOnError(new IOException("unknown error!"));
        }
    }

    private List<DownloadListener> listenerList() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }

    private void post(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }

    private void postOnStart() {
        progress.speed = 0;
        progress.status = Progress.NONE;
        DownloadManager.getInstance().update(progress);
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listenerList()) listener.onStart(progress);
            }
        });
    }

    private void postWaiting() {
        progress.speed = 0;
        progress.status = Progress.WAITING;
        notifyProgress();
    }

    private void postPause() {
        progress.speed = 0;
        progress.status = Progress.PAUSE;
        notifyProgress();
    }

    private void postLoading() {
        notifyProgress();
    }

    private void notifyProgress() {
        DownloadManager.getInstance().update(progress);
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listenerList()) listener.onProgress(progress);
            }
        });
    }

    private void postOnError(Throwable throwable) {
        progress.speed = 0;
        progress.status = Progress.ERROR;
        progress.exception = throwable;
        DownloadManager.getInstance().update(progress);
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listenerList()) {
                    listener.onProgress(progress);
                    listener.onError(progress);
                }
            }
        });
    }

    private void postOnFinish(final File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = Progress.FINISH;
        DownloadManager.getInstance().update(progress);
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listenerList()) {
                    listener.onProgress(progress);
                    listener.onFinish(file, progress);
                }
            }
        });
    }

    private void postOnRemove() {
        final List<DownloadListener> current = listenerList();
        synchronized (listeners) {
            listeners.clear();
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : current) listener.onRemove(progress);
            }
        });
    }
}
