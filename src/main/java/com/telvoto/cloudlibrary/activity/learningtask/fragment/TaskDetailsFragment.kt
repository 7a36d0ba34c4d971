/*
 * Shows the details of one learning task as a two-column grid of label and value cells. initWidget
 * builds a BaseQuickAdapter over the shared topInfos list and attaches it, with a two-span
 * GridLayoutManager, to the task_detail_recycler. initData calls getDirectory, which posts a
 * "getTaskInfo" request carrying the user id and the "tid" extra from the host activity's intent.
 * On status 1 the response's task_type_id, hosid and bdsz_task_type decide an ordered list of
 * keys; each key becomes a DetailTopInfo holding its raw value and a span type, topInfos is
 * refilled and the adapter is notified. convert then turns each key into a fixed label and a
 * formatted value, and the adapter and layout manager must already exist when the response
 * arrives.
 */
package com.telvoto.cloudlibrary.activity.learningtask.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.bean.DetailTopInfo

import org.json.JSONObject

/**
 * Fragment whose grid rows come only from the task_info object of one getTaskInfo response;
 * nothing in the list is editable from here.
 */
class TaskDetailsFragment : BaseFragment() {
    /**
     * Backing list for the adapter, passed to its constructor, and read by position in the span
     * lookup; getDirectory clears and refills this same instance and then calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    private val topInfos = ArrayList<DetailTopInfo>()
    /**
     * Null until initWidget creates it; the network callback dereferences it with !!, so it has to
     * be set before a response can arrive.
     */
    private var quickAdapter: BaseQuickAdapter<DetailTopInfo, BaseViewHolder>? = null
    /**
     * Two-span grid; its spanSizeLookup is replaced after every successful load so that each
     * cell's width follows the type stored in topInfos.
     */
    var layoutManager: GridLayoutManager?=null

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_task_details
    }


    /**
     * Sets up the row adapter and attaches it and the grid layout manager to the recycler, leaving
     * the list empty until getDirectory fills it.
     */
    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Each row uses adapter_top_label, where tv_key_name receives the label text and task_name
        // receives the formatted value taken from item.name.
        quickAdapter = object : BaseQuickAdapter<DetailTopInfo, BaseViewHolder>(R.layout.adapter_top_label, topInfos) {
            override fun convert(helper: BaseViewHolder, item: DetailTopInfo) {
                // key_name selects the label and the unit suffix; the keys handled here have to
                // cover every key getDirectory can put into its src list for that row to get text.
                when (item.key_name) {
                    "total_num" -> {
                        helper.setText(R.id.tv_key_name, "必看数量：")
                        // Combines the completed and total counts, so finish_num "3" with name
                        // "10" is shown as "3个(共10个)"; finish_num is only filled for this key.
                        helper.setText(R.id.task_name, item.finish_num + "个" + "(" + "共" + item.name + "个)")
                    }
                    "sign_num" -> {
                        helper.setText(R.id.tv_key_name, "签到次数：")
                        // The value gets a per-item suffix, so name "2" becomes "2次/个".
                        helper.setText(R.id.task_name, item.name + "次/个")
                    }
                    "time" -> {
                        helper.setText(R.id.tv_key_name, "任务时间：")
                        helper.setText(R.id.task_name, item.name)
                    }

                    "task_sign" -> {
                        helper.setText(R.id.tv_key_name, "签到方式：")
                        // Only the codes "1" and "2" are mapped to display text here.
                        if (item.name == "1") {
                            helper.setText(R.id.task_name, "随机")
                        } else if (item.name == "2") {
                            helper.setText(R.id.task_name, "固定")
                        }
                    }
                    "complete_line" -> {
                        helper.setText(R.id.tv_key_name, "测试合格线：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "task_course_must" -> {
                        helper.setText(R.id.tv_key_name, "课程类型：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "task_class_hour" -> {
                        helper.setText(R.id.tv_key_name, "任务学时：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "task_credit" -> {
                        helper.setText(R.id.tv_key_name, "任务学分：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "task_type" -> {
                        // The "task_type" key is only listed for task_type_id "5" tasks, which
                        // show it under the same label that other task types use for task_type_id.
                        helper.setText(R.id.tv_key_name, "完成条件：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "test_time" -> {
                        helper.setText(R.id.tv_key_name, "测试时长：")
                        // task_type_id is copied onto every item in getDirectory so this cell can
                        // tell type-5 tasks apart: name "30" shows "30分钟" for type 5 and "30分钟/个"
                        // for any other type.
                        if (item.task_type_id == "5"){
                            helper.setText(R.id.task_name, item.name + "分钟")
                        }else{
                            helper.setText(R.id.task_name, item.name + "分钟/个")
                        }
                    }
                    "test_num" -> {
                        helper.setText(R.id.tv_key_name, "测试机会：")
                        // Same split as test_time: "3" becomes "3次" for type 5 and "3次/个"
                        // otherwise.
                        if (item.task_type_id == "5"){
                            helper.setText(R.id.task_name, item.name + "次")
                        }else{
                            helper.setText(R.id.task_name, item.name + "次/个")
                        }
                    }
                    "gd_must_score" -> {
                        helper.setText(R.id.tv_key_name, "必达学分：")
                        helper.setText(R.id.task_name, item.name + "分")
                    }
                    "breakpoint" -> {
                        helper.setText(R.id.tv_key_name, "允许断点续播：")
                        // Only the exact string "1" counts as yes; any other value, including an
                        // empty string, shows "否".
                        if (item.name == "1") {
                            helper.setText(R.id.task_name, "是")
                        } else {
                            helper.setText(R.id.task_name, "否")
                        }
                    }
                    "yn_must_complete_hour" -> {
                        helper.setText(R.id.tv_key_name, "总学时：")
                        helper.setText(R.id.task_name, item.name + "学时")
                    }
                    "qualified" -> {
                        helper.setText(R.id.tv_key_name, "测试合格率：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "progress_bar" -> {
                        helper.setText(R.id.tv_key_name, "控制条允许拖拽：")
                        // Same yes/no rule as breakpoint: "1" gives "是", everything else gives
                        // "否".
                        if (item.name == "1") {
                            helper.setText(R.id.task_name, "是")
                        } else {
                            helper.setText(R.id.task_name, "否")
                        }
                    }
                    "task_type_id" -> {
                        // Maps the codes "1" to "4" to text; type-5 tasks list the "task_type" key
                        // instead of this one, so getDirectory never routes a "5" here.
                        helper.setText(R.id.tv_key_name, "完成条件：")
                        if (item.name == "1") {
                            helper.setText(R.id.task_name, "单签到")
                        } else if (item.name == "2") {
                            helper.setText(R.id.task_name, "单测试")
                        } else if (item.name == "3") {
                            helper.setText(R.id.task_name, "签到+测试")
                        } else if (item.name == "4") {
                            helper.setText(R.id.task_name, "视频完整播放")
                        }
                    }
                    "set_category" -> {
                        helper.setText(R.id.tv_key_name, "任务分类：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_task_type_str" -> {
                        helper.setText(R.id.tv_key_name, "任务类别：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_year" -> {
                        helper.setText(R.id.tv_key_name, "所属年份：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_study_class" -> {
                        helper.setText(R.id.tv_key_name, "课程分类：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_hour" -> {
                        helper.setText(R.id.tv_key_name, "目标学时：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "bdsz_all_hour" -> {
                        helper.setText(R.id.tv_key_name, "总学时：")
                        helper.setText(R.id.task_name, item.name)
                    }
                    "yn_task_study_year" -> {
                        helper.setText(R.id.tv_key_name, "所属年份：")
                        // Appends the year unit, so "2023" is shown with "年" after it.
                        helper.setText(R.id.task_name, item.name + "年")
                    }
                    "yn_task_study_hour" -> {
                        helper.setText(R.id.tv_key_name, "目标学时：")
                        helper.setText(R.id.task_name, item.name + "学时")
                    }

                }

            }
        }
        // Two spans per row: cells of type 1 take one span, so two of them share a row, while type
        // 2 cells take both spans and fill the row alone.
        layoutManager = GridLayoutManager(activity, 2)
        // Both the layout manager and the adapter are attached to the same RecyclerView found in
        // the fragment's view, so the view must already exist when initWidget runs.
        view!!.findViewById<RecyclerView>(R.id.task_detail_recycler).layoutManager=layoutManager
        view!!.findViewById<RecyclerView>(R.id.task_detail_recycler).adapter=quickAdapter
    }

    /**
     * Starts the single network load that fills the grid and the description text.
     */
    override fun initData() {
        super.initData()
        getDirectory()
    }
    /**
     * Requests the task details and rebuilds topInfos from the response; every step runs inside
     * the callback, so nothing changes on screen until the server answers.
     */
    private fun getDirectory(){
        val json = JSONObject()
        json.put("act", "getTaskInfo")
        json.put("uid", Utils.getUid())
        // The task id is read from the host activity's intent extras under "tid", so the activity
        // must be started with that extra.
        json.put("tid",activity!!.intent.extras!!.getString("tid"))
        // The request body is the JSON object serialized to a string, posted to
        // Urls.Medical_examination.
        OkGoUtils.post(Urls.Medical_examination, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(msg: String?) {
                val jsonObject = JSONObject(msg)
                // Only status 1 is handled; any other status leaves the previous rows and
                // description unchanged.
                val status = jsonObject.getInt("status")
                if (status == 1){
                    val data = jsonObject.getJSONObject("data")
                    // hosid is kept as a string and only compared with "343" in the branches below
                    // and in the span rules.
                    val hosid = data.getString("hosid")
                    val task_info = data.getJSONObject("task_info")
                    // The description is written through view?., so it is skipped if the response
                    // arrives after the fragment's view has been destroyed.
                    view?.findViewById<TextView>(R.id.task_detail_description)?.text=task_info.getString("description")
                    // task_type_id ("1" to "5") picks the set of keys to show; any other value
                    // leaves src empty, so the grid is cleared and shows no rows.
                    val task_type_id = task_info.getString("task_type_id")
                    // Clearing first stops a repeated load from appending a second copy of every
                    // row.
                    if (topInfos.size > 0){
                        topInfos.clear()
                    }
                    // The order of keys added to src is the order of the cells in the grid.
                    val src = ArrayList<String>()
                    // For task types 1 to 3 there are three layouts: hosid "343" with
                    // bdsz_task_type "2" adds the bdsz type and hour keys, "343" with "3" also
                    // adds year and study class, and any other case uses the yn and total_num
                    // keys.
                    if (task_type_id == "1"){//签到
                        if (hosid == "343" && task_info.getString("bdsz_task_type") == "2"){
                            src.add("time")
                            src.add("set_category")
                            src.add("bdsz_task_type_str") //任务类别
                            src.add("bdsz_all_hour") //总学时
                            src.add("bdsz_hour") //目标学时
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must") //课程类型
                            // task_course_must is added only when the key exists, while
                            // task_class_hour and task_credit are added only when their value is
                            // not an empty string; this keeps empty cells out of the grid.
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            src.add("task_sign")
                            src.add("sign_num")
                        }else if (hosid == "343" && task_info.getString("bdsz_task_type") == "3"){
                            src.add("time")
                            src.add("set_category")
                            src.add("bdsz_task_type_str") //任务类别
                            src.add("bdsz_year") //所属年份
                            src.add("bdsz_study_class") //课程分类
                            src.add("bdsz_all_hour") //总学时
                            src.add("bdsz_hour") //目标学时
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must") //课程类型
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            src.add("task_sign")
                            src.add("sign_num")
                        } else {
                            src.add("time")
                            src.add("set_category")
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must")
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            // The three yn keys are added only when yn_task_type exists and equals
                            // "2".
                            if (task_info.has("yn_task_type") && task_info.getString("yn_task_type") == "2") {
                                src.add("yn_must_complete_hour")
                                src.add("yn_task_study_year")
                                src.add("yn_task_study_hour")
                            }
                            // total_num and the yn block exclude each other: with yn_task_type "2"
                            // the must-complete hours replace the completed/total count, and
                            // otherwise total_num is shown.
                            if (!src.contains("yn_must_complete_hour")) {
                                src.add("total_num")
                            }
                            src.add("task_sign")
                            src.add("sign_num")
                        }
                    }else if (task_type_id == "2"){//测试
                        if (hosid == "343" && task_info.getString("bdsz_task_type") == "2"){
                            src.add("time")
                            src.add("set_category")
                            src.add("bdsz_task_type_str") //任务类别
                            src.add("bdsz_all_hour") //总学时
                            src.add("bdsz_hour") //目标学时
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must") //课程类型
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            src.add("test_time")
                            src.add("test_num")
                            src.add("qualified")
                        }else if (hosid == "343" && task_info.getString("bdsz_task_type") == "3"){
                            src.add("time")
                            src.add("set_category")
                            src.add("bdsz_task_type_str") //任务类别
                            src.add("bdsz_year") //所属年份
                            src.add("bdsz_study_class") //课程分类
                            src.add("bdsz_all_hour") //总学时
                            src.add("bdsz_hour") //目标学时
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must") //课程类型
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            src.add("test_time")
                            src.add("test_num")
                            src.add("qualified")
                        } else {
                            src.add("time")
                            src.add("set_category")
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must")
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            if (task_info.has("yn_task_type") && task_info.getString("yn_task_type") == "2") {
                                src.add("yn_must_complete_hour")
                                src.add("yn_task_study_year")
                                src.add("yn_task_study_hour")
                            }
                            if (!src.contains("yn_must_complete_hour")) {
                                src.add("total_num")
                            }
                            src.add("test_time")
                            src.add("test_num")
                            src.add("qualified")
                        }
                    }else if (task_type_id == "3"){//测试+签到
                        if (hosid == "343" && task_info.getString("bdsz_task_type") == "2"){
                            src.add("time")
                            src.add("set_category")
                            src.add("bdsz_task_type_str") //任务类别
                            src.add("bdsz_all_hour") //总学时
                            src.add("bdsz_hour") //目标学时
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must") //课程类型
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            src.add("task_sign")
                            src.add("sign_num")
                            src.add("test_time")
                            src.add("test_num")
                            src.add("qualified")
                        }else if (hosid == "343" && task_info.getString("bdsz_task_type") == "3"){
                            src.add("time")
                            src.add("set_category")
                            src.add("bdsz_task_type_str") //任务类别
                            src.add("bdsz_year") //所属年份
                            src.add("bdsz_study_class") //课程分类
                            src.add("bdsz_all_hour") //总学时
                            src.add("bdsz_hour") //目标学时
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must") //课程类型
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            src.add("task_sign")
                            src.add("sign_num")
                            src.add("test_time")
                            src.add("test_num")
                            src.add("qualified")
                        } else {
                            src.add("time")
                            src.add("set_category")
                            src.add("task_type_id")
                            if (task_info.has("task_course_must")) src.add("task_course_must")
                            if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                            if (task_info.getString("task_credit") != "") src.add("task_credit")
                            src.add("progress_bar")
                            if (task_info.has("yn_task_type") && task_info.getString("yn_task_type") == "2") {
                                src.add("yn_must_complete_hour")
                                src.add("yn_task_study_year")
                                src.add("yn_task_study_hour")
                            }
                            if (!src.contains("yn_must_complete_hour")) {
                                src.add("total_num")
                            }
                            src.add("task_sign")
                            src.add("sign_num")
                            src.add("test_time")
                            src.add("test_num")
                            src.add("qualified")
                        }
                    }else if(task_type_id == "4"){//观看视频
                        src.add("time")
                        src.add("set_category")
                        src.add("task_type_id")
                        if (task_info.has("task_course_must")) src.add("task_course_must")
                        if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                        if (task_info.getString("task_credit") != "") src.add("task_credit")
                        src.add("progress_bar")
                        src.add("gd_must_score")
                        src.add("breakpoint")
                    }else if(task_type_id == "5"){
                        src.add("time")
                        src.add("set_category")
                        src.add("task_type")
                        if (task_info.has("task_course_must")) src.add("task_course_must")
                        if (task_info.getString("task_class_hour") != "") src.add("task_class_hour")
                        if (task_info.getString("task_credit") != "") src.add("task_credit")
                        src.add("progress_bar")
                        src.add("total_num")
                        src.add("task_sign")
                        src.add("sign_num")
                        src.add("test_time")
                        src.add("test_num")
                        src.add("complete_line")
                    }

                    // Every key in src is read with getString, which throws a JSONException when
                    // the key is absent, so each key listed above must exist in task_info.
                    for (index in 0 until src.size) {
                        val key_name = src[index]
                        val detailTopInfo = DetailTopInfo()
                        // Stored on every row so that convert can format test_time and test_num
                        // differently for type "5".
                        detailTopInfo.task_type_id = task_info.getString("task_type_id")
                        detailTopInfo.key_name = key_name
                        detailTopInfo.name = task_info.getString(key_name)
                        // finish_num is read only for the total_num row, so the response needs
                        // that field whenever total_num is listed.
                        if ("total_num" == key_name) {
                            detailTopInfo.finish_num = task_info.getString("finish_num")
                        }
                        // type 2 spans the full row, type 1 half of it
                        if (hosid == "343" && task_info.getString("bdsz_task_type") == "2"){
                            if ("time" == key_name || "bdsz_task_type_str" == key_name || //任务类别
                                "bdsz_all_hour" == key_name || //总学时
                                "bdsz_hour" == key_name || //目标学时
                                "task_grade" == key_name || "task_type_id" == key_name || "progress_bar" == key_name || "set_category" == key_name || "task_course_must" == key_name) {
                                detailTopInfo.type = 2
                            } else {
                                detailTopInfo.type = 1
                            }
                        }else if (hosid == "343" && task_info.getString("bdsz_task_type") == "3"){
                            if ("time" == key_name || "bdsz_study_class" == key_name || //课程分类
                                "task_grade" == key_name || "task_type_id" == key_name || "progress_bar" == key_name || "set_category" == key_name || "task_course_must" == key_name) {
                                detailTopInfo.type = 2
                            } else {
                                detailTopInfo.type = 1
                            }
                        } else {
                            // Outside the "343" layouts, the video-only keys (gd_must_score,
                            // breakpoint) and type 5's task_type also take a full row.
                            if ("time" == key_name || "task_type_id" == key_name || "progress_bar" == key_name || "gd_must_score" == key_name || "breakpoint" == key_name
                                || "task_type" == key_name || "set_category" == key_name || "task_course_must" == key_name) {
                                detailTopInfo.type = 2
                            } else {
                                detailTopInfo.type = 1
                            }
                        }

                        // Rows are appended in the order of src, so the grid position of a key is
                        // its index in src.
                        topInfos.add(detailTopInfo)
                    }
                    // The adapter is notified only once the whole list has been rebuilt, so a
                    // single refresh shows all the new rows.
                    quickAdapter!!.notifyDataSetChanged()
                    // The lookup reads topInfos by adapter position, so it stays correct only
                    // while the adapter's list and topInfos are the same list; for instance, two
                    // consecutive type 1 rows such as task_class_hour and task_credit each return
                    // 1 and share one two-span row.
                    layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The stored type is returned directly as the span count, so type 1
                            // gives one column and type 2 gives both.
                            return when (topInfos[position].type) {
                                1 -> {
                                    1
                                }
                                2-> {
                                    2
                                }
                                else ->{
                                    -1
                                }
                            }
                        }
                    }
                }

            }
        })
    }
}
