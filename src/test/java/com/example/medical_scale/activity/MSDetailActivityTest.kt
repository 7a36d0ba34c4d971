package com.example.medical_scale.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.Application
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

/** A scale opens from its route, can be collected and commented, and the user's comments and their replies show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MSDetailActivityTest {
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
    fun theRouteOpensTheScaleWhichCanBeUncollected() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/medicalscale/MSDetailActivity").withString("id", "501").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MSDetailActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MSDetailActivity::class.java, intent).setup().get()
        waitFor { activity.binding.msArticleTitle.text.toString() == "CHA2DS2-VASc评分" }
        assertEquals("科室：心内科", activity.binding.tvMsTitle2.text.toString())
        assertEquals("已收藏", activity.binding.tvBom1.text.toString())
        assertEquals("我的评论(3)", activity.binding.tvCommentNums.text.toString())

        activity.binding.llBom1.performClick()
        waitForToast("已取消收藏")
    }

    @Test
    fun aCommentIsSentOnlyWithText() {
        val activity = Robolectric.buildActivity(MSDetailActivity::class.java, Intent().putExtra("id", "501")).setup().get()
        waitFor { activity.binding.msArticleTitle.text.isNotEmpty() }
        activity.binding.cdComment.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.example.medical_scale.R.id.btn_diy_submit).performClick()
        waitForToast("说点什么吧")
        dialog.findViewById<android.widget.EditText>(com.example.medical_scale.R.id.ed_hint).setText("很实用")
        dialog.findViewById<View>(com.example.medical_scale.R.id.btn_diy_submit).performClick()
        waitForToast("评论成功")
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun myCommentsAndTheirRepliesShow() {
        val list = Robolectric.buildActivity(MSMyCommentListActivity::class.java, Intent().putExtra("id", "501")).setup().get()
        waitFor { list.adapter.data.size == 2 }
        assertEquals("评分简单好用，临床常用。", list.adapter.data[0].content)
        assertEquals(View.GONE, list.binding.layoutNodata.visibility)

        val detail = Robolectric.buildActivity(MSMyCommentDetailActivity::class.java, Intent().putExtra("id", list.adapter.data[0].id)).setup().get()
        waitFor { detail.adapter.data.size == 1 }
        assertEquals("以下为该评论的全部回复，共1条", detail.binding.tvComnums.text.toString())
        assertEquals("王医生", detail.adapter.data[0].username)
        assertEquals("评分简单好用，临床常用。", detail.binding.tvContent.text.toString())
    }
}
