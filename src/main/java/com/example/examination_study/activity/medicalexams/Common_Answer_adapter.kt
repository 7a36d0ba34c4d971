/*
 * Drives a list of lettered choice buttons for one exam question and records the examinee's pick.
 * Each option row shows its option_id and is styled from option_type. A click marks exactly one
 * option of the Problem as "1" and the rest "0". It then saves the chosen option_text locally,
 * refreshes this list and the question's row in the outer adapter, and flags the question as
 * answered in examination_paper.answer_status. Last, it posts the answer with the remaining time
 * to the server.
 */
package com.example.examination_study.activity.medicalexams

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.examination_study.R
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
import com.lzy.okgo.model.Response
import org.json.JSONObject

/*
 *data 要用 List<Option>
 * */
internal class Common_Answer_adapter(
    layoutResId: Int,
    val problem: Problem,
    val eid: String,
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
    val examination_paper: Examination_paper
) :
    BaseQuickAdapter<Option, BaseViewHolder>(layoutResId) {

    /**
     * Binds one option row: the radio_id view gets the option letter as text, and its look is set
     * from option_type, which setOnItemClick keeps as "1" or "0".
     */
    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.radio_id, item.option_id)


        (holder.getView<BaseShapeTextView>(R.id.radio_id)).setFormal_textColor(item.option_type)


    }

    /**
     * Handles a tap on one option, in a fixed order. It updates the selection flags, persists the
     * answer, redraws the views, records the answered state and then uploads. The local save
     * happens before the network call, so the answer is kept even if the post fails.
     */
    override fun setOnItemClick(v: View, position: Int) {

        val option = data[position]

        LogUtil.e(
            "我点击了第" + problem.question_type_text, option.option_id + "."
                    + option.option_text
        )

        // Options are compared by reference, so only the exact instance taken from data becomes
        // "1". Every other option in problem.options, including a previous pick, is reset to "0".
        for (op in problem.options) {

            op.option_type = if (option === op) "1" else "0"
        }

        // Stores the option text as the answer, keyed by exam id and question serial number.
        DBFlowHelper.saveExamination_script(context, eid, problem.title_serial_number, option.option_text)


        // Refreshes all option rows so that a previously selected one loses its highlight, and the
        // outer question row redraws as well.
        notifyDataSetChanged()
        adapter.notifyItemChanged(adapter.getItemPosition(problem))
        examination_paper.answer_status.put(problem.title_serial_number, true)
        submit_server(problem, examination_paper, option.option_text)
    }



    /**
     * Uploads one answer under act "disasterSave". The remaining time is converted from
     * examination_paper.showtime, and the request includes device details.
     */
    fun submit_server(problem: Problem, examination_paper: Examination_paper, answer: String) {
        val emm = if (examination_paper.showtime.length > 0) {
            examination_paper.showtime.split(":")
        } else {

            "00:00".split(":")
        }


        // The value is converted to seconds. For example, "01:02:03" gives (1*60+2)*60+3 = 3723,
        // "12:30" gives 12*60+30 = 750, and an empty showtime falls back to "00:00", which gives
        // 0. Each part must parse as an integer.
        var  showtime /*秒*/= if (emm.size > 2) {
            ((Integer.parseInt(emm!![0]) * 60 + Integer.parseInt(emm!!.get(1))) * 60 + Integer.parseInt(emm!!.get(2)))
        } else {
            Integer.parseInt(emm!![0]) * 60 + Integer.parseInt(emm!!.get(1))
        }


        val url = Urls.Medical_examination
        val jsonObject = JSONObject()
        jsonObject.put("act", "disasterSave")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("qid", problem.title_serial_number)
        jsonObject.put("redis_key", examination_paper.redis_key)
        jsonObject.put("answer", answer)
        jsonObject.put("remain_time", showtime)
        jsonObject.put("source", "Android")
        jsonObject.put("device_params", Utils.getDevice_params())
        jsonObject.put("version", Utils.getversionName())
        jsonObject.put("system_version", Utils.getSystemVersion())
        jsonObject.put("phone_model", Utils.getSystemModel())
        jsonObject.put("phone_manufacturer", Utils.getDeviceBrand())

        // Both callbacks only log the result. A failed upload is not retried or reported to the
        // user.
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                //result 得到响应的内容

                LogUtil.e("用户作答-提交服务器下行", result)
            }

            override fun onError(response: Response<String>) {
                LogUtil.e("用户作答-失败", problem.title_serial_number)

            }
        })


    }
}
