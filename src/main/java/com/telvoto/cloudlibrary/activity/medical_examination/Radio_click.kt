/*
 * Handles a tap on one option of a single-choice problem. It makes that option the only selected
 * one, saves option_text as the answer locally, redraws the problem's row and marks the problem
 * answered. It then posts the answer to the server. The selection state is the option_type field
 * on the Option objects shared with the adapter, "1" for selected and "0" otherwise. This makes
 * answer_status true for the problem on every tap.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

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

/**
 *单选题点击事件
 */
class Radio_click(val option: Option, val problem: Problem, val eid: String, val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, val context: Context, val examination_paper: Examination_paper) : View.OnClickListener {

    override fun onClick(view: View) {

        LogUtil.e("我点击了第" + problem.question_type_text, option.option_id + "." + option.option_text)
        //修改用户选中效果
        for (temp_option in problem.options) {
            // The comparison is by identity, so only the tapped instance becomes "1". Tapping an
            // already-selected option keeps it selected rather than clearing it.
            temp_option.option_type = if (option === temp_option) "1" else "0"
        }
        //记录用户选择的内容
        DBFlowHelper.saveExamination_script(context, eid, problem.title_serial_number, option.option_text)
        // The row is rebound so that the new option_type values show.
        adapter.notifyItemChanged(adapter.getItemPosition(problem))

        //标记用户做过的题
        examination_paper.answer_status.put(problem.title_serial_number,true)

        //提交给服务器
        submit_server(problem, examination_paper, option.option_text)
    }

    /**
     * 将回答的问题提交给服务器
     */
    fun submit_server(problem: Problem, examination_paper: Examination_paper, answer: String) {
        var time_time = examination_paper.showtime
        var time = if (time_time.isNotEmpty()) time_time.split(":") else "00:00".split(":")
        // A three-part showtime is read as H:M:S, and anything else as M:S. For example,
        // "00:10:05" gives 605, "02:15" gives 135, and an empty showtime becomes "00:00", which
        // gives 0. Non-numeric parts make toInt throw.
        var user_time = if (time.size > 2) (time[0].toInt() * 60 + time[1].toInt()) * 60 + time[2].toInt() else time[0].toInt() * 60 + time[1].toInt()

        LogUtil.e("我要看看的",user_time.toString())
        //提交网络
        val mPostUrl = Urls.Medical_examination
        // The body carries the question number, redis_key, the answer and the remaining seconds,
        // along with device and version details from Utils.
        val jsonObject = JSONObject()
        jsonObject.put("act", "disasterSave")
        jsonObject.put("uid", Utils.getUid())//用户id
        jsonObject.put("qid",problem.title_serial_number)//题目编号
        jsonObject.put("redis_key", examination_paper.redis_key)
        jsonObject.put("answer", answer)//回答
        jsonObject.put("remain_time", user_time)//剩余时间（秒）
        jsonObject.put("source", "Android")//来源
        jsonObject.put("device_params", Utils.getDevice_params())//设备编号
        jsonObject.put("version", Utils.getversionName())//当前版本
        jsonObject.put("system_version", Utils.getSystemVersion())//手机系统版本
        jsonObject.put("phone_model", Utils.getSystemModel())//手机机型
        jsonObject.put("phone_manufacturer", Utils.getDeviceBrand())//手机品牌

        // The request runs asynchronously and failures are only logged with the question number.
        // Nothing is retried or rolled back.
        OkGoUtils.post(mPostUrl, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                LogUtil.e("用户作答-提交服务器下行", s)

            }

            override fun onError(response: Response<String>) {
                LogUtil.e("用户作答-失败", problem.title_serial_number)

            }
        })

    }
}
