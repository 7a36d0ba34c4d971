/*
 * Single-button prompt whose message and button label are stored by setData and copied into the
 * views on every onStart, so setData must run before show to take effect.
 */
package com.demo.common.dialog

import android.content.Context

import com.demo.common.base.BaseDialog
import com.demo.common.databinding.DialogOneViewBinding
import com.demo.common.widget.OnViewClick

/**
 * 单确定按钮
 */
class CommDialogOne(context: Context):BaseDialog<DialogOneViewBinding>(context){
    var onViewClick:OnViewClick?=null
    private var text = ""
    private var cmText = ""

    override fun initView() {
        // The close button cancels without notifying onViewClick; only the confirm button reports,
        // with an empty code.
        binding.oneClose.setOnClickListener {
            //关闭弹框
            cancel()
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

    fun setData(text:String,cmText:String){
        this.text = text
        this.cmText = cmText
    }

}
