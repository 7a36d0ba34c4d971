/*
 * Download callback for files requested by the exam page. FileCallback writes the file to the
 * given directory and name. On success, the download popup is shown over the script interface's
 * context; on error, the exception message is shown as a toast.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.XPopup
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File

class ExamDownloadFileCallback : FileCallback {

    private var scriptinterface: ExamJavaScriptinterface

    constructor(scriptinterface: ExamJavaScriptinterface, destDir: String, fileName: String) : super(destDir, fileName) {
        this.scriptinterface = scriptinterface
    }

    override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
    }

    override fun onSuccess(response: Response<File>) {
        val file = response.body()
        var popup = ExamDownloadPopup(scriptinterface.context)
        // The popup can be dismissed with back or an outside touch, and it dims the screen behind
        // it.
        XPopup.Builder(scriptinterface.context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(popup)
                .show()
    }

    override fun onError(response: Response<File>) {
        super.onError(response)
        UIToast.showMessage(response.exception.message)
    }
}
