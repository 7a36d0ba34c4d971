// Stand-in for OkServer 2.x (com.lzy.okserver): the upload queue: tasks by tag on a thread pool.
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.upload.UploadTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkUpload {
    private static final OkUpload INSTANCE = new OkUpload();

    private final ThreadPoolExecutor threadPool =
            new ThreadPoolExecutor(1, 64, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final Map<String, UploadTask<?>> taskMap = new LinkedHashMap<>();

    public static OkUpload getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        Map<String, UploadTask<?>> map = getInstance().taskMap;
        synchronized (map) {
            UploadTask<T> task = (UploadTask<T>) map.get(tag);
            if (task == null) {
                task = new UploadTask<>(tag, request);
                map.put(tag, task);
            }
            return task;
        }
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public Map<String, UploadTask<?>> getTaskMap() {
        return taskMap;
    }

    public UploadTask<?> getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

}
