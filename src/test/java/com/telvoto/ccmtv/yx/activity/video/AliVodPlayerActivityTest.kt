package com.telvoto.ccmtv.yx.activity.video

import android.Manifest
import android.content.ComponentName
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.demo.common.base.Application
import com.demo.common.service.video.DownLoadVideoService
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okserver.OkDownload
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.rowAt
import com.telvoto.ccmtv.yx.activity.waitFor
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The player shows the asked video (getVideoInfo by aid); a like counts up, a comment is sent, a chapter seeks, a download is queued. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AliVodPlayerActivityTest {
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

    private fun open(aid: String): AliVodPlayerActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/activity/ccmtv_video").withString(AliVodPlayerActivity.AID_KEY, aid).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AliVodPlayerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AliVodPlayerActivity::class.java, intent).setup().get()
    }

    /** The popup that show() put up once the main thread ran its posted showing. */
    private fun popup(): BasePopupView? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { it.window!!.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) }
        .lastOrNull { it is BasePopupView } as BasePopupView?

    @Test
    fun aLikeCountsUpAndACommentIsSent() {
        val activity = open("3001")
        waitFor { activity.findViewById<TextView>(R.id.tv_video_title).text.toString() == "急性心肌梗死的早期识别" }
        assertEquals("cancelCollection", activity.findViewById<android.view.View>(R.id.video_icon_collection_layout).tag)

        activity.findViewById<android.view.View>(R.id.iv_star).performClick()
        waitFor { activity.findViewById<TextView>(R.id.tv_star_num).text.toString() == "57" }

        activity.findViewById<android.view.View>(R.id.fb_video_comment).performClick()
        waitFor { popup() != null }
        val popup = popup()!!
        assertEquals("写留言...", popup.findViewById<EditText>(R.id.video_menu_comment_edittext).hint.toString())
        popup.findViewById<EditText>(R.id.video_menu_comment_edittext).setText("讲得很好")
        popup.findViewById<android.view.View>(R.id.video_editext_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "评论成功" && popup.isDismiss }
    }

    @Test
    fun aChapterSeeksAndADownloadIsQueued() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val service = Robolectric.buildService(DownLoadVideoService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownLoadVideoService::class.java), service.onBind(null))
        val activity = open("501")
        val chapters = activity.findViewById<RecyclerView>(R.id.tv_chapter_list)
        waitFor { chapters.adapter!!.itemCount == 3 }
        chapters.rowAt(1).performClick()
        assertEquals(20_000L, activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentPosition)

        com.telvoto.cloudlibrary.activity.record_book.allowFastClick() // the download waits for Utils.fastClick
        activity.findViewById<android.view.View>(R.id.img_download).performClick()
        waitFor { popup()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        popup()!!.findViewById<RecyclerView>(R.id.recycler_view).rowAt(0).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "视频已添加到下载列表" }
        waitFor { OkDownload.getInstance().hasTask(StubServer.start() + "files/video.mp4") }
    }
}
