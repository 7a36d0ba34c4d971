package com.demo.community

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.aliyun.svideo.common.utils.FastClickUtil
import com.demo.common.base.Application
import com.demo.common.utils.AliUploadCallback
import com.demo.common.utils.AliUploadUtils
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.demo.community.activity.FollowDetailsActivity
import com.demo.community.activity.LabelActivity
import com.demo.community.activity.PostForwardActivity
import com.demo.community.activity.PersonalHomeActivity
import com.demo.community.dialog.PostActShareUI
import com.demo.community.activityv2.ComuUploadVideoActivity
import com.demo.community.activityv2.FollowVideoDetailActivity
import com.demo.community.activityv2.PostForwardV2Activity
import com.demo.community.activityv2.PostV2Activity
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.request.PostIssueRequestV2
import com.demo.community.model.request.PostResourceData
import com.demo.community.model.request.PostVIdeoCollectRequest
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.findByText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The community screens show what the server stand-in holds and send what the user writes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityScreensTest {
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
        // the send buttons take one tap each 500 ms, counted across tests
        FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun intent(cls: Class<*>, vararg extras: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { putExtra(it.first, it.second) } }

    /** A post's videos list, the first one heads the screen, and a like shows the server's new count. */
    @Test
    fun aPostsVideosShowAndCanBeLiked() {
        val activity = Robolectric.buildActivity(FollowVideoDetailActivity::class.java,
            intent(FollowVideoDetailActivity::class.java, "dongtai_id" to "9002")).setup().get()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("心电图入门（上）", title.text.toString())
        val likes = activity.findViewById<TextView>(R.id.tv_likes)
        likes.performClick()
        waitFor { likes.text.toString() == "6" }
    }

    /** Each video's row shows its plays, and the video chosen after a like heads the screen with its own likes. */
    @Test
    fun aChosenVideoHeadsTheScreenWithItsOwnPlaysAndLikes() {
        val activity = Robolectric.buildActivity(FollowVideoDetailActivity::class.java,
            intent(FollowVideoDetailActivity::class.java, "dongtai_id" to "9002")).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_follow_videolist)
        waitFor { rows.childCount == 2 }
        val plays = (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_vd_play).text.toString() }
        assertEquals(listOf("120", "80"), plays)
        val likes = activity.findViewById<TextView>(R.id.tv_likes)
        likes.performClick()
        waitFor { rows.getChildAt(0).findViewById<TextView>(R.id.tv_vd_like).text.toString() == "6" }
        rows.getChildAt(1).performClick()
        assertEquals("心电图入门（下）" to "0", activity.findViewById<TextView>(R.id.tv_title).text.toString() to likes.text.toString())
        assertEquals(Color.parseColor("#BBBBBB"), (likes.compoundDrawables[0] as GradientDrawable).color!!.defaultColor)
    }

    /** A post turned from a picture to a video collection, then to an article, asks each time and keeps
     *  neither the picture nor the collection. */
    @Test
    fun aPostTurnedToACollectionThenAnArticleDropsWhatItHeld() {
        photoInGallery()
        val activity = Robolectric.buildActivity(PostV2Activity::class.java).setup().get()
        chooseInGallery(activity, activity.findViewById<RecyclerView>(R.id.post_edit_rv).getChildAt(0).findViewById(R.id.post_img))
        waitFor { activity.postAdapter.data[0].ossPath.isNotEmpty() }
        activity.findViewById<CompoundButton>(R.id.sw_com_video).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.postAdapter.data.map { it.path } == listOf("") }
        activity.findViewById<View>(R.id.tv_comu_addvideo).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("alldata", arrayListOf(PostVIdeoCollectRequest())))
        assertEquals(1, activity.videoAdapter.data.size)
        val videoDialog = ShadowDialog.getLatestDialog()
        activity.findViewById<CompoundButton>(R.id.sw_com_articl).performClick()
        waitFor { ShadowDialog.getLatestDialog() !== videoDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.videoAdapter.data.isEmpty() }
    }

    /** An empty post is refused; a written one is sent (upDynamic) and the screen closes. */
    @Test
    fun aPostNeedsTextAndIsSent() {
        val activity = Robolectric.buildActivity(PostV2Activity::class.java).setup().get()
        val send = activity.findViewById<TextView>(R.id.title_tv_right)
        send.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入内容" }
        assertFalse(activity.isFinishing)
        Thread.sleep(1100) // the send button takes one tap a second
        activity.findViewById<EditText>(R.id.post_edit).setText("今天的查房心得")
        send.performClick()
        waitFor { activity.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
    }

    /** A picture of the phone's gallery, chosen in the picture selector, goes up (aliossfileupload) and the
     *  post carries it (upDynamic: type 2, the picture's address). */
    @Test
    fun aPictureFromTheGalleryIsPosted() {
        val photo = photoInGallery()
        val activity = Robolectric.buildActivity(PostV2Activity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.post_edit).setText("今天的查房心得")
        chooseInGallery(activity, activity.findViewById<RecyclerView>(R.id.post_edit_rv).getChildAt(0).findViewById(R.id.post_img))
        waitFor { activity.postAdapter.data[0].ossPath.isNotEmpty() }
        val uploaded = activity.postAdapter.data[0]
        assertEquals(photo.path, uploaded.path)
        activity.findViewById<TextView>(R.id.title_tv_right).performClick()
        waitFor { activity.isFinishing }
        val sent = PostV2Activity::class.java.getDeclaredField("postIssueRequest").apply { isAccessible = true }.get(activity) as PostIssueRequestV2
        assertEquals("2" to uploaded.ossPath, sent.type to sent.images)
    }

    /** A post that joins a topic activity (topic_act_id) gets its share poster from getcommunityBill. */
    @Test
    fun aTopicActivityPostOffersItsPoster() {
        val activity = Robolectric.buildActivity(PostV2Activity::class.java,
            intent(PostV2Activity::class.java, "topic_act_id" to "5")).setup().get()
        activity.findViewById<EditText>(R.id.post_edit).setText("今天的查房心得")
        activity.findViewById<TextView>(R.id.title_tv_right).performClick()
        waitFor { ShadowDialog.getLatestDialog() is PostActShareUI }
        val poster = ShadowDialog.getLatestDialog()
        assertEquals("张医生", poster.findViewById<TextView>(R.id.tv_share_name).text.toString())
        assertFalse(activity.isFinishing)
    }

    /** A video post: a cover template makes the row's cover from its title (getCoverResource, by the template's type). */
    @Test
    fun aTemplateCoverIsMadeForTheVideo() {
        val activity = Robolectric.buildActivity(ComuUploadVideoActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_comu_upvodeos)
        waitFor { rows.findViewById<RecyclerView>(R.id.rv_upload_cover)?.childCount == 2 }
        rows.findViewById<EditText>(R.id.et_video_title).setText("查房")
        rows.findViewById<RecyclerView>(R.id.rv_upload_cover).getChildAt(1).performClick()
        waitFor { activity.datalist[0].cover.endsWith("/files/banner.png") }
    }

    /** A video row whose upload is under way keeps its entry when a row above it is deleted, and the upload's end
     *  (the VOD service refuses it) reaches that entry. */
    @Test
    fun aRowAboveAnUploadingVideoIsDeleted() {
        val activity = Robolectric.buildActivity(ComuUploadVideoActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_comu_upvodeos)
        waitFor { rows.findViewById<View>(R.id.tv_comu_addvideo) != null }
        (rows.findViewById<View>(R.id.tv_comu_addvideo).parent as View).performClick()
        waitFor { rows.childCount == 3 }
        System.setProperty("device.picked", java.io.File.createTempFile("round", ".mp4").path)
        rows.getChildAt(1).findViewById<View>(R.id.ll_upload_select_video_hint).performClick()
        rows.getChildAt(0).findViewById<View>(R.id.tv_coum_del).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        waitFor { com.lzy.okgo.OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0 }
        assertEquals(1, activity.datalist.size)
    }

    /** A picture added to a grid that already shows eight goes in before the add tile (reported as inserted), and
     *  as the ninth it takes the tile's place. */
    @Test
    fun aNinthPictureTakesTheAddTilesPlace() {
        photoInGallery()
        val activity = Robolectric.buildActivity(PostV2Activity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.post_edit_rv)
        activity.postAdapter.setData(MutableList(8) { PostResourceData("/sdcard/p$it.png", type = 1) }.apply { add(PostResourceData("")) })
        waitFor { grid.childCount == 9 }
        val inserted = mutableListOf<Pair<Int, Int>>()
        activity.postAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        chooseInGallery(activity, grid.getChildAt(8).findViewById(R.id.post_img))
        waitFor { activity.postAdapter.itemCount == 9 && activity.postAdapter.data[8].ossPath.isNotEmpty() }
        assertEquals(listOf(8 to 1), inserted)
        waitFor { grid.childCount == 9 && grid.getChildAt(8).findViewById<View>(R.id.post_img_close).visibility == View.VISIBLE }
    }

    /** A picture closed in a full grid of nine brings the add tile back at the end, reported as inserted. */
    @Test
    fun aPictureClosedInAFullGridBringsTheAddTileBack() {
        val activity = Robolectric.buildActivity(PostV2Activity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.post_edit_rv)
        activity.postAdapter.setData(MutableList(9) { PostResourceData("/sdcard/p$it.png", type = 1) })
        waitFor { grid.childCount == 9 }
        val inserted = mutableListOf<Pair<Int, Int>>()
        activity.postAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        grid.getChildAt(3).findViewById<View>(R.id.post_img_close).performClick()
        waitFor { grid.childCount == 9 && grid.getChildAt(8).findViewById<View>(R.id.post_img_close).visibility == View.GONE }
        assertEquals(listOf(8 to 1), inserted)
    }

    /** A comment deleted through the community's requests names that comment (delComments, cid). */
    @Test
    fun aDeletedCommentIsNamed() {
        CommunityLogicv2().delComments("9001", "77", object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {}
        })
        val sent = ShadowLog.getLogsForTag("接口数据上行").map { JSONObject(it.msg) }.last { it.getString("act") == "delComments" }
        assertEquals("9001" to "77", sent.getString("dongtai_id") to sent.getString("cid"))
    }

    /** A forward with a comment is sent (saveTransferDynamic) and the screen closes. */
    @Test
    fun aForwardIsSent() {
        val activity = Robolectric.buildActivity(PostForwardV2Activity::class.java,
            intent(PostForwardV2Activity::class.java, "FromDetail" to "2", "ywg_detail_id" to "9001")).setup().get()
        activity.findViewById<EditText>(R.id.post_edit).setText("值得一看")
        activity.findViewById<TextView>(R.id.title_tv_right).performClick()
        waitFor { activity.isFinishing }
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast())
    }

    /** A post that is no forward itself is forwarded (transferEssay) with the forward type 0. */
    @Test
    fun aPlainPostIsForwardedWithTypeZero() {
        val detail = Robolectric.buildActivity(FollowDetailsActivity::class.java,
            intent(FollowDetailsActivity::class.java, "id" to "8001")).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.follow_name).text.toString() == "李医生" }
        detail.findViewById<View>(R.id.follow_details_share).performClick()
        val activity = Robolectric.buildActivity(PostForwardActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        activity.findViewById<EditText>(R.id.post_edit).setText("值得一看")
        activity.findViewById<TextView>(R.id.title_tv_right).performClick()
        waitFor { activity.isFinishing }
        val sent = ShadowLog.getLogsForTag("接口数据上行").map { JSONObject(it.msg) }.last { it.getString("act") == "transferEssay" }
        assertEquals("0", sent.getString("tranfertype"))
    }

    /** A top label deleted (delTag) takes the rows of its sub-labels with it. */
    @Test
    fun aDeletedLabelTakesItsSubLabelsAlong() {
        val activity = Robolectric.buildActivity(LabelActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.label_rv)
        waitFor { rows.childCount == 2 }
        rows.getChildAt(0).findViewById<View>(R.id.icon_label_delete).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rows.adapter!!.itemCount == 0 }
    }

    /** A member's home shows that member's profile, and without review rights the review tab goes. */
    @Test
    fun aMembersHomeShowsTheProfile() {
        val activity = Robolectric.buildActivity(PersonalHomeActivity::class.java,
            intent(PersonalHomeActivity::class.java, "auid" to "10002")).setup().get()
        val name = activity.findViewById<TextView>(R.id.person_home_name)
        waitFor { name.text.toString() == "李护士" }
        val pages = activity.findViewById<ViewPager>(R.id.person_home_pager)
        waitFor { pages.adapter!!.count == 3 }
    }

    /** The old community's post page shows the post's author (getCommunityDetail), draws its comment
     *  (getEssayCommentList), and a like, its undoing and a collect move the counts (doEssay, by flg). */
    @Test
    fun anOldPostShowsItsAuthorAndCommentAndIsLikedAndCollected() {
        val activity = Robolectric.buildActivity(FollowDetailsActivity::class.java,
            intent(FollowDetailsActivity::class.java, "id" to "8001")).setup().get()
        val name = activity.findViewById<TextView>(R.id.follow_name)
        waitFor { name.text.toString() == "李医生" }
        waitFor { findByText(activity.window.decorView, "建议结合CHA2DS2-VASc评分。") != null }
        val like = activity.findViewById<TextView>(R.id.follow_details_lick)
        val collect = activity.findViewById<TextView>(R.id.follow_details_collect)
        assertEquals("4" to "2", like.text.toString() to collect.text.toString())
        like.performClick()
        waitFor { like.text.toString() == "5" && ShadowToast.getTextOfLatestToast() == "点赞成功" }
        like.performClick()
        waitFor { like.text.toString() == "4" && ShadowToast.getTextOfLatestToast() == "取消点赞" }
        collect.performClick()
        waitFor { collect.text.toString() == "3" && ShadowToast.getTextOfLatestToast() == "收藏成功" }
    }

    /** A video post: the upload auth comes from getalivideoinfo, and an upload the VOD service refuses is reported failed. */
    @Test
    fun aRefusedVideoUploadIsReportedFailed() {
        val video = java.io.File.createTempFile("post", ".mp4")
        var failed: String? = null
        AliUploadUtils.getVideoInfo(RuntimeEnvironment.getApplication(), "查房", video.path, object : AliUploadCallback() {
            override fun onUploadSucceed(uploadFileInfo: UploadFileInfo?, aliuploadInfo: AliuploadInfo?) {}
            override fun onUploadFailed(uploadFileInfo: Any?, code: String?, message: String?) { failed = code }
            override fun onUploadProgress(uploadFileInfo: Any?, uploadedSize: Long, totalSize: Long) {}
            override fun onUploadStarted() {}
        })
        waitFor { failed == "ServiceUnavailable" }
    }
}
