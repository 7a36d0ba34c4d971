// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): a tree list. Nodes given to it are
// flattened into data (a node, then its children when it is not a folded BaseExpandNode, then its
// NodeFooterImp footer); expand/collapse insert or remove a node's children in place.
package com.chad.library.adapter.base

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseNodeProvider

abstract class BaseNodeAdapter @JvmOverloads constructor(nodeList: MutableList<BaseNode>? = null) :
    BaseProviderMultiAdapter<BaseNode>(null) {

    private val fullSpanNodeTypeSet = HashSet<Int>()

    init {
        if (!nodeList.isNullOrEmpty()) data.addAll(flatData(nodeList))
    }

    open fun addNodeProvider(provider: BaseNodeProvider) = addItemProvider(provider)

    open fun addFullSpanNodeProvider(provider: BaseNodeProvider) {
        fullSpanNodeTypeSet.add(provider.itemViewType)
        addItemProvider(provider)
    }

    override fun isFullSpanType(type: Int): Boolean = super.isFullSpanType(type) || type in fullSpanNodeTypeSet

    override fun setNewInstance(list: MutableList<BaseNode>?) {
        super.setNewInstance(flatData(list ?: arrayListOf()))
    }

    override fun setList(list: Collection<BaseNode>?) {
        super.setList(flatData(list ?: emptyList()))
    }

    override fun addData(data: BaseNode) = addData(this.data.size, arrayListOf(data))

    override fun addData(position: Int, data: BaseNode) = addData(position, arrayListOf(data))

    override fun addData(newData: Collection<BaseNode>) = super.addData(flatData(newData))

    override fun addData(position: Int, newData: Collection<BaseNode>) = super.addData(position, flatData(newData))

    /** The rows that [list] shows: each node, its visible descendants, then its footer. */
    private fun flatData(list: Collection<BaseNode>): MutableList<BaseNode> {
        val out = ArrayList<BaseNode>()
        for (node in list) {
            out.add(node)
            if (node !is BaseExpandNode || node.isExpanded) {
                node.childNode?.let { if (it.isNotEmpty()) out.addAll(flatData(it)) }
            }
            if (node is NodeFooterImp) node.footerNode?.let { out.add(it) }
        }
        return out
    }

    /** Removes the rows below the node at [position] that belong to it; returns how many. */
    private fun removeChildrenAt(position: Int): Int {
        if (position >= data.size) return 0
        val node = data[position]
        val children = node.childNode
        if (children.isNullOrEmpty()) return 0
        val shown = flatData(children)
        var removed = 0
        for (child in shown) {
            val index = position + 1
            if (index < data.size && data[index] === child) {
                data.removeAt(index)
                removed++
            }
        }
        return removed
    }

    @JvmOverloads
    fun expand(position: Int, animate: Boolean = true, notify: Boolean = true, parentPayload: Any? = null): Int {
        val node = data.getOrNull(position) as? BaseExpandNode ?: return 0
        if (node.isExpanded) return 0
        node.isExpanded = true
        val children = node.childNode
        if (children.isNullOrEmpty()) {
            notifyItemChanged(position + headerLayoutCount, parentPayload)
            return 0
        }
        val items = flatData(children)
        data.addAll(position + 1, items)
        if (notify) {
            notifyItemChanged(position + headerLayoutCount, parentPayload)
            if (animate) notifyItemRangeInserted(position + 1 + headerLayoutCount, items.size)
            else notifyDataSetChanged()
        }
        return items.size
    }

    @JvmOverloads
    fun collapse(position: Int, animate: Boolean = true, notify: Boolean = true, parentPayload: Any? = null): Int {
        val node = data.getOrNull(position) as? BaseExpandNode ?: return 0
        if (!node.isExpanded) return 0
        val count = removeChildrenAt(position)
        node.isExpanded = false
        if (notify) {
            notifyItemChanged(position + headerLayoutCount, parentPayload)
            if (animate) notifyItemRangeRemoved(position + 1 + headerLayoutCount, count)
            else notifyDataSetChanged()
        }
        return count
    }

    @JvmOverloads
    fun expandOrCollapse(position: Int, animate: Boolean = true, notify: Boolean = true, parentPayload: Any? = null): Int {
        val node = data.getOrNull(position) as? BaseExpandNode ?: return 0
        return if (node.isExpanded) collapse(position, animate, notify, parentPayload)
        else expand(position, animate, notify, parentPayload)
    }

    /** The data index of the node whose children hold the node at [position], or -1. */
    fun findParentNode(position: Int): Int {
        if (position <= 0 || position >= data.size) return -1
        val node = data[position]
        for (i in position - 1 downTo 0) {
            val children = data[i].childNode
            if (children != null && children.any { it === node }) return i
        }
        return -1
    }

    fun findParentNode(node: BaseNode): Int {
        val index = data.indexOf(node)
        return if (index == -1) -1 else findParentNode(index)
    }
}
