/*
 * A generic click callback passing the view and a typed object.
 */
package com.demo.common.widget

import android.view.View

interface OnViewObjectClick<T>{
    fun onViewObjectClick(view: View, t: T)
}
