/*
 * Binds the scale search results (MSMyCollectData rows) into item_ms_home rows: title, date, read,
 * comment and collect counts, with the filled collect icon when isFavor is 1. Same rows as the
 * list of MsMyCollectFragment; the guide part's GuideMyAdapter binds guide items and is another
 * class.
 */
package com.example.medical_scale.activity

import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.medical_scale.R
import com.example.medical_scale.databinding.ItemMsHomeBinding
import com.example.medical_scale.model.MSMyCollectResponse.Data.Data_2.MSMyCollectData

class GuideMyAdapter : BaseViewBindingAdapter<MSMyCollectData, ItemMsHomeBinding>() {

    override fun convert(holder: VBViewHolder<ItemMsHomeBinding>, item: MSMyCollectData) {
        holder.vb.run {
            msTvTitle.text = item.title
            msTvDate.text = item.developTime
            tvMshomeRead.text = item.hits
            tvMshomeComment.text = item.commentNums
            tvMshomeCollect.text = item.favors
            val drawable = ContextCompat.getDrawable(
                context, if (item.isFavor == 1) R.drawable.ic_ms_collect else R.drawable.ic_ms_collect_false
            )!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvMshomeCollect.setCompoundDrawables(drawable, null, null, null)
        }
    }
}
