// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): a node whose children can be folded.
package com.chad.library.adapter.base.entity.node

abstract class BaseExpandNode : BaseNode() {
    var isExpanded: Boolean = true
}
