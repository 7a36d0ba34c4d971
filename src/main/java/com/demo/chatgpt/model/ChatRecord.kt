/*
 * Typed ArrayList of ChatSession; every override simply forwards to the ArrayList version.
 */
package com.demo.chatgpt.model

import java.util.ArrayList

class ChatRecord: ArrayList<ChatSession>(){

    override val size: Int
        get() = super.size

    override fun contains(element: ChatSession): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ChatSession): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ChatSession): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal session. Because ChatSession is a data class, equality compares
     * all eleven fields.
     */
    override fun remove(element: ChatSession): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int):ChatSession{
        return super.removeAt(index)
    }
}
