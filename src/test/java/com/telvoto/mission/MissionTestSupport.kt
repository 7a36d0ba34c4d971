package com.telvoto.mission

import android.os.Looper
import com.telvoto.baselibrary.utils.Utils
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

/** The user as the login stores it: the app user and the hospital-platform user. */
fun logIn() {
    Utils.saveUid("10001")
    Utils.saveNewUser("{\"uid\":\"20001\",\"hosid\":\"7\"}")
}

/**
 * ARouter starts a screen on the context it was first set up with, when the caller gives none; it is
 * set up once per JVM, so a later test's application would not see the screen start. Points it at
 * the current test's application.
 */
fun aRouterOnThisApplication() {
    val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    field.isAccessible = true
    field.set(null, org.robolectric.RuntimeEnvironment.getApplication())
}
