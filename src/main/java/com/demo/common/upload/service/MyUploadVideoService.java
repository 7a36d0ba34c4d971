/*
 * Uploads one video file to a VOD service with the vendor's resumable upload client, then posts
 * the caller's JSON metadata to the app server. A client binds, gets the instance through
 * MyBinder.getService, sets a ProgressListener and calls uploadVideo. Upload auth and address are
 * handed over when the SDK starts the file, and an expired token triggers a fetch of new auth
 * followed by a resume. Progress and the final server success reach the listener, while the static
 * is_uploading flag is shared by all instances.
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

public class MyUploadVideoService extends Service {

    public static final String MyLog = "上传视频服务：";
    public static int now_statu = 0;//当前上传状态
    public static int upload_wait = 300;//上传状态：等待上传
    public static int upload_progress = 18;//上传状态：正在上传
    public static int upload_failure = 500;//上传状态：上传失败
    public static int upload_success = 200;//上传状态：上传完成
    private MyBinder myBinder = new MyBinder();
    /**
     * Stays "name" until uploadVideo reads a title from the JSON.
     */
    private String video_title = "name";//视频标题
    /**
     * Only one listener is kept; when it is null, progress and success are dropped silently.
     */
    private ProgressListener progressListener;
    /**
     * This is static, so it is shared across all instances. It is set to 1 on each progress
     * callback and back to 0 on success or failure.
     */
    public static int is_uploading = 0;//是否正在上传

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    public class MyBinder extends Binder {
        public MyUploadVideoService getService() {
            return MyUploadVideoService.this;
        }
    }

    /**
     * jsonObject has two roles: its "title" is cached, and the whole object is the body posted
     * after the upload succeeds. Each call builds a new upload client.
     */
    public void uploadVideo(Context context, VideoUpload videoUpload, JSONObject jsonObject) {
        try {
            // A missing "title" is printed, and the previous title is kept.
            video_title = jsonObject.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VODUploadClientImpl vodUpload = new VODUploadClientImpl(context);

        final VODUploadClient uploader = vodUpload;

        uploader.init(new ResumableVODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                // Hands the SDK the auth and address carried by videoUpload for the file being
                // started.
                uploader.setUploadAuthAndAddress(uploadFileInfo,videoUpload.getUploadAuth(), videoUpload.getUploadAddress());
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
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                is_uploading = 0;
                // The listener's UploadSucceed fires only after the server post succeeds, not at
                // SDK success.
                getUploadRules(context, jsonObject);
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, String s1) {
                super.onUploadFailed(uploadFileInfo, s, s1);
                // Failure only clears the flag; the listener is not told.
                is_uploading = 0;
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                // For example, 25 of 100 bytes logs "25.0%". A totalSize of 0 yields NaN or
                // Infinity in float math rather than an exception.
                LogUtil.e("上传进度", "" + (float) uploadedSize / (float) totalSize * 100 + "%");
                is_uploading = 1;
                if (progressListener != null) {
                    progressListener.Progress(uploadedSize, totalSize);
                }
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                // Resumes with the new UploadAuth only when the reply's code is "200"; otherwise
                // the server message is toasted and nothing resumes. Parse errors are printed.
                AliUploadUtils.getAliVideoInfo(context, videoUpload, new AliUploadUtils.OnResultListener() {
                    @Override
                    public void getResult(Object obj) {
                        try {
                            // This local jsonObject shadows the outer parameter; obj is turned
                            // into text by string concatenation.
                            JSONObject jsonObject = new JSONObject(obj + "");
                            if (jsonObject.getString("code").equals("200")) {
                                String uploadAuth = jsonObject.getJSONObject("data").getString("UploadAuth");
                                uploader.resumeWithAuth(uploadAuth);
                            } else {
                                UIToast.showMessage(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogUtil.e("videoId", result.getVideoid());
            }
        });

        String videoPath = null;
        VodInfo vodInfo = null;

        // An empty file path adds no file and starts nothing. The VOD title, description and
        // category come from videoUpload, not from jsonObject.
        if (!videoUpload.getFilePath().equals("")) {
            videoPath = videoUpload.getFilePath();
            vodInfo = new com.alibaba.sdk.android.vod.upload.model.VodInfo();//获取Vod的内容
            vodInfo.setTitle(videoUpload.getVideoTitle());//视频名称
            vodInfo.setDesc(videoUpload.getDescribe());//视频描述
            vodInfo.setCateId(videoUpload.getCateId());//视频分类
            uploader.addFile(videoPath, vodInfo);
            uploader.start();
        }
    }

    private void getUploadRules(Context context, JSONObject jsonObject) {
        try {
            // Posts the metadata to Urls.CCMTVAPPTP. Only the success callback is overridden, and
            // exceptions thrown while sending the request are printed.
            OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String data) {
                    if (progressListener != null) {
                        progressListener.UploadSucceed();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ProgressListener {
        void Progress(long uploadedSize, long totalSize);

        void UploadSucceed();
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public String getVideoTitle() {
        // Returns the title from the last uploadVideo call, or "name".
        return video_title;
    }
}
