/*
 * Shows each item's name in a single text view and highlights the one whose row position equals
 * checkPosition. The caller sets checkPosition and refreshes the list. On each bind, the selected
 * row gets the green outlined background and green text, and every other row gets the plain grey
 * style.
 */
package com.example.examination_study.adapter

import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemChoiceQuestionBankBinding
import com.example.examination_study.model.ChoiceQuestionOneResponse

class ChoiceQuestionBankAdapter :
    BaseViewBindingAdapter<ChoiceQuestionOneResponse, ItemChoiceQuestionBankBinding>() {
    /**
     * The starting value of -1 matches no row position, so nothing is highlighted until the caller
     * assigns a real position.
     */
    var checkPosition = -1

    override fun convert(
        holder: VBViewHolder<ItemChoiceQuestionBankBinding>,
        item: ChoiceQuestionOneResponse
    ) {
        holder.vb.apply {
            root.text = item.name

            // Both branches must set the background and text colour, because recycled views keep
            // the style from their last bind.
            if (checkPosition == holder.layoutPosition) {
                root.setBackgroundResource(R.drawable.shap_23a87b_22_s2)
                root.setTextColor(ContextCompat.getColor(context, R.color._23A87B))
            } else {
                root.setBackgroundResource(R.drawable.shap_f8f8f8_22)
                root.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
        }
    }
}
