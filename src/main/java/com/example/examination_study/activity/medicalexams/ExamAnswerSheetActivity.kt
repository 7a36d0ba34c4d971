/*
 * Shows an exam's answer sheet as a five-column grid of numbered question cells, and lets the user
 * jump back to a question or buy access to VIP-only ones. On start, initBindData calls getdata,
 * which posts getQuestionList and fills answerSheetAdapter. The adapter colours each cell from
 * hadAnsIndex and is_need_vip. Tapping a free cell returns its position to the caller and closes
 * the screen. Tapping a VIP cell calls getCategoryPrice, whose response drives showBuyDialog, and
 * the dialog's buttons call getExamOrderdetails, which routes to the purchase screen.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.view.View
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
import com.example.examination_study.databinding.ActivityExamanswerSheetBinding
import com.example.examination_study.model.CategaryPriceBean
import com.example.examination_study.model.CourseBuyInfoResponse
import com.example.examination_study.model.ExamAnswerSheetResponse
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

class ExamAnswerSheetActivity :BaseBindActivity<ActivityExamanswerSheetBinding>(), View.OnClickListener {
    /**
     * Filled from the "type_id" intent extra by the generated injector and sent unchanged with
     * getQuestionList.
     */
    @JvmField
    var type_id = 0
    /**
     * Injected from the "mode_type" extra; getdata sends it as a string, not as an int.
     */
    @JvmField
    var mode_type = 0
    /**
     * Paper id injected from the "pagerid" extra; used as "id" when loading questions, as "sid"
     * for the price request and as cid when ordering.
     */
    @JvmField
    var pagerid: String? = null

    /**
     * Zero-based positions of questions the caller reports as answered; the adapter looks up each
     * holder's layoutPosition in this list.
     */
    @JvmField
    var hadAnsIndex: ArrayList<Int> = ArrayList()
    /**
     * Not filled by the injector, so getdata sends 0 unless another caller assigns it first.
     */
    var status_id = 0

    /**
     * One cell per question, bound to item_error_book_answer; the list is replaced wholesale by
     * getdata.
     */
    private val answerSheetAdapter = object : BaseQuickAdapter<ExamAnswerSheetResponse.Data.Data_2.Question, BaseViewHolder>(R.layout.item_error_book_answer) {
        override fun convert(holder: BaseViewHolder, item: ExamAnswerSheetResponse.Data.Data_2.Question) {
            // Labels are one-based, so position 7 shows "8" and, in the five-column grid, sits in
            // row 2, column 3.
            holder.setText(R.id.item_ans_txt, (holder.layoutPosition + 1).toString() + "")
            when (item.judge) {
                0 -> holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_red_answer_circle)
                1 -> holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_green_answer_circle)
                2 -> holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_grey_answer_circle)
            }
            // Runs after the judge branch and sets the background again: green when this position
            // is in hadAnsIndex, grey otherwise.
            if (hadAnsIndex.contains(holder.layoutPosition)) {
                holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_green_answer_circle)
            } else {
                holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_grey_answer_circle)
            }
            //vip
            if (item.is_need_vip == 1){
                // Checked last, so a VIP-gated question always ends up green with the tv_vip badge
                // visible, whatever its answered state.
                holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_green_answer_circle)
            }
            holder.setVisible(R.id.tv_vip,item.is_need_vip==1)
        }
    }

    override fun init() {
        val mContext = this@ExamAnswerSheetActivity
        // Top margins of the back icon and title are the status bar height plus the root's top
        // padding, e.g. 63 + 0 = 63 px, so both sit below the status bar.
        val statusBarHeight = StatusBarCompat.getStatusBarHeight(mContext).toInt()
        val params = binding.titleBackImg.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = statusBarHeight + binding.root.paddingTop
        binding.titleBackImg.layoutParams = params
        val params1 = binding.titleTv.layoutParams as RelativeLayout.LayoutParams
        params1.topMargin = statusBarHeight + binding.root.paddingTop
        binding.titleTv.layoutParams = params1
        binding.titleTv.text = "答题卡"
        binding.titleBackImg.setOnClickListener(this)
        binding.rvAnswerSheet.adapter = answerSheetAdapter
        // Five cells per row; 23 questions give five rows, the last holding three cells.
        binding.rvAnswerSheet.layoutManager = GridLayoutManager(mContext, 5)
        binding.titleBackImg.setOnClickListener(this)
        answerSheetAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as ExamAnswerSheetResponse.Data.Data_2.Question
            // VIP questions open the purchase flow instead of returning; free ones hand the tapped
            // position back under result code 10 and extra "data".
            if (data.is_need_vip==1)getCategoryPrice() else{
                setResult(10,intent.putExtra("data",position))
                finish()
            }
        }
        binding.titleTv.setOnClickListener(this)
    }

    override fun initBindData() {
        LogUtil.e("卡卡西参数", pagerid)
        LogUtil.e("卡卡西参数hadAnsIndex", hadAnsIndex.toString())
        // Passes the injected pagerid, which may be null if the extra was absent.
        getdata(pagerid)
    }

    //获取题目价格
    fun getCategoryPrice() {
        // Asks the exam API for the prices of the paper identified by pagerid, then shows the buy
        // dialog with the parsed data.
        val url = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "getCategoryPrice")
        jsonObject.put("sid", pagerid)
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    // A parse failure is only logged, so no dialog appears.
                    val bean = JSON.parseObject(result, CategaryPriceBean::class.java)
                    showBuyDialog(bean.data)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                hideLoadingDialog()
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                LogUtil.e("获取考卷失败", response.message())
                hideLoadingDialog()
                // A failed price request closes the whole answer sheet, not just the purchase
                // attempt.
                finish()
            }
        })
    }
    /**
     * Entry 0 of data.data is the single-subject offer and entry 1 the all-package offer.
     */
    private fun showBuyDialog(data:CategaryPriceBean.Data?) {
        val mDialog: BaseCenterPopupView = object : BaseCenterPopupView(mContext, R.layout.dialog_diy_submit) {
            override fun initPopupContent() {
                super.initPopupContent()
                findViewById<AppCompatImageView>(R.id.iv_diy_close)
                        .setOnClickListener { dismiss() }
                //判断显示几种购买 data.size = 1  单科
                if (data!=null&&data.data.size>1){
                    findViewById<AppCompatTextView>(R.id.tv_price1).setText("¥${data.data[0].price}")
                    findViewById<AppCompatTextView>(R.id.tv_price2).setText("¥${data.data[1].price}")
                    // tv_price3 shows the all-package original price and tv_price4 the
                    // single-subject original price.
                    findViewById<AppCompatTextView>(R.id.tv_price3).setText("¥${data.data[1].originalPrice}")
                    findViewById<AppCompatTextView>(R.id.tv_price4).setText("¥${data.data[0].originalPrice}")
                    findViewById<AppCompatTextView>(R.id.tv_dankehint).setText(data.data[0].content)
                    findViewById<AppCompatTextView>(R.id.tv_allkehint).setText(data.data[1].content)
                } else if (data!=null&&data.data.size==1){
                    findViewById<ConstraintLayout>(R.id.btn_diy_all).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_price1).setText("¥${data.data[0].price}")
                    findViewById<AppCompatTextView>(R.id.tv_price4).setText("¥${data.data[0].originalPrice}")
                    findViewById<AppCompatTextView>(R.id.tv_dankehint).setText(data.data[0].content)
                }
                //单科
                findViewById<ConstraintLayout>(R.id.btn_diy_single)
                        .setOnClickListener {
                            dismiss()
                            // Single-subject purchase sends question_type "40" with offer 0's
                            // vipflg and price.
                            getExamOrderdetails(pagerid!!,
                                    data!!.data[0].vipflg,
                                    "40",data.data[0].price,"")

                        }
                //全包
                findViewById<ConstraintLayout>(R.id.btn_diy_all)
                        .setOnClickListener {
                            dismiss()
                            // All-package purchase sends question_type "41" with offer 1's vipflg
                            // and price.
                            getExamOrderdetails(pagerid!!,
                                    data!!.data[1].vipflg,
                                    "41",data.data[1].price,"")
                        }
            }

            override fun getMaxWidth(): Int {
                // Dialog width is capped at 90% of the app width, e.g. 972 px on a 1080 px screen.
                return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
            }
        }


        XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(mDialog).show()
    }
    /**
     * Only uid, cid, vipflg_str and question_type go to the server; price and buyid are just
     * forwarded to the purchase screen.
     */
    fun getExamOrderdetails(cid:String,vipflg_str:String,question_type:String,price:String,buyid:String){
        val url = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "examOrderdetails")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("cid", cid)
        jsonObject.put("vipflg_str", vipflg_str)
        jsonObject.put("question_type", question_type)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val response = JSON.parseObject(result, CourseBuyInfoResponse::class.java)
                    val data = response.data.data
                    // Opens the purchase route with the server's username, icon, question name and
                    // type plus the caller's price, buyid, vipflg_str and question_type.
                    ARouter.getInstance().build("/app/StudyCourseBuyActivity")
                            .withString("title", "题目购买")
                            .withString("username", data.username)
                            .withString("icon", data.icon)
                            .withString("question_name", data.questionName)
                            .withString("type", data.type)
                            .withString("price", price)
                            .withString("buyid", buyid)
                            .withString("vipflg_str", vipflg_str)
                            .withString("question_type", question_type)
                            .navigation()
                } catch (e: Exception) {
                }
            }
        })

    }

    /**
     * Requests the question list for the paper, using the injected mode_type, type_id and
     * status_id as filters.
     */
    fun getdata(pagerid: String?) {
        val url = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "getQuestionList")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", pagerid)
        jsonObject.put("mode_type", mode_type.toString() + "")
        jsonObject.put("type_id", type_id)
        jsonObject.put("status_id", status_id)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val response = JSON.parseObject(result, ExamAnswerSheetResponse::class.java)
                    // Replaces the whole grid; on a parse error the previous list stays and the
                    // error is logged.
                    answerSheetAdapter.setList(response.data.data.questionList)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    // 重写并返回false
    override fun isStatusBar(): Boolean = false

    override fun onClick(v: View?) {
        // Only the back icon is handled; it closes the screen without setting a result.
        when (v) {
            binding.titleBackImg -> finish()
        }
    }
}
