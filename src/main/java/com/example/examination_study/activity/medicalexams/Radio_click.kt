/*
 * Handles a tap on a single-choice exam option. The tapped option becomes the only selected one,
 * its option_value is stored locally for this exam and question, the question's row is redrawn,
 * and the question is marked answered in the paper's answer_status. Unlike the multiple-choice
 * handler, a tap posts nothing to the server. submit_server is a separate routine that sends a
 * saveUserAnswer request with the given answer, paper id and mode and only logs the result.
 */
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
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

/**
 *  描述：单选题点击事件
 */
class Radio_click(val option: Option,
                  val problem: Problem,
                  val eid: String,
                  val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
                  val context: Context,
                  val examination_paper: Examination_paper) : View.OnClickListener {

    override fun onClick(p0: View) {
        LogUtil.e("我点击了第" + problem.question_type_text, option.option_id + "." + option.option_text)
        for (e in problem.options) {
            // Compares by identity, so only the tapped instance is selected even if another option
            // is equal to it by value. Tapping the same option again keeps it selected.
            e.option_type = if (option === e) "1" else "0"
        }
        // Stores option_value, where the multiple-choice handler stores joined option texts.
        DBFlowHelper.saveExamination_script(context, eid, problem.title_serial_number, option.option_value)
        adapter.notifyItemChanged(adapter.getItemPosition(problem))
        // Always set to true, because this handler never clears a single choice.
        examination_paper.answer_status[problem.title_serial_number] = true
    }
    @Throws(JSONException::class)
    fun submit_server(answer:String,paper_id:String,mode_type:String){
        val url = Urls.Medical_examination
        val param = JSONObject()
                .put("act","saveUserAnswer")
                .put("uid",Utils.getUid())
                .put("paper_id",paper_id)
                .put("mode_type",mode_type)
                .put("answer",answer)
        // Both outcomes are only logged, so the caller is not told whether the upload succeeded.
        OkGoUtils.post(url,param.toString(),object :CommonStringCallback(){
            override fun onSuccess(result: String?) {
                LogUtil.e("用户作答-提交服务器下行", result)
            }
            override fun onError(response: Response<String>?) {
                LogUtil.e("用户作答-失败", problem.toString())
            }
        })
    }
}
