/*
 * Binds the user's own guide items, one row each, with title, type label, date, hit count and
 * failure reason. The type frame's background is chosen from type_int. The review state yz decides
 * the review button's text and style and whether the edit and review buttons are enabled. Edit,
 * review and delete are registered as child clicks, so a listener on the adapter can tell them
 * apart by id.
 */
package com.demo.guide.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideMyViewBinding
import com.demo.guide.model.GuideToolsListResponse

// 我的
class GuideMyAdapter() : BaseViewBindingAdapter<GuideToolsListResponse.Data.Data1.Publication.GuideItem, ItemGuideMyViewBinding>() {

    init {
        addChildClickViewIds(R.id.guide_my_edit)
        addChildClickViewIds(R.id.guide_my_review)
        addChildClickViewIds(R.id.guide_my_delete)
    }

    override
    fun convert(holder: VBViewHolder<ItemGuideMyViewBinding>, item: GuideToolsListResponse.Data.Data1.Publication.GuideItem) {
        holder.vb.run {
            guideMyTitle.text = item.title
            // Titles longer than two lines are cut and end with an ellipsis.
            guideMyTitle.setMaxLines(2)
            guideMyTitle.ellipsize = TextUtils.TruncateAt.END
            guideMyTvType.text = item.type
            guideMyDate.text = item.published_at
            // A null hit count hides the view counter.
            guideMyWatch.visibility = if (item.hits == null) View.GONE else View.VISIBLE
            guideMyWatch.text = java.lang.String.valueOf(item.hits)
            // Only a non-empty fail_reason shows the failure label.
            guideMyFailReason.visibility = if (item.fail_reason.isNullOrEmpty()) View.GONE else View.VISIBLE
            guideMyFailReason.text = java.lang.String.valueOf(item.fail_reason)
            // The nested checks pick one background for type_int values 1 to 6; for example, 3
            // fails the first two tests and takes shap_ffe7d6ff_4_30. Null or any other value sets
            // nothing, so a reused row keeps its earlier background.
            if (item.type_int == null || item.type_int != 1) {
                if (item.type_int == null || item.type_int != 2) {
                    if (item.type_int == null || item.type_int != 3) {
                        if (item.type_int == null || item.type_int != 4) {
                            if (item.type_int == null || item.type_int != 5) {
                                if (item.type_int != null && item.type_int == 6) {
                                    guideMyFrame.setBackgroundResource(R.drawable.shap_e7d6ff_4_30)
                                }
                            } else {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_fff8d794_4_30)
                            }
                        } else {
                            guideMyFrame.setBackgroundResource(R.drawable.shap_ff80d3b5_4_30)
                        }
                    } else {
                        guideMyFrame.setBackgroundResource(R.drawable.shap_ffe7d6ff_4_30)
                    }
                } else {
                    guideMyFrame.setBackgroundResource(R.drawable.shap_ff97c4ed_4_30)
                }
            } else {
                guideMyFrame.setBackgroundResource(R.drawable.shap_fffebaa5_4_30)
            }
            // yz is turned into a string before matching, so only "0", "1" and "2" change the
            // buttons; anything else, including null, leaves them as they were last bound.
            when (java.lang.String.valueOf(item.yz)) {
                "0" -> {
                    // Under review: both buttons are disabled, so neither responds to taps.
                    guideMyReview.text = "审核中"
                    guideMyReview.setTextColor(ContextCompat.getColor(context, R.color.white))
                    guideMyReview.setBackgroundResource(R.drawable.shap_e6a82d_4)
                    guideMyEdit.setBackgroundResource(R.drawable.shap_dcdcdc_stork_4)
                    guideMyEdit.setEnabled(false)
                    guideMyEdit.setTextColor(ContextCompat.getColor(context, R.color.exams_list_item_text_color3))
                    guideMyReview.setEnabled(false)
                }

                "1" -> {
                    // Approved: status 0 labels the button "下架", while null or any other status
                    // labels it "上架"; both buttons stay enabled.
                    guideMyReview.text = if (item.status == null || item.status != 0) "上架" else "下架"
                    guideMyReview.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    guideMyReview.setBackgroundResource(R.drawable.shap_3897f9_s_4)
                    guideMyEdit.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    guideMyEdit.setBackgroundResource(R.drawable.shap_3897f9_s_4)
                    guideMyEdit.setEnabled(true)
                    guideMyReview.setEnabled(true)
                }

                "2" -> {
                    // Review failed: editing stays possible, but the review button is disabled.
                    guideMyReview.text = "审核失败"
                    guideMyReview.setTextColor(ContextCompat.getColor(context, R.color.white))
                    guideMyReview.setBackgroundResource(R.drawable.shap_red_4)
                    guideMyEdit.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                    guideMyEdit.setBackgroundResource(R.drawable.shap_3897f9_s_4)
                    guideMyEdit.setEnabled(true)
                    guideMyReview.setEnabled(false)
                }
            }
        }
    }
}
