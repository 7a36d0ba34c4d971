/*
 * The outcome of an upload through AliUploadUtils.
 */
package com.telvoto.baselibrary.utils.aliupload;

public interface AliUploadCallback {
    void onUploadSucceed(Object uploadFileInfo);

    void onUploadFailed(Object uploadFileInfo, String code, String message);

    void onUploadProgress(Object uploadFileInfo, long uploadedSize, long totalSize);
}
