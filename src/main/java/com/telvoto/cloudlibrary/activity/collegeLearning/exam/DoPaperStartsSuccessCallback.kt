package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.widget.TextView
import com.telvoto.baselibrary.db.getProgress_of_answering_questions
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.cloudlibrary.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The paper part of a successful examStart / simulationExamStart reply (its "data" object): fills
 * the exam screen's paper, answer card and question list, and starts the countdown.
 */
class DoPaperStartsSuccessCallback(val activity: Colleage_Formal_examination2) {

    fun onSuccess(data: JSONObject) {
        activity.examination_paper = Moshi.Builder().build().adapter(Examination_paper::class.java).fromJson(data.toString())!!
        // An empty Problem is appended after the server's problems: the list's footer row.
        activity.examination_paper.problems.add(Problem())
        val q_types = if (data.has("q_types")) data.getJSONObject("q_types") else JSONObject()
        activity.examination_paper.initData(activity.mContext, activity.examination_paper.eid, q_types)
        // The two HTML-stripping passes each refresh the list only when they change a row.
        activity.coroutineScope.launch { DelHtmlFirstHalfRefresher(this@DoPaperStartsSuccessCallback).delHtmlAndRefresh() }
        activity.coroutineScope.launch { DelHtmlSecondHalfRefresher(this@DoPaperStartsSuccessCallback).delHtmlAndRefresh() }
        activity.card_adapter.addData(activity.examination_paper.answer_sheet)
        // The server's active_num wins; without it the question saved on this device is reopened.
        activity.active_num = if (data.optString("active_num").isNotEmpty()) data.getString("active_num")
        else getProgress_of_answering_questions(activity.mContext, activity.examination_paper.eid).current
        if (!activity.pattern) activity.Formal_jump() else activity.adapter.addData(activity.examination_paper.problems)
        activity.examination_paper.ss = data.optInt("paper_mins") * 60
        activity.secondTime = if (data.has("remain_time")) data.getInt("remain_time") else activity.examination_paper.ss
        if (activity.secondTime > 0) {
            activity.timeUtils.startCountdown(true, activity.secondTime, activity.findViewById<TextView>(R.id.time_text),
                    activity.examination_paper.eid, activity.last_num, activity)
        } else {
            activity.examination_instructions_timing()
        }
    }
}
