/*
 * Shows one question's options as a tappable list. A tap marks that option as the only selected
 * one and saves its text locally. It then refreshes this list and the outer answer-card row, flags
 * the question as answered in the paper, and posts the answer to the server. The constructor
 * supplies the problem whose options are shown and the exam id used as the storage key. It also
 * supplies the outer multi-item adapter that renders the answer card, and the paper whose timer
 * string and answer_status map are read and written.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import org.json.JSONObject

/**
 * 题目的选项列表，点击选项后保存作答并提交服务器
 */

class Common_Answer_adapter(layoutResID: Int,
                            val problem: Problem,val eid :String,
                            val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
                            val examination_paper: Examination_paper
):
    BaseQuickAdapter<Option, BaseViewHolder>(layoutResID){

        /**
         * Shows option_id as the label and passes option_type to the styled text view. The view
         * colours itself from that value, so the "1"/"0" flags written in setOnItemClick decide
         * which option looks selected.
         */
        override fun convert(holder: BaseViewHolder, item: Option) {
            holder.setText(R.id.radio_id,item.option_id)
            val formal_textView: BaseShapeTextView = holder.getView(R.id.radio_id)
            formal_textView.setFormal_textColor(item.option_type)
        }

    override fun setOnItemClick(v: View, position: Int) {
        val data = data[position]
        LogUtil.e("我点击了第"+problem.question_type_text,data.option_id+"."+data.option_text)

        // Compares by identity (===), so only the exact tapped object gets "1" and every other
        // option is reset to "0", which makes the choice single-select. This walks problem.options
        // rather than this adapter's data, so it matches only when both lists hold the same Option
        // instances.
        for (option in problem.options){
            if (data===option){//选择点击的那个选项
                option.option_type = "1"
            }else {
                option.option_type = "0"
            }
        }
        // The stored answer is option_text, not option_id, and the same text is sent to the server
        // below.
        DBFlowHelper.saveExamination_script(context,eid,problem.title_serial_number,data.option_text)
        notifyDataSetChanged()//刷新内部控件
        // Redraws only this problem's row in the outer adapter, so the answer card reflects the
        // new choice.
        adapter.notifyItemChanged(adapter.getItemPosition(problem))//刷新答题卡
        // Keyed by title_serial_number and always set to true here, because a tap always leaves
        // one option selected.
        examination_paper.answer_status[problem.title_serial_number] = true
        submit_server(problem,examination_paper,data.option_text)
    }

    /**
     * Turns showtime into the seconds remaining. "01:02:03" gives (1*60+2)*60+3 = 3723, "05:30" is
     * read as minutes:seconds and gives 330, and an empty showtime falls back to "00:00", giving
     * 0.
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
        // The request is fire-and-forget: success and failure are only logged, and a failure
        // leaves the local save and answer_status as they are, with no retry.
        OkGoUtils.post(submitUrl, jsonString.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                LogUtil.e("用户作答-提交服务器下行",result)
            }

            override fun onError(response: Response<String>?) {
                LogUtil.e("用户作答-失败",problem.title_serial_number)
            }
        })
    }
}
