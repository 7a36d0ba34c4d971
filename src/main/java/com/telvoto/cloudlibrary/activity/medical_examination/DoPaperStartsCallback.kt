package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import android.widget.TextView
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.db.getProgress_of_answering_questions
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles the exam paper start response: fills the activity's paper state, picks the display mode,
 * restores the saved question, and starts the countdown.
 */
class DoPaperStartsCallback internal constructor(private val activity: Formal_examination2) : CommonStringCallback() {

    override fun onSuccess(result: String) {
        val json = JSONObject(result)
        activity.interval_seconds = json.getInt("interval_seconds")
        activity.mac = json.getString("mac")
        // Moshi parses the whole response body as the paper, so the fields of Examination_paper
        // must match the top-level JSON keys; "!!" throws if the body parses to null.
        activity.examination_paper = Moshi.Builder().build().adapter(Examination_paper::class.java).fromJson(json.toString())!!
        // An empty Problem is appended after the server's problems, so the list is always one
        // longer than the response.
        activity.examination_paper.problems.add(Problem())
        // "q_types" is optional; an empty object is passed when it is absent.
        val q_typesJson = if (json.has("q_types")) json.getJSONObject("q_types") else JSONObject()
        activity.examination_paper.initData(activity!!.mContext, activity.examination_paper.eid, q_typesJson)
        // The two HTML-stripping passes run in separate coroutines; each refreshes the list only
        // when it reports a change.
        activity.coroutineScope.launch {
            if (activity.examination_paper.delHTMLof()) {
                activity.adapter.notifyDataSetChanged() //通知数据集已经改变
            }
        }
        activity.coroutineScope.launch {
            if (activity.examination_paper.delHTMLof2()) {
                activity.adapter.notifyDataSetChanged() //通知数据集已经改变
            }
        }

        activity.card_adapter.addData(activity.examination_paper.answer_sheet)
        activity.titleBar.setTitle(activity.examination_paper.paper_name)
        var onebyone_display = if (json.has("onebyone_display")) json.getString("onebyone_display") else "0"
        activity.onebyone_display = onebyone_display
        activity.no_back = if (json.has("no_back")) json.getString("no_back") else "0"

        // One-by-one display (value "1") always forces page mode off, whatever Utils.pattern
        // holds.
        activity.pattern = if (activity.onebyone_display == "1") false else Utils.pattern
        val answering_questions = getProgress_of_answering_questions(activity.mContext, activity.examination_paper.eid)
        // An empty or missing "active_num" from the server falls back to the locally saved
        // progress for this paper.
        val num = if (json.has("active_num") && json.getString("active_num").length > 0) {
            json.getString("active_num")
        } else {
            answering_questions.current
        }
        activity.active_num = num

        // Page mode off jumps to the active question; page mode on loads all problems into the
        // list at once.
        if (!activity.pattern) {
            activity.Formal_jump()
        } else {
            activity.adapter.addData(activity.examination_paper.problems)
        }

        val last_question = activity.findViewById<TextView>(R.id.last_question)
        // "Last question" is hidden in page mode or when going back is forbidden ("no_back" is
        // "1").
        last_question.visibility = if (activity.pattern || activity.no_back == "1") View.GONE else View.VISIBLE
        val next_question = activity.findViewById<TextView>(R.id.next_question)
        next_question.visibility = if (activity.pattern) View.GONE else View.VISIBLE
        val examination_script_paper = DBFlowHelper.findExamination_script_paper(activity.mContext, activity.examination_paper.eid)
        LogUtil.e("时间", if (activity.is_examination) json.optString("remain_time") else json.getString("paper_mins"))
        // Full paper length in seconds, e.g. 90 minutes gives 5400.
        activity.examination_paper.ss = json.getInt("paper_mins") * 60
        // Exams use "remain_time" in seconds; otherwise "paper_mins" is converted to seconds. With
        // a locally saved record, the smaller of that limit and (paper length minus saved elapsed
        // seconds) is used. For example, 5400 minus 600 is 4800, which is less than a remain_time
        // of 5000, so 4800 is used.
        activity.secondTime = if (if (activity.is_examination) json.has("remain_time") else json.has("paper_mins")) {
            if (examination_script_paper != null && examination_script_paper.eid.length > 0) {
                if (activity!!.examination_paper.ss - Integer.parseInt(examination_script_paper.datetiem_count) < if (activity.is_examination) json.getInt("remain_time") else json.getInt("paper_mins") * 60) {
                    activity!!.examination_paper.ss - Integer.parseInt(examination_script_paper.datetiem_count)
                } else {
                    if (activity.is_examination) json.getInt("remain_time") else json.getInt("paper_mins") * 60
                }
            } else {
                if (activity.is_examination) json.getInt("remain_time") else json.getInt("paper_mins") * 60
            }
        } else {
            if (examination_script_paper != null && examination_script_paper.eid.length > 0) {
                (activity!!.examination_paper.ss - Integer.parseInt(examination_script_paper.datetiem_count))
            } else {
                (activity!!.examination_paper.ss)
            }
        }
        // When no time is left, the countdown is skipped and the timing instructions are shown
        // instead.
        if (activity.secondTime > 0) {
            activity.timeUtils.startCountdown(
                true,
                activity.secondTime, activity.findViewById<TextView>(R.id.time_text),
                activity.examination_paper.eid, activity.last_num, activity, activity.mac, activity.interval_seconds
            )
        } else {
            activity.examination_instructions_timing()
        }
        activity.hideLoadingDialog()
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        LogUtil.e("获取考卷失败", response.message())
        activity.hideLoadingDialog()
        // Without a paper the page cannot continue, so it is closed.
        activity.finish()//退出当前页面

    }


}
