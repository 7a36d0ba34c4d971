/*
 * Follows an article file download and opens the article when it is done. OkGo's FileCallback
 * saves the body as dirPath/fileName. Around that, the caller's ProgressDialog is shown in
 * onStart, updated while data arrives, and cancelled on success or on error.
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

class GuideArticleDetailsReadProgressCallback(fileName: String, private val progressDialog: ProgressDialog, private val activity: GuideArticleDetailsActivity, dirPath: String) : FileCallback(dirPath, fileName) {

    override fun onStart(request: Request<File?, out Request<*, *>?>?) {
        super.onStart(request)
        progressDialog.show()
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
        // A fraction of 0.25 is shown as 25.
        progressDialog.setProcess(progress.fraction * 100)
    }

    override fun onSuccess(response: Response<File?>) {
        // If the activity has been destroyed before the download ends, it returns without
        // cancelling the dialog and without starting anything.
        if (activity._mActivity == null || activity._mActivity.isDestroyed) {
            return
        }
        progressDialog.cancel()
        // The article's WebView is passed statically to FullWebActivity before that activity is
        // launched.
        FullWebActivity.webView = activity.binding.guideArticleWeb
        val intent= Intent(activity.mContext, FullWebActivity::class.java)
        // The title is null if publications or its content is null.
        intent.putExtra("title",activity.publications?.content?.title)
        activity.startActivity(intent)
    }

    override fun onError(response: com.lzy.okgo.model.Response<File?>) {
        super.onError(response)
        progressDialog.cancel()
        UIToast.showMessage(response.exception.message)
    }
}
