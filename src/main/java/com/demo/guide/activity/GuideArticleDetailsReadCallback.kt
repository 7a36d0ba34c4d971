/*
 * Processes the reply that gives a file's download address. It returns on any status other than 1,
 * and it shows a toast when the URL is absent or empty. It makes sure the guide folder under the
 * external files directory exists. A file with the same name already listed in activity.path opens
 * the article directly. Otherwise OkGo downloads the file into the guide folder and shows progress
 * in a dialog that cannot be cancelled.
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

class GuideArticleDetailsReadCallback(private val activity: GuideArticleDetailsActivity) : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
        // getJSONObject throws when the reply has no "data" object.
        val dataObject = JSONObject(result).getJSONObject("data")
        val status = dataObject.getInt("status")
        // Non-success statuses return here and show nothing to the user.
        if (status != 1) {
            return
        }
        val data = dataObject.getJSONObject("data")
        // Both this check and the empty-URL check below show the same toast.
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
        // With an external files directory /x, the download folder becomes /x/ccmtvCache/guide.
        val dirPath = activity.getExternalFilesDir(null)!!.absolutePath + "/ccmtvCache/"
        val parentFile = File(dirPath, "guide")
        if (!parentFile.exists()) {
            parentFile.mkdir()
        }
        var hasFile = false
        val path = activity.path
        // The cache check compares names in activity.path with fileName only.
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
            // The dialog is shown by the download callback's onStart, not here.
            val progressDialog = ProgressDialog(activity._mActivity)
            progressDialog.text = "下载中"
            progressDialog.setCancelable(false)
            OkGo.get<File>(fileUrl).execute(GuideArticleDetailsReadProgressCallback(fileName, progressDialog, activity, parentFile.absolutePath))
        }
    }
}
