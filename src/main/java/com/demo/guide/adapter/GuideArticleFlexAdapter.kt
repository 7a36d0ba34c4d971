/*
 * Shows a row of string tags. Position 0 is styled as plain text in the _3897F9 color with no
 * background or padding. Every later position gets the shap_efefef_14 background, 8dp horizontal
 * and 3dp vertical padding, and the _333333 color.
 */
package com.demo.guide.adapter

import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideArticleFlexViewBinding
import com.telvoto.baselibrary.utils.DisplayUtil

class GuideArticleFlexAdapter :
    BaseViewBindingAdapter<String, ItemGuideArticleFlexViewBinding>() {
    override fun convert(
        holder: VBViewHolder<ItemGuideArticleFlexViewBinding>,
        item: String
    ) {
        // Both branches set background, padding and text color, because a recycled holder can move
        // between position 0 and later positions.
        if (holder.layoutPosition == 0) {
            // Resource id 0 removes the background.
            holder.vb.root.setBackgroundResource(0)
            holder.vb.text.setPadding(0, 0, 0, 0)
            holder.vb.text.setTextColor(
                ContextCompat.getColor(context, R.color._3897F9)
            )
        } else {
            holder.vb.root.setBackgroundResource(R.drawable.shap_efefef_14)
            // dip2px converts the dp values to pixels for the device's screen density.
            holder.vb.text.setPadding(
                DisplayUtil.dip2px(context, 8f),
                DisplayUtil.dip2px(context, 3f),
                DisplayUtil.dip2px(context, 8f),
                DisplayUtil.dip2px(context, 3f)
            )
            holder.vb.text.setTextColor(
                ContextCompat.getColor(context, R.color._333333)
            )
        }
        holder.vb.text.text = item
    }
}
