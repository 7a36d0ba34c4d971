/*
 * Download callback for images requested by the exam page. The constructor takes the file name
 * first and the directory second, then hands them to FileCallback in the opposite order.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.toast.UIToast
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File

class ExamDownloadImgCallback : FileCallback {

    private var scriptinterface: ExamJavaScriptinterface

    constructor(fileName: String, scriptinterface: ExamJavaScriptinterface, destDir: String) : super(destDir, fileName) {
        this.scriptinterface = scriptinterface

    }
    override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
    }

    override fun onSuccess(response: Response<File>) {
        // 下载完成后保存到相册
        scriptinterface.saveImageToGallery(scriptinterface.context, response.body())
    }

    /**
     * The base error handling runs first, then the exception message is shown as a toast.
     */
    override fun onError(response: Response<File>) {
        super.onError(response)
        UIToast.showMessage(response.exception.message)
    }
}
