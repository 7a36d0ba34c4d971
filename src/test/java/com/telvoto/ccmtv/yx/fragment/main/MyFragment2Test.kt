package com.telvoto.ccmtv.yx.fragment.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.demo.popular.activity.main.LLClientMainActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The mine tab (index 4 of the main screen) shows the user's counters and tools, and switches to the public version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFragment2Test {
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
    fun theMineTabShowsTheUserAndSwitchesToThePublicVersion() {
        MainActivity2.curr_num = 4
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().visible().get()
        assertEquals(4, main.currentItemPosition)
        waitUntil { main.supportFragmentManager.fragments.any { it is MyFragment2 && it.view != null } }
        val mine = main.supportFragmentManager.fragments.first { it is MyFragment2 } as MyFragment2
        val view = mine.requireView()
        waitUntil { view.findViewById<TextView>(R.id.my_fans).text.toString() == "3" }
        assertEquals("5", view.findViewById<TextView>(R.id.my_follow).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.login_hint).visibility)
        // four tools, and the OA live entry once its reply comes
        waitUntil { view.findViewById<RecyclerView>(R.id.yun_recycler).adapter!!.itemCount == 5 }
        waitUntil { view.findViewById<RecyclerView>(R.id.f_recycler).adapter?.itemCount == 4 }
        waitUntil { mine.patient_uid == "20001" }

        view.findViewById<View>(R.id.btn_go_ll_client).performClick()
        assertEquals("20001", Utils.getUid())
        assertEquals(2, Utils.getCurrentSystem())
        waitUntilStarted(LLClientMainActivity::class.java)
    }
}
