/*
 * Handles the reply to the download-address request. It checks the status and the file URL, then
 * makes sure a guide folder exists under the app's external files directory. If a file with the
 * returned name is already listed under activity.path, it opens the article at once. Otherwise it
 * downloads the file into the guide folder behind a progress dialog that cannot be cancelled.
 */
package com.demo.guide.activity

import android.content.Intent
import com.demo.common.dialog.ProgressDialog
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.activity.medlineData.widget.FullWebActivity
import com.lzy.okgo.OkGo
import java.io.File
import org.json.JSONObject

class GuideArticleDetailsPermittedReadCallback(private val activity: GuideArticleDetailsActivity) : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
        // The reply must wrap everything in a "data" object, and getJSONObject throws if that
        // object is missing.
        val dataObject = JSONObject(result).getJSONObject("data")
        val status = dataObject.getInt("status")
        // Any status other than 1 ends here without a message.
        if (status != 1) {
            return
        }
        val data = dataObject.getJSONObject("data")
        // A missing key and an empty URL both show the same failure toast.
        if (!data.has("file_url")) {
            UIToast.showMessage("获取下载地址失败")
            return
        }
        val fileUrl = data.getString("file_url")
        if (fileUrl.isEmpty()) {
            UIToast.showMessage("获取下载地址失败")
            return
        }
        val fileName = data.getString("file_name")
        // For an external files directory /x, dirPath is /x/ccmtvCache/ and parentFile is
        // /x/ccmtvCache/guide.
        val dirPath = activity.getExternalFilesDir(null)!!.absolutePath + "/ccmtvCache/"
        val parentFile = File(dirPath, "guide")
        if (!parentFile.exists()) {
            // mkdir creates only the last folder level, guide.
            parentFile.mkdir()
        }
        var hasFile = false
        val path = activity.path
        // The lookup lists activity.path and matches only on file name, not on size or content.
        val f = File(path)
        if (f.exists()) {
            val list = f.listFiles()
            for (file in list!!) {
                if (file.name == fileName) {
                    hasFile = true
                    break
                }
            }
        }
        if (hasFile) {
            FullWebActivity.webView = activity.binding.guideArticleWeb
            val intent= Intent(activity.mContext, FullWebActivity::class.java)
            intent.putExtra("title",activity.publications?.content?.title)
            activity.startActivity(intent)
        } else {
            // The dialog is built here, but it appears only when the download's onStart runs.
            val progressDialog = ProgressDialog(activity._mActivity)
            progressDialog.text = "下载中"
            progressDialog.setCancelable(false)
            OkGo.get<File>(fileUrl).execute(GuideArticleDetailsPermittedReadProgressCallback(fileName, progressDialog, activity, parentFile.absolutePath))
        }
    }
}
