/*
 * Records a typed answer for one problem on each text change in a focused field. It stores the
 * answer on the Problem, saves it locally through DBFlowHelper, updates the paper's answer_status
 * map and posts it to the server with the remaining time. Only afterTextChanged does this work;
 * the other two callbacks are empty. Colleage_Edit_FocusChange attaches and detaches this watcher
 * as the field gains and loses focus.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import org.json.JSONObject

/**输入框监听
 */

class Colleage_Edit_TextWatcher(
        val problem: Problem,
        val eid: String,
        val context: Context,
        val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
        val editable: EditText,
        val examination_paper: Examination_paper
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        //获取当前视图焦点记录用户输入的答案
        if (editable.hasFocus()) {
            problem.user_answer = s.toString()
            DBFlowHelper.saveExamination_script(context, eid, problem!!.title_serial_number, problem!!.user_answer)
            LogUtil.e("输入框位置", adapter.getItemPosition(problem).toString())
            // A non-empty answer marks the question as answered; clearing the field removes the
            // entry, so the question counts as unanswered again.
            if (problem!!.user_answer.length > 0) {
                examination_paper.answer_status.put(problem!!.title_serial_number, true);
            } else {
                examination_paper.answer_status.remove(problem!!.title_serial_number)
            }
            //异步提交答案服务器
            submit_server(problem, examination_paper, problem.user_answer);
        }

    }

    /**
     * Runs once per text change, so each keystroke sends its own disasterSave request.
     */
    fun submit_server(problem: Problem, examination_paper: Examination_paper, answer: String) {
        var s: List<String>
        var seconds = 0
        //处理做题时间变量
        if (examination_paper!!.showtime.length > 0) {
            s = (examination_paper!!.showtime.split(":"))
        } else s = ("00:00".split(":"))
        // Three parts are hours, minutes and seconds: "01:02:03" gives 3600+120+3 = 3723. Two
        // parts are minutes and seconds: "05:30" gives 330. An empty showtime becomes "00:00",
        // which gives 0. A part that is not an integer makes toInt throw.
        if (s.size > 2)
            seconds = s[0].toInt() * 60 * 60 + s[1].toInt() * 60 + s[2].toInt()
        else
            seconds = s[0].toInt() * 60 + s[1].toInt()

        var params = JSONObject()
        params.put("act", "disasterSave")
        params.put("uid", Utils.getUid())
        params.put("qid", problem.title_serial_number)
        params.put("redis_key", examination_paper.redis_key)
        params.put("answer", answer)
        params.put("remain_time", seconds)
        params.put("source", "Android")
        params.put("device_params", Utils.getDevice_params())
        params.put("version", Utils.getversionName())
        params.put("system_version", Utils.getSystemVersion())
        params.put("phone_model", Utils.getSystemModel())
        params.put("phone_manufacturer", Utils.getDeviceBrand())
        // The reply is only logged; a failure logs the question number and is not retried.
        OkGoUtils.post<String>(com.telvoto.baselibrary.config.Urls.CollegeLearning, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(data: String?) {
                LogUtil.e("用户作答-提交服务器下行", data)

            }

            override fun onError(response: Response<String>?) {
                LogUtil.e("用户作答-失败", problem.title_serial_number)
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
