/*
 * Handles the exam-paper response. It parses the paper into the activity, prepares it with the
 * optional question types and starts two coroutines for problem details and answer state. It then
 * fills the answer-card and problem adapters, sets the title and hides the loading dialog. The
 * paper must be assigned first, because every later step reads activity.examination_paper. On
 * failure the dialog is hidden and the activity finishes.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.widget.TextView

import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import kotlinx.coroutines.launch

import org.json.JSONObject

class PaperStartsCallback(private val activity: Check_the_answer_sheet) : CommonStringCallback() {
    override fun onSuccess(result: String) {
        val json = JSONObject(result)
        // True only when the field is exactly the string "1". A missing key throws instead.
        activity.answerIsShow = "1" == json.getString("answer_is_show")
        val adapter: JsonAdapter<Examination_paper> = Moshi.Builder().build().adapter(Examination_paper::class.java)
        // The `!!` makes a null parse result throw here rather than leave the paper unset.
        activity.examination_paper = adapter.fromJson(json.toString())!!
        // empty trailing entry appended after the real problems
        activity.examination_paper.problems.add(Problem())
        // question types are optional in the response
        val qTypes = if (json.has("q_types")) {
            json.getJSONObject("q_types")
        } else {
            JSONObject()
        }
        val examId = activity.examination_paper.eid
        activity.examination_paper.initData2(activity.mContext, examId, qTypes)
        // launch returns at once, so the adapter filling below does not wait for these two loads.
        // The two loads also have no order between them.
        activity.coroutineScope.launch {
            activity.loadProblemDetails()
        }
        activity.coroutineScope.launch {
            activity.loadAnswerState()
        }
        activity.card_adapter.run {
            addData(activity.examination_paper.answer_sheet)
        }
        activity.findViewById<TextView>(R.id.examination_instructions_name).text = String.format(activity.getString(R.string.label_medical_examination_73), activity.examination_paper.paper_name, activity.examination_paper.question_num)
        // This list includes the empty Problem appended above, so the adapter gets one more item
        // than the real problems.
        activity.adapter.addData(activity.examination_paper.problems)
        activity.hideLoadingDialog()
        LogUtil.e("获取试卷时间3", DateUtil.getCurrDate("yyyy-MM-dd hh:mm:ss"))
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        LogUtil.e("获取考卷失败", response.message())
        activity.hideLoadingDialog()
        // Without a paper the screen has nothing to show, so it is closed after the dialog is
        // hidden.
        activity.finish()
    }
}
