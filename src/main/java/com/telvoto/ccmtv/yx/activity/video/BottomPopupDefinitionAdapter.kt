/*
 * Adapter for the definition picker: each DefinitionModel row shows only its name in a single-line
 * text view, using whatever item layout the caller passes in.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.ccmtv.yx.R

// 清晰度数据
class BottomPopupDefinitionAdapter(layoutResId: Int) :
    BaseQuickAdapter<DefinitionModel, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DefinitionModel) {
        holder.setText(
            R.id.id_tv_item_conference_singleline,
            item.name
        )
    }
}
