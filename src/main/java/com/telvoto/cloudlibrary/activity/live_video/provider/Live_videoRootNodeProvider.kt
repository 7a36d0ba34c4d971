/*
 * Binds a top-level score node to the item_live_video_score row, showing its name and a
 * total_score/total_grade pair. It uses view type 0, which keeps these rows apart from the
 * second-level rows of type 1.
 */
package com.telvoto.cloudlibrary.activity.live_video.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.live_video.Live_video_score_form

class Live_videoRootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_live_video_score

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // Only Live_video_score_form nodes may reach this provider, since any other node class
        // fails this cast with a ClassCastException.
        val form = data as Live_video_score_form
        helper.setText(R.id.item_layout1_text, form.name)
        helper.setText(R.id.item_layout1_num, Utils.getHtml(form.total_score + "/" + form.total_grade))

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }
}
