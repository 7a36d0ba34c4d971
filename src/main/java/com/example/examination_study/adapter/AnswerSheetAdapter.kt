/*
 * Binds each question to a numbered answer-sheet cell for a RecyclerView list. The number comes
 * from the row position, the background colour from the question's judge value, and a VIP marker
 * shows when the question needs VIP.
 */
package com.example.examination_study.adapter

import android.view.View
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemErrorBookAnswerBinding
import com.example.examination_study.model.Question

class AnswerSheetAdapter : BaseViewBindingAdapter<Question, ItemErrorBookAnswerBinding>() {

    var checkPosition = -1

    override fun convert(holder: VBViewHolder<ItemErrorBookAnswerBinding>, item: Question) {
        holder.vb.apply {
            // Numbering is 1-based, so the item at position 0 is shown as "1".
            itemAnsTxt.text = "${holder.layoutPosition + 1}"
            // Only "0", "1" and "2" set a background. Any other judge value leaves the recycled
            // view's previous background in place.
            when (item.judge) {
                "0" -> itemAnsTxt.setBackgroundResource(R.drawable.shap_red_answer_circle)
                "1" -> itemAnsTxt.setBackgroundResource(R.drawable.shap_green_answer_circle)
                "2" -> itemAnsTxt.setBackgroundResource(R.drawable.shap_grey_answer_circle)
            }
            tvVip.visibility= if(item.isNeedVip==1)View.VISIBLE else View.GONE
        }
    }
}
