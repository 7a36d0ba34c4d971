// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): long-press drag to reorder rows,
// on an ItemTouchHelper; moves swap the adapter's data and report to the OnItemDragListener.
package com.chad.library.adapter.base.module

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.util.Collections

open class BaseDraggableModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    var isDragEnabled = false
    private var mOnItemDragListener: OnItemDragListener? = null
    private var attachedTo: RecyclerView? = null

    val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean = isDragEnabled

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (!isDragEnabled || dataIndex(viewHolder) !in baseQuickAdapter.data.indices) return makeMovementFlags(0, 0)
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = dataIndex(source)
            val to = dataIndex(target)
            val data = baseQuickAdapter.data
            if (from !in data.indices || to !in data.indices) return false
            if (from < to) {
                for (i in from until to) Collections.swap(data, i, i + 1)
            } else {
                for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
            }
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
            mOnItemDragListener?.onItemDragMoving(source, from, target, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                mOnItemDragListener?.onItemDragStart(viewHolder, dataIndex(viewHolder))
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            mOnItemDragListener?.onItemDragEnd(viewHolder, dataIndex(viewHolder))
        }
    })

    private fun dataIndex(holder: RecyclerView.ViewHolder): Int =
        holder.adapterPosition - baseQuickAdapter.headerLayoutCount

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        if (attachedTo === recyclerView) return
        attachedTo = recyclerView
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    fun setOnItemDragListener(listener: OnItemDragListener?) {
        mOnItemDragListener = listener
    }
}
