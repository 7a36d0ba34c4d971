/*
 * Renders the left-hand category column. Each row shows the item's name and a selected-count badge
 * built from currentCount. The row at checkPosition is styled as active with a white background,
 * bold dark text and a green indicator shape. Every other row has all of these cleared. The badge
 * background is built once when each holder is created.
 */
package com.example.examination_study.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemChoiceQuestionOneStartBinding
import com.example.examination_study.model.ChoiceQuestionOneResponse
import com.example.examination_study.widget.ShapeView

class ChoiceQuestionOneStartAdapter :
    BaseViewBindingAdapter<ChoiceQuestionOneResponse, ItemChoiceQuestionOneStartBinding>() {
    /**
     * Starts at 0, so the first category is shown as active before any selection is made.
     */
    var checkPosition = 0

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<ItemChoiceQuestionOneStartBinding> {
        // The binding comes from the base class. Only the badge background is added here, because
        // it is the same for every row.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            vb.itemChoiceOneCheckText.background = GradientDrawable().apply {
                setCornerRadii(ShapeView.getCornerRadii(context, 10f, 0f, 10f, 0f))
                setColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color._23A87B)))
            }
        }
    }

    override fun convert(
        holder: VBViewHolder<ItemChoiceQuestionOneStartBinding>,
        item: ChoiceQuestionOneResponse
    ) {
        holder.vb.apply {
            itemChoiceOneLText.text = item.name
            itemChoiceOneCheckText.text = String.format("已选%s", item.currentCount)
            // The indicator shape is rebuilt on each bind of the active row. The corner radii come
            // from ShapeView.getCornerRadii.
            if (checkPosition == holder.layoutPosition) {
                itemChoiceOneLView.background = GradientDrawable().apply {
                    setCornerRadii(ShapeView.getCornerRadii(context, 0f, 15f, 0f, 15f))
                    setColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color._23A87B)))
                }

                root.setBackgroundResource(R.color.white)
                itemChoiceOneLText.setTypeface(Typeface.DEFAULT_BOLD)
                itemChoiceOneLText.setTextColor(ContextCompat.getColor(context, R.color._333333))
            } else {
                // Passing resource 0 removes the indicator and row backgrounds. Recycled holders
                // would otherwise keep the active styling.
                itemChoiceOneLView.setBackgroundResource(0)
                root.setBackgroundResource(0)
                itemChoiceOneLText.setTypeface(Typeface.DEFAULT)
                itemChoiceOneLText.setTextColor(ContextCompat.getColor(context, R.color._666666))
            }
        }
    }
}
