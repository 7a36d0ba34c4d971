/*
 * Holds one record of mostly string fields, each with a default, so any property can be left out
 * when constructing it; the generated equality, hashing and copy cover all of them.
 */
package com.demo.popular.bean

/**
 * Counts stay as strings; cnt and disabled default to "0" rather than empty, and hot_word and
 * is_very_hot are the only read-only fields.
 */
data class LLClientDataBean(
    var cover_url: String = "",
    var title: String = "",
    var agree_num: String = "",
    var collection_num: String = "",
    var comment_num: String = "",
    var content: String = "",
    var head_image: String = "",
    var publish_name: String = "",
    var organ_name: String = "",
    var name: String = "",
    var prefession: String = "",
    var department_name: String = "",
    var is_selected: Boolean = false,

    val hot_word: String = "",
    val is_very_hot: String = "",
    var recommend_title: String = "",
    var recommend_view_num: String = "",
    var id: String = "",
    var pid: String = "",
    var cnt: String = "0",
    var disabled: String = "0",
    var city: String = ""
)
