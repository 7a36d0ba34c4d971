package com.example.examination_study.activity.medicalexams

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
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils

import org.json.JSONObject

/**
 *  描述：多选题点击事件
 */
class Multiple_choice(val option: Option,
                      val problem: Problem,
                      val eid: String,
                      val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
                      val context: Context,
                      val examination_paper: Examination_paper) : View.OnClickListener {
    override fun onClick(p0: View) {
        LogUtil.e("我点击了第" + problem.question_type_text, option.option_id + "." + option.option_text)
        var answer = ""
        option.option_type = if(option.option_type=="0") "1" else "0" //1选中 0没选
        for(e in problem.options){
            if(e.option_type=="1"){
                if(answer.isNotEmpty()){
                    answer+="$$${e.option_text}"
                }else{
                    answer=e.option_text
                }
            }
        }
        DBFlowHelper.saveExamination_script(context, eid, problem.title_serial_number, answer)
        adapter.notifyItemChanged(adapter.getItemPosition(problem))
        if(answer.isNotEmpty()){
            examination_paper.answer_status[problem.title_serial_number] = true
        }
        submit_server(problem,examination_paper,answer)
    }
    fun submit_server(problem: Problem,examination_paper: Examination_paper,answer:String){
        val showtime =
                if(examination_paper.showtime.isNotEmpty())
                    examination_paper.showtime.split(":")
                else
                    "00:00".split(":")
        // remaining time in seconds, from "hh:mm:ss" or "mm:ss"
        var remain_time=0
        if(showtime.size>2){
            remain_time += (showtime[0].toInt()*60+showtime[1].toInt())*60+showtime[2].toInt()
        }else{
            remain_time += showtime[0].toInt()*60+showtime[1].toInt()
        }
        val url = Urls.Medical_examination
        val param = JSONObject()
                .put("act","disasterSave")
                .put("uid",Utils.getUid())
                .put("qid",problem.title_serial_number)
                .put("redis_key",examination_paper.redis_key)
                .put("answer",answer)
                .put("remain_time",remain_time)
                .put("source","Android")
                .put("device_params",Utils.getDevice_params())
                .put("version",Utils.getversionName())
                .put("system_version",Utils.getSystemVersion())
                .put("phone_model",Utils.getSystemModel())
                .put("phone_manufacturer",Utils.getDeviceBrand())
        OkGoUtils.post(url,param.toString(),SubmitServerCallback(problem))
    }
}
