/*
 * Draws this layout and all of its children in grayscale when the stored app setting equals "1".
 * The constructor prepares a paint with a zero-saturation colour filter. When gray, draw and
 * dispatchDraw render into an offscreen layer using that paint. Otherwise they draw normally.
 */
package com.telvoto.ccmtv.yx.activity.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

import com.telvoto.baselibrary.utils.Utils

class GrayFrameLayout : FrameLayout {
    private val mPaint: Paint = Paint()
    /**
     * Read once per instance, so changing the setting affects only layouts created afterwards.
     */
    private var isGray = "1" == Utils.getAppgrayening()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val cm = ColorMatrix()
        // Zero saturation maps each colour to its gray luminance.
        cm.setSaturation(0f)
        mPaint.colorFilter = ColorMatrixColorFilter(cm)

    }

    @Synchronized
    override fun dispatchDraw(canvas: Canvas?) {
        if (!isGray) {
            super.dispatchDraw(canvas)
            return
        }
        // With null bounds the layer covers the whole canvas. restore composites it back through
        // mPaint's filter, which removes the colour.
        canvas?.saveLayer(null, mPaint)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    @Synchronized
    override fun draw(canvas: Canvas?) {
        if (!isGray) {
            super.draw(canvas)
            return
        }
        canvas?.saveLayer(null, mPaint)
        super.draw(canvas)
        canvas?.restore()
    }
}
