/*
 * Shows option rows in a read-only form. Each row displays option_id and is styled from
 * option_type together with answerIsShow, and no click handling is defined.
 */
package com.example.examination_study.activity.medicalexams

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.examination_study.R
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView

/*
 *data 要用 List<Option>
 * */
internal class Common_Answer_adapter2( layoutResId: Int

) :
    BaseQuickAdapter<Option, BaseViewHolder>(layoutResId) {

    /**
     * Sets the option letter and passes both the selection flag and answerIsShow to the styling
     * call.
     */
    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.radio_id, item.option_id)

        (holder.getView<BaseShapeTextView>(R.id.radio_id)).setFormal_textColor3(item.option_type,item.answerIsShow)
    }
}
