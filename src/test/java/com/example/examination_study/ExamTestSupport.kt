package com.example.examination_study

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Starts the server stand-in once and logs the test user in. */
fun startAndLogIn() {
    StubServer.start()
    Utils.saveUid("10001")
}

/** Runs the main looper until the screen shows what the server stand-in's reply holds, for up to 10 s. */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(what())
}

/** A finger pulls the list of a refresh layout up from near its bottom (the layout's load-more gesture). */
fun pullUp(layout: View) {
    val t = SystemClock.uptimeMillis()
    val x = layout.width / 2f
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, layout.height - 1f, 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 1f, 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 1f, 0))
}
