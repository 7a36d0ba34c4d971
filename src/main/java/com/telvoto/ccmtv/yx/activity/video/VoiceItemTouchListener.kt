/*
 * Tracks whether a finger is down on a row's play icon. It sets the activity's isClicking flag on
 * press and clears it on release or cancel.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.view.MotionEvent
import android.view.View

class VoiceItemTouchListener(private val adapter: VoiceListAdapter) :View.OnTouchListener{

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // event!! throws if the framework passes a null event.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                adapter.activity.isClicking=true
            }
            MotionEvent.ACTION_UP -> {
                adapter.activity.isClicking=false
            }
            MotionEvent.ACTION_CANCEL -> {
                adapter.activity.isClicking=false
            }
            else -> {
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs after the flag is updated.
        return false
    }

}
