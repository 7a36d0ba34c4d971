/*
 * Binds one CaseDiagnoseModel.Data row for DiagnoseDialog, showing the item's name coloured and
 * marked according to its check flag.
 */
package com.telvoto.mission.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.mission.R
import com.telvoto.mission.model.CaseDiagnoseModel

class DiagnoseListAdapter(private val ctx:Context, layoutResId: Int) :
        BaseQuickAdapter<CaseDiagnoseModel.Data, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CaseDiagnoseModel.Data) {
        helper.getView<TextView>(R.id.check_name).text = item.name
        // Only check == 1 counts as ticked, giving blue text and a visible tick; any other value
        // gives black text and hides the tick with GONE. Both branches set both views, so a
        // recycled row never keeps an old state.
        if (item.check == 1){
            helper.getView<TextView>(R.id.check_name).setTextColor(ContextCompat.getColor(ctx, R.color.blue_193DE9))
            helper.getView<ImageView>(R.id.check_choice).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.check_name).setTextColor(ContextCompat.getColor(ctx, R.color.case_black))
            helper.getView<ImageView>(R.id.check_choice).visibility = View.GONE
        }
    }
}
