package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils

import com.lzy.okgo.model.Response

import org.json.JSONObject

class Colleage_Multiple_choice(
    val option: Option,
    val problem: Problem,
    eid: String, adapter: BaseMultiItemQuickAdapter<Problem,BaseViewHolder>,
    context: Context,
    examination_paper: Examination_paper
) : View.OnClickListener{
    val eid: String
    val adapter: BaseMultiItemQuickAdapter<Problem,BaseViewHolder>
    val context: Context
    val examination_paper: Examination_paper
    override fun onClick(v: View) {
        LogUtil.e(
            "我点击了第" + problem.question_type_text,
            option.option_id + "." + option.option_text
        )
        val option_type = if (option.option_type == "0") "1" else "0"
        option.option_type = option_type
        var answer = ""
        for (option1 in problem.options) {
            if (option1.option_type == "1") {
                if (answer.isNotEmpty()) {
                    answer += "$" + "$" + option1.option_text
                } else {
                    answer = option1.option_text
                }
            }
        }
        DBFlowHelper.saveExamination_script(
            context, eid,
            problem.title_serial_number, answer
        )
        adapter.notifyItemChanged(adapter.getItemPosition(problem))
        if (answer.length > 0) {
            examination_paper.answer_status[problem.title_serial_number] = true
        }
        //提交服务器
        submit_server(problem, examination_paper, answer)
    }

    //提交服务器
    fun submit_server(problem: Problem, examination_paper: Examination_paper, answer: String) {
        var time: List<String>
        time = if (examination_paper.showtime.isNotEmpty()) {
            examination_paper.showtime.split(":")
        } else {
            "00:00".split(":")
        }
        val remain_time: Int
        if (time.size > 2) {
            remain_time = time[0].toInt() * 60 * 60 + time[1].toInt() * 60 + time[2].toInt()
        } else {
            remain_time = time[0].toInt() * 60 + time[1].toInt()
        }
        val url = Urls.CollegeLearning
        val json = JSONObject()
        json.put("act", "disasterSave")
        json.put("uid", Utils.getUid())
        json.put("qid", problem.title_serial_number)
        json.put("redis_key", examination_paper.redis_key)
        json.put("answer", answer)
        json.put("remain_time", remain_time)
        json.put("source", "Android")
        json.put("device_params", Utils.getDevice_params())
        json.put("version", Utils.getversionName())
        json.put("system_version", Utils.getSystemVersion())
        json.put("phone_model", Utils.getSystemModel())
        json.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                LogUtil.e("用户作答-提交服务器下行", s)
            }

            override fun onError(response: Response<String>) {
                LogUtil.e("用户作答-失败", problem.title_serial_number)
            }
        }
        )
    }

    init {
        this.eid = eid
        this.adapter = adapter
        this.context = context
        this.examination_paper = examination_paper
    }
}
