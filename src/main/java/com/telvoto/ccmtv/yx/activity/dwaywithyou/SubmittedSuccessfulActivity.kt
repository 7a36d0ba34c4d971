/*
 * Handles the screen's three buttons and hides its title bar. The back arrow and the upload-again
 * button only close this activity. The manage button opens ManuscriptManagementActivity and then
 * closes this one.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import android.widget.ImageView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.widget.textview.CTextView
import com.telvoto.ccmtv.yx.R

class SubmittedSuccessfulActivity : BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_submit_successful

    override fun initWidget() {
        super.initWidget()

        hideTitleBar()

        //返回
        findViewById<ImageView>(R.id.iv_finish_back).setOnClickListener { finish() }
        //管理稿件
        findViewById<CTextView>(R.id.tv_manage).setOnClickListener {
            // The handler acts only when BaseActivity.fastClick() returns true.
            if (BaseActivity.fastClick()) {
                BaseFragment.runActivity(this, ManuscriptManagementActivity::class.java)
                // Closing this activity means Back from the management screen does not come back
                // here.
                finish()
            }
        }

        //再次上传
        findViewById<CTextView>(R.id.tv_upload_again).setOnClickListener {
            //在次上传画面
            finish()
        }
    }
}
