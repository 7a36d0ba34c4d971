package com.telvoto.ccmtv.yx.activity.upload

import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Real-name verification shows the submitted identity and its review state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealnameAuthenticationNewActivityTest {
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
    fun aSubmittedIdentityShowsAsUnderReview() {
        val screen = Robolectric.buildActivity(RealnameAuthenticationNewActivity::class.java).setup().get()
        val page = screen.binding
        waitUntil { page.tvRealStatue.text.toString() == "待审核" }
        assertEquals("张医生", page.etAuthorName.text.toString())
        assertEquals("110101199001011234", page.etAuthorIdcard.text.toString())
    }
}
