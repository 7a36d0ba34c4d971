// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): a tree node of BaseNodeAdapter.
package com.chad.library.adapter.base.entity.node

abstract class BaseNode {
    abstract val childNode: MutableList<BaseNode>?
}
