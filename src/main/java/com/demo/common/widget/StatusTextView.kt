/*
 * A text view that reports a touch as handled only when LinkMovementClickMethod hits a link.
 */
package com.demo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class StatusTextView : AppCompatTextView {

    var mLinkHitFlag = false

    constructor(context: Context, abstractSet: AttributeSet) : super(
        context,
        abstractSet
    ) {
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The flag is reset before each event; the movement method may set it inside
        // super.onTouchEvent.
        mLinkHitFlag = false
        super.onTouchEvent(event)
        return mLinkHitFlag
    }

}
