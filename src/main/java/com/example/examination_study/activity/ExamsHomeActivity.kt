/*
 * Lists the user's exam papers and opens the instruction screen for the one tapped. initArgs reads
 * testmodel from the launch bundle. initBindData attaches the adapter to the RecyclerView, and
 * initData then calls pullData. pullData posts a getPaperList request and turns each returned
 * element into a My_Exams row with Moshi. The adapter's convert picks which row parts to show from
 * the shared type field. The row click handler forwards pid, testmodel and type, so these fields
 * link request building, row rendering and navigation.
 */
package com.example.examination_study.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.ExamsInstructionActivity
import com.example.examination_study.databinding.ActivityExamsHomeBinding
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.My_Exams
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi

import org.json.JSONArray
import org.json.JSONObject

class ExamsHomeActivity : BaseBindActivity<ActivityExamsHomeBinding>(),
    View.OnClickListener {
    /**
     * Answer mode read in initArgs. It stays 0 when no bundle arrives and is passed on unchanged
     * to the instruction screen.
     */
    var testmodel: Int = 0
    /**
     * Selects both the list category sent to the server and the branch convert applies. A value
     * other than 1, 2 or 3 sets only the common texts and leaves visibility at the layout
     * defaults.
     */
    var type = 1
    /**
     * Page number sent with the request. Page 1 also clears existing rows before the response is
     * appended.
     */
    var page = 1
    /**
     * 试卷列表Adapter
     */
    val adapter: BaseQuickAdapter<My_Exams, BaseViewHolder> = object :
        BaseQuickAdapter<My_Exams, BaseViewHolder>(R.layout.fragment_my_exams_learning_task_item) {
        // Fills the texts every row shares, then toggles views per type. In setGone a true
        // argument hides the view and false shows it.
        override fun convert(helper: BaseViewHolder, item: My_Exams) {
            helper.setText(R.id.my_exams_name, item.paper_name)
            helper.setText(R.id.my_exams_time, item.paper_time)
            helper.setText(R.id.my_exams_id, item.pid)
            // Writes the same view as the paper_time line above, so start_end_time is what the row
            // ends up showing.
            helper.setText(R.id.my_exams_time, item.start_end_time)
            helper.setText(R.id.fraction, item.exam_score)
            helper.setText(R.id.examination_number, "编号：${item.pid}")
            when (type) {
                1 -> {
                    // A score_status of "0" greys the score and its label. Any other value,
                    // including an empty one, paints both main blue.
                    helper.setTextColorRes(
                        R.id.fraction,
                        if (item.score_status == "0") R.color.app_Text_color_999 else R.color.app_colorMainBlue
                    )
                    helper.setTextColorRes(
                        R.id.fraction_text,
                        if (item.score_status == "0") R.color.app_Text_color_999 else R.color.app_colorMainBlue
                    )
                    helper.setGone(R.id.fraction_layout, false)//存在互斥性
                    helper.setGone(R.id.schedule_layout, true)
                    // The calendar badge shows only when show_type converts to a value above zero.
                    // For example, 0 hides it and 2 shows it.
                    helper.setGone(R.id.calendar_new, item.show_type.toInt() <= 0)
                    helper.setGone(R.id.exams_type3, item.status != "1")
                    // exams_type2 and exams_type1 are always opposite: is_exercise "1" shows type2
                    // and hides type1, and any other value does the reverse.
                    helper.setGone(R.id.exams_type2, item.is_exercise != "1")
                    helper.setGone(R.id.exams_type1, item.is_exercise == "1")
                    helper.setGone(R.id.leantextview, item.is_cheat != "1")
                    // score_show "1" shows fraction_layout1 and hides fraction2, and any other
                    // value swaps them, so exactly one of the two is visible.
                    helper.setGone(R.id.fraction_layout1, item.score_show != "1")
                    helper.setGone(R.id.fraction2, item.score_show == "1")
                }
                2 -> {
                    helper.setGone(R.id.schedule_layout, false)//存在互斥性
                    helper.setGone(R.id.fraction_layout, true)
                    helper.setGone(R.id.calendar_new, item.show_type.toInt() <= 0)
                    helper.setGone(R.id.exams_type3, item.status != "1")
                    helper.setGone(R.id.exams_type2, item.is_exercise != "1")
                    helper.setGone(R.id.exams_type1, item.is_exercise == "1")
                    helper.setGone(R.id.leantextview, true)

                    // Looks up a stored calendar reminder by pid during every bind, on the thread
                    // that binds the row.
                    val calendarReminder =
                        DBFlowHelper.findCalendarReminder(mContext, item.pid)
                    // An id of -1 is treated as no stored reminder, so the button offers to add
                    // one. Any other id shows the greyed already-added state with a different
                    // icon.
                    if (calendarReminder.id == -1) {//加入
                        helper.setBackgroundResource(
                            R.id.schedule_layout,
                            R.drawable.anniu72
                        )
                        helper.setText(R.id.schedule, "  加入日程")
                        helper.setTextColorRes(
                            R.id.schedule,
                            R.color.app_colorMainBlue
                        )
                        helper.setImageResource(
                            R.id.schedule_img,
                            R.mipmap.details_icon5
                        )
                    } else {
                        helper.setBackgroundResource(
                            R.id.schedule_layout,
                            R.drawable.anniu73
                        )
                        helper.setText(R.id.schedule, " 已加入提醒 ")
                        helper.setTextColorRes(
                            R.id.schedule,
                            R.color.app_Text_color_999
                        )
                        helper.setImageResource(
                            R.id.schedule_img,
                            R.mipmap.details_icon4
                        )
                    }
                }
                3 -> {
                    // An unscored row not flagged is_cheat shows only fraction3. Otherwise the
                    // score is painted blue, fraction3 is hidden and score_show picks between
                    // fraction_layout1 and fraction2.
                    if (item.score_status == "0" && item.is_cheat != "1") {
                        helper.setGone(R.id.fraction_layout1, true)
                        helper.setGone(R.id.fraction2, true)
                        helper.setGone(R.id.fraction3, false)
                    } else {
                        helper.setTextColorRes(
                            R.id.fraction,
                            R.color.app_colorMainBlue
                        )
                        helper.setTextColorRes(
                            R.id.fraction_text,
                            R.color.app_colorMainBlue
                        )

                        helper.setGone(R.id.fraction_layout1, item.score_show != "1")
                        helper.setGone(R.id.fraction2, item.score_show == "1")
                        helper.setGone(R.id.fraction3, true)
                    }

                    helper.setGone(R.id.fraction_layout, false)//存在互斥性
                    helper.setGone(R.id.schedule_layout, true)
                    // The calendar badge is always hidden for type 3, whatever show_type holds.
                    helper.setGone(R.id.calendar_new, true)
                    helper.setGone(R.id.exams_type3, item.status != "1")
                    helper.setGone(R.id.exams_type2, item.is_exercise != "1")
                    helper.setGone(R.id.exams_type1, item.is_exercise == "1")
                    helper.setGone(R.id.leantextview, item.is_cheat != "1")
                }
            }
        }
    }.apply {
        // Registers schedule_layout for child-click dispatch, which is kept apart from the
        // whole-row click set just below.
        addChildClickViewIds(R.id.schedule_layout)
        setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as My_Exams
            LogUtil.e(
                "ExamsHomeActivity",
                "my_exams_id:" + item.pid.toString() + " type:" + type
            )
            val bundle = Bundle()
            bundle.putString("my_exams_id", item.pid)
            bundle.putInt("testmodel", testmodel)
            bundle.putInt("type", type)
            runActivity(
                mContext, ExamsInstructionActivity::class.java, bundle
            )
        })
    }

    override fun init() {
        LogUtil.e("ExamsHomeActivity","init: ")
    }

    override fun initBindData() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.text = "我的考试"
        binding.btnStart1.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
    }

    override fun onClick(v: View?) {
        if(v==binding.title.titleBackImg){
            finish()
        }else if(v == binding.btnStart1){
            // Opens the instruction screen by route path with no bundle, unlike a row tap, which
            // passes pid, testmodel and type.
            ARouter.getInstance().build("/study/ExamsInstructionActivity").navigation()
        }
    }

    /**
     * Bundle.getInt yields 0 for a missing key, so testmodel becomes 0 either way when the key is
     * absent. The return value comes from the base class.
     */
    override fun initArgs(bundle: Bundle?): Boolean { //获取当前模式
        if (null!=bundle){
            testmodel = bundle.getInt("testmodel")
            LogUtil.e("ExamsHomeActivity，","当前model: "+testmodel)
        }
        return super.initArgs(bundle)
    }

    override fun initData() {
        super.initData()
        // Runs after the base initData, using whatever page and type hold at that moment (1 and 1
        // unless changed).
        pullData()
    }

    /**
     * 获取试卷数据
     */
    private fun pullData() {
        // The request body is a JSON string holding act, uid, page, type and an empty keyWord.
        val url = Urls.Medical_examination
        val jsonObject = JSONObject()
        jsonObject.put("act", "getPaperList")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("page", page)
        jsonObject.put("type", type)
        jsonObject.put("keyWord", "")
        OkGoUtils.post(
            url,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val js = JSONObject(s)
                    // org.json throws JSONException here if data is missing or not an array, so no
                    // rows are added in that case.
                    val jsonArray: JSONArray = js.getJSONArray("data")
                    // Clearing on page 1 makes a reload replace the list rather than append to it.
                    // For example, a 3-element reply gives exactly 3 rows.
                    if (page == 1) {
                        adapter.setList(ArrayList())
                    }
                    for (i in 0 until jsonArray.length()) {
                        val json = jsonArray.getJSONObject(i)
                        // Each array element is reserialised and parsed into My_Exams. A null
                        // result from fromJson makes the !! throw.
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter = moshi.adapter(My_Exams::class.java)
                        val question = jsonAdapter.fromJson(json.toString())
                        adapter.addData(question!!)
                    }
                }

                // Error handling is left to the base callback, and the current rows stay as they
                // were.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
}
