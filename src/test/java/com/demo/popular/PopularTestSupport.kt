package com.demo.popular

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until the screen shows what the server stand-in's reply holds, for up to 10 s. */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets layout frames and short delays run
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(what())
}

/** The next Intent that the program started for cls (by route or Intent). */
fun startedFor(cls: Class<*>): Intent {
    var found: Intent? = null
    waitFor {
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (next != null && next.component?.className != cls.name) next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next != null) found = next
        found != null
    }
    return found!!
}

/** The first view under root that shows exactly text. */
fun findByText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findByText(root.getChildAt(i), text)?.let { return it }
    return null
}
