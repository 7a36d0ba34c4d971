/*
 * List adapter that turns each chapter of a VideoAnalysis record into a two-text row, with the
 * start time in the title view and the headline in the content view, both shown exactly as
 * received.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis

class ChapterAdapter :
        BaseQuickAdapter<VideoAnalysis.Data.AnalysisData.Chapter, BaseViewHolder>(R.layout.item_chapter_list_layout) {
    override fun convert(holder: BaseViewHolder, item: VideoAnalysis.Data.AnalysisData.Chapter) {
        holder.setText(R.id.item_chapter_title, item.start_time)
        holder.setText(R.id.item_chapter_content, item.headline)
    }
}
