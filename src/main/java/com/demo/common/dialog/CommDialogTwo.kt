/*
 * Two-button prompt. setData stores the message and confirm label, defaulting the label to 确定, and
 * onStart copies both into the views each time the dialog starts.
 */
package com.demo.common.dialog

import android.content.Context

import com.demo.common.base.BaseDialog
import com.demo.common.databinding.DialogTwoViewBinding
import com.demo.common.widget.OnViewClick

/**
 * 两个按钮 取消和确定
 */
class CommDialogTwo(context: Context) :BaseDialog<DialogTwoViewBinding>(context) {

    var onViewClick:OnViewClick?=null
    private var text = ""
    private var cmText = ""

    override fun initView() {
        // Both buttons report the same empty code, so the listener must tell them apart by the
        // view passed in; only cancel also dismisses the dialog.
        binding.oneCancel.setOnClickListener {
            onViewClick?.onViewClick(it, "")
            dismiss()
        }
        binding.oneConfirm.setOnClickListener {
            onViewClick?.onViewClick(it, "")
        }
    }

    override fun onStart() {
        super.onStart()
        binding.oneText.text = text
        binding.oneConfirm.text = cmText
    }

    fun setData(text:String, confirmText:String="确定"){
        this.text = text
        this.cmText = confirmText
    }

}
