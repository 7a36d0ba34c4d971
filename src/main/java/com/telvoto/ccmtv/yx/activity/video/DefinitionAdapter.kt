/*
 * List adapter that shows each DefinitionModel's name as one line of text in the single-line item
 * layout.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.ccmtv.yx.R

/**
 * 清晰度选择列表
 */
class DefinitionAdapter : BaseQuickAdapter<DefinitionModel, BaseViewHolder>(R.layout.item_conference_singleline_text) {


    /**
     * Only the name is bound, so a selected or current state is never drawn here.
     */
    override fun convert(holder: BaseViewHolder, item: DefinitionModel) {
        holder.setText(R.id.id_tv_item_conference_singleline, item.name)
    }

}
