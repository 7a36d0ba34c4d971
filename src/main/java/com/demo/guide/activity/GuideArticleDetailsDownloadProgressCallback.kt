/*
 * Downloads an article file into dirPath/fileName with OkGo and shows the percentage on the
 * caller's ProgressDialog. Unlike the other download callbacks, it opens nothing on success. It
 * only sets a click handler on the still-open progress dialog, and that handler leads to the
 * downloads prompt.
 */
package com.demo.guide.activity

import com.demo.common.dialog.ProgressDialog
import com.telvoto.baselibrary.toast.UIToast
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File

class GuideArticleDetailsDownloadProgressCallback(fileName: String, private val progressDialog: ProgressDialog, private val activity: GuideArticleDetailsActivity, dirPath: String) : FileCallback(dirPath, fileName) {

    override fun onStart(request: Request<File?, out Request<*, *>?>?) {
        super.onStart(request)
        progressDialog.show()
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
        // A fraction of 0.8 shows as 80.
        progressDialog.setProcess(progress.fraction * 100)
    }

    override fun onSuccess(response: Response<File?>) {

            // If the activity is gone, it returns and the dialog gets no click handler.
            if (activity._mActivity == null || activity._mActivity.isDestroyed) {
                return
            }
            // The progress dialog is not cancelled here. The click handler cancels it later.
            progressDialog.onViewClick = GuideArticleDetailsDownloadDoneClickListener(activity, progressDialog)

    }

    override fun onError(response: com.lzy.okgo.model.Response<File?>) {
        super.onError(response)
        // On failure, the dialog closes and the exception message is shown as a toast.
        progressDialog.cancel()
        UIToast.showMessage(response.exception.message)
    }
}
