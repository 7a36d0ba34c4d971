/*
 * Declares a list adapter of String items over CsVideoBinding rows and keeps the Activity passed
 * in as mContent.
 */
package com.demo.community.adapter

import android.app.Activity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.databinding.CsVideoBinding

class Csdapter(val mContent: Activity) :
    BaseViewBindingAdapter<String, CsVideoBinding>() {

    override fun convert(
        holder: VBViewHolder<CsVideoBinding>,
        item: String
    ) {
    }

}
