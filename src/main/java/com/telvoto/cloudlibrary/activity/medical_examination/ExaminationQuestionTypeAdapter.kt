/*
 * Binds each question type to a list row. It passes the type name and type detail through toHtml
 * and shows them in two text views.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Question_type
import com.telvoto.baselibrary.utils.toHtml
import com.telvoto.cloudlibrary.R

class ExaminationQuestionTypeAdapter(layoutResId: Int) : BaseQuickAdapter<Question_type, BaseViewHolder>(layoutResId) {
    /**
     * The base adapter calls this each time a row is bound.
     */
    override fun convert(holder: BaseViewHolder, item: Question_type) {
        holder.setText(R.id._item_text1, item.type_name.toHtml())
        holder.setText(R.id._item_text2, item.type_detail.toHtml())
    }
}
