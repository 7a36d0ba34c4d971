/*
 * Holds DataTitleItem entries in an ArrayList subclass whose overrides only forward to the parent,
 * so it behaves exactly like a plain ArrayList.
 */
package com.telvoto.ccmtv.yx.activity.feedback.data

import java.util.ArrayList

/**
 * Each override returns the super result unchanged and adds no checks or side effects.
 */
class DataTitle : ArrayList<DataTitleItem>() {
    override fun contains(element: DataTitleItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DataTitleItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DataTitleItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DataTitleItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DataTitleItem {
        return super.removeAt(index)
    }
}
