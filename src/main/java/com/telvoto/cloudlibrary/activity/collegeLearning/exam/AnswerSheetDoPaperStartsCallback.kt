/*
 * Handles the reply to the request that loads an exam paper, and fills the answer-sheet screen
 * with it. On success it parses the JSON body with Moshi into the sheet's examination_paper, sets
 * the answer-visibility flag and runs initData2 with the question types. It then gives the
 * answer-sheet entries to the card adapter and the problems to the main list, and hides the
 * loading dialog. On error it logs the message, hides the dialog and closes the sheet.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi

import kotlinx.coroutines.launch

import org.json.JSONObject

class AnswerSheetDoPaperStartsCallback //做题接口的请求回调
(private val sheet: Colleage_Check_the_answer_sheet) :
    CommonStringCallback() {
    override fun onSuccess(s: String) {
        val jsonObject = JSONObject(s)
        // answerIsShow is true only when answer_is_show is the string "1". getString throws if the
        // key is absent.
        sheet.answerIsShow = jsonObject.getString("answer_is_show") == "1"
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(Examination_paper::class.java)
        // The whole response object is parsed as the paper, and a null result from Moshi throws
        // here through !!.
        sheet.examination_paper = adapter.fromJson(jsonObject.toString())!!
        // A blank Problem is appended after the parsed ones, so the list given to the adapter
        // below has one more item than the response held.
        sheet.examination_paper.problems.add(
                Problem()
        )
        val jsonObject1: JSONObject
        // q_types is optional. When it is absent, an empty object is passed so initData2 still
        // runs.
        jsonObject1 = if (jsonObject.has("q_types")) {
            jsonObject.getJSONObject("q_types")
        } else {
            JSONObject()
        }
        sheet.examination_paper.initData2(
                sheet.mContext,
                sheet.examination_paper.eid,
                jsonObject1
        )
        sheet.coroutineScope.launch {
            val scroll: Int = sheet.findViewById<RecyclerView>(R.id.examination_instructions_list).getScrollY()
            if (scroll > 0) {
                sheet.findViewById<RecyclerView>(R.id.examination_instructions_list).scrollToPosition(scroll - 1)
            }
        }
        sheet.coroutineScope.launch {
            val scroll: Int = sheet.findViewById<RecyclerView>(R.id.examination_instructions_list).getScrollY()
            if (scroll > 0) {
                sheet.coroutineScope.launch {
                    sheet.findViewById<RecyclerView>(R.id.examination_instructions_list).scrollToPosition(scroll - 1)
                }
            }
        }
        // card_adapter is the same adapter the answer card popup shows, so the popup reflects
        // these entries once it is opened.
        sheet.card_adapter.addData(sheet.examination_paper.answer_sheet)
        (sheet.findViewById<View>(R.id.examination_instructions_name) as TextView).text =
                String.format(
                        sheet.getString(R.string.label_medical_examination_73),
                        sheet.examination_paper.paper_name,
                        sheet.examination_paper.question_num
                )
        // This list includes the blank Problem appended above.
        sheet.adapter.addData(sheet.examination_paper.problems)
        sheet.hideLoadingDialog()
        LogUtil.e("获取试卷时间3", DateUtil.getCurrDate("yyyy-MM-dd hh:mm:ss"))
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        LogUtil.e("获取考卷失败", response.message())
        sheet.hideLoadingDialog()
        // A failed load closes the sheet instead of leaving the exam screen empty.
        sheet.finish()
    }
}
