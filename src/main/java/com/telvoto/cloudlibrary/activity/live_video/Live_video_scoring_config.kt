/*
 * A leaf tree node for one scoring item, holding its name, grade, score and reason. It is filled
 * by the Moshi-generated adapter or by doJSON. childNode starts empty, and nothing here adds to
 * it.
 */
package com.telvoto.cloudlibrary.activity.live_video

import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.JsonClass

import org.json.JSONObject

@JsonClass(generateAdapter = true)
class Live_video_scoring_config(
    var name: String = "",
    var grade: String = "",
    var score: String = "",
    var reason: String = "",
    override val childNode: MutableList<BaseNode> = mutableListOf()
) : BaseNode() {
    /**
     * Each field becomes "" when its key is absent instead of letting getString throw.
     */
    fun doJSON(json: JSONObject) {
        grade = if (json.has("grade")) json.getString("grade") else ""
        score = if (json.has("score")) json.getString("score") else ""
        name = if (json.has("name")) json.getString("name") else ""
        reason = if (json.has("reason")) json.getString("reason") else ""
    }
}
