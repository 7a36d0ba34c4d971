package com.demo.common.utils;

/**
 * Upload events passed on from AliUploadUtils, with the SDK file info typed as Object.
 */
public interface AliUploadCallback {


    void onUploadSucceed(Object uploadFileInfo);

    void onUploadFailed(Object uploadFileInfo, String code, String message);

    void onUploadProgress(Object uploadFileInfo, long uploadedSize, long totalSize);

    void onUploadStarted();
}
