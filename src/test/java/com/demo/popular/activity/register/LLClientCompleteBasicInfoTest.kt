package com.demo.popular.activity.register

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.waitFor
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** "mine" → edit basic info shows the user's saved profile and saves it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientCompleteBasicInfoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("20001")
        Utils.saveLLFaceIcon("avatar.png") // the mine tab saves the user's avatar before its edit icon opens this screen
    }

    @Test
    fun editShowsTheProfileAndSavesIt() {
        // as MineFragment's edit icon opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), LLClientCompleteBasicInfo::class.java)
            .putExtra("type", 2).putExtra("uid", "20001")
        val activity = Robolectric.buildActivity(LLClientCompleteBasicInfo::class.java, intent).setup().get()
        waitFor { activity.findViewById<EditText>(R.id.et_name).text.toString() == "张三" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_all).visibility)
        assertEquals("男", activity.findViewById<TextView>(R.id.tv_gender).text.toString())
        activity.findViewById<View>(R.id.btn_save).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
    }
}
