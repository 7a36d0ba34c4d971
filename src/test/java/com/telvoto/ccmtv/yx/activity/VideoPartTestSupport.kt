package com.telvoto.ccmtv.yx.activity

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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

/** Lays the list out as a 1080 × 4000 screen would and gives the row view at [position]. */
fun androidx.recyclerview.widget.RecyclerView.rowAt(position: Int): android.view.View {
    measure(0, 0)
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
