package com.telvoto.ccmtv.yx.activity.gift_card

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.ccmtv.yx.activity.cashier.nextStarted
import com.telvoto.ccmtv.yx.activity.cashier.openRoute
import com.telvoto.ccmtv.yx.activity.cashier.waitFor
import com.telvoto.ccmtv.yx.activity.cashier.waitForToast
import com.telvoto.ccmtv.yx.activity.exchange_code.ExChangeCodeActivity
import com.telvoto.ccmtv.yx.activity.exchange_code.ExchangeRecordActivity
import com.telvoto.ccmtv.yx.activity.feedback.MyYjfkActivity
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestActivity
import com.telvoto.ccmtv.yx.activity.integration.NewInvitationFriend
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.MyCreditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * J031 feedback, J032 customer service, J036 gift cards, J037 exchange codes, J038 invitations, J039 VIP,
 * J040 payment (answers unpaid), J041 course package order, J053 exam-prep hall, J054 credits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyJobsTest {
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
    fun feedbackIsSentOnlyWithText() {
        val form = openRoute("/feedback/MyYjfkActivity", MyYjfkActivity::class.java)
        form.findViewById<TextView>(R.id.btn_submit).performClick()
        waitForToast("请输入反馈内容")
        form.findViewById<EditText>(R.id.et_content).setText("视频无法播放")
        form.findViewById<TextView>(R.id.btn_submit).performClick()
        waitForToast("提交成功，感谢您的反馈")
    }

    @Test
    fun theExamPrepHallShowsTheUserAndOpensCustomerService() {
        val hall = openRoute("/app/HelpTestActivity", HelpTestActivity::class.java)
        waitFor { hall.findViewById<TextView>(R.id.tv_examer_name).text.toString() == "张医生" }
        hall.findViewById<RelativeLayout>(R.id.rl_contact_us).performClick()
        assertEquals(MyContact_us::class.java.name, nextStarted(hall).component!!.className)
    }

    @Test
    fun myGiftCardsList() {
        val cards = Robolectric.buildActivity(Gift_CardActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        val mine = cards.sendFragment!!
        waitFor { mine.adapter!!.data.size == 2 }
        assertEquals("VIP月卡", mine.adapter!!.data[0].title)
        assertEquals("可赠送", mine.titleList!![1].name)
    }

    @Test
    fun anExchangeCodeIsNeededAndTheHistoryShows() {
        val code = openRoute("/app/ExChangeCodeActivity", ExChangeCodeActivity::class.java)
        code.findViewById<AppCompatTextView>(R.id.exchange_code).performClick()
        waitForToast("请输入兑换码")
        code.findViewById<AppCompatEditText>(R.id.edit_code).setText("ABCD1234")
        code.findViewById<AppCompatTextView>(R.id.exchange_code).performClick()
        waitForToast("兑换成功")

        val history = Robolectric.buildActivity(ExchangeRecordActivity::class.java).setup().get()
        waitFor { history.exchangeRecordAdapter.data.size == 2 }
        assertEquals("ABCD1234", history.exchangeRecordAdapter.data[0].code)
    }

    @Test
    fun theInvitationPosterShowsTheMessage() {
        val invite = openRoute("/app/NewInvitationFriend", NewInvitationFriend::class.java)
        waitFor { invite.findViewById<TextView>(R.id.msg_content).text.toString() == "邀请您一起学习" }
        assertEquals("张医生", invite.findViewById<TextView>(R.id.msg_author).text.toString())
    }

    @Test
    fun theVipPlansShow() {
        val vip = openRoute("/app/MyOpenMemberActivity", MyOpenMemberActivity::class.java)
        waitFor { vip.vipTypeAdapter.data.size == 2 }
        assertEquals("月卡", vip.vipTypeAdapter.data[0].monetn)
    }

    @Test
    fun theCashierShowsTheOrderAndNothingIsPaidOnOpening() {
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, Intent()
                .putExtra("payfor", "VideoFive").putExtra("aid", "9").putExtra("subject", "心电图精讲").putExtra("money", "9.9"))
                .setup().get()
        assertEquals("￥9.9", pay.findViewById<TextView>(R.id.tv_vip_money).text.toString())
        assertEquals("心电图精讲", pay.findViewById<TextView>(R.id.vip_name).text.toString())
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }

    @Test
    fun aCoursePackageOrderShowsWhatIsBought() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/StudyCourseBuyActivity")
                .withString("question_name", "内科学题库").withString("price", "68").withString("buyid", "7").navigation(app)
        val buy = Robolectric.buildActivity(StudyCourseBuyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("内科学题库", buy.findViewById<TextView>(R.id.detail_title).text.toString())
        assertEquals("68", buy.findViewById<TextView>(R.id.detail_price).text.toString())
    }

    @Test
    fun myCreditsTotalShows() {
        val credits = Robolectric.buildActivity(MyCreditActivity::class.java).setup().get()
        waitFor { credits.findViewById<TextView>(R.id.tv_total).text.toString() == "2" }
    }
}
