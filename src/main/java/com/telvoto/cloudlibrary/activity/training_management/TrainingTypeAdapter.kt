/*
 * Shows one activity type per list row by putting the model's type text into the _item2_text1 view
 * of the row layout passed to the constructor, with load-more support declared for the quick
 * adapter.
 */
package com.telvoto.cloudlibrary.activity.training_management

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Training_type_model
import com.telvoto.cloudlibrary.R

class TrainingTypeAdapter(layoutId: Int) : BaseQuickAdapter<Training_type_model, BaseViewHolder>(layoutId), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: Training_type_model) {
        helper.setText(R.id._item2_text1, item.type)
    }
}
