/*
 * Draws one row for each answer option of a question. When isAnswer is not 1, the rows are plain
 * centred labels with no bar, icon or count. When it is 1, each row shows a bar sized by the
 * option's percent, its answer count, and one of four styles chosen from is_correct and
 * is_myanswer. Each branch sets the views that the other branch changes, because holders are
 * reused.
 */
package com.demo.community.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.community.R
import com.demo.community.databinding.ItemQuestionInfoViewBinding
import com.demo.community.model.response.Follow_model.Data.ResultData.QuestionInfo.ProInfo
import com.telvoto.baselibrary.utils.DisplayUtil

class QuestionInfoAdapter(var isAnswer: Int?) :
    BaseViewBindingAdapter<ProInfo, ItemQuestionInfoViewBinding>() {
    override fun convert(holder: VBViewHolder<ItemQuestionInfoViewBinding>, item: ProInfo) {
        val vb = holder.vb as ItemQuestionInfoViewBinding
        vb.itemInfoText.text = item.title
        // A null isAnswer counts as not answered.
        if (isAnswer == null || isAnswer != 1) {
            val layoutParams = vb.itemInfoText.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.marginStart = 0
            // Resource 0 clears any icon and bar background left over from an answered-state bind.
            vb.itemInfoImg.setImageResource(0)
            vb.itemInfoView.setBackgroundResource(0)
            vb.itemInfoCount.visibility = View.GONE
            vb.root.setBackgroundResource(R.drawable.shap_while_4)
        } else {
            // The bar width is percent times the screen width minus 80dp, so a percent of 1 fills
            // it. For example, with 1080px of screen, 240px for 80dp and a percent of 0.25, the
            // bar is (1080 - 240) * 0.25 = 210px.
            val screenWidth = DisplayUtil.getScreenWidthPx(context) - DisplayUtil.dip2px(context, 80f)
            val layoutParams = vb.itemInfoView.layoutParams
            layoutParams.width = (screenWidth * item.percent!!.toDouble()).toInt()
            // Builds a new params object from the old one instead of changing it in place, then
            // centres the text vertically with a 15dp start margin.
            val infoText = RelativeLayout.LayoutParams(vb.itemInfoText.layoutParams)
            infoText.addRule(RelativeLayout.CENTER_VERTICAL)
            infoText.marginStart = DisplayUtil.dip2px(context, 15f)
            vb.itemInfoText.layoutParams = infoText
            vb.itemInfoCount.visibility = View.VISIBLE
            vb.itemInfoCount.text = item.answernumer.toString()
            if (item.is_correct == 1) {     // 是否正确答案
                // For the correct option, a matching is_myanswer gets the blue style with the
                // success icon, and otherwise the option gets the green style with no icon. The
                // count stays blue in both cases.
                if (item.is_correct == item.is_myanswer) {
                    vb.itemInfoView.setBackgroundResource(R.drawable.shap_f6f9fe_4)
                    vb.itemInfoImg.setImageResource(R.drawable.question_success)
                    vb.itemInfoText.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    vb.itemInfoCount.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    vb.root.setBackgroundResource(R.drawable.shap_while_4_stork_85c0fa)
                } else {
                    vb.itemInfoView.setBackgroundResource(R.drawable.shap_e6f4f0_4)
                    vb.itemInfoImg.setImageResource(0)
                    vb.itemInfoText.setTextColor(ContextCompat.getColor(context, R.color._009764))
                    vb.itemInfoCount.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    vb.root.setBackgroundResource(R.drawable.shap_while_4_stork_009764)
                }
            } else {
                if (item.is_correct != item.is_myanswer) {  // 是否是我的答案
                    // For an option that is not correct, an is_myanswer that differs from
                    // is_correct gets the red style with the error icon.
                    vb.itemInfoView.setBackgroundResource(R.drawable.shap_e80115_4)
                    vb.itemInfoImg.setImageResource(R.drawable.question_error)
                    vb.itemInfoText.setTextColor(ContextCompat.getColor(context, R.color._E80115))
                    vb.itemInfoCount.setTextColor(ContextCompat.getColor(context, R.color._E80115))
                    vb.root.setBackgroundResource(R.drawable.shap_while_4_stork_e80115)
                } else {
                    // Otherwise the option gets the grey neutral style with no icon.
                    vb.itemInfoImg.setImageResource(0)
                    vb.itemInfoView.setBackgroundResource(R.drawable.shap_efefef_4)
                    vb.itemInfoText.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_666))
                    vb.itemInfoCount.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_666))
                    vb.root.setBackgroundResource(R.drawable.shap_while_4_stork_dcdcdc)
                }
            }
        }
    }

}
