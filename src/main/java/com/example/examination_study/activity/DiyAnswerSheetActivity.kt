/*
 * Shows the result sheet for a custom question set: right, wrong and unanswered counts with a
 * progress ring, a row of status filters, and a five-column grid of numbered question cells. After
 * the intent fields are filled, initBindData calls getdata. getdata posts getQuestionList, fills
 * in the statistics, builds the filters once and then refreshes the grid. Picking a filter stores
 * its id in status_id and calls getdata again. Tapping a free cell opens the question screen at
 * that index, while a cell that needs VIP goes through getCategoryPrice, the purchase dialog and
 * getExamOrderdetails before routing to the purchase screen.
 */
package com.example.examination_study.activity

import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityDiyanswerSheetBinding
import com.example.examination_study.model.CategaryPriceBean
import com.example.examination_study.model.CourseBuyInfoResponse
import com.example.examination_study.model.DiyAnsSheetRean
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.model.Response
import com.yuyh.library.imgsel.utils.StatusBarCompat
import org.json.JSONObject

class DiyAnswerSheetActivity : BaseBindActivity<ActivityDiyanswerSheetBinding>() ,View.OnClickListener{
    /**
     * Status filter sent as status_id in getQuestionList; it starts from the intent and is
     * overwritten with the id of whichever filter radio gets checked.
     */
    @JvmField
    var status_id = 0

    /**
     * Sent with each list request and forwarded unchanged to the question screen.
     */
    @JvmField
    var type_id = 0

    /**
     * Sent as analysis in getQuestionList only.
     */
    @JvmField
    var analysis = 0

    @JvmField
    var ANS_MODEL = 0

    /**
     * Sent with the list request; the question screen gets isCanBeiti 1 when this is 0 and 2
     * otherwise.
     */
    @JvmField
    var mode_type = 0

    /**
     * Paper id: sent as id to getQuestionList, as sid to getCategoryPrice and as cid to
     * getExamOrderdetails; the dialog buttons assert it is non-null.
     */
    @JvmField
    var pagerid: String?=null


    override fun isStatusBar(): Boolean {
        return false
    }

    override fun init() {
        // Both header views get a top margin equal to the status bar height plus the root's top
        // padding, so with a 24 px bar and 0 padding they sit 24 px down, below the status bar.
        val statusHeight: Int= StatusBarCompat.getStatusBarHeight(this)
        var mparams = binding.titleBackImg.layoutParams as RelativeLayout.LayoutParams
        mparams.topMargin = statusHeight + binding.root.paddingTop
        binding.titleBackImg.layoutParams = mparams
        binding.titleBackImg.setOnClickListener(this)

        var mparams1 = binding.titleTv.layoutParams as RelativeLayout.LayoutParams
        mparams1.topMargin = statusHeight + binding.root.paddingTop
        binding.titleTv.layoutParams = mparams1
        binding.titleTv.text = "自定义组题作答解析"

        binding.titleBackImg.setOnClickListener(this)
        binding.rvAnswerSheet.adapter=answerSheetAdapter
        // Five cells per row, so question 6 starts the second row.
        binding.rvAnswerSheet.layoutManager = GridLayoutManager(this, 5)
        // onClick only matches titleBackImg, so taps on the title reach the listener but do
        // nothing.
        binding.titleTv.setOnClickListener(this)
    }

    override fun initBindData() {
        LogUtil.e("卡卡西参数",pagerid)
        // Passing false makes getdata build the status filter radios on this first load.
        getdata(pagerid,false)
    }

