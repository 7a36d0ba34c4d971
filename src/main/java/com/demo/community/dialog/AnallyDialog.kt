/*
 * Shows a question's analysis text (pro_analy) in a dialog; the close button dismisses it.
 */
package com.demo.community.dialog

import android.content.Context
import com.demo.common.base.BaseDialog
import com.demo.community.databinding.DialogAnallyBinding

class AnallyDialog(mContext: Context, private val analy: String) : BaseDialog<DialogAnallyBinding>(mContext) {

    override fun initView() {
        binding.anallyText.text = analy
        binding.anallyClose.setOnClickListener { dismiss() }
    }
}
