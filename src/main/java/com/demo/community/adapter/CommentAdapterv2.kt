/*
 * Renders reply lines for the standalone Children model in the same way as the nested-response
 * comment adapter. The replier name is tinted grey, and for nested replies so is the target name.
 * An optional expand link on the last row shows the total count. Child clicks on the text and on
 * the link go to the host.
 */
package com.demo.community.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.utils.TextUtil
import com.demo.community.R
import com.demo.community.databinding.ItemCommentViewBinding
import com.demo.community.model.response.Children

class CommentAdapterv2(children: List<Children>) :
    BaseViewBindingAdapter<Children, ItemCommentViewBinding>(
        children.toMutableList()
    ) {

    constructor(
        slaveCount: Int,
        children: List<Children>
    ) : this(children) {
        // The last element is flagged only when the total exceeds two. With slaveCount 3 and an
        // empty list, children.size - 1 is -1 and the lookup throws.
        if (slaveCount > 2) {
            children[children.size - 1].slaveCount = slaveCount
            children[children.size - 1].expend = true
        }
    }

    init {
        addChildClickViewIds(R.id.item_comment_text)
        addChildClickViewIds(R.id.item_comment_tv_open)
    }

    override fun convert(
        holder: VBViewHolder<ItemCommentViewBinding>,
        item: Children
    ) {
        item.run {
            holder.vb.apply {
                // lev is compared as a number here, so 3 selects the two-name reply format.
                if (lev == 3) {//回复 的回复
                    TextUtil.create()
                        .addString(String.format("%s回复%s：%s", username, p_username, content))
                        .addTextColor(
                            username!!.trim(),
                            ContextCompat.getColor(context, R.color._999999)
                        )
                        .addTextColor(
                            p_username!!.trim(),
                            ContextCompat.getColor(context, R.color._999999)
                        )
                        .setTextView(itemCommentText)
                } else {//直评
                    TextUtil.create()
                        .addString("$username：$content")
                        .addTextColor(
                            item.username,
                            ContextCompat.getColor(context, R.color._999999)
                        )
                        .setTextView(itemCommentText)
                }

                if (expend) {
                    itemCommentTvOpen.visibility = View.VISIBLE
                    // The count is inserted with %s, so slaveCount 7 reads 查看全部7条回复.
                    itemCommentTvOpen.text = String.format("查看全部%s条回复", slaveCount)
                } else {
                    itemCommentTvOpen.visibility = View.GONE
                }
            }
        }
    }
}
