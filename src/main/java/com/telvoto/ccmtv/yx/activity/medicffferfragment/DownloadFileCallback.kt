/*
 * An OkGo file-download callback that saves to the given directory and file name. On success it
 * shows DownloadFinishedPopup through XPopup, and on error it toasts the exception message.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.XPopup
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import java.io.File

class DownloadFileCallback(
    private val owner: YWGJavaScriptinterface,
    destFileDir: String?,
    destFileName: String?
) : FileCallback(destFileDir, destFileName) {
    override fun onStart(request: Request<File, out Request<*, *>>) {
        super.onStart(request)
    }

    override fun onSuccess(response: Response<File>) {
        val builder = XPopup.Builder(owner.context)
        val popupView = DownloadFinishedPopup(owner.context)
        // The popup can be closed with the back key or a tap outside, and it shows over a shadowed
        // background.
        builder
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(popupView).show()
    }

    override fun onError(response: Response<File>) {
        super.onError(response)
        UIToast.showMessage(response.exception.message)
    }

}
