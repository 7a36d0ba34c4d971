/*
 * Circular progress overlay with no background dimming. setProcess pushes a value to the
 * CircleProgressView, whose change listener writes the percentage label and reports completion to
 * onViewClick.
 */
package com.demo.common.dialog

import android.content.Context
import android.graphics.Paint
import android.view.WindowManager

import com.demo.common.base.BaseDialog
import com.demo.common.databinding.DialogProgressBinding
import com.demo.common.view.CircleProgressView
import com.demo.common.widget.OnViewClick

/**
 * 类描述：progress对话框
 */
class ProgressDialog(context: Context) : BaseDialog<DialogProgressBinding>(context, 0.0f, 0.0f) {

    var onViewClick:OnViewClick?=null
    var text = ""

    override fun initView() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.0f)

        // text is read only here, so an empty value leaves dialogText as it was.
        if(text.isNotEmpty()){
            binding.dialogText.text = text
        }

        binding.dialogProgress.setCap(Paint.Cap.ROUND)
        binding.dialogProgress.setOnProgressChangedListener(object :
            CircleProgressView.OnProgressChangedListener {
            override fun onProgressChanged(currentProgress: Float) {
                // toInt truncates, so 42.7 shows as 42%. At 100 or more, onViewClick receives the
                // percentage view and an empty code on every such change.
                binding.dialogTextProgress.text = String.format("%s%s", currentProgress.toInt(), "%")
                if (currentProgress >= 100.0f) {
                    onViewClick?.onViewClick(binding.dialogTextProgress,"")
                }
            }
        })
    }

    fun setProcess(fl:Float){
        binding.dialogProgress.setProgress(fl,true)
    }
}
