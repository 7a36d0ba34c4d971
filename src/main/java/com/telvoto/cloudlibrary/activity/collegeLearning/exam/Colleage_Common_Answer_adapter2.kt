/*
 * Shows each option's id in a list and passes option_type with true to setFormal_textColor3.
 * Unlike Colleage_Common_Answer_adapter, it adds no click handling.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R

class Colleage_Common_Answer_adapter2(layoutResId: Int) : BaseQuickAdapter<Option, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.radio_id, item.option_id)
        holder.getView<BaseShapeTextView>(R.id.radio_id).setFormal_textColor3(item.option_type, true)
    }

}
