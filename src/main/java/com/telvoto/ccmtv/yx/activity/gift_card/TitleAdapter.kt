/*
 * Binds each Gift_Title into a row that shows "name:count", styled by its isSelect flag. Selected
 * rows get the select background and white text; other rows get the normal background and dark
 * grey text.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.ccmtv.yx.R

class TitleAdapter(layoutResId: Int) : BaseQuickAdapter<Gift_Title, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Gift_Title) {
        // For example, the name "Sent" with a count of 5 shows as "Sent:5".
        helper.setText(R.id.nav_name, "${item.name}:${item.count}");
        // Both branches set the background and the text color because rows are recycled. A reused
        // row would otherwise keep the previous item's styling.
        if(item.isSelect){
            helper.setBackgroundResource(R.id.ll_title,R.drawable.title_bg_select);
            helper.setTextColor(R.id.nav_name, Color.parseColor("#FFFFFF"));
        }else{
            helper.setBackgroundResource(R.id.ll_title,R.drawable.title_bg_normal);
            helper.setTextColor(R.id.nav_name, Color.parseColor("#333333"));
        }
    }
}
