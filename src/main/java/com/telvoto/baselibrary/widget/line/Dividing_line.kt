/*
 * Plain View used as a divider line: if XML or a style gives it no background, it fills itself
 * with a light gray color resource.
 */
package com.telvoto.baselibrary.widget.line

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telvoto.baselibrary.R

class Dividing_line @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr, defStyleAttr) {

    init {
        if (background == null) {
            setBackgroundResource(R.color.color_gray_efefef)
        }
    }
}
