/*
 * Saves a free-text answer as the examinee types. On each text change it first checks that the
 * field has focus. It then copies the text into problem.user_answer and persists it under the exam
 * id and question serial number. Next it adds or removes the question in
 * examination_paper.answer_status, depending on whether the text is empty. Finally it posts the
 * current text to the server, so every edit produces its own upload.
 */
package com.example.examination_study.activity.medicalexams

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

/*
*edittext 文本值改变监听 储存 */
internal class Edit_TextWatcher(
    val problem: Problem,
    val eid: String,
    val context: Context,
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
val editable: EditText,
    val examination_paper: Examination_paper
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    override fun afterTextChanged(s: Editable) {

        // Changes made while the field is unfocused are ignored, such as text filled in when a
        // recycled row is rebound. Only typing by the user gets saved.
        if (editable.hasFocus()) {
            problem.user_answer = s.toString()


            DBFlowHelper.saveExamination_script(
                context,
                eid,
                problem.title_serial_number,
                problem.user_answer
            )

            LogUtil.e("输入框位置",""+adapter.getItemPosition(problem))
            //已作答
            if (problem.user_answer.length > 0) {
                // A non-empty answer marks the question as answered. Deleting all text removes the
                // entry, so clearing a field makes the question count as unanswered again.
                examination_paper.answer_status.put(problem.title_serial_number, true)
            } else {
                examination_paper.answer_status.remove(problem.title_serial_number)
            }

            // The upload runs on every keystroke, with no debounce. Each request carries the full
            // current text.
            submit_server(problem, examination_paper,problem.user_answer)
        }

    }

    /**
     * Works the same way as the choice adapter's upload. It converts showtime to seconds and posts
     * act "disasterSave" with the answer and device fields.
     */
    fun submit_server(problem: Problem, examination_paper: Examination_paper, answer: String) {
        val emm = if (examination_paper.showtime.length > 0) {
            examination_paper.showtime.split(":")
        } else {

            "00:00".split(":")
        }


        // For example, "00:45:10" gives (0*60+45)*60+10 = 2710 seconds. With only two parts, such
        // as "45:10", the result is 45*60+10 = 2710.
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

        // Results are only logged, and a failed post leaves just the local copy.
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
