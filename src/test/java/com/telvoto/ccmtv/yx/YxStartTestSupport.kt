package com.telvoto.ccmtv.yx

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until the screen shows what the server stand-in's reply holds, for up to 10 s. */
fun waitUntil(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(what())
}

fun waitUntilToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

/** The next screen the app asked the system to start (any activity or the application). */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits until the app starts a screen of class cls and returns its intent. */
fun waitUntilStarted(cls: Class<*>): Intent {
    var intent: Intent? = null
    waitUntil {
        var next = nextStarted()
        while (next != null && next.component?.className != cls.name) next = nextStarted()
        if (next != null) intent = next
        intent != null
    }
    return intent!!
}

/** The first view under root that shows exactly text (a title bar's text button has no id). */
fun findByText(root: android.view.View, text: String): android.view.View? {
    if (root is android.widget.TextView && root.text.toString() == text) return root
    if (root is android.view.ViewGroup) {
        for (i in 0 until root.childCount) findByText(root.getChildAt(i), text)?.let { return it }
    }
    return null
}
