/*
 * Handles the server reply for starting an exam paper and fills the exam screen from it. When
 * can_start is "0", the reply's errorMessage is shown in a one-button notice and nothing else
 * happens. Otherwise the JSON is parsed into an Examination_paper stored on the screen, and
 * question-type data is applied. Two HTML-processing coroutines are then launched, both adapters
 * receive data, the title is set and a countdown starts. A network error hides the loader and
 * closes the screen.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.widget.TextView
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import org.json.JSONObject

class PaperStartCallback(val formal_examination_text: Formal_examination_text) :
    CommonStringCallback() {
    override fun onSuccess(result: String) {
        LogUtil.e("获取考卷", result)
        val obj1 = JSONObject(result)
        // getString throws if can_start is missing, and a numeric 0 also reads as "0".
        if (obj1.getString("can_start") == "0") {
            val errorMessage = obj1.getString("errorMessage")
            formal_examination_text.hand_in_papersXpopup(errorMessage, "0")
        } else {

            val moshi = Moshi.Builder()
                .build()
            val adapter = moshi.adapter(Examination_paper::class.java)
            // The whole reply is mapped by Moshi, and a null result throws here before any adapter
            // or view is touched.
            formal_examination_text.examination_paper = adapter.fromJson(obj1.toString())!!
            // extra empty item appended after the real questions
            formal_examination_text.examination_paper.problems.add(Problem())
            var jsonObject = JSONObject()
            // Without q_types an empty JSONObject is passed, so initData always receives an
            // object.
            if (obj1.has("q_types")) {
                jsonObject = obj1.getJSONObject("q_types")
            }
            formal_examination_text.examination_paper.initData(
                formal_examination_text.mContext, formal_examination_text.examination_paper.eid, jsonObject
            )
            // Both launches go on the screen's scope, and nothing here waits for them before the
            // adapters and countdown below are set up.
            formal_examination_text.coroutineScope.launch {
                formal_examination_text.DoPaperStartsDelHtmlFirstHalf()
            }

            formal_examination_text.coroutineScope.launch {
                formal_examination_text.DoPaperStartsDelHtmlAll()
            }
            // answer_sheet feeds the card grid that ShowCardPopup displays, while problems,
            // including the appended empty Problem as its last item, feed the main question
            // adapter.
            formal_examination_text.card_adapter.addData(formal_examination_text.examination_paper.answer_sheet)
            formal_examination_text.findViewById<TextView>(R.id.examination_instructions_name).text =
                String.format(
                    formal_examination_text.getString(R.string.label_medical_examination_73),
                    formal_examination_text.examination_paper.paper_name, formal_examination_text.examination_paper.question_num,
                )
            formal_examination_text.adapter.addData(formal_examination_text.examination_paper.problems)

            DBFlowHelper.findExamination_script_paper(formal_examination_text.mContext,
                formal_examination_text.examination_paper.eid)

            // time is read in minutes: for example, 90 becomes 5400 seconds, stored both on the
            // paper and as the screen's countdown start.
            formal_examination_text.examination_paper.ss = obj1.getInt("time") * 60
            formal_examination_text.secondTime = obj1.getInt("time") * 60

            // The countdown starts only after the adapters and title are filled. It receives the
            // eid, last_num and the screen itself.
            formal_examination_text.timeUtils.startCountdown(
                true,
                formal_examination_text.secondTime,
                formal_examination_text.findViewById(R.id.time_text),
                formal_examination_text.examination_paper.eid,
                formal_examination_text.last_num, formal_examination_text
            )
        }
        // Runs in both branches, so the loader also closes when the can_start "0" notice is shown.
        formal_examination_text.hideLoadingDialog()
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        LogUtil.e("获取考卷失败", response.message())
        formal_examination_text.hideLoadingDialog()
        // With no paper to display, the screen is closed after the loader is hidden.
        formal_examination_text.finish()
    }
}
