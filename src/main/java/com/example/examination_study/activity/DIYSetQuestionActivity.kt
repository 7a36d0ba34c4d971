/*
 * Shows the user's custom question-set screen for the section in sid and turns the user's picks
 * into an exam. Each resume posts getUserCustom to the exam API, keeps the returned groups in
 * alldata and hands them to DIYSetQuestionAdapter, whose tap callbacks change each child's idcheck
 * flag in place. Submit gathers the checked ids into one JSON object per group and posts
 * startExam, then opens the exam screen with the returned paper id and time. The buy callback
 * opens a price dialog that indexes alldata, so it depends on getdata having succeeded first; its
 * buttons request order details and then open the purchase screen.
 */
package com.example.examination_study.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.adapter.DIYSetQuestionAdapter
import com.example.examination_study.databinding.ActivityDiySetQuestionBinding
import com.example.examination_study.model.CourseBuyInfoResponse
import com.example.examination_study.model.DiySetListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.model.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @describe用户自定义组题页
 */
@Route(path = "/study/DIYSetQuestionActivity")
class DIYSetQuestionActivity : BaseBindActivity<ActivityDiySetQuestionBinding>(), View.OnClickListener, OnItemClickListener {

    /**
     * Created in init; its data list is the one the tap handlers mutate and the submit loop reads,
     * so a change to idcheck shows up only after notifyDataSetChanged.
     */
    lateinit var diySetQuestionAdapter: DIYSetQuestionAdapter
    /**
     * Assigned only in getdata's success callback; showBuyDialog indexes it with the group and
     * child positions the adapter reports.
     */
    lateinit var alldata: List<DiySetListResponse.Data.Data_2>

    @JvmField
    @Autowired(name = "sid")
    var sid: Int = 0

    override fun initBindData() {}

