/*
 * Shows each Option as one line built from its id and text.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R

class Shared_Answer_Adapter(layoutResId: Int) : BaseQuickAdapter<Option, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        // option_id and option_text are joined with "、" and passed through Utils.getHtml before
        // being set on option_text.
        holder.setText(R.id.option_text, Utils.getHtml(item.option_id+"、"+item.option_text))
    }
}
