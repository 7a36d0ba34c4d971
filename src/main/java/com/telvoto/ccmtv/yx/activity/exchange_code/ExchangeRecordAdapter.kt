/*
 * Binds one exchange record to item_exchange_record: the num field, the code with a label prefix,
 * the conversion time and a type label.
 */
package com.telvoto.ccmtv.yx.activity.exchange_code

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.ccmtv.yx.R

class ExchangeRecordAdapter :
    BaseQuickAdapter<ExchangeRecordResponse.Data.Data1, BaseViewHolder>(
        R.layout.item_exchange_record
    ) {
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordResponse.Data.Data1) {
        holder.setText(R.id.item_ex_code_name, item.num)
        holder.setText(R.id.item_ex_code, String.format("兑换码号：%s", item.code))
        holder.setText(R.id.item_ex_code_date, item.converttime)
        // Type "1" is labelled 兑换码; any other value, including null, shows 二维码.
        holder.setText(R.id.item_ex_code_type, if (item.type == "1") "兑换码" else "二维码")

    }
}
