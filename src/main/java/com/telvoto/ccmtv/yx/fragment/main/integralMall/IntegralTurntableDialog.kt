/*
 * Shows a points prize dialog where the whole content is one click target that opens the stored
 * link in a web page and then closes the dialog.
 */
package com.telvoto.ccmtv.yx.fragment.main.integralMall

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseDialog
import com.telvoto.ccmtv.yx.databinding.DialogIntegralTurntableBinding

//积分奖品弹窗
class IntegralTurntableDialog(context:Context, link:String): BaseDialog<DialogIntegralTurntableBinding>(context),
    View.OnClickListener {
    //积分获取链接
    val link:String = link
    override fun initView() {
        binding.root.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        // The link goes in as the url extra, and cancel runs after navigation is requested.
        ARouter.getInstance().build("/ccmtv/webactivity").withString("url",link).navigation(mContext)
        cancel()
    }

}
