/*
 * Keeps the section header of the rows on screen pinned to the top of a RecyclerView. A row is a
 * header when its view type was registered and the registered check accepts it; the next header
 * pushes the pinned one up as it arrives.
 */
package com.demo.guide.adapter

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PinnedHeaderDecoration : RecyclerView.ItemDecoration() {

    private val pinnedTypes = HashMap<Int, (RecyclerView, Int) -> Boolean>()
    private var headerPosition = RecyclerView.NO_POSITION
    private var headerHolder: RecyclerView.ViewHolder? = null

    fun registerTypePinnedHeader(itemType: Int, isPinned: (RecyclerView, Int) -> Boolean) {
        pinnedTypes[itemType] = isPinned
    }

    private fun isHeader(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        if (position < 0 || position >= adapter.itemCount) return false
        val check = pinnedTypes[adapter.getItemViewType(position)] ?: return false
        return check(parent, position)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        if (parent.childCount == 0) return
        val first = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (first == RecyclerView.NO_POSITION) return
        var pos = first
        while (pos >= 0 && !isHeader(parent, pos)) pos--
        if (pos < 0) return
        val type = adapter.getItemViewType(pos)
        var holder = headerHolder
        if (holder == null || holder.itemViewType != type) {
            holder = adapter.createViewHolder(parent, type)
            headerHolder = holder
            headerPosition = RecyclerView.NO_POSITION
        }
        val header = holder.itemView
        if (headerPosition != pos) {
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, pos)
            headerPosition = pos
        }
        measure(parent, header)
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val p = parent.getChildAdapterPosition(child)
            if (p != RecyclerView.NO_POSITION && p > pos && isHeader(parent, p)) {
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        header.draw(c)
        c.restore()
    }

    private fun measure(parent: RecyclerView, header: View) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val lp = header.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val hSpec = if (lp.height > 0) View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
