package com.demo.community.activityv2

import android.content.Intent
import android.widget.TextView
import com.demo.common.base.Application
import com.demo.community.R
import com.demo.community.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J091: a post's page shows its author and text from dynamicDetail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowDetailsV2ActivityTest {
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
    fun showsThePost() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FollowDetailsV2Activity::class.java).putExtra("id", "9001")
        val activity = Robolectric.buildActivity(FollowDetailsV2Activity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.follow_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("张医生", name.text.toString())
    }
}
