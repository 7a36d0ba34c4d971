/*
 * Lists child entries in one of two layouts, and checkType chooses the layout for every item at
 * once. It feeds getDefItemViewType, so onCreateDefViewHolder and convert must read the same
 * value. If checkType changes, the list has to be rebound so the holders are inflated with the
 * matching binding. Type 1 is a simple removable name chip. Any other type is a checkable row
 * whose controls depend on isParentCheck and on each item's value list and currentCount.
 */
package com.example.examination_study.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.ViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemChoiceQuestionOneEndAddBinding
import com.example.examination_study.databinding.ItemChoiceQuestionOneEndBinding
import com.example.examination_study.model.ChoiceQuestionOneResponse
import com.telvoto.baselibrary.utils.DisplayUtil

/**
 * The layout id 0 is never inflated, because onCreateDefViewHolder builds every holder from a view
 * binding.
 */
class ChoiceQuestionOneEndAdapter :
    BaseQuickAdapter<ChoiceQuestionOneResponse, ViewHolder>(0) {

    /**
     * Returned as the view type for every position. A value of 1 selects the chip layout, and any
     * other value selects the row layout.
     */
    var checkType = 0
    /**
     * When true, rows show only the main checkbox. When false, they show the frame containing the
     * second checkbox and the arrow image.
     */
    var isParentCheck = false

    init {
        // Clicks on end_add_close in the chip layout are reported through the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.end_add_close)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            ItemChoiceQuestionOneEndAddBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                ViewHolder(it.root, it).apply {
                    // The rounded, tinted background is created once per holder rather than on
                    // every bind, because it is the same for all items.
                    it.root.background = GradientDrawable().apply {
                        setCornerRadius(DisplayUtil.dp2px(context, 8f).toFloat())
                        setColor(ColorStateList.valueOf(Color.parseColor("#0F23A87B")))
                    }
                }
            }


        } else {
            ItemChoiceQuestionOneEndBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                ViewHolder(it.root, it).apply {
                    it.itemChoiceOneECheckText.background = GradientDrawable().apply {
                        setCornerRadius(DisplayUtil.dp2px(context, 11f).toFloat())
                        setStroke(
                            DisplayUtil.dip2px(context, 0.5f),
                            ContextCompat.getColor(context, R.color._17AC76)
                        )
                    }


                }
            }
        }

    }

    /**
     * The view type comes from adapter-wide state, not from the item, so all rows share one
     * layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return checkType
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, item: ChoiceQuestionOneResponse) {
        // The binding cast relies on checkType still matching the type the holder was created
        // with.
        if (checkType == 1) {
            (holder.vb!! as ItemChoiceQuestionOneEndAddBinding).apply {
                endAddText.text = item.name
            }
        } else {
            (holder.vb!! as ItemChoiceQuestionOneEndBinding).apply {
                itemChoiceOneECheck.visibility = if (isParentCheck) View.VISIBLE else View.GONE
                itemChoiceOneEndFrame.visibility = if (!isParentCheck) View.VISIBLE else View.GONE
                itemChoiceOneEndChildFrame.visibility =
                    if (!isParentCheck) View.VISIBLE else View.GONE
                itemChoiceOneEText.text = item.name
                // Both checkboxes reflect item.isCheck, so the row looks the same whichever one
                // isParentCheck makes visible.
                itemChoiceOneECheck.isChecked = item.isCheck
                itemChoiceOneEndCheck.isChecked = item.isCheck
                // With a non-empty value list, the arrow and subject total are shown, and the
                // total only appears while currentCount is 0. For example, 3 values and
                // currentCount 0 show the arrow and a total of 3. An empty list shows the second
                // checkbox instead.
                if (item.value != null) {
                    itemChoiceOneECheckTotal.visibility =
                        if (item.currentCount == 0 && item.value!!.isNotEmpty()) View.VISIBLE else View.GONE
                    itemChoiceOneEndCheck.visibility =
                        if (item.value!!.isEmpty()) View.VISIBLE else View.GONE
                    itemChoiceOneEndImg.visibility =
                        if (item.value!!.isNotEmpty()) View.VISIBLE else View.GONE
                    itemChoiceOneECheckTotal.text = "共" + item.value!!.size + "个科目"
                } else {
                    itemChoiceOneECheckTotal.visibility = View.GONE
                    itemChoiceOneEndCheck.visibility = View.VISIBLE
                    itemChoiceOneEndImg.visibility = View.GONE
                    itemChoiceOneECheckTotal.text = String.format("共%s个科目", 0)
                }
                // The selected-count badge appears only when currentCount is non-zero, so it never
                // shows at the same time as the subject total.
                itemChoiceOneECheckText.visibility =
                    if (item.currentCount != 0) View.VISIBLE else View.GONE
                Log.d("TAG", "convert: ${holder.layoutPosition}")
                Log.d("TAG", "convert:-- ${item.currentCount}")
                itemChoiceOneECheckText.text = String.format("已选%s", item.currentCount)
            }
        }

    }
}
