/*
 * Shows a question stem's options read-only. Each option's label is bound, and its option_type and
 * answerIsShow are handed to the styled text view to pick a colour; no clicks are handled and
 * nothing is saved or sent.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R

/**
 * 题干的选项创建
 */

class Common_Answer_adapter2(layoutResID: Int):
    BaseQuickAdapter<Option, BaseViewHolder>(layoutResID){

        override fun convert(holder: BaseViewHolder, item: Option) {
            holder.setText(R.id.radio_id,item.option_id)
            val formal_textView: BaseShapeTextView = holder.getView(R.id.radio_id)
            formal_textView.setFormal_textColor3(item.option_type,item.answerIsShow)
        }
}
