package com.telvoto.ccmtv.yx.activity.medal.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of small marks: setRatingCount draws how many there are, setRatingRatio how many of them
 * are filled (the medal grades reached).
 */
class MedalBannerItemRatingbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var ratingCount = 0
    private var ratingRatio = 0

    init {
        orientation = HORIZONTAL
    }

    fun setRatingCount(count: Int) {
        ratingCount = count
        draw()
    }

    fun setRatingRatio(ratio: Int) {
        ratingRatio = ratio
        draw()
    }

    fun getRatingRatio() = ratingRatio

    private fun draw() {
        removeAllViews()
        val size = (10 * resources.displayMetrics.density).toInt()
        for (i in 0 until ratingCount) {
            val mark = View(context)
            mark.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i < ratingRatio) Color.parseColor("#F5A623") else Color.parseColor("#DDDDDD"))
            }
            addView(mark, LayoutParams(size, size).apply { rightMargin = size / 2 })
        }
    }
}
