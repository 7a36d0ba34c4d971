package com.telvoto.ccmtv.yx.activity.cashier

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity

/**
 * 钱包充值：输入金额，到收银台（PaymentActivity，payfor = "recharge"）支付；支付成功后收银台关闭本页。
 */
class Cashier_recharge : BaseActivity() {

    companion object {
        lateinit var finish: Cashier_recharge
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_cashier_recharge
    }

    override fun initWidget() {
        super.initWidget()
        finish = this
        titleBar.setTitle("充值")
        findViewById<TextView>(R.id.tv_balance).text = "当前余额：" + intent.getStringExtra("balance").orEmpty() + "元"
        findViewById<TextView>(R.id.btn_recharge).setOnClickListener {
            val money = findViewById<EditText>(R.id.et_money).text.toString().trim().toFloatOrNull()
            if (money == null || money <= 0f) {
                UIToast.showMessage("请输入充值金额")
                return@setOnClickListener
            }
            startActivity(Intent(this, PaymentActivity::class.java)
                    .putExtra("payfor", "recharge")
                    .putExtra("subject", "钱包充值")
                    .putExtra("money", money.toString())
                    .putExtra("vipflg_str", ""))
        }
    }
}
