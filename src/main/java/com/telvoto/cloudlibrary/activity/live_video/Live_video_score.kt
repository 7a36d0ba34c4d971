/*
 * Holds one live video score result: a form name, scores, a comment, a teacher name, and a list of
 * scoring forms shown through an adapter as a two-level tree. doJSON fills the text fields and
 * builds one Live_video_score_form per form_list entry, and each form then builds its own
 * Live_video_scoring_config children. The adapter's item type keeps forms on the full-span root
 * provider and configs on the second-level provider.
 */
package com.telvoto.cloudlibrary.activity.live_video

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telvoto.cloudlibrary.activity.live_video.provider.Live_videoRootNodeProvider
import com.telvoto.cloudlibrary.activity.live_video.provider.Live_videoSecondNodeProvider

import org.json.JSONObject

class Live_video_score(
    var form_name: String = "",
    var form_score: String = "",
    var question_score: String = "",
    var comment: String = "",
    var teacher_name: String = "",
    var form_list: MutableList<BaseNode> = mutableListOf(),
    var adapter: BaseNodeAdapter = object : BaseNodeAdapter() {
        // 0: form node (root), 1: scoring config node (child)
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            // Forms map to type 0 and configs to type 1; any other node type yields -1.
            return when (data[position]) {
                is Live_video_score_form -> 0
                is Live_video_scoring_config -> 1
                else -> -1
            }
        }
    }.apply {
        addFullSpanNodeProvider(Live_videoRootNodeProvider())
        addNodeProvider(Live_videoSecondNodeProvider())
    }
) {
    fun doJSON(json: JSONObject) {
        // Absent keys become "" because JSONObject.getString throws on a missing key.
        form_name = if (json.has("form_name")) json.getString("form_name") else ""
        form_score = if (json.has("form_score")) json.getString("form_score") else ""
        question_score = if (json.has("question_score")) json.getString("question_score") else ""
        comment = if (json.has("comment")) json.getString("comment") else ""
        teacher_name = if (json.has("teacher_name")) json.getString("teacher_name") else ""
        // Each call appends to form_list without clearing it, so parsing twice into the same
        // object duplicates the forms.
        if (json.has("form_list")) {
            for (i in 0 until json.getJSONArray("form_list").length()) {
                val live_video_score_form = Live_video_score_form()
                // Each form_list entry must be a JSON object, or getJSONObject throws.
                val jsonObject = json.getJSONArray("form_list").getJSONObject(i)
                live_video_score_form.doJSON(jsonObject)
                form_list.add(live_video_score_form)
            }
        }
    }
}
