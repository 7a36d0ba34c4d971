/*
 * Lists question types and puts each type's name and description, converted with toHtml, into the
 * item's two text views.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Question_type
import com.telvoto.baselibrary.utils.toHtml
import com.telvoto.cloudlibrary.R

class QuestionTypeAdapter(layoutResId: Int) : BaseQuickAdapter<Question_type, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Question_type) {
        helper.setText(R.id._item_text1, item.type_name.toHtml())//题型名称(单选题/多选题/判断题)
        helper.setText(R.id._item_text2, item.type_detail.toHtml())//题型描述
    }
}
