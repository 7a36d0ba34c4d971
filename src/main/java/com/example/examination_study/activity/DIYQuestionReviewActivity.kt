/*
 * Shows review statistics for a custom question set. init places the title bar below the status
 * bar and wires the clicks and the list adapter. initData then calls getdata, which posts a
 * request keyed by sid and fills the totals and the per-row list from the parsed response.
 * paper_id is set only by that response, so the answer-sheet button sends "0" until the request
 * succeeds. An empty list or a request error shows the no-data layout and hides that button.
 */
package com.example.examination_study.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.demo.common.view.CircleProgressView
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityDiyQuestionReviewBinding
import com.example.examination_study.model.DiySetReviewResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.yuyh.library.imgsel.utils.StatusBarCompat
import org.json.JSONObject

class DIYQuestionReviewActivity :BaseBindActivity<ActivityDiyQuestionReviewBinding>(),
    View.OnClickListener ,OnItemClickListener{
    /**
     * Set by the generated injector from the intent's int extra "sid". It stays 0 when the extra
     * is absent and is sent as "sid" in getdata.
     */
    @JvmField
    var sid = 0

    /**
     * Replaced with the server's paper id in onSuccess, then forwarded as "pagerid" when the
     * answer-sheet button is tapped.
     */
    var paper_id:String="0"
    override fun init() {
        // Both the back image and the title get a top margin of status bar height plus the root's
        // top padding. For example, a 24px status bar and 0 padding give a 24px margin.
        val statusBarHeight1 = StatusBarCompat.getStatusBarHeight(this)
        val titleBackImg_layoutParams = binding.titleBackImg.layoutParams as RelativeLayout.LayoutParams
        titleBackImg_layoutParams.topMargin = statusBarHeight1 + binding.root.paddingTop
        binding.titleBackImg.layoutParams = titleBackImg_layoutParams
        binding.titleBackImg.setOnClickListener(this)
        val titleTv_layoutParams = binding.titleTv.layoutParams as RelativeLayout.LayoutParams
        titleTv_layoutParams.topMargin = statusBarHeight1 + binding.root.paddingTop
        binding.titleTv.layoutParams = titleTv_layoutParams
        binding.titleTv.text = "自定义组题回顾"
        binding.titleBackImg.setOnClickListener(this)
        binding.rvDiyreview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvDiyreview.adapter=diyReviewAdapter
        // The property initializer has already built diyReviewAdapter, so this replaces the
        // listener set in its apply block with the activity's own onItemClick.
        diyReviewAdapter.setOnItemClickListener(this)
        binding.btnCheckAnswersheet.setOnClickListener(this)

    }


    override fun initBindData() {



    }

    override fun onClick(v: View) {
        when (v) {
            binding.titleBackImg ->{
                finish()
            }
            binding.btnCheckAnswersheet ->{

                // Opens the answer sheet for the loaded paper with fixed flags ANS_MODEL 1,
                // mode_type 0 and analysis 1.
                ARouter.getInstance()
                    .build("/study/DiyAnswerSheetActivity")
                    .withInt("ANS_MODEL", 1)
                    .withString("pagerid",paper_id)
                    .withInt("mode_type", 0)
                    .withInt("analysis", 1)
                    .navigation()

            }
        }
    }

    override  fun initData() {
        super.initData()
        getdata()
    }

    fun getdata(){
        val url=Urls.CCMTVAPP_ExamApi
        val jo = JSONObject()
        jo.put("act", "getCustomStatistics")
        jo.put("uid", Utils.getUid())
        jo.put("sid", sid)

        // The JSON body carries act "getCustomStatistics", the current uid and sid, posted to the
        // exam API.
        OkGoUtils.post(url, jo.toString(), object :
            CommonStringLoadingCallback() {

            override fun onSuccess(result: String?) {
                try {

                    // Any exception while parsing or reading the nested data, such as a null
                    // result or a missing field, is caught below, logged, and shown as the
                    // no-data state.
                    val pr = JSON.parseObject(
                        result,
                        DiySetReviewResponse::class.java
                    )
                    paper_id=pr.data.data.paperId
                    // The non-empty branch only hides the no-data layout; the button keeps
                    // whatever visibility it already had.
                    if(pr.data.data.listStatistics.isEmpty() ){
                        binding.layoutNodata.visibility = View.VISIBLE
                        binding.btnCheckAnswersheet.visibility = View.GONE
                    }else{
                        binding.layoutNodata.visibility = View.GONE
                    }

                    diyReviewAdapter.setList(pr.data.data.listStatistics)

                    // The overall rightRate string is shown as received, and the total, right,
                    // error and not counts are converted to text.
                    binding.tvRsTitle.text=pr.data.data.totalStatistics.rightRate
                    binding.tvRs1.text=pr.data.data.totalStatistics.total.toString()
                    binding.tvRs2.text=pr.data.data.totalStatistics.right.toString()
                    binding.tvRs3.text=pr.data.data.totalStatistics.error.toString()
                    binding.tvRs4.text=pr.data.data.totalStatistics.not.toString()

                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                    binding.layoutNodata.visibility = View.VISIBLE
                    binding.btnCheckAnswersheet.visibility = View.GONE
                }

            }

            // The base handler runs first, then the screen falls back to the same empty state as
            // an empty list.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                binding.layoutNodata.visibility = View.VISIBLE
                binding.btnCheckAnswersheet.visibility = View.GONE
            }


        })
    }
    /**
     * 自定义组题回顾 ITEMadpter
     */
    val diyReviewAdapter : BaseQuickAdapter<DiySetReviewResponse.Data.Data_2.Statistics, BaseViewHolder> =  object :
        BaseQuickAdapter<DiySetReviewResponse.Data.Data_2.Statistics, BaseViewHolder>(R.layout.item_diy_review
    ) {
        // Binds one Statistics row: name, "当前共N题" from total, the three counts, the rate text and
        // the circular progress.
        override fun convert (holder: BaseViewHolder , item :
        DiySetReviewResponse.Data.Data_2.Statistics) {
            holder.setText(R.id.appCompatTextView18,item.name)
            holder.setText(R.id.appCompatTextView16,"当前共" + item.total + "题")
            holder.setText(R.id.tv_data1,item.right.toString())
            holder.setText(R.id.tv_data2,item.error.toString())
            holder.setText(R.id.tv_data3,item.not.toString())
            holder.setText(R.id.tv_answer_rate,item.rightRate)

            // rightRate ends with a percent sign, strip it before parsing
            var cp_answer_pr=holder.getView<CircleProgressView>(R.id.cp_answer_pr)
            // For "75%" this yields "75", so the progress is set to 75.0 with animation. rightRate
            // must be non-empty with a number before its last character, or substring or toFloat
            // throws inside convert.
            val substring = item.rightRate.substring(0, item.rightRate.length - 1)
            cp_answer_pr.setProgress(substring.toFloat(),true)

        }
    }.apply { setOnItemClickListener(OnItemClickListener { adapter, view, position ->

        notifyDataSetChanged()

    })
    }




    override fun isStatusBar(): Boolean {
        return false

    }

    /**
     * This is the row listener installed in init, and it has no body, so tapping a row changes
     * nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
