/*
 * Plain BaseViewHolder subclass that adds nothing beyond the wrapped view.
 */
package com.telvoto.ccmtv.yx.activity.home.util

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyHolder(view: View) :BaseViewHolder(view)
