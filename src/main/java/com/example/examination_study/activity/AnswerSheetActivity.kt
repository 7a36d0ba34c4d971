/*
 * Shows an exam answer sheet: a five-column grid of numbered question cells coloured by answer
 * state, the answer statistics, and three filter rows (question type, completion status, mode)
 * built from the server reply. Every load goes through getdata, which posts the current filters
 * with page and size to the exam API. Page 1 replaces the list and later pages append to it, and
 * only the first load (isdata false) builds the filter radio buttons. Picking a filter stores the
 * chosen radio id in type_id, status_id or mode_type and reloads. Tapping a cell opens the
 * question screen with the same filters, or, for VIP-only cells, fetches prices and offers a
 * purchase that leads to an order screen.
 */
package com.example.examination_study.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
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
import com.example.examination_study.databinding.ActivityAnswerSheetBinding
import com.example.examination_study.model.AnswerSheetResponse
import com.example.examination_study.model.CategaryPriceBean
import com.example.examination_study.model.CourseBuyInfoResponse
import com.example.examination_study.model.Question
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
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yuyh.library.imgsel.utils.StatusBarCompat

import org.json.JSONObject

/**
 * 答题卡页
 */
class AnswerSheetActivity : BaseBindActivity<ActivityAnswerSheetBinding>(), View.OnClickListener {
    /**
     * Paper id taken from the "pagerid" extra. It is sent as "id" in list requests, as "sid" when
     * clearing or pricing, and as cid when buying, where it is unwrapped with !!.
     */
    @JvmField
    var pagerid: String? = null

    /**
     * Completion-status filter taken from the "status_id" extra, default 0. With 2 or 3 the
     * llAnsheetLei row is hidden and the status radio row gets no change listener, so the value
     * stays fixed for the screen's life.
     */
    @JvmField
    var status_id: Int = 0

    /**
     * Copied from every list response and passed on to the question screen when a cell is opened.
     */
    var test_answered = 0
    /**
     * Selected question-type radio id; it is 0 until the user picks a type.
     */
    var type_id = 0

    /**
     * Held as a string because the mode radio id is stored through toString(); it can also be
     * preset by the "mode_type" extra.
     */
    @JvmField
    var mode_type = "0"

    /**
     * Moves the back button and the title down by the status bar height plus the root's top
     * padding, so they sit below the status bar.
     */
    override fun init() {
        val statusBarHeight = StatusBarCompat.getStatusBarHeight(this)

        val params_back = binding.titleBackImg.layoutParams as RelativeLayout.LayoutParams
        params_back.topMargin = binding.root.paddingTop + statusBarHeight
        binding.titleBackImg.layoutParams = params_back

        binding.titleBackImg.setOnClickListener(this)


        val params_title = binding.titleTv.layoutParams as RelativeLayout.LayoutParams
        params_title.topMargin = statusBarHeight + binding.root.paddingTop
        binding.titleTv.layoutParams = params_title


        binding.titleBackImg.setOnClickListener(this)


        // The adapter is a property created with the activity, so it already exists here; the grid
        // shows five cells per row.
        binding.rvAnswerSheet.adapter = answerSheetAdapter
        binding.rvAnswerSheet.layoutManager = GridLayoutManager(this, 5)


        binding.ivGetHelp.setOnClickListener(this)

        binding.titleRight.text = "重做"
        binding.titleRight.setOnClickListener(this)

        // Status 2 and 3 hide this row. getdata also leaves the status filter without a listener
        // for the same two values.
        when (status_id) {
            2 -> {
                binding.llAnsheetLei.visibility = View.GONE

            }
            3 -> {
                binding.llAnsheetLei.visibility = View.GONE

            }
        }
    }

