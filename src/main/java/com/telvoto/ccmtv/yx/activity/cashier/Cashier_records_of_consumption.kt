package com.telvoto.ccmtv.yx.activity.cashier

import com.telvoto.baselibrary.model.Cashier_records_os_consumption_model
import com.telvoto.ccmtv.yx.R

/**
 *  消费记录（收支明细）
 */
class Cashier_records_of_consumption : CashierRecordList<Cashier_records_os_consumption_model>("消费记录", "cashierBill",
        Cashier_records_os_consumption_model::class.java, { helper, item ->
    helper.setText(R.id.text1, item.dealrecord)
    helper.setText(R.id.text2, item.mvmoney)
    helper.setText(R.id.text3, item.state)
    helper.setText(R.id.text4, item.currenttime)
})
