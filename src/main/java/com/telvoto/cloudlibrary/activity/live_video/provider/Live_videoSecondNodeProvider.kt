/*
 * Binds a second-level scoring node to the item_live_video_score2 row, showing its name, a
 * score/grade pair and a reason block that is hidden when the reason is blank.
 */
package com.telvoto.cloudlibrary.activity.live_video.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.live_video.Live_video_scoring_config

class Live_videoSecondNodeProvider : BaseNodeProvider() {
    /**
     * This must differ from the root provider's 0 so the adapter chooses this layout for these
     * nodes.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_live_video_score2

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val config = data as Live_video_scoring_config
        helper.setText(R.id.item_layout2_text, config.name)
        helper.setText(R.id.item_layout2_num, Utils.getHtml(config.score + "/" + config.grade))
        helper.setText(R.id.item_layout3_text, config.reason)
        // The trim makes a whitespace-only reason such as "  " count as empty, so item_layout3 is
        // hidden instead of showing a blank line.
        helper.setGone(R.id.item_layout3, config.reason.trim().isEmpty())
    }
}
