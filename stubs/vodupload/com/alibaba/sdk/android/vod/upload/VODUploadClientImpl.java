// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.VODUploadClientImpl): an upload
// client with no VOD cloud behind it. start goes through the listed files in order: each one is
// reported started (so the caller can set its auth and address), then failed through
// onUploadFailed with a clear message; nothing is sent and no success is ever reported.
// Callbacks run on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    public static final String CODE_FILE_NOT_FOUND = "FileNotExist";
    public static final String CODE_NO_SERVICE = "ServiceUnavailable";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private ResumableVODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(ResumableVODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    @Override
    public void start() {
        final List<UploadFileInfo> pending = new ArrayList<>(files);
        files.clear();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (UploadFileInfo info : pending) {
                    upload(info);
                }
            }
        });
    }

    private void upload(UploadFileInfo info) {
        if (callback == null) {
            return;
        }
        String path = info.getFilePath();
        if (path == null || !new File(path).isFile()) {
            callback.onUploadFailed(info, CODE_FILE_NOT_FOUND, "The file to upload does not exist: " + path);
            return;
        }
        callback.onUploadStarted(info);
        callback.onUploadFailed(info, CODE_NO_SERVICE,
                "No VOD upload service is available here: " + path + " was not uploaded.");
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuth(uploadAuth);
        info.setUploadAddress(uploadAddress);
    }

    /** No upload waits for a new auth. */
    @Override
    public void resumeWithAuth(String uploadAuth) {
    }
}
