/*
 * Shows a notice that the dialog itself never lets the user dismiss. Its body text carries two
 * tappable document titles, and it has two buttons. TextUtil builds the styled text. Each title
 * routes through ARouter to the web page route with a title and URL, and the result is rendered
 * into tvContent. Button taps are only forwarded as a code to the OnViewClick given at
 * construction, so closing the dialog is left to that listener.
 */
package com.demo.common.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.R
import com.demo.common.base.BaseDialog
import com.demo.common.databinding.DialogBrowseBinding
import com.demo.common.utils.TextUtil
import com.demo.common.widget.OnViewClick
import com.telvoto.baselibrary.config.Urls

/**
 * 游客模式弹窗
 */
class BrowseDialog(context: Context, val onViewClick: OnViewClick):BaseDialog<DialogBrowseBinding>(context){

    /**
     * These exact strings are both interpolated into the body text and passed to addTextClick, so
     * each clickable span lines up because one field feeds both places; editing a field keeps them
     * in sync.
     */
    private val userAgreement = "《DemoMed用户协议》"
    private val privacyPolicy = "《DemoMed隐私政策》"

    override fun initView() {
        setCancelable(false)
        val text = "您未同意我们的$userAgreement" +
                "和${privacyPolicy}，" +
                "我们将无法向您提供我们的全部功能服务，为了能够更好的体验我们的服务，我们建议您同意上述法律文件，" +
                "并注册账号使用我们的服务。如您仍不同意上述法律文件，您可以选择使用浏览模式，" +
                "该模式下，我们只能为您提供有限的浏览、搜索、播放服务。"
        TextUtil.create()
            .addString(text)
            .addTextClick(userAgreement,ContextCompat.getColor(context,R.color.color3897f9)){
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("title", context.getString(R.string.label_setting_15))
                    .withString("url", Urls.userprivacy)
                    .navigation(context)
            }
            .addTextClick(privacyPolicy,ContextCompat.getColor(context,R.color.color3897f9)){
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("title", context.getString(R.string.label_setting_16))
                    .withString("url", Urls.privacy)
                    .navigation(context)
            }
            .setTextView(binding.tvContent)

        // tvAgreement reports "1" and tvCancel reports "2"; FullFunctionDialog pairs these codes
        // the other way round.
        binding.tvAgreement.setOnClickListener {
            onViewClick.onViewClick(it,"1")
        }
        binding.tvCancel.setOnClickListener {
            onViewClick.onViewClick(it,"2")
        }
    }
}
