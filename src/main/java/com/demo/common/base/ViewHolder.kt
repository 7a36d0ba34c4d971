/*
 * A holder whose binding is untyped and optional, defaulting to null.
 */
package com.demo.common.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ViewHolder(view: View, val vb: ViewBinding? = null) : BaseViewHolder(view) {
}
