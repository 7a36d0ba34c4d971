/*
 * Renders each reply as one line of styled text and registers two child-click targets that the
 * parent comment adapter handles. When replyTo is not "0", the line has the form "username 回复
 * pUsername：content" with both names coloured; otherwise it reads "username：content" with only the
 * author coloured.
 */
package com.demo.guide.adapter2

import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.utils.TextUtil
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideCommentViewBinding
import com.demo.guide.model.GuideCOmmentResponseV3

class GuideCommentAdapterV3(children: MutableList<GuideCOmmentResponseV3.Data.Data_2.Data_3.Children>) : BaseViewBindingAdapter<GuideCOmmentResponseV3.Data.Data_2.Data_3.Children, ItemGuideCommentViewBinding>(children) {
    init {
        // Taps on the reply text and the expand link reach the child-click listener set by
        // GuideArticleDetailsCommentAdapterV3.
        addChildClickViewIds(R.id.item_comment_text, R.id.item_comment_tv_open)
    }

    // The reply count is accepted but not used
    constructor(reply_count: Int, children: MutableList<GuideCOmmentResponseV3.Data.Data_2.Data_3.Children>) : this(children)

    override fun convert(holder: VBViewHolder<ItemGuideCommentViewBinding>, item: GuideCOmmentResponseV3.Data.Data_2.Data_3.Children) {
        holder.vb.run {
            // A null replyTo is also not "0", so it takes this branch as well.
            if (item.replyTo != "0") {
                // In this branch username!! and pUsername!! throw if either name is null.
                TextUtil.create()
                    .addString(String.format("%s回复%s：%s", item.username, item.pUsername, item.content))
                    .addTextColor(item.username!!.trim(), ContextCompat.getColor(context, R.color._999999))
                    .addTextColor(item.pUsername!!.trim(), ContextCompat.getColor(context, R.color._999999))
                    .setTextView(itemCommentText)
            } else {
                // A direct reply shows only the author's name, with that name coloured.
                TextUtil.create()
                    .addString(item.username + "：" + item.content)
                    .addTextColor(item.username, ContextCompat.getColor(context, R.color._999999))
                    .setTextView(itemCommentText)
            }
        }
    }

}
