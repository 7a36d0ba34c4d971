/*
 * Submits a chosen answer to a follow item's question and, on success, switches the question to
 * its answered state. The clicked row's position indexes question_info.pro_info to get the
 * option's answer. That answer is posted under act checkAnswerRes with the user id, item id and
 * question id. The reply's data.data is parsed as a QuestionInfo, whose answer, analysis and
 * options replace the item's own. The adapter is then switched to answer mode and given the new
 * options, and the answer panel is shown.
 */
package com.demo.community.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.community.adapter.QuestionInfoAdapter
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.model.response.Follow_model
import com.alibaba.fastjson.JSON
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/*
* 问答题选项点击事件
* */
class FollowDetailsQuestionClickListener(private val item: Follow_model.Data.ResultData, private val questionInfoAdapter: QuestionInfoAdapter, private val binding: ItemFollowQuestionBinding) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position must match the order of pro_info. question_info, pro_info and the selected
        // entry must all be non-null, or the !! throws.
        val proInfo =
            item.question_info!!.pro_info!![position]
        val jsonObject = JSONObject()
        jsonObject.put("act", "checkAnswerRes")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("eid", item.id)
        jsonObject.put("qid", item.question_info!!.id)
        jsonObject.put("answer", proInfo!!.answer)
        OkGoUtils.post(
            Urls.CCMTVAPPTP, jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(response: String) {
                    val jsonObject1 = JSONObject(response)
                    // Any code other than "200" leaves the item and the views untouched, with no
                    // message.
                    if (jsonObject1.getString("code") == "200") {
                        val info = JSON.parseObject(
                            jsonObject1.getJSONObject("data")
                                .getJSONObject("data").toString(),
                            Follow_model.Data.ResultData.QuestionInfo::class.java
                        )
                        // The item model is updated as well as the adapter, so it carries the
                        // answered flag and the server's options, not just the views.
                        item.question_info!!.is_answer = 1
                        item.question_info!!.pro_answer =
                            info.pro_answer
                        item.question_info!!.pro_analy =
                            info.pro_analy
                        item.question_info!!.pro_info =
                            info.pro_info
                        // setAnswer(1) comes before setList, so the refresh that setList triggers
                        // binds the server's options with the answer flag already set.
                        questionInfoAdapter.isAnswer = 1
                        questionInfoAdapter.setList(info.pro_info)
                        binding.questionFrameAnswer.visibility = View.VISIBLE
                    }
                }
            })
    }

}
