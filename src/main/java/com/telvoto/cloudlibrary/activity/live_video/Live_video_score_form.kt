/*
 * An expandable tree node for one scoring form, whose children are its scoring config items. It is
 * filled either by the Moshi-generated adapter, which reads the "config" array into childNode, or
 * by doJSON from an org.json object.
 */
package com.telvoto.cloudlibrary.activity.live_video

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.json.JSONObject

@JsonClass(generateAdapter = true)
class Live_video_score_form(
    /**
     * 评分项名字
     */
    var name: String = "",
    var total_score: String = "",
    /**
     * 评分等级
     */
    var total_grade: String = "",
    @Json(name = "config")
    override val childNode: MutableList<BaseNode> = mutableListOf()
) : BaseExpandNode() {
    /**
     * Absent keys give "". Config entries are appended to childNode without clearing it, so a
     * second call duplicates them.
     */
    fun doJSON(json: JSONObject) {
        name = if (json.has("name")) json.getString("name") else ""
        total_score = if (json.has("total_score")) json.getString("total_score") else ""
        total_grade = if (json.has("total_grade")) json.getString("total_grade") else ""
        if (json.has("config")) {
            for (i in 0 until json.getJSONArray("config").length()) {
                val live_video_scoring_config = Live_video_scoring_config()
                val jsonObject = json.getJSONArray("config").getJSONObject(i)
                live_video_scoring_config.doJSON(jsonObject)
                childNode.add(live_video_scoring_config)
            }
        }
    }
}
