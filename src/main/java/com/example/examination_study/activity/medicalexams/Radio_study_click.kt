/*
 * Handles a tap on one option of a single-choice question in study mode. It clears the selection
 * flag on every option of the question, marks the tapped one, and redraws the list through the
 * shared adapter. It then saves the choice to the exam API with mode type "1". The listener's
 * OnRadioClick runs only after a successful reply, so the next step waits for a confirmed save; a
 * failure is only logged.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.examination_study.adapter.ExamStudyViewPagerAdapter
import com.example.examination_study.model.ExamsStudyResponse
import com.example.examination_study.model.QuestionStudyConfig
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * 单选时-点击
 */
class Radio_study_click(val option: QuestionStudyConfig,
                        val problem: ExamsStudyResponse.Data.Data_2,
                        val adapter: RecyclerView.Adapter<ExamStudyViewPagerAdapter.ViewPagerHolder>,
                        val context: Context,
                        var onexamsclick: ExamStudyViewPagerAdapter.OnClickExamsListener) : View.OnClickListener {
    override fun onClick(v: View) {
        //设置选中状态
        LogUtil.e("我点击了第Radio_study_click" + problem.question, option.answer + "." + option.isRight)
        // Resetting every option first keeps at most one option selected, so tapping another
        // option moves the selection instead of adding a second one.
        val iterator = problem.config.iterator()
        while (iterator.hasNext()) {
            iterator.next().userAnswer = 0
        }
        option.userAnswer = 1
        adapter.notifyDataSetChanged()

        // The map goes to fastjson text and back into an org.json JSONObject so that "answer" is a
        // nested object keyed by question id; for example, id 12 with answer "B" gives {"12":"B"}.
        val map = HashMap<Any, Any>()
        map[problem.id] = option.answer
        val jsonObject = JSONObject(JSON.toJSONString(map))
        submit_server(jsonObject, problem.fid, "1")
    }

    @Throws(JSONException::class)
    fun submit_server(answer: Any, paper_id: String, mode_type: String) {
        val url = Urls.CCMTVAPP_ExamApi
        val data = JSONObject()
        data.put("act", "saveUserAnswer")
        data.put("uid", Utils.getUid())
        data.put("paper_id", paper_id)
        data.put("mode_type", mode_type)
        data.put("answer", answer)
        // The body is the JSON text of data, and "act" names the server action.
        OkGoUtils.post(url, data.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("卡卡西作答-提交服务器下行", result)
                onexamsclick.OnRadioClick()
            }

            override fun onError(response: Response<String>?) {
                LogUtil.e("卡卡西作答-失败", problem.toString())
            }
        })
    }

}
