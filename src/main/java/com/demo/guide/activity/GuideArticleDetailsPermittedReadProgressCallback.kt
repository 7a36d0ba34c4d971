/*
 * Drives the download of an article file and then opens it in FullWebActivity. OkGo's FileCallback
 * writes the body to dirPath/fileName, while this class mirrors the request's life on a
 * ProgressDialog owned by the caller: it shows the dialog in onStart, updates it while bytes
 * arrive, and cancels it on success or on error.
 */
package com.demo.guide.activity

import android.content.Intent
import com.demo.common.dialog.ProgressDialog
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.activity.medlineData.widget.FullWebActivity
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File

class GuideArticleDetailsPermittedReadProgressCallback(fileName: String, private val progressDialog: ProgressDialog, private val activity: GuideArticleDetailsActivity, dirPath: String) : FileCallback(dirPath, fileName) {

    override fun onStart(request: Request<File?, out Request<*, *>?>?) {
        super.onStart(request)
        progressDialog.show()
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
        // The fraction runs from 0 to 1, so 0.42 is shown as 42.
        progressDialog.setProcess(progress.fraction * 100)
    }

    override fun onSuccess(response: Response<File?>) {
        // A download that ends after the activity is gone returns here, before the dialog is
        // touched or another activity is started.
        if (activity._mActivity == null || activity._mActivity.isDestroyed) {
            return
        }
        progressDialog.cancel()
        // Hands the article's WebView to FullWebActivity through a static setter before that
        // activity is started.
        FullWebActivity.webView = activity.binding.guideArticleWeb
        val intent= Intent(activity.mContext, FullWebActivity::class.java)
        // The title extra is null when publications or its content is null.
        intent.putExtra("title",activity.publications?.content?.title)
        activity.startActivity(intent)
    }

    override fun onError(response: com.lzy.okgo.model.Response<File?>) {
        super.onError(response)
        progressDialog.cancel()
        UIToast.showMessage(response.exception.message)
    }
}
