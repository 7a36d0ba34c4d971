package com.telvoto.cloudlibrary.activity.record_book

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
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

/** The laid-out row of a list. */
fun RecyclerView.row(position: Int): android.view.View {
    measure(0, 0)
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The row the list's adapter makes for a position (this list is laid out before its data arrives). */
fun bound(list: RecyclerView, position: Int): android.view.View {
    val adapter = list.adapter!!
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

/** Utils.fastClick lets one tap through each half second of the wall clock: an earlier tap must not hold this one back. */
fun allowFastClick() {
    com.telvoto.baselibrary.utils.Utils::class.java.getDeclaredField("lastFastClick").apply { isAccessible = true }.setLong(null, 0L)
}

/** Taps the confirm word of the dialog shown last. */
fun confirm() {
    findByText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确认")!!.performClick()
}

/** The view that shows this text, in a view tree. */
fun findByText(root: android.view.View, text: String): android.view.View? {
    if (root is android.widget.TextView && root.text.toString() == text) return root
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findByText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Clicks the clickable view that holds this one, as a finger on it does. */
fun tap(view: android.view.View) {
    var v: android.view.View = view
    while (!v.isClickable && v.parent is android.view.View) v = v.parent as android.view.View
    v.performClick()
}
