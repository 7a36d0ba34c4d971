package com.telvoto.ccmtv.yx.activity.cashier

import com.telvoto.ccmtv.yx.activity.rowAt
import android.widget.EditText
import android.widget.TextView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.ccmtv.yx.activity.integral_mall.ExchangeGoodsDetailActivityNew
import com.telvoto.ccmtv.yx.activity.integral_mall.ExchangeGoodsSelectAddrActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.model.AddressInfo
import com.telvoto.baselibrary.model.IntegralRecordModel
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralOrderDetailsActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralRecordActivity
import com.telvoto.ccmtv.yx.activity.integral_mall.PurchaseDetailsActivity
import com.telvoto.ccmtv.yx.activity.integration.NewIntegralHomeActivity
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Wallet and recharge, points account, points mall. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletAndPointsTest {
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
    fun theWalletShowsTheBalanceAndARechargeNeedsAnAmountBeforeTheCashier() {
        val wallet = openRoute("/app/WalletHomeActivity", WalletHomeActivity::class.java)
        waitFor { wallet.findViewById<TextView>(R.id.tv_my_yue).text.toString() == "128.50" }
        assertEquals("累计收入300.00元", wallet.findViewById<TextView>(R.id.tv_yue_num).text.toString())

        wallet.findViewById<TextView>(R.id.tv_chongzhi).performClick()
        val rechargeIntent = nextStarted(wallet)
        assertEquals(Cashier_recharge::class.java.name, rechargeIntent.component!!.className)
        val recharge = Robolectric.buildActivity(Cashier_recharge::class.java, rechargeIntent).setup().get()
        recharge.findViewById<TextView>(R.id.btn_recharge).performClick()
        waitForToast("请输入充值金额")
        recharge.findViewById<EditText>(R.id.et_money).setText("50")
        recharge.findViewById<TextView>(R.id.btn_recharge).performClick()
        val pay = nextStarted(recharge)
        assertEquals(PaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("recharge", pay.getStringExtra("payfor"))
        assertEquals("50.0", pay.getStringExtra("money"))
    }

    @Test
    fun theConsumptionRecordsList() {
        val records = Robolectric.buildActivity(Cashier_records_of_consumption::class.java).setup().get()
        waitFor { records.adapter.data.size == 2 }
        assertEquals("开通VIP会员", records.adapter.data[0].dealrecord)
    }

    @Test
    fun thePointsAccountShowsPointsAndTasks() {
        val home = openRoute("/app/NewIntegralHomeActivity", NewIntegralHomeActivity::class.java)
        waitFor { home.findViewById<TextView>(R.id.tv_integral_num).text.toString() == "520" }
        assertEquals("礼品卡", home.findViewById<TextView>(R.id.tv_li_card).text.toString())
        assertEquals("每日任务", home.findViewById<TextView>(R.id.day_task).text.toString())
        val tasks = home.findViewById<RecyclerView>(R.id.rl_task_type)
        assertEquals("每日签到", tasks.rowAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
        home.findViewById<TextView>(R.id.tv_maker).performClick()
        waitFor { tasks.adapter!!.itemCount == 1 && tasks.rowAt(0).findViewById<TextView>(R.id.tv_content).text.toString() == "上传视频" }

        val signIn = Robolectric.buildActivity(Sign_inActivity::class.java).setup().get()
        waitFor { signIn.findViewById<TextView>(R.id.signindays).text.toString() == "已连续签到3天" }
        assertEquals(4, signIn.findViewById<RecyclerView>(R.id.f_recycler).adapter!!.itemCount)
    }

    @Test
    fun thePointsMallShowsTheUsersPoints() {
        val mall = openRoute("/app/IntegralMallActivity", IntegralMallActivity::class.java)
        waitFor { mall.findViewById<TextView>(R.id.tv_total_integral).text.toString() == "520" }

        val goods = Robolectric.buildActivity(PurchaseDetailsActivity::class.java, Intent().putExtra("ID_KEY", "603")).setup().get()
        waitFor { goods.findViewById<TextView>(R.id.tv_goods_name).text.toString() == "保温杯" }
        goods.findViewById<TextView>(R.id.tv_exchange).performClick()
        waitFor { org.robolectric.Shadows.shadowOf(goods).peekNextStartedActivity() != null }
        val order = nextStarted(goods)
        assertEquals(ExchangeGoodsDetailActivityNew::class.java.name, order.component!!.className)
        val exchange = Robolectric.buildActivity(ExchangeGoodsDetailActivityNew::class.java, order).setup().get()
        waitFor { exchange.findViewById<TextView>(R.id.tv_address).text.toString() == "北京市 北京市 海淀区学院路1号" }
        exchange.findViewById<TextView>(R.id.tv_confirm_exchange).performClick()
        waitForToast("兑换成功")
        assertEquals(IntegralRecordActivity::class.java.name, nextStarted(exchange).component!!.className)

        val addresses = Robolectric.buildActivity(ExchangeGoodsSelectAddrActivity::class.java).setup().get()
        waitFor { addresses.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 1 }
    }

    /** An order's check-logistics sheet shows the order's shipping details. */
    @Test
    fun theLogisticsSheetShowsTheOrdersShipping() {
        val order = Robolectric.buildActivity(IntegralOrderDetailsActivity::class.java,
            Intent().putExtra("ORDER_ID_KEY", "P20241218001").putExtra("GOOD_TYPE", "1")).setup().get()
        waitFor { order.findViewById<TextView>(R.id.item_tv_goods).text.toString() == "保温杯" }
        order.findViewById<TextView>(R.id.tv_check_logistics).performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(com.telvoto.ccmtv.yx.findByText(sheet, "商品：保温杯\n状态：待发货\n收货人：张医生 13800000001\n收货地址：学院路1号"))
    }

    /** Changing an order's address: the address picked is sent for that order (updatepointaddress). */
    @Test
    fun aPickedAddressIsSentForTheOrder() {
        val start = Intent().putExtra("type", 2).putExtra("ORDER_DETAIL_MODEL", IntegralRecordModel(order_num = "P20241218001"))
        val change = Robolectric.buildActivity(ExchangeGoodsDetailActivityNew::class.java, start).setup()
        waitFor { change.get().findViewById<TextView>(R.id.et_receiver).text.toString() == "张医生" }
        change.newIntent(Intent().putExtra("addressModel", AddressInfo(id = "31", receiver = "李医生")))
        change.get().findViewById<TextView>(R.id.tv_confirm_update_addr).performClick()
        val sent = org.robolectric.shadows.ShadowLog.getLogsForTag("接口数据上行").map { org.json.JSONObject(it.msg) }.last { it.getString("act") == "updatepointaddress" }
        assertEquals("P20241218001" to "31", sent.getString("order_num") to sent.getString("addr_id"))
    }
}