    /**
     * Sets up the title bar, the list and both adapter callbacks; the first data load happens in
     * onResume, not here.
     */
    override fun init() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.btnDiySubmit.setOnClickListener(this)
        binding.title.titleTv.text = "自定义组题"
        binding.title.titleTv.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.title.titleTvRight.text="回顾"
        binding.title.titleTvRight.setOnClickListener(this)
        binding.title.titleTvRight.setTextColor(ContextCompat.getColor(this, R.color.study_main))
        diySetQuestionAdapter = DIYSetQuestionAdapter()
        binding.rvDiysetquestion.adapter = diySetQuestionAdapter
        binding.rvDiysetquestion.layoutManager = LinearLayoutManager(this)
        diySetQuestionAdapter.setOnItemClickListener(this)
        // index1 is the group position and index2 the child position within that group.
        diySetQuestionAdapter.setonItemTvClick(object : DIYSetQuestionAdapter.OnItemTvClick {
            override fun onclick(index1: Int, index2: Int) {
                // When isSelect is 1, children toggle independently, so several can be checked in
                // one group.
                if (diySetQuestionAdapter.data.get(index1).isSelect==1){
                    diySetQuestionAdapter.data.get(index1).data.get(index2).idcheck =
                        !diySetQuestionAdapter.data.get(index1).data.get(index2).idcheck
                    diySetQuestionAdapter.notifyDataSetChanged()
                }else{
                    // Otherwise every child in the group is cleared first, so the tapped child
                    // always ends checked and the rest unchecked. For example, with A checked,
                    // tapping B leaves only B checked.
                    for (data in diySetQuestionAdapter.data.get(index1).data) {
                        data.idcheck = false
                    }

                    diySetQuestionAdapter.data.get(index1).data.get(index2).idcheck =
                        !diySetQuestionAdapter.data.get(index1).data.get(index2).idcheck
                    diySetQuestionAdapter.notifyDataSetChanged()
                }
            }
        })
        // The OnItemTvBuyClick overload registers a separate callback, so it does not replace the
        // selection handler above.
        diySetQuestionAdapter!!.setonItemTvClick(object :DIYSetQuestionAdapter.OnItemTvBuyClick{
            override fun onclick(index1: Int, index2: Int) {
                showBuyDialog(index1, index2)
            }
        })
    }

    /**
     * Reloading on every resume refreshes the list and alldata when the user comes back from the
     * review or purchase screens.
     */
    override fun onResume() {
        super.onResume()
        getdata()

    }

    override fun onClick(v: View?) {

        when (v) {
            binding.title.titleBackImg -> finish()
            // The review screen receives the same sid this screen was opened with.
            binding.title.titleTvRight -> ARouter.getInstance().build("/study/DIYQuestionReviewActivity").withInt("sid",sid!!).navigation(this)
            binding.btnDiySubmit -> {

                var select_arr = JSONArray()

                // Builds one entry per group. For example, a group named "A" with ids 3 and 7
                // checked gives records "3,7,", which is trimmed to "3,7" and becomes {"A":"3,7"}.
                for ((index, item) in diySetQuestionAdapter.data.withIndex()) {
                    var records = StringBuilder()
                    for ((index2, item2) in item.data.withIndex()) {

                        if (item2.idcheck) {
                            records.append("${item2.id},")
                        }
                    }

                    // A group with nothing checked still adds an empty object, so select_arr
                    // always has one entry per group.
                    var maps = HashMap<String, String>()
                    if (records.length > 0) {
                        var str1 = records.toString()
                        str1 = str1.substring(0, records.toString().length - 1)

                        maps.put(item.name, str1)
                    }

                    // fastjson serialises the map and org.json parses it back, so the object can
                    // go into the org.json array that SubmitDiy sends.
                    var m = JSONObject(JSON.toJSONString(maps))
                    select_arr.put(m)
                }

                // The try covers only building and sending the request; the server's reply is
                // handled inside SubmitDiy's callback.
                try {
                    SubmitDiy(select_arr)
                } catch (e: java.lang.Exception) {
                    LogUtil.e("数据错误", e.toString())
                }

            }

        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Buy Dialog 购买
     */
    private fun showBuyDialog(index1: Int, index2: Int) {
        // The dialog reads alldata at the tapped indexes each time its content is set up, so the
        // prices shown come from the latest getdata result.
        val mPopupView =
            object : BaseCenterPopupView(mContext, R.layout.dialog_diy_submit) {
                override fun initPopupContent() {
                    super.initPopupContent()
                    findViewById<AppCompatImageView>(R.id.iv_diy_close).setOnClickListener{
                        dismiss()
                    }
                    // With two or more price entries, entry 0 fills tv_price1, tv_price4 and
                    // tv_dankehint, and entry 1 fills tv_price2, tv_price3 and tv_allkehint.
                    if (alldata!![index1].data.get(index2).price != null&&alldata[index1].data[index2].price!!.size>1) {
                        findViewById<AppCompatTextView>(R.id.tv_price1).text =
                            "¥" + alldata[index1].data[index2].price!![0].price
                        findViewById<AppCompatTextView>(R.id.tv_price2).text =
                            "¥" + alldata[index1].data[ index2].price!![1].price
                        findViewById<AppCompatTextView>(R.id.tv_price3).text =
                            "¥" + alldata[index1].data[index2].price!![1].originalPrice
                        findViewById<AppCompatTextView>(R.id.tv_price4).text =
                            "¥" + alldata[index1].data[index2].price!![0].originalPrice
                        findViewById<AppCompatTextView>(R.id.tv_dankehint).text =
                            alldata[index1].data[ index2].price!![0].content
                        findViewById<AppCompatTextView>(R.id.tv_allkehint).text =
                            alldata[index1].data[ index2].price!![1].content
                    } else if (alldata[index1].data[index2].price != null&&alldata[index1].data[index2].price!!.size==1) {

                        findViewById<ConstraintLayout>(R.id.btn_diy_all).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_price1).text =
                            "¥" + alldata[index1].data[index2].price!![0].price
                        findViewById<AppCompatTextView>(R.id.tv_price4).text =
                            "¥" + alldata[index1].data[index2].price!![0].originalPrice
                        findViewById<AppCompatTextView>(R.id.tv_dankehint).text =
                            alldata[index1].data[ index2].price!![0].content
                    }
                    // Both buttons send price entry 0's vipflg and price along with the child id
                    // as both cid and buyid; they differ only in question_type, which is "40" here
                    // and "41" for btn_diy_all.
                    findViewById<ConstraintLayout>(R.id.btn_diy_single).setOnClickListener {
                        dismiss()
                        ToastUtils.showToast(_mActivity, "单科付款")
                        getExamOrderdetails(alldata[index1].data.get(index2).id.toString(),alldata[index1].data[index2].price!![0].vipflg,"40",alldata[index1].data[index2].price!![0].price,alldata[index1].data[index2].id.toString())
                    }
                    findViewById<ConstraintLayout>(R.id.btn_diy_all).setOnClickListener {
                        ToastUtils.showToast(_mActivity, "全套付款")
                        dismiss()
                        getExamOrderdetails(alldata[index1].data.get(index2).id.toString(),alldata[index1].data[index2].price!![0].vipflg,"41",alldata[index1].data[index2].price!![0].price,alldata[index1].data[index2].id.toString())
                    }
                }

                // Caps the dialog at 90% of the app width; for example, 1080 px gives 972.
                override fun getMaxWidth(): Int {
                    return (XPopupUtils.getAppWidth(context) * .9f).toInt()
                }

            }

        //最简单的Builder模式
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(mPopupView)
            .show()
    }

    /**
     * Requests the user's custom groups for this uid and sid; the result replaces alldata and the
     * adapter list together.
     */
    fun getdata() {
        val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "getUserCustom")
        params.put("uid", Utils.getUid())
        params.put("sid", sid)

        OkGoUtils.post(
            url, params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    var baseResponse=JSON.parseObject(result,DiySetListResponse::class.java)
                    alldata=baseResponse.data.data
                    // layoutNodata is shown only when the server returns no groups.
                    if (alldata.isNotEmpty()) {
                        binding.layoutNodata.visibility = View.GONE
                    } else {
                        binding.layoutNodata.visibility = View.VISIBLE
                    }
                    diySetQuestionAdapter.setList(alldata)
                }

                // Only the base callback's error handling runs; alldata and the list keep their
                // previous state.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            },
        )
    }

    /**
     * Only cid, vipflg_str and question_type go to the server; price and buyid are simply
     * forwarded to the purchase screen along with the returned details.
     */
    fun getExamOrderdetails(cid: String,vipflg_str:String,question_type:String,price:String,buyid:String) {
        val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "examOrderdetails")
        params.put("uid", Utils.getUid())
        params.put("cid", cid)
        params.put("vipflg_str", vipflg_str)
        params.put("question_type", question_type)

        OkGoUtils.post(
            url, params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    // Any exception from parsing the reply or building the route is caught and
                    // ignored, so in that case no screen opens.
                    try {
                        val baseResponse = JSON.parseObject(
                            result,
                            CourseBuyInfoResponse::class.java
                        )
                        var data  =baseResponse.data.data
                        ARouter.getInstance().build("/app/StudyCourseBuyActivity")
                            .withString("title", "题目购买")
                            .withString("username", data.username)
                            .withString("icon", data.icon)
                            .withString("question_name", data.questionName)
                            .withString("type", data.type)
                            .withString("price",  price)
                            .withString("buyid",  buyid)
                            .withString("vipflg_str",  vipflg_str)
                            .withString("question_type",question_type)
                            .navigation()
                    }catch (e:Exception){}
                }
            }
        )
    }
    //自定义组题提交
    @Throws(JSONException::class)
    fun SubmitDiy(
        select_arr: JSONArray,

        ) {
        // Sends select_arr nested as a JSON array, not as a string, together with uid and sid,
        // under the startExam action.
        val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "startExam")
        params.put("uid", Utils.getUid())
        params.put("select_arr", select_arr)
        params.put("sid", sid)

        OkGoUtils.post(

            url, params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {

                    // Expects the reply to hold data.data with paper_id and time; if either is
                    // missing, getJSONObject, getString or getInt throws JSONException.
                    val data = JSONObject(result!!).getJSONObject("data").getJSONObject("data")
                    ARouter.getInstance().build("/study/ExamsStudyFormalActivity")

                        .withInt("init_index", 0)
                        .withString("tv_questiontoptitle", "")
                        .withString("pagerid", data.getString("paper_id"))
                        .withInt("type_id", 0)
                        .withInt("status_id", 0)
                        .withString("mode_type", "0")
                        .withInt("time", data.getInt("time"))
                        .navigation()
                    // Finishing this screen after starting navigation means backing out of the
                    // exam does not return here.
                    this@DIYSetQuestionActivity.finish()
                }
            }
        )
    }

}
