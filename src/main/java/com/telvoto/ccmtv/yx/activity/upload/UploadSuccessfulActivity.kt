/*
 * Shows the post-upload screen without a title bar. Back and upload-again actions close it. The
 * manage action opens the upload list and then closes this screen.
 */
package com.telvoto.ccmtv.yx.activity.upload

import androidx.databinding.DataBindingUtil

import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.ActivityUploadSuccessBinding

/**
 * 上传成功页
 */
class UploadSuccessfulActivity : BindingBaseActivity() {
    private lateinit var binding: ActivityUploadSuccessBinding
    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_success)
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        binding.ivFinishBack2.setOnClickListener { finish() }
        // 管理
        binding.tvManage2.setOnClickListener {
            // fastClick drops rapid repeat taps. Finishing after launching the list means back
            // from the list skips this page.
            if (fastClick()) {
                BaseFragment.runActivity(this, UploadListActivity::class.java)
                finish()
            }
        }
        // Upload again just closes this page, returning to whichever screen launched it.
        binding.tvUploadAgain2.setOnClickListener { finish() }
    }


}
