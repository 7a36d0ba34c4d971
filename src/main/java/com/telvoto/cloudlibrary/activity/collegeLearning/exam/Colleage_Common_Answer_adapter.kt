/*
 * Shows the options of one exam problem as a list and handles a tap on one of them. A tap marks
 * that option in the shared Problem and saves it on the device. It then refreshes this list and
 * the parent adapter's row for the problem, and flags the problem as answered in the shared
 * Examination_paper. Last, it posts the answer with the remaining exam time to the server. Both
 * the Problem and the Examination_paper are passed in and changed in place.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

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

class Colleage_Common_Answer_adapter(layoutResId: Int, val problem: Problem, val eid: String, val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, val examination_paper: Examination_paper) : BaseQuickAdapter<Option, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.radio_id, item.option_id)
        holder.getView<BaseShapeTextView>(R.id.radio_id).setFormal_textColor(item.option_type)
    }

    override fun setOnItemClick(v: View, position: Int) {
        val option = data[position]
        LogUtil.e("我点击了第${problem.question_type_text}", option.option_id + "." + option.option_text)
        // The test uses reference identity, so an option is marked "1" only if the tapped object
        // is itself one of the instances in problem.options.
        problem.options.forEach { it.option_type = if (option === it) "1" else "0"}
        //选项记录写入本地
        DBFlowHelper.saveExamination_script(context, eid, problem.title_serial_number, option.option_text)
        // This list is redrawn first for the new option_type values, then only the parent's row
        // for this problem, which is found by its current position.
        notifyDataSetChanged()
        adapter.notifyItemChanged(adapter.getItemPosition(problem))
        // The answered flag is keyed by title_serial_number, and put overwrites, so tapping again
        // keeps it true.
        examination_paper.answer_status.put(problem.title_serial_number, true)
        //答案提交
        submit_server(problem, examination_paper, option.option_text)
    }

    //提交服务器
    fun submit_server(problem: Problem, examination_paper: Examination_paper, answer: String) {
        // An empty showtime falls back to "00:00", which gives 0 remaining seconds.
        var tetst = if (examination_paper.showtime.isNotEmpty()) examination_paper.showtime.split(":") else "00:00".split(":")
        //提交服务器提交秒数，必须是剩余考试时间
        var remain_time = 0
        // Three fields are read as hours:minutes:seconds, so "01:02:03" gives 3600 + 120 + 3 =
        // 3723. Two fields are read as minutes:seconds, so "05:30" gives 330.
        if (tetst.size > 2) {
            remain_time = tetst[0].toInt() * 60 * 60 + tetst[1].toInt() * 60 + tetst[2].toInt()
        } else {
            remain_time = tetst[0].toInt() * 60 + tetst[1].toInt()
        }
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "disasterSave")
            put("uid", Utils.getUid())
            put("qid", problem.title_serial_number)
            put("redis_key", examination_paper.redis_key)
            put("answer", answer)
            put("remain_time", remain_time)
            put("source", "Android")
            put("device_params", Utils.getDevice_params())
            put("version", Utils.getversionName())
            put("system_version", Utils.getSystemVersion())
            put("phone_model", Utils.getSystemModel())
            put("phone_manufacturer", Utils.getDeviceBrand())
        }.toString(), object : CommonStringCallback() {
            // A failure is only logged. The local record written before this call stays as it is.
            override fun onError(response: Response<String>?) {
                LogUtil.e("用户作答-失败", problem.title_serial_number)
            }

            override fun onSuccess(result: String?) {
                LogUtil.e("用户作答-提交服务器下行", result)
            }
        })
    }


}
