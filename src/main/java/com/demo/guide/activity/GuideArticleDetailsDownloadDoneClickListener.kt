/*
 * Responds to a click on the finished progress dialog by replacing it with a CommDialogTwo that
 * offers to open the downloads list. It ignores which view was clicked and its text.
 */
package com.demo.guide.activity

import android.view.View
import com.demo.common.dialog.CommDialogTwo
import com.demo.common.dialog.ProgressDialog
import com.demo.common.widget.OnViewClick

class GuideArticleDetailsDownloadDoneClickListener(private val activity: GuideArticleDetailsActivity, private val progressDialog: ProgressDialog) : OnViewClick {

    override fun onViewClick(view: View, text: Any?) {



                val commDialogTwo = CommDialogTwo(activity._mActivity)
                commDialogTwo.setData("文件已下载，可在“首页<指南工具>下载”中查看。是否立即前往")
                commDialogTwo.onViewClick = GuideArticleDetailsDownloadPromptClickListener(activity, commDialogTwo)
                commDialogTwo.show()
                // The prompt is shown before the progress dialog is cancelled.
                progressDialog.cancel()

    }
}
