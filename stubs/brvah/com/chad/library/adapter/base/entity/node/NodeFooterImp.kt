// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): a node that shows a footer node
// after its children.
package com.chad.library.adapter.base.entity.node

interface NodeFooterImp {
    val footerNode: BaseNode?
}
