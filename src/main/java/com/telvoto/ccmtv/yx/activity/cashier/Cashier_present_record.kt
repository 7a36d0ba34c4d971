package com.telvoto.ccmtv.yx.activity.cashier

import com.telvoto.baselibrary.model.Cashier_present_record_model
import com.telvoto.ccmtv.yx.R

/**
 *  提现记录
 */
class Cashier_present_record : CashierRecordList<Cashier_present_record_model>("提现记录", "cashierDrawRecord",
        Cashier_present_record_model::class.java, { helper, item ->
    helper.setText(R.id.text1, item.bank + " " + item.cardnum)
    helper.setText(R.id.text2, item.drawmoney)
    helper.setText(R.id.text3, item.flgstr)
    helper.setText(R.id.text4, item.drawtime)
})
