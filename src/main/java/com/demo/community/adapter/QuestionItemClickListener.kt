/*
 * Reacts to a tap on a question option by posting the chosen answer to the server.
 * AnswerCheckCallback then applies the result to the same item, adapter and row binding.
 */
package com.demo.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.model.response.Follow_model
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * 问答模块点击事件监听
 */
 class QuestionItemClickListener(private val item: Follow_model.Data.ResultData, private val questionInfoAdapter: QuestionInfoAdapter, private val binding: ItemFollowQuestionBinding) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped position indexes pro_info directly, so the adapter's list must stay aligned
        // with item.question_info.pro_info.
        val info = (item.question_info!!.pro_info)!![position]
        val jsonObject = JSONObject()
        jsonObject.put("act", "checkAnswerRes")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("eid", item.id)
        jsonObject.put("qid", item.question_info!!.id)
        jsonObject.put("answer", info.answer)

        // The request body is sent as a JSON string built from the fields above.
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), AnswerCheckCallback(item, questionInfoAdapter, binding))
    }
}
