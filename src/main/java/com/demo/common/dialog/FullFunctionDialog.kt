/*
 * Shows an agreement notice from browsing mode that the dialog itself never lets the user dismiss.
 * It passes 500dp converted to pixels to BaseDialog. TextUtil turns three bracketed document
 * titles inside the body into colored clickable spans and sets the result on tvContent. Each span
 * opens the web page route through ARouter with its own title and URL. The two buttons forward
 * codes to the OnViewClick given at construction.
 */
package com.demo.common.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.R
import com.demo.common.base.BaseDialog
import com.demo.common.databinding.DialogFullFunctionBinding
import com.demo.common.utils.TextUtil
import com.demo.common.widget.OnViewClick
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.DisplayUtil

/**
 * 全部功能弹窗，协议弹窗
 */
class FullFunctionDialog(context: Context, val onViewClick: OnViewClick) : BaseDialog<DialogFullFunctionBinding>(context,DisplayUtil.dip2px(context,500.0f).toFloat()){

    /**
     * Each title is both interpolated into the body text and passed to addTextClick, so the span
     * is found only because the same field feeds both places.
     */
    private val userAgreement = "《DemoMed用户协议》"
    private val privacyPolicy = "《DemoMed隐私政策》"
    private val sdkPrivacy = "《第三方SDK收集使用信息说明》"

    override fun initView() {

        setCancelable(false)
        val text = "感谢您使用DemoMed视频！您当前处于浏览模式，我们只能提供有限的浏览、搜索、播放服务，您选择退出浏览模式可解锁更多的精彩内容及功能，以满足您的需求与体验。" +
                "我们将通过${userAgreement}和${privacyPolicy}帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n" +
                "为了向您提供视频观看、收藏订阅、互动等服务，我们需要收集您的观看历史、设备信息、操作日志等个人信息;\n" +
                "您可以在个人中心页面访问、更正、删除您的个人信息并管理您的授权;\n" +
                "我们会采用业界领先的安全技术保护好您的个人信息。未经您的授权同意，我们不会主动向任何第三方共享您的个人信息，您可以通过${sdkPrivacy}了解我们接入第三方SDK的情况。\n" +
                "请您务必在使用我们的服务前阅读前述法律文件，如您同意，请点击\"同意\"开始接受我们的服务。"
        TextUtil.create()
            .addString(text)
            .addTextClick(userAgreement, ContextCompat.getColor(context,R.color.color3897f9)){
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
            .addTextClick(sdkPrivacy,ContextCompat.getColor(context,R.color.color3897f9)){
                // Unlike the two links above, this one takes its title and URL from literals
                // rather than from string resources and Urls.
                ARouter.getInstance().build("/ccmtv/webactivity").withString("title","第三方SDK收集使用信息说明")
                    .withString("url","https://www.demomed.example/Loginreg/Moblogin/agreement/agid/75.html")
                    .navigation(context)
            }
            .setTextView(binding.tvContent)

        // tvCancel closes the dialog before reporting "1", while tvAgreement reports "2" and
        // leaves closing to the listener.
        binding.tvCancel.setOnClickListener {
            cancel()
            onViewClick.onViewClick(it,"1")
        }
        binding.tvAgreement.setOnClickListener {
            onViewClick.onViewClick(it,"2")
        }

    }
}
