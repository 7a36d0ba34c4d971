package com.telvoto.ccmtv.yx.activity.cashier

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

/** Opens a route as the app does and starts the screen it names, which must be [cls]. */
fun <T : Activity> openRoute(path: String, cls: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    ARouter.getInstance().build(path).navigation(app)
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The next screen the given one started. */
fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity

/** Lets the next tap pass the screens' one-second double-tap guard. */
fun allowTap() = com.telvoto.baselibrary.base.BaseActivity::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
