/*
 * Binds video entries into the same row layout as the liked-state variant, but shows the view
 * count and like count as plain numbers.
 */
package com.demo.community.adapter

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.databinding.ItemComuVideolistBinding
import com.demo.community.model.response.Follow_modelv2.Data.Data_2.Videoinfo
import com.telvoto.baselibrary.utils.loadImage

class FollowTransferVideoListAdapter : BaseViewBindingAdapter<Videoinfo, ItemComuVideolistBinding>() {
    override fun convert(
        holder: VBViewHolder<ItemComuVideolistBinding>,
        item: Videoinfo
    ) {
        holder.vb.apply {
            ivComuVideolist.loadImage(item.cover)
            tvComuVideolistName.text = item.title
            tvComuVideolistDuration.text = item.duration
            // No drawable is set on either counter here, so both keep whatever icons the row
            // layout defines.
            tvComuItemlook1.text = item.looknum.toString()
            tvComuItemlook2.text = item.zannum.toString()
        }
    }
}
