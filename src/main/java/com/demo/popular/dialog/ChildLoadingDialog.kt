/*
 * Loading dialog built on BaseDialog with DialogChildLoadingBinding and the iphone_progress_dialog
 * style, needing no extra view setup.
 */
package com.demo.popular.dialog

import android.content.Context

import com.demo.common.base.BaseDialog
import com.demo.popular.R
import com.demo.popular.databinding.DialogChildLoadingBinding

class ChildLoadingDialog(context: Context) :BaseDialog<DialogChildLoadingBinding>(context, 0f, 0f, R.style.iphone_progress_dialog){
    override fun initView() {
    }
}
