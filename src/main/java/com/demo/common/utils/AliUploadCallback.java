package com.demo.common.utils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo;

/**
 * Upload events passed on from AliUploadUtils; success also hands back the upload's AliuploadInfo
 * with its video id.
 */
public abstract class AliUploadCallback {


    public abstract void onUploadSucceed(UploadFileInfo uploadFileInfo, AliuploadInfo aliuploadInfo);

    public abstract void onUploadFailed(Object uploadFileInfo, String code, String message);

    public abstract void onUploadProgress(Object uploadFileInfo, long uploadedSize, long totalSize);

    public abstract void onUploadStarted();
}
