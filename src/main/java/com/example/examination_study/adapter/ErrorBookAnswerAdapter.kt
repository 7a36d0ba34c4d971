/*
 * Shows a list of strings, one per row, by putting each string into itemAnsTxt; there is no click
 * handling and no other per-row logic.
 */
package com.example.examination_study.adapter

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.databinding.ItemErrorBookAnswerBinding

class ErrorBookAnswerAdapter() :
    BaseViewBindingAdapter<String, ItemErrorBookAnswerBinding>() {
    var checkPosition = -1
    override fun convert(holder: VBViewHolder<ItemErrorBookAnswerBinding>, item: String) {
        holder.vb.run {
            itemAnsTxt.text=item
        }

    }
}
