/*
 * Binds a video entry's cover image, title and duration into a list item, with no sizing logic of
 * its own.
 */
package com.demo.community.adapter

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.databinding.ItemComuVideolistBinding
import com.demo.community.model.response.PersonalDynamic
import com.telvoto.baselibrary.utils.loadImage

class HomeDynamicVideoListAdapter : BaseViewBindingAdapter<PersonalDynamic.Data.Data_2.VideoInfo, ItemComuVideolistBinding>() {
    override fun convert(
        holder: VBViewHolder<ItemComuVideolistBinding>,
        item: PersonalDynamic.Data.Data_2.VideoInfo
    ) {

        holder.vb.run {
            ivComuVideolist.loadImage(item.cover)
            tvComuVideolistName.text = item.title
            // The duration is shown exactly as the model holds it; no formatting happens here.
            tvComuVideolistDuration.text = item.duration

        }
    }

}
