/*
 * Binds one comment row per entry, building its text as a single string and colouring the author
 * names grey through TextUtil before passing it to the row's text view. Clicks on the comment text
 * and on the "view all replies" link are registered as child clicks, so a listener on the adapter
 * receives them by view id. The expand link appears only for entries whose expend flag is set, and
 * it carries the entry's reply_count.
 */
package com.demo.guide.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.utils.TextUtil
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideCommentViewBinding
import com.demo.guide.model.GuideCommentResponse

class GuideCommentAdapter(children: MutableList<GuideCommentResponse.Data.Data_2.Commen>) : BaseViewBindingAdapter<GuideCommentResponse.Data.Data_2.Commen, ItemGuideCommentViewBinding>(children) {
    init {
        addChildClickViewIds(R.id.item_comment_text)
        addChildClickViewIds(R.id.item_comment_tv_open)
    }

    // reply_count 不参与构造
    constructor(reply_count: Int, children: MutableList<GuideCommentResponse.Data.Data_2.Commen>) : this(children)

    override fun convert(holder: VBViewHolder<ItemGuideCommentViewBinding>, item: GuideCommentResponse.Data.Data_2.Commen) {
        holder.vb.run {
            // A to_uid other than "0" marks a reply: username "A", to_username "B" and content
            // "hi" become "A回复B：hi" with both names coloured, and both names must be non-null on
            // this path.
            if (item.to_uid != "0") {
                val format = String.format("%s回复%s：%s", item.username, item.to_username, item.content)
                TextUtil.create().addString(format)
                    .addTextColor(item.username!!.trim(), ContextCompat.getColor(context, R.color._999999))
                    .addTextColor(item.to_username!!.trim(), ContextCompat.getColor(context, R.color._999999))
                    .setTextView(itemCommentText)
            } else {
                TextUtil.create().addString(item.username + "：" + item.content).addTextColor(
                    item.username,
                    ContextCompat.getColor(context, R.color._999999)
                ).setTextView(itemCommentText)
            }
            if (item.expend) {
                itemCommentTvOpen.visibility = View.VISIBLE
                itemCommentTvOpen.text = String.format("查看全部%s条回复", item.reply_count)
            } else {
                itemCommentTvOpen.visibility = View.GONE
            }
        }
    }

}
