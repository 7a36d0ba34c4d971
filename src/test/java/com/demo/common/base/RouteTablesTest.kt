package com.demo.common.base

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.chatgpt.view.activity.ChatGPTActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Application hands ARouter the route tables of the build, so a registered path opens its screen. */
@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {
    @Test
    fun registeredPathOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/chatgpt/ChatGPTActivity").navigation(app)
        assertEquals(ChatGPTActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
