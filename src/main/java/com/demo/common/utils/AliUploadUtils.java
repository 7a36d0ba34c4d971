/*
 * Wraps the Alibaba Cloud VOD upload client and the app's HTTP helpers for three jobs: requesting
 * upload credentials from the server, uploading a video with given credentials, and uploading a
 * plain file. getVideoInfo chains the first two: it posts a getalivideoinfo request, builds an
 * AliuploadInfo from the reply's data object and passes its UploadAuth and UploadAddress to
 * uploadVideo. uploadVideo forwards its SDK callbacks to an AliUploadCallback. getAliVideoInfo
 * only hands back the raw reply for callers that parse it themselves. uploadFile sends a multipart
 * request whose payload and reply are each Base64-encoded twice.
 */
package com.demo.common.utils;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.demo.common.upload.entry.VideoUpload;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;

public class AliUploadUtils {

    /**
     * Creates a fresh client per call and forwards its events to aliUploadCallback; auth and
     * address are attached when the file starts, and success returns the same uploadinfo the
     * caller passed in, so any video id must already be set on it.
     */
    public static void uploadVideo(Context context, String uploadauth, String uploadaddress, AliuploadInfo uploadinfo, AliUploadCallback aliUploadCallback) {
        final VODUploadClient uploader = new VODUploadClientImpl(context);
        uploader.init(new ResumableVODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadauth, uploadaddress);
                aliUploadCallback.onUploadStarted();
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
            public void onUploadTokenExpired() {
                // Nothing renews credentials here, so an expired token leaves this upload waiting
                // with no call to aliUploadCallback.
                super.onUploadTokenExpired();

            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                super.onUploadSucceed(uploadFileInfo);
                aliUploadCallback.onUploadSucceed(uploadFileInfo, uploadinfo);
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                super.onUploadFailed(uploadFileInfo, code, message);
                aliUploadCallback.onUploadFailed(uploadFileInfo, code, message);

            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                // A totalSize of 0 logs NaN or Infinity rather than throwing.
                LogUtil.e("上传进度", (float) uploadedSize / (float) totalSize * 100 + "%");
                aliUploadCallback.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogUtil.e("videoId", result.getVideoid());

            }
        });
        // An empty path returns without starting and without calling aliUploadCallback, so a
        // getVideoInfo caller passing "" hears nothing once the server has replied.
        if (!uploadinfo.getFilePath().equals("")) {
            String UParam = uploadinfo.getFilePath();
            VodInfo vodInfo = new VodInfo();
            vodInfo.setTitle(uploadinfo.getVdtitle());
            vodInfo.setDesc(uploadinfo.getVddescribe());
            vodInfo.setCateId(uploadinfo.getCateid());
            uploader.addFile(UParam, vodInfo);
            uploader.start();

        }
    }

    /**
     * Builds the credential request from the VideoUpload fields, including its existing alivid,
     * and hands the raw reply string to the listener without checking its code; only onSuccess is
     * overridden, and an exception while building or sending is only printed, so on those paths
     * the listener is not called.
     */
    public static void getAliVideoInfo(Context context, VideoUpload upload, OnResultListener onResultListener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "getalivideoinfo");
            jsonObject.put("type", upload.getType());
            jsonObject.put("cateid", upload.getCateId());
            jsonObject.put("templategroupid", upload.getTemplategroupid());
            jsonObject.put("title", upload.getVideoTitle());
            jsonObject.put("filename", upload.getVideoName());
            jsonObject.put("alivid", upload.getVideoId());
            OkGoUtils.post(Urls.CCMTVAPPNEW, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String result) {
                    LogUtil.e("阿里上传凭证获取", result);
                    if (onResultListener != null) {
                        onResultListener.getResult(result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnResultListener {
        void getResult(Object result);
    }

    /**
     * Gets an upload auth for the video at path from the server (act getalivideoinfo), then
     * uploads it; success hands back an AliuploadInfo with the server's video id. A refused
     * request reports onUploadFailed with no file info.
     */
    public static void getVideoInfo(Context context, String title, String path, AliUploadCallback aliUploadCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "getalivideoinfo");
            // Unlike getAliVideoInfo, this request always uses type "1" and sends no category,
            // template group or existing video id; the filename field carries the full local path.
            jsonObject.put("type", "1");
            jsonObject.put("title", title);
            jsonObject.put("filename", path);
            OkGoUtils.post(Urls.CCMTVAPPNEW, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String result) {
                    try {
                        // No status code is checked; a reply lacking data, VideoId, UploadAuth or
                        // UploadAddress throws here and is reported as onUploadFailed with the
                        // exception message, as are exceptions thrown synchronously by
                        // uploadVideo.
                        JSONObject data = new JSONObject(result).getJSONObject("data");
                        AliuploadInfo uploadinfo = new AliuploadInfo();
                        uploadinfo.setFilePath(path);
                        // A null title becomes empty; description and category are not set here,
                        // so VodInfo gets whatever AliuploadInfo returns for them.
                        uploadinfo.setVdtitle(title == null ? "" : title);
                        uploadinfo.setVideoid(data.getString("VideoId"));
                        uploadVideo(context, data.getString("UploadAuth"), data.getString("UploadAddress"), uploadinfo, aliUploadCallback);
                    } catch (Exception e) {
                        aliUploadCallback.onUploadFailed(null, null, e.getMessage());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // A failed request reports a null file info and code, plus the exception
                    // message when there is one.
                    aliUploadCallback.onUploadFailed(null, null, response.getException() == null ? null : response.getException().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file to the server's storage (act aliossfileupload, with the fields of
     * jsonObject); success hands back the file's oss_url and relative_path.
     */
    public static void uploadFile(File file, JSONObject jsonObject, FileInterface fileInterface) {
        try {
            JSONObject dataCheck = new JSONObject();
            // Account and password travel in a separate datacheck field, encoded the same way as
            // data.
            dataCheck.put("userAccount", Utils.getAccount());
            dataCheck.put("password", Utils.getPassword());
            // Both form fields are Base64-encoded twice, and onSuccess decodes the reply body
            // twice before parsing it.
            OkGo.<String>post(Urls.CCMTVAPPTP)
                    .params("files", file)
                    .params("data", Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString())))
                    .params("datacheck", Base64utils.getBase64(Base64utils.getBase64(dataCheck.toString())))
                    .execute(new StringCallback() {
                        // Keeps the latest progress report so onSuccess can pass it on; it stays
                        // null if the request finished without any progress callback.
                        private Progress last;

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            fileInterface.onStart();
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            last = progress;
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The decoded reply is read as a data object holding status and
                                // either an inner data object with oss_url and relative_path, or
                                // an errorMessage; missing url or path fields arrive as empty
                                // strings through optString.
                                JSONObject body = new JSONObject(Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))).getJSONObject("data");
                                if ("1".equals(body.getString("status"))) {
                                    JSONObject data = body.getJSONObject("data");
                                    fileInterface.onSuccess(data.optString("oss_url"), data.optString("relative_path"), last);
                                } else {
                                    // Any status other than "1" counts as refusal; a missing
                                    // errorMessage arrives as an empty string.
                                    fileInterface.onError(body.optString("errorMessage"));
                                }
                            } catch (Exception e) {
                                fileInterface.onError(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Here onError receives the Throwable itself, possibly null, while the
                            // other paths pass a String, so implementations must handle both.
                            fileInterface.onError(response.getException());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks of uploadFile: onStart when the request begins, then either onSuccess with the
     * url, the relative path and the last progress (possibly null), or onError.
     */
    public interface FileInterface {
        void onSuccess(String oss_url, String relative_path, Progress progress);

        void onError(Object o);

        void onStart();
    }
}
