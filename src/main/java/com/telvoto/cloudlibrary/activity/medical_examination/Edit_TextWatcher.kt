/*
 * Saves a fill-in answer as the user types. After each edit of the focused EditText, it stores the
 * text on the problem, persists it through DBFlowHelper, updates the paper's answer_status and
 * posts the text to the server. It is meant to be paired with Edit_FocusChange, which attaches
 * this watcher on focus gain and detaches it on focus loss. Every change triggers its own local
 * save and its own request.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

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

/**
 * 输入框有焦点时，内容变化后保存作答并提交服务器
 */

class Edit_TextWatcher(val problem: Problem, val eid :String, val context:Context,val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, val editable: EditText, val examination_paper: Examination_paper):TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable) {
        // A second focus check on top of Edit_FocusChange, so text changes that reach this watcher
        // while the field is unfocused are ignored entirely.
        if (editable.hasFocus()){
            problem.user_answer = p0.toString()
            DBFlowHelper.saveExamination_script(context,eid,problem.title_serial_number,problem.user_answer)
            LogUtil.e("输入框位置",""+adapter.getItemPosition(problem))

            // Clearing the field removes the entry from answer_status, so the question counts as
            // unanswered again, while any non-empty text sets it to true. Unlike the option
            // adapter, the answer card is not refreshed here; its position is only logged.
            if (problem.user_answer.isNotEmpty()){
                examination_paper.answer_status[problem.title_serial_number] = true
            }else {
                examination_paper.answer_status.remove(problem.title_serial_number)
            }
            submit_server(problem,examination_paper,problem.user_answer)

        }

    }


    /**
     * Builds the same request as the option adapter's submit_server. remain_time comes from
     * showtime: "00:10:05" gives (0*60+10)*60+5 = 605 seconds, and "10:05" is read as
     * minutes:seconds, also giving 605.
     */
    fun submit_server(problem: Problem, examination_paper:Examination_paper, answer:String){
        val time = if (examination_paper.showtime.isNotEmpty()) examination_paper.showtime.split(":") else "00:00".split(":")
        val  remianTime = if (time.size>2)((time[0].toInt()*60)+time[1].toInt())*60+time[2].toInt() else time[0].toInt()*60+time[1].toInt()
        val submitUrl = Urls.Medical_examination
        val jsonString = JSONObject()
        jsonString.put("act","disasterSave")
        jsonString.put("uid",Utils.getUid())
        jsonString.put("qid",problem.title_serial_number)
        jsonString.put("redis_key",examination_paper.redis_key)
        jsonString.put("answer",answer)
        jsonString.put("remain_time",remianTime)
        jsonString.put("source","Android")
        jsonString.put("device_params",Utils.getDevice_params())
        jsonString.put("version",Utils.getversionName())
        jsonString.put("system_version",Utils.getSystemVersion())
        jsonString.put("phone_model",Utils.getSystemModel())
        jsonString.put("phone_manufacturer",Utils.getDeviceBrand())
        // Only logs the outcome, so a failed post leaves the local save and answer_status
        // unchanged and is not retried.
        OkGoUtils.post(submitUrl, jsonString.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("用户作答-提交服务器下行",result)
            }

            override fun onError(response: Response<String>) {
                LogUtil.e("用户作答-失败",problem.title_serial_number)
            }
        })
    }

}
