/*
 * Runs Alibaba Cloud VOD video uploads inside an Android service that clients reach through the
 * local binder returned by onBind. A bound caller gets the service from MyBinder, registers a
 * ProgressListener, then calls uploadVideo with a VideoUpload (file path, metadata, upload auth
 * and address) and a JSON request body. The SDK callbacks update the static is_uploading and
 * now_statu flags and forward progress to the listener. They also fetch fresh credentials from the
 * server when the token expires. After a successful upload they post the JSON body to the server,
 * whose reply reaches the listener as UploadSucceed.
 */
package com.demo.common.upload.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.demo.common.upload.entry.VideoUpload;
import com.demo.common.utils.AliUploadUtils;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Upload_Video_Service extends Service {
    /**
     * Set to 1 on the first progress callback and back to 0 on success or failure.
     */
    public static int is_uploading = 0;
    /**
     * Static, so every instance of the service shares it; within this class it is assigned only in
     * onUploadFailed, to upload_failure.
     */
    public static int now_statu;
    /**
     * Status codes that now_statu can hold; they are static but not final, so any code can
     * reassign them.
     */
    public static int upload_success = 200;
    public static int upload_failure = 500;
    public static int upload_progress = 18;
    public static int upload_wait = 300;
    /**
     * Holds this default until uploadVideo reads the title from its JSON body; if that read
     * throws, the value from an earlier call (or this default) stays, since the field lives as
     * long as the service.
     */
    private String video_title = "name";
    public static final String MyLog = "上传视频服务：";

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("MyLog", "service onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e("MyLog", "service onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One binder per service instance, handed to every client that binds, so they all reach the
     * same service and the same listener slot.
     */
    private MyBinder myBinder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    public class MyBinder extends Binder {
        public Upload_Video_Service getService() {
            return Upload_Video_Service.this;
        }
    }

    /**
     * 上传视频
     */
    public void uploadVideo(final Context context, final VideoUpload upload, final JSONObject jsonObject) {
        // A missing or non-string title only prints the stack trace; the upload still goes ahead.
        try {
            video_title = jsonObject.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new client is built on every call, so overlapping calls run separate uploads that all
        // report through the same static flags and the same listener.
        final VODUploadClient uploader = new VODUploadClientImpl(context);
        uploader.init(new ResumableVODUploadCallback() {
            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                // Asks the server again for credentials for the same VideoUpload; a reply whose
                // code is "200" resumes with the fresh UploadAuth, any other code is shown as a
                // toast, and a malformed reply only prints the stack trace, leaving the upload
                // waiting.
                AliUploadUtils.getAliVideoInfo(context, upload, new AliUploadUtils.OnResultListener() {
                    @Override
                    public void getResult(Object result) {
                        try {
                            JSONObject resultobject = new JSONObject(result + "");
                            if (resultobject.getString("code").equals("200")) {
                                JSONObject dataobject = resultobject.getJSONObject("data");
                                String UploadAuth = dataobject.getString("UploadAuth");
                                uploader.resumeWithAuth(UploadAuth);
                            } else {
                                UIToast.showMessage(resultobject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);

            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();

            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                // Attaches the auth and address carried by upload to the file the client has just
                // started, so each started file gets them at this point.
                uploader.setUploadAuthAndAddress(uploadFileInfo, upload.getUploadAuth(), upload.getUploadAddress());
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                super.onUploadSucceed(uploadFileInfo);
                is_uploading = 0;
                // This marks only the end of the video upload; the listener's UploadSucceed fires
                // later, and only if the follow-up post of the original JSON body succeeds, with
                // that server reply as its argument.
                getUploadRules(context, jsonObject);

            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                super.onUploadFailed(uploadFileInfo, code, message);
                is_uploading = 0;
                now_statu = upload_failure;
                LogUtil.e(MyLog, "upload failed: " + code + " " + message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                // Example: 2,500,000 of 10,000,000 bytes logs 25.0%. A totalSize of 0 logs NaN or
                // Infinity, since float division does not throw.
                LogUtil.e("上传进度", (float) uploadedSize / (float) totalSize * 100 + "%");
                is_uploading = 1;
                // The listener is read on each callback, so one set after the upload began still
                // gets later progress.
                if (progressListener != null) {
                    progressListener.Progress(uploadedSize, totalSize);
                }
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogUtil.e("videoId", result.getVideoid());
            }
        });
        // An empty path leaves the initialized client unstarted, so no callback and no listener
        // call follow.
        if (!upload.getFilePath().equals("")) {
            String UParam = upload.getFilePath();
            VodInfo vodInfo = new VodInfo();
            vodInfo.setTitle(upload.getVideoTitle());
            vodInfo.setDesc(upload.getDescribe());
            vodInfo.setCateId(upload.getCateId());
            uploader.addFile(UParam, vodInfo);
            uploader.start();
        }
    }

    /**
     * 上传进度与上传成功回调
     */
    public interface ProgressListener {
        void Progress(long uploadedSize, long totalSize);

        void UploadSucceed(String result);
    }

    /**
     * Posts the body unchanged to the CCMTVAPPTP endpoint; only the success callback is handled,
     * and an exception raised while sending is just printed.
     */
    private void getUploadRules(Context context, JSONObject jsonObject) {
        try {
            OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String result) {
                    if (progressListener != null) {
                        progressListener.UploadSucceed(result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ProgressListener progressListener;

    /**
     * Replaces any earlier listener; passing null stops progress and success notifications.
     */
    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public String getVideoTitle() {
        return video_title;
    }
}
