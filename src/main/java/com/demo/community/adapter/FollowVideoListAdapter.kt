/*
 * Binds a followed user's video entries into list rows showing the cover, title, duration and like
 * count. The like counter's left icon shows whether the current user has liked the video.
 */
package com.demo.community.adapter

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.R
import com.demo.community.databinding.ItemComuVideolistBinding
import com.demo.community.model.response.Follow_modelv2.Data.Data_2.Videoinfo
import com.telvoto.baselibrary.utils.loadImage

class FollowVideoListAdapter : BaseViewBindingAdapter<Videoinfo, ItemComuVideolistBinding>() {
    override fun convert(
        holder: VBViewHolder<ItemComuVideolistBinding>,
        item: Videoinfo
    ) {
        holder.vb.apply {
            ivComuVideolist.loadImage(item.cover)
            tvComuVideolistName.text = item.title
            tvComuVideolistDuration.text = item.duration
            tvComuItemlook2.text = item.zannum.toString()
            // is_zan is compared by its string form, so a numeric 1 or the text "1" both pick the
            // filled icon. Anything else, including null (whose string form is "null"), picks the
            // outline icon.
            if ("1" == item.is_zan.toString()) {
                tvComuItemlook2.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_comu_plzan,
                    0, 0, 0
                );
            } else {
                tvComuItemlook2.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_comu_plzan_false,
                    0, 0, 0
                );
            }
        }
    }
}
