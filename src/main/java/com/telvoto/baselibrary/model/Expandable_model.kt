/*
 * Defines an expandable list node whose JSON is handled by a Moshi-generated adapter, with child
 * nodes read from the "dataList" key into BaseExpandNode's childNode.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so keys missing from the JSON fall back to those values.
 */
@JsonClass(generateAdapter = true)
data class Expandable_model(
        var id: String = "",
        var name: String = "",
        var act_name: String = "",
        var preliminary_selection: Boolean = false,
        var single_choice: String = "",
        var is_select: Boolean = false,  // 是否选中
        var is_head: Boolean = false, // 是否为头布局
        var select_expandable: Expandable_child_model? = null,
        @Json(name = "dataList")
        override var childNode: MutableList<BaseNode> = mutableListOf(),
        var select_expandables: MutableList<Expandable_child_model> = mutableListOf()
) : BaseExpandNode() {

}
