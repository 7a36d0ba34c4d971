/*
 * Fills each topic row: the title always goes to itemTopicTv, and the count view's colour and text
 * depend on whether the entry's id is "0".
 */
package com.demo.community.adapter

import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.R
import com.demo.community.databinding.ItemTopicViewBinding
import com.demo.community.model.response.TopicResponse

class TopicAdapter: BaseViewBindingAdapter<TopicResponse.Data.Data1, ItemTopicViewBinding>() {
    override fun convert(holder: VBViewHolder<ItemTopicViewBinding>, item: TopicResponse.Data.Data1) {
        val binding = holder.vb as ItemTopicViewBinding

        // An id of "0" shows num exactly as given in the _4BA2FA colour. Any other id shows num
        // followed by "次播放" in the _999999 colour; for example, num "12" becomes "12次播放".
        if (item.id == "0") {
            binding.itemTopicCount.setTextColor(ContextCompat.getColor(context, R.color._4BA2FA))
            binding.itemTopicCount.text = item.num
        } else {
            binding.itemTopicCount.setTextColor(ContextCompat.getColor(context, R.color._999999))
            binding.itemTopicCount.text = "${item.num}次播放"
        }

        binding.itemTopicTv.text = item.title
    }
}
