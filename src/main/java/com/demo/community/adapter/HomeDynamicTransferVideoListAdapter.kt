/*
 * Binds a video entry into a list item: cover, title and duration as in the plain video adapter,
 * plus two counters taken from looknum and zannum.
 */
package com.demo.community.adapter

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.databinding.ItemComuVideolistBinding
import com.demo.community.model.response.PersonalDynamic
import com.telvoto.baselibrary.utils.loadImage

class HomeDynamicTransferVideoListAdapter : BaseViewBindingAdapter<PersonalDynamic.Data.Data_2.VideoInfo, ItemComuVideolistBinding>() {
    override fun convert(
        holder: VBViewHolder<ItemComuVideolistBinding>,
        item: PersonalDynamic.Data.Data_2.VideoInfo
    ) {

        holder.vb.run {
            ivComuVideolist.loadImage(item.cover)
            tvComuVideolistName.text = item.title
            tvComuVideolistDuration.text = item.duration
            // The numeric counters go through toString because a TextView's text property takes a
            // CharSequence.
            tvComuItemlook1.text = item.looknum.toString()
            tvComuItemlook2.text = item.zannum.toString()

        }
    }

}
