/*
 * Routes a WebView file-chooser request into YunExamActivity after a permission check. When the
 * permission is granted, the callback is stored and the chooser opens. On cancel or failure, the
 * callback is stored and onActivityResult runs with the Android 5 request code, result code 1 and
 * no data.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.net.Uri
import android.webkit.ValueCallback
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack

class YunExamFileChooserCallback(
        private val activity: YunExamActivity,
        private val uploadMsg: ValueCallback<Array<Uri>>
) : PermissionWithOutFinishCallBack() {
    override fun onSuccess() {
        activity.uploadMsgTemp = uploadMsg
        activity.openFileChooseImpleForAndroid(uploadMsg)
    }

    override fun onCancel() {
        super.onCancel()
        activity.mUploadMessageForAndroid5 = uploadMsg
        // The callback is stored just before this call so it is in place when onActivityResult
        // runs.
        activity.onActivityResult(
                activity.FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5,
                1,
                null
        )
    }

    override fun onFailed(click: Int) {
        super.onFailed(click)
        activity.mUploadMessageForAndroid5 = uploadMsg
        activity.onActivityResult(
                activity.FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5,
                1,
                null
        )
    }
}
