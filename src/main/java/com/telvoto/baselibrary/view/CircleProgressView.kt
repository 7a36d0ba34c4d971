package com.telvoto.baselibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Ring around the round face preview: a wide white band (masking everything outside the circle),
 * a grey 330-degree track and a gradient arc for the progress (0..100). While a prompt is pending
 * it is passed to the GetTips listener on each draw; removeAction drops it.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Receives the prompt to show under the ring. */
    interface GetTips {
        fun tips(msg: String?)
    }

    var progressStartColor: String = "#b3e6fe"
    var progressEndColor: String = "#04adfb"

    private var paintWidth = 0f
    private var center: PointF? = null
    private val arcRect = RectF()
    private var progress = 0
    private var listener: GetTips? = null
    private val tips = mutableListOf("请正视前方")

    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        alpha = 60
        strokeWidth = 12f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 12f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (paintWidth < 1f) paintWidth = 180f
        val c = center ?: PointF(width / 2f, height / 2f).also { center = it; updateArc() }
        if (tips.isNotEmpty()) listener?.tips(tips[0])
        bandPaint.strokeWidth = paintWidth
        canvas.drawCircle(c.x, c.y, 2 * paintWidth, bandPaint)
        canvas.drawArc(arcRect, 105f, 330f, false, trackPaint)
        canvas.drawArc(arcRect, 105f, (330f * progress / 100f).coerceAtMost(330f), false, progressPaint)
    }

    private fun updateArc() {
        val c = center ?: return
        val r = 3 * paintWidth / 2 + 6f
        arcRect.set(c.x - r, c.y - r, c.x + r, c.y + r)
        progressPaint.shader = LinearGradient(arcRect.left, arcRect.top, arcRect.right, arcRect.bottom,
            Color.parseColor(progressStartColor), Color.parseColor(progressEndColor), Shader.TileMode.MIRROR)
    }

    fun setCenterPoint(x: Float, y: Float) {
        center = PointF(x, y)
        updateArc()
        postInvalidate()
    }

    fun setPaintWidth(width: Float) {
        paintWidth = width
        updateArc()
    }

    /** 0..100 */
    fun setProgress(progress: Int) {
        this.progress = progress
        postInvalidate()
    }

    fun setTipListener(listener: GetTips?) {
        this.listener = listener
    }

    fun removeAction() {
        if (tips.isNotEmpty()) tips.removeAt(0)
    }
}
