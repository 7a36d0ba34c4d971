/*
 * A callback for a click on an item view with its position.
 */
package com.demo.common.widget

import android.view.View

interface OnItemViewClick {
    fun onItemViewClick(view: View, position:Int)
}
