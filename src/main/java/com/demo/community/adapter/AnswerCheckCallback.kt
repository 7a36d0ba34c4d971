/*
 * Handles the server reply after an answer is chosen. It copies the answer, analysis and options
 * into the item, then refreshes the option list and shows the answer panel.
 */
package com.demo.community.adapter

import android.view.View
import com.alibaba.fastjson.JSON
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.model.response.Follow_model
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import org.json.JSONObject

/**
 * 点击答案后更新相关数据
 */
 class AnswerCheckCallback(private val item: Follow_model.Data.ResultData, private val questionInfoAdapter: QuestionInfoAdapter, private val binding: ItemFollowQuestionBinding) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        val jsonObject = JSONObject(result)
        // Any code other than "200" leaves both the item and the views unchanged.
        if ("200" == jsonObject.getString("code")) {
            // The question payload sits two "data" levels deep in the reply JSON.
            val questionInfo = JSON.parseObject(jsonObject.getJSONObject("data").getJSONObject("data").toString(), Follow_model.Data.ResultData.QuestionInfo::class.java)
            // Writing into the item keeps the model in step with the views that are updated below.
            item.question_info!!.is_answer = 1
            item.question_info!!.pro_answer = questionInfo.pro_answer
            item.question_info!!.pro_analy = questionInfo.pro_analy
            item.question_info!!.pro_info = questionInfo.pro_info

            questionInfoAdapter.isAnswer = 1
            questionInfoAdapter.setList(questionInfo.pro_info)
            binding.questionFrameAnswer.visibility = View.VISIBLE
        }
    }
}
