/*
 * Recorder callback that logs the saved file's path and shows it in a toast on success, and only
 * logs on failure; each override calls the parent first.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.yorhp.recordlibrary.interfaces.MediaRecorderCallback
import java.io.File

class MediaRecorderListener : MediaRecorderCallback() {
    override fun onSuccess(file: File?) {
        super.onSuccess(file)
        LogUtil.e("MediaRecorder onSuccess: ", file!!.absolutePath.toString())
        UIToast.showMessage(file.absolutePath)
    }

    override fun onFail() {
        super.onFail()
        LogUtil.e("MediaRecorder onFail", "fa")
    }
}
