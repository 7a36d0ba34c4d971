/*
 * Shows a selectable list of question bank categories and opens the question screen for the chosen
 * one. initBindData posts a request with id "0" and fills ChoiceQuestionBankAdapter with the
 * returned list. Tapping a row records its index in the adapter's checkPosition and enables the
 * next button. The next button posts the same act with the chosen item's id, and ARouter passes
 * the first entry of that response to ChoiceQuestionActivity. The next button can only fire after
 * a row is tapped, because init disables it and only onItemClick enables it.
 */
package com.example.examination_study.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.utils.RvUtils
import com.example.examination_study.adapter.ChoiceQuestionBankAdapter
import com.example.examination_study.databinding.ActivityChoiceQuestionBankBinding
import com.example.examination_study.model.ChoiceQuestionBankResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.yuyh.library.imgsel.utils.StatusBarCompat
import org.json.JSONObject

class ChoiceQuestionBankActivity : BaseBindActivity<ActivityChoiceQuestionBankBinding>(),
    View.OnClickListener, OnItemClickListener {
    private lateinit var choiceQuestionBankAdapter: ChoiceQuestionBankAdapter
    /**
     * Paired with the manual top margin set in init, which keeps the back button below the status
     * bar.
     */
    override fun isStatusBar(): Boolean =
        false

    override fun init() {
        val statusBarHeight = StatusBarCompat.getStatusBarHeight(this)
        val params = binding.titleBackImg.layoutParams as ConstraintLayout.LayoutParams
        // The margin is the status bar height plus the root's top padding, e.g. a 24 px bar and 8
        // px of padding give a 32 px margin.
        params.topMargin = (statusBarHeight + binding.root.paddingTop).toInt()
        binding.titleBackImg.layoutParams = params
        choiceQuestionBankAdapter = ChoiceQuestionBankAdapter()
        binding.examinationRv.adapter = choiceQuestionBankAdapter
        RvUtils.closeDefaultAnimator(binding.examinationRv)
        choiceQuestionBankAdapter.setOnItemClickListener(this)
        binding.examinationNext.setOnClickListener(this)
        binding.examinationNext.isEnabled = false
    }

    override fun initBindData() {
        val jsonObject = JSONObject().apply {
            put("act", "getQuestionCategoryList")
            put("uid", Utils.getUid())
            put("id", "0")
        }
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    // A parse failure or a missing nested data field only logs an error, and the
                    // list keeps its previous contents.
                    try {
                        val choiceQuestionBankResponse = JSON.parseObject(
                            result,
                            ChoiceQuestionBankResponse::class.java
                        )
                        choiceQuestionBankAdapter.setList(
                            choiceQuestionBankResponse.data.data.all
                        )
                    } catch (e: Exception) {
                        LogUtil.e("数据异常", e.toString())
                    }
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both the old and the new checked rows are rebound. RecyclerView does this on its next
        // layout pass, after checkPosition below has been updated, so the adapter draws the new
        // selection.
        adapter.notifyItemChanged(choiceQuestionBankAdapter.checkPosition)
        adapter.notifyItemChanged(position)
        choiceQuestionBankAdapter.checkPosition = position
        binding.examinationNext.isEnabled = true
    }

    override fun onClick(v: View?) {
        if (v === binding.examinationNext) {
            // checkPosition was set in onItemClick, the only place that enables this button.
            val item = choiceQuestionBankAdapter.getItem(choiceQuestionBankAdapter.checkPosition)
            val jsonObject = JSONObject().apply {
                put("act", "getQuestionCategoryList")
                put("uid", Utils.getUid())
                // Same act as the first load, but keyed by the chosen item's id instead of "0", so
                // the response depends on the selection.
                put("id", item.id)
            }
            OkGoUtils.post(Urls.CCMTVAPP_ExamApi, jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String?) {
                        try {
                        val choiceQuestionBankResponse = JSON.parseObject(
                            result,
                            ChoiceQuestionBankResponse::class.java
                        )
                        // Only the first entry of the response is forwarded, both as the
                        // parcelable questionData and as its id string.
                        ARouter.getInstance().build("/study/ChoiceQuestionActivity")
                            .withParcelable(
                                "questionData",
                                choiceQuestionBankResponse.data.data.all!![0]
                            )
                            .withString("id", choiceQuestionBankResponse.data.data.all!![0].id)
                            .navigation(_mActivity)
                        } catch (e: Exception) {
                            LogUtil.e("数据异常", e.toString())
                        }
                    }
                })
        }
    }
}
