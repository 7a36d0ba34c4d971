/*
 * Reads a server reply that holds a guide file's download address and name. When the reply's
 * status is 1 and both values are usable, it starts an OkGo download into a "guide" folder under
 * appCache and shows a progress dialog that cannot be cancelled.
 * GuideArticleDetailsDownloadProgressCallback receives the file name, the dialog, the activity and
 * the target folder. A missing address or an unusable name shows a toast and stops before any
 * folder or dialog is created.
 */
package com.demo.guide.activity

import android.os.Environment
import com.demo.common.dialog.ProgressDialog
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.lzy.okgo.OkGo
import java.io.File
import org.json.JSONObject

class GuideArticleDetailsDownloadCallback(private val activity: GuideArticleDetailsActivity) :
    CommonStringLoadingCallback() {
    override fun onSuccess(s: String) {
        val rootJ = JSONObject(s)
        val dataJ1 = rootJ.getJSONObject("data")
        val status = dataJ1.getInt("status")
        // Any status other than 1 ends here silently, with no toast.
        if (status == 1) {
            val dataJ2 = dataJ1.getJSONObject("data")
            if (!dataJ2.has("file_url")) {
                UIToast.showMessage("获取下载地址失败")
                return
            }
            val fileUrl = dataJ2.getString("file_url")
            if (fileUrl.isEmpty()) {
                UIToast.showMessage("获取下载地址失败")
                return
            }
            // Only the last path segment is kept, so "a/b/report.pdf" becomes "report.pdf". The
            // check below rejects "." and "..", which would point at the folder itself or its
            // parent.
            val fileName = File(dataJ2.getString("file_name")).name
            if (fileName == "." || fileName == "..") {
                UIToast.showMessage("获取下载地址失败")
                return
            }
            //文件路径
            val folder = "${
                (activity.getExternalFilesDir(null)?.absolutePath
                    ?: Environment.getExternalStorageDirectory().absolutePath)
            }/appCache/"
            // The base folder is app-specific external storage, or the shared external storage
            // root when getExternalFilesDir returns null.
            val sdFile = File(folder, "guide")
            if (!sdFile.exists()) {
                sdFile.mkdir()
            }
            // The dialog is only configured here; it is handed to the progress callback together
            // with the download.
            val progressDialog = ProgressDialog(/* context = */ activity._mActivity)
            progressDialog.text = "下载中"
            progressDialog.setCancelable(false)
            OkGo.get<File>(fileUrl)
                .execute(
                    GuideArticleDetailsDownloadProgressCallback(
                        fileName,
                        progressDialog,
                        activity,
                        sdFile.absolutePath
                    )
                )
        }
    }
}
