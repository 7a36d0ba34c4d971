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
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo;

import org.json.JSONObject;

public class AliUploadUtils {

    /**
     * The callback must not be null: every SDK event except retries calls it directly.
     */
    public static void uploadVideo(Context context, String uploadauth, String uploadaddress, AliuploadInfo uploadinfo, AliUploadCallback aliUploadCallback) {
        final VODUploadClient uploader = new VODUploadClientImpl(context);
        uploader.init(new ResumableVODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                // Must run before the client sends any data, so the SDK knows where to upload this
                // file.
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
                super.onUploadTokenExpired();

            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                super.onUploadSucceed(uploadFileInfo);
                aliUploadCallback.onUploadSucceed(uploadFileInfo);
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                super.onUploadFailed(uploadFileInfo, code, message);
                aliUploadCallback.onUploadFailed(uploadFileInfo, code, message);

            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                LogUtil.e("上传进度", (float) uploadedSize / (float) totalSize * 100 + "%");
                aliUploadCallback.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogUtil.e("videoId", result.getVideoid());

            }
        });
        // An empty file path returns without starting and without any callback to
        // aliUploadCallback.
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
     * The listener gets the raw reply only on a successful request; it may be null.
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
}
