/*
 * Shows each Option in the item layout by writing its option_id, the "、" separator and option_text
 * into the option_text view, passing the combined string through Utils.getHtml.
 */
package com.example.examination_study.activity.medicalexams

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.examination_study.R
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.utils.Utils

/**
 * 答案/选项适配器
 */
class Shared_Answer_Adapter(layoutResId: Int) : BaseQuickAdapter<Option, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Option) {

        holder.setText(R.id.option_text, Utils.getHtml("" + item.option_id + "、" + item.option_text))
    }
}
