// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): the marker an adapter implements to
// get BaseQuickAdapter.draggableModule (drag to reorder rows).
package com.chad.library.adapter.base.module

interface DraggableModule
