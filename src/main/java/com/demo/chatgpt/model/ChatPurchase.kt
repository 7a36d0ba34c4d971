/*
 * Typed ArrayList of Purchase. Each override forwards unchanged to ArrayList, so lookup, indexing
 * and removal behave exactly as in a plain list.
 */
package com.demo.chatgpt.model

import java.util.ArrayList

class ChatPurchase : ArrayList<Purchase>() {

    override val size: Int
        get() = super.size

    override fun contains(element: Purchase): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Purchase): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Purchase): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Purchase): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until size.
     */
    override fun removeAt(index: Int):Purchase{
        return super.removeAt(index)
    }
}
