/*
 * Defines a node for the library's BaseNode tree that overrides childNode to hold its children;
 * every constructor parameter has a default, so JSON missing any key still yields an instance.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Expandable_child_model(
        var id: String = "",
        var name: String = "",
        var act_name: String = "",
        var preliminary_selection: Boolean = false,
        var single_choice: String = "", //单选的选项
        var is_select: Boolean = false,
        var is_head: Boolean = false,
        var select_expandable: BaseNode? = null,
        override var childNode: MutableList<BaseNode> = mutableListOf(),
        var select_expandables: MutableList<BaseNode> = mutableListOf()
) : BaseNode()
