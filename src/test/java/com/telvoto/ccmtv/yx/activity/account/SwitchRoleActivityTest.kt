package com.telvoto.ccmtv.yx.activity.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A user with a second account switches to it after confirming; the login becomes that account's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwitchRoleActivityTest {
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
    fun theOtherAccountIsSwitchedToAfterConfirming() {
        val screen = Robolectric.buildActivity(SwitchRoleActivity::class.java).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_switchrole)
        waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val decor = screen.window.decorView
        waitUntil { decor.findViewById<View>(R.id.tv_confirm) != null }
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { Utils.getUid() == "10005" }
        assertEquals("doctor5", Utils.getAccount())
        assertTrue(screen.isFinishing)
    }
}
