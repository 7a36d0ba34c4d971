/*
 * Downloads an image with OkGo and hands the saved file to the owner's saveImageToGallery;
 * failures toast the exception message.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import com.telvoto.baselibrary.toast.UIToast
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import java.io.File

/**
 * The parameters arrive name first, but FileCallback takes the directory first, so their order is
 * swapped when they are passed on.
 */
class DownloadImgCallback(
    destFileName: String?,
    private val owner: YWGJavaScriptinterface,
    downPath: String?
) : FileCallback(downPath, destFileName) {
    override fun onStart(request: Request<File, out Request<*, *>>) {
        super.onStart(request)
    }

    override fun onSuccess(response: Response<File>) {
        owner.saveImageToGallery(owner.context, response.body())
    }

    override fun onError(response: Response<File>) {
        super.onError(response)
        UIToast.showMessage(response.exception.message)
    }

}
