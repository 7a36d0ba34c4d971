package com.demo.community.activityv2

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.demo.common.base.Application
import com.demo.community.R
import com.demo.community.dialog.CommentV2Dialog
import com.demo.community.chooseInGallery
import com.demo.community.photoInGallery
import com.demo.community.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A post's page shows its author from dynamicDetail; a like, a comment and a delete go through and show the replies. */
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
    fun showsThePostAndTakesALikeACommentAndADelete() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FollowDetailsV2Activity::class.java).putExtra("id", "9001")
        val activity = Robolectric.buildActivity(FollowDetailsV2Activity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.follow_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("张医生", name.text.toString())

        val like = activity.findViewById<TextView>(R.id.follow_details_lick)
        like.performClick()
        waitFor { like.text.toString() == "4" }

        activity.getCommonList()
        waitFor { activity.followDetailsAdapter.data.size == 1 }
        activity.dialogbinding.cdComment.performClick()
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CommentV2Dialog
        sheet.binding.commentEdit.setText("学习了")
        sheet.binding.commentSend.performClick()
        waitFor { activity.followDetailsAdapter.data.size == 2 }
        assertEquals("学习了", activity.followDetailsAdapter.data[0].content)

        activity.findViewById<View>(R.id.top_follow_points).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.column_delete).performClick()
        waitFor { activity.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    /** A comment's picture: a comment of a picture alone, chosen in the picture selector, goes up (aliossfileupload)
     *  and is sent as a picture comment (flag 2, its address); the new comment shows the picture. */
    @Test
    fun aPictureAloneMakesAComment() {
        photoInGallery()
        val intent = Intent(RuntimeEnvironment.getApplication(), FollowDetailsV2Activity::class.java).putExtra("id", "9001")
        val activity = Robolectric.buildActivity(FollowDetailsV2Activity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.follow_name).text.isNotEmpty() }
        activity.getCommonList()
        waitFor { activity.followDetailsAdapter.data.size == 1 }
        activity.dialogbinding.cdComment.performClick()
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CommentV2Dialog
        chooseInGallery(activity, sheet.binding.commentAlbum)
        waitFor { sheet.binding.commentFrameImg.drawable != null }
        sheet.binding.commentSend.performClick()
        waitFor { activity.followDetailsAdapter.data.size == 2 }
        val comment = activity.followDetailsAdapter.data[0]
        assertEquals("2", comment.flag)
        assertTrue(comment.extra!!.endsWith("/files/ward_round.png"))
    }
}
