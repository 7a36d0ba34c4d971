package com.telvoto.ccmtv.yx.activity.gift_card

import com.telvoto.ccmtv.yx.activity.rowAt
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
import com.telvoto.ccmtv.yx.activity.cashier.allowTap
import com.telvoto.ccmtv.yx.activity.cashier.nextStarted
import com.telvoto.ccmtv.yx.activity.cashier.openRoute
import com.telvoto.ccmtv.yx.activity.cashier.waitFor
import com.telvoto.ccmtv.yx.activity.cashier.waitForToast
import com.telvoto.ccmtv.yx.activity.exchange_code.ExChangeCodeActivity
import com.telvoto.ccmtv.yx.activity.exchange_code.ExchangeRecordActivity
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_Main
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_details
import com.telvoto.ccmtv.yx.activity.feedback.MyYjfkActivity
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestActivity
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestBuyActivity
import com.telvoto.ccmtv.yx.activity.integration.NewInvitationFriend
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.CompleteInfoMsgActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.MyCreditActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.baselibrary.network.pay.PayWalletPwd
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
 * Feedback, customer service, gift cards, exchange codes, invitations, VIP,
 * payment (answers unpaid), course package order, exam-prep hall, credits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyScreensTest {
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
        allowTap()
    }

    @Test
    fun feedbackAnswersOpenAndFeedbackIsSentOnlyWithText() {
        val faq = Robolectric.buildActivity(Feedback_Main::class.java).setup().get()
        waitFor { faq.adapter.data.size == 2 }
        faq.findViewById<RecyclerView>(R.id.listView).rowAt(1).performClick()
        val answer = Robolectric.buildActivity(Feedback_details::class.java, nextStarted(faq)).setup().get()
        waitFor { answer.findViewById<TextView>(R.id.title_text).text.toString() == "忘记密码" }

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
        hall.findViewById<TextView>(R.id.tv_to_open).performClick()
        val buy = Robolectric.buildActivity(HelpTestBuyActivity::class.java, nextStarted(hall)).setup().get()
        waitFor { buy.findViewById<TextView>(R.id.tv_pay).text.toString() == "立即支付68元" }
    }

    @Test
    fun myGiftCardsList() {
        val cards = Robolectric.buildActivity(Gift_CardActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        val mine = cards.sendFragment!!
        waitFor { mine.adapter!!.data.size == 2 }
        assertEquals("VIP月卡", mine.adapter!!.data[0].title)
        assertEquals("可赠送", mine.titleList!![1].name)

        mine.requireView().findViewById<RecyclerView>(R.id.recyclerview).rowAt(0).findViewById<TextView>(R.id.item_use_send).performClick()
        val share = mine.popView as My_Gift_Card_Fragment.BottomPopup
        waitFor { share.tv_title?.text?.toString() == "VIP月卡" } // the popup is built once its show() has run
        share.btn_save!!.performClick()
        waitFor { !share.isShow }

        val detail = Robolectric.buildActivity(GiftBuyDetailActivity::class.java, Intent().putExtra("ID_KEY", "301")).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_money).text.toString() == "30" }
    }

    @Test
    fun aUsableCardBoundInARowThatShowedACourseIsUsedNotStudied() {
        val cards = Robolectric.buildActivity(Gift_CardActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        val mine = cards.sendFragment!!
        waitFor { mine.adapter!!.data.size == 2 }
        val (usable, learning) = mine.adapter!!.data.toList()
        val list = mine.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        mine.adapter!!.setList(listOf(learning))
        list.rowAt(0) // the row shows 去学习
        mine.adapter!!.setList(listOf(usable)) // the same row view now shows the usable card
        list.rowAt(0).findViewById<TextView>(R.id.item_use_button).performClick()
        waitFor { mine.popView is GiftCardOneButtonPopup } // the card was used: its VIP dialog
        assertNull(shadowOf(cards).nextStartedActivity) // no course page
    }

    @Test
    fun aGiftCardIsBoughtOnlyOnceItsDetailIsIn() {
        // only created: its detail request has not gone out yet
        val detail = Robolectric.buildActivity(GiftBuyDetailActivity::class.java, Intent().putExtra("ID_KEY", "302")).create().get()
        detail.findViewById<android.view.View>(R.id.btn_buy).performClick()
        assertNull(shadowOf(detail).nextStartedActivity)
        waitFor { detail.findViewById<TextView>(R.id.tv_money).text.toString() == "99" }
        detail.findViewById<android.view.View>(R.id.btn_buy).performClick()
        assertEquals(GiftBuyActivity::class.java.name, nextStarted(detail).component!!.className)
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
    fun theInvitationLinkIsCopiedOnlyOnceItIsIn() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/NewInvitationFriend").navigation(app)
        // only created: its request has not gone out yet
        val invite = Robolectric.buildActivity(NewInvitationFriend::class.java, shadowOf(app).nextStartedActivity).create().get()
        val shares = invite.findViewById<RecyclerView>(R.id.rl_share_list)
        shares.scrollToPosition(2) // each entry is as wide as the row
        shares.rowAt(2).performClick() // 复制链接
        assertNotEquals("复制成功", ShadowToast.getTextOfLatestToast())
        waitFor { invite.findViewById<TextView>(R.id.msg_content).text.toString() == "邀请您一起学习" }
        shares.rowAt(2).performClick()
        waitForToast("复制成功")
    }

    @Test
    fun theVipPlansShow() {
        val vip = openRoute("/app/MyOpenMemberActivity", MyOpenMemberActivity::class.java)
        waitFor { vip.vipTypeAdapter.data.size == 2 }
        assertEquals("月卡", vip.vipTypeAdapter.data[0].monetn)
        vip.findViewById<android.view.View>(R.id.alipay_check).performClick()
        vip.findViewById<TextView>(R.id.tv_pay_now).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.bt_confirm).performClick()
        waitForToast("支付失败")
    }

    @Test
    fun aPaymentBoxTappedOffLeavesNoWayToPay() {
        val vip = openRoute("/app/MyOpenMemberActivity", MyOpenMemberActivity::class.java)
        waitFor { vip.vipTypeAdapter.data.size == 2 }
        vip.findViewById<android.view.View>(R.id.alipay_check).performClick()
        vip.findViewById<android.view.View>(R.id.cb_ali).performClick()
        vip.findViewById<TextView>(R.id.tv_pay_now).performClick()
        waitForToast("请选择支付方式")
    }

    @Test
    fun theCashierShowsTheOrderAndNothingIsPaidOnOpening() {
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, Intent()
                .putExtra("payfor", "VideoFive").putExtra("aid", "9").putExtra("subject", "心电图精讲").putExtra("money", "9.9"))
                .setup().get()
        assertEquals("￥9.9", pay.findViewById<TextView>(R.id.tv_vip_money).text.toString())
        assertEquals("心电图精讲", pay.findViewById<TextView>(R.id.vip_name).text.toString())
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)

        PaymentActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        pay.findViewById<android.view.View>(R.id.iv_pay_change).performClick()
        pay.findViewById<android.view.View>(R.id.btn_topay).performClick()
        waitFor { PayWalletPwd.baseCenterPopupView?.isShow == true }
        val keypad = PayWalletPwd.baseCenterPopupView!!
        repeat(6) { keypad.findViewById<android.view.View>(R.id.btn_pwd_1).performClick() }
        waitFor { keypad.findViewById<TextView>(R.id.tv_false_tip).text.toString() == "钱包支付未完成，订单未支付" }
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
        buy.findViewById<android.view.View>(R.id.pay_zhi_check).performClick()
        buy.findViewById<TextView>(R.id.tv_buy_now).performClick()
        allowTap()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.bt_confirm).performClick()
        waitForToast("支付失败")
    }

    @Test
    fun aClosedCoursePackageOrderHearsNoLaterPurchase() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        for (order in listOf(Robolectric.buildActivity(StudyCourseBuyActivity::class.java, Intent().putExtra("fromPresentFriend", true)),
                Robolectric.buildActivity(GiftBuyActivity::class.java, Intent().putExtra("fromPresentFriend", true).putExtra("giftCardModel", Gift_CardModel())))) {
            order.setup().pause().stop().destroy()
            shadowOf(app).clearNextStartedActivities()
            app.sendBroadcast(Intent("gift_card_buy_success").setPackage(app.packageName).putExtra("id", "7").putExtra("salt", "s"))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertNull(shadowOf(app).nextStartedActivity) // no gift card screen from the closed order
        }
    }

    @Test
    fun myCreditsShowAndTheCreditFormIsSent() {
        val credits = Robolectric.buildActivity(MyCreditActivity::class.java).setup().get()
        waitFor { credits.findViewById<TextView>(R.id.tv_total).text.toString() == "2" }
        val toComplete = credits.supportFragmentManager.fragments.first { it is com.telvoto.ccmtv.yx.activity.ywgcredit.MyCredit1stFragment }
        waitFor { toComplete.requireView().findViewById<RecyclerView>(R.id.rv_fg_credit).rowAt(0).findViewById<TextView>(R.id.tv_mc_btn) != null } // not the empty view
        toComplete.requireView().findViewById<RecyclerView>(R.id.rv_fg_credit).rowAt(0).findViewById<TextView>(R.id.tv_mc_btn).performClick()
        val form = Robolectric.buildActivity(CompleteInfoMsgActivity::class.java, nextStarted(credits)).setup().get()
        waitFor { form.findViewById<RecyclerView>(R.id.rv_complete).adapter!!.itemCount == 5 }
        form.findViewById<TextView>(R.id.tv_cm_submit).performClick()
        waitForToast("提交成功，请等待审核")
    }

    @Test
    fun aClearedFieldOfTheCreditFormIsAskedForAgain() {
        val form = Robolectric.buildActivity(CompleteInfoMsgActivity::class.java, Intent().putExtra("ywg_detail_id", "12")).setup().get()
        val rows = form.findViewById<RecyclerView>(R.id.rv_complete)
        waitFor { rows.adapter!!.itemCount == 5 }
        rows.rowAt(0).findViewById<EditText>(R.id.item_cm_value).setText("") // 姓名 came filled in
        form.findViewById<TextView>(R.id.tv_cm_submit).performClick()
        waitForToast("请完善信息")
    }
}