    /**
     * page is 1-based and is read by getdata when a request is built; size asks for 50 questions
     * per page.
     */
    var page = 1
    var size = 50
    /**
     * The first load passes isdata false so the filter rows get built. Refresh and load-more pass
     * true, which keeps the existing radio buttons and their selection.
     */
    override fun initBindData() {
        LogUtil.e("卡卡西参数" , pagerid)
        getModeTypes()
        page = 1
        getdata(pagerid, false)
        binding.srReflash.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        binding.srReflash.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getdata(pagerid, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request because getdata reads the field. For example,
                // page 2 asks for questions 51–100, which are appended.
                page++
                getdata(pagerid, true)
            }
        })
    }


    //初始化参数
    override fun initArgs(bundle: Bundle?): Boolean {
        return super.initArgs(bundle)
    }

    /**
     * Reloads page 1 when the user returns, for example from the question screen, so the cell
     * colours show newly answered questions. The filter rows are kept.
     */
    override fun onRestart() {
        super.onRestart()
        showLoading()
        page = 1
        getdata(pagerid, true)
    }

    /**
     * The pagerid parameter shadows the field. All response fields are read through
     * bean.data.data, so a missing node or a parse failure throws. It is caught and logged, the
     * rest of the update is skipped, and hideLoading still runs in finally.
     */
    fun getdata(pagerid: String?, isdata: Boolean) {
        val params = JSONObject()
        params.put("act", "getQuestionList")
        params.put("uid", Utils.getUid())
        params.put("id", pagerid)
        params.put("mode_type", mode_type)
        params.put("type_id", type_id)
        params.put("status_id", status_id)
        params.put("page", page)
        params.put("size", size)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val bean = JSON.parseObject(result, AnswerSheetResponse::class.java)
                    test_answered = bean.data.data.test_answered
                    // requestFocus on the title, likely so a long title can scroll as a marquee.
                    binding.titleTv.text = bean.data.data.questionUpperTitle
                    binding.titleTv.requestFocus()
                    //答题卡数据
                    binding.tvAnswerTitle.text = bean.data.data.questionTitle//标题

                    binding.tvAnswerCount.text = "当前共" + bean.data.data.statistics.total + "题"

                    bean.data.data.questionTitle
                    binding.tvAnswerRight.text = bean.data.data.statistics.right.toString()//正确
                    binding.tvAnswerError.text = bean.data.data.statistics.error.toString()//错误
                    binding.tvAnswerNot.text = bean.data.data.statistics.not.toString()//未做
                    binding.tvAnswerRate.text = bean.data.data.statistics.rightRate
                    // rightRate is a string whose last character is dropped before parsing. For
                    // example, "75%" gives 75.0 for both progress rings. A value that does not
                    // parse throws into the catch.
                    binding.cpAnswerExPr.setProgress(bean.data.data.statistics.rightRate.substring(0, bean.data.data.statistics.rightRate.length - 1).toFloat(), true)//正确率动画
                    binding.cpAnswerPr.setProgress(bean.data.data.statistics.rightRate.substring(0, bean.data.data.statistics.rightRate.length - 1).toFloat(), true)
                    // The three filter rows are built only on a non-refresh load.
                    if (!isdata) {
                        //初始题型
                        val typeData = bean.data.data.questionType
                        // Clears old buttons first, so building the row again does not duplicate
                        // them.
                        binding.rgAnsQuestiontype.removeAllViews()
                        for ((index, value) in typeData.withIndex()) {
                            val inflate = View.inflate(_mActivity, R.layout.item_answersheet_text, null) as RadioButton
                            inflate.text = value.name
                            inflate.setPadding(Utils.dp2px(_mActivity, 15f), Utils.dp2px(_mActivity, 5f), Utils.dp2px(_mActivity, 15f), Utils.dp2px(_mActivity, 5f))
                            // The server's id becomes the button id, and the group listener
                            // receives it as i. The first button is checked before the listener is
                            // attached, so that initial check does not start a reload.
                            inflate.id = value.id
                            if (index == 0) inflate.isChecked = true
                            binding.rgAnsQuestiontype.addView(inflate)
                        }
                        // A reload starts only when the checked id differs from the stored one.
                        // Picking the current type again does nothing.
                        binding.rgAnsQuestiontype.setOnCheckedChangeListener { group, i ->
                            if (type_id != i) {
                                LogUtil.e("卡卡西题型", i.toString())
                                type_id = i
                                page = 1
                                getdata(pagerid, true)
                            }
                        }
                        //初始完成状态
                        val statusData = bean.data.data.statusType
                        binding.rgAnsStatus.removeAllViews()
                        for ((index, value) in statusData.withIndex()) {
                            val inflate = View.inflate(_mActivity, R.layout.item_answersheet_text, null) as RadioButton
                            inflate.text = value.name
                            inflate.setPadding(Utils.dp2px(_mActivity, 15f), Utils.dp2px(_mActivity, 5f), Utils.dp2px(_mActivity, 15f), Utils.dp2px(_mActivity, 5f))
                            inflate.id = value.id
                            if (index == 0) inflate.setChecked(true)
                            binding.rgAnsStatus.addView(inflate)
                        }
                        // For status 2 and 3 no listener is set. Tapping a status button then
                        // moves the check mark but changes neither status_id nor the list.
                        when (status_id) {
                            2 -> {

                            }
                            3 -> {

                            }
                            else -> {
                                binding.rgAnsStatus.setOnCheckedChangeListener { group, i ->
                                    if (status_id != i) {
                                        LogUtil.e("卡卡西分类", i.toString())
                                        status_id = i
                                        page = 1
                                        getdata(pagerid, true)
                                    }
                                }
                            }
                        }

                        //初始模式
                        val modeData = bean.data.data.modeType
                        binding.rgAnsModel.removeAllViews()
                        for ((index, value) in modeData.withIndex()) {
                            val inflate = View.inflate(_mActivity, R.layout.item_answersheet_text, null) as RadioButton
                            inflate.text = value.name
                            inflate.setPadding(Utils.dp2px(_mActivity, 15f), Utils.dp2px(_mActivity, 5f), Utils.dp2px(_mActivity, 15f), Utils.dp2px(_mActivity, 5f))
                            inflate.id = value.id
                            if (index == 0) inflate.setChecked(true)
                            binding.rgAnsModel.addView(inflate)
                        }
                        // The mode id is compared and stored as a string. For example, id 1
                        // becomes "1" and is sent as mode_type.
                        binding.rgAnsModel.setOnCheckedChangeListener { group, i ->
                            if (mode_type != i.toString()) {
                                LogUtil.e("卡卡西当前模式选项", i.toString())
                                mode_type = i.toString()
                                page = 1
                                getdata(pagerid, true)
                            }
                        }


                    }

                    binding.tvAnswerExRight.text = bean.data.data.statistics.right.toString()//正确
                    binding.tvAnswerExError.text = bean.data.data.statistics.error.toString()//错误
                    binding.tvAnswerExNot.text = bean.data.data.statistics.not.toString()//未做
                    binding.tvAnswerExRate.text = bean.data.data.statistics.rightRate

                    // On page 1 the list is replaced and the refresh spinner stops. On later pages
                    // the items are appended, and an empty page marks that there is no more data.
                    if (page == 1) {
                        binding.srReflash.finishRefresh()
                        answerSheetAdapter.setList(bean.data.data.questionList)
                    } else {
                        binding.srReflash.finishLoadMore()
                        answerSheetAdapter.addData(bean.data.data.questionList!!)
                        if (bean.data.data.questionList.isEmpty()) {
                            binding.srReflash.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // The empty-state view follows the adapter's whole list, not just the last
                    // page.
                    if (!answerSheetAdapter.data.isEmpty()) {
                        binding.layoutNodata.visibility = View.GONE
                    } else {
                        binding.layoutNodata.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                    binding.srReflash.finishRefresh()
                    binding.srReflash.finishLoadMore()
                } finally {
                    hideLoading()
                }
            }

            // Logs the failure, stops the indicators and steps back a failed later page. The list
            // and statistics keep their previous contents.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                LogUtil.e("数据异常onError", response.toString())
                if (page > 1) page--
                binding.srReflash.finishRefresh()
                binding.srReflash.finishLoadMore()
                hideLoading()
            }
        })
    }

    /**
     *  清空当前错题
     */
    fun ClearQuestionNote(sid: String?) {
        // Posts clearQuestionNote for the given sid. The success body is not read; any success
        // triggers a reload with the filters kept.
        val params = JSONObject()
        params.put("act", "clearQuestionNote")
        params.put("uid", Utils.getUid())
        params.put("sid", sid)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                page = 1
                getdata(pagerid, true)
            }
        })
    }

    /**
     *  获取模式
     */
    fun getModeTypes() {
        // Requests the mode types, but the success body is not read. The mode row comes only from
        // modeType in getdata.
        val params = JSONObject()
        params.put("act", "getModeTypes")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
            }
        })
    }

    /**
     * Dispatches by comparing the clicked view with the bound views.
     */
    override fun onClick(V: View?) {
        when (V) {
            binding.titleBackImg -> {
                finish()
            }
            binding.ivGetHelp -> {
                showDialog()
            }
            binding.titleRight -> {
                ResetQuestion()
            }
        }
    }

    /**
     * 重做
     */
    private fun ResetQuestion() {
        // Confirmation popup for redo. Only the OK button calls ClearQuestionNote; the close and
        // cancel buttons just dismiss.
        val popupView = object : BaseCenterPopupView(this.mContext, R.layout.dialog_resetanssheet) {
            override fun initPopupContent() {
                super.initPopupContent()
                val iv_diy_close = findViewById<AppCompatImageView>(R.id.iv_diy_close)
                val btn_reset_cancel = findViewById<AppCompatButton>(R.id.btn_reset_cancel)
                val btn_reset_ok = findViewById<AppCompatButton>(R.id.btn_reset_ok)

                iv_diy_close.setOnClickListener {
                    dismiss()
                }
                btn_reset_cancel.setOnClickListener {
                    dismiss()
                }
                btn_reset_ok.setOnClickListener {
                    ClearQuestionNote(pagerid)
                    dialog.dismiss()
                }

            }

            // Caps the popup at 90% of the app width. For example, 1080 px gives 972 px.
            override fun getMaxWidth(): Int {
                return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
            }
        }
        XPopup.Builder(this.mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(popupView)
            .show()
    }


    /**
     * 购买弹框
     */
    private fun showBuyDialog(data: CategaryPriceBean.Data?) {
        // With two or more price entries, entry 0 fills the single-subject prices (tv_price1
        // current, tv_price4 original) and entry 1 fills the all-subject prices (tv_price2,
        // tv_price3). With exactly one entry, the all-subject button is hidden. With null or an
        // empty list, nothing is filled.
        val m_dialog = object : BaseCenterPopupView(this.mContext, R.layout.dialog_diy_submit) {
            override fun initPopupContent() {
                super.initPopupContent()
                val iv_diy_close = findViewById<AppCompatImageView>(R.id.iv_diy_close)
                val btn_diy_single = findViewById<ConstraintLayout>(R.id.btn_diy_single)//单科按钮
                val btn_diy_all = findViewById<ConstraintLayout>(R.id.btn_diy_all)//全科科按钮
                val tv_price1 = findViewById<AppCompatTextView>(R.id.tv_price1)
                val tv_price2 = findViewById<AppCompatTextView>(R.id.tv_price2)
                val tv_price3 = findViewById<AppCompatTextView>(R.id.tv_price3)
                val tv_price4 = findViewById<AppCompatTextView>(R.id.tv_price4)
                val tv_dankehint = findViewById<AppCompatTextView>(R.id.tv_dankehint)
                val tv_allkehint = findViewById<AppCompatTextView>(R.id.tv_allkehint)

                if (data != null && data.data.size > 1) {
                    tv_price1.text = "¥" + data.data[0].price
                    tv_price2.text = "¥" + data.data[1].price
                    tv_price3.text = "¥" + data.data[1].originalPrice
                    tv_price4.text = "¥" + data.data[0].originalPrice

                    tv_dankehint.text = data.data[0].content
                    tv_allkehint.text = data.data[1].content
                } else if (data != null && data.data.size == 1) {
                    btn_diy_all.visibility = View.GONE
                    tv_price1.text = "¥" + data.data[0].price
                    tv_price4.text = "¥" + data.data[0].originalPrice

                    tv_dankehint.text = data.data[0].content
                }
                iv_diy_close.setOnClickListener {
                    dismiss()
                }
                btn_diy_single.setOnClickListener {
                    dismiss()
                    // Buys entry 0 with question_type "0" and passes its price on to the order
                    // screen.
                    getExamOrderdetails(pagerid!!, data!!.data[0].vipflg, "0", data.data[0].price, "")

                }
                btn_diy_all.setOnClickListener {
                    dismiss()

                    // Buys entry 1. That entry exists only when the all-subject button was left
                    // visible.
                    getExamOrderdetails(pagerid!!, data!!.data[1].vipflg, "0", data.data[1].price, "")

                }

            }

            override fun getMaxWidth(): Int {
                return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
            }
        }
        XPopup.Builder(this.mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(m_dialog)
            .show()
    }

    /**
     * Grid adapter. A cell's label is its list position plus one, not the question id. For
     * example, the first cell on page 2 shows 51.
     */
    private val answerSheetAdapter =
        object : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_error_book_answer) {
            override fun convert(holder: BaseViewHolder, item: Question) {
                holder.setText(R.id.item_ans_txt, "" + (holder.layoutPosition + 1))
                // A judge of "0" sets a red background, "1" green and "2" grey. Other values set
                // no background here.
                if (item.judge != null) {
                    //"judge":"0"  错 1对 2未做
                    when (item.judge) {
                        "0" -> {
                            holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_red_answer_circle)
                        }
                        "1" -> {
                            holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_green_answer_circle)

                        }
                        "2" -> {
                            holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_grey_answer_circle)

                        }
                    }
                }
                // VIP-only questions are forced to the green background and show the tv_vip badge,
                // whatever their judge is.
                if (item.isNeedVip == 1) {
                    holder.setBackgroundResource(R.id.item_ans_txt, R.drawable.shap_green_answer_circle)
                }
                holder.setVisible(R.id.tv_vip, item.isNeedVip == 1)
            }
        }.apply {
            // A VIP-only cell fetches prices for the purchase popup. Any other cell opens the
            // question screen at init_index = position with the current filters and title.
            this.setOnItemClickListener { adapter, view, position ->
                LogUtil.e("卡卡西当前模式ansheet", mode_type)
                if ((adapter.data[position] as Question).isNeedVip == 1) {
                    //非VIP用户去购买
                    getCategoryPrice()
                } else {
                    // Both "index" and "question_id" carry the question's id.
                    val openCompetition =
                        ARouter.getInstance().build("/study/ExamsStudyFormalActivity")
                            .withInt("test_answered", test_answered)
                            .withInt("init_index", position)
                            .withString("tv_questiontoptitle", binding.titleTv.text.toString())
                            .withString("pagerid", pagerid)
                            .withInt("type_id", type_id)
                            .withInt("status_id", status_id)
                            .withString("mode_type", mode_type)
                            .withString("index", (adapter.data[position] as Question).id)
                            .withString("question_id", (adapter.data[position] as Question).id)
                    openCompetition.navigation()
                }
            }
        }

    /**
     * 获取价格（自定义价格）
     */
    fun getCategoryPrice() {
        // Posts getCategoryPrice for this paper and shows the buy popup with the parsed data.
        // Parse errors are logged and no popup appears.
        val objects = JSONObject()
        objects.put("act", "getCategoryPrice")
        objects.put("sid", pagerid)
        objects.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, objects.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    val bean = JSON.parseObject(result, CategaryPriceBean::class.java)
                    showBuyDialog(bean.data)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                hideLoadingDialog()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                LogUtil.e("获取考卷失败", response.message())
                hideLoadingDialog()
                // A failed price request closes the whole answer sheet.
                finish()
            }
        })
    }

    /**
     * 获取订单详情
     */
    fun getExamOrderdetails(cid: String, vipflg_str: String, question_type: String, price: String, buyid: String) {
        // Posts examOrderdetails and, on success, opens the purchase screen. The caller's price is
        // passed through, and cid is sent as "buyid". A parse failure is swallowed, so no screen
        // opens.
        val params = JSONObject()
        params.put("act", "examOrderdetails")
        params.put("uid", Utils.getUid())
        params.put("cid", cid)
        params.put("vipflg_str", vipflg_str)
        params.put("question_type", question_type)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val bean = JSON.parseObject(result, CourseBuyInfoResponse::class.java)
                    ARouter.getInstance()
                        .build("/app/StudyCourseBuyActivity")
                        .withString("title", "题目购买")
                        .withString("username", bean.data.data.username)
                        .withString("icon", bean.data.data.icon)
                        .withString("question_name", bean.data.data.questionName)
                        .withString("type", bean.data.data.type)
                        .withString("price", price)
                        .withString("buyid", cid)
                        .withString("vipflg_str", vipflg_str)
                        .withString("question_type", question_type)
                        .navigation()
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * 帮助
     */
    private var m_dialog: BaseCenterPopupView? = null
    /**
     * Builds a new help popup on every call and keeps it in m_dialog. Its only control is the
     * close icon.
     */
    private fun showDialog() {
        m_dialog = object : BaseCenterPopupView(this.mContext, R.layout.dialog_choose_answer_model) {
            override fun initPopupContent() {
                super.initPopupContent()
                val iv_diy_close = findViewById<AppCompatImageView>(R.id.iv_diy_close)
                iv_diy_close.setOnClickListener {
                    dismiss()
                }
            }

            override fun getMaxWidth(): Int {
                return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
            }
        }
        XPopup.Builder(this.mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(m_dialog)
            .show()
    }

    /**
     * 是否使用沉浸式状态栏
     * */
    override fun isStatusBar(): Boolean {
        // Returns false for the immersive status bar question.
        return false
    }
}
