package com.demo.guide

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.demo.guide.activity.GuideArticleDetailsActivity
import com.demo.guide.activity.GuideUploadActivity
import com.demo.guide.activity2.GuideAuthorSearchActivity
import com.demo.guide.activity2.GuideCollectAndDownActivity
import com.demo.guide.activity2.GuideMettingActivity
import com.demo.guide.model.GuideCollectAndDownResponse
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** J085–J089: the guideline screens show what the server stand-in holds and send the user's choices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideJobsTest {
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

    /** J085 */
    @Test
    fun aGuidelineOpensWithItsCommentsAndCanBeCollected() {
        val activity = Robolectric.buildActivity(GuideArticleDetailsActivity::class.java, Intent().putExtra("id", 301)).setup().get()
        waitFor { activity.binding.guideArticleTitle.text.toString() == "中国高血压防治指南（2024年修订版）" }
        waitFor { activity.binding.guideArticleTotalComment.text.toString() == "全部评论（1）" }
        assertEquals("收藏", activity.binding.tvGuideDetailCollect.text.toString())

        activity.binding.tvGuideDetailCollect.performClick()
        waitFor { activity.binding.tvGuideDetailCollect.text.toString() == "已收藏" }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    /** J086 */
    @Test
    fun theAuthorSearchListsTheTeamsByLetter() {
        val activity = Robolectric.buildActivity(GuideAuthorSearchActivity::class.java).setup().get()
        waitFor { activity.preparedAuthorAdapter.data.size == 2 }
        assertEquals(listOf("Z", "Z"), activity.preparedAuthorAdapter.data.map { it.index })
    }

    /** J087 */
    @Test
    fun meetingsListByDepartmentAndYear() {
        val activity = Robolectric.buildActivity(GuideMettingActivity::class.java).setup().get()
        waitFor { activity.mainadapter.data.size == 1 }
        assertEquals("2024中国高血压指南发布会", activity.mainadapter.data[0].title)
        waitFor { activity.adapterdepart.data.size == 3 }
        assertEquals(listOf("全部", "心内科", "内分泌科"), activity.adapterdepart.data.map { it.ksName })
        assertEquals(listOf("时间", "2024", "2023"), activity.adapter.data.map { it.year })
    }

    /** J088 */
    @Test
    fun collectedAndDownloadedGuidelinesShow() {
        val activity = Robolectric.buildActivity(GuideCollectAndDownActivity::class.java).setup().get()
        waitFor { activity.adapterv3.data.size == 1 }
        val item = activity.adapterv3.data[0]
        assertEquals(1, item.itemType)
        assertEquals("2型糖尿病基层诊疗指南", (item.guideTools as GuideCollectAndDownResponse.Data.Data_2.CollectDownItem).title)
    }

    /** J089: the type comes from the server's list, and the form is refused until a file is chosen. */
    @Test
    fun anUploadTakesItsTypeFromTheListAndNeedsAFile() {
        val activity = Robolectric.buildActivity(GuideUploadActivity::class.java).setup().get()
        waitFor { activity.listtype.size == 3 }
        activity.binding!!.guideUploadTvtype.performClick()
        waitFor { activity.madapter.data.size == 3 }
        val listener = BaseQuickAdapter::class.java.getDeclaredField("mOnItemClickListener").apply { isAccessible = true }
            .get(activity.madapter) as com.chad.library.adapter.base.listener.OnItemClickListener
        listener.onItemClick(activity.madapter, View(activity), 1)
        assertEquals("美国", activity.binding!!.guideUploadTvtype.text.toString())
        assertEquals(2, activity.type)

        activity.upload_doc_oss()
        waitForToast("请选择上传文档")
    }
}
