package com.telvoto.ccmtv.yx.activity.dwaywithyou

import com.demo.common.base.Application
import com.google.android.material.tabs.TabLayout
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J046: the older manuscript list shows my uploads, and its "rejected" tab asks for the rejected ones only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManuscriptManagementActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("10001")
    }

    @Test
    fun theTabsFilterTheManuscripts() {
        val screen = Robolectric.buildActivity(ManuscriptManagementActivity::class.java).setup().get()
        waitUntil { screen.listData.map { it.id } == listOf("301", "303") }

        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        waitUntil { screen.listData.map { it.id } == listOf("303") }
    }
}
