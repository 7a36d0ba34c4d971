package com.telvoto.ccmtv.yx.activity.medal.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.model.MedalDataModel

/**
 * One cell of the medal wall: the medal's icon and name, its grades as a rating row, and a "new"
 * box that setShowBox(false) hides once the medal has been looked at.
 */
class MedalListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val iconView = ImageView(context)
    private val nameView = TextView(context)
    private val ratingBar = MedalBannerItemRatingbar(context)
    private val boxView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (64 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        addView(nameView)
        addView(ratingBar)
        boxView.text = "NEW"
        boxView.setTextColor(Color.WHITE)
        boxView.setBackgroundColor(Color.parseColor("#E64340"))
        addView(boxView)
    }

    /** grade lists the medal's grades ("1,2,3"); completion1 is how many the user has reached. */
    fun setMedalChildBean(bean: MedalDataModel) {
        nameView.text = bean.mymedal.name.ifEmpty { bean.name }
        val grades = bean.mymedal.grade.ifEmpty { bean.grade }
        ratingBar.setRatingCount(if (grades.isEmpty()) 0 else grades.split(",").size)
        ratingBar.setRatingRatio(bean.mygrade.completion1.toIntOrNull() ?: 0)
    }

    fun setMedalIcon(bitmap: Bitmap) {
        iconView.setImageBitmap(bitmap)
    }

    fun setShowBox(show: Boolean) {
        boxView.visibility = if (show) VISIBLE else GONE
    }
}
