package com.demo.popular.activity.article

import android.content.Intent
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
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J114: an article shows its title, author and hospital from the server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientArticleActivityTest {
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
    fun articleShowsItsTitleAuthorAndHospital() {
        val intent = Intent().putExtra("aid", "301")
        val activity = Robolectric.buildActivity(LLClientArticleActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        waitFor { text(R.id.article_title) == "糖尿病的饮食原则" }
        assertEquals("李医生", text(R.id.article_expert_name))
        assertEquals("副主任医师", text(R.id.article_expert_rank))
        assertEquals("示例人民医院 内分泌科", text(R.id.article_hos_name))
    }
}
