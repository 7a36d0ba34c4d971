/*
 * Handles clicks in the "file downloaded" dialog. Only the one_confirm view opens
 * GuideDownLoadActivity and then cancels the dialog, and other views leave it open.
 */
package com.demo.guide.activity

import android.view.View
import com.demo.common.dialog.CommDialogTwo
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.telvoto.baselibrary.base.BaseActivity

class GuideArticleDetailsDownloadPromptClickListener(private val activity: GuideArticleDetailsActivity, private val commDialogTwo: CommDialogTwo) : OnViewClick {

    override fun onViewClick(view: View, text: Any?) {
        if (view.id == R.id.one_confirm) {
            BaseActivity.runActivity(activity._mActivity, GuideDownLoadActivity::class.java)
            commDialogTwo.cancel()
        }
    }
}
