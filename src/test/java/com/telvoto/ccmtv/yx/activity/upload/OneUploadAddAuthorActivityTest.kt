package com.telvoto.ccmtv.yx.activity.upload

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The author-data screen opens from its route and shows the creator's saved data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneUploadAddAuthorActivityTest {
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
    fun theRouteOpensTheAuthorDataFromTheServer() {
        ARouter.getInstance().build("/app/editMessage").withString("type", "1").navigation(RuntimeEnvironment.getApplication())
        val intent = com.telvoto.ccmtv.yx.waitUntilStarted(OneUploadAddAuthorActivity::class.java)
        val screen = Robolectric.buildActivity(OneUploadAddAuthorActivity::class.java, intent).setup().get()
        val page = screen.bind_layout!!
        waitUntil { page.tvHospital.text.toString() == "协和医院" }
        assertEquals("作者资料", page.tvTitle.text.toString())
        assertEquals("张医生", page.etAuthorName.text.toString())
        assertEquals("心血管内科", page.tvKeshi.text.toString())
        assertEquals("13800000001", page.etPhoneNum.text.toString())
    }

    /** The saved phone needs no code; a number edited shorter asks for one again. */
    @Test
    fun aShortenedPhoneAsksForACode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OneUploadAddAuthorActivity::class.java).putExtra("type", "1")
        val page = Robolectric.buildActivity(OneUploadAddAuthorActivity::class.java, intent).setup().get().bind_layout!!
        waitUntil { page.etPhoneNum.text.toString() == "13800000001" }
        assertEquals(View.GONE, page.llGetCode.visibility)
        page.etPhoneNum.setText("1380000000")
        assertEquals(View.VISIBLE, page.llGetCode.visibility)
    }
}
