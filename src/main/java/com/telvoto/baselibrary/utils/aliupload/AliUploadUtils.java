/*
 * Uploads one file to Aliyun VOD with the upload address and auth that the server issued, and
 * reports the outcome; the same upload as com.demo.common.utils.AliUploadUtils, for the parts that
 * only see base.
 */
package com.telvoto.baselibrary.utils.aliupload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.telvoto.baselibrary.utils.LogUtil;

public class AliUploadUtils {
    /** An empty file path starts nothing and reports nothing. */
    public static void uploadVideo(Context context, String uploadauth, String uploadaddress, AliuploadInfo uploadinfo, AliUploadCallback callback) {
        final VODUploadClient uploader = new VODUploadClientImpl(context);
        uploader.init(new ResumableVODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadauth, uploadaddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                super.onUploadSucceed(uploadFileInfo);
                callback.onUploadSucceed(uploadFileInfo);
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                super.onUploadFailed(uploadFileInfo, code, message);
                callback.onUploadFailed(uploadFileInfo, code, message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                callback.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                uploadinfo.setVideoid(result.getVideoid());
                LogUtil.e("videoId", result.getVideoid());
            }
        });
        if (!uploadinfo.getFilePath().equals("")) {
            VodInfo vodInfo = new VodInfo();
            vodInfo.setTitle(uploadinfo.getVdtitle());
            vodInfo.setDesc(uploadinfo.getVddescribe());
            vodInfo.setCateId(uploadinfo.getCateid());
            uploader.addFile(uploadinfo.getFilePath(), vodInfo);
            uploader.start();
        }
    }
}
