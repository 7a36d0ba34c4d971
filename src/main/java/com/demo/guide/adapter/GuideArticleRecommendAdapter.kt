/*
 * Binds related-video rows: cover image, title, posting time and play count. Glide shows
 * img_default if the cover fails to load. The two numeric fields are formatted into the Chinese
 * "published at" and "plays" labels.
 */
package com.demo.guide.adapter

import com.bumptech.glide.Glide
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideArticleRecommendViewBinding
import com.demo.guide.model.GuideArticleDetailResponse.Data.Data1.Sidebar.RelatedVideo

class GuideArticleRecommendAdapter :
    BaseViewBindingAdapter<RelatedVideo, ItemGuideArticleRecommendViewBinding>() {

    override fun convert(
        holder: VBViewHolder<ItemGuideArticleRecommendViewBinding>,
        item: RelatedVideo
    ) {
        holder.vb.run {
            // Only an error image is set, so the cover stays blank while the image is loading.
            Glide.with(context).load(item.picurl).error(R.mipmap.img_default).into(guideVideoCover)
            guideVideoTitle.text = item.title
            // String.format's %s prints "null" if posttime or hits is null.
            guideVideoDate.text = String.format("发布时间：%s", item.posttime)
            guideTvPlayTimes.text = String.format("%s 次播放", item.hits)
        }
    }
}
