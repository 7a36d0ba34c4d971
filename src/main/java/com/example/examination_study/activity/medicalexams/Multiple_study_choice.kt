/*
 * Handles taps on an option of a study-mode multiple-choice question and offers a separate upload
 * routine for an answer. A tap only toggles the option's userAnswer and redraws the adapter;
 * nothing is saved or posted at that point. submit_server has to be called on its own with the
 * complete answer, paper id and mode. When the server replies successfully, it tells the listener
 * through OnMulterRadioClick(false). When the request fails, it only logs the question.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.examination_study.adapter.ExamStudyViewPagerAdapter
import com.example.examination_study.model.ExamsStudyResponse
import com.example.examination_study.model.QuestionStudyConfig
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

/**
 *  描述：多选题点击事件
 */
class Multiple_study_choice(val option: QuestionStudyConfig, val problem: ExamsStudyResponse.Data.Data_2,
                            val adapter: RecyclerView.Adapter<ExamStudyViewPagerAdapter.ViewPagerHolder>,
                            val context: Context, var onexamsclick: ExamStudyViewPagerAdapter.OnClickExamsListener) : View.OnClickListener {
    override fun onClick(p0: View) {
        LogUtil.e("我点击了第Multiple_study_choice" + problem.question, option.answer + "." + option.isRight)

        // A value of 0 becomes 1, and any other value, including 1, becomes 0.
        option.userAnswer = if(option.userAnswer==0) {
            1
        }else{
            0
        }//1选中 0没选
        // Rebinds every holder in the adapter, not only the page of this question.
        adapter?.notifyDataSetChanged()
    }
    /**
     * answer is typed Any and goes as-is into JSONObject.put, so a string, number or JSON value
     * can be sent under "answer".
     */
    @Throws(JSONException::class)
    fun submit_server(answer:Any,paper_id:String,mode_type:String){
        val url = Urls.CCMTVAPP_ExamApi
        val param = JSONObject()
                .put("act","saveUserAnswer")
                .put("uid",Utils.getUid())
                .put("paper_id",paper_id)
                .put("mode_type",mode_type)
                .put("answer",answer)
        OkGoUtils.post(url,param.toString(),object :CommonStringCallback(){
            override fun onSuccess(result: String?) {
                LogUtil.e("小明作答-提交服务器下行", result)
                // The listener is told only after a successful reply; on failure the caller gets
                // no signal beyond the log.
                onexamsclick?.OnMulterRadioClick(false)
            }
            override fun onError(response: Response<String>?) {
                LogUtil.e("小明作答-失败", problem.toString())
            }
        })
    }
}
