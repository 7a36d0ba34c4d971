package com.telvoto.ccmtv.yx.activity.home.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the live rooms: 15dp before the first, 10dp after each, 15dp after the last. */
class LiveSpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) (15 * density).toInt() else 0
        outRect.right = if (position == count - 1) (15 * density).toInt() else (10 * density).toInt()
    }
}
