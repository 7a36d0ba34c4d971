/*
 * List adapter for question types: each row shows the type name and its detail, both passed
 * through toHtml before being set on the row's two text views.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Question_type
import com.telvoto.baselibrary.utils.toHtml
import com.telvoto.cloudlibrary.R

class QuestionTypeAdapter(layoutResId: Int) : BaseQuickAdapter<Question_type, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Question_type) {
        //题型
        holder.setText(R.id._item_text1, item.type_name.toHtml())
        //题型详情
        holder.setText(R.id._item_text2, item.type_detail.toHtml())
    }
}
