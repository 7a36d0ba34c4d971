/*
 * Shows a comment's replies as spannable text lines, with the replier's name tinted grey. For
 * nested replies the name of the user being replied to is tinted as well. The secondary
 * constructor can flag the last reply to carry an expand link that shows the total reply count.
 * Clicks on the text and on that link are reported through child click ids registered in init, so
 * the host handles reply and expand actions.
 */
package com.demo.community.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.utils.TextUtil
import com.demo.community.R
import com.demo.community.databinding.ItemCommentViewBinding
import com.demo.community.model.response.FollowDetailsResponse

class CommentAdapter(children: List<FollowDetailsResponse.Data1.Data2.Data.Children>) :
    BaseViewBindingAdapter<FollowDetailsResponse.Data1.Data2.Data.Children, ItemCommentViewBinding>(
        children.toMutableList()
    ) {

    /**
     * This constructor changes the caller's list before display. With slaveCount 5 and two visible
     * replies, the second reply is flagged and reads the total of 5. With slaveCount above 2 and
     * an empty list, children.size - 1 is -1 and the lookup throws.
     */
    constructor(
        slaveCount: Int,
        children: List<FollowDetailsResponse.Data1.Data2.Data.Children>
    ) : this(children) {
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
        item: FollowDetailsResponse.Data1.Data2.Data.Children
    ) {
        item.run {
            holder.vb.apply {
                // lev is a string in this model; "3" marks a reply to a reply and is rendered as
                // "A回复B：text" with both names tinted.
                if (lev == "3") {//回复 的回复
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

                // The secondary constructor is the only place in this adapter that sets expend, so
                // only that row shows the link.
                if (expend) {
                    itemCommentTvOpen.visibility = View.VISIBLE
                    itemCommentTvOpen.text = String.format("查看全部%s条回复", slaveCount)
                } else {
                    itemCommentTvOpen.visibility = View.GONE
                }
            }
        }
    }
}
