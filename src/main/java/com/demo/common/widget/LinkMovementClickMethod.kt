/*
 * Sends taps on ClickableSpan text to the span under the finger. On ACTION_DOWN or ACTION_UP the
 * touch point is mapped to a character offset. If a span covers that offset, the event is consumed
 * and onClick fires only on ACTION_UP. A StatusTextView is also flagged so its own onTouchEvent
 * returns true.
 */
package com.demo.common.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkMovementClickMethod : BaseMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                var x1 = x
                var y1 = y
                // Converts view coordinates to layout coordinates by subtracting padding and
                // adding scroll; touch x 50, padding 10 and scrollX 0 give 40.
                x1 -= widget!!.totalPaddingLeft
                y1 -= widget.totalPaddingTop
                x1 += widget.scrollX
                y1 += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y1)
                val off = layout.getOffsetForHorizontal(line, x1.toFloat())

                // A zero-length range returns every span that covers the touched offset.
                val links = buffer!!.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    }
                    if (widget is StatusTextView) {
                        widget.mLinkHitFlag = true
                    }
                    return true
                } else {
                    // When no span is hit, any selection is cleared and the base method handles
                    // the event.
                    Selection.removeSelection(buffer)
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * A single shared instance, built on first access.
         */
        val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LinkMovementClickMethod() }
    }
}
