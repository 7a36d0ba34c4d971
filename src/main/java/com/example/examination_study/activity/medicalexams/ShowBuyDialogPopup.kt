/*
 * Shows a centered purchase dialog that offers one or two priced choices from the given price data
 * and passes the user's pick back to the hosting activity. Every way out of the dialog first turns
 * the activity's view pager back one page from current_index without animation, then dismisses.
 * Only the two buy buttons then ask the activity for order details, using that entry's vipflg and
 * price plus a fixed code, "40" or "41". Entry 0 of data.data always feeds the single choice and
 * entry 1 the bundle choice.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.example.examination_study.R
import com.example.examination_study.model.CategaryPriceBean
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ShowBuyDialogPopup(private val data: CategaryPriceBean.Data,private val activity: ExamsStudyFormalActivity, context: Context?, themeResId: Int) : BaseCenterPopupView(context, themeResId) {
    /**
     * Caps the dialog at 90% of the app width. For example, a 1080-px wide app gives 972.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.90f).toInt()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val close = findViewById<AppCompatImageView>(R.id.iv_diy_close)
        close.setOnClickListener {
            activity.binding.examinationViewpager.setCurrentItem(activity.current_index-1,false)
            dismiss()
        }
        // With two or more entries, both choices are filled and entries after index 1 are ignored.
        // tv_price3 takes entry 1's original price and tv_price4 takes entry 0's. With exactly one
        // entry, the bundle button is hidden. With none, the layout keeps its own texts.
        if(data.data.size>1){
            findViewById<AppCompatTextView>(R.id.tv_price1).text = "¥"+data.data[0].price
            findViewById<AppCompatTextView>(R.id.tv_price2).text = "¥"+data.data[1].price
            findViewById<AppCompatTextView>(R.id.tv_price3).text = "¥"+data.data[1].originalPrice
            findViewById<AppCompatTextView>(R.id.tv_price4).text = "¥"+data.data[0].originalPrice
            findViewById<AppCompatTextView>(R.id.tv_dankehint).text = data.data[0].content
            findViewById<AppCompatTextView>(R.id.tv_allkehint).text = data.data[1].content
        }else if(data.data.size==1){
            findViewById<ConstraintLayout>(R.id.btn_diy_all).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_price1).text = "¥"+data.data[0].price
            findViewById<AppCompatTextView>(R.id.tv_price4).text = "¥"+data.data[0].originalPrice
            findViewById<AppCompatTextView>(R.id.tv_dankehint).text = data.data[0].content
        }
        val click_single = findViewById<ConstraintLayout>(R.id.btn_diy_single)
        click_single.setOnClickListener {
            activity.binding.examinationViewpager.setCurrentItem(activity.current_index-1,false)
            dismiss()
            activity.getExamOrderdetails(activity.pagerid, data.data[0].vipflg,"40",data.data[0].price,"");
        }
        val click_all = findViewById<ConstraintLayout>(R.id.btn_diy_all)
        // Reads data.data[1], so this handler relies on the bundle button being hidden when only
        // one entry exists.
        click_all.setOnClickListener {
            activity.binding.examinationViewpager.setCurrentItem(activity.current_index-1,false)
            dismiss()
            activity.getExamOrderdetails(activity.pagerid, data.data[1].vipflg,"41",data.data[1].price,"");
        }
    }

}
