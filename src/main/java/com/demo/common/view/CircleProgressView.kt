package com.demo.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that shows a progress from 0 to 100 as an arc drawn clockwise from the top over a grey
 * track. setProgress moves there at once or animated; the listener hears every value on the way.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChanged(currentProgress: Float)
    }

    private val strokeWidth = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#3897F9")
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null
    private var listener: OnProgressChangedListener? = null

    /** The progress shown, 0 to 100. */
    var progress = 0f
        private set

    fun setCap(cap: Paint.Cap) {
        progressPaint.strokeCap = cap
        invalidate()
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.listener = listener
    }

    /** Values outside 0..100 are held to that range. */
    fun setProgress(progress: Float, animate: Boolean) {
        val target = progress.coerceIn(0f, 100f)
        animator?.cancel()
        if (!animate) {
            update(target)
            return
        }
        animator = ValueAnimator.ofFloat(this.progress, target).apply {
            duration = 1000
            addUpdateListener { update(it.animatedValue as Float) }
            start()
        }
    }

    private fun update(value: Float) {
        progress = value
        invalidate()
        listener?.onProgressChanged(value)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
