// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): an item provider of a BaseNodeAdapter.
package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {
    override val adapter: BaseNodeAdapter?
        get() = super.adapter as? BaseNodeAdapter
}
