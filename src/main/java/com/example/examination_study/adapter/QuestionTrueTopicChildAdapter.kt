/*
 * Binds the sub-entries shown inside an expanded group row, each with its name, progress count,
 * round marker, divider and history label. The parent adapter creates a new instance for each bind
 * and passes in the group's value list.
 */
package com.example.examination_study.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemQuestionTrueTopicChildViewBinding
import com.example.examination_study.model.Normal
import com.example.examination_study.widget.ShapeView

class QuestionTrueTopicChildAdapter(value: MutableList<Normal>) :
    BaseViewBindingAdapter<Normal, ItemQuestionTrueTopicChildViewBinding>(value) {
    /**
     * Gives each new holder's marker view an oval background once, when the holder is created,
     * rather than on every bind.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<ItemQuestionTrueTopicChildViewBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val w = ShapeView
        holder.vb.questionDepartChildView.background =
            GradientDrawable().apply { shape = GradientDrawable.OVAL }
        return holder
    }

    override fun convert(
        holder: VBViewHolder<ItemQuestionTrueTopicChildViewBinding>, item: Normal
    ) {
        holder.vb.questionDepartChildText.text = item.name
        holder.vb.questionDepartChildCount.text = "${item.user_total}/${item.total}"
        // Hides the divider under the last entry only; with three entries, positions 0 and 1 show
        // it and position 2 does not.
        holder.vb.questionDepartChildLine.visibility =
            if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
        // A continuous entry shows its history label and a highlighted count; any other entry gets
        // the grey count with no label.
        holder.vb.tvChildHis.visibility = if (item.continuous) View.VISIBLE else View.GONE
        if (item.continuous) {
            holder.vb.questionDepartChildCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.study_main
                )
            )
        } else {
            holder.vb.questionDepartChildCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._999999
                )
            )
        }
    }
}
