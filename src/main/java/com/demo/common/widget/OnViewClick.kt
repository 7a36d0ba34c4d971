/*
 * A view-click callback that carries an optional payload value.
 */
package com.demo.common.widget

import android.view.View

interface OnViewClick{
    fun onViewClick(view:View,text:Any?)
}
