/*
 * A vertical A–Z (and #) index. Touching or dragging over it reports the letter under the finger to
 * its OnLetterSelectedListener, once per change of letter.
 */
package com.demo.guide.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class LetterSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnLetterSelectedListener {
        fun onSelected(letter: String?)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnLetterSelectedListener? = null
    private var current = -1

    fun setOnLetterSelectedListener(listener: OnLetterSelectedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, s ->
            canvas.drawText(s, width / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = letterIndexAt(event.y)
                if (index != current) {
                    current = index
                    listener?.onSelected(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = -1
        }
        return true
    }

    private fun letterIndexAt(y: Float): Int =
        if (height == 0) 0 else (y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
}
