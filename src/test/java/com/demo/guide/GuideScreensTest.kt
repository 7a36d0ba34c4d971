package com.demo.guide

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.demo.guide.activity.GuideArticleDetailsActivity
import com.demo.guide.activity.GuideDownLoadActivity
import com.demo.guide.adapter.GuideDownLoadAdapter
import com.demo.guide.activity.GuideMyActivity
import com.demo.guide.dialog.GuideCommentDialog
import com.demo.guide.activity.GuideUploadActivity
import com.demo.guide.activity2.GuideAuthorSearchActivity
import com.demo.guide.activity2.GuideCollectAndDownActivity
import com.demo.guide.activity2.GuideMettingActivity
import com.demo.guide.activity2.GuideMettingDetailActivity
import com.demo.guide.activity2.GuideSearchArticlActivity
import com.demo.guide.model.GuideCollectAndDownResponse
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** The guideline screens show what the server stand-in holds and send the user's choices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideScreensTest {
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
    fun aGuidelineOpensWithItsCommentsAndCanBeCollected() {
        val activity = Robolectric.buildActivity(GuideArticleDetailsActivity::class.java, Intent().putExtra("id", 301)).setup().get()
        waitFor { activity.binding.guideArticleTitle.text.toString() == "中国高血压防治指南（2024年修订版）" }
        waitFor { activity.binding.guideArticleTotalComment.text.toString() == "全部评论（1）" }
        assertEquals("收藏", activity.binding.tvGuideDetailCollect.text.toString())

        activity.binding.tvGuideDetailCollect.performClick()
        waitFor { activity.binding.tvGuideDetailCollect.text.toString() == "已收藏" }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        // the comment sheet opens, and a sent comment (postCommentV3) clears it
        activity.binding.tvGuideDetailComment.performClick()
        val sheet = GuideArticleDetailsActivity::class.java.getDeclaredField("commentDialog")
            .apply { isAccessible = true }.get(activity) as GuideCommentDialog
        waitFor { sheet.isShowing && sheet.imageAdapter.data.size == 2 }
        sheet.binding.commentEdit.setText("很好的指南")
        sheet.binding.commentSend.performClick()
        waitFor { sheet.binding.commentEdit.text.isEmpty() }
    }

    /** The bottom bar's 收藏 counts on the collect label and leaves the like count as it was. */
    @Test
    fun collectingAGuidelineLeavesItsLikeCount() {
        val activity = Robolectric.buildActivity(GuideArticleDetailsActivity::class.java, Intent().putExtra("id", 301)).setup().get()
        waitFor { activity.binding.guideArticleLike.text.toString() == "36" }
        activity.binding.tvGuideDetailCollect.performClick()
        waitFor { activity.binding.tvGuideDetailCollect.text.toString() == "已收藏" }
        assertEquals("36", activity.binding.guideArticleLike.text.toString())
        assertEquals("13", activity.binding.guideArticleCollect.text.toString())
    }

    /** A keyword search shows its results and draws the keyword as a history tag; the author teams list by letter. */
    @Test
    fun searchesByKeywordAndListsTheAuthorTeams() {
        val search = Robolectric.buildActivity(GuideSearchArticlActivity::class.java).setup().get()
        search.binding.guideTitle.guideEtWord.setText("高血压")
        search.binding.guideTitle.guideTvSearch.performClick()
        waitFor { search.binding.rvGuidesearchResult.adapter!!.itemCount == 1 }
        waitFor { search.findViewById<TextView>(R.id.tv_item_text)?.text?.toString() == "高血压" }

        val activity = Robolectric.buildActivity(GuideAuthorSearchActivity::class.java).setup().get()
        waitFor { activity.preparedAuthorAdapter.data.size == 2 }
        assertEquals(listOf("Z", "Z"), activity.preparedAuthorAdapter.data.map { it.index })
        activity.window.decorView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        assertEquals(2, activity.binding.rvDepart.childCount)
    }

    @Test
    fun meetingsListByDepartmentAndYear() {
        val activity = Robolectric.buildActivity(GuideMettingActivity::class.java).setup().get()
        waitFor { activity.mainadapter.data.size == 1 }
        assertEquals("2024中国高血压指南发布会", activity.mainadapter.data[0].title)
        waitFor { activity.adapterdepart.data.size == 3 }
        assertEquals(listOf("全部", "心内科", "内分泌科"), activity.adapterdepart.data.map { it.ksName })
        assertEquals(listOf("时间", "2024", "2023"), activity.adapter.data.map { it.year })
    }

    @Test
    fun aMeetingsDetailListsItsItems() {
        val activity = Robolectric.buildActivity(GuideMettingDetailActivity::class.java).setup().get()
        waitFor { activity.mainadapter.data.size == 1 }
        assertEquals("2024中国高血压指南发布会", activity.mainadapter.data[0].title)
    }

    @Test
    fun collectedAndDownloadedGuidelinesShow() {
        val activity = Robolectric.buildActivity(GuideCollectAndDownActivity::class.java).setup().get()
        waitFor { activity.adapterv3.data.size == 1 }
        val item = activity.adapterv3.data[0]
        assertEquals(1, item.itemType)
        assertEquals("2型糖尿病基层诊疗指南", (item.guideTools as GuideCollectAndDownResponse.Data.Data_2.CollectDownItem).title)
    }

    /** The downloads list shows a guideline saved where the article screen downloads it. */
    @Test
    fun aDownloadedGuidelineIsListed() {
        val app = RuntimeEnvironment.getApplication()
        File(app.getExternalFilesDir(null), "appCache/guide").apply { mkdirs() }.resolve("guide301.txt").writeText("指南")
        val activity = Robolectric.buildActivity(GuideDownLoadActivity::class.java).setup().get()
        val adapter = GuideDownLoadActivity::class.java.getDeclaredField("guideDownLoadAdapter")
            .apply { isAccessible = true }.get(activity) as GuideDownLoadAdapter
        assertEquals(listOf("guide301.txt"), adapter.data.map { it.fileName })
    }

    /** The type comes from the server's list, and the form is refused until a file is chosen. */
    @Test
    fun anUploadTakesItsTypeFromTheListAndNeedsAFile() {
        val activity = Robolectric.buildActivity(GuideUploadActivity::class.java).setup().get()
        waitFor { activity.listtype.size == 3 }
        activity.binding!!.guideUploadTvtype.performClick()
        waitFor { runCatching { activity.madapter.data.size }.getOrNull() == 3 } // the popup fills madapter as it shows
        val listener = BaseQuickAdapter::class.java.getDeclaredField("mOnItemClickListener").apply { isAccessible = true }
            .get(activity.madapter) as com.chad.library.adapter.base.listener.OnItemClickListener
        listener.onItemClick(activity.madapter, View(activity), 1)
        assertEquals("美国", activity.binding!!.guideUploadTvtype.text.toString())
        assertEquals(2, activity.type)

        activity.upload_doc_oss()
        waitForToast("请选择上传文档")
    }

    /** A second tap on 原创 keeps the type of the sub-choice that stays checked. */
    @Test
    fun anOriginalGuidelineKeepsItsSubTypeWhenTappedAgain() {
        val activity = Robolectric.buildActivity(GuideUploadActivity::class.java).setup().get()
        activity.binding!!.guideUploadLinearOriginal.performClick()
        activity.binding!!.guideUploadRadioGroup2.performClick()
        assertEquals(2, activity.type)
        activity.binding!!.guideUploadLinearOriginal.performClick()
        assertEquals(2, activity.type)
    }

    /** 我的指南 lists the user's uploads under the server's type tabs; 编辑 opens the upload form filled with it. */
    @Test
    fun myGuidelinesListTheUploadsAndOneOpensForEditing() {
        val activity = Robolectric.buildActivity(GuideMyActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.guide_my_vp)
        waitFor { pager.adapter != null }
        val list = { activity.findViewById<RecyclerView>(R.id.guide_my_rv) }
        waitFor {
            activity.window.decorView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
            list() != null && list()!!.childCount > 0 && list()!!.findViewById<TextView>(R.id.guide_my_title) != null
        }
        assertEquals("我上传的指南", list()!!.findViewById<TextView>(R.id.guide_my_title).text.toString())

        list()!!.findViewById<View>(R.id.guide_my_edit).performClick()
        val edit = Robolectric.buildActivity(GuideUploadActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { edit.binding!!.guideUploadEtTitle.text.toString() == "我上传的指南" }
        assertEquals("心内科", edit.binding!!.linearDepartmentTv.text.toString())
    }
}