    //获取品类价格
    fun getCategoryPrice(){
        // Requests the category prices for this paper; on success the parsed data opens the
        // purchase dialog, and on a network error the loading dialog is hidden and the activity
        // closes.
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","getCategoryPrice")
            put("sid",pagerid)
            put("uid",Utils.getUid())
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                try {
                    var datas= JSON.parseObject(s, CategaryPriceBean::class.java)
                    showBuyDialog(datas.data)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                // Runs both after a successful parse and after a caught parse failure.
                hideLoadingDialog()
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                LogUtil.e("获取考卷失败", response.message())
                hideLoadingDialog()
                finish()
            }
        })
    }

    /**
     * Entry 0 of data.data is the single-question offer and entry 1 is the whole-set offer.
     */
    private fun showBuyDialog(data: CategaryPriceBean.Data?){
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(object : BaseCenterPopupView(mContext, R.layout.dialog_diy_submit) {
                override fun getMaxWidth(): Int {
                    // The dialog is capped at 90% of the app width, e.g. 972 px on a 1080 px wide
                    // screen.
                    return (XPopupUtils.getAppWidth(getContext()) * .9f).toInt()
                }
                override fun initPopupContent() {
                    super.initPopupContent()
                    findViewById<AppCompatImageView>(R.id.iv_diy_close).setOnClickListener{ dismiss() }
                    // With two or more entries, price1 and price4 show entry 0's price and
                    // original price, while price2 and price3 show entry 1's; any further entries
                    // are ignored.
                    if(data!=null && data.data.size>1){
                        findViewById<AppCompatTextView>(R.id.tv_price1).text="¥${data.data[0].price}"
                        findViewById<AppCompatTextView>(R.id.tv_price2).text="¥${data.data[1].price}"
                        findViewById<AppCompatTextView>(R.id.tv_price3).text="¥${data.data[1].originalPrice}"
                        findViewById<AppCompatTextView>(R.id.tv_price4).text="¥${data.data[0].originalPrice}"
                        findViewById<AppCompatTextView>(R.id.tv_dankehint).text=data.data[0].content
                        findViewById<AppCompatTextView>(R.id.tv_allkehint).text=data.data[1].content
                    }else if(data!=null && data.data.size==1){
                        findViewById<ConstraintLayout>(R.id.btn_diy_all).visibility=View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_price1).text="¥${data.data[0].price}"
                        findViewById<AppCompatTextView>(R.id.tv_price4).text="¥${data.data[0].originalPrice}"
                        findViewById<AppCompatTextView>(R.id.tv_dankehint).text=data.data[0].content
                    }
                    findViewById<ConstraintLayout>(R.id.btn_diy_single).setOnClickListener{
                        dismiss()
                        // A single purchase sends question_type 40 with entry 0; pagerid and data
                        // are asserted non-null here.
                        getExamOrderdetails(pagerid!!,data!!.data[0].vipflg,"40",data!!.data[0].price,"")
                    }
                    findViewById<ConstraintLayout>(R.id.btn_diy_all).setOnClickListener{
                        dismiss()
                        // A whole-set purchase sends question_type 41 with entry 1; the button is
                        // only visible when a second entry was shown.
                        getExamOrderdetails(pagerid!!,data!!.data[1].vipflg,"41",data!!.data[1].price,"")
                    }
                }
            })
            .show()
    }

    //获取详情
    fun getExamOrderdetails(cid: String, vipflg_str: String, question_type: String, price: String, buyid: String){
        // Looks up buyer and item details for the chosen offer; price and buyid are not posted but
        // are forwarded, along with the response fields, to the purchase screen.
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","examOrderdetails")
            put("uid",Utils.getUid())
            put("cid",cid)
            put("vipflg_str",vipflg_str)
            put("question_type",question_type)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    var datas= JSON.parseObject(s,CourseBuyInfoResponse::class.java).data.data
                    ARouter.getInstance().build("/app/StudyCourseBuyActivity").withString("title","题目购买")
                        .withString("username",datas.username).withString("icon",datas.icon).withString("question_name",datas.questionName).withString("type",datas.type)
                        .withString("price",price).withString("buyid",buyid).
                        withString("vipflg_str",vipflg_str).withString("question_type",question_type).navigation()
                } catch (e: Exception) {

                }
            }
        })
    }

    fun getdata(pagerid: String?,isdata: Boolean){
        // Every reload resends all five parameters, so status_id must be updated before this is
        // called for a new filter.
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","getQuestionList")
            put("uid",Utils.getUid())
            put("id",pagerid)
            put("mode_type",mode_type)
            put("type_id",type_id)
            put("status_id",status_id)//状态分类
            put("analysis",analysis)
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                try {
                    var datas= JSON.parseObject(s,DiyAnsSheetRean::class.java)
                    binding.tvAnswerRight.text=datas.data.data.statistics.right.toString()
                    binding.tvAnswerError.text=datas.data.data.statistics.error.toString()
                    binding.tvAnswerNot.text=datas.data.data.statistics.not.toString()
                    binding.tvAnswerRate.text= datas.data.data.statistics.rightRate
                    // rightRate is a string ending in one extra character, such as 75%; dropping
                    // that last character gives 75 for the progress ring. An empty or non-numeric
                    // value throws and is logged by the catch below.
                    binding.cpAnswerPr.setProgress(datas.data.data.statistics.rightRate.substring(0,datas.data.data.statistics.rightRate.length-1).toFloat(),true)
                    binding.cpAnswerPr.setProgress(datas.data.data.statistics.rightRate.substring(0,datas.data.data.statistics.rightRate.length-1).toFloat(),true)
                    // isdata is false only on the first load; later calls skip this block, so the
                    // radios are not removed and rebuilt on every filter change.
                    if(!isdata){//动态添加分类
                        var data = datas.data.data.statusType
                        binding.rgAnsModel.removeAllViews()
                        data.forEachIndexed { index, item ->
                            var radiobt = View.inflate(_mActivity, R.layout.item_answersheet_text, null) as RadioButton
                            radiobt.text =item.name
                            radiobt.setPadding(Utils.dp2px(_mActivity,15f),Utils.dp2px(_mActivity,7.5f),Utils.dp2px(_mActivity,15f),Utils.dp2px(_mActivity,7.5f))
                            // Each radio's view id is the status type id, which the change
                            // listener receives back as checkedId.
                            radiobt.id =item.id
                            // The first filter is checked before the listener below is attached,
                            // so this does not trigger a second load.
                            if (index == 0) {
                                radiobt.isChecked = true
                            }
                            binding.rgAnsModel.addView(radiobt)
                        }
                        // Reloads with isdata true, which keeps the existing radios and refreshes
                        // only the statistics and the grid.
                        binding.rgAnsModel.setOnCheckedChangeListener { radioGroup, checkedId ->
                            LogUtil.e("卡卡西分类",checkedId.toString())
                            status_id=checkedId
                            getdata(pagerid,true)
                        }
                    }
                    // An empty question list shows the no-data layout, and the grid is still
                    // replaced with the empty list.
                    if(datas.data.data.questionList.isNotEmpty()){
                        binding.layoutNodata.visibility=View.GONE
                    }else{
                        binding.layoutNodata.visibility=View.VISIBLE
                    }
                    answerSheetAdapter.setList(datas.data.data.questionList)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when(v){
            binding.titleBackImg->
                finish()
        }
    }

    /**
     * Cells are numbered by position, colored by judge and badged when VIP is needed.
     */
    private val answerSheetAdapter = object : BaseQuickAdapter<DiyAnsSheetRean.Data.Data.Question, BaseViewHolder>(R.layout.item_error_book_answer) {
        override fun convert(holder: BaseViewHolder, item: DiyAnsSheetRean.Data.Data.Question) {
            holder.setText(R.id.item_ans_txt, (holder.layoutPosition + 1).toString() + "")
            // judge 0 is red, 1 is green and 2 is grey; any other value sets no background here.
            when(item.judge) {
                0-> holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_red_answer_circle)
                1-> holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_green_answer_circle)
                2-> holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_grey_answer_circle)
            }
            holder.setVisible(R.id.tv_vip, item.isNeedVip == 1)
        }
        init {
            setOnItemClickListener { adapter, view, position ->
                if((adapter.data[position] as DiyAnsSheetRean.Data.Data.Question).isNeedVip==1){
                    getCategoryPrice()
                }else{
                    // Passes position as init_index so the question screen opens at the tapped
                    // cell, together with the current filter and the question id as both index and
                    // question_id.
                    ARouter.getInstance().build("/study/ExamsStudyFormalActivity")
                        .withInt("init_index", position)
                        .withString("tv_questiontoptitle", "自定义组题作答解析")
                        .withString("pagerid", pagerid)
                        .withString("mode_type", "3")
                        .withInt("type_id", type_id)
                        .withString("index",(adapter.data[position] as DiyAnsSheetRean.Data.Data.Question).id)
                        .withString("question_id",(adapter.data[position] as DiyAnsSheetRean.Data.Data.Question).id)
                        .withInt("status_id", status_id)
                        .withString("isCanBeiti",if (mode_type==0) "1" else "2")
                        .navigation()
                }
            }
        }
    }

}
