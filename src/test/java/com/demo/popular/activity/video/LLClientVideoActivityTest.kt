package com.demo.popular.activity.video

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.activity.video.fragment.VideoCommentFragment
import com.demo.popular.activity.video.fragment.VideoInfoFragment
import com.demo.popular.findByText
import com.demo.popular.waitFor
import com.lzy.okgo.OkGo
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A health video shows its info, expert and comments; a like counts up from the server's status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientVideoActivityTest {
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
    }

    @Test
    fun videoShowsInfoExpertAndCommentsAndCountsALike() {
        // as DepartmentFragment, LLClientMoreActivity and the search build it
        val intent = Intent(RuntimeEnvironment.getApplication(), LLClientVideoActivity::class.java).putExtra("aidKey", "201")
        val activity = Robolectric.buildActivity(LLClientVideoActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().firstOrNull()?.view != null }
        val info = activity.supportFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().first().requireView()
        fun text(id: Int) = info.findViewById<TextView>(id).text.toString()
        assertEquals("高血压患者如何测血压", text(R.id.tv_video_title))
        assertEquals("王医生", text(R.id.tv_expert_name))
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VideoCommentFragment>().firstOrNull()?.view
            ?.let { findByText(it, "张三") } != null }
        info.findViewById<View>(R.id.btn_commit_like).performClick()
        waitFor { text(R.id.tv_video_likes) == "13" }
    }

    /** A comment written in the editor is posted and shows first in the list. */
    @Test
    fun aPostedCommentShowsFirst() {
        val list = postACommentOnVideo201()
        waitFor { list.adapter!!.itemCount == 2 }
        waitFor { list.getChildAt(0)?.let { findByText(it, "很有帮助") } != null }
    }

    /** A double tap on the delete of one's own comment deletes that comment only. */
    @Test
    fun aDoubleTappedDeleteRemovesOnlyTheOwnComment() {
        val list = postACommentOnVideo201()
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.let { findByText(it, "很有帮助") } != null }
        val delete = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_delete)
        delete.performClick()
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle() // both requests go out
        waitFor { OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0 } // and both replies are in
        assertEquals(1, list.adapter!!.itemCount)
        waitFor { list.getChildAt(0)?.let { findByText(it, "张三") } != null }
    }

    /** Opens video 201 and posts 很有帮助 from the comment editor; returns the comment list. */
    private fun postACommentOnVideo201(): RecyclerView {
        val intent = Intent(RuntimeEnvironment.getApplication(), LLClientVideoActivity::class.java).putExtra("aidKey", "201")
        val activity = Robolectric.buildActivity(LLClientVideoActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VideoCommentFragment>().firstOrNull()?.view
            ?.let { findByText(it, "张三") } != null }
        val comments = activity.supportFragmentManager.fragments.filterIsInstance<VideoCommentFragment>().first().requireView()
        comments.findViewById<View>(R.id.dialog_comment_edit).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_content) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText("很有帮助")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btm_commit).performClick()
        return comments.findViewById(R.id.rv_comment)
    }
}
