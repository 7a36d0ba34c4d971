package com.demo.popular.activity.article

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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

/** An article shows its title, author and hospital from the server's data. */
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

    /** A posted comment is confirmed by the server and the comment list loads again. */
    @Test
    fun aPostedCommentReloadsTheComments() {
        val intent = Intent().putExtra("aid", "301")
        val activity = Robolectric.buildActivity(LLClientArticleActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.article_title).text.toString() == "糖尿病的饮食原则" }
        activity.findViewById<View>(R.id.dialog_comment_edit).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_content) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText("写得很好")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btm_commit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "评论成功" }
        assertEquals(1, shadowOf(activity).resultCode)
    }
}
